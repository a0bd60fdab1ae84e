/*
 * Runs the rental order screen, which hosts a rent-out page and a return page in a
 * NoScrollViewPager and routes scanned codes and card reads to whichever page is showing. Input
 * comes from several places chosen by Global._PhoneModelType: scanner broadcasts, the read-card
 * service broadcast, read-card adapter callbacks arriving in onresult, camera activity results and
 * NFC ID-card reads. Each of these paths ends in onSearchByCode, some of them by way of
 * saoMaHandler. onResume starts the card services and registers the read-card receiver, and
 * onPause stops and unregisters them. onDestroy closes the card reader and removes the scanner
 * receivers.
 */
package www.pft.cc.smartterminal.modules.rental.order.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.activity.view.NoScrollViewPager;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalOrderActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSaleActivity;
import www.pft.cc.smartterminal.modules.rental.order.rentalreturn.RentalReturnFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentout.RentOutFragment;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.rental.RentalUtils;

/**
 * Implements HandleResult so it can pass itself to PrinterFactory and ReadcardFactory; printer and
 * reader results then come back through onresult.
 */
public class RentalOrderActivity extends BaseEidFragmentActivity<RentalOrderPresenter, RentalOrderActivityBinding> implements RentalOrderContract.View, HandleResult {


    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llBack)
    LinearLayout llBack;
    @BindView(R.id.rlSaleAfter)
    RelativeLayout rlSaleAfter;
    @BindView(R.id.rlRentalOut)
    RelativeLayout rlRentalOut;
    @BindView(R.id.rlReturn)
    RelativeLayout rlReturn;
    @BindView(R.id.tvReturn)
    TextView tvReturn;
    @BindView(R.id.vReturn)
    View vReturn;
    @BindView(R.id.tvRentalOut)
    TextView tvRentalOut;
    @BindView(R.id.vRentalOut)
    View vRentalOut;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private Fragment rentalReturnFragment;
    private Fragment rentOutFragment;
    /**
     * The order of this list sets the pager positions: index 0 must be a RentOutFragment and index
     * 1 a RentalReturnFragment, because onSearchByCode casts by index.
     */
    private List<Fragment> list = new ArrayList<>();
    private RentalFragmentAdapter rentalFragmentAdapter;

    public long scanTime = 0;//扫描模块记录扫描时间

    /*
     * 打印机通讯类
     */
    private IPrinter mIPrinter;

    /**
     * Replaced each time a reader is opened; the previous instance is closed first, and onDestroy
     * closes the last one.
     */
    private IReadcar mIReadcar;

    /**
     * Non-null only while registered; onPause clears it so the next initService registers a new
     * one.
     */
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;

    // 上次扫描时间 毫秒
    public long lastTime = 0;

    /**
     * A null value means the LDA8 service is not running; initService and stopService use it as
     * the started flag.
     */
    private Intent mLDA8ReadcardService = null;

    /**
     * A null value means the SD ID-card service is not running; startSDService and stopSDService
     * check it so start and stop each run once.
     */
    Intent mSDReadIDCardService;


    @Override
    protected void initInject() {
        // Lets the activity component fill the injected members, which includes the presenter set
        // by RentalOrderActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        // 初始化打印机
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);

        // nls扫描枪
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            // getReCode returns early once mFilter is set, so calling it again from initPayScan
            // does not register the NLS receiver twice.
            getReCode();
        }

        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000) || (Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            startSDService();
        }

        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            // Registers the Sunmi-style scanner receiver for L2; onDestroy unregisters it only on
            // L2, I6310C and I900S.
            registerReceiver();
        }


        rentalReturnFragment = new RentalReturnFragment();
        rentOutFragment = new RentOutFragment();
        // The rent-out page is added first so it sits at pager position 0 and is the page shown on
        // open.
        list.add(rentOutFragment);
        list.add(rentalReturnFragment);

        rentalFragmentAdapter = new RentalFragmentAdapter(getSupportFragmentManager(), list);
        viewpager.setAdapter(rentalFragmentAdapter);

        llSearch.setVisibility(View.GONE);

        // Finishing the activity triggers onPause and onDestroy, which release the services, the
        // receivers and the reader.
        llBack.setOnClickListener(v -> {
            RentalOrderActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Uses the cached rental spot name as the title; an empty title is used when no spot is
        // cached or it has no name.
        RentalSpotInfo rentalSpotInfoByCache = RentalUtils.getInstance().getRentalSpotInfoByCache();
        if (rentalSpotInfoByCache != null && rentalSpotInfoByCache.getName() != null) {
            binding.setTitleName(rentalSpotInfoByCache.getName());
        } else {
            binding.setTitleName("");
        }

        rlSaleAfter.setOnClickListener((View v) -> {
            hiddenInputMethodManager(rlSaleAfter);
            Intent intent = new Intent(RentalOrderActivity.this, RentalAfterSaleActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Shows the rent-out page and swaps the tab colours: the active tab's text and underline
        // take queuing_button_bg, and the other tab goes back to white and the plain text colour.
        rlRentalOut.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hiddenInputMethodManager(rlRentalOut);
                switchFragment(0);
                vRentalOut.setBackgroundColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.queuing_button_bg));
                tvRentalOut.setTextColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.queuing_button_bg));
                vReturn.setBackgroundColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.white));
                tvReturn.setTextColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.common_problem_tip_one_color));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Mirror of the rent-out tab handler: it shows page 1 and highlights the return tab.
        rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hiddenInputMethodManager(rlReturn);
                switchFragment(1);
                vReturn.setBackgroundColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.queuing_button_bg));
                tvReturn.setTextColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.queuing_button_bg));
                vRentalOut.setBackgroundColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.white));
                tvRentalOut.setTextColor(ContextCompat.getColor(RentalOrderActivity.this.mContext, R.color.common_problem_tip_one_color));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only 0 and 1 move the pager; 2 and any other value leave the current page unchanged.
     */
    private void switchFragment(int position) {
        switch (position) {
            case 0:
                viewpager.setCurrentItem(0);
                break;
            case 1:
                viewpager.setCurrentItem(1);
                break;
            case 2:
                break;
        }
    }

    /**
     * 启动读卡服务
     */
    private void initService() {
        // 服务未启动时才启动
        if (mLDA8ReadcardService == null) {

            // Started only on LDA8; on other models the intent stays null, so this check runs
            // again on every resume and does nothing.
            if (Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
                mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
                startService(mLDA8ReadcardService);
                scanTime = System.currentTimeMillis();
            }

        }


        // One receiver handles three actions: the throttled scan action, an ID-card action that is
        // ignored, and ACTION_DECODE_DATA barcodes.
        if (mReadcardBroadcastReciver == null) {
            // 声明读卡服务
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();


            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            filter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, filter);

        }

    }

    /**
     * 停止读卡服务
     */
    public void stopService() {
        // 停止服务
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            // Clearing the intent lets the next initService start the service again.
            mLDA8ReadcardService = null;
        }
    }

    /**
     * 启动服务
     */
    public void startSDService() {
        // Does nothing on models other than S1000 and HMPOS4, and nothing if the service was
        // already started.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }

    }

    /**
     * 停止服务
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
     * Checks run in order: ignore if finishing, close the loading dialog for PDialog, drop any
     * result with an empty msg, then handle reader and printer results.
     */
    @Override
    public void onresult(HandleResultType type, String code, String msg) {
        if (isFinishing()) { // 作用：当 Activity 处于销毁或者即将销毁状态的时候，判断是否正在执行“finish（）”方法。
            return;
        }
        // 加载框回调
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(msg)) {
            return;
        }
        // 读卡成功回调
        if (type == HandleResultType.Readcard && code.equals("200")) {
            // The read text goes into the Bundle under "value", the key saoMaHandler reads, so it
            // is handled on the handler's thread.
            Message mess = new Message();
            Bundle bundle2 = new Bundle();
            bundle2.putString("value", msg);
            mess.setData(bundle2);
            saoMaHandler.sendMessage(mess);
        }

        // 打印机回调
        if (type.equals(HandleResultType.Printer)) {
            hideLoadingDialog();
            if (!StringUtils.isNullOrEmpty(msg)) {
                // 检测打印机状态
                if (!StringUtils.isNullOrEmpty(code) && !code.equals("200") && !code.equals("300")) {
                    showErrorMsg(msg);
                }
            }
            return;
        }
    }

    //扫描
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Handles NLS scanner results: an "ok" state sends SCAN_BARCODE1 to the current page
        // without the code= extraction; other states show an error, except a "fail" state on an
        // NLS-MT66.
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
            String status = intent.getStringExtra("SCAN_STATE");
            if ("ok".equals(status)) {
                // scan result
                onSearchByCode(scanResult_1);
            } else {
                if (RentalOrderActivity.this == null || RentalOrderActivity.this.isDestroyed() || RentalOrderActivity.this.isFinishing()) {
                    return;
                }

                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(status)) {
                    return;
                }
                sendDialog(context.getString(R.string.scan_data_error));
            }
        }
    };

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the activity, and codes posted from callbacks are handled there.
     */
    public Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String code = msg.getData().getString("value");
            if (Utils.isEmpty(code)) {
                return;
            }
            // Keeps the last '='-separated token after the first "code="; for example "a?code=ABC"
            // becomes "code=ABC", which splits into "code" and "ABC", so "ABC" is searched.
            if (code.contains("code=")) {
                code = code.substring(code.indexOf("code="));
                StringTokenizer st = new StringTokenizer(code, "=");
                while (st.hasMoreTokens()) {
                    code = st.nextToken();
                }
            }
            onSearchByCode(code);
        }
    };

    /**
     * The sender must put a HandleResult in msg.obj; it becomes the callback of a new reader
     * opened with setFrontOrBack(false), while initPayScan uses true.
     */
    public Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 打开读卡
            HandleResult handleResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(RentalOrderActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    /**
     * mFilter doubles as the registered flag for mReceiver; a non-null value means registration
     * already happened.
     */
    private void getReCode() {
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    IntentFilter mFilter;

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }


    /**
     * 扫码结果监听广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Handles scanner broadcasts carrying a "data" extra; null or empty data is ignored, and
        // other data is formatted for rental before the search.
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String data = intent.getStringExtra("data");
            if (data != null && !data.isEmpty()) {
                data = ScanCodeHandle.getInstance().formatScanCodeRentalData(data);
                onSearchByCode(data);
            }
        }
    };


    /**
     * 刷身份证读取数据回调
     */
    @Override
    public void onNfcReadIdCard(String cardNo, String name, int flag) {
        // The ID-card number is the search code; name and flag are not used.
        onSearchByCode(cardNo);
    }

    // 扫码活动返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (intent == null) {
            return;
        }
        if (isFinishing()) { // 作用：当 Activity 处于销毁或者即将销毁状态的时候，判断是否正在执行“finish（）”方法。
            return;
        }

        // 获取扫码结果
        boolean success = intent.getBooleanExtra("libload", true);
        if (success) {
            final String data = intent.getStringExtra("txtResult");
            String qrLink = ScanCodeHandle.getInstance().formatScanCodeRentalData(data);
            if (qrLink != null) {
                onSearchByCode(qrLink);
                return;
            }
        }

        // Request 1 reads the "result" extra and request 3 reads the Sunmi camera result; both go
        // through doScan.
        if (requestCode == 1) {
            Bundle bundle = intent.getExtras();
            String result = bundle.getString("result");
            doScan(result);
        }
        // 获取到商米相机结果
        else if (requestCode == 3) {
            String result = SunmiUtils.getScanQrCodeBySunmi(requestCode, intent);
            doScan(result);
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 扫码结果处理
     */
    private void doScan(String result) {

        // Empty results are dropped so the fragments never get a blank search.
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }

        // Uses the same code= extraction as saoMaHandler, then formats the result for rental
        // before the search.
        if (result.contains("code=")) {
            result = result.substring(result.indexOf("code="));
            StringTokenizer st = new StringTokenizer(result, "=");
            while (st.hasMoreTokens()) {
                result = st.nextToken();
            }
        }
        String data = ScanCodeHandle.getInstance().formatScanCodeRentalData(result);
        onSearchByCode(data);
    }


    @Override
    protected void onResume() {
        // This restarts the LDA8 and SD ID card services and re-registers the read-card receiver
        // that onPause stopped and removed.
        initService();
        startSDService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Undoes onResume so the LDA8 and SD services and the read-card receiver are active only
        // while the screen is in the foreground.
        stopService();
        stopSDService();

        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            // Cleared so initService registers a new receiver on the next resume.
            mReadcardBroadcastReciver = null;
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIReadcar != null) {
            mIReadcar.close();
        }

        stopSDService();

        // The unregister call is wrapped because unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered, and mReceiver is
        // registered only on NLS.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
        }

        // The Sunmi-style receiver is unregistered only on these three models.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2 || Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
            if (receiver != null) {
                try {
                    unregisterReceiver(receiver);
                } catch (Exception e) {
                }
            }
        }
    }

    private void onSearchByCode(String code) {
        // Sends the code to the visible page: position 0 submits a rent-out pay order and position
        // 1 searches return orders; other positions drop it.
        if (viewpager.getCurrentItem() == 0) {
            ((RentOutFragment) list.get(0)).submitPayOrder(code);
        } else if (viewpager.getCurrentItem() == 1) {
            ((RentalReturnFragment) list.get(1)).searchOrder(code);
        }
    }

    /**
     * Starts scanning by model: NLS and L2 register their scanner receivers, I6310C and I900S do
     * that and also open a reader, and other models open only a reader.
     */
    public void initPayScan() {
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {// 扫描枪启动
            getReCode();
            Utils.Toast(this, getString(R.string.scanning));
        } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {// 扫描枪启动
            registerReceiver();
            Utils.Toast(this, getString(R.string.scanning));
        } else if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {// 扫描枪启动
            registerReceiver();
            Utils.Toast(this, getString(R.string.scanning));
            if (mIReadcar != null)
                mIReadcar.close();
            // The activity is the reader's callback, so reads come back through onresult with type
            // Readcard.
            mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
            mIReadcar.setFrontOrBack(true);
            mIReadcar.openReadcard();
        } else {// 开启商户扫描
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
            mIReadcar.setFrontOrBack(true);
            mIReadcar.openReadcard();
        }

    }


    /**
     * 打印
     */
    public void printData(TimingOrderInfo timingOrderInfo) {
        // The printer was created with this activity as its callback, so the outcome arrives in
        // onresult's Printer branch.
        mIPrinter.printRentalSettlement(timingOrderInfo);
    }


    @Override
    protected int getLayout() {
        return R.layout.rental_order_activity;
    }


    /**
     * 读卡广播接收器
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                final String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    long currentTime = System.currentTimeMillis();
                    long hPediod = currentTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    // lastTime is updated even for dropped scans; for example with lastTime at
                    // 1000, a scan at 2500 gives 1500 and is dropped, and a later scan counts from
                    // 2500.
                    if (hPediod > 2000L) {// 大于限制时间间隔，才处理扫描
                        String code = intent.getStringExtra("code");
                        Message mess = new Message();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("value", code);
                        mess.setData(bundle2);
                        saoMaHandler.sendMessage(mess);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {// 拦截读卡广播

                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (RentalOrderActivity.this.isFinishing()) {
                        return;
                    }
                    String barcodeStr = intent.getStringExtra("barcode_string");
                    String url = ScanCodeHandle.getInstance().formatScanCodeRentalData(barcodeStr);
                    // Barcodes that format to null or empty are not searched.
                    if (StringUtils.isNullOrEmpty(url)) {
                        return;
                    }

                    String key = "qrcode-" + url;
                    // Uses a key per formatted code with a 2000 window; when AntiShake.check
                    // returns true, a tip is shown and this scan is dropped.
                    if (AntiShake.check(key, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }

                    Message mess = new Message();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("value", url);
                    mess.setData(bundle2);
                    saoMaHandler.sendMessage(mess);
                }

            } catch (Exception e) {
                L.i(e.getMessage());
                if (RentalOrderActivity.this.isFinishing()) {
                    return;
                }
                // AuctionException.getMessage turns the exception into the text shown in the
                // dialog.
                String errMessage = AuctionException.getMessage(e);
                sendDialog(errMessage);
            }
        }
    }
}
