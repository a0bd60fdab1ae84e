/*
 * Renders a RecyclerView list with three row types: ticket headers with collection counters and
 * age-limit labels, identity-entry rows with a name field, an ID-number field and a voucher-type
 * dropdown, and product headers. Each edit in an identity row is written into that row's IDBean at
 * once. Validation then runs after a 3-second pause on a Handler, which sets the field backgrounds
 * and the bean's error flags. convert reads those flags when a row is bound, redraws the
 * backgrounds and records the first field in error in fristEditText. Callers clear that state with
 * resetFristEditText, and fristEditTextRequestFocus moves focus to the recorded field;
 * setFocusIndex chooses a row whose name field takes focus when it is bound.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.edit.TransInformation;
import www.pft.cc.smartterminal.view.drop.IdCardDropDownWidget;

/**
 * 实名制信息录入列表
 */
public class IdCardAdapter extends BaseMultiItemQuickAdapter<MultipleItemBean, BaseViewHolder> {

    /**
     * 构造方法
     *
     * @param data
     */
    public IdCardAdapter(List data) {
        // Each addItemType pairs an item type with its layout, and convert switches on the same
        // three constants to fill the inflated views.
        super(data);
        addItemType(MultipleItemBean.TICKET_TITLE, R.layout.ticket_title_item);
        addItemType(MultipleItemBean.ID_CARD_NUM, R.layout.id_card_item);
        addItemType(MultipleItemBean.PRODUCT_TITLE, R.layout.product_title_item);
    }

    /**
     * Holds the most recently posted name check. It is shared by all rows, and a row's pending
     * check is cancelled through its IDBean token, not through this field.
     */
    Runnable runnable;
    Runnable runnableIdCard;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so the adapter has to
     * be created on a thread that has one (normally the main thread).
     */
    Handler handler = new Handler();
    /**
     * Debounce delay in milliseconds, used for both name and ID checks.
     */
    long delayMillis = 3000;
    /**
     * A separate Handler for ID checks. removeCallbacksAndMessages only affects messages posted
     * through the same Handler, so a name edit never cancels a pending ID check for the same bean.
     */
    Handler handlerIdCard = new Handler();
    /**
     * Set only while null, so the first field in error met during binding keeps the slot until
     * resetFristEditText clears it. Within a row the name field is checked before the ID field.
     */
    EditText fristEditText;
    /**
     * -1 matches no adapter position, so no row requests focus.
     */
    int focusIndex = -1;

    /**
     * Takes effect on rows bound afterwards. convert only hides the dropdown when this is false
     * and never makes it visible, so the layout's default visibility applies otherwise.
     */
    public void setShowVoucherType(boolean showVoucherType) {
        this.showVoucherType = showVoucherType;
    }

    private boolean showVoucherType = false;

    @Override
    protected void convert(@NonNull final BaseViewHolder baseViewHolder, MultipleItemBean multipleItemBean) {
        // The holder is kept out of the recycled pool, so its views stay with this row. It can
        // still be rebound for the same position, which is why the old watchers are removed
        // through the view tags below.
        baseViewHolder.setIsRecyclable(false);
        switch (baseViewHolder.getItemViewType()) {
            case MultipleItemBean.TICKET_TITLE:
                // Additional tickets are labelled as land title, an underscore, and ticket title.
                if (multipleItemBean.getTicketInfo().isAdditionalTicket()) {
                    baseViewHolder.setText(R.id.tvTicketName, multipleItemBean.getTicketInfo().getLandTitle() + "_" + multipleItemBean.getTicketInfo().getTitle());
                } else {
                    baseViewHolder.setText(R.id.tvTicketName, multipleItemBean.getTicketInfo().getTitle());
                }
                // The Tourist_info code picks the counter: "0" hides both counters; "1" shows
                // readedCount against a fixed "/1"; "2" or "4" shows readedCount against num. With
                // num "3" and readedCount 2 the row shows "x3", "2" and "/3". Any other code
                // leaves those views as the layout defines them.
                if ("0".equals(multipleItemBean.getTicketInfo().getTourist_info())) {
                    baseViewHolder.setText(R.id.tvCollectHint, mContext.getString(R.string.do_not_need_collect));
                    //不需要采集时，设置两个控件隐藏
                    baseViewHolder.setGone(R.id.tvBrushNum, true);
                    baseViewHolder.setGone(R.id.tvAllBrushNum, true);
                    baseViewHolder.setText(R.id.tvCount, "x" + multipleItemBean.getTicketInfo().getNum());
                } else if ("1".equals(multipleItemBean.getTicketInfo().getTourist_info())) {
                    int readedCount = multipleItemBean.getTicketInfo().getReadedCount();
                    // A negative read count is shown as 0.
                    if (readedCount <= 0) {
                        readedCount = 0;
                    }
                    baseViewHolder.setText(R.id.tvCollectHint, mContext.getString(R.string.have_been_collected));
                    //数量固定为1
                    baseViewHolder.setText(R.id.tvAllBrushNum, "/1");
                    baseViewHolder.setText(R.id.tvCount, "x" + multipleItemBean.getTicketInfo().getNum());
                    baseViewHolder.setText(R.id.tvBrushNum, String.valueOf(readedCount));
                } else if ("2".equals(multipleItemBean.getTicketInfo().getTourist_info()) ||
                        "4".equals(multipleItemBean.getTicketInfo().getTourist_info())) {
                    int readedCount = multipleItemBean.getTicketInfo().getReadedCount();
                    if (readedCount <= 0) {
                        readedCount = 0;
                    }
                    String num = multipleItemBean.getTicketInfo().getNum();
                    baseViewHolder.setText(R.id.tvCount, "x" + num);
                    baseViewHolder.setText(R.id.tvBrushNum, String.valueOf(readedCount));
                    baseViewHolder.setText(R.id.tvAllBrushNum, "/" + num);
                    baseViewHolder.setText(R.id.tvCollectHint, mContext.getString(R.string.have_been_collected));
                }

                /**
                 * 增加 年龄限制 label
                 */
                buildAgeLimitInfo(baseViewHolder, multipleItemBean.getTicketInfo());

                break;
            case MultipleItemBean.ID_CARD_NUM:
                // Clicks on the delete icon go to the adapter's item-child click listener rather
                // than being handled here.
                baseViewHolder.addOnClickListener(R.id.ivDelete);

                // The dropdown is null-checked because the row layout may not contain it.
                IdCardDropDownWidget idCardDropDownWidget = baseViewHolder.getView(R.id.idcardDrop);
                if (idCardDropDownWidget != null) {
                    if (!showVoucherType) {
                        idCardDropDownWidget.setVisibility(View.GONE);
                    }
                    idCardDropDownWidget.setVoucherTypeName(multipleItemBean.getIdBean().getVoucherTypeName());
                    // Concatenating with an empty string turns the voucher type into the String
                    // the widget expects.
                    idCardDropDownWidget.setVoucherTypeId("" + multipleItemBean.getIdBean().getVoucherType());
                }


                // The previous watcher is kept in the view's tag and removed before setText.
                // Setting the bean's value therefore does not trigger a write-back or a
                // validation, and rebinding does not stack watchers.
                if (baseViewHolder.getView(R.id.etIdName).getTag() instanceof TextWatcher) {
                    ((EditText) baseViewHolder.getView(R.id.etIdName)).removeTextChangedListener((TextWatcher) baseViewHolder.getView(R.id.etIdName).getTag());
                }
                baseViewHolder.setText(R.id.etIdName, multipleItemBean.getIdBean().getName());
                TextWatcher textWatcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        EditText etIdCode = baseViewHolder.getView(R.id.etIdCode);
                        EditText etIdName = baseViewHolder.getView(R.id.etIdName);
                        IdCardDropDownWidget idCardDropDownWidget = baseViewHolder.getView(R.id.idcardDrop);
                        // The bean is looked up by the holder's current layout position when the
                        // edit happens, not captured at bind time.
                        IDBean idBean = getData().get(baseViewHolder.getLayoutPosition()).getIdBean();
                        // The dropdown's current type is copied into the bean first, because the
                        // delayed checks validate against idBean.getVoucherType().
                        idBean.setVoucherTypeName(idCardDropDownWidget.getVoucherTypeName());
                        idBean.setVoucherType(idCardDropDownWidget.getVoucherTypeId());
                        String name = etIdName.getText().toString();
                        // A non-empty name is stored trimmed, so " Li " becomes "Li".
                        if (!StringUtils.isNullOrEmpty(name)) {
                            name = name.trim();
                        }

                        // Stored before scheduling, so the model already holds the new name even
                        // if the delayed check is later cancelled by another keystroke.
                        getData().get(baseViewHolder.getLayoutPosition()).getIdBean().setName(name);

                        try {
                            // Scheduling failures are logged so that typing is never interrupted
                            // by an exception.
                            handlerName(idBean, name, etIdCode, etIdName);
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                };
                ((EditText) baseViewHolder.getView(R.id.etIdName)).addTextChangedListener(textWatcher);
                baseViewHolder.getView(R.id.etIdName).setTag(textWatcher);

                if (baseViewHolder.getView(R.id.etIdCode).getTag() instanceof TextWatcher) {
                    ((EditText) baseViewHolder.getView(R.id.etIdCode)).removeTextChangedListener((TextWatcher) baseViewHolder.getView(R.id.etIdCode).getTag());
                }
                baseViewHolder.setText(R.id.etIdCode, multipleItemBean.getIdBean().getId());
                TextWatcher textIdCodeWatcher = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        EditText etIdCode = baseViewHolder.getView(R.id.etIdCode);
                        EditText etIdName = baseViewHolder.getView(R.id.etIdName);
                        IdCardDropDownWidget idCardDropDownWidget = baseViewHolder.getView(R.id.idcardDrop);
                        IDBean idBean = getData().get(baseViewHolder.getLayoutPosition()).getIdBean();
                        idBean.setVoucherTypeName(idCardDropDownWidget.getVoucherTypeName());
                        idBean.setVoucherType(idCardDropDownWidget.getVoucherTypeId());
                        String idCode = etIdCode.getText().toString();
                        if (!StringUtils.isNullOrEmpty(idCode)) {
                            idCode = idCode.trim();
                        }

                        // The trimmed ID goes into the bean. The delayed check validates
                        // idBean.getId() at run time, so it sees the latest stored value.
                        getData().get(baseViewHolder.getLayoutPosition()).getIdBean().setId(idCode);

                        try {
                            handlerIdCard(idBean, idCode, etIdCode, etIdName);
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                };
                ((EditText) baseViewHolder.getView(R.id.etIdCode)).addTextChangedListener(textIdCodeWatcher);
                baseViewHolder.getView(R.id.etIdCode).setTag(textIdCodeWatcher);
                IDBean idBean = multipleItemBean.getIdBean();
                EditText etIdName = baseViewHolder.getView(R.id.etIdName);

                //实名制如果打开了，空也不提示
                boolean isShowNameError = idBean.isShowNameError();
                if (isShowNameError) {
                    if (!Global.isEnableSellTicketRealName()) {
                        // When the flag is set and real-name selling is enabled, no background is
                        // assigned here, so the name field keeps whatever background it already
                        // has.
                        etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                    }
                    if (fristEditText == null) {
                        fristEditText = etIdName;
                    }
                } else {
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
                }
                EditText etIdCode = baseViewHolder.getView(R.id.etIdCode);
                // A transformation method only changes how the ID is displayed; the EditText text
                // and the stored ID are unchanged.
                etIdCode.setTransformationMethod(new TransInformation());
                boolean isShowIdError = idBean.isShowIdError();
                if (isShowIdError) {
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    if (fristEditText == null) {
                        fristEditText = etIdCode;
                    }
                } else {
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                }

                //清除焦点
                resetEditTextFocusable(etIdName);
                // Focus is cleared on every bind so that the only field given focus is the one
                // chosen by focusIndex below.
                resetEditTextFocusable(etIdCode);

                //设置初始化 行具体 获取焦点
                if (focusIndex == baseViewHolder.getAdapterPosition()) {
                    if (etIdName != null) {
                        etIdName.requestFocus();
                    }
                }


                //证件类型事件响应：
                if (idCardDropDownWidget != null) {
                    // Changing the voucher type validates the current ID again against the new
                    // type. An empty ID returns early, so choosing a type alone never flags the
                    // field.
                    idCardDropDownWidget.setOnDropDownSelectListener(new IdCardDropDownWidget.OnDropDownSelectListener() {
                        @Override
                        public void onDropDownSelect() {
                            String idCode = ((EditText) baseViewHolder.getView(R.id.etIdCode)).getText().toString();
                            if (StringUtils.isNullOrEmpty(idCode)) {
                                return;
                            }
                            EditText etIdCode = (EditText) baseViewHolder.getView(R.id.etIdCode);
                            EditText etIdName = baseViewHolder.getView(R.id.etIdName);
                            IdCardDropDownWidget idCardDropDownWidget = baseViewHolder.getView(R.id.idcardDrop);
                            IDBean idBean = getData().get(baseViewHolder.getLayoutPosition()).getIdBean();
                            idBean.setVoucherTypeName(idCardDropDownWidget.getVoucherTypeName());
                            idBean.setVoucherType(idCardDropDownWidget.getVoucherTypeId());
                            idCode = idCode.trim();

                            getData().get(baseViewHolder.getLayoutPosition()).getIdBean().setId(idCode);

                            try {
                                // This shares the ID debounce with typing: a type change cancels
                                // any pending ID check for this bean and schedules a new one.
                                handlerIdCard(idBean, idCode, etIdCode, etIdName);
                            } catch (Exception e) {
                                L.e(e);
                            }
                        }
                    });
                }
                break;
            case MultipleItemBean.PRODUCT_TITLE:
                // Product header rows show only the product name.
                baseViewHolder.setText(R.id.tvProductName, multipleItemBean.getProductName());
                break;
        }
    }

    /**
     * 构建年龄限制信息
     *
     * @param holder
     * @param ticketInfo
     */
    private void buildAgeLimitInfo(BaseViewHolder holder, TicketInfo ticketInfo) {
        //重置布局显示信息
        LinearLayout label_detail = holder.itemView.findViewById(R.id.label_detail);
        // The label container is hidden first, so a ticket without age limits shows no labels.
        label_detail.setVisibility(View.GONE);

        if (ticketInfo == null ||
                ticketInfo.getAgeLimit() == null ||
                ticketInfo.getAgeLimit().size() <= 0) {
            return;
        }
        // Views from an earlier bind are removed only when limits exist; otherwise the container
        // simply stays hidden.
        label_detail.removeAllViews();

        StringBuilder builder = new StringBuilder(App.instance.getString(R.string.idcard_age_limit));

        for (TicketInfo.AgeLimit ageLimit : ticketInfo.getAgeLimit()) {
            if (ageLimit == null)
                continue;
            // Each non-null range is appended to one string. Limits of 6 and 12 add "6周岁-12周岁 ",
            // and every range ends up in the same label.
            builder.append(String.format("%s周岁-%s周岁 ", ageLimit.getLow(), ageLimit.getHigh()));
        }

        if (StringUtils.isNullOrEmpty(builder.toString())) {
            return;
        }

        label_detail.setVisibility(View.VISIBLE);
        setDetailView(builder.toString(), label_detail);
    }

    /**
     * 动态添加 textview
     */
    private void setDetailView(String status, LinearLayout linearLayout) {
        // A new TextView is created on each bind; buildAgeLimitInfo clears the old one before
        // calling this method.
        TextView textView = new TextView(ContextProviderHelper.getInstance().getContext());
        textView.setText(status);
        textView.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.bg_ticket_property_one_label, null));
        textView.setTextColor(ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.text_second_color));
        // TextView.setTextSize(float) interprets the value in scaled pixels (sp).
        textView.setTextSize(13);
        linearLayout.addView(textView);
    }

    /**
     * 输入姓名更新实名制
     */
    private void handlerName(final IDBean idBean, String name, final EditText etIdCode, final EditText etIdName) {
        // Debounce: the name check runs only after typing has paused for delayMillis. Each row's
        // pending check is keyed by its IDBean, so a newer name edit replaces only that row's check.
        if (handler != null && runnable != null) {
            // The runnable check only skips this call before anything has been posted; after that,
            // the IDBean token limits the removal to this row's pending name check.
            handler.removeCallbacksAndMessages(idBean);
        }
        // The runnable captures the name that was passed in. A newer edit cancels it and posts a
        // fresh runnable rather than changing this one.
        runnable = new Runnable() {
            @Override
            public void run() {
                /**
                 * 输入姓名，姓名判断空
                 * 实名制 可以为空
                 * 其他情况 为空
                 */
                if (StringUtils.isNullOrEmpty(name) &&
                        !Global.isEnableSellTicketRealName()) {
                    // An empty name with real-name selling disabled is flagged, and the ID is not
                    // checked. With real-name selling enabled, an empty name is accepted and the
                    // check goes on.
                    idBean.setShowNameError(true);
                    if (etIdName != null) {
                        etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                    }
                    return;
                } else {
                    //消除姓名error
                    idBean.setShowNameError(false);
                    if (etIdName != null) {
                        etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
                    }
                }
                //证件号码为空则不校验
                if (StringUtils.isNullOrEmpty(idBean.getId())) {
                    // With no stored ID the check stops here, leaving the ID field and its flag as
                    // they were.
                    return;
                }

                //校验证件号码，证件类型
                if (!IDCardUtils.voucherValidate(idBean.getId(), idBean.getVoucherType())) {
                    if (etIdCode != null) {
                        etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    }
                }
                else {
                    //无error
                    //计算年龄
                    IDCardUtils.calcAge(idBean);
                    if (etIdCode != null) {
                        etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                    }
                }

            }
        };
        try {
            // The IDBean token lets removeCallbacksAndMessages(idBean) cancel this post. An edit
            // at uptime 10000 runs at 13000 unless the same row is edited again before then.
            handler.postAtTime(runnable, idBean, SystemClock.uptimeMillis() + delayMillis);
        } catch (Exception e) {
            L.e(e);
        }


    }

    /**
     * 输入证件号码更新
     */
    private void handlerIdCard(IDBean idBean, String idCard, EditText etIdCode, EditText etIdName) {

        if (handlerIdCard != null && runnableIdCard != null) {
            handlerIdCard.removeCallbacksAndMessages(idBean);
        }

        runnableIdCard = new Runnable() {
            @Override
            public void run() {
                //证件号码不能为空
                if (StringUtils.isNullOrEmpty(idCard)) {
                    idBean.setShowIdError(true);

                } else {
                    //校验证件号码有效性
                    if (!IDCardUtils.voucherValidate(idBean.getId(), idBean.getVoucherType())) {
                        //校验失败，显示错误
                        idBean.setShowIdError(true);
                        if (etIdCode != null) {
                            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                        }

                    } else {
                        idBean.setShowIdError(false);
                        if (etIdCode != null) {
                            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                        }
                        //计算年龄
                        IDCardUtils.calcAge(idBean);

                        // After a valid ID the name is checked again: a non-empty name clears its
                        // error, and an empty name is flagged only when real-name selling is
                        // disabled.
                        if (!StringUtils.isNullOrEmpty(idBean.getName())) {
                            idBean.setShowNameError(false);
                            if (etIdName != null) {
                                etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
                            }
                        } else {
                            //名字为空且实名制关闭，身份证号码输入正确，姓名控件显示为红色
                            if (!Global.isEnableSellTicketRealName()) {
                                idBean.setShowNameError(true);
                                if (etIdName != null) {
                                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                                }
                            }
                        }
                    }
                }

            }
        };
        try {
            // Uses uptimeMillis, the same clock that postAtTime expects, and the same IDBean token
            // as the cancel call above.
            handlerIdCard.postAtTime(runnableIdCard, idBean, SystemClock.uptimeMillis() + delayMillis);
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * 吐司 Toast
     *
     * @param data
     */
    private void showToast(String data) {
        // Displays the message as a long-duration toast through ToastUtils.
        ToastUtils.showLong(data);
    }

    /**
     * 重置焦点索引和第一个错误输入框
     */
    public void resetFristEditText() {
        //错误索引初始化
        focusIndex = -1;
        //实例化置空
        fristEditText = null;
    }

    /**
     * 第一个错误输入框获取焦点
     */
    public void fristEditTextRequestFocus() {
        if (fristEditText == null)
            return;
        try {
            // Focuses the recorded field and shows its cursor; any exception is swallowed, and
            // without a recorded field the method returns at once.
            fristEditText.requestFocus();
            fristEditText.setCursorVisible(true);
        } catch (Exception e) {
        }
    }

    /**
     * 设置等待焦点索引
     *
     * @param adapterPosition
     */
    public void setFocusIndex(int adapterPosition) {
        // Takes effect only when the row at this adapter position is next bound through convert,
        // so the caller has to trigger that bind.
        focusIndex = adapterPosition;
    }

    public void resetEditTextFocusable(EditText et) {
        if (et == null)
            return;
        try {
            // Exceptions from clearFocus are swallowed; a null field is ignored above.
            et.clearFocus();

        } catch (Exception e) {
        }
    }
}
