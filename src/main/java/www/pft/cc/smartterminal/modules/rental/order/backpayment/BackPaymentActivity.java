/*
 * Shows the unpaid overtime charge of one rental order and collects it, either as cash or from a
 * payment code that is read by a scanner, the card reader, NFC or a scan activity. On start it
 * reads "orderId" from the launching intent and asks the presenter for the order detail, which
 * fills the text views. A cash tap sends the pay request at once, and each scan source ends in
 * onSearchByCode, which sends the pay request with the current payType. When payment succeeds the
 * activity asks for print data, prints the settlement, and two seconds later posts a sticky
 * refresh event and finishes. Global._PhoneModelType decides which scan receivers and services
 * run, and onResume, onPause and onDestroy start and release them.
 */
package www.pft.cc.smartterminal.modules.rental.order.backpayment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.BackPaymentActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalMoreTimePayMoneyDTO;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * @Description: 欠款补款
 */
public class BackPaymentActivity extends BaseEidFragmentActivity<BackPaymentPresenter, BackPaymentActivityBinding> implements BackPaymentContract.View, HandleResult {
    /**
     * Created in initEventAndData with this activity as the result callback, so printer outcomes
     * come back through onresult as Printer results.
     */
    private IPrinter mIPrinter;
    /**
     * The current card or code reader. Each new reader is created only after the previous one is
     * closed, and onDestroy closes the last one.
     */
    private IReadcar mIReadcar;
    @BindView(R.id.tvMoney)
    TextView tvMoney;                                                   // 本次费用
    @BindView(R.id.tvTimeLength)
    TextView tvTimeLength;                                              // 开始计时时长
    @BindView(R.id.tvTimeOutLength)
    TextView tvTimeOutLength;                                           // 超时时长
    @BindView(R.id.tvFeeType)
    TextView tvFeeType;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;                                               // 开始时间
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;                                                 // 结束时间
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;                                              // 合计金额
    @BindView(R.id.llCash)
    LinearLayout llCash;                                                //现金支付
    @BindView(R.id.llAPay)
    LinearLayout llAPay;                                                //支付宝支付
    @BindView(R.id.llWeChat)
    LinearLayout llWeChat;                                              //微信支付
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Set by the button tapped before paying: 1101 for cash, 1 and 2 for the two scan options. It
     * stays 0 until a button is tapped, and onSearchByCode sends whatever value is current.
     */
    private int payType = 0; //支付类型
    private String orderId;
    /**
     * Time of the last accepted scan-button press in openSaoMa, also reset when initService starts
     * the LDA8 service. Presses within 1200 ms of it are refused.
     */
    public long scanTime = 0;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time of the last LKLPrinterService broadcast, read by ReadcardBroadcastReciver to drop
     * broadcasts closer than 2000 ms apart.
     */
    public long lastTime = 0;
    /**
     * Non-null while the LDA8 reader service runs. Setting it back to null lets initService start
     * the service again.
     */
    private Intent mLDA8ReadcardService = null;
    /**
     * Set once mReceiver is registered; getReCode checks it so the receiver is not registered
     * twice.
     */
    IntentFilter mFilter;
    /**
     * Scanner receiver used only on the NLS model. A SCAN_STATE of "ok" pays with the scanned
     * value; any other state shows an error dialog unless the activity is finishing or destroyed.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String value = intent.getStringExtra("SCAN_BARCODE1");
            String status = intent.getStringExtra("SCAN_STATE");

            if ("ok".equals(status)) {
                onSearchByCode(value);
            } else {
                if (BackPaymentActivity.this == null || BackPaymentActivity.this.isDestroyed() || BackPaymentActivity.this.isFinishing()) {
                    return;
                }
                // NLS-MT66 扫码器返回 fail 时不提示
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(status)) {
                    return;
                }
                sendDialog(context.getString(R.string.scan_data_error));
            }
        }
    };
    /**
     * Reader values arrive under the "value" bundle key. An empty value is ignored; anything else
     * goes on to payment.
     */
    public Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            if (Utils.isEmpty(value)) {
                return;
            }
            // Only the last "="-separated token after "code=" is kept. For example, "x?code=ABC"
            // becomes "code=ABC", which splits into "code" and "ABC", so "ABC" is paid with.
            if (value.contains("code=")) {
                value = value.substring(value.indexOf("code="));
                StringTokenizer st = new StringTokenizer(value, "=");
                while (st.hasMoreTokens()) {
                    value = st.nextToken();
                }
            }

            onSearchByCode(value);
        }
    };
    /**
     * Reopens the reader with the HandleResult carried in msg.obj, closing any open reader first.
     * It passes false to setFrontOrBack where initPayScan passes true.
     */
    public Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandleResult handleresult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(BackPaymentActivity.this, handleresult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };
    /**
     * Scanner receiver registered by registerReceiver() on the L2, I6310C and I900S paths. A
     * non-empty "data" extra is turned into an order number by ScanCodeHandle and paid with.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("data");
            if (data == null || data.isEmpty()) {
                return;
            }
            //回调扫码的结果
            String orderNum = ScanCodeHandle.getInstance().formatScanCodeRentalData(data);
            onSearchByCode(orderNum);
        }
    };


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Setup depends on the model. NLS registers its scanner receiver at once, S1000 and HMPOS4
     * start the SD card service, and L2 registers its receiver. The detail request then needs
     * orderId from the intent extra.
     */
    @Override
    protected void initEventAndData() {
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getString(R.string.back_payment));
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
        }

        if(Global._PhoneModelType==Enums.PhoneModelType.S1000||Global._PhoneModelType==Enums.PhoneModelType.HMPOS4){
            startSDService();
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
        }
        orderId = getIntent().getStringExtra("orderId");
        RentalOrderDetailInfoDTO dto = new RentalOrderDetailInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setClientId(Global.clientId);
        dto.setOrderId(orderId);

        mPresenter.getRentalOrderDetailInfo(dto);
    }

    /**
     * Payment went through, so this asks for the first page of print data for the same order;
     * getPrintDataSuccess then prints it.
     */
    @Override
    public void rentalMoreTimePayMoneySuccess(String result) {
        TimingOrderDTO dto = new TimingOrderDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setPageNo(1);
        dto.setOrderId(orderId);

        mPresenter.getPrintData(dto);
    }

    /**
     * The fee view and the total view both show the same unpaid amount, prefixed with the ¥ sign.
     */
    @Override
    public void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo result) {
        tvStartTime.setText(result.getStartTime());
        tvEndTime.setText(result.getEndTime());
        tvMoney.setText("¥" + result.getUnAdditionMoney());
        tvTotalMoney.setText("¥" + result.getUnAdditionMoney());
        tvFeeType.setText(result.getSupplyText());
        tvTimeOutLength.setText(result.getMoreThanTime());
        tvTimeLength.setText(result.getStartMinute());
    }

    @Override
    public void getRentalOrderDetailInfoFail(String result) {
        showErrorMsg(result);
    }

    /**
     * Printing starts first. After the 2000 ms delay a sticky REFRESH_PAGE event is posted, so a
     * subscriber that registers later still receives it, and then this activity finishes.
     */
    @Override
    public void getPrintDataSuccess(TimingOrderInfo result) {
        mIPrinter.printRentalSettlement(result);
        BackPaymentActivity activity = this;
        new Handler().postDelayed(() -> {
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH_PAGE));
            activity.finish();
        }, 2000);
    }


    @Override
    protected int getLayout() {
        return R.layout.back_payment_activity;
    }

    /**
     * Cash pays at once, with no auth code. The two scan options only store payType and start
     * scanning; their pay request goes out later from onSearchByCode.
     */
    @OnClick({R.id.llCash, R.id.llAPay, R.id.llWeChat, R.id.llBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llCash:  //现金支付
                payType = 1101;
                RentalMoreTimePayMoneyDTO dto = new RentalMoreTimePayMoneyDTO();
                dto.setAccount(getAccount());
                dto.setToken(Utils.getUserToken());
                dto.setOrderId(orderId);
                dto.setPayType(payType);

                showLoadingDialog();

                mPresenter.rentalMoreTimePayMoney(dto);
                break;
            case R.id.llAPay://支付宝支付
                payType = 1;
                openSaoMa(view);
                break;
            case R.id.llWeChat://微信支付
                payType = 2;
                openSaoMa(view);
                break;
        }
    }

    /**
     * There are two guards: a refusal from AntiShake.check on the view id, then a 1200 ms window
     * on scanTime. For example, a second tap 800 ms after an accepted one only shows the
     * repeat-clicks toast. An accepted tap stops the LDA8 service before starting the scan.
     */
    private void openSaoMa(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        if (System.currentTimeMillis() - scanTime > 1200) {
            scanTime = System.currentTimeMillis();
            stopService();
            initPayScan();

        } else {
            Utils.Toast(BackPaymentActivity.this, getString(R.string.repeat_clicks));
        }
    }

    /**
     * Called from onResume. The LDA8 service starts only while its intent is null.
     * ReadcardBroadcastReciver is registered for three actions; onPause unregisters and nulls it,
     * so each resume registers it again.
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);

            scanTime = System.currentTimeMillis();
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
    }

    public void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    Intent mSDReadIDCardService;

    /**
     * Guarded by the model check and the null intent, so calls from both initEventAndData and
     * onResume start the service only once.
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
     * Stops the service only if its intent is set, so onPause and onDestroy can both call this.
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
     * A single callback for the printer and the reader. Nothing happens once the activity is
     * finishing. PDialog only hides the loading dialog, and an empty result is ignored.
     */
    @Override
    public void onresult(HandleResultType type, String code, String resultContent) {
        if (isFinishing()) {
            return;
        }
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            return;
        }
        if (Utils.isEmpty(resultContent)) {
            return;
        }
        // A reader result with code "200" is posted through saoMaHandler, so it gets the same
        // "code=" parsing as the other sources.
        if (type == HandleResultType.Readcard) {
            if (code.equals("200")) {
                Message message = new Message();
                Bundle data = new Bundle();
                data.putString("value", resultContent);
                message.setData(data);
                saoMaHandler.sendMessage(message);
            }
        }
        if (type.equals(HandleResultType.Printer)) {
            hideLoadingDialog();
            if (StringUtils.isNullOrEmpty(resultContent) || StringUtils.isNullOrEmpty(code)) {
                return;
            }
            // A Printer result that is neither "200" nor "300" is shown as an error message.
            if (code.equals("200") || code.equals("300")) {
            } else {
                showErrorMsg(resultContent);
            }
            return;
        }

    }

    /**
     * NLS calls this from both initEventAndData and initPayScan, so the mFilter check keeps
     * mReceiver from being registered twice.
     */
    private void getReCode() {
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Called from initEventAndData on L2 and from initPayScan on L2, I6310C and I900S.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    /**
     * The NFC card number is used directly as the auth code, without ScanCodeHandle formatting.
     */
    @Override
    public void onNfcReadIdCard(String cardNo, String r, int index) {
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
        // When "libload" is true or absent, "txtResult" is tried first. A non-null formatted order
        // number pays at once and returns before the request-code branches.
        boolean isLibload = data.getBooleanExtra("libload", true);
        if (isLibload) {
            String values = data.getStringExtra("txtResult");
            String orderNum = ScanCodeHandle.getInstance().formatScanCodeRentalData(values);
            if (orderNum != null) {
                onSearchByCode(orderNum);
                return;
            }
        }
        // Request code 1 reads "result" from the extras, and 0X0003 decodes through SunmiUtils.
        // Both then go through doScan.
        if (requestCode == 1) {
            //回调扫码的结果
            String result = data.getExtras().getString("result");
            doScan(result);
        } else if (requestCode == 0X0003) {
            String result = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(result);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 扫码之后做的操作
     */
    private void doScan(String result) {
        // Keeps the last "="-token after "code=", the same way saoMaHandler does; for example,
        // "pay?code=9876" gives "9876". A result without "code=" passes through whole.
        // ScanCodeHandle then formats the value before paying.
        String outTradeNo = "";
        if (StringUtils.isNullOrEmpty(result)) {
            return;
        }
        if (result.contains("code=")) {
            String qrCode = result.substring(result.indexOf("code="));
            StringTokenizer st = new StringTokenizer(qrCode, "=");
            while (st.hasMoreTokens()) {
                outTradeNo = st.nextToken();
            }
        } else {
            outTradeNo = result;
        }

        //回调扫码的结果
        String orderNum = ScanCodeHandle.getInstance().formatScanCodeRentalData(outTradeNo);
        onSearchByCode(orderNum);
    }


    @Override
    protected void onResume() {
        // The services and the reader receiver start before super.onResume, and onPause undoes
        // them.
        initService();
        startSDService();
        super.onResume();
    }

    @Override
    protected void onPause() {
        stopService();
        stopSDService();
        // Unregistered here and recreated in initService, so reader broadcasts are handled only
        // while the activity is resumed.
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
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

        // mReceiver is registered only on NLS, and unregistering a receiver that was never
        // registered throws IllegalArgumentException, which the catch absorbs.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {
            }
        }
        // Unregistered only on L2, the model that registers it in initEventAndData.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Handles the three actions registered in initService. Any exception is logged and, unless the
     * activity is finishing, shown in a dialog through AuctionException.getMessage.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
                    // lastTime moves on every broadcast, even a dropped one. For broadcasts at T,
                    // T+1500 and T+3000 ms, the first passes, because lastTime starts at 0. The
                    // next two each see a gap of 1500 and are dropped.
                    long z = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (z > 2000) {
                        String data = intent.getStringExtra("code");
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", data);
                        message.setData(bundle);
                        saoMaHandler.sendMessage(message);
                    }
                } else if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    //人证机服务识别身份证广播

                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (isFinishing()) {
                        return;
                    }
                    String result = intent.getStringExtra("barcode_string");
                    String outTradeNo = ScanCodeHandle.getInstance().formatScanCodeRentalData(result);
                    if (StringUtils.isNullOrEmpty(outTradeNo)) {
                        return;
                    }
                    String key = "qrcode-" + outTradeNo;
                    /**
                     * 扫码防抖 规则:
                     * 1. 当前扫码结果和之前的一次相同
                     * 2. 连续扫码间隔时间小于 2秒
                     * 则认为是误连续扫描,不会处理该次扫码结果
                     */
                    if (AntiShake.check(key, 2000)) {
                        // 则认为是误连续扫描
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                    } else {
                        // Accepted codes go through saoMaHandler, which applies the "code="
                        // parsing to the formatted value once more.
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", outTradeNo);
                        message.setData(bundle);
                        saoMaHandler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                L.i(e.getMessage());
                if (isFinishing()) {
                    return;
                }
                String msg = AuctionException.getMessage(e);
                sendDialog(msg);
            }
        }
    }


    /**
     * The scan paths end here. It builds the pay request with the current payType and the scanned
     * value as auth code, then shows loading while the presenter sends it; success returns through
     * rentalMoreTimePayMoneySuccess.
     */
    private void onSearchByCode(final String data) {


        RentalMoreTimePayMoneyDTO dto = new RentalMoreTimePayMoneyDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setOrderId(orderId);
        dto.setPayType(payType);
        dto.setAuthCode(data);

        showLoadingDialog();

        mPresenter.rentalMoreTimePayMoney(dto);
    }

    // 开启扫码
    public void initPayScan() {

        // NLS and L2 only need their broadcast receiver. I6310C and I900S register receiver and
        // also open the reader. Other models open the reader alone. In each reader case the
        // previous reader is closed first, and this activity is passed as the HandleResult, so
        // results arrive in onresult.
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            getReCode();
            Utils.Toast(BackPaymentActivity.this, getString(R.string.scanning));
        } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            registerReceiver();
            Utils.Toast(BackPaymentActivity.this, getString(R.string.scanning));
        } else {

            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                registerReceiver();
                Utils.Toast(BackPaymentActivity.this, getString(R.string.scanning));
                if (mIReadcar != null)
                    mIReadcar.close();
                mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                mIReadcar.setFrontOrBack(true);
                mIReadcar.openReadcard();
            } else {
                if (mIReadcar != null)
                    mIReadcar.close();
                mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                mIReadcar.setFrontOrBack(true);
                mIReadcar.openReadcard();//开启读卡
            }
        }
    }
}
