/*
 * Runs the timing-order screen: the operator finds orders by typed or scanned code, card read or
 * NFC tag, then starts or ends timing, collects or refunds deposits and settles overtime for each
 * row. Every input path ends in doCodeSerarch or getData, which store the search criteria and ask
 * the presenter for the list; getTimingOrderListSuccess then fills the adapter through updateUI. A
 * row button sets currentTimingOperation before dispatching, and the presenter callbacks and
 * onActivityResult (request codes 257, 258 and 2) act on that stored row. After most actions
 * queryList repeats the last search from the three stored criteria fields so the list shows the
 * new state.
 */
package www.pft.cc.smartterminal.modules.parktime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.ParkTimeActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardOvertimePayDTO;
import www.pft.cc.smartterminal.modules.adapter.ParkTimeAdapter;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.parktime.deposit.ParkTimeDepositActivity;
import www.pft.cc.smartterminal.modules.parktime.dialog.ParkTimeDepositRefundDialog;
import www.pft.cc.smartterminal.modules.parktime.dialog.ParkTimeEndlDialog;
import www.pft.cc.smartterminal.modules.parktime.overtime.ParkTimeOvertimeActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.MyKeyboardView;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * Acts as the presenter's view, as the HandleResult sink for the broadcast, printer and
 * card-reader adapters, and as the list's child-click listener.
 */
public class ParkTimeActivity extends BaseActivity<ParkTimePresenter, ParkTimeActivityBinding> implements ParkTimeContract.View, HandleResult, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {

    //自定义键盘
    private CustomKeyboard mCustomKeyboard;
    /**
     * Created anew by each onScan, which closes any earlier instance first; closed again in
     * onDestroy.
     */
    private IReadcar mIReadcar;
    /**
     * Time of the last ID-card broadcast, in milliseconds. It is updated on every broadcast,
     * including ones that are dropped, so a stream of broadcasts less than 2000 ms apart keeps
     * being ignored.
     */
    long lastTime = 0;
    /**
     * Card-search adapter: searchCard is called on resume, after each list update and after
     * dialogs; stopSearch is called on pause. onNewIntent checks its concrete class before
     * handling NFC.
     */
    IBroadcast mIBroadcast;
    /**
     * Non-null only while the ID-card service runs, which lets startSDService and stopSDService
     * each act once per start/stop cycle.
     */
    Intent mSDReadIDCardService;
    /**
     * Registered in onResume only when null, then unregistered and set back to null in onPause, so
     * there is never more than one registration.
     */
    ReadcardBroadcastReciver mReadcardBroadcastReciver;

    @BindView(R.id.btnQuery)
    Button btnQuery;
    @BindView(R.id.llOrderList)
    LinearLayout llOrderList;
    @BindView(R.id.rvTimeOrder)
    RecyclerView rvTimeOrder;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    /**
     * Time of the last accepted Enter or search action from the code field, used to ignore repeats
     * within 300 ms.
     */
    private long lastClickTime;

    /**
     * Starting list handed to the adapter; later results replace the adapter's data through
     * setNewData rather than filling this list.
     */
    List<TimingOperationBean> myList = new ArrayList<>();
    ParkTimeAdapter parkTimeAdapter;
    @BindView(R.id.keyboardview)
    MyKeyboardView keyboardview;

    @BindView(R.id.llTitleName)
    LinearLayout llTitleName;
    @BindView(R.id.llBrushCard)
    LinearLayout llBrushCard;
    @BindView(R.id.etCode)
    EditText etCode;
    private IPrinter mIPrinter;

    /**
     * Operation codes passed to the presenter as operationType and compared again in the success
     * callbacks to choose toasts and follow-up steps.
     */
    static final String START_BEHAVIOR = "1";
    static final String END_BEHAVIOR = "2";
    /**
     * Row of the last button click. The presenter callbacks, onActivityResult and the print
     * callbacks all work on this object, so it must be set before any of those flows starts.
     */
    TimingOperationBean currentTimingOperation;
    /**
     * Set by collectDepositBus and read in onActivityResult when the deposit screen (request 257)
     * returns paid.
     */
    int collectDepositType = 0;     //缴纳押金后的行为类型 0.查询，1.开始计时


    @Override
    protected void initEventAndData() {
        // Both factories take this activity as context and as HandleResult, so their results come
        // back through onresult.
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);

        initTitle();
        // Creates the adapter that updateRecyclerView later attaches; it must run before any list
        // result arrives.
        initConfig();
        initEtCode();
    }

    /**
     * 初始化输入框
     */
    private void initEtCode() {
        // The system soft keyboard is suppressed by hintKeyBoard, so a tap on the field opens the
        // custom keyboard instead.
        etCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showCustomKeyboard();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        hintKeyBoard();

        // The key layout follows the portrait-screen setting.
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd_h);
        }

        etCode.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // A search action from the IME or any Enter key event starts a search; other actions
            // return false so the default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                long currenttime = System.currentTimeMillis();
                long timeInterval = currenttime - lastClickTime;
                // Debounce: if the last accepted search was at 1000 ms and this event is at 1200
                // ms, the 200 ms gap is under 300 and the event is consumed without a search. A
                // gap of exactly 0 ms fails the first test and is searched again.
                if (0 < timeInterval && timeInterval < 300) {
                    return true;
                }
                lastClickTime = currenttime;

                doCodeSerarch();
                return true;
            }
            return false;
        });

        // The keyboard starts hidden; the field only opens it on click.
        hideCustomKeyboard();
    }

    /**
     * Reads the data-binding variable editCard, which backData sets and getData and onShuaka
     * clear.
     */
    public String getCode() {
        return binding.getEditCard();
    }

    /**
     * Touches views, so the work is posted to the UI thread. Both branches switch from the card
     * prompt to the order list and restart the card search; an empty or null result also shows a
     * no-data toast and clears the list by passing null.
     */
    private void updateUI(String queryValue, List<TimingOperationBean> list) {
        runOnUiThread(() -> {
            if (list == null || list.size() == 0) {
                Toast.makeText(this, getString(R.string.no_data), 1).show();

                llBrushCard.setVisibility(View.GONE);
                llOrderList.setVisibility(View.VISIBLE);
                mIBroadcast.searchCard();
                updateRecyclerView(null);
                return;
            }
            llBrushCard.setVisibility(View.GONE);
            llOrderList.setVisibility(View.VISIBLE);
            mIBroadcast.searchCard();
            updateRecyclerView(list);
        });
    }

    /**
     * Sets up the list and the swipe layout. The refresh listener only stops the spinner, and the
     * layout is disabled at the end, so a pull does nothing. Two model types also start the
     * ID-card service here.
     */
    private void initConfig() {
        parkTimeAdapter = new ParkTimeAdapter(R.layout.park_time_recycle_item, myList);
        parkTimeAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTimeOrder.setLayoutManager(linearLayoutManager);

        sRefresh.setRefreshing(false);

        sRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sRefresh.setRefreshing(false);
            }
        });
        sRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.transparent));
        sRefresh.setColorSchemeColors(getResources().getColor(R.color.light_gray), getResources().getColor(R.color.light_gray));

        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }

        sRefresh.setEnabled(false);  // 禁用下拉刷新功能
    }

    /**
     * 超时操作总线
     *
     * @param item
     */
    private void overtimeBus(TimingOperationBean item, int type) {
        // Device rows ("1") are identified by equipment id and physical number; all other rows use
        // the order number. type is passed on unchanged: 0 from the row buttons, 1 after ending
        // timing with an overtime price.
        if ("1".equals(item.getIsDeviceMode())) {
            //设备
            buildTimeCardOvertimePay("", item.getEquipId(), item.getPhysics_no(), type);
        } else {
            //车位
            buildTimeCardOvertimePay(item.getOrdernum(), "", "", type);
        }
    }

    /**
     * 跳转超时页面
     *
     * @param item
     * @param overtimeInfo
     */
    private void goToParkTimeOvertimeActivity(TimingOperationBean item, TimeCardOvertimePayInfo overtimeInfo, int type) {
        // With type 1 the end time from the overtime response is copied onto the row before it is
        // passed, so the overtime screen gets the end time from the ending call. The result comes
        // back to onActivityResult under request code 258.
        if (item == null) {
            return;
        }

        if (1 == type) {
            item.setEnd_time(overtimeInfo.getEndTime());
        }

        Intent intent = new Intent(this, ParkTimeOvertimeActivity.class);
        intent.putExtra("orderNumber", item.getOrdernum());
        intent.putExtra("depositMoney", item.getDepositMoney());

        intent.putExtra("TimingOperationBean", item);
        intent.putExtra("TimeCardOvertimePayInfo", overtimeInfo);
        intent.putExtra("type", type);
        startActivityForResult(intent, 258);
    }

    /**
     * Shows a confirmation dialog; only its refund button builds the request and calls the
     * presenter, and cancel does nothing. position is forwarded to the success callback.
     */
    private void onlyDepositRefundBus(TimingOperationBean item, int position) {
        ParkTimeDepositRefundDialog dialog = new ParkTimeDepositRefundDialog(this, item.getDepositPayName(), item.getDepositMoney(), new ParkTimeDepositRefundDialog.ClickEvent() {
            @Override
            public void depositRefund() {
                TimeCardDepositRefundDTO timeCardDepositRefundDTO = buildTimeCardOrderDepositRefund(item.getOrdernum());
                mPresenter.timeCardOrderDepositRefund(timeCardDepositRefundDTO, position);
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    /**
     * Account, token and operator id are filled only when a user is logged in and, for the token,
     * when the login result exists; otherwise those fields stay unset. The method name string
     * selects the server action.
     */
    private TimeCardDepositRefundDTO buildTimeCardOrderDepositRefund(String ordernum) {
        TimeCardDepositRefundDTO timeCardDepositRefundDTO = new TimeCardDepositRefundDTO();
        if (Global._CurrentUserInfo != null) {
            timeCardDepositRefundDTO.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                timeCardDepositRefundDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            timeCardDepositRefundDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
        }
        timeCardDepositRefundDTO.setOrderNum(ordernum);
        timeCardDepositRefundDTO.setMethod("TimeCard_timeCardOrderDepositRefund");
        return timeCardDepositRefundDTO;
    }

    @Override
    public void timeCardOrderDepositRefundSuccess(String message, int position) {
        // Reloads the list with the stored criteria before showing the server message in the
        // error-dialog style.
        queryList();
        showErrorMsg(message);
    }

    @Override
    public void timeCardOrderDepositRefundFail(String message) {
        showErrorMsg(message);
    }


    /**
     * Order number and equipment fields are set only when non-empty, and physical number only
     * together with an equipment id, so overtimeBus sends exactly one kind of key. The loading
     * dialog shown here is hidden by the success or fail callback.
     */
    private void buildTimeCardOvertimePay(String ordernum, String equipId, String physicsNo, int type) {
        TimeCardOvertimePayDTO timeCardOvertimePayDTO = new TimeCardOvertimePayDTO();
        timeCardOvertimePayDTO.setType(type);
        if (Global._CurrentUserInfo != null) {
            timeCardOvertimePayDTO.setAccount(Global._CurrentUserInfo.getUserName());
            if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                timeCardOvertimePayDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
            }
            timeCardOvertimePayDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
        }
        if (!StringUtils.isNullOrEmpty(ordernum)) {
            timeCardOvertimePayDTO.setOrderNum(ordernum);
        }
        if (!StringUtils.isNullOrEmpty(equipId)) {
            timeCardOvertimePayDTO.setEquipId(equipId);
            timeCardOvertimePayDTO.setPhysicsNo(physicsNo);
        }

        showLoadingDialog();
        mPresenter.timeCardOvertimePay(timeCardOvertimePayDTO);
    }

    @Override
    public void timeCardOvertimePaySuccess(TimeCardOvertimePayInfo overtimeInfo, int type) {
        hideLoadingDialog();
        // Uses currentTimingOperation rather than a row from the response, so the row clicked
        // before the request is the one sent to the overtime screen.
        goToParkTimeOvertimeActivity(currentTimingOperation, overtimeInfo, type);
    }

    @Override
    public void timeCardOvertimePayFail(String message, int type) {
        hideLoadingDialog();
        // Only after an end-timing call (type 1) is the list reloaded on failure, so the ended
        // state still shows; a failed button-started query leaves the list as it is.
        if (1 == type) {
            queryList();
        }
    }

    private void depositRefundBus(TimingOperationBean item, int position) {
        float canRefundDepositMoney = item.getCanRefundDepositMoney();
        // Lets the operator end timing and refund the remaining deposit (flag 1) or end timing
        // only (flag 0); cancel does nothing.
        ParkTimeEndlDialog parkTimeEndlDialog = new ParkTimeEndlDialog(this, item.getDepositPayName(), canRefundDepositMoney, new ParkTimeEndlDialog.ClickEvent() {
            @Override
            public void depositRefund() {
                endBehavior(item, position, 1);
            }

            @Override
            public void endOnly() {
                endBehavior(item, position, 0);
            }

            @Override
            public void cancel() {
            }
        });
        parkTimeEndlDialog.show();
    }

    private void endBehavior(TimingOperationBean item, int position, int isEndOnlyCheck) {
        // Ending needs a begin time and no end time; otherwise a toast explains why nothing was
        // sent. isEndOnlyCheck of -1 comes from the plain end button and makes the callee use the
        // presenter overload without the flag.
        if (StringUtils.isNullOrEmpty(item.getBegin_time())) {
            Toast.makeText(this, "请先操作开始计时", Toast.LENGTH_LONG).show();
        } else {
            if (StringUtils.isNullOrEmpty(item.getEnd_time())) {
                if ("1".equals(item.getIsDeviceMode())) {
                    timeOperation(item, END_BEHAVIOR, position, isEndOnlyCheck);
                } else {
                    timingOperation(item.getOrdernum(), END_BEHAVIOR, position, isEndOnlyCheck);
                }
            } else {
                Toast.makeText(this, getString(R.string.park_time_end), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void collectDepositBus(TimingOperationBean item, int collectDepositType) {
        // Stored so onActivityResult knows whether to reload (0) or start timing (1) after a paid
        // deposit.
        this.collectDepositType = collectDepositType;
        Intent intent = new Intent(this, ParkTimeDepositActivity.class);
        intent.putExtra("orderNumber", item.getOrdernum());
        intent.putExtra("depositMoney", item.getDepositMoney());

        intent.putExtra("physicsNo", item.getPhysics_no());//实体号
        // Request code 257 routes the result to the deposit branch of onActivityResult.
        startActivityForResult(intent, 257);
    }

    private void initTitle() {
        if (Global._ProductInfo != null
                && Global._ProductInfo.getTitle() != null) {
            // With a sub-terminal name the title joins both parts with a dash, e.g. product "A"
            // and sub-terminal "B" give "A-B"; otherwise the product title alone is used. No title
            // is set when product info or its title is null.
            if (Global._SystemSetting.getSubTerminalname() != null
                    && !Global._SystemSetting.getSubTerminalname().isEmpty()
            ) {
                binding.setTitle(Global._ProductInfo.getTitle() + "-" + Global._SystemSetting.getSubTerminalname());
            } else {
                binding.setTitle(Global._ProductInfo.getTitle());
            }
        }

        // Makes the base activity's dialog report back through onresult, where a PDialog result
        // restarts the card search.
        dialog.setHandleResult(this);
    }

    //设置键盘监听器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter and key codes 0 and 1 all start a search; returning false leaves the event
        // unconsumed. Other keys go to the default handling unless the event is null.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            doCodeSerarch();
            return false;
        } else if (keyCode == 0 || keyCode == 1) {
            doCodeSerarch();
            return false;
        }

        if (event == null)
            return false;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Card search restarts each time the screen comes back to the front, pairing with
        // stopSearch in onPause.
        if (mIBroadcast != null) {
            mIBroadcast.searchCard();
        }

        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
        try {
            // The scanner receiver is registered only for these three model types, matching the
            // same check in unregisterQrcodeReceiver; any exception is logged.
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    || Global._PhoneModelType == Enums.PhoneModelType.I900S
                    || Global._PhoneModelType == Enums.PhoneModelType.L2) {
                registerReceiver();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ID-card service and closes the reader and broadcast adapters before the
        // scanner receiver is unregistered.
        stopSDService();
        if (mIReadcar != null) {
            mIReadcar.close();
        }

        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }

        unregisterQrcodeReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The scanner receiver lives between onResume and onStop; onResume registers it again.
        unregisterQrcodeReceiver();
    }

    public void unregisterQrcodeReceiver() {
        try {
            // Unregistering a receiver that is not registered throws, for example after onStop
            // already unregistered it before onDestroy; the catch logs that case.
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    || Global._PhoneModelType == Enums.PhoneModelType.I900S
                    || Global._PhoneModelType == Enums.PhoneModelType.L2) {
                //    抛出异常
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void selectProduct() {
        // The empty-products message does not end the method; the product search opens either way.
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            showErrorMsg(getString(R.string.productNull));
        }

        try {
            String currentId = "";

            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                currentId = Global._ProductInfo.getId();
            }

            //选择商品
            Intent intent = new Intent(this, ProductSearchActivity.class);
            // Opens product search with request code 2; the chosen product is applied in
            // onActivityResult.
            intent.putExtra("from", 3);
            intent.putExtra("currentId", currentId);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);
            startActivityForResult(intent, 2);
        } catch (Exception exception) {
            L.e(exception);
        }
    }

    private void doCodeSerarch() {
        // Hides the keyboard first so the list is visible, then shows a tip and stops when the
        // field is blank.
        hideCustomKeyboard();
        String txt = getCode();
        if (StringUtils.isNullOrEmpty(txt)) {
            showToast(getString(R.string.card_search_tip));
            return;
        }
        String cardNo = "";
        String equipid = "";

        // Text that starts with "AIO" and passes the super-card check is sent as an equipment id;
        // anything else is sent as a card number. The equipment id is stored as well, so queryList
        // can repeat the search for it.
        if (txt.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(txt)) {
            equipid = txt;
        } else {
            cardNo = txt;
        }

        // Loading is shown here and hidden in getTimingOrderListSuccess.
        showRefresh();
        //储存当前的查询条件，刷新用
        currentQueryCode = cardNo;
        // The physical number is cleared so queryList repeats only this kind of search.
        currentQueryPhysicsNo = "";
        currentQueryEquipId = equipid;
        mPresenter.getTimingOrderList(
                "",
                "",
                "1|2",
                "",
                "",
                Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                Global._ProductInfo.getId(),
                "",
                Global._CurrentUserInfo.getUserName(),
                Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(),
                cardNo, equipid);
    }

    private void getData(String queryValue) {
        // Used for physical card reads. The field is cleared and a toast shows the card number
        // before the empty check, so an empty read still shows the toast but sends no request.
        hideCustomKeyboard();
        if (binding != null) {
            binding.setEditCard("");
        }
        showToast("卡号：" + queryValue);
        if (StringUtils.isNullOrEmpty(queryValue)) {
            return;
        }
        showRefresh();
        //储存当前的查询条件，刷新用
        currentQueryCode = "";
        // Only the physical number is kept, so a later queryList repeats this card search and not
        // an earlier typed search.
        currentQueryPhysicsNo = queryValue;
        currentQueryEquipId = "";
        mPresenter.getTimingOrderList(
                "",
                "",
                "1|2",
                "",
                "",
                Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                Global._ProductInfo.getId(),
                queryValue,
                Global._CurrentUserInfo.getUserName(),
                Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(),
                "", "");
    }

    private String currentQueryCode;//储存当前的查询条件，刷新用,车位用
    private String currentQueryPhysicsNo;//储存当前的查询条件，刷新用,实体号用
    private String currentQueryEquipId;//储存当前的查询条件，刷新用,设备号用

    /**
     * Sends one request per stored criterion: code or equipment id in the card-number and
     * equipment-id slots, physical number in its own slot. Each search method clears the other
     * kinds, so normally only one request goes out; with nothing stored no request is sent.
     */
    public void queryList() {
        showRefresh();

        if (!StringUtils.isNullOrEmpty(currentQueryCode) || !StringUtils.isNullOrEmpty(currentQueryEquipId)) {
            mPresenter.getTimingOrderList(
                    "",
                    "",
                    "1|2",
                    "",
                    "",
                    Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                    Global._ProductInfo.getId(),
                    "",
                    Global._CurrentUserInfo.getUserName(),
                    Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(),
                    currentQueryCode, currentQueryEquipId);
        }

        if (!StringUtils.isNullOrEmpty(currentQueryPhysicsNo)) {
            mPresenter.getTimingOrderList(
                    "",
                    "",
                    "1|2",
                    "",
                    "",
                    Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                    Global._ProductInfo.getId(),
                    currentQueryPhysicsNo,
                    Global._CurrentUserInfo.getUserName(),
                    Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(),
                    "", "");
        }
    }

    /**
     * Created on the activity's construction thread, the main thread, so the handler runs there;
     * it shows the bundle's "value" string as an error message for callers on any thread.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            showErrorMsg(value);
        }
    };

    /**
     * Same pattern as mhandler, but the "value" string is shown as a toast.
     */
    Handler Tohandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            Utils.Toast(ParkTimeActivity.this, value);
        }
    };
    /**
     * Shows a non-cancelable reprint dialog for a printer failure; it skips when the activity is
     * finishing so no dialog is attached to a closing window.
     */
    Handler reHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(ParkTimeActivity.this)
                    .setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // The ID-card service is stopped before reprinting; the printer's next
                            // onresult starts it again.
                            stopSDService();
                            mIPrinter.rePrint();
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();
        }
    };

    @Override
    public void getTimingOrderListSuccess(List<TimingOperationBean> list) {
        // Hides the loading dialog shown by showRefresh before the list is drawn.
        hideRefresh();
        updateUI("", list);
    }

    private void sendHandHint(String txt) {
        // Sends the text through handler so the error dialog is shown on the main thread.
        Message msg = handler.obtainMessage(send_Handle_Hint);
        msg.obj = txt;
        msg.sendToTarget();
    }

    /**
     * Distinct message codes dispatched by handler; obtainMessage tags each message with one of
     * them.
     */
    private final int send_Handle_Hint = 400;
    private final int send_Handle_Toast = 100;
    private final int show_Refresh = 200;
    private final int hide_Refresh = 300;
    /**
     * Lets the loading and message calls be made from any thread while the view work runs on the
     * main thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case send_Handle_Hint:
                    String txt = (String) msg.obj;
                    showErrorMsg(txt);
                    break;
                case send_Handle_Toast:
                    Toast.makeText(ParkTimeActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case show_Refresh:
                    showLoadingDialog();
                    break;
                case hide_Refresh:
                    hideLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void showRefresh() {
        Message msg = handler.obtainMessage(show_Refresh);
        msg.sendToTarget();
    }

    private void hideRefresh() {
        Message msg = handler.obtainMessage(hide_Refresh);
        msg.sendToTarget();
    }

    /**
     * 更新列表数据
     *
     * @param list
     */
    private void updateRecyclerView(List<TimingOperationBean> list) {
        // Replaces the adapter's data and attaches the adapter each time; the adapter is not
        // attached to the RecyclerView in initConfig.
        parkTimeAdapter.setNewData(list);
        rvTimeOrder.setAdapter(parkTimeAdapter);
        parkTimeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that returns without data, such as a cancelled one, leaves everything
        // unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == 257) {
            //押金缴纳页面
            if (1 == data.getIntExtra("isPay", 0)) {
                showLoadingDialog();
                String payName = data.getStringExtra("payName");
                currentTimingOperation.setDepositMoneyPayName(payName);
                float oneDepositMoney = data.getFloatExtra("depositMoney", 0);
                currentTimingOperation.setOneDepositMoney(oneDepositMoney);
                float sumDepositMoney = data.getFloatExtra("sumDepositMoney", 0);
                currentTimingOperation.setSumDepositMoney(sumDepositMoney);
                String orderStatusName = currentTimingOperation.getOrderStatusName();
                // The status name is copied into the print field so the receipt shows it.
                currentTimingOperation.setPrintOrderStatus(orderStatusName);

                if (Global._PrinterSetting.isPrintParkTimeDeposit()) {
                    // Print type 0 marks a deposit receipt; the print itself happens in the
                    // getPrintVoiceByOrdernum callbacks.
                    mPresenter.getPrintVoiceByOrdernum(currentTimingOperation.getOrdernum(), 0);
                }

                if (collectDepositType == 0) {
                    queryList();
                } else if (collectDepositType == 1) {
                    //缴纳押金后开始计费
                    startBehavior(currentTimingOperation, -1);
                }
            }
        } else if (requestCode == 258) {
            //超时页面
            if (1 == data.getIntExtra("isPay", 0)) {
                showLoadingDialog();
                String payName = data.getStringExtra("payName");
                currentTimingOperation.setOvertimePayTypeName(payName);
                String totalOverPrice = data.getStringExtra("totalOverPrice");
                currentTimingOperation.setTotalOverPrice(totalOverPrice);
                String overTime = data.getStringExtra("overTime");
                currentTimingOperation.setTimeoutDuration(overTime);
                int type = data.getIntExtra("type", 0);
                currentTimingOperation.setOvertimeType(type);
                // Maps the waiver type to the receipt label: 0 has none, 1 is a partial waiver and
                // 2 a full waiver.
                if (type == 0) {
                    currentTimingOperation.setOvertimeTypeName("");
                } else if (1 == type) {
                    currentTimingOperation.setOvertimeTypeName("部分免");
                } else if (2 == type) {
                    currentTimingOperation.setOvertimeTypeName("全部免");
                }
                String freeMoney = data.getStringExtra("freeMoney");
                currentTimingOperation.setReductionAmount(freeMoney);

                String payMoney = data.getStringExtra("payMoney");
                currentTimingOperation.setOvertimePayAmount(payMoney);

                String orderStatus = data.getStringExtra("orderStatus");
                // The status name for printing comes from the order status returned by the
                // overtime screen, not the row's old status.
                currentTimingOperation.setPrintOrderStatus(currentTimingOperation.getOrderStatusName(orderStatus));

                if (Global._PrinterSetting.isPrintParkTimeOvertime()) {
                    // Print type 1 marks an overtime receipt.
                    mPresenter.getPrintVoiceByOrdernum(currentTimingOperation.getOrdernum(), 1);
                }
                queryList();
            } else if (1 == data.getIntExtra("overtimeType", 0)) {
                queryList();
            }
        } else if (requestCode == 2) { //选择商品
            // A product change needs both a non-blank terminal value and non-empty product JSON;
            // the JSON is parsed with fastjson.
            String id = data.getStringExtra("terminalnos_val");
            String productInfo = data.getStringExtra("productInfo");

            if (id != null && id.trim().length() > 0) {
                if (!StringUtils.isNullOrEmpty(productInfo)) {
                    //显示新选择的商品
                    binding.setTitle(id.trim());

                    //将新选择的商品私有保存
                    ProductInfo product = JSON.parseObject(productInfo, ProductInfo.class);

                    //切换
                    if (Global._ProductInfo != null && product.getId().equals(Global._ProductInfo.getId())) {
                        ACacheKey.setCurrentProduct(this, product, Global._SystemSetting.getSubTerminal());
                    } else {
                        //切换
                        if (Global._SystemSetting.getTerminal() != null) {
                            Map<String, String> terminals = Global._SystemSetting.getTerminal();
                            Global._SystemSetting.setTerminal(terminals);

                            if (Global._SystemSetting.getTerminal().containsKey(product.getId())) {
                                ACacheKey.setCurrentProduct(this, product, Global._SystemSetting.getTerminal().get(product.getId()));
                            } else {
                                ACacheKey.setCurrentProduct(product);
                            }
                        } else {
                            ACacheKey.setCurrentProduct(product);
                        }
                    }
                }
            }
            // The sub-terminal name is cleared after every product-selection result, even when no
            // product was chosen.
            Global._SystemSetting.setSubTerminalname("");
        } else if (data != null) {
            // Scan results: with libload true (the default) a non-empty txtResult is formatted and
            // searched first; otherwise request 1 reads the "result" extra and request 3 uses the
            // helper.
            if (data.getBooleanExtra("libload", true)) {
                String txtResult = data.getStringExtra("txtResult");
                if (!StringUtils.isNullOrEmpty(txtResult)) {
                    backData(ScanCodeHandle.getInstance().formatScanCodeData(txtResult));
                    return;
                }
            }

            switch (requestCode) {
                case 1://一维
                    backData(data.getExtras().getString("result"));
                    break;
                case 3://二维
                    String cardNumber = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
                    backData(cardNumber);
                    break;
            }

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated taps on the same button id within the AntiShake window are rejected with a
        // toast.
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }

        TimingOperationBean item = (TimingOperationBean) adapter.getData().get(position);
        // Stored before the switch so every flow started below and its callbacks see this row.
        currentTimingOperation = item;
        switch (view.getId()) {
            case R.id.btnStartCounting:
                //开始计费/重新计费
                if ("1".equals(item.getIsDeviceMode())) {//设备
                    startBehavior(item, position);
                } else {//车位 未开始计费需要缴纳押金
                    // Space rows that need a deposit and have deposit status 0 go to the deposit
                    // screen with type 1, so timing starts once it returns paid.
                    if (item.isNeedDeposit() && item.getOrderDepositStatus() == 0) {
                        //需要缴纳押金
                        collectDepositBus(item, 1);
                    } else {
                        startBehavior(item, position);
                    }
                }
                break;
            case R.id.btnEndCounting:
                //结束计费
                if ("0".equals(item.getIsDeviceMode()) && item.getCanRefundDepositMoney() > 0) {
                    //车位 有剩余可退押金
                    depositRefundBus(item, position);
                } else {
                    endBehavior(item, position, -1);
                }
                break;
            case R.id.btnOvertime:
                //超时付费
                overtimeBus(item, 0);
                break;
            case R.id.btnDepositRefund:
                //单独退押金
                onlyDepositRefundBus(item, position);
                break;
            case R.id.btnCollectDeposit:
                //缴纳押金
                collectDepositBus(item, 0);
                break;
            case R.id.btnEquipmentOperation:
                //操作界面
                Intent intent = new Intent(this, EquipmentOperationActivity.class);
                intent.putExtra("orderNumber", item.getOrdernum());
                // Extras for the operation screen: an empty remaining time shows as 0 minutes and
                // an empty order time as dashes.
                if (StringUtils.isNullOrEmpty(item.getLessTime())) {
                    intent.putExtra("accessTime", "0" + getResources().getString(R.string.minute));
                } else {
                    intent.putExtra("accessTime", item.getLessTime() + getResources().getString(R.string.minute));
                }
                if (StringUtils.isNullOrEmpty(item.getOrdertime())) {
                    intent.putExtra("orderTime", "------");
                } else {
                    intent.putExtra("orderTime", item.getOrdertime());
                }
                // Status order: an overdue flag of "1" wins, then timing status "0" and "1"; any
                // other value counts as finished.
                if ("1".equals(item.getIsOver())) {
                    intent.putExtra("status", getResources().getString(R.string.repair_fee));
                } else if ("0".equals(item.getTiming_status())) {
                    intent.putExtra("status", getResources().getString(R.string.unused));
                } else if ("1".equals(item.getTiming_status())) {
                    intent.putExtra("status", getResources().getString(R.string.timing));
                } else {
                    intent.putExtra("status", getResources().getString(R.string.has_finish));
                }
                if (StringUtils.isNullOrEmpty(item.getBegin_time())) {
                    intent.putExtra("startTime", "");
                } else {
                    intent.putExtra("startTime", getResources().getString(R.string.start_time) + item.getBegin_time());
                }
                if (StringUtils.isNullOrEmpty(item.getEnd_time())) {
                    intent.putExtra("endTime", "");
                } else {
                    intent.putExtra("endTime", getResources().getString(R.string.end_time) + item.getEnd_time());
                }
                // Overtime text is sent only for a positive overtime value; the balance uses
                // Utils.div with "100" and scale 2, or "0.00" when empty.
                if (item.getOverCostTime() <= 0) {
                    intent.putExtra("overTime", "");
                } else {
                    intent.putExtra("overTime", getResources().getString(R.string.over_times) + item.getOverCostTime() + getResources().getString(R.string.minute));
                }
                intent.putExtra("balance", !StringUtils.isNullOrEmpty(item.getLastMoney()) ? Utils.div(item.getLastMoney(), "100", 2) : "0.00");
                intent.putExtra("projectContent", item.getTtitle() + "*" + item.getTnum());
                intent.putExtra("physicsNum", item.getEntityNum());

                startActivity(intent);
                break;
            case R.id.btnEquipmentEnd:
                //现场结束设备计时
                overtimeBus(item, 0);
                break;
        }
    }

    /**
     * 开始计费
     *
     * @param item
     */
    private void startBehavior(TimingOperationBean item, int position) {
        // Does nothing for a null row, a row whose timing mode is "1", or a row that already has a
        // begin time.
        if (item == null) {
            return;
        }

        if ("1".equals(item.getTiming_mode())) {
            //计时中无需重新开始计时
            return;
        }

        // Device rows use the equipment call; space rows use the order-number call. -1 means no
        // end-only flag.
        if (StringUtils.isNullOrEmpty(item.getBegin_time())) {
            //需要开始计费
            if ("1".equals(item.getIsDeviceMode())) {
                //设备
                timeOperation(item, START_BEHAVIOR, position, -1);
            } else {
                //车位
                timingOperation(item.getOrdernum(), START_BEHAVIOR, position, -1);
            }
        }
    }

    /**
     * 车位操作
     *
     * @param ordernum
     * @param operationType
     */
    private void timingOperation(String ordernum, String operationType, int position, int isEndOnlyCheck) {
        // Loading is shown here and hidden by the success callback, or kept when an overtime query
        // follows.
        showRefresh();
        if (END_BEHAVIOR.equals(operationType)) {
            // For an end call the end button is hidden and the row redrawn before the request, so
            // a second tap cannot send another end; with position -1 the redraw is skipped.
            currentTimingOperation.setShowBtnEndCounting(false);//结束计时后不允许再次点击结束计时
            //提前更新UI
            updateTheTimingUI(position);
        }

        if (-1 == isEndOnlyCheck) {
            // Without a flag (-1) the shorter presenter overload is used; 0 or 1 is sent to choose
            // end-only or end-with-refund.
            mPresenter.timingHandler(ordernum, operationType, Global._CurrentUserInfo.getLoginAndroidResult().getUid(), position);
        } else {
            mPresenter.timingHandler(ordernum, operationType, Global._CurrentUserInfo.getLoginAndroidResult().getUid(), position, isEndOnlyCheck);
        }
    }

    @Override
    public void timingHandlerSuccess(String operationType, int position, float timeoutPrice) {
        showTimeOperation(operationType);
        // Ending with a timeout price above 0 goes on to the overtime query with type 1 instead of
        // reloading, so the operator settles overtime straight away; loading stays up until that
        // query answers.
        if (timeoutPrice > 0 && END_BEHAVIOR.equals(operationType)) {
            //调用超时付费查询接口
            overtimeBus(currentTimingOperation, 1);
        } else {
            hideRefresh();
            queryList();
        }
    }

    @Override
    public void timingHandlerSuccess(String operationType, int position, String message, float timeoutPrice) {
        // Shows the server message, then follows the same path as the overload without a message.
        showToast(message);
        timingHandlerSuccess(operationType, position, timeoutPrice);
    }

    /**
     * 设备操作
     *
     * @param item
     * @param operationType
     */
    private void timeOperation(TimingOperationBean item, String operationType, int position, int isEndOnlyCheck) {
        // Device counterpart of timingOperation; it does not hide the end button before the
        // request.
        showRefresh();
        if (-1 == isEndOnlyCheck) {
            mPresenter.timingEquip(item.getEquipId(), operationType, item.getPhysics_no(),
                    Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                    Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(), position);
        } else {
            mPresenter.timingEquip(item.getEquipId(), operationType, item.getPhysics_no(),
                    Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                    Global._CurrentUserInfo.getUserName(), Global._CurrentUserInfo.getLoginAndroidResult().getUserToken(), position, isEndOnlyCheck);
        }
    }

    @Override
    public void timingEquipSuccess(String operationType, int position) {
        // Device calls have no overtime step: toast, hide loading and reload.
        showTimeOperation(operationType);
        hideRefresh();
        queryList();
    }

    public void showTimeOperation(String operationType) {
        if (START_BEHAVIOR.equals(operationType)) {
            // Strings come from the application instance rather than this activity.
            showToast(App.instance.getString(R.string.start_counting));
        } else if (END_BEHAVIOR.equals(operationType)) {
            showToast(App.instance.getString(R.string.end_counting));
        }
    }

    /**
     * 更新列表开始计时结束时间
     *
     * @param operationType
     */
    private void updateTheTimingUI(String operationType, int position) {
        // Stamps the current date as begin or end time on the row and redraws the whole list; with
        // position -1 it reloads from the server instead.
        runOnUiThread(() -> {
            if (-1 != position) {
                if (START_BEHAVIOR.equals(operationType)) {
                    //开始计时
                    parkTimeAdapter.getData().get(position).setBegin_time(DateUtils.getDate());
                } else {
                    //结束计时
                    parkTimeAdapter.getData().get(position).setEnd_time(DateUtils.getDate());
                }
                parkTimeAdapter.notifyDataSetChanged();//刷新数据
            } else {
                queryList();
            }

        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.llBack, R.id.llSearch, R.id.llTitleName})
    public void onViewClicked(View view) {
        // Back closes the screen; both the search icon and the title open the product picker.
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llSearch:
            case R.id.llTitleName:
                selectProduct();
                break;
        }
    }


    @Override
    public void onresult(HandleResultType pTypeResult, String pResultDataCode, String pResultData) {
        // Results from hardware adapters can arrive after the screen starts closing; they are
        // dropped then.
        if (isFinishing()) {
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();

        if (pTypeResult == HandleResultType.Broadcast) {
            // Code 200 carries the card data as a hex string.
            if (pResultDataCode.equals("200")) {
                // 这些机型直接返回卡号，其余机型需将前4个字节倒序后转为十进制
                boolean keepRawData = ((Global._PhoneModelType == Enums.PhoneModelType.S1000)
                        || (Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                        || (Global._PhoneModelType == Enums.PhoneModelType.I900S)
                        || (Global._PhoneModelType == Enums.PhoneModelType.I9100));
                Object data = null;
                if (keepRawData) {
                    data = pResultData.toString();
                } else {
                    StringBuilder H = new StringBuilder();
                    // i takes 8, 6, 4 and 2, appending characters 6-8, 4-6, 2-4 and 0-2:
                    // "0102030405" gives "04030201". The data needs at least 8 hex characters for
                    // these substrings.
                    for (int i = 8; i > 1; i -= 2) {
                        H.append(pResultData.substring(i - 2, i));
                    }
                    data = String.valueOf(new BigInteger(H.toString(), 16));
                }

                // Zeros are prepended up to 10 digits. The 8-digit 67305985 becomes "0067305985",
                // and a 10-digit value is left as it is. The check runs before the null test
                // below, but data is always set by this point.
                while (data.toString().length() < 10) {
                    data = "0" + data.toString();
                }
                if (data != null && !data.toString().isEmpty()) {
                    getData(data.toString());

                } else {
                    bundle.putString("value", getString(R.string.val_err));
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                }
            }

        } else if (pTypeResult == HandleResultType.PDialog) {
            // A dialog result restarts the card search that the dialog interrupted.
            if (mIBroadcast != null) {
                mIBroadcast.searchCard();
            }

        } else if (pTypeResult == HandleResultType.PFTService) {
            // Code 205 carries a card-payment JSON reply.
            if (pResultDataCode.equals("205")) {
                resultCardInfo(pResultData);
            }
        } else if (pTypeResult == HandleResultType.Printer) {
            // The service stopped for a reprint starts again on any printer result; code 400 shows
            // the reprint dialog only when confirmation pop-ups are enabled.
            startSDService();
            if (pResultDataCode.equals("400")) {
                if (!Global._SystemSetting.isEnableConfirmPop()) {
                    return;
                }
                Message msg = new Message();
                Bundle bun = new Bundle();
                bun.putString("value", pResultData);
                msg.setData(bun);
                reHandler.sendMessage(msg);
            }
        } else if (pTypeResult == HandleResultType.Readcard) {
            if (pResultDataCode.equals("200")) {
                // Code 200 from the card reader is treated like typed input: put in the field and
                // searched.
                L.i("onresult" + pResultData);
                backData(pResultData);
            }
        }
    }


    private void resultCardInfo(String txtReturn) {
        // An empty "data" array is rewritten as an empty object so Gson can map it into the
        // object-typed field of CardPayInfo.
        String txt = txtReturn.replace("\"data\":[]", "\"data\":{}");
        Message message = new Message();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        try {
            CardPayInfo result = gson.fromJson(txt, CardPayInfo.class);
            // Code 200 shows the message as a toast, any other code as an error dialog; both go
            // through handlers so they run on the main thread.
            if (result.getCode() == 200) {
                bundle.putString("value", result.getMsg());
                message.setData(bundle);
                Tohandler.sendMessage(message);
            } else {
                bundle.putString("value", result.getMsg());
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        } catch (Exception e) {
            //解析失败
            showErrorMsg(AuctionException.getMessage(e));
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        if (mIBroadcast != null) {
            // NFC intents are used only when the broadcast adapter is BroadcastZeroAdapter,
            // compared by simple class name.
            if (mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
                try {
                    String data;
                    try {
                        data = resolveIntent(intent);
                    } catch (Exception e1) {
                        showErrorMsg(AuctionException.getMessage(e1));
                        L.e(e1);
                        data = "";
                    }
                    // An empty result, including the "" returned after a read failure, posts a
                    // verification-failure message.
                    if (data != null && !data.isEmpty()) {
                        getData(data);
                    } else {
                        Message msg = new Message();
                        Bundle bun = new Bundle();
                        bun.putString("value", getString(R.string.data_error_verification_failure));
                        msg.setData(bun);
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e1) {
                    showErrorMsg(AuctionException.getMessage(e1));
                    L.e(e1);
                }
            }
        }
    }

    /**
     * Reverses the first four ID bytes and turns them into a decimal string padded to 10 digits,
     * the same as the card-broadcast path in onresult. A null intent gives ""; a missing ID or any
     * other failure shows the error and also gives "".
     */
    private String resolveIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        try {
            byte[] myNFCID = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            String data = Utils.byteToHexString(myNFCID, myNFCID.length);
            StringBuilder H = new StringBuilder();
            for (int i = 8; i > 1; i -= 2) {
                H.append(data.substring(i - 2, i));
            }
            data = String.valueOf(new BigInteger(H.toString(), 16));
            while (data.length() < 10) {
                data = "0" + data;
            }
            return data;
        } catch (Exception e) {
            showErrorMsg(AuctionException.getMessage(e));
            return "";
        }
    }

    @Override
    public void onRefresh() {
        // The swipe gesture only stops its own spinner; no data is reloaded.
        sRefresh.setRefreshing(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIBroadcast != null) {
            // Card search stops and the reader receiver is unregistered whenever the screen leaves
            // the front; onResume restores both.
            mIBroadcast.stopSearch();
        }
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
    }


    /**
     * Only the ID-card action is acted on; broadcasts with the other registered action pass
     * through without effect.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long timingInterval = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    // Reads less than 2000 ms after the previous broadcast are dropped, so one
                    // card held on the reader starts one search.
                    if (timingInterval > 2000) {
                        String cardCode = intent.getStringExtra("code");
                        String mName = intent.getStringExtra("name");

                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(cardCode) && !StringUtils.isNullOrEmpty(mName)) {
                                // For IC reads on this model each loop step prepends one zero:
                                // "12345" becomes "0000012345"; codes of 10 or more digits stay as
                                // they are.
                                if (mName.equals("IC")) {
                                    int length = cardCode.length();
                                    if (length < 10) {
                                        for (int i = length; i < 10; i++) {
                                            cardCode = "0" + cardCode;
                                        }
                                    }
                                }
                            }
                        }

                        // A null or empty code reaches getData, which shows the toast and sends no
                        // request.
                        getData(cardCode);

                    }
                }
            } catch (Exception e) {
                String errorMsg = AuctionException.getMessage(e);
                showErrorMsg(errorMsg);
                L.i(e.getMessage());
            }
        }

    }

    public void startSDService() {
        // Only the two model types with the ID-card service start it, and only when it is not
        // already running.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    public void hintKeyBoard() {
        // Up to API 10 the input type is cleared to keep the system keyboard away; later versions
        // call setShowSoftInputOnFocus(false) by reflection. Any reflection failure is ignored,
        // leaving the default keyboard behavior.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            etCode.setInputType(EditorInfo.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(etCode, false);
            } catch (Exception e) {
            }
        }
    }

    public void showCustomKeyboard() {
        // Guarded so no keyboard view is shown on a closing window.
        if (isFinishing()) {
            return;
        }
        if (mCustomKeyboard != null) {
            mCustomKeyboard.showCustomKeyboard(etCode);
        }
    }

    public void hideCustomKeyboard() {
        if (isFinishing()) {
            return;
        }
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
    }

    @OnClick({2131231484})
    public void onShuaka(View view) {
        // Switches to the card prompt panel, clears the field and starts the card search for a
        // tap.
        llBrushCard.setVisibility(View.VISIBLE);
        llOrderList.setVisibility(View.GONE);
        binding.setEditCard("");
        hideCustomKeyboard();
        if (mIBroadcast != null) {
            mIBroadcast.searchCard();
        }
    }

    @OnClick({R.id.btnSearch})
    public void onSerarch(View view) {
        // The search button is debounced by its view id, like the row buttons.
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        doCodeSerarch();
    }

    @Override
    public void showToast(final String msg) {
        // Safe to call from presenter callbacks on other threads: the toast is posted to the UI
        // thread and skipped once the activity is finishing.
        if (isFinishing()) {
            return;
        }

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ParkTimeActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick({2131231459})
    public void onScan(View v) {
        // Each scan starts with a new reader from the factory; the earlier one is closed first.
        // The result comes back through onresult as a Readcard result.
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }


    private void backData(final String content) {
        if (isFinishing()) {
            return;
        }

        // Null or empty content is ignored; anything else is placed in the field and searched
        // exactly as if typed.
        if (StringUtils.isNullOrEmpty(content)) {
            return;
        }


        if (binding != null) {
            binding.setEditCard(content);
        }

        doCodeSerarch();
    }


    private void registerReceiver() {
        // Listens for two scanner broadcast actions; the barcode key differs per action and is
        // chosen in receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.ACTION_DECODE_DATA");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing()) {
                return;
            }

            String val = "";
            // The decode-data action carries "barcode_string"; any other action carries "data".
            if (intent != null && intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {
                val = intent.getStringExtra("barcode_string");
            } else {
                val = intent.getStringExtra("data");
            }

            // The same value seen again within 2000 ms is treated as a repeat scan and only a tip
            // is shown.
            if (AntiShake.check("qrcode-" + val, 2000)) {
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }

            // The raw scan is normalised by ScanCodeHandle; an empty result is dropped, otherwise
            // it is searched on the UI thread.
            final String code = ScanCodeHandle.getInstance().formatScanCodeData(val);
            if (!StringUtils.isNullOrEmpty(code)) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        backData(code);
                    }
                });
            }
        }
    };

    /**
     * Redraws a single row after its end button is hidden; position -1 means no row index is
     * known, so nothing is redrawn. Errors from the adapter are logged.
     */
    private void updateTheTimingUI(int position) {
        if (isFinishing()) {
            return;
        }

        if (-1 == position) {
            return;
        }

        runOnUiThread(() -> {
            try {
                parkTimeAdapter.notifyItemChanged(position);
            } catch (Exception e) {
                L.e(e);
            }

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.park_time_activity;
    }


    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> list, int printType) {
        if (currentTimingOperation == null) {
            return;
        }
        currentTimingOperation.setTicketRenameList(list);
        mIPrinter.printTiming(currentTimingOperation, printType);
    }

    @Override
    public void getPrintVoiceByOrdernumFail(int printType) {
        if (currentTimingOperation == null) {
            return;
        }
        mIPrinter.printTiming(currentTimingOperation, printType);
    }

    @Override
    public void payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo info, String txt) {

    }

}
