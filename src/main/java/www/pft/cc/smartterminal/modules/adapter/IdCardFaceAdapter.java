/*
 * Binds a list of three row kinds for a ticket order: product headings, ticket headings that show
 * collection counts and age limits, and editable rows for a visitor's name, ID number and face
 * photo. Each edit to a row's two fields is written at once to that row's IDBean. A check then
 * runs after a 3 second pause that restarts on every keystroke; it recolours the fields and sets
 * the bean's error flags. Binding records the first field found in error so the host can focus it,
 * and it can move focus to a chosen row's name field. Tapping the face icon registers a callback
 * with PhotoShootHandle and then starts a capture screen, and the callback stores the returned
 * path on that row.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.face.PhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 身份证与人脸采集适配器
 * 1：票标题
 * 2：身份证信息
 * 3：产品标题
 */
public class IdCardFaceAdapter extends BaseMultiItemQuickAdapter<MultipleItemBean, BaseViewHolder> {

    /**
     * Posts the delayed name check. The 3000 ms delay below is used by both the name check and the
     * ID check.
     */
    Handler handler = new Handler();
    /**
     * Holds the single pending name check for the whole adapter. A name edit in any row cancels
     * the check still waiting from an earlier edit, even one in another row.
     */
    Runnable runnable;
    long delayMillis = 3000;

    /**
     * Uses a separate handler and runnable for the ID check, so a name edit never cancels a
     * pending ID check and an ID edit never cancels a pending name check.
     */
    Handler handlerIdCard = new Handler();
    Runnable runnableIdCard;

    /**
     * Holds the first name or ID field bound with its error flag set. It stays in place until
     * resetFristEditText clears it, so later error rows never replace it.
     */
    EditText fristEditText;
    /**
     * Holds the adapter position whose name field gets focus when it is bound; -1 matches no row.
     */
    int focusIndex = -1;

    /**
     * Maps each MultipleItemBean type constant to its row layout, and convert switches on the same
     * constants.
     */
    public IdCardFaceAdapter(List data) {
        super(data);
        addItemType(MultipleItemBean.TICKET_TITLE, R.layout.ticket_title_item);
        addItemType(MultipleItemBean.ID_CARD_NUM, R.layout.id_card_face_item);
        addItemType(MultipleItemBean.PRODUCT_TITLE, R.layout.product_title_item);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder baseViewHolder, final MultipleItemBean multipleItem) {
        // Holders are never recycled, so each bound row keeps its own views and the watchers
        // stored in their tags.
        baseViewHolder.setIsRecyclable(false);

        switch (baseViewHolder.getItemViewType()) {
            case MultipleItemBean.PRODUCT_TITLE:
                baseViewHolder.setText(R.id.tvProductName, multipleItem.getProductName());
                break;
            case MultipleItemBean.TICKET_TITLE:

                // Additional tickets show the land title and the ticket title joined by an
                // underscore, for example "A_B". Other tickets show the title alone.
                if (multipleItem.getTicketInfo().isAdditionalTicket()) {
                    baseViewHolder.setText(R.id.tvTicketName, multipleItem.getTicketInfo().getLandTitle() + "_" + multipleItem.getTicketInfo().getTitle());
                } else {
                    baseViewHolder.setText(R.id.tvTicketName, multipleItem.getTicketInfo().getTitle());
                }

                // The tourist_info code picks the counter. "0" hides the collected counters. "1"
                // shows the collected count out of 1. "2" and "4" show it out of the ticket
                // quantity. Any other code leaves the hint and counters as the layout has them.
                if ("0".equals(multipleItem.getTicketInfo().getTourist_info())) {//不需采集
                    baseViewHolder.setText(R.id.tvCollectHint, mContext.getString(R.string.do_not_need_collect));
                    baseViewHolder.setGone(R.id.tvBrushNum, true);
                    baseViewHolder.setGone(R.id.tvAllBrushNum, true);
                    baseViewHolder.setText(R.id.tvCount, "x" + multipleItem.getTicketInfo().getNum());
                } else if ("1".equals(multipleItem.getTicketInfo().getTourist_info())) {
                    // Negative read counts are shown as 0; for example -1 displays "0/1".
                    int readedCount = multipleItem.getTicketInfo().getReadedCount() > 0 ? multipleItem.getTicketInfo().getReadedCount() : 0;
                    baseViewHolder.setText(R.id.tvCollectHint, mContext.getString(R.string.have_been_collected));//只需采集
                    baseViewHolder.setText(R.id.tvAllBrushNum, "/" + 1);
                    baseViewHolder.setText(R.id.tvCount, "x" + multipleItem.getTicketInfo().getNum());
                    baseViewHolder.setText(R.id.tvBrushNum, readedCount + "");
                } else if ("2".equals(multipleItem.getTicketInfo().getTourist_info()) || "4".equals(multipleItem.getTicketInfo().getTourist_info())) {
                    // For a quantity of "3" with 2 already read, this shows "x3" and "2/3".
                    int readedCount = multipleItem.getTicketInfo().getReadedCount() > 0 ? multipleItem.getTicketInfo().getReadedCount() : 0;
                    String allNum = multipleItem.getTicketInfo().getNum();
                    baseViewHolder.setText(R.id.tvCount, "x" + allNum);
                    baseViewHolder.setText(R.id.tvBrushNum, readedCount + "");
                    baseViewHolder.setText(R.id.tvAllBrushNum, "/" + allNum);
                    baseViewHolder.setText(R.id.tvCollectHint, mContext.getString(R.string.have_been_collected));
                }

                buildAgeLimitInfo(baseViewHolder, multipleItem.getTicketInfo());
                break;
            case MultipleItemBean.ID_CARD_NUM:
                // Tapping the delete icon is reported to the adapter's child-click listener, which
                // the host sets.
                baseViewHolder.addOnClickListener(R.id.ivDelete);

                // The watcher added on an earlier bind is removed before setText. Otherwise
                // writing the bean's value into the field would fire the old watcher and restart
                // its check.
                if (baseViewHolder.getView(R.id.etIdName).getTag() instanceof TextWatcher) {//移除监听
                    ((EditText) baseViewHolder.getView(R.id.etIdName)).removeTextChangedListener((TextWatcher) baseViewHolder.getView(R.id.etIdName).getTag());
                }
                baseViewHolder.setText(R.id.etIdName, multipleItem.getIdBean().getName());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(final Editable editable) {
                        EditText etIdCode = baseViewHolder.getView(R.id.etIdCode);
                        EditText etIdName = baseViewHolder.getView(R.id.etIdName);
                        // The bean is looked up by the holder's position when the text changes,
                        // not taken from the item captured at bind time.
                        final IDBean idBean = getData().get(baseViewHolder.getLayoutPosition()).getIdBean();
                        String name = etIdName.getText().toString();
                        if (!StringUtils.isNullOrEmpty(name)) {

                            name = name.trim();
                        }
                        // The trimmed name is saved before the delayed check, so the bean matches
                        // the field right away even though the colours change only after the
                        // pause.
                        getData().get(baseViewHolder.getLayoutPosition()).getIdBean().setName(name);

                        try {
                            handlerName(idBean, name, etIdCode, etIdName);
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                };
                ((EditText) baseViewHolder.getView(R.id.etIdName)).addTextChangedListener(textWatcher);
                // The watcher is kept in the view's tag so the next bind can find it and remove
                // it.
                baseViewHolder.getView(R.id.etIdName).setTag(textWatcher);


                if (baseViewHolder.getView(R.id.etIdCode).getTag() instanceof TextWatcher) {//移除监听
                    ((EditText) baseViewHolder.getView(R.id.etIdCode)).removeTextChangedListener((TextWatcher) baseViewHolder.getView(R.id.etIdCode).getTag());
                }
                // As with the name field, the old ID watcher is removed first so this setText does
                // not trigger it.
                baseViewHolder.setText(R.id.etIdCode, multipleItem.getIdBean().getId());
                TextWatcher textCodeWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        EditText etIdCode = baseViewHolder.getView(R.id.etIdCode);
                        EditText etIdName = baseViewHolder.getView(R.id.etIdName);
                        final IDBean idBean = getData().get(baseViewHolder.getLayoutPosition()).getIdBean();
                        String idCard = etIdCode.getText().toString();
                        if (!StringUtils.isNullOrEmpty(idCard)) {
                            idCard = idCard.trim();
                        }
                        // An empty field stores an empty ID, and the delayed check then flags it
                        // as missing.
                        getData().get(baseViewHolder.getLayoutPosition()).getIdBean().setId(idCard);

                        try {
                            handlerIdCard(idBean, idCard, etIdCode, etIdName);
                        } catch (Exception e) {
                            L.e(e);
                        }
                    }
                };
                ((EditText) baseViewHolder.getView(R.id.etIdCode)).addTextChangedListener(textCodeWatcher);
                baseViewHolder.getView(R.id.etIdCode).setTag(textCodeWatcher);

                // Colours each field from the bean's stored error flags, so errors found earlier
                // show again after a rebind.
                IDBean idBean = multipleItem.getIdBean();
                EditText etIdName = baseViewHolder.getView(R.id.etIdName);
                if (idBean.isShowNameError()) {
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));
                    // Only the first error field met during binding is kept; the name field is
                    // checked before the ID field in each row.
                    if (fristEditText == null) {
                        fristEditText = etIdName;
                    }
                } else {
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
                }

                EditText etIdCode = baseViewHolder.getView(R.id.etIdCode);
                if (idBean.isShowIdError()) {
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    if (fristEditText == null) {
                        fristEditText = etIdCode;
                    }
                } else {
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                }

                // Focus is cleared on both fields first, so the request below leaves the name
                // field of the focusIndex row as the only focused field.
                resetEditTextFocusable(etIdName);
                resetEditTextFocusable(etIdCode);

                if (focusIndex == baseViewHolder.getAdapterPosition() && etIdName != null) {
                    etIdName.requestFocus();
                }

                {
                    // Each bind replaces the click listener, so the tap acts on the item bound
                    // most recently.
                    ImageView ivFace = baseViewHolder.getView(R.id.ivFace);
                    ivFace.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onShowFaceEdit(multipleItem);
                        }
                    });

                }

                break;
            default:
                break;
        }
    }


    /**
     * The callback is set on the PhotoShootHandle singleton before the capture screen starts. The
     * photo path it receives is stored on this row's IDBean.
     */
    private void onShowFaceEdit(final MultipleItemBean multipleItem) {

        PhotoShootHandle.getInstance().setPhotoShootEvent(new PhotoShootHandle.PhotoShootEvent() {
            @Override
            public void onEditFace(String filePath) {
                L.i("setPhotoShootEvent>>>>>>>>>>" + filePath);
                multipleItem.getIdBean().setFace(filePath);
                // Rebinds every row; the ID number and name the row shows are left as typed.
                notifyDataSetChanged();
            }
        });
        Intent intent;
        // Global.isHardwareCanUseBaiduFace selects BaiduOnlyFaceDetectActivity; otherwise
        // PhotoShootActivity is started.
        if (Global.isHardwareCanUseBaiduFace()) {
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), BaiduOnlyFaceDetectActivity.class);
        } else {
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), PhotoShootActivity.class);
        }
        // Every row sends the same fixed extras: an empty orderFaceIdx and orderFaceNum, and an
        // orderFaceType of -1.
        intent.putExtra("orderFaceIdx", "");
        intent.putExtra("orderFaceNum", "");
        intent.putExtra("orderFaceType", -1);
        AppManager.getInstance().getCurrentActivity().startActivity(intent);

    }

    /**
     * Builds the age-limit label for a ticket heading. The layout is hidden first, so a ticket
     * with a null or empty limit list shows no label.
     */
    private void buildAgeLimitInfo(@NonNull BaseViewHolder helper, TicketInfo ticketInfo) {

        LinearLayout layout = (LinearLayout) helper.itemView.findViewById(R.id.label_detail);
        layout.setVisibility(View.GONE);
        if (ticketInfo == null || ticketInfo.getAgeLimit() == null || ticketInfo.getAgeLimit().size() <= 0)
            return;
        // Old labels are removed only when new ones are built. On an early return the layout keeps
        // its old labels but stays hidden.
        layout.removeAllViews();
        StringBuilder sb = new StringBuilder(App.instance.getString(R.string.idcard_age_limit));
        for (TicketInfo.AgeLimit ageLimit : ticketInfo.getAgeLimit()) {
            if (ageLimit == null) continue;
            // Each non-null limit adds a range after the string resource prefix; for example, low
            // 18 and high 60 add "18周岁-60周岁 ". The ranges go into one string shown as a single
            // label.
            sb.append(String.format("%s周岁-%s周岁 ", ageLimit.getLow(), ageLimit.getHigh()));
        }

        String buildStr = sb.toString();
        // The string always starts with the string-resource prefix, so this return is reached only
        // when that prefix is empty and no range was appended.
        if (StringUtils.isNullOrEmpty(buildStr)) return;
        layout.setVisibility(View.VISIBLE);
        setDetailView(buildStr, layout);
    }

    /**
     * 动态创建TextView添加到LinearLayout
     *
     * @param text   显示的文字
     * @param layout 容器Layout
     */
    private void setDetailView(String text, LinearLayout layout) {
        // Uses the context from ContextProviderHelper. The text size of 13 is in scaled pixels,
        // the unit setTextSize takes by default.
        TextView textView = new TextView(ContextProviderHelper.getInstance().getContext());
        textView.setText(text);
        textView.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.bg_ticket_property_one_label, null));
        textView.setTextColor(ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.text_second_color));
        textView.setTextSize(13);
        layout.addView(textView);
    }

    /**
     * Schedules the name check to run after delayMillis and cancels any name check still waiting.
     */
    private void handlerName(final IDBean idBean, String name, final EditText etIdCode, final EditText etIdName) {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                {
                    // An empty name sets the name error and returns before the ID field is looked
                    // at.
                    if (StringUtils.isNullOrEmpty(name)) {
                        idBean.setShowNameError(true);

                        if (etIdName != null) {
                            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));

                        }
                        return;
                    } else {
                        idBean.setShowNameError(false);
                        if (etIdName != null) {
                            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
                        }
                    }

                    // A name edit recolours the ID field from the ID stored on the bean, but does
                    // not change the bean's ID error flag; an empty ID is left alone.
                    if (!StringUtils.isNullOrEmpty(idBean.getId())) {
                        if (!IDCardUtils.IDCardValidate(idBean.getId())) {
                            if (etIdCode != null) {
                                etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));

                            }
                        } else {
                            if (etIdCode != null) {
                                etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                            }
                        }

                    }
                }
            }
        };

        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Schedules the ID check to run after delayMillis and cancels any ID check still waiting, the
     * same way handlerName does for names.
     */
    private void handlerIdCard(final IDBean idBean, final String idCard, final EditText etIdCode, final EditText etIdName) {
        if (handlerIdCard != null && runnableIdCard != null) {
            handlerIdCard.removeCallbacks(runnableIdCard);
        }
        runnableIdCard = new Runnable() {
            @Override
            public void run() {

                // An empty ID sets the error flag but leaves the field's colour unchanged, so the
                // error colour appears only at the next bind.
                if (StringUtils.isNullOrEmpty(idCard)) {
                    idBean.setShowIdError(true);
                } else {
                    // Validation reads the bean's ID. The watcher stored it just before
                    // scheduling, so it matches idCard unless the bean changes again.
                    if (!IDCardUtils.IDCardValidate(idBean.getId())) {
                        idBean.setShowIdError(true);
                        if (etIdCode != null) {
                            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                        }
                    } else {
                        idBean.setShowIdError(false);
                        if (etIdCode != null) {

                            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                        }

                        // Once the ID is valid the name is checked again, so a row with a valid ID
                        // and an empty name is flagged on the name field.
                        if (!StringUtils.isNullOrEmpty(idBean.getName())) {//身份证正确
                            idBean.setShowNameError(false);
                            if (etIdName != null) {
                                etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
                            }
                        } else {
                            idBean.setShowNameError(true);
                            if (etIdName != null) {
                                etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));
                            }
                        }
                    }
                }
            }
        };

        handlerIdCard.postDelayed(runnableIdCard, delayMillis);
    }

    private void showToast(String str) {
        ToastUtils.showLong(str);
    }

    /**
     * Clears the remembered error field and the focus target, so the next binding pass can record
     * a new first error field.
     */
    public void resetFristEditText() {
        focusIndex = -1;
        fristEditText = null;

    }

    /**
     * Focuses the remembered error field and shows its cursor. Nothing happens when no error field
     * was recorded, and any exception from focusing is ignored.
     */
    public void fristEditTextRequestFocus() {
        if (fristEditText == null) return;
        try {
            fristEditText.requestFocus();
            fristEditText.setCursorVisible(true);
        } catch (Exception e) {

        }
    }

    /**
     * The row at this adapter position takes focus on its name field the next time it is bound.
     */
    public void setFocusIndex(int focusIndex) {
        this.focusIndex = focusIndex;
    }

    /**
     * Removes focus from a field; a null field is skipped, and any exception is ignored.
     */
    public void resetEditTextFocusable(EditText et) {
        if (et == null) {
            return;
        }

        try {
            et.clearFocus();
        } catch (Exception e) {

        }
    }
}
