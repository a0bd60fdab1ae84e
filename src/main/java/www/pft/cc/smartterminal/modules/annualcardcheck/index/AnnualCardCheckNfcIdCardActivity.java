/*
 * Runs the annual-card check screen. It takes a card identity from typed input, QR scans, IC or
 * NFC card reads, ID-card reads or a face photo. When myType is "1" or "AnnualCardTicketChecking",
 * each input goes through getCardMessage to the presenter's member lookup. A popup then lets the
 * operator pick a product, annualConsume places the order, and the voice lookup leads to printing.
 * For any other myType, the input is handed back to the caller as MODE/BUF extras with result code
 * 18 and the activity finishes. cardID, codeType, ordernum, ordernumTerminal and
 * currentCarddatainfo carry state between these asynchronous callbacks.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.bugly.crashreport.CrashReport;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.databinding.AnnualCardCheckActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Carddatainfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.IDVerInformation;
import www.pft.cc.smartterminal.model.IdCardInfoBean;
import www.pft.cc.smartterminal.model.IdMessageList;
import www.pft.cc.smartterminal.model.Member;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.annualcard.AnnualFaceInfoDTO;
import www.pft.cc.smartterminal.model.annualcard.AnnualProductInfo;
import www.pft.cc.smartterminal.modules.annualcardcheck.selector.AnnualCardProductSelectorActivity;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.face.annual.AnnualPhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.annual.AnnualBaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.handle.AnnualPhotoShootHandle;
import www.pft.cc.smartterminal.modules.readcard.ReadCardByNfcActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardByYzfutureNfcActivity;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.modules.view.popup.AnnualCardPopupWindow;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.CustomTimeCount;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Besides its own view role, the activity is the HandleResult sink for card readers and the
 * printer (onresult) and the TextToSpeech init listener. It also handles list item clicks and
 * implements HideFragment.
 */
public class AnnualCardCheckNfcIdCardActivity extends BaseEidFragmentActivity<AnnualCardCheckPresenter, AnnualCardCheckActivityBinding> implements TextToSpeech.OnInitListener, HandleResult, BaseQuickAdapter.OnItemChildClickListener, AnnualCardCheckContract.View, HideFragment {

    @BindView(R.id.ivScanCode)
    ImageView ivScanCode;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.ivScanIdCard)
    ImageView ivScanIdCard;
    @BindView(R.id.llPayNumber)
    LinearLayout payNumber;
    @BindView(R.id.tvAnnualFace)
    TextView tvAnnualFace;
    @BindView(R.id.llTextView)
    LinearLayout llTextView;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvTextView)
    TextView tvTextView;

    /**
     * Kept so that a fresh member lookup can dismiss the previous popup before showing a new one.
     */
    private AnnualCardPopupWindow annualCardPopupWindow;
    /**
     * Read from the "type" extra. Only "1" and "AnnualCardTicketChecking" select the in-screen
     * lookup path. Null or any other value makes every input path return its data to the caller
     * instead.
     */
    private String myType;
    /**
     * Non-null only between onResume and onPause. The null check in onResume keeps it from being
     * registered twice.
     */
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;

    @Override
    protected int getLayout() {
        return R.layout.annual_card_check_activity;
    }

    /**
     * 自定义虚键盘实例
     */
    CustomKeyboard mCustomKeyboard;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    private MDialog mDialog;

    ACache mACache;

    Intent mSDReadIDCardService;
    private Intent mLDA8ReadcardService = null;
    /**
     * Start time of the LDA8 reader service. Both scan buttons refuse to open the reader within
     * 1200 ms of it, e.g. a tap 800 ms after start only shows the repeat-click toast.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;

    // 倒计时
    CustomTimeCount mTimeCount;
    private PDialog dialog;
    /**
     * Mode tags sent to the presenter and in the MODE extra. The compared and sent value is the
     * string, not the field name: phone holds "mobile", mobile holds "other", virtualNo holds
     * "qrcode".
     */
    private final String mobile = "other";
    private final String idCard = "idCard";
    private final String physics_no = "physics_no";
    private final String virtualNo = "qrcode";
    private final String phone = "mobile";
    private final String annualFace = "face";
    private TextToSpeech mTts;

    /**
     * Creates dialog, mTimeCount, mCustomKeyboard, mIPrinter and mTts, which later handlers use.
     * If checkLogin fails, none of them are created.
     */
    @Override
    protected void initEventAndData() {
        if (!checkLogin()) {
            return;
        }

        mACache = ACache.get();

        llSearch.setVisibility(View.GONE);

        // Cleared so SendDataToSocket falls back to the configured sub-terminal until a consume
        // result supplies its own terminal.
        ordernumTerminal = "";
        myType = getIntent().getStringExtra("type");

        binding.setShowAnnualCardVerifyOrder(false);
        binding.setShowScanIdcard(false);

        // Only the check modes get the title and the order-verify toggle. The normal-ticket link
        // is shown only for "AnnualCardTicketChecking".
        if ("AnnualCardTicketChecking".equals(myType)) {
            binding.setTitle(getResources().getString(R.string.annual_card_ticket_checking));
            llTextView.setVisibility(View.VISIBLE);
            tvTextView.setText(getResources().getString(R.string.normal_ticket_checking));
            binding.setShowAnnualCardVerifyOrder(isEnableSellTicketUse());
        } else if ("1".equals(myType)) {
            binding.setTitle(getResources().getString(R.string.annual_card_ticket_checking));
            binding.setShowAnnualCardVerifyOrder(isEnableSellTicketUse());
        }

        binding.setTime(getString(R.string.getVcode));

        binding.setTouch(true);

        binding.setCardText(getString(R.string.annual_card_scannint_top_hint));

        // Starts the LDA8 reader service, on that model only, and stamps the load time that the
        // scan buttons compare against.
        initService();

        if (Global._SystemSetting.isEnableMCardPayTel()) {
            payNumber.setVisibility(View.VISIBLE);
        } else {
            payNumber.setVisibility(View.GONE);
        }

        mIPrinter = PrinterFactory.getPrinterInstance(this, this);

        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd_h);
        }

        dialog = new PDialog(this);

        // A 60 s countdown ticking every second for the verification-code button. With 42000 ms
        // left, onTick shows wait + 42 + second. onFinish restores the label and re-enables
        // touch(), which started it.
        mTimeCount = new CustomTimeCount(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setTime(getString(R.string.wait) + millisUntilFinished / 1000 + getString(R.string.second));
            }

            @Override
            public void onFinish() {
                mTimeCount.cancel();
                binding.setTime(getString(R.string.getVcode));
                binding.setTouch(true);
            }
        };


        // Both branches leave the NFC button hidden, so postDelayedSearchCard calls searchCard
        // without its 1500 ms delay. Only the Global.isBusYzfutureIDCard() branch initialises NFC
        // reading here.
        startSDService();
        if (Global.isBusYzfutureIDCard()) {
            initNfcReadCard();
            binding.setShowNfcIdCard(false);
        } else {
            binding.setShowNfcIdCard(false);
        }

        initAnnualCardProduct();

        initAnnualCardPhoneVerificationCode();

        initTextToSpeech();

        //只针对I6310C 调用扫描二维码与扫描id信息
        if (Global._PhoneModelType == Enums.PhoneModelType.I6310C) {
            binding.setShowScanIdcard(true);
        }

        // The face button appears only when Global allows annual face validation. onAnnualFace
        // additionally requires a selected product.
        binding.setShowAnnualFace(Global.isCanUseAnnualFaceValidate());
    }


    /**
     * Gives the layout the system settings and lets a tap on the empty content area hide the soft
     * keyboard.
     */
    private void initAnnualCardPhoneVerificationCode() {
        binding.setTerminalSettingInfo(Global._SystemSetting);
        rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenInputMethodManager(v);
            }
        });
    }

    /**
     * Each tap debounces on the view id, then checks the 1200 ms LDA8 window. It stops the LDA8
     * service and posts to openCardHandler with this activity as the HandleResult, so reader
     * output arrives in onresult.
     */
    @OnClick({R.id.ivScanCode})
    public void scanCode(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200L) {
            stopService();
            Message message = new Message();
            message.obj = this;
            openCardHandler.sendMessage(message);
        } else {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
        }
    }

    /**
     * Starts the service at most once. The intent stays non-null until stopService clears it,
     * which lets a later initService call start it again.
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
    }

    private void stopService() {
        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    private long lastTime = 0;

    /**
     * Clears isNfcReadCard so reader broadcasts are handled again after returning from an NFC
     * activity. It then restarts card search and registers the receiver for the printer-service,
     * ID-reader-service and scanner decode actions.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isNfcReadCard.set(false);
        postDelayedSearchCard();
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            intentFilter.addAction(
                    "android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, intentFilter);
        }
    }

    /**
     * Unregisters the receiver and stops NFC search, so no card input is processed while paused.
     * It also cuts off any speech in progress; errors from the engine are caught.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        stopSearch();
        try {
            if (mTts != null) {
                mTts.stop();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Only the check modes react to an NFC ID-card number. In other modes the read is dropped.
     */
    @Override
    public void onNfcReadIdCard(String IDCardNo, String stype, int errorCode) {
        if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
            getCardMessage(IDCardNo, idCard);
        }
    }

    /**
     * @Description 发送验证码
     */
    public void touch() {
        Message msg = new Message();
        Bundle data = new Bundle();
        if (binding.getEditCard() == null || binding.getEditCard().isEmpty()) {
            data.putString("value", getString(R.string.inputCard_or_tel));
            msg.setData(data);
            mhandler.sendMessage(msg);
        } else {
            setVcode(binding.getEditCard().trim());
            binding.setTouch(false);
            mTimeCount.start();
        }
    }

    /**
     * The operator name falls back to the login result's user name when the user info has none. It
     * is sent only for member types "2" and "3"; other types send an empty operator, the same rule
     * getCardMessage and SubCardInfo use.
     */
    private void setVcode(String tel) {
        String operator = Global._CurrentUserInfo.getUserName();
        if (operator == null) {
            operator = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") ||
                Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            mPresenter.sendCode(operator, tel);
        }
        else {
            mPresenter.sendCode("", tel);
        }
    }

    /**
     * A null result returns early without calling super. Any result whose "libload" extra is
     * absent or true is treated as a scan first. The requestCode dispatch below still runs
     * afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            return;

        if (data.getBooleanExtra("libload", true)) {
            String sResult = data.getStringExtra("txtResult");
            final String qrcode = ScanCodeHandle.getInstance().formatScanCodeData(sResult);
            if (qrcode != null) {
                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                    // subStr strips the six-character prefix. It returns null for codes under six
                    // characters, which are rejected with a spoken error instead of being looked
                    // up.
                    if (subStr(qrcode) == null) {
                        dialog.setMessage(getString(R.string.annual_card_qrcode_error), mTts);
                    } else {
                        getCardMessage(subStr(qrcode), virtualNo);
                    }
                } else {
                    Intent intent = new Intent();
                    Bundle data1 = new Bundle();
                    data1.putString("MODE", virtualNo);
                    data1.putString("BUF", binding.getEditCard());
                    data1.putString("Vcode", binding.getVCode());
                    data1.putString("barCode", qrcode);
                    intent.putExtras(data1);
                    setResult(18, intent);
                    finish();
                    return;
                }
            }
        }
        // Code 1 carries the scan in "result" and code 3 is decoded by SunmiUtils; both go through
        // doScan. Code 2 is the product selector, after which the cached product and ticket are
        // reloaded.
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            doScan(bundle.getString("result"));
        } else if (requestCode == 3) {
            doScan(SunmiUtils.getScanQrCodeBySunmi(requestCode, data));
        } else if (requestCode == 2) {
            initAnnualCardProduct();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Empty codes are ignored. In check mode the code is looked up as "qrcode" after prefix
     * stripping. Otherwise the raw code is returned as barCode, together with the typed number and
     * verification code, under result code 18.
     */
    private void doScan(String code) {
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
            if (subStr(code) == null) {
                dialog.setMessage(getString(R.string.annual_card_qrcode_error), mTts);
                return;
            } else {
                getCardMessage(subStr(code), virtualNo);
            }
        } else {
            Intent intent = new Intent();
            Bundle data1 = new Bundle();
            data1.putString("MODE", virtualNo);
            data1.putString("BUF", binding.getEditCard());
            data1.putString("Vcode", binding.getVCode());
            data1.putString("barCode", code);
            intent.putExtras(data1);
            setResult(18, intent);
            finish();
        }
    }

    /**
     * Socket replies are routed into onresult as SocketValidate with the reply's command and
     * content. Results arriving while the activity finishes are dropped.
     */
    @Override
    public void onTcpResult(RecvData mreData) {
        if (isFinishing()) {
            return;
        }
        if (mreData == null) {
            showToast("验证返回数据为空");
            return;
        }
        onresult(HandleResult.HandleResultType.SocketValidate, mreData.getCmd(), mreData.getRecvContext());
    }

    /**
     * Card number and mode of the latest lookup. Reader callbacks, the popup's confirm handler and
     * the socket result all read them, so a new swipe overwrites what the popup will consume.
     */
    private String cardID = "";
    private String codeType = "";
    private String salerid = "";

    /**
     * Dispatches on the result type. Readcard and Broadcast feed card input, Printer reacts to
     * print outcomes, and SocketValidate decodes the order-verification reply.
     */
    @Override
    public void onresult(HandleResult.HandleResultType handleResultType, String str1, String str2) {
        if (isFinishing()) {
            return;
        }
        Utils.print("下单返回 ", str1 + " , " + str2);
        // A reader result counts only with status "200" and non-empty content. It is forwarded to
        // saoMaHandler as a "qrcode" so it follows the scan path on the main looper.
        if (handleResultType == HandleResult.HandleResultType.Readcard) {
            if (Utils.isEmpty(str2)) {
                return;
            }
            if (str1.equals("200")) {
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("value", str2);
                data.putString("type", "qrcode");
                msg.setData(data);
                saoMaHandler.sendMessage(msg);
            }
            return;
        }
        if (handleResultType == HandleResult.HandleResultType.Broadcast) {
            // Set while an NFC ID-card activity was launched from this screen. Reader broadcasts
            // are ignored until onResume clears it.
            if (isNfcReadCard.get()) {
                return;
            }
            if (str1.equals("200")) {
                // On these four models the reader reports a decimal number. It is parsed as a
                // long, narrowed to int, written into four bytes by
                // Utils.int2ByteArrayLittleEndian and formatted by Utils.bcd2Str. Other models use
                // the string as is.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4 || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    byte[] bb = new byte[4];
                    Utils.int2ByteArrayLittleEndian(Long
                            .valueOf(str2).intValue(), bb, 0);
                    cardID = Utils.bcd2Str(bb);
                } else {
                    cardID = str2;
                }

                // An empty card number shows a notice and restarts NFC search so the operator can
                // swipe again.
                if (cardID == null || cardID.isEmpty()) {
                    sendMessage(getString(R.string.card_number_not_read));
                    searchCard();
                    return;
                }


                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                    getCardMessage(cardID, physics_no);
                } else {
                    Intent intent = new Intent();
                    Bundle data = new Bundle();
                    data.putString("MODE", physics_no);
                    data.putString("BUF", cardID);
                    intent.putExtras(data);
                    setResult(18, intent);
                    finish();
                }
            }
        } else if (handleResultType == HandleResult.HandleResultType.Printer) {
            // Printing stops the ID-card service first, so every printer callback restarts it.
            // Only non-"200" statuses trigger the follow-up order query and reprint dialog below.
            startSDService();
            if (!str1.equals("200")) {
                if (str1.equals("300")) {
                    mPresenter.getOrderInfo(ordernum);
                } else if (str1.equals("400")) {
                    // cansendMessage limits "400" handling to once per consume;
                    // annualConsumeSuccess sets it back to true. The reprint offer follows only
                    // when the confirm-pop setting is enabled.
                    if (cansendMessage) {
                        mPresenter.getOrderInfo(ordernum);
                        cansendMessage = false;
                        if (Global._SystemSetting.isEnableConfirmPop()) {
                        } else {
                            return;
                        }
                        rePrint(cardID);
                    }
                } else {
                    if (1 == isAnnualPrintFirst.get()) {
                        mPresenter.getOrderInfo(ordernum);
                    }
                    rePrint(cardID);
                }
            }
        } else if (handleResultType.equals(HandleResult.HandleResultType.SocketValidate)) {
            // An empty reply shows a network message when offline and a generic verification
            // failure otherwise.
            hideLoadingDialog();
            if (str1 == null || str1.length() == 0) {
                if (!Utils.isNetworkAvailable(this)) {
                    sendMessage(getString(R.string.Network_instability));
                } else {
                    sendMessage(getString(R.string.verification_failure));
                }
                return;
            }

            // An "FFFF" reply shows the current cardID text as the message.
            if (str1.equals("FFFF")) {
                sendMessage(cardID);
                return;
            }


            // The reply must hold at least eight characters. Its first four, uppercased, are the
            // command and the next four the result code, e.g. "59020000" gives cmd 5902 and cnCode
            // 0000, the success case.
            String cmd = str1.substring(0, 4).toUpperCase();
            String cnCode = str1.substring(4, 8);
            // The chain is checked top to bottom and the first match wins. Some codes depend on
            // the command, e.g. 0702 with cmd 0201 means too many changes (further down), while
            // 0702 with any other cmd shows cardID or the not-yet-playable text.
            if (cnCode.trim().equals("0000")) {
                ToastUtils.showVerifySuccess();
                printerByTCP(cardID);
            } else if (cnCode.trim().equals("1901")) {// 订单已使用
                sendMessage(getString(R.string.order_used));
            } else if ((cmd.equals("0401") || cmd.equals("5902")) && cnCode.trim().equals("2201")) {// 订单未找到
                sendMessage(getString(R.string.order_unfind));
            } else if (cnCode.trim().equals("0502")) {// 订单未付款
                sendMessage(getString(R.string.order_unpay));
            } else if (cnCode.trim().equals("0602")) {// 订单已经撤销
                sendMessage(getString(R.string.order_revoke));
            } else if (!cmd.equals("0201") && cnCode.trim().equals("0702")) {
                if (!StringUtils.isNullOrEmpty(cardID)){
                    sendMessage(cardID);
                }else {
                    sendMessage(getString(R.string.time_not_to_play));
                }
            } else if ((cmd.equals("0401") || cmd.equals("5902")) && cnCode.trim().equals("0802")) {
                sendMessage(getString(R.string.have_named));
            } else if (cnCode.trim().equals("0902")) {// 当前时间不符合要兑换票的时间
                if (!StringUtils.isNullOrEmpty(cardID)){
                    sendMessage(cardID);
                }else {
                    sendMessage(getString(R.string.time_not_to_val));
                }
            } else if (cnCode.trim().equals("2001")) {// 二维码不正确(找不到订单)
                sendMessage(getString(R.string.order_invalid));
            } else if (cnCode.trim().equals("1901")) {// 订单已使用
                sendMessage(getString(R.string.order_used));
            } else if (cnCode.trim().equals("0003")) {
                sendMessage(getString(R.string.Format_error));
            } else if (cmd.equals("2101") && cnCode.trim().equals("0103")) {// 原订单改签
                sendMessage(getString(R.string.change_err));
            } else if (cnCode.trim().equals("0203")) {// 有退款且已超过退款期限
                sendMessage(getString(R.string.over_time));
            } else if (cnCode.trim().equals("0001")) {// 不能多码兑换
                sendMessage(getString(R.string.change_to_more));
            } else if (cmd.equals("0201") && cnCode.trim().equals("0702")) {// 改签次数已超过限制
                sendMessage(getString(R.string.order_have_changed));
            } else if (cmd.equals("0201") && cnCode.trim().equals("0802")) {// 该订单已经撤销
                sendMessage(getString(R.string.order_have_revoke));
            } else if (cmd.equals("0201") && cnCode.trim().equals("2201")) {// 订单无需改签或者改签类型错误
                sendMessage(getString(R.string.order_nochange_or_changed));
            } else if (cmd.equals("0B01") && cnCode.trim().equals("2201")) {// 改签订单出错重新改签
                sendMessage(getString(R.string.re_change));
            } else {
                // Unmatched codes show cardID: parsed as IDVerInformation JSON when it contains
                // "{", shown raw otherwise. If cardID is empty, Utils.getErrInfo builds the text
                // from the reply and command.
                if (cardID != null && !cardID.isEmpty()) {
                    if (cardID.contains("{")) {
                        try {
                            IDVerInformation vInformation = JSON.parseObject(cardID, IDVerInformation.class);
                            runUIDialog(vInformation.getMsg());
                        } catch (Exception e) {
                            L.e(e);
                        }
                    } else {
                        runUIDialog(cardID);
                    }
                } else {
                    runUIDialog(Utils.getErrInfo(str1.trim(), cmd, 3));
                }
            }
        }
    }

    /**
     * Posts the text to reHandler, which builds the reprint dialog on the main looper. Skipped
     * once finishing.
     */
    private void rePrint(String type) {
        if (isFinishing()) {
            return;
        }
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("value", type);
        msg.setData(data);
        if (reHandler != null) {
            reHandler.sendMessage(msg);
        }
    }

    /**
     * All status texts go through mhandler so the dialog is updated on the looper the handler was
     * created on. Nothing is posted once the activity is finishing.
     */
    private void sendMessage(String str) {
        if (isFinishing()) {
            return;
        }
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("value", str);
        msg.setData(data);
        if (mhandler != null) {
            mhandler.sendMessage(msg);
        }
    }

    private String tId = "";

    /**
     * Like sendMessage but posts with runOnUiThread and speaks the text through mTts when the
     * dialog supports it.
     */
    private void runUIDialog(final String type) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null)
                    dialog.setMessage(type, mTts);
            }
        });
    }

    /**
     * 从 NFC Intent 中读取卡片 ID 并转成十六进制字符串
     */
    private String resolveIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        try {
            byte[] tagId = intent.getByteArrayExtra("android.nfc.extra.ID");
            return Utils.byteToHexString(tagId, tagId.length).toString();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            runUIDialog(AuctionException.getMessage(e));
            return "";
        }
    }

    /**
     * Created with the activity on the main thread, so its messages run there. It expects the
     * "value" text and the dialog created in initEventAndData.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String content = data.getString("value");
            dialog.setMessage(content);
        }

        ;
    };

    /**
     * Messages of type idCard are returned to the caller at once. Other types follow doScan's
     * rules: lookup in check mode, otherwise returned as barCode with the typed number and code.
     */
    Handler saoMaHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String content = data.getString("value");
            String type = data.getString("type");
            Intent intent = new Intent();
            Bundle data1 = new Bundle();
            data1.putString("MODE", type);
            data1.putString("BUF", content);
            intent.putExtras(data1);

            if (idCard.equals(type)) {
                setResult(18, intent);
                finish();
            } else {
                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                    if (subStr(content) == null) {
                        dialog.setMessage(getString(R.string.annual_card_qrcode_error), mTts);
                        return;
                    } else {
                        getCardMessage(subStr(content), virtualNo);
                    }
                } else {
                    Intent intent1 = new Intent();
                    Bundle data2 = new Bundle();
                    data2.putString("MODE", virtualNo);
                    data2.putString("BUF", binding.getEditCard());
                    data2.putString("Vcode", binding.getVCode());
                    data2.putString("barCode", content);
                    intent1.putExtras(data2);
                    setResult(18, intent1);
                    finish();
                }
            }
        }
    };

    /**
     * Offers a reprint. The positive button stops the ID-card service before mIPrinter.rePrint(),
     * and the printer's callback to onresult restarts it.
     */
    Handler reHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String content = data.getString("value");
            AlertDialog.Builder builder = new AlertDialog.Builder(AnnualCardCheckNfcIdCardActivity.this);
            builder.setMessage(content).setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopSDService();
                            mIPrinter.rePrint();
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    };

    /**
     * Checked in order: empty input prompts; an 18-character ID number (17 digits then a digit or
     * X) is looked up or returned as idCard; 11 characters with phone verification enabled and no
     * code prompts. Otherwise 11 characters count as "mobile" and anything else as "virtual_no",
     * e.g. "13800000000" becomes mobile.
     */
    public void onSure() {
        Message msg = new Message();
        Bundle data = new Bundle();
        if (binding.getEditCard() == null || binding.getEditCard().isEmpty()) {
            data.putString("value", getString(R.string.inputCard_or_tel_idcard));
            msg.setData(data);
            mhandler.sendMessage(msg);
            return;
        }
        // 身份证号
        if (binding.getEditCard().length() == 18 && binding.getEditCard().matches("^\\d{17}[\\dxX]$")) {
            if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                getCardMessage(binding.getEditCard(), idCard);
            } else {
                data.putString("value", binding.getEditCard());
                data.putString("type", idCard);
                msg.setData(data);
                saoMaHandler.sendMessage(msg);
            }
            return;
        }
        if (binding.getEditCard().length() == 11 && Global._SystemSetting.isEnableAnnualCardPhoneVerificationCode()
                && (binding.getVCode() == null || binding.getVCode().isEmpty())) {
            data.putString("value", getString(R.string.inputVcode));
            msg.setData(data);
            mhandler.sendMessage(msg);
        } else if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
            if (binding.getEditCard().length() == 11) {
                getCardMessage(binding.getEditCard(), phone);
            } else {
                getCardMessage(binding.getEditCard(), "virtual_no");
            }
        } else {
            Intent intent = new Intent();
            Bundle data1 = new Bundle();
            if (binding.getEditCard().length() == 11) {
                data1.putString("MODE", phone);
            } else {
                data1.putString("MODE", "virtual_no");
            }
            data1.putString("BUF", binding.getEditCard());
            // An absent code is sent as an empty string so the caller always finds a Vcode extra.
            if (binding.getVCode() != null && !StringUtils.isNullOrEmpty(binding.getVCode())) {
                data1.putString("Vcode", binding.getVCode());
            } else {
                data1.putString("Vcode", "");
            }
            intent.putExtras(data1);
            setResult(18, intent);
            finish();
        }
    }

    /**
     * All four buttons share one debounce on the view id before dispatching.
     */
    @OnClick({R.id.btnConfirm, R.id.tvSend, R.id.llBack, R.id.llTextView})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        Intent intent;
        switch (view.getId()) {

            case R.id.tvSend:
                touch();
                break;

            case R.id.btnConfirm:
                onSure();
                break;

            case R.id.llBack:
                finish();
                break;

            case R.id.llTextView:
                intent = new Intent(this, VerifyActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    Carddatainfo currentCarddatainfo;

    /**
     * Repeats of the same card within 3000 ms are refused per mode, keyed by a prefix plus the
     * number, e.g. "ic-12345678" for a physical card. Modes other than idCard, physics_no and
     * qrcode are not debounced.
     */
    private void getCardMessage(String cardID, String mode) {

        if (idCard.contains(mode)) {
            if (AntiShake.check("idCard-" + cardID, 3000)) {
                ToastUtils.showLong(App.instance.getString(R.string.swipe_idcard_tip));
                return;
            }
        } else if (physics_no.equals(mode)) {
            if (AntiShake.check("ic-" + cardID, 3000)) {
                ToastUtils.showLong(App.instance.getString(R.string.swipe_iccard_tip));
                return;
            }
        } else if (virtualNo.equals(mode)) {
            if (AntiShake.check("qrcode-" + cardID, 3000)) {
                ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));
                return;
            }
        }

        // Super one-card QR codes starting with "AIO" are looked up as physical cards even when
        // scanned.
        if (!StringUtils.isNullOrEmpty(cardID) && cardID.startsWith("AIO")
                && SuperOneCardUitls.isSuperOneCardQrCode(cardID)) {
            mode = physics_no;
        }
        // Stored before the request so the popup's confirm and the socket result can use them.
        this.codeType = mode;
        this.cardID = cardID;
        // 获取当前年卡所含有的单位所有的票的集合
        List<ProductInfo> productInfoList = null;
        // A NullPointerException while reading the product list shows an error but does not stop
        // the lookup. It proceeds with an empty product list.
        try {
            productInfoList = Global._CurrentUserInfo.getTheProducts();
        } catch (NullPointerException e) {
            dialog.setMessage(getString(R.string.data_error_no_product), mTts);
        }

        // Only the first 30 products are used. Their ids are joined as "-12-34" and the leading
        // dash removed, giving "12-34". A null list gives "". A product chosen in the selector
        // (productId) replaces this list.
        int length = productInfoList == null ? 0 : 30 >= productInfoList.size() ? productInfoList.size() : 30;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (productInfoList.get(i).getId() != null)
                stringBuilder.append("-" + productInfoList.get(i).getId());
        }
        StringBuilder lids = stringBuilder.delete(0, 1);
        // 获取操作员
        String operator = Global._CurrentUserInfo.getUserName();
        if (operator == null) {
            operator = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }
        String pids;
        if (StringUtils.isNullOrEmpty(productId)) {
            pids = lids.toString();
        } else {
            pids = productId;
        }
        // The loading dialog stays up until one of the presenter callbacks, such as
        // getMemberDetailSuccess or getMemberDetailFail, hides it.
        showLoadingDialog();
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            mPresenter.getMemberDetail(cardID, mode, pids, operator);
        }
        else {
            mPresenter.getMemberDetail(cardID, mode, pids, "");
        }
    }

    /**
     * Outside the check modes a face match is returned directly as the member's virtual number
     * with an empty code. No popup is shown in that case.
     */
    @Override
    public void getMemberDetailSuccess(String abstractTitle, Member member, List<IdMessageList> list, AnnualProductInfo annualProductInfo) {
        if (!"1".equals(myType) && !"AnnualCardTicketChecking".equals(myType)) {
            if (annualFace.equals(codeType)) {
                Intent intent = new Intent();
                Bundle data1 = new Bundle();
                data1.putString("MODE", "virtual_no");
                data1.putString("BUF", member.getVirtualNo());
                data1.putString("Vcode", "");
                intent.putExtras(data1);
                setResult(18, intent);
                finish();
                return;
            }
        }

        // Clears the input fields and any previous popup before showing the new result.
        clearData();
        if (annualCardPopupWindow != null) {
            annualCardPopupWindow.dismiss();
        }
        hideLoadingDialog();
        this.title = abstractTitle;
        List<IdMessageList> lastList = new ArrayList<>(list.size());
        //查询全部的会展示全部的idMessageLists
        boolean hasTicket = true;
        // With no ticket chosen in the selector, every entry is listed. Otherwise only entries
        // whose tid equals ticketId are kept, and if none match a spoken error replaces the popup.
        if (StringUtils.isNullOrEmpty(ticketId)) {
            lastList.addAll(list);
        } else {
            hasTicket = false;
            for (int index = 0; index < list.size(); index++) {
                IdMessageList idMessageList = list.get(index);
                if (idMessageList == null) {
                    continue;
                }
                if (ticketId.equals(idMessageList.getTid())) {
                    hasTicket = true;
                    lastList.add(idMessageList);
                }
            }
        }
        if (!hasTicket) {
            showErrorMsg(getString(R.string.annual_card_no_found));
            return;
        }
        // Confirming consumes the chosen product for the stored card and mode. A face match
        // consumes by the member's virtual number with isLDFacePays 1; a phone match reads the
        // verification code from the binding at click time. Both confirm and cancel restart NFC
        // search.
        annualCardPopupWindow = new AnnualCardPopupWindow(this, rlContent, member, lastList, annualProductInfo, new AnnualCardPopupWindow.OnItemClickListener() {
            @Override
            public void onSureClick(String productId) {
                if ("other".equals(codeType)) {

                    SubCardInfo(cardID, codeType, "", productId, 0);
                } else if (annualFace.equals(codeType)) {
                    SubCardInfo(member.getVirtualNo(), "virtual_no", "", productId, 1);

                } else if (phone.equals(codeType)) {
                    SubCardInfo(cardID, codeType, binding.getVCode(), productId, 0);

                } else if ("virtual_no".equals(codeType)) {
                    // 虚拟卡
                    SubCardInfo(cardID, codeType, "", productId, 0);

                } else {

                    SubCardInfo(cardID, codeType, "", productId, 0);
                }
                searchCard();
            }

            @Override
            public void onCancelClick(int index) {
                searchCard();
            }
        });

        annualCardPopupWindow.showPopup();
    }

    /**
     * Resets the inputs and restarts card search. Any exception here is caught.
     */
    @Override
    public void getMemberDetailFail() {
        try {
            clearData();
            hideLoadingDialog();
            searchCard();
        } catch (Exception e) {
            L.postCatchedException(e);
        }

    }

    /**
     * Sends one consume request for the chosen product, with a quantity of one, e.g. productId
     * "123" becomes "123,1". currentCarddatainfo is cleared so a later print cannot attach ticket
     * names from an earlier order.
     */
    private void SubCardInfo(String cardID, String codeType, String mCode, String pids, int isLDFacePays) {
        currentCarddatainfo = null;
        showLoadingDialog();
        // 条码 + " , " + 张数
        String pid = pids + ",1";
        // 激活来源
        String activation = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();

        // 验证人
        String operator = Global._CurrentUserInfo.getUserName();
        if (operator == null) {
            operator = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") ||
                Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            mPresenter.annualConsume(pid, cardID, codeType, mCode, activation, operator, isLDFacePays);
        }
        else {
            mPresenter.annualConsume(pid, cardID, codeType, mCode, activation, "", isLDFacePays);

        }
    }

    /**
     * The sale toast shows only when order verification is off. cansendMessage is re-armed for
     * this order. The order and sub-terminal are kept for later socket verification and SMS before
     * the voice lookup starts.
     */
    @Override
    public void annualConsumeSuccess(String ordernum, String salerid, CardPayInfo cardPayInfo) {
        if (!isEnableSellTicketUse()) {
            ToastUtils.showSaleSuccess();
        }
        cansendMessage = true;
        isAnnualPrintFirst.addAndGet(0);
        hideLoadingDialog();
        // 打印下单
        this.ordernum = ordernum;
        this.salerid = salerid;
        if (cardPayInfo != null && cardPayInfo.getData() != null && cardPayInfo.getData().getTerminal() != null) {
            ordernumTerminal = cardPayInfo.getData().getTerminal();
        } else {
            ordernumTerminal = "";
        }
        // 调用查询语音接口
        showLoadingDialog();
        mPresenter.getPrintVoiceByOrdernum(ordernum, cardPayInfo);
    }

    /**
     * Stops the ID-card service before printing. When both phone and SMS settings are on, it also
     * asks the presenter to send an SMS for the order.
     */
    public void printCardPay(String ordernum, CardPayInfo pifo) {
        if (Global._SystemSetting.isEnableSellTicketPhone()
                && Global._SystemSetting.isEnableSellTicketSendSMS()) {
            stopSDService();
            mIPrinter.printCardPay(pifo);
            mPresenter.sendSMS(ordernum);

        } else {
            stopSDService();
            mIPrinter.printCardPay(pifo);
        }
    }

    /**
     * An empty list falls back to the fail path. Otherwise the names are attached to the payment
     * data, kept in currentCarddatainfo for later prints, and each rename of this order speaks its
     * voice title, or its ticket title if there is none.
     */
    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenameList, String ordernum, CardPayInfo cardPayInfo) {
        if (ticketRenameList == null || ticketRenameList.isEmpty()) {
            getPrintVoiceByOrdernumFail(ordernum, cardPayInfo);
            return;
        }
        if (cardPayInfo != null && cardPayInfo.getData() != null) {
            cardPayInfo.getData().setTicketRename(ticketRenameList);
            currentCarddatainfo = cardPayInfo.getData();
        }
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            for (TicketRename rename : ticketRenameList) {
                if (rename != null && ordernum.equals(rename.getOrdernum())) {
                    if (!StringUtils.isNullOrEmpty(rename.getVoiceTitle())) {
                        textToSpeech(rename.getVoiceTitle());
                    } else if (!StringUtils.isNullOrEmpty(rename.getTicketTitle())) {
                        textToSpeech(rename.getTicketTitle());
                    }
                }
            }
        }
        printCardPay(ordernum, cardPayInfo);
    }

    /**
     * Speaks the first price entry's title when speech is on and the data has one, then prints
     * either way.
     */
    @Override
    public void getPrintVoiceByOrdernumFail(String ordernum, CardPayInfo cardPayInfo) {
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()
                && cardPayInfo != null && cardPayInfo.getData() != null
                && cardPayInfo.getData().getPri() != null && cardPayInfo.getData().getPri().size() > 0
                && cardPayInfo.getData().getPri().get(0).getTitle() != null) {

            textToSpeech(cardPayInfo.getData().getPri().get(0).getTitle());
        }
        printCardPay(ordernum, cardPayInfo);
    }

    /**
     * Shows the message and remaining count. Both buttons only dismiss the dialog.
     */
    @Override
    public void annualConsumeFail(String message, String remain) {
        hideLoadingDialog();
        mDialog = new MDialog(this);
        mDialog.setMessage(message, remain);
        mDialog.show();
        mDialog.setBtnOK(getString(R.string.afresh_buy), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.miss();
            }
        });
        mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.miss();
            }
        });
    }

    /**
     * Only S1000 stops the service here. On HMPOS4, which startSDService also covers, the service
     * keeps running during printing.
     */
    @Override
    public void stopSDService() {
        // 先把身份证读卡线程停掉
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    /**
     * Replaces any open reader: the old one is closed and a new one comes from ReadcardFactory.
     * The HandleResult in msg.obj, this activity, receives its results through onresult.
     */
    Handler openCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HandleResult mhanhandle = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(AnnualCardCheckNfcIdCardActivity.this, mhanhandle);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };
    String ordernum = "";
    String ordernumTerminal = "";
    TicketOrderInfo ticketOrderInfo = null;

    /**
     * The input must be non-null. "AIO" super one-card codes pass unchanged; codes under six
     * characters give null; others lose their first six characters, e.g. "ABCDEF123456" becomes
     * "123456".
     */
    private String subStr(String qrcode) {
        if (!StringUtils.isNullOrEmpty(qrcode) && qrcode.startsWith("AIO")
                && SuperOneCardUitls.isSuperOneCardQrCode(qrcode)) {
            return qrcode;
        }
        if (qrcode.length() < 6) {
            return null;
        } else {
            return qrcode.substring(6);
        }
    }

    public boolean isEnableSellTicketUse() {
        return Global._SystemSetting.isEnableAnnualCardVerifyOrder();
    }

    /**
     * When order verification is off or the order's UUp_type is "F", the ticket is logged and
     * printed as shopping with rename data from the last consume, plus an SMS if enabled.
     * Otherwise the order is kept for printerByTCP and verified over the socket.
     */
    @Override
    public void getOrderStatusSuccess(TicketOrderInfo ticketOrderInfo) {
        hideLoadingDialog();
        if (!isEnableSellTicketUse()
                || ticketOrderInfo.getMainOrder().getUUp_type().equals("F")
                || "5".equals("1")
                || "5".equals("2")) {
            if (currentCarddatainfo != null && currentCarddatainfo.getTicketRename() != null
                    && currentCarddatainfo.getOrdernum().equals(ticketOrderInfo.getMainOrder().getUUordernum())) {
                ticketOrderInfo.getMainOrder().setTicketRename(currentCarddatainfo.getTicketRename());
            }
            if (Global._SystemSetting.isEnableSellTicketPhone()
                    && Global._SystemSetting.isEnableSellTicketSendSMS()) {
                mPresenter.addTicketOrderInfoLog(OperationModle.NO_VALIDATION, ticketOrderInfo);
                // 先把身份证读卡线程停掉
                stopSDService();
                // UUP_type(1自售 2分销)
                mIPrinter.printShopping(ticketOrderInfo, "5");
                mPresenter.sendSMS(ordernum);

            } else {
                mPresenter.addTicketOrderInfoLog(OperationModle.NO_VALIDATION, ticketOrderInfo);
                // 先把身份证读卡线程停掉
                stopSDService();
                // UUP_type(1自售 2分销)
                mIPrinter.printShopping(ticketOrderInfo, "5");
            }
        } else {
            this.ticketOrderInfo = ticketOrderInfo;
            sendData(ordernum);
        }
    }

    public void sendData(String ordernum) {
        if (Utils.isEmpty(ordernum)) {
            dialog.setMessage(getString(R.string.input_ture_UUnum), mTts);
        } else {
            SendDataToSocket(ordernum);
        }
    }

    /**
     * Order numbers under seven characters are refused. The terminal from the consume result
     * overrides the configured sub-terminal. The payload is the number, "T" and the TCP params
     * under command "5902", e.g. "1234567T" plus params, whose reply comes back through
     * onTcpResult.
     */
    public void SendDataToSocket(String ordernum) {
        if (ordernum.length() >= 7) {
            String subTerminal;
            subTerminal = Global._SystemSetting.getSubTerminal();
            if (!StringUtils.isNullOrEmpty(ordernumTerminal)) {
                subTerminal = ordernumTerminal;
            }
            String tcpParams = Utils.getTcpParamsData();
            mPresenter.sendDataByObservable(subTerminal, "5902",
                    ordernum + "T" + tcpParams);
        } else {
            dialog.setMessage(getString(R.string.order_num_error), mTts);
        }
    }

    private String title;

    /**
     * When true, printerByTCP skips one print and clears the flag.
     */
    private boolean isPrinter = false;

    /**
     * Parses a comma-separated order record. A first field of "-1" means a package that cannot be
     * printed. Fields 1, 2, 3, 4, 7, 9 and 11 fill the header, and tickets start at index 16 in
     * groups of four (title, price, count). A 24-field record thus yields two tickets, and the
     * field count past 16 must be a multiple of four.
     */
    private void printerByTCP(String _data) {
        Message msg = new Message();
        Bundle data = new Bundle();
        if (_data == null || _data.length() == 0) {
            if (!Utils.isNetworkAvailable(this)) {
                data.putString("value", getString(R.string.Network_instability));

                msg.setData(data);
                mhandler.sendMessage(msg);
            } else {
                data.putString("value", getString(R.string.print_null));
                msg.setData(data);
                mhandler.sendMessage(msg);
            }
            return;
        }
        String[] strs1 = _data.split(",");
        OrderInfo orderInfo = new OrderInfo();
        if (strs1[0].equals("-1")) {
            data.putString("value", getString(R.string.Package_noprint));
            msg.setData(data);
            mhandler.sendMessage(msg);
        } else {
            orderInfo.setSTitle(title);   //设置抬头
            orderInfo.setPtype("A");
            orderInfo.setDistributor(strs1[1]);
            orderInfo.setUUordername(strs1[2]);
            orderInfo.setUUordertel(strs1[3]);
            orderInfo.setUUordernum(strs1[4]);
            orderInfo.setUUpaystatus(Integer.parseInt(strs1[7]));
            if (StringUtils.isNullOrEmpty(salerid)) {
                // The code field's prefix is dropped: six characters when salerid is empty,
                // otherwise as many characters as salerid has.
                orderInfo.setUUcode(strs1[9].substring(6, strs1[9].length()));
            } else {
                orderInfo.setUUcode(strs1[9].substring(salerid.length(), strs1[9].length()));
            }
            orderInfo.setUpdatetime(strs1[11]);
            ArrayList<OrdersInfo> ordersInfoList = new ArrayList<>();
            for (int i = 16, len = strs1.length; i < len; i += 4) {
                OrdersInfo ordersInfo = new OrdersInfo();
                ordersInfo.setUUttitle(strs1[i + 1]);
                ordersInfo.setUUtprice(Float.parseFloat(strs1[i + 2]));
                ordersInfo.setUUtnum(Integer.parseInt(strs1[i + 3]));
                ordersInfoList.add(ordersInfo);
                // 设置票信息
                orderInfo.setTickets(ordersInfoList);
            }
            // For the same order, the code and title from the socket-verified ticketOrderInfo win
            // over the parsed ones.
            if (ticketOrderInfo != null && ticketOrderInfo.getMainOrder() != null
                    && ticketOrderInfo.getMainOrder().getUUordernum() != null) {
                if (!StringUtils.isNullOrEmpty(orderInfo.getUUordernum())
                        && ticketOrderInfo.getMainOrder().getUUordernum().equals(orderInfo.getUUordernum())) {
                    if (!StringUtils.isNullOrEmpty(ticketOrderInfo.getMainOrder().getUUcode())) {
                        orderInfo.setUUcode(ticketOrderInfo.getMainOrder().getUUcode());
                    }
                    if (!StringUtils.isNullOrEmpty(ticketOrderInfo.getMainOrder().getUUltitle())) {
                        orderInfo.setSTitle(ticketOrderInfo.getMainOrder().getUUltitle());
                    }
                }
            }
            if (isPrinter) {
                isPrinter = false;
            } else {
                if (currentCarddatainfo != null && currentCarddatainfo.getTicketRename() != null
                        && currentCarddatainfo.getOrdernum().equals(orderInfo.getUUordernum())) {
                    orderInfo.setTicketRename(currentCarddatainfo.getTicketRename());
                }
                if (Global._SystemSetting.isEnableSellTicketPhone()
                        && Global._SystemSetting.isEnableSellTicketSendSMS()) {
                    mPresenter.addOrderInfoLog(OperationModle.BUY, orderInfo);

                    // 先把身份证读卡线程停掉
                    stopSDService();
                    mIPrinter.printOrder(orderInfo, false, false, true);
                    mPresenter.sendSMS(ordernum);

                } else {
                    mPresenter.addOrderInfoLog(OperationModle.BUY, orderInfo);

                    // 先把身份证读卡线程停掉
                    stopSDService();
                    mIPrinter.printOrder(orderInfo, false, false, true);
                }
            }
        }
    }

    /**
     * 初始化身份证读卡的Service
     */
    public void startSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    /**
     * cansendMessage gates the one-time "400" reprint handling. isNfcReadCard mutes reader
     * broadcasts while an NFC activity launched here is open.
     */
    private boolean cansendMessage = true;
    private AtomicInteger isAnnualPrintFirst = new AtomicInteger(0);
    AtomicBoolean isNfcReadCard = new AtomicBoolean(false);

    /**
     * Nfc 读取身份证
     *
     * @param v
     */
    @OnClick(R.id.btnNfcIdCard)
    public void onNfcIdCard(View v) {
        if (AntiShake.check(v.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        isNfcReadCard.set(true);
        if (Global.isBusYzfutureIDCard()) {
            stopSearch();
            stopNfc();
            ReadCardByYzfutureNfcActivity.setCallBack(this);
            startActivity(new Intent(this, ReadCardByYzfutureNfcActivity.class));
        } else {
            startActivity(new Intent(this, ReadCardByNfcActivity.class));
        }
    }


    /**
     * Handles the ID-reader service and scanner broadcasts registered in onResume. Any exception
     * is reported, shown in the dialog and caught.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // 防误触处理
                if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // Broadcasts less than 800 ms apart are dropped. lastTime is updated even for
                    // dropped ones, so a stream faster than that is dropped entirely.
                    long netTime = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (netTime > 800) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        // 串口ID卡 不够十位 补零
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name) && name.equals("IC")) {
                            int length = code.length();
                            while (length < 10) {
                                code = "0" + code;
                                length++;
                            }
                        }
                        if (name.equals("IC")) {
                            byte[] bb = new byte[4];
                            System.out.println("code1212 == " + code);
                            // The decimal number is narrowed to its low 32 bits and formatted by
                            // Utils.bcd2Str, as in the Broadcast path of onresult.
                            Utils.int2ByteArrayLittleEndian(BigInteger.valueOf(Long.valueOf(code)).intValue(),
                                    bb, 0);
                            cardID = Utils.bcd2Str(bb);
                            if (cardID != null && !cardID.isEmpty()) {
                                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                                    getCardMessage(cardID, physics_no);
                                    return;
                                } else {
                                    data.putString("value", code);
                                    msg.setData(data);
                                    Intent intent1 = new Intent();
                                    Bundle data1 = new Bundle();
                                    data1.putString("MODE", "physics_no");
                                    data1.putString("BUF", cardID);
                                    intent1.putExtras(data1);
                                    AnnualCardCheckNfcIdCardActivity.this.setResult(18, intent1);
                                    finish();
                                    return;
                                }
                            }
                            // When the IC number yields nothing, the notice is shown and control
                            // still continues into the ID-card handling below with the raw code.
                            data.putString("value", getString(R.string.card_number_not_read));
                            msg.setData(data);
                            mhandler.sendMessage(msg);
                        }
                        if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                            getCardMessage(code, idCard);
                        } else {
                            data.putString("value", code);
                            data.putString("type", idCard);
                            msg.setData(data);
                            saoMaHandler.sendMessage(msg);
                        }
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (isFinishing()) {
                        return;
                    }
                    String QR1 = intent.getStringExtra("barcode_string");
                    final String qrcode = ScanCodeHandle.getInstance().formatScanCodeData(QR1);
                    if (StringUtils.isNullOrEmpty(qrcode)) {
                        return;
                    }
                    if (AntiShake.check("qrcode-" + qrcode, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }
                    if (StringUtils.isIdCard(qrcode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.setEditCard(qrcode);
                                ReadCard(qrcode);
                            }
                        });
                    } else {
                        //这里处理一下数据
                        final String content = ScanCodeHandle.getInstance().formatScanCodeData(qrcode);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                doScan(content);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
                String msg = AuctionException.getMessage(e);
                runUIDialog(msg);
                L.e(e);
            }
        }
    }


    /**
     * Runs on the UI thread. In check mode the ID is looked up and NFC search restarted; otherwise
     * the ID is returned to the caller through saoMaHandler.
     */
    @Override
    public void ReadCard(final String result) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                    getCardMessage(result, idCard);
                    postDelayedSearchCard();
                } else {
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putString("value", result);
                    data.putString("type", idCard);
                    msg.setData(data);
                    saoMaHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * NFC search is stopped on stop unless Global.isCanUseYzfutureIDCard() holds.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // 停止nfc读卡
        if (!Global.isCanUseYzfutureIDCard()) {
            stopSearch();
        }

    }

    /**
     * When the NFC button is shown, search restarts after 1500 ms and any exception from it is
     * swallowed. Otherwise it restarts at once.
     */
    private void postDelayedSearchCard() {
        if (binding != null && binding.getShowNfcIdCard()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        searchCard();
                    } catch (Exception e) {
                    }
                }
            }, 1500);
        } else {
            searchCard();
        }
    }

    /**
     * On L2 the scanner receiver is unregistered. The speech engine is shut down before super
     * runs, with errors caught.
     */
    @Override
    protected void onDestroy() {
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
        try {
            if (mTts != null) {
                mTts.shutdown();
            }
        } catch (Exception e) {
            L.e(e);
        }
        super.onDestroy();
    }

    /**
     * Both delegate to the base class's NFC start and stop, which the rest of the file uses to
     * pause and resume card reading.
     */
    public void searchCard() {
        startNfc();
    }

    public void stopSearch() {
        stopNfc();
    }

    // 处理卡片数据
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra("data");
            if (result != null && !result.isEmpty()) {
                result = ScanCodeHandle.getInstance().formatScanCodeData(result);
                doScan(result);

            }
        }
    };


    // 商米扫码广播
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    /**
     * Opens the product and ticket selector with request code 2. onActivityResult reloads the
     * cached choice only when the selector returns an intent.
     */
    @OnClick(R.id.btnSelectProductTicket)
    public void btnSelectProductTicket(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        Intent mIntent = new Intent(this, AnnualCardProductSelectorActivity.class);
        startActivityForResult(mIntent, 2);
    }

    /**
     * The chosen ticket and product restrict member lookups and face checks. An empty productId
     * means no selection.
     */
    String ticketId = "", ticketName = "", productId = "", productName = "";

    /**
     * 加载以前选择的产品、门票信息
     */
    private void initAnnualCardProduct() {
        ticketId = mACache.getAsString("annualCardTicketId", "");
        ticketName = mACache.getAsString("annualCardTicketName", "未选择");
        productId = mACache.getAsString("annualCardProductId", "");
        productName = mACache.getAsString("annualCardProductName", "未选择");
        binding.setCurrentProductTicket(productName + " - " + ticketName);
    }


    /**
     * Reads on a new thread. The device type follows m_bonDevice. For return code 41 the tag's
     * tech list decides between the -9999 message and onReadIcCard; code 90 sends message 1 to
     * mHandler. isReadCard is cleared whatever happens.
     */
    @Override
    public void startReadCard(final Intent intent) {
        starttime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (m_bonDevice == true) {
                        BaseObdeLor.readCard.setDeviceType(0);
                    } else {
                        BaseObdeLor.readCard.setDeviceType(1);
                    }
                    int iRet = BaseObdeLor.readCard.NfcReadCard(intent);
                    if (iRet == 41) {
                        Parcelable tagN = intent.getParcelableExtra("android.nfc.extra.TAG");
                        if (tagN != null) {
                            Tag tag = (Tag) tagN;
                            String[] techList = tag.getTechList();
                            // The first listed tech among NfcB, MifareClassic (types 1) and IsoDep
                            // (types 2) decides the path. A list with none of them does nothing.
                            if (techList != null && techList.length > 0 && Arrays.binarySearch(techList, "android.nfc.tech.NfcB") < 0) {
                                for (String inttech : techList) {
                                    L.i("NFC读卡类型：" + inttech);
                                    if (StringUtils.isNullOrEmpty(inttech))
                                        continue;
                                    if (inttech.equals("android.nfc.tech.NfcB")) {
                                        mHandler.sendEmptyMessageDelayed(-9999, 0);
                                        break;
                                    } else if (inttech.equals("android.nfc.tech.MifareClassic")) {
                                        //IC卡 M1卡
                                        onReadIcCard(intent, 1);
                                        break;
                                    } else if (inttech.equals("android.nfc.tech.IsoDep")) {
                                        //IC卡 IsoDep卡
                                        onReadIcCard(intent, 2);
                                        break;
                                    }
                                }
                            } else {
                                mHandler.sendEmptyMessageDelayed(-9999, 0);
                            }
                        } else {
                            mHandler.sendEmptyMessageDelayed(-9999, 0);
                        }
                    }

                    if (iRet == 90) {
                        Message msg = Message.obtain();
                        msg.what = 1;
                        mHandler.sendMessageDelayed(msg, 0);
                    }
                } catch (Exception e) {
                    L.e(e);
                    if (e.getMessage() != null) {
                        Utils.writeEidLog("读卡异常:" + e.getMessage());
                    }
                } finally {
                    isReadCard.set(false);
                }
            }
        }).start();
    }

    /**
     * IC卡 types值 为1及M1卡
     * types值 为2时IsoDep卡
     *
     * @param intent
     */
    public void onReadIcCard(Intent intent, int types) {
        try {
            cardID = resolveIntent(intent);
            if (cardID == null || cardID.isEmpty()) {
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("value", getString(R.string.card_number_not_read));
                msg.setData(data);
                mhandler.sendMessage(msg);
                searchCard();
                return;
            }
            // 卡号前面加了两个0
            if (Global.isBusYzfutureIDCard() && Global._PhoneModelType.equals(Enums.PhoneModelType.K9)) {
                if (types == 1 && cardID.length() == 10) {
                    cardID = cardID.substring(2, cardID.length()).toLowerCase();
                }
                if (types == 2 && cardID.length() >= 12) {
                    cardID = cardID.substring(2, 10).toLowerCase();
                }

            }
            if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                getCardMessage(cardID, physics_no);
            } else {
                Intent intent1 = new Intent();
                Bundle data1 = new Bundle();
                data1.putString("MODE", "physics_no");
                data1.putString("BUF", cardID);
                intent1.putExtras(data1);
                setResult(18, intent1);
                finish();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            String msg = AuctionException.getMessage(e);
            runUIDialog(msg);
        } finally {
            dismiss();
        }
    }

    /**
     * Sets the Chinese locale only after the engine reports success, since mTts may not be ready
     * earlier.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            if (mTts != null) {
                mTts.setLanguage(Locale.CHINA);
            }
        }
    }

    private void initTextToSpeech() {
        try {
            mTts = new TextToSpeech(this, this);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Errors are spoken as well as shown when speech is enabled.
     */
    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        textToSpeech(errorMsg);
    }

    /**
     * Empty text is skipped, and speech depends on the system setting.
     */
    public void textToSpeech(String string) {
        if (StringUtils.isNullOrEmpty(string)) {
            return;
        }
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            Utils.call(string, mTts);
        }
    }


    /**
     * Same flow as scanCode: debounce, the 1200 ms LDA8 window, then reopening the reader through
     * openCardHandler.
     */
    @OnClick({R.id.ivScanIdCard})
    public void scanIdCard(View view) {
        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200L) {
            stopService();
            Message message = new Message();
            message.obj = this;
            openCardHandler.sendMessage(message);
        } else {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
        }
    }

    /**
     * Empties the card and code fields. It does nothing before binding exists.
     */
    private void clearData() {
        if (binding == null) {
            return;
        }
        binding.setEditCard("");
        binding.setVCode("");
    }


    /**
     * Requires a chosen product because the face query is scoped to it. The photo callback is
     * registered before the camera activity starts. A returned photo is checked 500 ms later on
     * the view's handler, unless the activity is finishing.
     */
    @OnClick({R.id.tvAnnualFace})
    public void onAnnualFace(View v) {
        if (AntiShake.check(v.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }

        if (StringUtils.isNullOrEmpty(productId)) {
            showErrorMsg(getString(R.string.face_open_annual_product_tip));
            return;
        }

        AnnualPhotoShootHandle.getInstance().setPhotoShootEvent(new AnnualPhotoShootHandle.PhotoShootEvent() {

            @Override
            public void onFace(final String imgBase64) {
                if (isFinishing()) {
                    return;
                }
                tvAnnualFace.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        checkAnnualFace(imgBase64);
                    }
                }, 500);
            }
        });
        Intent intent = null;
        if (Global.isHardwareCanUseBaiduFace()) {
            intent = new Intent(this, AnnualBaiduOnlyFaceDetectActivity.class);
        } else {
            intent = new Intent(this, AnnualPhotoShootActivity.class);
        }
        intent.putExtra("orderFaceIdx", "");
        intent.putExtra("orderFaceNum", "");
        intent.putExtra("orderFaceType", -1);
        startActivityForResult(intent, Constants.ORDER_FACE_REQUEST_CODE);
    }

    /**
     * Sends the photo as a PNG data URI with the account, operator, token, client id and product
     * id. codeType is set to the face mode so the member result and popup consume by virtual
     * number.
     */
    private void checkAnnualFace(String imgBase64) {
        if (StringUtils.isNullOrEmpty(imgBase64) || mPresenter == null) {
            return;
        }
        if (isFinishing()) {
            return;

        }
        showLoadingDialog();
        AnnualFaceInfoDTO dto = new AnnualFaceInfoDTO();
        dto.setAccount(getAccount());
        dto.setOpId(getOpid());
        dto.setToken(Global.userToken);
        dto.setClientId(Global.clientId);
        dto.setLid(productId);
        dto.setFace("data:image/png;base64," + imgBase64);
        codeType = annualFace;
        mPresenter.queryAnnualFaceInfo(dto);
    }

    private IReadcar mIReadcar;
    private IPrinter mIPrinter;

    /**
     * Single selection: the tapped item toggles and all others are cleared. tId holds the selected
     * pid, or "" when the tap deselected it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        Log.i("点击", "-----");
        List<IdCardInfoBean> list = adapter.getData();
        list.get(position).setSelect(!list.get(position).isSelect());
        //单选
        for (int i = 0; i < list.size(); i++) {
            if (i != position) {
                list.get(i).setSelect(false);
            }
        }
        if (list.get(position).isSelect()) {
            tId = list.get(position).getPid();
        } else {
            tId = "";
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 响应自定义键盘按键事件，回车时关闭自定义键盘
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            // 关闭
            mCustomKeyboard.hideCustomKeyboard();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void hideFace(int tag) {
    }


}
