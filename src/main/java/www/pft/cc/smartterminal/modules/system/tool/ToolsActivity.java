/*
 * Runs a device self-test screen: it shows scanned codes and card reads in one bound field, prints
 * a sample ticket, lists terminal versions, measures device delay, and tests speech output and
 * volume. Input reaches the screen by several paths: an L2-only scanner receiver, a shared card
 * receiver registered in initService, the reader opened through openCardHandler, activity results,
 * and the onresult and NFC callbacks. Each of these paths ends in binding.setCode. Lifecycle
 * methods work in pairs: initService runs on resume and onPause undoes it, EventBus registers in
 * onStart and unregisters in onStop, and TextToSpeech is created at init and shut down in
 * onDestroy. The change method keeps the three tab highlights in step with the chosen fragment or
 * action.
 */
package www.pft.cc.smartterminal.modules.system.tool;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.eidlink.idocr.sdk.listener.OnGetDelayListener;
import com.eidlink.idocr.sdk.util.DelayUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Locale;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.DialogHandle;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.ToolsActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.system.tool.fragment.ScanQrCodeFragment;
import www.pft.cc.smartterminal.modules.system.tool.fragment.VersionPagerFragment;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.tools.volumemanager.AudioFlagEnum;
import www.pft.cc.smartterminal.tools.volumemanager.AudioModeEnum;
import www.pft.cc.smartterminal.tools.volumemanager.OnVolumeChangeListener;
import www.pft.cc.smartterminal.tools.volumemanager.VolumeManager;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * The activity is its own HandleResult callback for printer and reader results and its own
 * TextToSpeech init listener, so those objects report back into onresult and onInit.
 */
public class ToolsActivity extends BaseEidFragmentActivity<ToolPresenter, ToolsActivityBinding> implements ToolContract.View, HandleResult, HideFragment, TextToSpeech.OnInitListener {
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rlVerticket)
    RelativeLayout verticket;
    @BindView(R.id.tvScanAndIdcardTxt)
    TextView tvScanAndIdcardTxt;
    @BindView(R.id.tvScanAndIdcard)
    TextView tvScanAndIdcard;
    @BindView(R.id.llScanAndIdcard)
    LinearLayout llScanAndIdcard;
    @BindView(R.id.tvAllVersion)
    TextView tvAllVersion;
    @BindView(R.id.tvAllVersionTxt)
    TextView tvAllVersionTxt;
    @BindView(R.id.tvTestPrinterTxt)
    TextView tvTestPrinterTxt;
    @BindView(R.id.tvTestPrinter)
    TextView tvTestPrinter;
    @BindView(R.id.llAllVersion)
    LinearLayout llAllVersion;
    @BindView(R.id.llTestPrinter)
    LinearLayout llTestPrinter;
    @BindView(R.id.llReadCard)
    LinearLayout llReadCard;
    @BindView(R.id.llInputContext)
    LinearLayout llInputContext;
    /**
     * Message what code that uiHandler treats as a request to put the text in msg.obj into the
     * dialog; sendDialog is the only sender in this class.
     */
    static final int DIALOG_UPDATE = 2;
    /**
     * 当前fragment模式
     */
    int mstyle = 0;
    /**
     * 切换fragment时记录当前模式
     */
    SetFragment mSetFragment = (style, index) -> mstyle = style;
    /**
     * 接收扫码广播并显示结果
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands the broadcast to the analytics helper before any parsing, so this runs even
            // when the extra is empty.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String result = intent.getStringExtra("data");
            // A null or empty payload leaves the displayed code unchanged.
            if (result != null && !result.isEmpty()) {
                result = ScanCodeHandle.getInstance().formatScanCodeData(result);
                binding.setCode(result);
            }
        }
    };
    /**
     * Created in initEventAndData and left null if construction throws; onPause, onDestroy and
     * onInit check it for null before use.
     */
    TextToSpeech mTts;
    Intent mSDReadIDCardService;
    Intent mLDA8ReadcardService;
    IReadcar mIReadcar;
    IPrinter mIPrinter;
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time of the last reader open or LDA8 service start; scanQrcode refuses a new open within
     * 1200 ms of it.
     */
    long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * Time of the last broadcast from either card service action, shared by both debounce checks
     * in ReadcardBroadcastReciver.
     */
    long lastTime;
    /**
     * True while a test print is inside the 2-second lock window that printTicket sets.
     */
    boolean isClickPrinter;

    ReadCardActivity mReadCardActivity;

    ScanQrCodeFragment scanQrCodeFragment;
    VersionPagerFragment versionPagerFragment;
    VolumeManager volumeManager;
    /**
     * Optional progress view; printTicket shows and hides it only when it is non-null.
     */
    PRefresh mPRefresh;


    @Override
    protected int getLayout() {
        return R.layout.tools_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Hides the search bar so only the tool rows are shown.
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getResources().getString(R.string.system_tools_self_test));
        // This activity is passed as the callback, so printer results come back to onresult.
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        initNfcReadCard();
        // Registers the card broadcast receiver and starts model-specific services; onResume calls
        // it again, and its null checks stop it from registering twice.
        initService();
        // 初始化fragment
        initView();
        // Applies the caller's row restrictions and the per-model row hiding after the default
        // fragment is in place.
        hideModule();
        // Only L2 gets the extra scanner receiver; onDestroy unregisters it under the same model
        // check, because unregistering a receiver that was never registered throws.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }

        UrovoUtils.getInstance().initPermission(this, true);

        // If the TextToSpeech constructor throws, the error is swallowed and mTts stays null;
        // onInit sets the locale later.
        try {
            mTts = new TextToSpeech(this, this);
        } catch (Exception ignored) {
        }

        initVolumeManager();

    }

    private void hideModule() {
        String data;
        // With no intent or no extras the mode defaults to "0", which skips the restriction below.
        if (getIntent() == null || getIntent().getExtras() == null) {
            data = "0";
        } else {
            data = getIntent().getExtras().getString("data", "0");
        }
        // Mode "1" limits the screen to scanning: the printer and ID-card rows are hidden and the
        // scan row is relabelled.
        if ("1".equals(data)) {
            llTestPrinter.setVisibility(View.GONE);
            llReadCard.setVisibility(View.GONE);
            tvScanAndIdcardTxt.setText(getString(R.string.system_tools_scan));
        }

        // These three models never show the all-versions row, whatever the mode.
        if (Global._PhoneModelType.equals(Enums.PhoneModelType.L2) ||
                Global._PhoneModelType.equals(Enums.PhoneModelType.V2)
                || Global._PhoneModelType.equals(Enums.PhoneModelType.LKLV8)) {
            llAllVersion.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化布局fragment
     */
    public void initView() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        scanQrCodeFragment = new ScanQrCodeFragment();
        scanQrCodeFragment.setmActivity(this);
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
        // been saved; the cost is that the transaction can be lost on restore.
        transaction.replace(R.id.id_content, scanQrCodeFragment);
        transaction.commitAllowingStateLoss();
        // Records style 3 in mstyle through the listener.
        mSetFragment.SendFragment(3, 0);
        llScanAndIdcard.setVisibility(View.VISIBLE);
        // Highlights the scan tab and shows the input area.
        change(0);
    }

    /**
     * 设置不同项的颜色
     */
    private void change(int style) {
        // Style 0 highlights the scan tab and shows the input area. Style 1 highlights the printer
        // tab and starts a test print, leaving the input area as it was. Style 2 highlights the
        // versions tab and hides the input area. Any other value changes nothing.
        if (style == 0) {
            // 0xFF32B4FF is the active colour for both the tab text and its bar view; inactive
            // tabs get 0xFF303133 text on a white 0xFFFFFFFF bar.
            tvScanAndIdcardTxt.setTextColor(0xFF32B4FF);
            tvScanAndIdcard.setBackgroundColor(0xFF32B4FF);

            tvAllVersionTxt.setTextColor(0xFF303133);
            tvAllVersion.setBackgroundColor(0xFFFFFFFF);

            tvTestPrinterTxt.setTextColor(0xFF303133);
            tvTestPrinter.setBackgroundColor(0xFFFFFFFF);
            llInputContext.setVisibility(View.VISIBLE);

        } else if (style == 1) {
            tvTestPrinterTxt.setTextColor(0xFF32B4FF);
            tvTestPrinter.setBackgroundColor(0xFF32B4FF);

            tvAllVersionTxt.setTextColor(0xFF303133);
            tvAllVersion.setBackgroundColor(0xFFFFFFFF);

            tvScanAndIdcardTxt.setTextColor(0xFF303133);
            tvScanAndIdcard.setBackgroundColor(0xFFFFFFFF);

            // Printing is triggered here, so every call with style 1 tries to print, subject to
            // printTicket's 2-second lock.
            printTicket();

        } else if (style == 2) {
            tvAllVersionTxt.setTextColor(0xFF32B4FF);
            tvAllVersion.setBackgroundColor(0xFF32B4FF);

            tvScanAndIdcardTxt.setTextColor(0xFF303133);
            tvScanAndIdcard.setBackgroundColor(0xFFFFFFFF);

            tvTestPrinterTxt.setTextColor(0xFF303133);
            tvTestPrinter.setBackgroundColor(0xFFFFFFFF);
            llInputContext.setVisibility(View.GONE);

        }
    }

    /**
     * 扫码/识读
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onScanAndIdcard(View view) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Reuses the fragment created in initView, so returning to this tab keeps the same
        // instance.
        if (scanQrCodeFragment == null) {
            scanQrCodeFragment = new ScanQrCodeFragment();
            scanQrCodeFragment.setmActivity(this);
        }
        transaction.replace(R.id.id_content, scanQrCodeFragment);
        transaction.commitAllowingStateLoss();
        change(0);
        // The analytics call comes after the tab switch and runs on every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 全部终端编号
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onAllVersion(View view) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Created on first use and kept for later switches.
        if (versionPagerFragment == null) {
            versionPagerFragment = new VersionPagerFragment();
            versionPagerFragment.setmActivity(this);
        }
        transaction.replace(R.id.id_content, versionPagerFragment);
        transaction.commitAllowingStateLoss();
        change(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 测试打印
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onTestPrinter(View view) {
        // No fragment is swapped for printing; the current content stays in place while the tab
        // highlight moves.
        change(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setCode(String code) {
        binding.setCode(code);
    }

    @Override
    public void ReadCard(String result) {
        // Reader results from this callback land in the same bound field as scans.
        setCode(result);
    }

    /**
     * 打印测试小票，2秒内不重复打印
     */
    public synchronized void printTicket() {
        // Calls made inside the lock window return at once. Example: clicks at 0 ms and 1500 ms
        // print once; a click at 2100 ms prints again, because the delayed reset ran at 2000 ms.
        if (isClickPrinter) {
            return;
        }
        if (mPRefresh != null) {
            mPRefresh.show();
        }
        isClickPrinter = true;

        // The sample trade data comes from the presenter; when there is no printer, printing is
        // skipped but the lock still applies.
        TradeQuickSearch printData = mPresenter.buildData();
        if (mIPrinter != null) {
            mIPrinter.printShopping(printData, "3", false);
        }

        // new Handler() binds to the calling thread's looper, so printTicket needs a thread that
        // has one; clicks arrive on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // runOnUiThread makes the hide and the flag reset happen on the main thread
                // whatever looper ran the delay.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mPRefresh != null) {
                            mPRefresh.hide();
                        }
                        isClickPrinter = false;
                    }
                });
            }
        }, 2000);
    }

    /**
     * 接收扫码结果进行解析
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no intent carries nothing to parse.
        if (data == null) {
            return;
        }
        // An absent libload counts as true, so txtResult is read by default.
        boolean islib = data.getBooleanExtra("libload", true);
        if (islib) {
            String txtResult = data.getStringExtra("txtResult");
            if (txtResult != null) {
                txtResult = ScanCodeHandle.getInstance().formatScanCodeData(txtResult);
                binding.setCode(txtResult);
            }
        }

        // Request 1 reads a plain "result" extra and request 3 decodes through SunmiUtils; both go
        // to doScan, which may overwrite the txtResult shown above.
        if (requestCode == 1) {
            String scanResult = data.getExtras().getString("result");
            this.doScan(scanResult);
        } else if (requestCode == 3) {
            String result = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            this.doScan(result);
        }
        // super is still called, but last, after the code has been set.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void doScan(String result) {
        // Empty input leaves the field unchanged.
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }
        if (result.contains("code=")) { // 只保留code=之后的值
            // Trace: "p?code=AB12" becomes "code=AB12" after substring, then tokenizes to "code"
            // and "AB12"; the loop keeps the last token, "AB12". Text after a later '=' wins, so
            // "code=a=b" yields "b".
            int index = result.indexOf("code=");
            result = result.substring(index);
            StringTokenizer stringTokenizer = new StringTokenizer(result, "=");
            while (stringTokenizer.hasMoreTokens()) {
                result = stringTokenizer.nextToken();
            }
            binding.setCode(result);
        } else {
            binding.setCode(result);
        }
    }

    @Override
    public void onresult(HandleResultType type, String code, String errMsg) {
        // Callbacks that arrive after finish are dropped.
        if (isFinishing()) {
            return;
        }
        // An empty message stops here even on success, because a reader success carries the read
        // value in errMsg.
        if (Utils.isEmpty(errMsg)) {
            return;
        }
        if (type == HandleResultType.Readcard) {
            // Only a "200" reader result is displayed; errMsg then holds the read value.
            if (code.equals("200")) {
                binding.setCode(errMsg);
            }
        } else if (type == HandleResultType.Printer) {
            // Only failed prints raise a dialog; it is posted with runOnUiThread so it can be
            // shown whatever thread the callback came from.
            if (!"200".equals(code)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new DialogHandle(ToolsActivity.this).showDialog(errMsg);
                    }
                });
            }
        }
    }

    /**
     * NFC 读卡回调
     */
    @Override
    public void onNfcReadIdCard(String code, String name, int type) {
        // Only the code is shown; name and type are ignored.
        setCode(code);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every branch delegates to super, so the switch does not change key handling.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return super.dispatchKeyEvent(event);

            case KeyEvent.ACTION_UP:
                return super.dispatchKeyEvent(event);

            default:
                return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Stops the LDA8 service and unregisters the card receiver while the screen is hidden;
        // initService in onResume brings both back. Setting the receiver to null is what lets
        // initService register a fresh one.
        stopService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }

        if (mTts != null) {
            // Speech is stopped but not shut down, so mTts can speak again after resume.
            mTts.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The reader is closed before the services are touched.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        // For S1000 and HMPOS4 this leaves SDReadIDCardService running when the screen closes,
        // starting it if mSDReadIDCardService is null.
        startSDService();
        stopService();
        // Matches the L2-only registration in initEventAndData.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null) {
            unregisterReceiver(receiver);
        }

        if (mTts != null) {
            mTts.shutdown();
        }

        super.onDestroy();
    }

    /**
     * 打开读卡/扫码，1.2秒内不重复打开
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void scanQrcode(View view) {
        // Example: if the last open was at 10000 ms, a click at 11000 ms only shows a toast, while
        // a click at 11300 ms opens the reader. Starting the LDA8 service also sets this time, so
        // opening is refused for 1200 ms after that.
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            // The LDA8 service is stopped first, and the reader is then opened through the handler
            // rather than inline.
            stopService();
            Message msg = new Message();
            // The activity travels as msg.obj and is cast back to its HandleResult callback role.
            msg.obj = this;
            openCardHandler.sendMessage(msg);
        } else {
            ToastUtils.showLong(getString(R.string.repeat_clicks));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            HandleResult handleResult = (HandleResult) msg.obj;
            // Any previous reader is closed first, so only one stays open.
            if (mIReadcar != null)
                mIReadcar.close();
            // The new reader reports to the HandleResult taken from the message; setFrontOrBack
            // runs before openReadcard.
            mIReadcar = ReadcardFactory.getReadcardInstance(ToolsActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super, so the resources released in onPause come back each time the screen is
        // shown.
        initService();
    }

    /**
     * 读身份证
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void readCard(View view) {
        Intent intent = new Intent(this, ReadCardActivity.class);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @OnClick(R.id.toolsBack)
    public void toolsBack(View view) {
        finish();
    }

    /**
     * 初始化服务
     */
    private void initService() {
        // LDA8初始化读卡服务
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            // Started at most once per resume, and only on LDA8; its start time also gates
            // scanQrcode.
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        // The receiver is registered once and cleared in onPause, so this null check prevents a
        // second registration.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            // Three actions share one receiver; ReadcardBroadcastReciver branches on the action
            // string.
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            filter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
        if (mReadCardActivity == null) {
            // Created once and kept for the activity's lifetime.
            mReadCardActivity = new ReadCardActivity();
            mReadCardActivity.setCallBack(this);
        }

        // S1000 and HMPOS4 also need SDReadIDCardService, which startSDService starts at most
        // once.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
    }

    public void stopService() {
        // Does nothing when no LDA8 service was started, and clears the intent so that initService
        // can start it again.
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * S1000、HMPOS4使用，启动SDReadIDCardService服务
     */
    public void startSDService() {
        // The null check means repeated calls start the service once, until stopSDService clears
        // the intent.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    @Override
    public void stopSDService() {
        // On other models, or when the service was never started, this does nothing.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    /**
     * 处理扫码广播传来的结果
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // The value arrives in the Bundle under "value", put there by the LKLPrinterService
            // branch of the card receiver.
            String scanResult = bundle.getString("value");
            if (Utils.isEmpty(scanResult)) {
                return;
            }
            if (scanResult.contains("code=")) { // 只保留code=之后的值
                // Same last-token trimming as doScan: "q?code=77" leaves "77". A value without
                // code= is shown unchanged.
                int index = scanResult.indexOf("code=");
                scanResult = scanResult.substring(index);
                StringTokenizer stringTokenizer = new StringTokenizer(scanResult, "=");
                while (stringTokenizer.hasMoreTokens()) {
                    scanResult = stringTokenizer.nextToken();
                }
            }
            binding.setCode(scanResult);
        }
    };

    @Override
    public void sendDialog(Object obj) {
        // Routes the message through uiHandler so the dialog update runs on the main thread.
        Message msg = uiHandler.obtainMessage(DIALOG_UPDATE);
        msg.obj = obj;
        uiHandler.sendMessage(msg);
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Hands the broadcast to the analytics helper before branching on the action.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String extra;
                String actionString = intent.getAction();
                Bundle bundle;
                if (actionString.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    long currentTime = System.currentTimeMillis();
                    // lastTime is shared with the ID-card branch and is updated even when an event
                    // is dropped, so a steady burst keeps being dropped. Example: after a pass at
                    // 0 ms, events at 1500 and 3000 ms each see a 1500 ms gap, and neither passes.
                    long l = currentTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (l > 2000) { // 判断两次时间差
                        Message msg = new Message();
                        bundle = new Bundle();
                        String result = intent.getStringExtra("code");
                        bundle.putString("value", result);
                        msg.setData(bundle);
                        // Parsing happens in saoMaHandler, not here.
                        saoMaHandler.sendMessage(msg);
                    }

                } else if (actionString.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long currentTime = System.currentTimeMillis();
                    long l = currentTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    // The ID-card branch uses a shorter 200 ms window.
                    if (l > 200) { // 判断两次时间差
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        // On S1000, IC reads are left-padded with zeros to ten characters: "12345"
                        // gets five zeros and becomes "0000012345". A code of ten or more
                        // characters is unchanged.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name) && name.equals("IC")) {
                            for (int i = code.length(); i < 10; i++) {
                                code = "0" + code;
                            }
                        }
                        binding.setCode(code);
                    }

                } else if (actionString.equals("android.intent.ACTION_DECODE_DATA")) {// 扫码广播回传
                    // Scanner broadcasts that arrive after finish are ignored.
                    if (isFinishing()) {
                        return;
                    }
                    extra = intent.getStringExtra("barcode_string");
                    // Formatting runs before the empty check, so a value that formats to empty is
                    // dropped.
                    extra = ScanCodeHandle.getInstance().formatScanCodeData(extra);
                    if (StringUtils.isNullOrEmpty(extra)) {
                        return;
                    }
                    binding.setCode(extra);
                }
            } catch (Exception e) {
                // Any exception in these branches is shown in the dialog, unless the activity is
                // finishing.
                if (isFinishing()) {
                    return;
                }

                String message = AuctionException.getMessage(e);
                sendDialog(message);

            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    String message = (String) msg.obj;
                    if (!isFinishing()) {
                        // The dialog is inherited and is not updated once the activity is
                        // finishing.
                        dialog.setMessage(message);
                    }
                    break;
            }
        }
    };

    /**
     * 注册商米扫码广播
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        // Delivers to receiver, which reads the "data" extra.
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    /**
     * 测试设备时延
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onDelay(View view) {
        // 是否是k9手机
        if (Enums.PhoneModelType.K9 == Global._PhoneModelType) {
            //是否启用识读卡
            if (Global._SystemSetting.isEnableToNfcReadIdCard()) {
                //获取设备延时时间
                DelayUtil.getDelayTime(5, new OnGetDelayListener() {
                    // Nothing runs unless the model is K9 and NFC ID reading is enabled; on
                    // success the delay is shown in milliseconds.
                    @Override
                    public void onSuccess(long delayTime) {
                        //成功,获取设备延时时间，参数为毫秒
                        Toast.makeText(ToolsActivity.this, "时延:" + delayTime + "ms", Toast.LENGTH_LONG).show();
                    }

                    // The failure code is shown as a bare number.
                    @Override
                    public void onFailed(int i) {
                        //失败
                        Toast.makeText(ToolsActivity.this, "时延测试错误，错误信息:" + i, Toast.LENGTH_LONG).show();
                    }

                });

            }
        }
        // Tracking runs whether or not the delay test ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 配置和语音
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onVoice(View view) {

        // Needs at least one of five speech engine packages; if none is installed, it requests the
        // plug-in download and stops.
        if (!(SystemUtils.isAppInstalled(getApplicationContext(), "com.iflytek.tts")
                || SystemUtils.isAppInstalled(getApplicationContext(), "com.iflytek.speechcloud") || SystemUtils.isAppInstalled(getApplicationContext(), "com.baidu.duersdk.opensdk") ||
                SystemUtils.isAppInstalled(getApplicationContext(), "com.google.android.tts") || SystemUtils.isAppInstalled(getApplicationContext(), "com.iflytek.speechsuite"))) {

            Toast.makeText(this, "语音播报插件未安装", Toast.LENGTH_LONG).show();
            installApk();
            // Each early return records the click first, so every path is tracked exactly once.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A null _SystemSetting skips this check and goes straight to the test phrase.
        if (Global._SystemSetting != null && !Global._SystemSetting.isEnableToSpeech()) {
            Utils.call("语音播报配置未开启", mTts);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        Utils.call("语音播报测试重码", mTts);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void installApk() {
        // Default download address; the model checks below replace it, and for V2 only when the
        // model string is exactly "V2S".
        String url = "https://downloads.example/softwares/tools/keda.apk";
        if (Enums.PhoneModelType.S1000.equals(Global._PhoneModelType)) {
            url = "https://downloads.example/softwares/tools/keda_sd.apk";
        } else if (Enums.PhoneModelType.K9.equals(Global._PhoneModelType)) {
            url = "https://downloads.example/softwares/tools/keda-PSig.apk";
        } else if (Enums.PhoneModelType.I9100.equals(Global._PhoneModelType) || Enums.PhoneModelType.I6310C.equals(Global._PhoneModelType)) {
            url = "https://downloads.example/softwares/tools/keda-3.0.apk";
        } else if (Enums.PhoneModelType.I900S.equals(Global._PhoneModelType)) {
            url = "https://downloads.example/softwares/tools/urovo/keda-3.0_i9000.apk";
        } else if (Enums.PhoneModelType.V2.equals(Global._PhoneModelType) && "V2S".equals(Global.SUMMI_PHONE_MODEL)) {
            url = "https://downloads.example/softwares/tools/keda-v2s.apk";
        }

        // The download is requested by broadcast, so whatever component handles the update action
        // does the work.
        Toast.makeText(ToolsActivity.this, "语音播报插件未安装，请下载安装及到系统设置配置", Toast.LENGTH_LONG).show();
        Intent intent = new Intent();
        // updateMessage stays "keda-3.0.apk" whichever address was chosen.
        intent.putExtra("updateMessage", "keda-3.0.apk");
        intent.putExtra("url", url);
        intent.putExtra("updateType", "1");
        intent.putExtra("updateEntrance", "0");
        intent.setAction("com.lorvolia.system.update");
        intent.putExtra("", "语音播报插件未安装，请下载安装及到系统设置配置");
        sendBroadcast(intent);
    }

    @Override
    public void onInit(int status) {
        // The locale is set only after a successful init; on failure nothing is changed.
        if (status == TextToSpeech.SUCCESS && mTts != null) {
            mTts.setLanguage(Locale.CHINA);
        }
    }

    @Override
    public void hideFace(int k) {

    }

    /**
     * 初始化音量类
     */
    public void initVolumeManager() {
        try {
            // A failure during setup leaves volumeManager null or only partly set; the volume
            // buttons then do nothing or catch the error.
            volumeManager = new VolumeManager(getApplicationContext());
            volumeManager.setOnVolumeChangeListener(new OnVolumeChangeListener() {
                @Override
                public void onVolumeUp(int i) {
                    L.i("onVolumeUp: " + i);
                }

                @Override
                public void onVolumeSame(int i) {
                    L.i("onVolumeSame: " + i);
                }

                @Override
                public void onVolumeDown(int i) {
                    L.i("onVolumeDown: " + i);
                }

                @Override
                public void onMaxVolume() {
                    L.i("onMaxVolume: ");
                }

                @Override
                public void onMinVolume() {
                    L.i("onMinVolume: ");
                }
            });

            // Targets the music stream and asks for the system volume UI on each change.
            volumeManager.setMode(AudioModeEnum.STREAM_MUSIC);
            volumeManager.setFlag(AudioFlagEnum.FLAG_SHOW_UI);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 音量调整
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onVolumeUp(View view) {
        try {
            // The null check covers a failed initVolumeManager.
            if (volumeManager != null) {
                volumeManager.volumeUp();
            }
        } catch (Exception e) {
            L.e(e);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 音量调整
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onVolumeDown(View view) {
        try {
            if (volumeManager != null) {
                volumeManager.volumeDown();
            }
        } catch (Exception e) {
            L.e(e);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 跳转到系统TTS设置
     */
    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void onInputSetting(View view) {
        Intent intent = new Intent();
        // Opens the system TTS settings; on a device without that screen, startActivity throws
        // ActivityNotFoundException, which is caught so the click is only recorded.
        intent.setAction("com.android.settings.TTS_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            L.e(e);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the activity is started and unregistered in onStop, so APK install
        // messages appear only while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent result) {
        // Other AsyncEvent types are ignored; ThreadMode.MAIN delivers this on the main thread, so
        // the toast can be shown directly.
        if (result.getType() == AsyncEvent.APK_INSTALL_MSG) {
            ToastUtils.showLong(result.getMsg());
        }
    }

}
