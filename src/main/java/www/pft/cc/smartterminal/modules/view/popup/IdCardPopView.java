/*
 * Collects visitor ID documents for each ticket type in a full-screen popup, plus an optional
 * ticket collector's document, then validates them and hands the results to a caller callback.
 * initPopView installs the callbacks and first rows, and reloadData swaps in new rows, collector
 * details and ticket numbers. IDs arrive by typing, or from broadcasts sent by a card reader or
 * scanner; these fill the collector fields first, then the first row with no ID. On OK,
 * filterIdCardInfo checks every entry and counts valid ones into validTotalNum and per-ticket read
 * counts. Only on success does onSubmit receive the rows and the JSON grouped by ticket number.
 */
package www.pft.cc.smartterminal.modules.view.popup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.adapter.IdCardAdapter;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.edit.TransInformation;
import www.pft.cc.smartterminal.view.drop.IdCardDropDownWidget;

public class IdCardPopView extends PopupWindow {
    private TextView tvOK, tvCancel, tvError, tvBrushNum, tvNeedCardNum, tvTouristTitle;
    private LinearLayout llGetTicket;
    private RecyclerView recyclerView;
    private IdCardAdapter idCardAdapter;
    private EditText etIdName, etIdCode;
    private ImageView ivDelete;
    private IdCardDropDownWidget idcardDrop;
    private LayoutInflater mInflater;
    private View view;
    /**
     * These three hold the host activity's window and its attributes. show sets alpha to 0.5 and
     * the dismiss listener sets it back to 1, so the activity is dimmed only while the popup is
     * up.
     */
    WindowManager windowManager;
    Window window;
    WindowManager.LayoutParams params;
    private Activity context;
    /**
     * Reset to 0 at the start of every OK tap. filterIdCardInfo adds 1 for a valid collector and 1
     * for each valid, non-duplicate visitor row, and the total goes to onSubmit.
     */
    private int validTotalNum = 0;//有效身份证总数
    /**
     * Replaced in full by reloadData. Each entry becomes one key in the collector JSON that
     * getTakeTickerArr builds.
     */
    private List<String> takeTicketIdList = new ArrayList<>();//取票人对应的票号列表
    /**
     * Set only by preformClick and read once by filterIdCardInfo, which then clears it. It lets a
     * programmatic OK pass with an empty collector section.
     */
    private AtomicBoolean isPreformClick = new AtomicBoolean(false);//是否代码调用performClick
    /**
     * These two handlers debounce the text watchers. Each edit removes the pending runnable and
     * posts a new one delayMillis (3000 ms) later, so the background check runs only after 3 s
     * without typing.
     */
    Handler handlerName = new Handler();
    Handler handlerIdCard = new Handler();
    long delayMillis = 3 * 1000;
    /**
     * When false, the voucher type drop-down is hidden and the adapter is told not to show type
     * selection.
     */
    private boolean showVoucherType = false;
    /**
     * Set true in show and false by the Cancel and successful OK paths. The broadcast receiver
     * drops every intent while this is false.
     */
    public AtomicBoolean isVisibility = new AtomicBoolean(false);//当前对象是否显示

    /**
     * The window attributes are captured before initView runs, because initView writes dimAmount
     * into params and adds the dim flag to that window.
     */
    public IdCardPopView(Activity context, boolean showVoucherType) {
        super(context);
        mInflater = LayoutInflater.from(context);
        windowManager = context.getWindowManager();
        window = context.getWindow();
        params = context.getWindow().getAttributes();
        this.context = context;
        this.showVoucherType = showVoucherType;
        initView();
    }

    private void initView() {
        view = mInflater.inflate(R.layout.id_card_pop_view, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvOK = view.findViewById(R.id.tvOK);
        tvCancel = view.findViewById(R.id.tvCancel);
        tvError = view.findViewById(R.id.tvError);
        tvBrushNum = view.findViewById(R.id.tvBrushNum);
        tvNeedCardNum = view.findViewById(R.id.tvNeedCardNum);
        llGetTicket = view.findViewById(R.id.llGetTicket);
        etIdCode = view.findViewById(R.id.etIdCode);
        etIdName = view.findViewById(R.id.etIdName);
        ivDelete = view.findViewById(R.id.ivDelete);
        idcardDrop = view.findViewById(R.id.idcardDrop);
        tvTouristTitle = view.findViewById(R.id.tvTouristTitle);
        // The transformation changes only what is displayed. getText still returns the raw
        // characters, which is what validation and submission read.
        etIdCode.setTransformationMethod(new TransInformation());//加'*'
        if (!showVoucherType && idcardDrop != null) {
            idcardDrop.setVisibility(View.GONE);
        }
        // Clears the collector fields and resets the drop-down to type id "1". Focus type 1 then
        // moves focus to the name field after the 300 ms delay in requestFocus.
        ivDelete.setOnClickListener(v -> {
            etIdCode.setText("");
            etIdName.setText("");
            idcardDrop.setVoucherTypeId("1");
            idcardDrop.setVoucherTypeName("身份证");
            requestFocus(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // One vertical list holds both ticket title rows and visitor ID rows. It starts empty and
        // is filled by initPopView or reloadData.
        LinearLayoutManager cityLlm = new LinearLayoutManager(context);
        cityLlm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(cityLlm);
        idCardAdapter = new IdCardAdapter(new ArrayList<>());
        idCardAdapter.setShowVoucherType(showVoucherType);
        recyclerView.setAdapter(idCardAdapter);
        // The dim amount and FLAG_DIM_BEHIND apply to the host activity's window, not to the
        // popup.
        params.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(view);
        // Restores full opacity however the popup is dismissed, whether by Cancel, OK, an outside
        // touch or popDismiss.
        setOnDismissListener(() -> {
            params.alpha = 1f;
            window.setAttributes(params);
        });
        // Full screen and focusable, so the EditTexts inside can receive soft keyboard input.
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.animTranslate);
        // Registers the broadcast receiver at construction time. The null guard in init keeps the
        // later call in show from registering it a second time.
        init();
    }

    /**
     * 初始化数据
     */
    public void initPopView(List<MultipleItemBean> data, int needCardNum, IDBean idCardInfo, OnPopViewClick onPopViewClick) {
        // A null idCardInfo hides the collector section. The OK handler then skips collector
        // validation and passes null for both the collector and the take-ticket array.
        idCardAdapter.setNewData(data);
        if (idCardInfo == null) {
            llGetTicket.setVisibility(View.GONE);
        } else {
            // getId() is assumed non-null here. The brush count shows 1 when the collector already
            // has an ID and 0 otherwise.
            if (!idCardInfo.getId().isEmpty()) {
                tvBrushNum.setText("1");
            } else {
                tvBrushNum.setText("0");
            }
            llGetTicket.setVisibility(View.VISIBLE);
            // Attaches text watchers that write every edit of the collector fields back into this
            // same idCardInfo object.
            getTicketIdcardInfoEvent(idCardInfo);
        }
        tvNeedCardNum.setText(String.valueOf(needCardNum));
        // The row's clear icon resets that row's bean to an empty ID card entry and puts focus on
        // that row.
        idCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {//清除图标
            List<MultipleItemBean> datas = idCardAdapter.getData();
            datas.get(position).getIdBean().setAge(0);
            datas.get(position).getIdBean().setName("");
            datas.get(position).getIdBean().setId("");
            datas.get(position).getIdBean().setVoucherType(IDCardUtils.VOUCHER_ID_CARD);
            datas.get(position).getIdBean().setVoucherTypeName("身份证");
            idCardAdapter.setFocusIndex(position);
            idCardAdapter.notifyDataSetChanged();
        });
        // -1 means no row takes focus when the popup first shows this data.
        idCardAdapter.setFocusIndex(-1);
        idCardAdapter.notifyDataSetChanged();
        // popDismiss unregisters the receiver and dismisses the popup. isVisibility is cleared
        // first, so a broadcast already in flight is ignored.
        tvCancel.setOnClickListener(v -> {
            hiddenInputMethodManager(v);
            onPopViewClick.onCancel();
            isVisibility.set(false);
            popDismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvOK.setOnClickListener(v -> {
            hiddenInputMethodManager(v);
            idCardAdapter.resetFristEditText();
            // Reset before validation because filterIdCardInfo only ever adds to this count.
            validTotalNum = 0;
            //校验身份证信息
            if (filterIdCardInfo()) {//false表示成功
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (llGetTicket.getVisibility() == View.GONE) {
                onPopViewClick.onSubmit(idCardAdapter.getData(), null,
                        validTotalNum, getTemTicketIDCardInfoObj(idCardAdapter.getData()),
                        null, getIdCardList());
            } else {
                // Builds the collector bean from the trimmed fields and the drop-down's type. Age
                // starts at 0 and ticket id at "" until calcAge fills the age under calc type 1.
                IDBean idCard = new IDBean(etIdName.getText().toString().trim(), 0, etIdCode.getText().toString().trim(), "", idcardDrop.getVoucherTypeId(), idcardDrop.getVoucherTypeName());
                idCard.setCalcAgeType(1);
                IDCardUtils.calcAge(idCard);
                onPopViewClick.onSubmit(idCardAdapter.getData(), idCard,
                        validTotalNum, getTemTicketIDCardInfoObj(idCardAdapter.getData()),
                        getTakeTickerArr(takeTicketIdList, idCard), getIdCardList());
            }
            isVisibility.set(false);
            popDismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The callbacks the caller implements, installed by initPopView.
     */
    public interface OnPopViewClick {
        void onCancel();

        /**
         * Arguments are the edited rows, the collector bean or null, the valid ID count, the
         * per-ticket visitor JSON, the collector JSON or null, and the filled visitor IDs.
         */
        void onSubmit(List<MultipleItemBean> data, IDBean idCardInfo,
                      int validTotalNum, JSONArray temTicketIdCardInfo,
                      JSONArray takeTicketJsonObject, List<IDBean> idCardList);
    }

    /**
     * 获取身份证列表信息
     */
    private List<IDBean> getIdCardList() {
        List<MultipleItemBean> data = idCardAdapter.getData();
        List<IDBean> idCardList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == MultipleItemBean.ID_CARD_NUM && data.get(i).getIdBean().getId() != null && !data.get(i).getIdBean().getId().isEmpty()) {
                IDBean idBean = data.get(i).getIdBean();
                idCardList.add(new IDBean(idBean.getName(), idBean.getAge(), idBean.getId(), idBean.getTicketId(), idBean.getCalcAgeType(), idBean.getVoucherType(), idBean.getVoucherTypeName()));
            }
        }
        return idCardList;
    }

    /**
     * 获得手票信息
     */
    private JSONArray getTakeTickerArr(List<String> takeTicketIdList, IDBean idCard) {
        if (idCard == null || idCard.getId().isEmpty()) {
            return new JSONArray();
        }
        JSONArray idCardArray = new JSONArray();
        for (int i = 0; i < takeTicketIdList.size(); i++) {
            JSONObject infos = new JSONObject();
            JSONObject idCardInfo = new JSONObject();
            if (Global.isEnableSellTicketRealName() && StringUtils.isNullOrEmpty(idCard.getName())) {//开启了实名制售票
                idCardInfo.put("name", "游客");
            } else {
                idCardInfo.put("name", idCard.getName());
            }
            idCardInfo.put("idcard", idCard.getId());
            idCardInfo.put("voucher_type", idCard.getVoucherType());
            idCardInfo.put("voucher_name", idCard.getVoucherTypeName());
            infos.put(takeTicketIdList.get(i), idCardInfo);
            idCardArray.add(infos);
        }
        return idCardArray;
    }

    /**
     * 获得手票信息
     */
    public static JSONObject getTakeTickerObj(List<String> takeTicketIdList, IDBean idCard) {
        if (idCard == null || idCard.getId().isEmpty()) {
            return new JSONObject();
        }
        JSONObject infos = new JSONObject();
        for (int i = 0; i < takeTicketIdList.size(); i++) {
            JSONObject idCardInfo = new JSONObject();
            if (Global.isEnableSellTicketRealName() && StringUtils.isNullOrEmpty(idCard.getName())) {//开启了实名制售票
                idCardInfo.put("name", "游客");
            } else {
                idCardInfo.put("name", idCard.getName());
            }
            idCardInfo.put("idcard", idCard.getId());
            idCardInfo.put("voucher_type", idCard.getVoucherType());
            idCardInfo.put("voucher_name", idCard.getVoucherTypeName());
            infos.put(takeTicketIdList.get(i), idCardInfo);
        }
        return infos;
    }

    /**
     * 按票号组合游客证件信息
     */
    private JSONArray getTemTicketIDCardInfoObj(List<MultipleItemBean> data) {
        JSONArray jsonArray = new JSONArray();
        JSONObject infos = new JSONObject();
        String ticketId = "";
        JSONArray idCardArray = null;
        try {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getItemType() == MultipleItemBean.ID_CARD_NUM) {
                    if (!data.get(i).getIdBean().getId().isEmpty()) {
                        JSONObject idCardInfo = new JSONObject();
                        if (Global.isEnableSellTicketRealName() && StringUtils.isNullOrEmpty(data.get(i).getIdBean().getName())) {
                            idCardInfo.put("name", "游客");
                        } else {
                            idCardInfo.put("name", data.get(i).getIdBean().getName());
                        }
                        idCardInfo.put("idcard", data.get(i).getIdBean().getId());
                        idCardInfo.put("voucher_type", data.get(i).getIdBean().getVoucherType());
                        idCardInfo.put("voucher_name", data.get(i).getIdBean().getVoucherTypeName());
                        idCardArray.add(idCardInfo);
                    }
                    // The final group is written even when empty: [title B, empty row] gives
                    // {"B":[]}.
                    if (i == data.size() - 1) {//组合票号+身份证字符串
                        infos.put(ticketId, idCardArray);
                    }
                } else if (data.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                    // Empty groups are skipped when switching titles, so a ticket type with no
                    // filled IDs gets no key unless it is last.
                    if (idCardArray != null && idCardArray.size() > 0) {
                        infos.put(ticketId, idCardArray);
                    }
                    ticketId = data.get(i).getTicketInfo().getTid();
                    idCardArray = new JSONArray();
                }
            }
            jsonArray.add(infos);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * 身份证信息验证成功与失败
     *
     * @return true 验证失败 false 验证成功
     */
    private boolean filterIdCardInfo() {
        // Passed to requestFocus, which acts on 0, 1 and 3. The value 2 matches none of these, so
        // focus stays where it is.
        int getTicketErrorType = 0;//0表示聚焦游客证件输入框, 1表示取票人姓名, 2表示取票人证件不正确
        boolean isError = false;
        String errTips = "";
        if (llGetTicket.getVisibility() == View.VISIBLE) { //校验取票信息
            // Backgrounds are reset to normal first, so markings from an earlier failed attempt do
            // not linger.
            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
            String idName1 = etIdName.getText().toString().trim();
            String idCard1 = etIdCode.getText().toString().trim();
            if (idName1.isEmpty() && idCard1.isEmpty()) { //取票信息为空
                getTicketErrorType = 1;
                isError = true;
                tvBrushNum.setText("0");
                // With the programmatic flag set, an empty collector section is not an error.
                // Backgrounds stay normal and focus goes to the first visitor field.
                if (isPreformClick.get()) {//代码显示调用performClick false表示没有错误
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
                    getTicketErrorType = 0;
                    isError = false;
                } else {
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    if (!Global.isEnableSellTicketRealName()) {
                        etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                    }
                    errTips += "取票人信息不能为空；";
                }
            } else if (!IDCardUtils.voucherValidate(idCard1, idcardDrop.getVoucherTypeId())) {//取票人证件不正确
                errTips += "取票人证件不正确；";
                etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                isError = true;
                getTicketErrorType = 2;
                if (StringUtils.isNullOrEmpty(idName1) && !Global.isEnableSellTicketRealName()) {
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                }
            } else if (idName1.isEmpty() && !Global.isEnableSellTicketRealName()) {//开启实名制售票时不用提示填写姓名
                etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                isError = true;
                errTips += "取票人姓名不能为空；";
                getTicketErrorType = 1;
            } else {
                // A valid collector sets the brush count to 1 and adds 1 to validTotalNum.
                getTicketErrorType = 0;//取票信息校验成功
                tvBrushNum.setText("1");
                validTotalNum++;
            }
        }
        // Cleared after use, so the next manual tap on OK treats an empty collector as an error
        // again.
        isPreformClick.set(false);
        List<MultipleItemBean> multipleItemBeans = idCardAdapter.getData();
        // These three track the most recent title row: its TicketInfo supplies the age limit, and
        // idcardTotalNum counts its valid visitor rows.
        int idcardTotalNum = 0;//当前票种身份证总张数
        int lastTitleIndex = 0;
        TicketInfo ticketInfo = null;
        for (int i = 0; i < multipleItemBeans.size(); i++) {
            if (multipleItemBeans.get(i).getItemType() == MultipleItemBean.ID_CARD_NUM) {
                // Error flags are cleared on every row before its checks, so only the current
                // results are displayed.
                multipleItemBeans.get(i).getIdBean().setShowIdError(false);
                multipleItemBeans.get(i).getIdBean().setShowNameError(false);
                String idName = multipleItemBeans.get(i).getIdBean().getName();
                String idCardNum = multipleItemBeans.get(i).getIdBean().getId();
                /**
                 * 游客身份证信息不能为空
                 */
                if (idName.isEmpty() && idCardNum.isEmpty()) {
                    multipleItemBeans.get(i).getIdBean().setShowIdError(true);
                    if (!Global.isEnableSellTicketRealName()) {
                        multipleItemBeans.get(i).getIdBean().setShowNameError(true);
                    }
                    if (!errTips.contains("游客证件信息不能为空")) {
                        errTips += "游客证件信息不能为空；";
                    }
                    isError = true;
                } else if (!IDCardUtils.voucherValidate(idCardNum, multipleItemBeans.get(i).getIdBean().getVoucherType())) {
                    /**
                     * 游客证件不正确
                     */
                    multipleItemBeans.get(i).getIdBean().setShowIdError(true);
                    if (!errTips.contains("游客证件不正确")) {
                        errTips += "游客证件不正确；";
                    }
                    isError = true;
                } else if (idName.isEmpty() && !Global.isEnableSellTicketRealName()) {
                    /**
                     * 游客姓名不能为空
                     */
                    if (!errTips.contains("游客姓名不能为空")) {
                        errTips += "游客姓名不能为空；";
                    }
                    if (!Global.isEnableSellTicketRealName()) {
                        multipleItemBeans.get(i).getIdBean().setShowNameError(true);
                    }
                    isError = true;
                } else {
                    /**
                     * 验证年龄限制
                     */
                    IDCardUtils.calcAge(multipleItemBeans.get(i).getIdBean());
                    // Uses the TicketInfo of the nearest title row above this row. The age limit
                    // applies only when the list is non-empty and isCalcAge accepts the bean.
                    if (ticketInfo.getAgeLimit() != null && ticketInfo.getAgeLimit().size() > 0 && IDCardUtils.isCalcAge(multipleItemBeans.get(i).getIdBean())) {
                        if (!IDCardUtils.isAgeMeet(multipleItemBeans.get(i).getIdBean().getAge(), ticketInfo.getAgeLimit())) {//年龄不满足限制
                            errTips += "游客证件信息不满足年龄限制，请重新输入；" + IDCardUtils.getTicketIdCardAgeMeetInfo(ticketInfo);
                            multipleItemBeans.get(i).getIdBean().setShowIdError(true);
                            if (!Global.isEnableSellTicketRealName()) {
                                multipleItemBeans.get(i).getIdBean().setShowNameError(true);
                            }
                            isError = true;
                        } else {
                            // hasExist returns false when a second row under the same ticket id
                            // has the same ID. That later row is cleared, and this row is counted
                            // as an error.
                            if (hasExist(multipleItemBeans.get(i).getIdBean(), multipleItemBeans)) {//游客证件信息不能重复,同一票种下
                                idcardTotalNum++;
                                validTotalNum++;
                            } else {
                                if (!errTips.contains("游客证件信息重复录入")) {
                                    errTips += "游客证件信息重复录入，请重新更换证件输入；";
                                }
                                isError = true;
                            }
                        }
                    } else {//无年龄限制
                        if (hasExist(multipleItemBeans.get(i).getIdBean(), multipleItemBeans)) {//游客证件信息不能重复,同一票种下
                            idcardTotalNum++;
                            validTotalNum++;
                        } else {
                            if (!errTips.contains("游客证件信息重复录入")) {
                                errTips += "游客证件信息重复录入，请重新更换证件输入；";
                            }
                            isError = true;
                        }
                    }
                }
                /**
                 * 添加当前身份证总数
                 */
                if (i == multipleItemBeans.size() - 1) {
                    multipleItemBeans.get(lastTitleIndex).getTicketInfo().setReadedCount(idcardTotalNum);
                }
            } else if (multipleItemBeans.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                // A title at index 0 or 1 does not write a count. A later title writes the count
                // of the previous group. For example, with [A, x, y, B, z] all valid, i=3 sets A's
                // read count to 2 and i=4 sets B's to 1.
                if (i != 0 && i != 1) {
                    multipleItemBeans.get(lastTitleIndex).getTicketInfo().setReadedCount(idcardTotalNum);
                }
                ticketInfo = multipleItemBeans.get(i).getTicketInfo();
                idcardTotalNum = 0;
                lastTitleIndex = i;
            }
        }
        //数据发生变化通知 刷新数据
        idCardAdapter.resetFristEditText();
        idCardAdapter.notifyDataSetChanged();
        // The gathered tips are shown when present. Otherwise the generic input-error string is
        // used.
        if (isError) {
            if (!StringUtils.isNullOrEmpty(errTips)) {
                setError(errTips);
            } else {
                setError(App.getInstance().getString(R.string.idcard_input_has_error));
            }
        }
        // Called on every path. On success the type is 0, so focus moves to the first visitor
        // field.
        requestFocus(getTicketErrorType);
        return isError;
    }

    /**
     * Posts through etIdName with a 300 ms delay and checks the activity again before acting.
     * Exceptions thrown while focusing are ignored.
     */
    private void requestFocus(int finalGetTicketErrorType) {
        if (context == null || context.isFinishing()) {
            return;
        }
        if (etIdName != null) {
            etIdName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context == null || context.isFinishing()) {
                        return;
                    }
                    try {
                        if (1 == finalGetTicketErrorType && etIdName != null) {
                            etIdName.requestFocus();
                        }
                        if (3 == finalGetTicketErrorType && etIdCode != null) {
                            etIdCode.requestFocus();
                        }
                        if (0 == finalGetTicketErrorType && idCardAdapter != null) {
                            idCardAdapter.fristEditTextRequestFocus();
                        }
                    } catch (Exception e) {
                    }

                }
            }, 300);
        }
    }

    /**
     * Posts the long toast to the UI thread. It returns without a toast when the activity is null
     * or finishing.
     */
    private void showToast(final String errTips) {
        if (context == null || context.isFinishing()) {
            L.w("showToast", errTips);
            return;
        }
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(errTips);
            }
        });
    }

    /**
     * 判断证件信息是否重复
     */
    private boolean hasExist(IDBean idinfo, List<MultipleItemBean> multipleItemBeans) {
        int num = 0;
        for (int k = 0; k < multipleItemBeans.size(); k++) {
            if (multipleItemBeans.get(k).getItemType() == MultipleItemBean.ID_CARD_NUM) {
                if (multipleItemBeans.get(k).getIdBean().getTicketId().equals(idinfo.getTicketId())) {
                    if (multipleItemBeans.get(k).getIdBean().getId().equals(idinfo.getId())) {
                        num++;
                        if (num == 2) {
                            resetIdBean(multipleItemBeans.get(k).getIdBean());
                            multipleItemBeans.get(k).getIdBean().setShowIdError(true);
                            if (!Global.isEnableSellTicketRealName()) {
                                multipleItemBeans.get(k).getIdBean().setShowNameError(true);
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 重置无效身份证信息
     */
    private void resetIdBean(IDBean idBean) {
        idBean.setName("");
        idBean.setId("");
        idBean.setAge(0);
    }

    /**
     * Listens for the reader and scanner actions. The null check means repeated calls register
     * only once until popDismiss clears the field.
     */
    private void init() {
        if (this.mReadcardBroadcastReciver == null) {
            this.mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            filter.addAction("android.intent.ACTION_DECODE_DATA");
            this.context.registerReceiver(this.mReadcardBroadcastReciver, filter);
        }
    }

    /**
     * The receiver is unregistered before dismissal and the field is nulled, so a later show
     * registers it again. Exceptions from either step are caught.
     */
    public void popDismiss() {
        try {
            if (this.mReadcardBroadcastReciver != null && this.context != null) {
                this.context.unregisterReceiver(this.mReadcardBroadcastReciver);
                this.mReadcardBroadcastReciver = null;
            }
            if (this.isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * The error stays visible until reloadData hides it again.
     */
    private void setError(String errTips) {
        tvError.setText(errTips);
        tvError.setVisibility(View.VISIBLE);
    }

    /**
     * Registers the receiver again if popDismiss removed it, shows the popup centred over its own
     * content view, then dims the activity.
     */
    public void show() {
        isVisibility.set(true);
        init();
        showAtLocation(view, Gravity.CENTER, 0, 0);
        params.alpha = 0.5f;
        window.setAttributes(params);
    }

    /**
     * For type 1 the bean keeps its default type name. Any other type gets its name from
     * IDCardUtils. When addIdCard finds no empty slot, a list-full error is shown.
     */
    public void onIdCardResult(String result, String name, int vouchertype) {
        IDBean idBean = new IDBean();
        idBean.setId(result);
        idBean.setName(name);
        idBean.setVoucherType(vouchertype);
        if (1 != vouchertype) {
            idBean.setVoucherTypeName(IDCardUtils.getVoucherTypeName(vouchertype));
        }
        if (!addIdCard(idBean)) {
            setError(App.getInstance().getString(R.string.idcard_list_filled));
        }
    }

    /**
     * 添加身份证输入信息
     */
    private boolean addIdCard(IDBean idBean) {
        if (llGetTicket.getVisibility() == View.VISIBLE) {
            if ((etIdCode.getText().toString().isEmpty() && etIdName.getText().toString().isEmpty())
                    || (etIdCode.getText().toString().isEmpty() && !etIdName.getText().toString().isEmpty())) {
                if (!StringUtils.isNullOrEmpty(idBean.getName())) {
                    etIdName.setText(idBean.getName());
                }
                etIdCode.setText(idBean.getId());
                // The int voucher type is turned into a String for the drop-down, which keeps its
                // type id as text.
                idcardDrop.setVoucherTypeId("" + idBean.getVoucherType());
                idcardDrop.setVoucherTypeName(idBean.getVoucherTypeName());
                return true;
            } else if (idCardAdapter.getData().size() == 0) {
                return false;
            }
        }
        //如果取票信息填写完整 则进行身份证信息的判断
        List<MultipleItemBean> data = idCardAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == MultipleItemBean.ID_CARD_NUM) {
                // The condition reduces to "ID is empty". A name already typed is kept unless the
                // scan also brings a non-empty name.
                if ((data.get(i).getIdBean().getName().isEmpty() && data.get(i).getIdBean().getId().isEmpty()) || (!data.get(i).getIdBean().getName().isEmpty() && data.get(i).getIdBean().getId().isEmpty())) {
                    if (!StringUtils.isNullOrEmpty(idBean.getName())) {
                        data.get(i).getIdBean().setName(idBean.getName());
                    }
                    data.get(i).getIdBean().setId(idBean.getId());
                    data.get(i).getIdBean().setVoucherType(idBean.getVoucherType());
                    data.get(i).getIdBean().setVoucherTypeName(idBean.getVoucherTypeName());
                    IDCardUtils.calcAge(data.get(i).getIdBean());
                    idCardAdapter.setFocusIndex(-1);//保持读完身份证后，焦点不会在身份证输入框里面
                    idCardAdapter.notifyDataSetChanged();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 重置票数据
     */
    public void reloadData(List<MultipleItemBean> data, int needCardNum, IDBean idCardInfo, List<String> takeTicktNumber) {
        if (data == null || data.size() == 0) {
            tvTouristTitle.setVisibility(View.GONE);
        } else {
            tvTouristTitle.setVisibility(View.VISIBLE);
        }
        idCardAdapter.setNewData(data);
        takeTicketIdList.clear();
        takeTicketIdList.addAll(takeTicktNumber);
        if (idCardInfo == null) {
            llGetTicket.setVisibility(View.GONE);
        } else {
            llGetTicket.setVisibility(View.VISIBLE);
            etIdName.setText(idCardInfo.getName());
            etIdCode.setText(idCardInfo.getId());
            idcardDrop.setVoucherTypeId("" + idCardInfo.getVoucherType());
            idcardDrop.setVoucherTypeName(idCardInfo.getVoucherTypeName());
            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
            getTicketIdcardInfoEvent(idCardInfo);
        }
        tvNeedCardNum.setText(String.valueOf(needCardNum));
        tvError.setVisibility(View.GONE);
    }

    /**
     * performClick runs the OK listener at once, on the calling thread, while the flag is set. A
     * caller can submit this way even when the collector section is empty.
     */
    public void preformClick() {
        //以代码方式点击完成按钮
        isPreformClick.set(true);
        tvOK.performClick();
    }

    /***
     * 添加事件监听
     */
    private void getTicketIdcardInfoEvent(IDBean idBean) {
        if (idBean == null) {
            return;
        }
        TextWatcher idNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etIdName == null) {
                    return;
                }
                String textString = etIdName.getText().toString();
                if (!StringUtils.isNullOrEmpty(textString)) {
                    textString = textString.trim();
                }
                idBean.setName(textString);
                try {
                    handlerName(idBean, textString);
                } catch (Exception e) {
                    L.e(e);
                }
            }
        };
        if (etIdName != null) {
            etIdName.addTextChangedListener(idNameTextWatcher);
        }
        TextWatcher idCardTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etIdCode == null) {
                    return;
                }
                String textString = etIdCode.getText().toString();
                if (!StringUtils.isNullOrEmpty(textString)) {
                    textString = textString.trim();
                }
                idBean.setId(textString);
                try {
                    handlerIdCard(idBean, textString);
                } catch (Exception e) {
                    L.e(e);
                }
            }
        };
        if (etIdCode != null) {
            etIdCode.addTextChangedListener(idCardTextWatcher);
        }
    }

    /**
     * The pending runnables are kept so the next edit can remove them before posting a new one.
     */
    Runnable runnableName;
    Runnable runnableIdCard;

    /**
     * 处理输入框
     */
    private void handlerName(IDBean idBean, final String textString) {
        if (handlerName != null) {
            if (runnableName != null) {
                handlerName.removeCallbacks(runnableName);
            }
        }
        runnableName = new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isNullOrEmpty(textString)) {
                    if (etIdName != null && !Global.isEnableSellTicketRealName()) {
                        etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                    }
                    return;
                }
                if (etIdName != null) {
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
                }
                if (StringUtils.isNullOrEmpty(idBean.getId())) {
                    return;
                }
                if (!IDCardUtils.voucherValidate(idBean.getId(), idBean.getVoucherType())) {
                    if (etIdCode != null) {
                        etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    }
                } else {
                    if (etIdCode != null) {
                        etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                    }
                }
            }
        };
        handlerName.postDelayed(runnableName, delayMillis);
    }

    /**
     * 处理输入框
     */
    private void handlerIdCard(IDBean idBean, final String idCard) {
        if (handlerIdCard != null) {
            if (runnableIdCard != null) {
                handlerIdCard.removeCallbacks(runnableIdCard);
            }
        }
        runnableIdCard = new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isNullOrEmpty(idCard)) {
                    return;
                }
                if (!IDCardUtils.voucherValidate(idBean.getId(), idBean.getVoucherType())) {
                    if (etIdCode != null) {
                        etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    }
                } else {
                    if (etIdCode != null) {
                        etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                    }
                    if (StringUtils.isNullOrEmpty(idBean.getName())) {
                        if (etIdName != null && !Global.isEnableSellTicketRealName()) {
                            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error_second));
                        }
                    } else {
                        if (etIdName != null) {
                            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_second));
                        }
                    }
                }
            }
        };
        handlerIdCard.postDelayed(runnableIdCard, delayMillis);
    }

    /**
     * Failures and a finishing activity are silently ignored, since this runs just before the
     * popup closes.
     */
    public void hiddenInputMethodManager(View v) {
        try {
            if (context == null || context.isFinishing()) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Non-null only between init and popDismiss, and init and popDismiss both use it to decide
     * whether to act.
     */
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;

    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Broadcasts that arrive while the popup is not in use are dropped, so they cannot
            // fill fields in the background.
            if (!isVisibility.get()) {//当前不可见
                return;
            }
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    String resultCode = intent.getStringExtra("code");
                    String resultName = intent.getStringExtra("name");
                    // Card reader results whose name extra is "IC" are ignored.
                    if ("IC".equals(resultName)) {
                        return;
                    }
                    // Card reader results always use voucher type 1.
                    onIdCardResult(resultCode, resultName, 1);
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    String barcode = intent.getStringExtra("barcode_string");
                    // The scanned barcode is normalised by ScanCodeHandle before isIdCard checks
                    // it. A result beginning with "9" is added as type 6, and any other as type 1.
                    String result = ScanCodeHandle.getInstance().formatScanCodeData(barcode);
                    if (StringUtils.isIdCard(result)) {
                        if (result.startsWith("9")) {
                            onIdCardResult(result, "", 6);
                        } else {
                            onIdCardResult(result, "", 1);
                        }
                    } else {
                        ToastUtils.showToast("身份证格式不正确");//扫描其他无关二维码时给出提示
                    }
                }
            } catch (Exception e) {
                // Any failure while handling an intent, such as a null action, is caught here so
                // the receiver does not crash.
                L.postCatchedException(e);
            }
        }
    }
}
