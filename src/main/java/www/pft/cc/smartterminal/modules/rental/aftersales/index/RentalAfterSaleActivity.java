/*
 * Looks up timed rental orders after sale by phone number, order number, order id or keyword, and
 * acts on the returned rows (reprint, overtime record, refund record, overtime payment). Input
 * arrives from the text box, the search button, several hardware scanner broadcasts, a scanner
 * service, a card reader opened on demand, NFC ID reads and activity results. Each path clears the
 * four search fields, fills at most one of keyword, mobile, orderNo or orderId, and calls
 * loadData, which sends a TimingOrderDTO to the presenter. The presenter answers through
 * getTimingOrderSuccess or getTimingOrderFail, and the current page number decides whether rows
 * replace or extend the list. Scanner services and receivers start in onResume and stop in
 * onPause, EventBus registration follows onStart and onStop, and a sticky REFRESH_PAGE event
 * reruns the current search.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalAfterSaleActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.coupons.CouponsCalculateMoneyInfo;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingDictionaryInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.adapter.RentalAfterSaleListAdapter;
import www.pft.cc.smartterminal.modules.rental.aftersales.overtime.OvertimeRecordActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.refund.RentalRefundRecordActivity;
import www.pft.cc.smartterminal.modules.rental.order.backpayment.BackPaymentActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.edit.TransInformation;
import www.pft.cc.smartterminal.utils.rental.RentalUtils;

/**
 * Implements HandleResult so scanner and printer drivers report back through onresult, the
 * contract View so the presenter can deliver order results, and the load-more and swipe-refresh
 * listeners used by the paged list.
 */
public class RentalAfterSaleActivity extends BaseEidFragmentActivity<RentalAfterSalePresenter, RentalAfterSaleActivityBinding> implements HandleResult, RentalAfterSaleContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    IntentFilter mFilter;
    List<TimingOrderInfo> data;
    RentalAfterSaleListAdapter rentalAfterSaleListAdapter;
    /**
     * Page numbers start at 1, and every new search resets the page to 1; pageSize rows are
     * requested per page, so a total of 45 needs pages 1 to 3.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Holds the total count from the last successful response; updateRecyclerView compares it with
     * page * pageSize to decide whether more pages exist.
     */
    int total;
    Intent mSDReadIDCardService;
    @BindView(R.id.rvCouponsList)
    RecyclerView rvCouponsList;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    @BindView(R.id.tvCouponsNoFound)
    TextView tvCouponsNoFound;
    @BindView(R.id.llCouponsContent)
    LinearLayout llCouponsContent;
    @BindView(R.id.llCouponsList)
    LinearLayout llCouponsList;
    /**
     * Holds the time of the last accepted manual scan or LDA8 service start; saoMa refuses a new
     * scan within 1200 ms of it.
     */
    private long scanTime = 0;//扫码时间
    /**
     * Holds the time of the last LKLPrinterService broadcast; it is updated even when a broadcast
     * is dropped, so a steady stream under 2000 ms apart is dropped after its first item.
     */
    private long lastTime = 0;//扫码时间
    /**
     * Holds the time of the last accepted editor search action, used for the 300 ms debounce in
     * initEdit.
     */
    private long lastClickTime;//查询防抖动
    private IPrinter mIPrinter;//连接打印机对象
    private IReadcar mIReadcar;//连接扫描头对象
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;//广播
    private Intent mLDA8ReadcardService = null;
    /**
     * Static, so it is shared by every instance of this screen; initView resets it to null on each
     * setup.
     */
    public static CouponsCalculateMoneyInfo couponsCalculateMoneyInfo;
    @BindView(R.id.etCode)
    EditText etCode;
    /**
     * Only one of these four criteria is non-empty after a search; refresh paths skip loading when
     * all four are empty.
     */
    String keyword = "";
    String mobile = "";
    String orderId = "";
    String orderNo = "";


    /**
     * The login check comes first, so when it fails none of the printer, listeners, scanner
     * receiver or list adapter are set up.
     */
    protected void initView() {
        if (!checkLogin()) {
            return;
        }
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        couponsCalculateMoneyInfo = null;
        binding.setTitle(getString(R.string.rental_after_sale));
        // Taps on the empty-state and list containers only hide the soft keyboard and report the
        // click to analytics.
        llCouponsContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hiddenInputMethodManager(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llCouponsList.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hiddenInputMethodManager(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initEdit();
        // On the NLS model, scan results arrive as a broadcast, so mReceiver is registered here;
        // onDestroy unregisters it.
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
        }
        initList();
        etCode.setTransformationMethod(new TransInformation());
    }

    /**
     * 初始化服务点缓存信息
     */
    private void initSpotCacheData() {
        // The title is replaced only when the cached spot and its name are both non-null;
        // otherwise the default title stays.
        RentalSpotInfo rentalSpotCache = RentalUtils.getInstance().getRentalSpotInfoByCache();
        if (rentalSpotCache != null && rentalSpotCache.getName() != null) {
            binding.setTitle(rentalSpotCache.getName());
        }
    }

    private void initEdit() {
        // Fires on the IME search action or an Enter key event; a second trigger within 300 ms of
        // the last accepted one is consumed without searching. For example, triggers at 1000 and
        // 1200 ms give ctrlTime 200, so the second is swallowed and lastClickTime stays at 1000.
        etCode.setOnEditorActionListener(((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //防抖动
                long timeD = System.currentTimeMillis();
                long ctrlTime = timeD - lastClickTime;
                // A zero or negative difference (same millisecond, or clock moved back) is not
                // treated as a repeat.
                if (0 < ctrlTime && ctrlTime < 300) {
                    return true;
                }
                lastClickTime = timeD;
                onSearchData();
                return true;
            }
            return false;
        }));
    }

    /**
     * 监听按键，限制输入框中键盘按键事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter, unknown and soft-left key codes start a search from the text box before normal
        // key handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
            if (onSearchData()) {
                return false;
            }
        }
        // A null event is reported as not handled instead of passing it to the base class.
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 订单查询操作
     *
     * @return
     */
    private boolean onSearchByCode(String number) {
        if (isFinishing()) {
            return false;
        }
        page = 1;
        keyword = "";
        mobile = "";
        orderNo = "";
        orderId = "";
        if (NumberUtils.isTBRNumber(number)) {
            orderNo = number;
        } else {
            orderId = number;
        }
        binding.setCode("");
        // The criteria are already cleared here, so an empty value leaves nothing to refresh:
        // onRefreshDeal and REFRESH_PAGE events then do nothing until a new search.
        if (StringUtils.isNullOrEmpty(number)) {
            return false;
        }
        loadData();
        return false;
    }

    /**
     * 订单查询操作
     *
     * @return
     */
    private boolean onSearchData() {
        if (isFinishing()) {
            return false;
        }
        // Empty text returns before the criteria are reset, so the previous search stays in place
        // for refreshes.
        if (StringUtils.isNullOrEmpty(binding.getCode())) {
            return false;
        }
        page = 1;
        keyword = "";
        mobile = "";
        orderId = "";
        orderNo = "";
        if (11 == binding.getCode().length() && NumberUtils.isElevenDigits(binding.getCode())) {
            mobile = binding.getCode();
        } else if (NumberUtils.isTBRNumber(binding.getCode())) {
            orderNo = binding.getCode();
        } else {
            keyword = binding.getCode();
        }
        loadData();
        return false;
    }

    @Override
    protected void initInject() {
        // Injection supplies mPresenter, which loadData uses, so it must have run before any
        // search.
        this.getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onStop normally unregisters already, so the check prevents unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closes the card reader that openCardHandler may have opened.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        stopSDService();
        // mReceiver is only registered on the NLS model, so the unregister is wrapped and its
        // exception ignored on other models.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception ex) {
            }
        }
        // receiver is registered only on the L2 model, so it is unregistered under the same
        // condition.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void initEventAndData() {
        checkLogin();
        try {
            // This local shadows the field and is copied into this.orderId below.
            String orderId = getIntent().getStringExtra("orderId");
            if (!StringUtils.isNullOrEmpty(orderId)) {
//            获取到调用方传入的id 直接查询扩展订单明细信息
                page = 1;
                keyword = "";
                mobile = "";
                orderNo = "";
                this.orderId = orderId;
                loadData();
            }
        } catch (Exception e) {

        }
        this.initView();
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }
        if (Global._SystemSetting == null || !Global._SystemSetting.isEnableCouponsRecord()) {
            binding.setShowCouponsRecord(false);
        } else {
            binding.setShowCouponsRecord(true);
        }
    }


    /**
     * Adapter row callbacks are routed to the matching *Deal methods. Swipe refresh and load more
     * start disabled; updateRecyclerView enables them and attaches the adapter once the first page
     * arrives.
     */
    private void initList() {
        this.rentalAfterSaleListAdapter = new RentalAfterSaleListAdapter(this, this.data, new RentalAfterSaleListAdapter.OnItemClickListener() {
            @Override
            public void onReprint(TimingOrderInfo data) {
                onReprintDeal(data);
            }

            @Override
            public void onOvertimeRecord(TimingOrderInfo data) {
                onOvertimeRecordDeal(data);
            }

            @Override
            public void onRefundRecord(TimingOrderInfo data) {
                onRefundRecordDeal(data);
            }

            @Override
            public void onOvertimePay(TimingOrderInfo data) {
                onOvertimePayDeal(data);
            }

            @Override
            public void onRefresh() {
                onRefreshDeal();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvCouponsList.setLayoutManager(layoutManager);
        sRefresh.setOnRefreshListener(this);
        this.sRefresh.setEnabled(false);
        this.rentalAfterSaleListAdapter.setEnableLoadMore(false);
    }

    /**
     * Reruns the current search from page 1 when a row asks for a refresh; it does nothing when no
     * criterion is set.
     */
    public void onRefreshDeal() {
        if (StringUtils.isNullOrEmpty(keyword) && StringUtils.isNullOrEmpty(mobile) && StringUtils.isNullOrEmpty(orderId) && StringUtils.isNullOrEmpty(orderNo)) {
            return;
        }
        page = 1;
        loadData();
    }

    /**
     * Picks the receipt by the order's status value: 4 prints the sale receipt, 8 the settlement
     * receipt and 9 the lock storage receipt. The loading dialog is shown for any non-null status
     * and hidden when the printer reports back through onresult.
     */
    public void onReprintDeal(TimingOrderInfo data) {
        if (llCouponsContent != null) {
            hiddenInputMethodManager(llCouponsContent);
        }
        TimingDictionaryInfo status = data.getStatus();
        if (status != null) {
            showLoadingDialog();
            //补打销售小票
            if (4 == status.getValue()) {
                this.mIPrinter.printRentalSale(data);
            }
            //补打结算小票
            if (8 == status.getValue()) {
                this.mIPrinter.printRentalSettlement(data);
            } else if (9 == status.getValue()) {  //补打地锁入库小票
                this.mIPrinter.printRentalAfter(data);
            }
        }
    }

    /**
     * Opens the overtime record screen for the row's order; a row without an order id only shows a
     * toast.
     */
    public void onOvertimeRecordDeal(TimingOrderInfo data) {
        if (data == null || StringUtils.isNullOrEmpty(data.getOrderId())) {
            ToastUtils.showLong("订单信息为空");
            return;
        }
        Intent intent = new Intent(this, OvertimeRecordActivity.class);
        intent.putExtra("orderId", data.getOrderId());
        startActivity(intent);
    }

    /**
     * Opens the refund record screen for the row's order id, with the same empty-order guard.
     */
    public void onRefundRecordDeal(TimingOrderInfo data) {
        if (data == null || StringUtils.isNullOrEmpty(data.getOrderId())) {
            ToastUtils.showLong("订单信息为空");
            return;
        }
        Intent intent = new Intent(this, RentalRefundRecordActivity.class);
        intent.putExtra("orderId", data.getOrderId());
        startActivity(intent);
    }

    /**
     * Opens the back-payment screen for the row's order id, with the same empty-order guard.
     */
    public void onOvertimePayDeal(TimingOrderInfo data) {
//        补缴
        if (data == null || StringUtils.isNullOrEmpty(data.getOrderId())) {
            ToastUtils.showLong("订单信息为空");
            return;
        }
        Intent intent = new Intent(this, BackPaymentActivity.class);
        intent.putExtra("orderId", data.getOrderId());
        startActivity(intent);
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        hiddenInputMethodManager(view);
        finish();
    }

    /**
     * Rejects repeated clicks on the same view id, empty text, and text whose trimmed length is
     * under 11; for example "12345" shows the error tip. Shorter keyword searches are therefore
     * only possible through the editor action or key handlers.
     */
    @OnClick(R.id.tvSerarch)
    public void onSerarch(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        String code = binding.getCode();
        if (code == null || StringUtils.isNullOrEmpty(code)) {
            showToast(getString(R.string.rental_after_sale_search_tip));
            return;
        } else if (code.trim().length() < 11) {
            showToast(getString(R.string.rental_after_sale_search_error_tip));
            return;
        }
        hiddenInputMethodManager(view);
        onSearchData();
    }

    /**
     * Opens the card reader on request. Attempts within 1200 ms of the last accepted one are
     * refused. The LDA8 scan service is stopped first so it does not hold the reader, and this
     * activity is posted as the HandleResult that openCardHandler passes to the reader.
     */
    public void saoMa(View view) {
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        if ((System.currentTimeMillis() - scanTime) > 1200) {
            scanTime = System.currentTimeMillis();
            stopService();//停止前再次停后台
            Message msg = new Message();
            msg.obj = this;
            openCardHandler.sendMessage(msg);
        } else {
            Utils.Toast(RentalAfterSaleActivity.this, getString(R.string.repeat_clicks));
        }
    }

    @Override
    protected void onResume() {
        // Both starters check whether their Intent field is already set, so resuming again does
        // not start duplicate services.
        initService();
        startSDService();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering also delivers any pending sticky REFRESH_PAGE event to onMessageEvent on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        // The broadcast receiver field is nulled after unregistering so initService registers a
        // fresh one on the next resume.
        stopService();
        stopSDService();
        if (mReadcardBroadcastReciver != null) {
            this.unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    /**
     * 启动扫码服务
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(RentalAfterSaleActivity.this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            scanTime = System.currentTimeMillis();
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
    }

    /**
     * 关闭扫码服务
     */
    private void stopService() {
        // Clearing the field lets initService start the service again later.
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * 启动读身份证服务
     */
    public void startSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(RentalAfterSaleActivity.this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    /**
     * 停止读身份证服务
     */
    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    /**
     * 连接扫描头回调
     *
     * @param type       handleResultType类
     * @param resultCode 结果码
     * @param result     结果码内容
     */
    @Override
    public void onresult(HandleResultType type, String resultCode, String result) {
        if (isFinishing()) {
            return;
        }
        if (type == HandleResultType.PDialog) {        //关闭loading
            hideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(result)) {    //判断是否存在扫描头数据
            return;
        }
        if (type == HandleResultType.Readcard && resultCode.equals("200")) {    //获取扫码信息
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", result);
            msg.setData(bundle);
            saoMaHandler.sendMessage(msg);
        }
        if (type.equals(HandleResultType.Printer)) {
            hideLoadingDialog();
            if (!StringUtils.isNullOrEmpty(result) && !StringUtils.isNullOrEmpty(resultCode)) {
                if (!resultCode.equals("200") && !resultCode.equals("300")) {
                    showErrorMsg(result);
                }

            }
        }
    }

    /**
     * @Description: 注册广播, 获取扫描结果
     */
    private void getReCode() {
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);        //注册广播监听
    }

    /**
     * Registers for scan broadcasts on the L2 model; onDestroy unregisters with the same model
     * check.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        this.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void sendDialog(Object obj) {
        Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg.obj = obj;
        msg.sendToTarget();
    }


    @Override
    public void onNfcReadIdCard(String cardNo, String name, int type) {
        onSearchByCode(cardNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (data.getBooleanExtra("libload", true)) {
            String str = data.getStringExtra("txtResult");
            str = ScanCodeHandle.getInstance().formatScanCodeRentalData(str);
            if(str != null){
                onSearchByCode(str);
                return;
            }
        }
        //二维码 & 条形码
        if (requestCode == 1) {
            String codeResult = data.getExtras().getString("result");
            doScan(codeResult);
        } else if (requestCode == 3) {
            String code = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(code);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When the text contains "code=", only the last "="-separated token after it is kept. For
     * example, "id=7&code=ABC123" becomes "code=ABC123", split into "code" and "ABC123", giving
     * "ABC123"; "code=A&x=B" gives "B". The value is then formatted and searched.
     */
    private void doScan(String result) {
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }
        if (result.contains("code=")) {
            result = result.substring(result.indexOf("code="));
            StringTokenizer tokenizer = new StringTokenizer(result, "=");
            while (tokenizer.hasMoreTokens()) {
                result = tokenizer.nextToken();
            }
        }
        result = ScanCodeHandle.getInstance().formatScanCodeRentalData(result);
        onSearchByCode(result);
    }


    /**
     * 广播解析返回的扫描结果
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String result = intent.getStringExtra("SCAN_BARCODE1");
            String status = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(status)) {
                onSearchByCode(result);
            } else {
                if (RentalAfterSaleActivity.this == null || RentalAfterSaleActivity.this.isDestroyed() || RentalAfterSaleActivity.this.isFinishing()) {
                    return;
                }
                if ("NLS-MT66".equals(Utils.getPhoneModel())) {
                    if ("fail".equals(status)) {
                        return;
                    }
                }
                sendDialog(context.getString(R.string.scan_data_error));
            }
        }
    };

    /**
     * 读取扫描头客户端
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String code = msg.getData().getString("value");
            if (Utils.isEmpty(code)) {
                return;
            }
            if (code.contains("code=")) {
                code = code.substring(code.indexOf("code="));
                StringTokenizer tokenizer = new StringTokenizer(code, "=");
                while (tokenizer.hasMoreTokens()) {
                    code = tokenizer.nextToken();
                }
            }
            onSearchByCode(code);
        }
    };

    /**
     * 创建异步任务读取扫描头
     */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandleResult Mhandle = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(RentalAfterSaleActivity.this, Mhandle);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };


    @Override
    public void onRefresh() {
        this.rentalAfterSaleListAdapter.setEnableLoadMore(false);
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        this.sRefresh.setEnabled(false);
        page += 1;
        loadData();
    }

    /**
     * Each request carries all four criteria, of which the search entry points fill at most one,
     * together with the account, user token, page and page size.
     */
    private void loadData() {
        if (llCouponsContent != null) {
            hiddenInputMethodManager(llCouponsContent);
        }
        showLoadingDialog();
        TimingOrderDTO timingOrderDTO = new TimingOrderDTO();
        timingOrderDTO.setAccount(getAccount());
        timingOrderDTO.setToken(Utils.getUserToken());
        timingOrderDTO.setKeyword(this.keyword);
        timingOrderDTO.setOrderId(this.orderId);
        timingOrderDTO.setOrderNo(this.orderNo);
        timingOrderDTO.setMobile(this.mobile);
        timingOrderDTO.setPageNo(page);
        timingOrderDTO.setPageSize(pageSize);
        mPresenter.getTimingOrder(timingOrderDTO);
    }

    @Override
    public void getTimingOrderSuccess(TimingOrderDataInfo couponsInfo) {
        binding.setCode("");
        hideLoadingDialog();
        loadCouponsDataInfo(couponsInfo);
    }

    @Override
    public void getTimingOrderFail(String response) {
        binding.setCode("");
        hideLoadingDialog();
        ToastUtils.showLong(response);
        clearData();
    }


    /**
     * 处理页面数据返回
     *
     * @param couponsInfo
     */
    private void loadCouponsDataInfo(TimingOrderDataInfo couponsInfo) {
        if ((couponsInfo == null || couponsInfo.getItems() == null || couponsInfo.getItems() == null || couponsInfo.getItems().size() == 0)) {
            if (this.page > 1) {
                // The load-more and refresh widgets are changed through runOnUiThread in case the
                // result arrives on another thread.
                this.runOnUiThread(() -> {
                    this.rentalAfterSaleListAdapter.loadMoreEnd();
                    this.sRefresh.setEnabled(false);
                });
                return;
            } else {
                llCouponsContent.setVisibility(View.VISIBLE);
                llCouponsList.setVisibility(View.GONE);
                return;
            }
        }
        this.total = couponsInfo.getTotal();
        if (total == 0) {
            llCouponsContent.setVisibility(View.VISIBLE);
            llCouponsList.setVisibility(View.GONE);
        } else {
            llCouponsList.setVisibility(View.VISIBLE);
            llCouponsContent.setVisibility(View.GONE);
        }
        this.updateRecyclerView(couponsInfo.getItems(), total);
    }

    /**
     * Page 1 replaces the rows, registers the load-more listener and attaches the adapter; later
     * pages append. total <= page * pageSize means everything is loaded. For example, with total
     * 45 and pageSize 20, page 1 (20) and page 2 (40) keep load more on, and page 3 (60) ends it.
     * With total 20, page 1 already ends it.
     */
    private void updateRecyclerView(List<TimingOrderInfo> result, int total) {
        if (this.page == 1) {
            this.rentalAfterSaleListAdapter.setNewData(result);
            this.rentalAfterSaleListAdapter.setOnLoadMoreListener(this, rvCouponsList);
            this.rvCouponsList.setAdapter(this.rentalAfterSaleListAdapter);
            rentalAfterSaleListAdapter.notifyDataSetChanged();
            sRefresh.setRefreshing(false);
            if (total <= this.page * this.pageSize) {
                this.rentalAfterSaleListAdapter.setEnableLoadMore(false);
                this.sRefresh.setEnabled(true);
            } else {
                this.rentalAfterSaleListAdapter.setEnableLoadMore(true);
                this.sRefresh.setEnabled(true);
            }
        } else {
            this.rentalAfterSaleListAdapter.addData(result);
            this.rentalAfterSaleListAdapter.loadMoreComplete();
            this.sRefresh.setEnabled(true);
            if (total <= this.page * this.pageSize) {
                this.rentalAfterSaleListAdapter.setEnableLoadMore(false);
                this.sRefresh.setEnabled(false);
                this.rentalAfterSaleListAdapter.loadMoreEnd();
            } else if (total / this.pageSize < this.page) {
                this.rentalAfterSaleListAdapter.loadMoreEnd();
                this.sRefresh.setEnabled(false);
                this.rentalAfterSaleListAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 清空所有页面数据
     */
    public void clearData() {
        // Reattaches the adapter with null data so the list empties even if no page was ever
        // loaded, and disables load more and swipe refresh.
        if (rvCouponsList != null && this.rentalAfterSaleListAdapter != null) {
            rvCouponsList.setAdapter(this.rentalAfterSaleListAdapter);
            this.rentalAfterSaleListAdapter.setNewData(null);
            this.rentalAfterSaleListAdapter.setEnableLoadMore(false);
            rentalAfterSaleListAdapter.notifyDataSetChanged();
            if (sRefresh != null) {
                sRefresh.setEnabled(false);
            }
        }
        if (llCouponsContent != null) {
            llCouponsContent.setVisibility(View.VISIBLE);
        }
        if (llCouponsList != null) {
            llCouponsList.setVisibility(View.GONE);
        }
    }

    /**
     * 主界面开启订单倒计时的操作在本页面更新对应的信息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH_PAGE) {
            try {
                EventBus.getDefault().removeStickyEvent(event);
            } catch (Exception e) {
                L.e(e);
            }
            if (StringUtils.isNullOrEmpty(keyword) && StringUtils.isNullOrEmpty(mobile) && StringUtils.isNullOrEmpty(orderId) && StringUtils.isNullOrEmpty(orderNo)) {
                return;
            }
            page = 1;
            loadData();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_after_sale_activity;
    }

    /**
     * 扫码广播接收
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    long millis = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (millis > 2000) {
                        String code = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", code);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {

                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (isFinishing()) {
                        return;
                    }
                    String barStr = intent.getStringExtra("barcode_string");
                    barStr = ScanCodeHandle.getInstance().formatScanCodeRentalData(barStr);
                    if (StringUtils.isNullOrEmpty(barStr)) {
                        return;
                    }
                    // The anti-shake key includes the value, so a different code scanned right
                    // away is still accepted.
                    if (AntiShake.check("qrcode-" + barStr, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", barStr);
                    msg.setData(bundle);
                    saoMaHandler.sendMessage(msg);
                }
            } catch (Exception e) {
                L.i(e.getMessage());
                if (isFinishing()) {
                    return;
                }
                final String msg = AuctionException.getMessage(e);
                sendDialog(msg);
            }
        }
    }

    //扫码广播接收
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String data = intent.getStringExtra("data");
            if (data == null || data.isEmpty()) {
                return;
            }
            data = ScanCodeHandle.getInstance().formatScanCodeRentalData(data);
            onSearchByCode(data);
        }
    };

    /**
     * 开启异步线程及后台修改操作
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constants.DIALOG_UPDATE) {
                String response = (String) msg.obj;
                if (!isFinishing()) {
                    dialog.setMessage(response);
                }
            }
        }
    };
}
