/*
 * A full-screen popup collects ID card numbers and names for a list of ticket rows and checks them
 * when OK is pressed. Rows are filled by typing or by a read-card broadcast, and an optional
 * ticket-collector pair of fields is filled first. initView builds the views and registers the
 * receiver, then reloadData or initPopView load the adapter rows and the collector section, and
 * show() dims the host activity. On OK, filterIdCardInfo marks errors on the row beans and sets
 * validTotalNum. Only when it finds no error are the rows, the count and JSON built from them
 * handed to OnPopViewClick.onSubmit, after which popDismiss unregisters the receiver.
 */
package www.pft.cc.smartterminal.modules.view.popup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import android.widget.EditText;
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
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.adapter.IdCardFaceAdapter;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class IdCardAndFacePopView extends PopupWindow {
    private RecyclerView recyclerView;
    private TextView tvOK;
    private TextView tvCancel;
    private TextView tvError;

    private TextView tvBrushNum;
    private TextView tvNeedCardNum;
    private LinearLayout llGetTicket;
    private EditText etIdCode;
    private EditText etIdName;
    private ImageView ivDelete;
    private TextView tvTouristTitle;

    private IdCardFaceAdapter idCardAdapter;
    /**
     * Zeroed by the OK handler before each check. filterIdCardInfo adds one for a valid collector
     * entry and one per accepted tourist row, and the total is passed to onSubmit as the read
     * count.
     */
    private int validTotalNum = 0;
    /**
     * Replaced by each reloadData call. Every entry becomes a key in the take-ticket JSON built by
     * getTakeTickerArr.
     */
    private List<String> takeTicketIdList = new ArrayList<>();
    private View view;
    private LayoutInflater mInflater;
    /**
     * These belong to the host activity's window and are shared with it. dimAmount is set once in
     * initView, alpha is set to 0.5 in show(), and the dismiss listener puts alpha back to 1.0.
     */
    WindowManager windowManager;
    Window window;
    WindowManager.LayoutParams params;
    private Activity context;
    /**
     * Registered by init and set to null by popDismiss, so a later show() can register a fresh
     * receiver.
     */
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;

    /**
     * Set by preformClick just before a programmatic OK tap. filterIdCardInfo reads it to let
     * empty collector fields pass without an error, then clears it.
     */
    private AtomicBoolean isPreformClick = new AtomicBoolean(false);

    /**
     * Each runnable is the pending debounced check for one collector field. It is cancelled and
     * replaced on every text change, so only the last edit within delayMillis (3000 ms) is
     * checked.
     */
    Runnable runnableName;
    Runnable runnableIdCard;
    /**
     * Handler() binds to the looper of the constructing thread, so this popup must be created on a
     * thread that has one, such as the UI thread.
     */
    Handler handlerName = new Handler();
    Handler handlerIdCard = new Handler();
    long delayMillis = 3 * 1000;

    /**
     * The host window and its attributes are captured before initView runs, because initView sets
     * the dim amount on them and registers the receiver through the activity.
     */
    public IdCardAndFacePopView(Activity context) {
        super(context);
        this.mInflater = LayoutInflater.from(context);
        this.windowManager = context.getWindowManager();
        this.window = context.getWindow();
        this.params = context.getWindow().getAttributes();
        this.context = context;
        initView();
    }

    /**
     * pop初始化
     */
    private void initView() {
        // The layout is inflated with no parent because it becomes the popup's content view below.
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
        tvTouristTitle = view.findViewById(R.id.tvTouristTitle);

        // The delete icon clears both collector fields and then asks requestFocus for type 1,
        // which focuses the name field after 300 ms.
        ivDelete.setOnClickListener(v -> {
            etIdCode.setText("");
            etIdName.setText("");
            requestFocus(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no rows. Rows arrive later through setNewData in initPopView or
        // reloadData.
        idCardAdapter = new IdCardFaceAdapter(new ArrayList<>());
        recyclerView.setAdapter(idCardAdapter);
        //设置背景色
        params.dimAmount = 0.5f;

        // FLAG_DIM_BEHIND makes the dimAmount of 0.5 set just above take effect on the activity
        // window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(view);
        // Dismissing restores full opacity, undoing the alpha of 0.5 applied in show().
        setOnDismissListener(() -> {
            params.alpha = 1.0f;
            window.setAttributes(params);
        });
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // The popup must be focusable so that the edit texts in it can take keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.animTranslate);
        // The receiver is registered as soon as the popup is built. show() calls init again, and
        // the null check in init keeps that from registering twice.
        init();
    }

    /**
     * Each call adds another pair of text watchers through getTicketIdcardInfoEvent when idBean is
     * non-null. The OK and cancel listeners are replaced on each call.
     */
    public void initPopView(List<MultipleItemBean> datalist, int needCardNum, IDBean idBean, OnPopViewClick onPopViewClick){
        idCardAdapter.setNewData(datalist);

        if (idBean == null) {
            llGetTicket.setVisibility(View.GONE);
        } else {
            // The brush count shows 1 when the given collector bean already carries an id,
            // otherwise 0. getId() must not be null here.
            if (!idBean.getId().isEmpty()) tvBrushNum.setText("1");
            else tvBrushNum.setText("0");
            llGetTicket.setVisibility(View.VISIBLE);
            getTicketIdcardInfoEvent(idBean);
        }

        tvNeedCardNum.setText(String.valueOf(needCardNum));

        // Tapping a child view of a row clears that row's age, name and id and sets the adapter
        // focus index to that row. addIdCard then sees the row as empty and can fill it from the
        // next card read.
        idCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<MultipleItemBean> data = idCardAdapter.getData();
            data.get(position).getIdBean().setAge(0);
            data.get(position).getIdBean().setName("");
            data.get(position).getIdBean().setId("");
            idCardAdapter.setFocusIndex(position);
            idCardAdapter.notifyDataSetChanged();
        });
        idCardAdapter.setFocusIndex(-1);
        idCardAdapter.notifyDataSetChanged();
        tvCancel.setOnClickListener(view -> {
            onPopViewClick.onCancel();
            popDismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // filterIdCardInfo returns true when it found any error. In that case nothing is
        // submitted, and the popup stays open with the error text shown.
        tvOK.setOnClickListener(view -> {
            idCardAdapter.resetFristEditText();
            validTotalNum = 0;
            if (filterIdCardInfo()) {

            } else {
                // When the collector section is hidden, both the collector bean and the
                // take-ticket array are passed as null.
                if (llGetTicket.getVisibility() == View.GONE) {
                    onPopViewClick.onSubmit(idCardAdapter.getData(),
                                        null,
                                        validTotalNum,
                                        getTemTicketIDCardInfoObj(idCardAdapter.getData()),
                                        null,
                            getIdCardList());
                } else {
                    // The collector bean is built from the trimmed field text, with its age taken
                    // from the id number and an empty ticket id. A bean with the same values feeds
                    // getTakeTickerArr.
                    onPopViewClick.onSubmit(idCardAdapter.getData(),
                                        new IDBean(etIdName.getText().toString().trim(),
                                                IDCardUtils.getAgeById(etIdCode.getText().toString().trim()),
                                                etIdCode.getText().toString().trim(),""),
                                        validTotalNum,
                                        getTemTicketIDCardInfoObj(idCardAdapter.getData()),
                                        getTakeTickerArr(takeTicketIdList,
                                                new IDBean(etIdName.getText().toString().trim(),
                                                IDCardUtils.getAgeById(etIdCode.getText().toString().trim()),
                                                etIdCode.getText().toString().trim(),"")),
                            getIdCardList());
                }
                // The receiver is unregistered and the popup closed only after a successful
                // submit.
                popDismiss();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 获取列表中的证件信息鞥
     * @return
     */
    private List<IDBean> getIdCardList(){
        // Only ID_CARD_NUM rows with a non-empty id are included. Each is copied into a new IDBean
        // whose age is recomputed from the id. For example, rows [title, card id "X", card id ""]
        // give one bean.
        List<MultipleItemBean> data = idCardAdapter.getData();
        List<IDBean> idBeans = new ArrayList<>();
        for (int i = 0;i < data.size();i ++){
            if (data.get(i).getItemType() != MultipleItemBean.ID_CARD_NUM) continue;
            if(data.get(i).getIdBean().getId() == null || data.get(i).getIdBean().getId().isEmpty()) continue;
            IDBean idBean = data.get(i).getIdBean();
            idBeans.add(new IDBean(idBean.getName(), IDCardUtils.getAgeById(idBean.getId()),idBean.getId(),idBean.getTicketId()));
        }
        return idBeans;
    }

    /**
     * 获取取票身份证信息
     * @param ticketIds
     * @param idBean
     * @return
     */
    private JSONArray getTakeTickerArr(List<String> ticketIds, IDBean idBean){
        // Returns an empty array when there is no collector id. Otherwise it adds one single-key
        // object per ticket id, so ids ["a","b"] give [{"a":{...}},{"b":{...}}], each holding the
        // same name, idcard and voucher_type "1".
        if (idBean == null || idBean.getId().isEmpty()) return new JSONArray();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < ticketIds.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            JSONObject temObj = new JSONObject();
            temObj.put("name",idBean.getName());
            temObj.put("idcard",idBean.getId());
            temObj.put("voucher_type","1");
            jsonObject.put(ticketIds.get(i),temObj);
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * 获取取票身份证信息
     * @param ticketIds
     * @param idBean
     * @return
     */
    public static JSONObject getTakeTickerObj(List<String> ticketIds, IDBean idBean){
        // Works like getTakeTickerArr but merges everything into one object, so ids ["a","b"] give
        // {"a":{...},"b":{...}}. A repeated ticket id overwrites its earlier entry.
        if (idBean == null || idBean.getId().isEmpty()) return new JSONObject();
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < ticketIds.size(); i++) {
            JSONObject temObj = new JSONObject();
            temObj.put("name",idBean.getName());
            temObj.put("idcard",idBean.getId());
            temObj.put("voucher_type","1");
            jsonObject.put(ticketIds.get(i),temObj);
        }
        return jsonObject;
    }

    /**
     * 获取读证数组
     * 所有输入的证件
     * @param itemBeans
     * @return
     */
    private JSONArray getTemTicketIDCardInfoObj(List<MultipleItemBean> itemBeans){
        // Card rows are grouped under the tid of the TICKET_TITLE row before them. For example,
        // the rows T1, A, B, T2, C give [{"T1":[A,B],"T2":[C]}]. The T1 group is stored when T2 is
        // reached, and the T2 group is stored at the last row. Rows with an empty id are left out
        // of their group.
        JSONArray jsonArray = new JSONArray();
        JSONArray jsonArrayTemp = null;
        JSONObject jsonObj = new JSONObject();
        try {
            String ticketId ="";
            for (int i = 0;i < itemBeans.size();i ++){
                if (itemBeans.get(i).getItemType() == MultipleItemBean.ID_CARD_NUM){
                    if (!itemBeans.get(i).getIdBean().getId().isEmpty()){
                        JSONObject obj = new JSONObject();
                        obj.put("name",itemBeans.get(i).getIdBean().getName());
                        obj.put("idcard",itemBeans.get(i).getIdBean().getId());
                        obj.put("voucher_type","1");
                        jsonArrayTemp.add(obj);
                    }
                    // At the last row the current group is stored even when it is empty. If the
                    // last row is a title, its new group is never stored.
                    if (i == itemBeans.size() -1 ){
                        jsonObj.put(ticketId,jsonArrayTemp);
                    }
                }else if (itemBeans.get(i).getItemType() == MultipleItemBean.TICKET_TITLE){
                    // A finished group is stored only when it holds at least one card, so a title
                    // whose cards are all empty gets no key.
                    if (jsonArrayTemp != null){
                        if (jsonArrayTemp.size() > 0) jsonObj.put(ticketId,jsonArrayTemp);
                    }
                    ticketId = itemBeans.get(i).getTicketInfo().getTid();
                    jsonArrayTemp = new JSONArray();
                }
            }
           // The grouped object is always returned wrapped as the single element of an array.
           jsonArray.add(jsonObj);
        }catch (JSONException exp){
            exp.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * 点击确认后验证数据
     */
    private boolean filterIdCardInfo(){
        boolean isInsertExist = false;
        int firstErrorType = 0;
        String error = "";
        // Both collector backgrounds are reset to normal first, so highlights from an earlier
        // check are cleared before this one.
        if (llGetTicket.getVisibility() == View.VISIBLE){
            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
            String etName = etIdName.getText().toString().trim();
            String etIdcard = etIdCode.getText().toString().trim();
            // When both collector fields are empty, the brush count drops to 0. This is an error
            // unless the check came from preformClick, in which case the fields are shown as
            // normal.
            if (etName.isEmpty() && etIdcard.isEmpty()){
                tvBrushNum.setText("0");
                if (!isPreformClick.get()){
                    error = "取票人信息不能为空；";
                    isInsertExist = true;
                    firstErrorType = 1;
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));
                }else {
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
                }
            }else {
                // An invalid collector id sets error type 2. requestFocus handles only types 0, 1
                // and 3, so no field gets focus in this case. The name field is also highlighted
                // when it is empty.
                if (!IDCardUtils.IDCardValidate(etIdcard)){
                    error = "取票人身份证号不正确；";
                    etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    if (StringUtils.isNullOrEmpty(etName)) etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));
                    isInsertExist = true;
                    firstErrorType = 2;
                }else if (etName.isEmpty()){
                    etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));
                    error = "取票人姓名不能为空；";
                    isInsertExist = true;
                    firstErrorType = 1;
                }else {
                    tvBrushNum.setText("1");
                    validTotalNum ++;
                }
            }
        }
        // The flag is cleared here, so only the single programmatic click skips the
        // empty-collector error.
        isPreformClick.set(false);

        // While the loop runs, ticketInfo and index track the most recent title row, and readCount
        // counts accepted cards since that title. Each card row's error flags are cleared before
        // it is judged again.
        List<MultipleItemBean> data = idCardAdapter.getData();
        TicketInfo ticketInfo = null;
        int index = 0;
        int readCount = 0;
        for (int i = 0;i < data.size();i ++){
            if (data.get(i).getItemType() == MultipleItemBean.ID_CARD_NUM){
                data.get(i).getIdBean().setShowIdError(false);
                data.get(i).getIdBean().setShowNameError(false);
                String name = data.get(i).getIdBean().getName();
                String idcard = data.get(i).getIdBean().getId();
                // A fully empty card row is an error. Most messages are added once each through
                // the contains check, but the age-limit message is added again for every failing
                // row.
                if (name.isEmpty() && idcard.isEmpty()){
                    data.get(i).getIdBean().setShowIdError(true);
                    data.get(i).getIdBean().setShowNameError(true);
                    if (!error.contains("游客身份证信息不能为空")) error += "游客身份证信息不能为空；";
                    isInsertExist = true;
                }else {
                    if (IDCardUtils.IDCardValidate(idcard)){
                        if (name.isEmpty()){
                            if (!error.contains("游客姓名不能为空")) error += "游客姓名不能为空；";
                            data.get(i).getIdBean().setShowNameError(true);
                            isInsertExist = true;
                        }else {
                            data.get(i).getIdBean().setAge(IDCardUtils.getAgeById(idcard));
                            // When the current ticket has age limits, a row is accepted only if
                            // its age meets them and hasExist finds no duplicate. A duplicate in
                            // this branch therefore gets the age-limit message.
                            if (ticketInfo.getAgeLimit() != null && ticketInfo.getAgeLimit().size() > 0){
                                if (IDCardUtils.isAgeMeet(data.get(i).getIdBean().getAge(), ticketInfo.getAgeLimit())
                                        && hasExist(data.get(i).getIdBean(), data)){
                                    readCount ++;
                                    validTotalNum ++;
                                }else {
                                    error += "游客身份证信息不满足年龄限制，请重新输入；" + IDCardUtils.getTicketIdCardAgeMeetInfo(ticketInfo);
                                    data.get(i).getIdBean().setShowIdError(true);
                                    data.get(i).getIdBean().setShowNameError(true);
                                    isInsertExist = true;
                                }
                            }else {
                                // hasExist scans from the start of the list. When the first of two
                                // rows with the same ticket id and id number is checked, the
                                // second row is cleared and flagged and false is returned, so
                                // neither row is counted. The cleared row later fails as empty.
                                if (!hasExist(data.get(i).getIdBean(), data)){
                                    if (!error.contains("游客身份证信息重复录入")) error += "游客身份证信息重复录入，请重新更换证件输入；";
                                    isInsertExist = true;
                                }else {
                                    readCount ++;
                                    validTotalNum ++;
                                }
                            }
                        }
                    }else {
                        data.get(i).getIdBean().setShowIdError(true);
                        if (!error.contains("游客身份证号不正确")) error += "游客身份证号不正确；";
                        isInsertExist = true;
                    }
                }
                // At the last row, the current group's readCount is written to the TicketInfo of
                // the title at index.
                if (i == data.size() - 1){
                    ticketInfo = data.get(index).getTicketInfo();
                    ticketInfo.setReadedCount(readCount);
                }
            }else if (data.get(i).getItemType() == MultipleItemBean.TICKET_TITLE){
                // Reaching a title stores the previous group's count first. A title at position 0
                // or 1 stores nothing. For example, with titles at 0 and 3 and two valid cards at
                // 1 and 2, reaching i = 3 writes 2 to title 0.
                if (i != 0 && i != 1){
                    ticketInfo = data.get(index).getTicketInfo();
                    ticketInfo.setReadedCount(readCount);
                }
                ticketInfo = data.get(i).getTicketInfo();
                index = i;
                readCount = 0;
            }
        }

        // The adapter is redrawn so the error flags set on the beans become visible.
        idCardAdapter.resetFristEditText();
        idCardAdapter.notifyDataSetChanged();
        if (isInsertExist){
            if (!StringUtils.isNullOrEmpty(error)){
                setError(error);
            }else {
                // A generic string resource is shown if errors were found but no message text was
                // collected.
                setError(App.getInstance().getString(R.string.idcard_input_has_error));
            }
        }

        requestFocus(firstErrorType);

        return isInsertExist;
    }

    /**
     * Error type 1 focuses the collector name field, 3 focuses the collector id field, and 0
     * focuses the adapter's first edit text. Any other value focuses nothing. The 300 ms delay
     * lets the redraw finish, and the activity is checked again before acting.
     */
    private void requestFocus(int finalGetTicketErrorType) {
        if (context == null || context.isFinishing()) {
            return;
        }
        if(etIdName != null) {
            etIdName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context == null || context.isFinishing()) {
                        return;
                    }
                    try {
                        if(1==finalGetTicketErrorType && etIdName != null){
                            etIdName.requestFocus();
                        }
                        if(3==finalGetTicketErrorType && etIdCode != null){
                            etIdCode.requestFocus();
                        }
                        if (finalGetTicketErrorType==0 && idCardAdapter != null){
                            idCardAdapter.fristEditTextRequestFocus();
                        }
                    }catch (Exception ignored){
                    }
                }
            }, 300);
        }
    }

    /**
     * If the activity is gone, the message is only logged. Otherwise the toast is posted to the UI
     * thread, so this method may be called from any thread.
     */
    private void showToast(final String msg) {
        if (null == context || context.isFinishing()) {
            L.w("showToast", msg);
            return;
        }
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 判断是否已输入
     * @param idBean
     * @param arr
     * @return
     */
    private boolean hasExist(IDBean idBean, List<MultipleItemBean> arr){
        // Returns false only when a second row with the same ticket id and id number is found.
        // Before returning, that second row is cleared and flagged. Both ticket ids and the row
        // ids must be non-null for equals to run.
        int acc = 0;
        for (int i = 0;i < arr.size();i ++){
            if (arr.get(i).getItemType() == MultipleItemBean.ID_CARD_NUM){
                if (arr.get(i).getIdBean().getTicketId().equals(idBean.getTicketId()) && arr.get(i).getIdBean().getId().equals(idBean.getId())){
                    acc ++;
                    if (acc == 2 ){
                        resetIdBean(arr.get(i).getIdBean());
                        arr.get(i).getIdBean().setShowIdError(true);
                        arr.get(i).getIdBean().setShowNameError(true);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private void resetIdBean(IDBean idBean){
        idBean.setName("");
        idBean.setId("");
        idBean.setAge(0);
    }

    private void init(){
        //设置广播
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intent = new IntentFilter();
            intent.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intent.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(mReadcardBroadcastReciver, intent, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(mReadcardBroadcastReciver, intent);
            }
        }
    }

    /**
     * The receiver is unregistered and its field set to null before dismissing, so the next show()
     * registers again. dismiss runs only while the popup is showing.
     */
    public void popDismiss() {
        //注销广播
        if (mReadcardBroadcastReciver != null) {
            context.unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }

        if (isShowing()) {
            dismiss();
        }
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                // Only the ReadIDCardServers action is handled, even though the printer-service
                // action is also registered. The "code" extra is the id, and a name of "IC" is
                // ignored. Any exception, including a null action, is reported through
                // L.postCatchedException.
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    String id = intent.getStringExtra("code");
                    String name = intent.getStringExtra("name");

                    if ("IC".equals(name)) return;
                    onIdCardResult(id,name);
                }
            } catch (Exception e) {
                L.postCatchedException(e);
            }
        }
    }

    /**
     * 出错提示文本显示
     */
    private void setError(String errMsg) {
        // The error text stays visible until reloadData hides it.
        tvError.setText(errMsg);
        tvError.setVisibility(View.VISIBLE);
    }

    public void show() {

        // init re-registers the receiver if popDismiss removed it earlier. The activity window is
        // made half transparent until dismissal.
        init();
        showAtLocation(view, Gravity.CENTER,0, 0);
        //设置背景色
        params.alpha = 0.5f;

        window.setAttributes(params);

    }

    /**
     * 身份证信息回调在此方法中处理
     * @param id
     * @param name
     */
    public void onIdCardResult(final String id, final String name) {
        // The card is wrapped in a new bean. If addIdCard finds no place for it, the list-filled
        // message is shown.
        final IDBean idBean = new IDBean();
        idBean.setId(id);
        idBean.setName(name);

        if (!addIdCard(idBean)) {
            setError(App.getInstance().getString(R.string.idcard_list_filled));
        }
    }

    /**
     * 添加身份证信息
     * @param idBean
     * @return
     */
    private boolean addIdCard(final IDBean idBean){
        // When the collector section is visible and its id field is empty, the card fills the
        // collector first. A name typed there is kept when the card carries no name. If the
        // collector id is already filled and there are no rows, the card is rejected.
        if (llGetTicket.getVisibility() == View.VISIBLE) {
            if((etIdCode.getText().toString().isEmpty() && etIdName.getText().toString().isEmpty()) ||
                    (etIdCode.getText().toString().isEmpty() && !etIdName.getText().toString().isEmpty())) {
                if (!StringUtils.isNullOrEmpty(idBean.getName()))  etIdName.setText(idBean.getName());
                etIdCode.setText(idBean.getId());
                return true;
            } else {
                if (idCardAdapter.getData().size() == 0) return false;
            }
        }

        // Otherwise the card goes to the first card row whose id is empty, whether or not that row
        // has a name. For example, with rows [title, card id "X", card name "Li" id ""], the card
        // fills the third row and keeps "Li" if the card has no name.
        List<MultipleItemBean> data = idCardAdapter.getData();
        for (int i=0;i < data.size();i ++){
            if (data.get(i).getItemType() != MultipleItemBean.ID_CARD_NUM) continue;
            if(data.get(i).getIdBean().getName().isEmpty() && data.get(i).getIdBean().getId().isEmpty() ||
                    !data.get(i).getIdBean().getName().isEmpty() && data.get(i).getIdBean().getId().isEmpty()){
                if (!StringUtils.isNullOrEmpty(idBean.getName())) data.get(i).getIdBean().setName(idBean.getName());
                data.get(i).getIdBean().setId(idBean.getId());
                idCardAdapter.setFocusIndex(-1);
                idCardAdapter.notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    public void reloadData(List<MultipleItemBean> data, int cardNum, IDBean fIdBean, List<String> takeTicketIds){
        // The tourist title is hidden when there are no rows. The list of take-ticket ids is fully
        // replaced, and takeTicketIds must not be null.
        if (data == null || data.size() == 0 ) tvTouristTitle.setVisibility(View.GONE);
        else tvTouristTitle.setVisibility(View.VISIBLE);
        idCardAdapter.setNewData(data);
        takeTicketIdList.clear();
        takeTicketIdList.addAll(takeTicketIds);

        // A non-null fIdBean prefills the collector fields, resets their backgrounds and attaches
        // watchers that keep writing into fIdBean. This method sets no OK or cancel listeners;
        // those come from initPopView.
        if (fIdBean == null) {
            llGetTicket.setVisibility(View.GONE);
        } else {
            llGetTicket.setVisibility(View.VISIBLE);
            etIdName.setText(fIdBean.getName());
            etIdCode.setText(fIdBean.getId());
            etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
            etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
            getTicketIdcardInfoEvent(fIdBean);
        }

        tvNeedCardNum.setText(String.valueOf(cardNum));
        tvError.setVisibility(View.GONE);
    }

    /**
     * 模拟点击ok按钮
     */
    public void preformClick(){
        // performClick runs the OK listener straight away, so the flag is already set when
        // filterIdCardInfo reads it.
        isPreformClick.set(true);
        tvOK.performClick();
    }

    /**
     * 取票证件输入监听
     */
    private void getTicketIdcardInfoEvent(IDBean idBean){
        // The watchers write the trimmed field text back into the given bean as the user types,
        // then schedule the delayed background check for that field.
        if (idBean == null) return;
        TextWatcher tvWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == etIdName) return;
                String name = etIdName.getText().toString();
                if (!StringUtils.isNullOrEmpty(name)){
                    name = name.trim();
                }
                idBean.setName(name);
                try {
                    handlerName(idBean,name);
                }catch (Exception exception){
                    L.e(exception);
                }
            }
        };
        if (etIdName != null) etIdName.addTextChangedListener(tvWatcher);

        TextWatcher etWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null == etIdCode) return;
                String idCard = etIdCode.getText().toString();
                if (!StringUtils.isNullOrEmpty(idCard)){
                    idCard = idCard.trim();
                }
                idBean.setId(idCard);
                try {
                    handlerIdCard(idBean,idCard);
                }catch (Exception exception){
                    L.e(exception);
                }
            }
        };
        if (etIdCode != null) etIdCode.addTextChangedListener(etWatcher);
    }

    /**
     * Any pending check is cancelled before a new one is posted delayMillis later. The name is
     * captured when the check is scheduled, but the id is read from the bean when it runs. An
     * empty name marks the name field. Otherwise the name field is reset and a non-empty id is
     * validated.
     */
    private void handlerName(IDBean idBean,String name){
        if (null != handlerName){
            if (null != runnableName){
                handlerName.removeCallbacks(runnableName);
            }
        }
        runnableName = new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isNullOrEmpty(name)){
                    if (null != etIdName) etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));
                    return;
                }else {
                    if (null != etIdName) etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
                    if (StringUtils.isNullOrEmpty(idBean.getId())) return;
                    if (IDCardUtils.IDCardValidate(idBean.getId())){
                        if (null != etIdCode) etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                    }else {
                        if (null != etIdCode) etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                    }
                }
            }
        };
        handlerName.postDelayed(runnableName,delayMillis);
    }

    /**
     * Works like handlerName, but an empty id changes nothing. An invalid id marks the id field. A
     * valid id resets the id field and then marks or resets the name field depending on whether
     * the bean's name is empty.
     */
    private void handlerIdCard(IDBean idBean,String idCard){
        if (null != handlerIdCard){
            if (null != runnableIdCard){
                handlerIdCard.removeCallbacks(runnableIdCard);
            }
        }
        runnableIdCard = new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isNullOrEmpty(idCard)){
                    return;
                }else {
                    if (!IDCardUtils.IDCardValidate(idBean.getId())){
                        if (null != etIdCode) etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg_error));
                        return;
                    }else {
                        if (null != etIdCode) etIdCode.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_code_et_bg));
                        if (StringUtils.isNullOrEmpty(idBean.getName())){
                            if (null != etIdName) etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg_error));
                            return;
                        }else {
                            if (null != etIdName) etIdName.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.id_name_et_bg));
                        }
                    }
                }
            }
        };
        handlerIdCard.postDelayed(runnableIdCard,delayMillis);
    }

    /**
     * onSubmit is called only after filterIdCardInfo finds no error. The idBean and takeTicketObj
     * arguments are null when the collector section is hidden, and idCards comes from
     * getIdCardList. onCancel runs before the popup dismisses itself.
     */
    public interface  OnPopViewClick{
        /**
         * 确定
         * @param data 所有的票型数据
         * @param idBean 取票证件
         * @param readCount 读证总数
         * @param ticketIDCardInfoObj 所有票型读证人员信息
         * @param takeTicketObj 所有取票人身份证信息
         */
        void onSubmit(List<MultipleItemBean> data,
                      IDBean idBean,
                      int readCount,
                      JSONArray ticketIDCardInfoObj,
                      JSONArray takeTicketObj,
                      List<IDBean> idCards);

        /**
         * 取消
         */
        void onCancel();
    }

}
