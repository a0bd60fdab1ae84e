/*
 * Runs a device self-test screen with three tabs: a scan and ID-card panel, a version panel, and a
 * test print. The first two tabs swap a fragment into one container, and the third prints
 * directly. Scan and card results arrive by several routes: activity results, a broadcast
 * receiver, the HandleResult callbacks and the NFC callback. Every route ends by writing the code
 * into the data-binding layout. initService on create and resume starts the reader services and
 * the receiver, and onPause and onDestroy tear them down. Error text goes through uiHandler to the
 * dialog on the main thread.
 */
package www.pft.cc.smartterminal.activity;

import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eidlink.idocr.sdk.listener.OnGetDelayListener;
import com.eidlink.idocr.sdk.util.DelayUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.activity.fragment.tools.ScanQrCodeFragment;
import www.pft.cc.smartterminal.activity.fragment.tools.VersionPagerFragment;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.ActivityToolsBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 系统自检
 */

public class ToolsActivity extends BaseFragmentActivity implements HandleResult, HideFragment {

    /**
     * Generated binding for activity_tools; its code property is where every scan and card-read
     * path writes its result.
     */
    ActivityToolsBinding binding;
    /**
     * Built with new rather than launched, and used here only to register this activity as its
     * callback.
     */
    ReadCardActivity mReadCardActivity;
    IPrinter mIPrinter;
    /**
     * Loading indicator shown when a test print starts and hidden by a fixed 2 s timer.
     */
    PRefresh mPRefresh;
    TextView tvScanAndIdcard, tvScanAndIdcardTxt, tvAllVersionTxt,tvAllVersion, tvTestPrinterTxt,tvTestPrinter;
    LinearLayout llTestPrinter,llInputContext, llAllVersion, llScanAndIdcard, llReadCard;
    RelativeLayout verticket;
    LinearLayout saoma;
    PDialog dialog;
    /**
     * Non-null exactly while registered: onPause unregisters it and nulls it, so initService can
     * register a fresh one on resume.
     */
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Current card reader; openCardHandler closes the previous one before making a new one, and
     * onDestroy closes the last.
     */
    IReadcar mIReadcar;

    ScanQrCodeFragment scanQrCodeFragment;
    VersionPagerFragment versionPagerFragment;

    /**
     * Stores only the style and ignores position; initView calls it with 3, so mstyle is 3 after
     * creation.
     */
    SetFragment mSetFragment = (mstyle, position) -> {
        this.mstyle = mstyle;
    };
    int mstyle = 0;

    /**
     * Message what-code that uiHandler treats as a dialog text update.
     */
    static final int DIALOG_UPDATE = 2;

    /**
     * Non-null means this activity started the SD ID-card service; the null check in
     * startSDService prevents a second start.
     */
    Intent mSDReadIDCardService;

    @Override
    protected void checkLogin() {//用户退出
        // If any link of the current-user chain is missing, it goes to the home screen and kills
        // the process; exceptions here are swallowed.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            try {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void sendDailog(Object o) {
        // Routing through uiHandler lets callers on any thread, such as onresult or the receiver,
        // update the dialog on the main thread.
        Message msg = uiHandler.obtainMessage(DIALOG_UPDATE);
        msg.obj = o;
        msg.sendToTarget();
        return;
    }

    /**
     * Time of the last LDA8 service start or accepted scan click; scanQrcode rejects clicks within
     * 1200 ms of it.
     */
    long mLDA8ReadcardServiceLoadingTime = 0;
    Intent mLDA8ReadcardService = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tools);
        initNfcReadCard();
        verticket = (RelativeLayout) findViewById(R.id.verticket);
        saoma = (LinearLayout) findViewById(R.id.saoma);

        dialog = new PDialog(this);
        mPRefresh = new PRefresh(this);
        binding.setTitle(getResources().getString(R.string.system_tools_self_test));
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        // initService runs here and again in onResume right after; its null checks keep the second
        // call from registering or starting anything twice.
        initService();
        // initView must run before hideModule, because hideModule writes to tvScanAndIdcardTxt,
        // which initView looks up.
        initView();
        hideModule();
        UrovoUtils.getInstance().initPermission(this,true);
    }

    /**
     * 根据启动参数和机型隐藏部分功能
     */
    private void hideModule() {
        // The extra defaults to "0"; only "1" hides the printer and card-reader rows and relabels
        // the first tab as scan-only.
        String data = getIntent().getExtras().getString("data", "0");
        if ("1".equals(data)) {// 隐藏打印和读卡功能
            llTestPrinter = (LinearLayout) findViewById(R.id.llTestPrinter);
            llTestPrinter.setVisibility(View.GONE);
            llReadCard = (LinearLayout) findViewById(R.id.llReadCard);
            llReadCard.setVisibility(View.GONE);
            tvScanAndIdcardTxt.setText(getString(R.string.system_tools_scan));
        }
        // On L2, V2 and LKLV8 the version row is hidden whatever the extra says.
        if(Global._PhoneModelType.equals(Enums.PhoneModelType.L2) || Global._PhoneModelType.equals(Enums.PhoneModelType.V2) || Global._PhoneModelType.equals(Enums.PhoneModelType.LKLV8)){
            llAllVersion = (LinearLayout) findViewById(R.id.llAllVersion);
            llAllVersion.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the tab views, puts the scan fragment in id_content, and selects tab 0.
     */
    public void initView() {
        tvScanAndIdcardTxt = (TextView) findViewById(R.id.tvScanAndIdcardTxt);
        tvScanAndIdcard = (TextView) findViewById(R.id.tvScanAndIdcard);
        tvTestPrinterTxt = (TextView) findViewById(R.id.tvTestPrinterTxt);
        tvTestPrinter = (TextView) findViewById(R.id.tvTestPrinter);
        tvAllVersionTxt = (TextView) findViewById(R.id.tvAllVersionTxt);
        tvAllVersion = (TextView) findViewById(R.id.tvAllVersion);
        llScanAndIdcard = (LinearLayout) findViewById(R.id.llScanAndIdcard);
        llInputContext = (LinearLayout) findViewById(R.id.llInputContext);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        scanQrCodeFragment = new ScanQrCodeFragment();
        scanQrCodeFragment.setmActivity(this);
        fragmentTransaction.replace(R.id.id_content, scanQrCodeFragment);
        // Allowing state loss keeps the commit from throwing after state is saved, at the cost of
        // possibly dropping the transaction.
        fragmentTransaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(3, 0);
        llScanAndIdcard.setVisibility(View.VISIBLE);
        change(0);
    }

    /**
     * The selected tab gets the first text and background colour pair, and the other two get the
     * second pair. Tab 0 shows llInputContext, tab 2 hides it, and tab 1 leaves it unchanged and
     * also starts a test print.
     */
    private void change(int changeType) {
        if (changeType == 0) {
            tvScanAndIdcardTxt.setTextColor(0xFFFCFDFB);
            tvScanAndIdcard.setBackgroundColor(0xFFF17949);
            tvAllVersionTxt.setTextColor(0xFFA3DBF3);
            tvAllVersion.setBackgroundColor(0xFF0797D9);
            tvTestPrinterTxt.setTextColor(0xFFA3DBF3);
            tvTestPrinter.setBackgroundColor(0xFF0797D9);
            llInputContext.setVisibility(View.VISIBLE);
        } else if (changeType == 1) {
            tvTestPrinterTxt.setTextColor(0xFFFCFDFB);
            tvTestPrinter.setBackgroundColor(0xFFF17949);
            tvAllVersionTxt.setTextColor(0xFFA3DBF3);
            tvAllVersion.setBackgroundColor(0xFF0797D9);
            tvScanAndIdcardTxt.setTextColor(0xFFA3DBF3);
            tvScanAndIdcard.setBackgroundColor(0xFF0797D9);
            printTicket();
        } else if (changeType == 2) {
            tvAllVersionTxt.setTextColor(0xFFFCFDFB);
            tvAllVersion.setBackgroundColor(0xFFF17949);
            tvScanAndIdcardTxt.setTextColor(0xFFA3DBF3);
            tvScanAndIdcard.setBackgroundColor(0xFF0797D9);
            tvTestPrinterTxt.setTextColor(0xFFA3DBF3);
            tvTestPrinter.setBackgroundColor(0xFF0797D9);
            llInputContext.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the fragment made in initView and recreates it only if it is null.
     */
    public void onScanAndIdcard(View view) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (scanQrCodeFragment == null) {
            scanQrCodeFragment = new ScanQrCodeFragment();
            scanQrCodeFragment.setmActivity(this);
        }
        fragmentTransaction.replace(R.id.id_content, scanQrCodeFragment);
        fragmentTransaction.commitAllowingStateLoss();
        change(0);
    }

    public void onAllVersion(View view) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (versionPagerFragment == null) {
            versionPagerFragment = new VersionPagerFragment();
            versionPagerFragment.setmActivity(this);
        }
        fragmentTransaction.replace(R.id.id_content, versionPagerFragment);
        fragmentTransaction.commitAllowingStateLoss();
        change(2);
    }

    /**
     * The printer tab does not swap the fragment, so whichever panel was shown stays in the
     * container.
     */
    public void onTestPrinter(View view) {
        change(1);
    }

    public void setCode(String code) {
        binding.setCode(code);
    }

    @Override
    public void ReadCard(String code) {
        setCode(code);
    }

    /**
     * Set while a test print's 2 s window is open; printTicket returns at once while it is true.
     */
    boolean isClickPrinter = false;

    /**
     * synchronized together with isClickPrinter drops repeat taps within about 2 s. The flag is
     * cleared only by the delayed runnable, which returns early and leaves it set if the activity
     * is finishing.
     */
    public synchronized void printTicket() {
        if (isClickPrinter) {
            return;
        }
        if (mPRefresh != null) {
            mPRefresh.show();
        }
        isClickPrinter = true;
        TradeQuickSearch tradeQuickSearch;
        // Builds a fixed sample ticket with zero prices and one code entry, so the printer can be
        // exercised without a real order.
        tradeQuickSearch = new TradeQuickSearch();
        tradeQuickSearch.setLtitle("测试（请勿当凭证使用）");
        tradeQuickSearch.setTtitle("测试（请勿当凭证使用）");
        tradeQuickSearch.setOrdername("测试（请勿当凭证使用）");
        tradeQuickSearch.setOrdernum("1230112301");
        tradeQuickSearch.setTnum("1");
        tradeQuickSearch.setCode("1230112301");
        tradeQuickSearch.setTicketCode("1230112301");
        tradeQuickSearch.setOrdertel("12301123011");
        tradeQuickSearch.setRoundInfo(null);
        tradeQuickSearch.setpType("A");
        tradeQuickSearch.setTprice("0");
        tradeQuickSearch.setLprice("0");
        tradeQuickSearch.setMprice("0");
        tradeQuickSearch.setPayStatus("0");
        List<String> codeList = new ArrayList<>(1);
        codeList.add("123011230112301");
        tradeQuickSearch.setCodeList(codeList);
        tradeQuickSearch.setPmode("1");
        if (mIPrinter != null) {
            mIPrinter.printShopping(tradeQuickSearch, "3", false);
        }
        // The 2000 ms delay is fixed and not tied to when printing actually finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToolsActivity.this.runOnUiThread(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (mPRefresh != null) {
                        mPRefresh.hide();
                    }
                    isClickPrinter = false;
                });
            }
        }, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent returns before super.onActivityResult is reached.
        if (data == null) {
            return;
        }
        // "libload" defaults to true; if so and "txtResult" is present, the formatted result is
        // written first, and the request-code branches below may then overwrite it.
        boolean boolLoad = data.getBooleanExtra("libload", true);
        if (boolLoad) {
            String data1 = data.getStringExtra("txtResult");
            if (data1 != null) {
                data1 = ScanCodeHandle.getInstance().formatScanCodeData(data1);
                binding.setCode(data1);
            }
        }
        // Request 1 reads the "result" extra, and request 3 extracts the code with a
        // device-specific helper; other codes rely only on the txtResult path.
        if (requestCode == 1) {
            doScan(data.getExtras().getString("result"));
        } else if (requestCode == 3) {
            String bar = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(bar);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty input is ignored. Once "code=" is found, the text from there is split on '=' and the
     * last token wins. For example, "id=1&code=ABC" becomes "code=ABC", which gives "ABC";
     * "code=ABC&x=1" gives "1"; and a bare "code=" gives "code".
     */
    private void doScan(String result) {
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }
        if (result.contains("code=")) {
            String url = "code=";
            int index = result.indexOf(url);
            result = result.substring(index);
            StringTokenizer stringTokenizer = new StringTokenizer(result, "=");
            while (stringTokenizer.hasMoreTokens()) {
                result = stringTokenizer.nextToken();
            }
        }
        binding.setCode(result);
    }

    @Override
    public void onresult(HandleResultType handleResultType, String code, String message) {
        // An empty message is ignored even when code is "200".
        if (Utils.isEmpty(message)) {
            return;
        }
        // Card reads write the message only on "200"; printer results show the message in the
        // dialog only when the code is not "200".
        if (handleResultType == HandleResult.HandleResultType.Readcard) {
            if (code.equals("200")) {
                binding.setCode(message);
            }
        } else if (handleResultType == HandleResultType.Printer) {
            if (!"200".equals(code)) {
                sendDailog(message);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles scan and ID-card broadcasts, and both branches share lastTime, so a broadcast of
     * either action restarts the quiet interval for the other.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String message = "";
            try {
                String action = intent.getAction();
                // lastTime is updated even when a scan is dropped. With scans 1000 ms apart, the
                // first is accepted because lastTime starts at 0, and each later one sees a gap
                // under 2000 ms and is dropped.
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    long nowTime = System.currentTimeMillis();
                    long time = (nowTime - lastTime);
                    lastTime = System.currentTimeMillis();
                    if (time > 2000) {
                        String value = intent.getStringExtra("code");
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", value);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long nowTime = System.currentTimeMillis();
                    long time = (nowTime - lastTime);
                    lastTime = System.currentTimeMillis();
                    // ID-card broadcasts use a much shorter 200 ms gap than scans.
                    if (time > 200) {
                        String value = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        // On S1000, a non-empty value whose name is "IC" is left-padded with zeros
                        // to 10 characters, for example "12345" becomes "0000012345"; values
                        // already 10 or longer are unchanged.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(value)) {
                                if (!StringUtils.isNullOrEmpty(name)) {
                                    if (name.equals("IC")) {
                                        int len = value.length();
                                        while (len < 10) {
                                            value = "0" + value;
                                            len = value.length();
                                        }
                                    }
                                }
                            }
                        }
                        // Unlike the scan branch, the value is written as received, with no empty
                        // check and no "code=" extraction.
                        binding.setCode(value);
                    }
                }
            } catch (Exception ex) {
                // Any exception in handling is shown in the dialog unless the activity is
                // finishing.
                if (isFinishing()) {
                    return;
                }
                message = AuctionException.getMessage(ex);
                sendDailog(message);
            }
        }
    }

    @Override
    protected void onPause() {
        // Services and the receiver go down on every pause; onResume calls initService to bring
        // them back.
        stopService();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Releases the card reader opened by openCardHandler.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        startSDService();
        stopService();
        super.onDestroy();
    }

    /**
     * Debounced at 1200 ms, which also blocks scans for that long after the LDA8 service starts.
     * It stops the LDA8 service and posts this activity, as the HandleResult, to openCardHandler.
     */
    public void scanQrcode(View view) {
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
            stopService();
            Message msg = new Message();
            msg.obj = this;
            openCardHandler.sendMessage(msg);
        } else {
            ToastUtils.showLong(getString(R.string.repeat_clicks));
        }
    }

    /**
     * Closes any previous reader before creating one from the factory; results go to the
     * HandleResult in msg.obj, which scanQrcode sets to this activity.
     */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandleResult handleResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(ToolsActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        initService();
    }

    /**
     * Opens the separate card-reading screen, distinct from the mReadCardActivity instance kept as
     * a callback holder.
     */
    public void readCard(View v) {
        startActivity(new Intent(this, ReadCardActivity.class));
    }

    public void toolsBack(View v) {
        finish();
    }

    /**
     * Timestamp of the last broadcast of either action, accepted or dropped.
     */
    long lastTime = 0;

    /**
     * Each part is guarded by a null check, so repeat calls from onCreate and onResume only fill
     * in what is missing. The LDA8 service starts only on LDA8, and the SD service only on S1000
     * or HMPOS4.
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
        if (mReadCardActivity == null) {
            mReadCardActivity = new ReadCardActivity();
            mReadCardActivity.setCallBack(this);
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
    }

    /**
     * Stops only the LDA8 service; the SD service is handled by stopSDService.
     */
    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * Does nothing on other models or when this activity has already started the service.
     */
    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    /**
     * Handles scan values posted by the receiver, using the same "code=" last-token extraction as
     * doScan; for example "code=A=B" yields "B".
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String code = bundle.getString("value");
            // Empty or missing values are dropped before extraction.
            if (Utils.isEmpty(code)) {
                return;
            }
            if (code.contains("code=")) {
                String url = "code=";
                int index = code.indexOf(url);
                code = code.substring(index);
                StringTokenizer stringTokenizer = new StringTokenizer(code, "=");
                while (stringTokenizer.hasMoreTokens()) {
                    code = stringTokenizer.nextToken();
                }
            }
            binding.setCode(code);

        }
    };


    @Override
    public void onNfcReadIdCard(String code, String name, int type) {
        setCode(code);
    }

    /**
     * Created on the main thread, so its messages run there; for DIALOG_UPDATE, msg.obj must be a
     * String.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    String dialogMsg = (String) msg.obj;
                    if (isFinishing()) {
                        return;
                    }
                    dialog.setMessage(dialogMsg);

                    break;

            }
        }
    };


    public void onDelay(View v) {
        // Runs only on K9 with NFC ID-card reading enabled; otherwise the tap does nothing. The
        // result is a long toast with the delay in ms, or with the error code.
        if (Enums.PhoneModelType.K9 == Global._PhoneModelType&&Global._SystemSetting.isEnableToNfcReadIdCard()) {
            DelayUtil.getDelayTime(5, new OnGetDelayListener() {
                @Override
                public void onSuccess(long delayTime) {
                    Toast.makeText(ToolsActivity.this, "时延:" + delayTime + "ms", Toast.LENGTH_LONG).show();
                }
                @Override
                public void onFailed(int errorCode) {
                    Toast.makeText(ToolsActivity.this, "时延测试错误，错误信息:" + errorCode, Toast.LENGTH_LONG).show();

                }
            });
        }
    }

    /**
     * Intentionally empty; this screen has no face view to hide.
     */
    @Override
    public void hideFace(int style) {

    }
}
