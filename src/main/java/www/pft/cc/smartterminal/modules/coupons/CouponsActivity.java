/*
 * Screen that looks up coupons by typed search text or a scanned code, and either verifies them
 * (moduleType 0) or picks one to apply to an order (moduleType 1). Input comes from the edit box,
 * the search button, hardware keys, several device-specific scanner broadcasts, a card-reader
 * callback and scan activity results. Every scanner path ends in onSearchByCode, which checks the
 * code prefix against the mode, while typed text goes through onSearchData. Both reset page to 1,
 * set searchWord and call loadData, whose presenter reply arrives in queryCouponsInfoSuccess or
 * queryCouponsInfoFail to fill or clear the paged list. Readers, services and receivers are
 * started in initEventAndData and onResume and released in onPause and onDestroy.
 */
package www.pft.cc.smartterminal.modules.coupons;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.CouponsActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.coupons.CouponsCalculateMoneyInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsDataInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsCalculateMoneyDTO;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.coupons.adapter.CouponsListAdapter;
import www.pft.cc.smartterminal.modules.coupons.records.CouponsRecordActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/** 
 * 名称：CouponsActivity
 * 功能：优惠券
 */
public class CouponsActivity extends BaseEidFragmentActivity<CouponsPresenter, CouponsActivityBinding> implements HandleResult, CouponsContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.llCouponsContent)
    LinearLayout llCouponsContent;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.rvCouponsList)
    RecyclerView rvCouponsList;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    @BindView(R.id.llCouponsList)
    LinearLayout llCouponsList;
    @BindView(R.id.tvCouponsNoFound)
    TextView tvCouponsNoFound;

    /**
     * Time of the last accepted IME search action, used by initEdit to drop a repeat within 300
     * ms.
     */
    private long lastClickTime;
    /**
     * Text sent to the server by loadData; set only after onSearchData or onSearchByCode accepts
     * an input, and reused unchanged by refresh and load-more.
     */
    String searchWord;
    /**
     * Full-string match for a code starting with C followed by at most 17 characters from the A-z
     * range or digits, so "C12345" matches and "C" alone also matches.
     */
    String regexCN = "^C[A-z\\d]{0,17}$";
    String regexTN = "^T[A-z\\d]{0,17}$";
    int moduleType = 0;//0优惠券验证、1优惠券使用
    /**
     * One-based page shown in the list; loadData sends page - 1 to the server and
     * updateRecyclerView compares page * pageSize against total.
     */
    int page = 1;//页数,初始化为1
    int pageSize = 20;
    int total;
    List<CouponsInfo> data;
    CouponsListAdapter couponsListAdapter;
    String playDate;
    String orderTicketInfo;
    /**
     * Static so the amount chosen in confirmUse outlives this activity after finish(); initView
     * sets it back to null each time the screen opens, so no earlier choice carries over.
     */
    public static CouponsCalculateMoneyInfo couponsCalculateMoneyInfo;
    /**
     * Time of the last accepted scan-button press, also stamped when the LDA8 service starts;
     * saoMa ignores presses within 1200 ms of it.
     */
    private long scanTime = 0;
    // NLS 扫码广播
    IntentFilter mFilter;
    /**
     * Receiver for the NLS scanner broadcast, registered only on NLS models by getReCode.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String barcode1 = intent.getStringExtra("SCAN_BARCODE1");
            String state = intent.getStringExtra("SCAN_STATE");
            // A successful scan goes straight to the prefix check and search; any other state is
            // treated as a failure.
            if ("ok".equals(state)) {
                onSearchByCode(barcode1);
            } else {
                if (CouponsActivity.this == null || CouponsActivity.this.isDestroyed() || CouponsActivity.this.isFinishing()) {
                    return;
                }
                // On the NLS-MT66 model a "fail" state is dropped silently; every other failure
                // shows the scan error text in the dialog.
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(state)) {
                    return;
                } else {
                    sendDialog(context.getString(R.string.scan_data_error));
                }
            }
        }
    };

    /**
     * 添加扫码
     */
    private long lastTime = 0;
    /**
     * Intent of the running SD card-reader service; non-null means the service was started, which
     * keeps startSDService from starting it twice.
     */
    Intent mSDReadIDCardService;

    /**
     * 扫码结果回调接口
     */
    Handler saoMaHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String code = msg.getData().getString("value");
            if (Utils.isEmpty(code)) {
                return;
            } else {
                // Keeps only the text after the last '=' once "code=" is seen, e.g. "id?code=T123"
                // becomes "code=T123", splits into "code" and "T123", leaving "T123".
                if (code.contains("code=")) {
                    code = code.substring(code.indexOf("code="));
                    StringTokenizer st = new StringTokenizer(code, "=");
                    while(st.hasMoreTokens()){
                        code = st.nextToken();
                    }
                }
                onSearchByCode(code);
            }
        }
    };


    /**
     * Starts the SD reader service only on S1000 and HMPOS4 models, and only if it is not already
     * running.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    /**
     * Counterpart of startSDService; clearing the intent lets the next onResume start the service
     * again.
     */
    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    /**
     * 开启读卡器
     */
    Handler openCardHandler = new Handler() {
        public void handleMessage(Message msg) {
            HandleResult inf = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(CouponsActivity.this, inf);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();//开启
        }
    };
    private IReadcar mIReadcar;

    /**
     * Reader callback: a PDialog type only hides the loading dialog, and a Readcard result with
     * code "200" and non-empty text is posted to saoMaHandler; anything else is ignored.
     */
    @Override
    public void onresult(HandleResultType type, String code, String result) {
        if (isFinishing()) {
            return;
        }
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
        } else {
            if (Utils.isEmpty(result)) {
                return;
            }
            if (type == HandleResultType.Readcard && code.equals("200")) {
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("value", result);
                msg.setData(data);
                saoMaHandler.sendMessage(msg);//返回信息
            } else {
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus only when registered, since unregistering an object that is
        // not registered is not needed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mIReadcar != null) {
            mIReadcar.close();//关闭
        }
        stopSDService();
        // mReceiver is registered only on NLS models, so unregistering it elsewhere throws
        // IllegalArgumentException; the try swallows that.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
        }
        // The Sunmi receiver is unregistered under the same L2 check that registered it in
        // initEventAndData.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Reads the mode from the launching Intent (default 0); playDate and orderTicketInfo are read
     * only in mode 1 and stay null otherwise, which couponsCalculateMoney then sends as-is.
     */
    @Override
    protected void initEventAndData() {
        checkLogin();
        moduleType = getIntent().getIntExtra("moduleType", 0);
        if (1 == moduleType) {
            playDate = getIntent().getStringExtra("playDate");
            orderTicketInfo = getIntent().getStringExtra("orderTicketInfo");
        }
        initView();

        // startSDService checks the model itself; onResume will also call it, and the null check
        // on the intent prevents a second start.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }
        // The coupon record entry is shown only when system settings exist and enable it.
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableCouponsRecord()){
            binding.setShowCouponsRecord(true);
        }else{
            binding.setShowCouponsRecord(false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.coupons_activity;
    }

    /**
     * Builds the screen after a login check: resets the static calculation result, picks the title
     * from the mode, hides the keyboard when either content area is tapped, then sets up the edit
     * box, the NLS receiver and the list.
     */
    protected void initView() {
        if (!checkLogin()) {
            return;
        }
        couponsCalculateMoneyInfo = null;
        if (moduleType == 0) {
            binding.setTitle(getString(R.string.coupons_verification));
        } else {
            binding.setTitle(getString(R.string.coupons_add));
        }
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
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
        }
        initList();
    }

    private void initEdit() {
        // Handles the keyboard search key or Enter; returning true consumes the event even when it
        // is dropped as a repeat.
        etCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                long str = System.currentTimeMillis();
                // A second action arriving, e.g., 150 ms after the first is swallowed; a gap of
                // 300 ms or more runs a new search and restamps lastClickTime.
                if (0 < (str - lastClickTime) && (str - lastClickTime) < 300) {
                    return true;
                } else {
                    lastClickTime = str;
                    onSearchData();
                    return true;
                }
            } else {
                return false;
            }
        });
    }


    /**
     * Hardware Enter, unknown and soft-left keys all trigger a search of the edit box text.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听小键盘是不是回车
        //按下回车
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
            // onSearchData returns false on every path, so after the search control falls through
            // to the null-event check and super.onKeyDown.
            if (onSearchData()) {
                return false;
            }
        }
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Validates a scanned or read code against the mode and, if accepted, searches for it; it
     * returns false on every path.
     */
    private boolean onSearchByCode(String result) {//条码回调
        if (isFinishing()) {
            return false;
        }
        // Page, searchWord and the edit box are cleared before the empty check, so even a rejected
        // or empty code wipes the previous typed text.
        page = 1;
        searchWord = "";
        binding.setCode("");
        if (StringUtils.isNullOrEmpty(result)) {
            return false;
        }

        // Verification mode accepts only T-prefixed codes: a C code gets its own "not supported
        // for verification" toast, anything else the generic one.
        if (moduleType == 0) {
            if (isMatch(result, regexCN)) {
                showToast(getString(R.string.coupons_not_support_verify));
                return false;
            } else if (!isMatch(result, regexTN)) {//不匹配
                showToast(getString(R.string.coupons_not_support));
                return false;
            }
        } else if (1 == moduleType) {

            if (isMatch(result, regexTN)) {
                showToast(getString(R.string.coupons_verify_not_support_order));
                return false;
            } else if (!isMatch(result, regexCN)) {//不匹配
                showToast(getString(R.string.coupons_not_support));
                return false;
            }
        }
        searchWord = result;
        loadData();
        return false;
    }

    /**
     * Searches with the edit box text; empty text does nothing, otherwise the list restarts from
     * page 1. Returns false on every path.
     */
    private boolean onSearchData() {
        if (isFinishing()) {
            return false;
        }
        if (StringUtils.isNullOrEmpty(binding.getCode())) {
            return false;
        }
        page = 1;
        searchWord = binding.getCode();
        loadData();
        return false;
    }


    /**
     * 初始化列表
     */
    private void initList() {
        couponsListAdapter = new CouponsListAdapter(this, moduleType, data,
                new CouponsListAdapter.OnItemClickListener() {
                    @Override
                    public void confirmVerify(CouponsInfo item, String remark) {
                        clearData();
                        if (tvCouponsNoFound != null) {
                            tvCouponsNoFound.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void confirmUse(CouponsInfo couponsInfo, CouponsCalculateMoneyInfo couponsCalculateMoneyInfo) {
                        Intent intent = new Intent();
                        CouponsActivity.couponsCalculateMoneyInfo = couponsCalculateMoneyInfo;
                        CouponsActivity.this.setResult(48, intent);
                        CouponsActivity.this.finish();
                    }
                });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCouponsList.setLayoutManager(manager);
        sRefresh.setOnRefreshListener(this);
        // Pull-to-refresh and load-more stay off until updateRecyclerView learns there is more
        // than one page.
        sRefresh.setEnabled(false);
        couponsListAdapter.setEnableLoadMore(false);
    }

    @OnClick(R.id.tvCancel)
    public void onViewClicked() {
        finish();
    }

    /**
     * Search button: ignores repeat clicks, and requires the text to be exactly 11 characters,
     * using the phone-number messages for both checks, before running onSearchData.
     */
    @OnClick(R.id.btnSearch)
    public void onSerarch(View view) {//按钮上查询
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        if (binding.getCode() == null || StringUtils.isNullOrEmpty(binding.getCode())) {
            showToast(getString(R.string.coupons_enter_phone));
            return;
        } else if (11 != binding.getCode().length()) {
            showToast(getString(R.string.coupons_phone_error));
            return;
        }
        hiddenInputMethodManager(view);
        onSearchData();
    }


    /**
     * True only when the whole string matches; the pattern is compiled again on every call.
     */
    public boolean isMatch(String str, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        if (m.matches()) {
            //如果匹配成功
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.tvRecord)
    public void onUseRecord(View view) {//跳转优惠券使用记录界面
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        Intent intent = new Intent(this, CouponsRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Scan button: besides the repeat-click check, presses within 1200 ms of scanTime only show a
     * toast; otherwise the LDA8 service is stopped and a fresh card reader is opened through
     * openCardHandler.
     */
    public void saoMa(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        hiddenInputMethodManager(view);
        if ((System.currentTimeMillis() - scanTime) > 1200) {
            scanTime = System.currentTimeMillis();
            stopService();
            Message openCard = new Message();
            openCard.obj = CouponsActivity.this;
            openCardHandler.sendMessage(openCard);
        } else {
            Utils.Toast(CouponsActivity.this, getString(R.string.repeat_clicks));
        }
    }


    /**
     * Services and the read-card receiver start before super.onResume so they are ready as soon as
     * the screen is visible.
     */
    @Override
    protected void onResume() {
        initService();
        startSDService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        stopService();
        stopSDService();
        // The receiver is nulled after unregistering so initService registers a new one on the
        // next resume.
        if (mReadcardBroadcastReciver != null) {
            this.unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }


    private Intent mLDA8ReadcardService = null;//LDA8 读卡服务
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;//读卡广播接收者

    /**
     * Starts the LDA8 read service on LDA8 models only and stamps scanTime, then registers one
     * receiver for the LKL, ID card and decode actions if none is registered.
     */
    private void initService() {
        if (mLDA8ReadcardService == null) {//LDA8的话就开启
            if (Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
                mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
                startService(mLDA8ReadcardService);
                scanTime = System.currentTimeMillis();
            }
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            myIntentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            myIntentFilter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, myIntentFilter);
        }
    }

    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * Routes reader broadcasts to the search: LKL and decode results go through saoMaHandler, ID
     * card broadcasts are ignored, and any exception is logged and shown in the dialog.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action;
            try {
                action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    // lastTime is restamped on every LKL broadcast, even ignored ones, so
                    // broadcasts arriving every 1.5 s after the first are all dropped; only a gap
                    // over 2000 ms is forwarded.
                    long s = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (s > 2000) {
                        String code = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("value", code);
                        msg.setData(data);
                        saoMaHandler.sendMessage(msg);//返回数据
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // 身份证读卡广播不处理
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (CouponsActivity.this.isFinishing()) {
                        return;
                    }
                    String code_Linewell = intent.getStringExtra("barcode_string");
                    code_Linewell = ScanCodeHandle.getInstance().formatScanCodeData(code_Linewell);
                    if (StringUtils.isNullOrEmpty(code_Linewell)) {
                        return;
                    }
                    // The same decoded code within 2000 ms is treated as a duplicate scan and only
                    // shows a tip toast.
                    if (AntiShake.check("qrcode-" + code_Linewell, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putString("value", code_Linewell);
                    msg.setData(data);
                    saoMaHandler.sendMessage(msg);//返回数据
                }
            } catch (Exception e) {
                L.i(e.getMessage());
                if (CouponsActivity.this.isFinishing()) {
                    return;
                }
                String msg = AuctionException.getMessage(e);
                sendDialog(msg);
            }
        }
    }

    /**
     * Registered only on NLS models from initView; onDestroy's try/catch covers the other models.
     */
    private void getReCode() {//注册 NLS 扫码广播
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Listens for Sunmi scanner results; called only on L2 models, matching the unregister check
     * in onDestroy.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String data = intent.getStringExtra("data");
            // Empty or missing data is ignored; otherwise the text is normalised by ScanCodeHandle
            // before the prefix check.
            if (data != null && !data.isEmpty()) {
                String code_l2 = ScanCodeHandle.getInstance().formatScanCodeData(data);
                onSearchByCode(code_l2);
            }
        }
    };

    /**
     * 更新对话框消息
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constants.DIALOG_UPDATE) {
                String str = (String) msg.obj;
                if (isFinishing()) {
                    return;
                }
                dialog.setMessage(str);
            }
        }
    };

    /**
     * Posts the message instead of touching the dialog directly, so broadcast and exception paths
     * can call it; uiHandler applies it later.
     */
    @Override
    public void sendDialog(Object obj) {//对话框消息
        Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg.obj = obj;
        msg.sendToTarget();
    }

    @Override
    public void onNfcReadIdCard(String code, String str, int type) {//身份证回调
        onSearchByCode(code);
    }


    /**
     * Scan activity results: the "libload" path (default true) wins when its formatted text is
     * non-null and returns before super; otherwise request 1 reads "result" and request 3 reads
     * the Sunmi scan result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//扫码界面的回调
        if (data == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (data.getBooleanExtra("libload", true)) {
            String txtResult = data.getStringExtra("txtResult");
            String code = ScanCodeHandle.getInstance().formatScanCodeData(txtResult);
            if (code != null) {
                onSearchByCode(code);
                return;
            }
        }
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");//条形码结果
            doScan(scanResult);
        } else if (requestCode == 3) {
            //商米扫码回调
            String scanResult = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(scanResult);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same "code=" extraction as saoMaHandler, e.g. "x?code=C9" becomes "C9", before the prefix
     * check; empty results are dropped.
     */
    private void doScan(String result) {
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }
        if (result.contains("code=")) {
            result = result.substring(result.indexOf("code="));
            StringTokenizer st = new StringTokenizer(result, "=");
            while(st.hasMoreTokens()){
                result = st.nextToken();
            }
        }
        onSearchByCode(result);//根据条形码识别出来的编号进行查询
    }

    /**
     * Pull-to-refresh reloads page 1 with the current searchWord, with load-more off until the
     * reply decides again.
     */
    @Override
    public void onRefresh() {
        couponsListAdapter.setEnableLoadMore(false);
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {//重写加载更多接口
        sRefresh.setEnabled(false);
        page++;
        loadData();
    }

    /**
     * Builds the query from the login credentials, searchWord and paging, then hands it to the
     * presenter; the reply returns through queryCouponsInfoSuccess or queryCouponsInfoFail.
     */
    private void loadData() {
        showLoadingDialog();
        String userToken = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opId = getOpid();
        CouponsInfoDTO couponsInfoDTO = new CouponsInfoDTO();
        couponsInfoDTO.setAccount(account);
        couponsInfoDTO.setOpId(opId);
        couponsInfoDTO.setToken(userToken);
        couponsInfoDTO.setSid(sid);
        couponsInfoDTO.setSearchWord(searchWord);
        couponsInfoDTO.setMethod("Coupon_getCouponInfo");
        couponsInfoDTO.setOrderMode(15);
        // The server page is zero-based: page 1 sends 0, page 3 sends 2.
        couponsInfoDTO.setPage((page - 1 <= 0) ? 0 : (page - 1));
        couponsInfoDTO.setSize(pageSize);
        // Mode 0 asks for THIRD_PARTY coupons and mode 1 for COMMON ones.
        if (moduleType == 0) {
            couponsInfoDTO.setCategory("THIRD_PARTY");
        } else if (1 == moduleType) {
            couponsInfoDTO.setCategory("COMMON");
        }
        mPresenter.queryCouponsInfo(couponsInfoDTO);
    }

    @Override
    public void queryCouponsInfoSuccess(CouponsDataInfo data) {//成功查询请求
        hideLoadingDialog();
        loadCouponsDataInfo(data);
    }

    @Override
    public void queryCouponsInfoFail(String msg) {
        hideLoadingDialog();
        // The error is toasted unless it contains the server's no-available-coupons text; an empty
        // message is still passed to the toast.
        if (StringUtils.isNullOrEmpty(msg) || msg.indexOf("无可用优惠券") < 0) {
            ToastUtils.showToast(msg);
        }

        clearData();
    }

    /**
     * Empty data on a later page only ends load-more; empty data or a total of 0 on page 1 shows
     * the not-found state; otherwise the list is shown and filled.
     */
    private void loadCouponsDataInfo(CouponsDataInfo data) {//加载优惠券信息
        if (data == null || data.getData() == null || data.getData() == null || data.getData().size() == 0) {
            if (page > 1) {
                runOnUiThread(() -> {
                    couponsListAdapter.loadMoreEnd();//显示没有更多数据
                    sRefresh.setEnabled(false);
                });
            } else {
                llCouponsContent.setVisibility(View.VISIBLE);
                llCouponsList.setVisibility(View.GONE);
                tvCouponsNoFound.setVisibility(View.VISIBLE);
            }
        } else {
            total = data.getTotal();
            if (total == 0) {
                llCouponsContent.setVisibility(View.VISIBLE);
                llCouponsList.setVisibility(View.GONE);
                tvCouponsNoFound.setVisibility(View.VISIBLE);
            } else {
                llCouponsList.setVisibility(View.VISIBLE);
                llCouponsContent.setVisibility(View.GONE);
                tvCouponsNoFound.setVisibility(View.GONE);
            }
            updateRecyclerView(data.getData(), total);
        }
    }

    private void updateRecyclerView(List<CouponsInfo> data, int total) {//更新列表视图
        // Page 1 replaces the data and attaches the adapter; later pages append. E.g. total 45,
        // size 20: page 1 sees 45 > 20 and enables load-more, page 3 sees 45 <= 60 and ends it.
        if (page == 1) {
            couponsListAdapter.setNewData(data);
            couponsListAdapter.setOnLoadMoreListener(this, rvCouponsList);
            rvCouponsList.setAdapter(couponsListAdapter);
            couponsListAdapter.notifyDataSetChanged();
            sRefresh.setRefreshing(false);
            if (total <= page * pageSize) {
                couponsListAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(false);
            } else {
                couponsListAdapter.setEnableLoadMore(true);
                sRefresh.setEnabled(true);
            }
        } else {
            couponsListAdapter.addData(data);
            couponsListAdapter.loadMoreComplete();
            sRefresh.setEnabled(true);
            if (total <= page * pageSize) {
                couponsListAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(false);
                couponsListAdapter.loadMoreEnd();
            } else {
                if (total / pageSize < page) {
                    couponsListAdapter.loadMoreEnd();
                    sRefresh.setEnabled(false);
                    couponsListAdapter.loadMoreEnd();
                }
            }
        }
    }

    /**
     * Fills a money calculation request with the login credentials and the order's playDate and
     * orderTicketInfo from the launching Intent, then lets the presenter report back to the given
     * callback.
     */
    public void couponsCalculateMoney(CouponsCalculateMoneyDTO item, CouponsContract.CouponsCalculateMoneyCallback listener) {
        String userToken = Utils.getUserToken();
        String account = getAccount();
        String sid = getSid();
        String opId = getOpid();
        item.setAccount(account);
        item.setOpId(opId);
        item.setToken(userToken);
        item.setSid(sid);
        item.setMethod("Coupon_calculateCouponMoney");
        item.setPlayDate(playDate);
        item.setOrderTicketInfo(orderTicketInfo);
        mPresenter.couponsCalculateMoney(item, listener);
    }

    /**
     * Resets to an empty, non-paging list showing the not-found state; every view is null-checked
     * so it is safe to call when views are not bound.
     */
    public void clearData() {
        if(rvCouponsList!=null&&couponsListAdapter!=null ){
            rvCouponsList.setAdapter(couponsListAdapter);
            couponsListAdapter.setNewData(null);
            couponsListAdapter.setEnableLoadMore(false);
            couponsListAdapter.notifyDataSetChanged();
            if(sRefresh!=null){
                sRefresh.setEnabled(false);
            }
        }
        if (llCouponsContent!=null){
            llCouponsContent.setVisibility(View.VISIBLE);
        }
        if (llCouponsList!=null){
            llCouponsList.setVisibility(View.GONE);
        }
        if (tvCouponsNoFound!=null){
            tvCouponsNoFound.setVisibility(View.VISIBLE);
        }
    }
}
