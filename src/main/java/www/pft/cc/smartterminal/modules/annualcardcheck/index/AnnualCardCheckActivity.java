/*
 * Runs the annual-card check screen. It collects a card key from the keyboard, QR scans, IC or NFC
 * cards, ID-card readers or a face photo, then either returns the key to the calling screen or
 * looks the member up and consumes a visit. In the checking modes ("1" or
 * "AnnualCardTicketChecking" in the type extra), every input ends in getCardMessage, which saves
 * codeType and cardID and asks the presenter for member details; the reply opens a popup whose
 * confirm calls SubCardInfo and annualConsume. After a successful consume the screen speaks the
 * voice titles and prints, and printer and socket replies come back through onresult. In any other
 * mode the key is packed into MODE, BUF and Vcode extras, set as result code 18, and the activity
 * finishes.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.index;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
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
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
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
import www.pft.cc.smartterminal.modules.readcard.ReadIDCardByNewHXYUrovoActivity;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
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
 * Serves as the presenter's view, the HandleResult target for readers, card broadcast, printer and
 * socket replies, the speech init listener and the list item listener. Most of these paths write
 * the same shared fields (cardID, codeType, ordernum), so the latest input replaces the previous
 * one.
 */
public class AnnualCardCheckActivity extends BaseEidFragmentActivity<AnnualCardCheckPresenter, AnnualCardCheckActivityBinding> implements TextToSpeech.OnInitListener, HandleResult, BaseQuickAdapter.OnItemChildClickListener, AnnualCardCheckContract.View, HideFragment {

    @BindView(R.id.llTextView)
    LinearLayout llTextView;
    @BindView(R.id.tvTextView)
    TextView tvTextView;

    @BindView(R.id.llPayNumber)
    LinearLayout payNumber;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.ivScanCode)
    ImageView ivScanCode;
    @BindView(R.id.ivScanIdCard)
    ImageView ivScanIdCard;
    @BindView(R.id.tvAnnualFace)
    TextView tvAnnualFace;
    /**
     * Intent of the ID-card reader service. Non-null means startSDService started it and
     * stopSDService has not yet stopped it, so the field also serves as the running flag.
     */
    Intent mSDReadIDCardService;
    ACache mACache;
    CustomKeyboard mCustomKeyboard;
    /**
     * Card-pay data of the last consume that got ticket renames. SubCardInfo resets it, and its
     * renames are copied into a printed order only when its order number equals that order's
     * number.
     */
    Carddatainfo currentCarddatainfo;
    private String title;
    private MDialog mDialog;
    private IReadcar mIReadcar;
    /**
     * Non-null while the LDA8 reader service started in initService is running; stopService nulls
     * it again.
     */
    private Intent mLDA8ReadcardService = null;
    /**
     * Start time of the LDA8 service. The scan buttons refuse taps within 1200 ms of it; while it
     * is 0 every tap passes the check.
     */
    private long mLDA8ReadcardServiceLoadingTime = 0;
    /**
     * Seller id from the consume reply. Its length decides how many leading characters
     * printerByTCP strips from the code field, and six are stripped while it is empty.
     */
    private String salerid = "";
    /**
     * Terminal taken from the consume reply. When non-empty, it replaces the configured
     * sub-terminal in SendDataToSocket.
     */
    String ordernumTerminal = "";
    /**
     * Countdown that keeps the send-code button disabled after a verification code request.
     */
    CustomTimeCount mTimeCount;
    private String myType;
    private IBroadcast mIBroadcast;
    private IPrinter mIPrinter;
    private PDialog dialog;
    ReadCardByNfcActivity readCardByNfcActivity;
    /**
     * True while an NFC ID-card reader screen opened from here is active. The Broadcast branch of
     * onresult ignores card events until onResume clears it.
     */
    AtomicBoolean isNfcReadCard = new AtomicBoolean(false);
    /**
     * Code type values sent to the presenter and compared in the popup confirm. The field mobile
     * holds "other" and the field phone holds "mobile", so compare them by value.
     */
    private final String mobile = "other";
    private final String idCard = "idCard";
    private final String physics_no = "physics_no";
    private final String virtualNo = "qrcode";
    private final String phone = "mobile";
    private final String annualFace = "face";
    /**
     * Last card key. getCardMessage, the card broadcasts and onNewIntent write it, and the popup
     * confirm reads it when consuming.
     */
    private String cardID = "";
    /**
     * Time of the previous ID-card service broadcast, used by the receiver's 800 ms gap check.
     */
    private long lastTime = 0;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private TextToSpeech mTts;
    /**
     * Code type of the last lookup. getCardMessage sets it, checkAnnualFace sets it to face, and
     * getMemberDetailSuccess and the popup read it.
     */
    private String codeType = "";
    /**
     * Order number of the last consume. Printer callbacks re-query it, and the socket verification
     * sends it.
     */
    String ordernum = "";
    /**
     * Order details kept when socket verification starts, so printerByTCP can take the code and
     * title from them when the order numbers match.
     */
    TicketOrderInfo ticketOrderInfo = null;
    /**
     * When true, printerByTCP skips one print and clears the flag.
     */
    private boolean isPrinter = false;
    /**
     * Lets the printer code 400 path re-query the order only once per consume;
     * annualConsumeSuccess sets it back to true.
     */
    private boolean cansendMessage = true;
    /**
     * Counts printer callbacks. The fallback printer branch re-queries the order only while the
     * count is exactly 1.
     */
    private AtomicInteger isAnnualPrintFirst = new AtomicInteger(0);

    @Override
    protected int getLayout() {
        return R.layout.annual_card_check_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Sets the screen up in a fixed order: mode and title from the type extra, hardware adapters,
     * keyboard, countdown, readers, cached product choice, phone-code row and speech. A failed
     * checkLogin returns before any of it, leaving the adapters null.
     */
    @Override
    protected void initEventAndData() {

        if (!checkLogin()) return;

        mACache = ACache.get();
        llSearch.setVisibility(View.GONE);

        ordernumTerminal = "";
        myType = getIntent().getStringExtra("type");

        binding.setShowAnnualCardVerifyOrder(false);
        binding.setShowScanIdcard(false);

        // AnnualCardTicketChecking also shows the link to the normal ticket check. Both checking
        // modes show the order-verify row only when that setting is on. Any other type keeps the
        // defaults and runs in return-result mode.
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
        initService();
        if (Global._SystemSetting.isEnableMCardPayTel()) {
            (payNumber).setVisibility(View.VISIBLE);
        } else {
            (payNumber).setVisibility(View.GONE);
        }

        // Both factories receive this activity as the callback. The Broadcast and Printer branches
        // of onresult handle what they report.
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);

        // Portrait and landscape screens load different key layouts into the same keyboard view.
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview,
                    R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview,
                    R.xml.hexkbd_h);
        }
        dialog = new PDialog(this);

        // Counts 60000 ms in 1000 ms ticks. With 42000 ms left, a tick shows 42 between the wait
        // and second texts; onFinish restores the button text and re-enables touch.
        mTimeCount = new CustomTimeCount(60000, 1000) {
            @Override
            public void onTick(long mills) {

                binding.setTime(getString(R.string.wait) + mills / 1000 + getString(R.string.second));
            }

            @Override
            public void onFinish() {

                mTimeCount.cancel();
                binding.setTime(getString(R.string.getVcode));
                binding.setTouch(true);
            }
        };
        binding.setShowNewHXYIdCard(false);
        // The ID-card service is started before the reader choice. Each print stops it, and the
        // printer callback starts it again.
        startSDService();
        // Chooses the reader. The Yzfuture ID-card bus only shows the NFC button. A K9 with NFC ID
        // reading starts card search, prepares a reader object and enables NFC IC reading unless
        // the close-IC setting is on. Every other device hides the button and enables NFC reading.
        if (Global.isBusYzfutureIDCard()) {

            isNfcReadCard.set(false);
            binding.setShowNfcIdCard(true);
        } else if (Enums.PhoneModelType.K9 == Global._PhoneModelType && Global._SystemSetting.isEnableToNfcReadIdCard()) {

            mIBroadcast.searchCard();
            readCardByNfcActivity = new ReadCardByNfcActivity();
            readCardByNfcActivity.setCallBack(this);
            binding.setShowNfcIdCard(true);
            if (!Global._SystemSetting.isEnableToCloseNfcICCard()) {
                initNfcReadCard();
            }
        } else {
            binding.setShowNfcIdCard(false);
            initNfcReadCard();
        }

        // Only L2 listens for the scanner broadcast handled by receiver, and onDestroy unregisters
        // it under the same model check.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {

            registerReceiver();
        }

        // Shows the cached product and ticket choice, which later narrows lookups and the popup
        // list.
        initAnnualCardProduct();

        initAnnualCardPhoneVerificationCode();

        initTextToSpeech();

        // Only I6310C shows the scan-ID-card button.
        if (Global._PhoneModelType == Enums.PhoneModelType.I6310C) {

            binding.setShowScanIdcard(true);
        }

        // The face button follows Global.isCanUseAnnualFaceValidate.
        binding.setShowAnnualFace(Global.isCanUseAnnualFaceValidate());
    }


    /**
     * Binds the settings that drive the phone-code row, and makes a tap on the content area close
     * the soft keyboard.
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
     * Opens the scan reader. Repeated taps are rejected by AntiShake, and so are taps within 1200
     * ms of the LDA8 service start; a tap 800 ms after start only shows the toast. Otherwise the
     * LDA8 service is stopped first, and the reader is opened through openCardHandler with this
     * activity as the result target.
     */
    @OnClick(R.id.ivScanCode)
    public void scanCode(View view) {

        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        if ((System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime) > 1200) {

            stopService();
            Message message = new Message();
            message.obj = this;
            openCardHandler.sendMessage(message);
        } else {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
        }

    }


    /**
     * Opens a fresh reader on the main thread, with msg.obj carrying the HandleResult that
     * receives its results. The previous reader is closed first so it is not left open beside the
     * new one.
     */
    @SuppressLint("HandlerLeak")
    Handler openCardHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (isFinishing()) {
                return;
            }

            HandleResult handleResult = (HandleResult) msg.obj;
            if (mIReadcar != null)
                mIReadcar.close();
            mIReadcar = ReadcardFactory.getReadcardInstance(AnnualCardCheckActivity.this, handleResult);
            mIReadcar.setFrontOrBack(false);
            mIReadcar.openReadcard();
        }
    };

    /**
     * Starts the reader service only on LDA8 and only while no intent is held, then records the
     * start time used by the scan-button guard.
     */
    private void initService() {
        if (mLDA8ReadcardService == null && Global._PhoneModelType == Enums.PhoneModelType.LDA8) {

            mLDA8ReadcardService = new Intent(this, LDA8ReadcardService.class);
            startService(mLDA8ReadcardService);
            mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
        }
    }


    /**
     * Stops the LDA8 service and clears the intent, so initService would start it again.
     */
    private void stopService() {

        if (mLDA8ReadcardService != null) {
            stopService(mLDA8ReadcardService);
            mLDA8ReadcardService = null;
        }
    }

    /**
     * Clears the NFC reader flag so card broadcasts are accepted again, and restarts card search,
     * possibly after a delay. It then registers one receiver for the ID-card service, the printer
     * service and decode broadcasts; the null check prevents a second registration.
     */
    @Override
    protected void onResume() {
        super.onResume();

        isNfcReadCard.set(false);
        postDelayedSearchCard();

        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            filter.addAction("android.intent.ACTION_DECODE_DATA");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    /**
     * Mirrors onResume. The receiver is unregistered and nulled so the next onResume registers a
     * new one, card search stops, and running speech is interrupted.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mReadcardBroadcastReciver != null) {

            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }

        mIBroadcast.stopSearch();

        try {

            if (mTts != null) mTts.stop();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * ID number delivered by an NFC reader screen. Only the checking modes act on it, looking it
     * up as an ID card.
     */
    @Override
    public void onNfcReadIdCard(String id, String nation, int size) {

        if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
            getCardMessage(id, idCard);
        }
    }

    /**
     * Requests a phone verification code for the trimmed input and starts the 60 s countdown,
     * which keeps the button disabled. Empty input only shows the prompt through mhandler.
     */
    public void touch() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        if (binding.getEditCard() != null && !binding.getEditCard().isEmpty()) {
            setVcode(binding.getEditCard().trim());
            binding.setTouch(false);
            mTimeCount.start();
        } else {
            bundle.putString("value", this.getString(R.string.inputCard_or_tel));
            message.setData(bundle);
            mhandler.sendMessage(message);
        }
    }

    /**
     * Users whose login mtype is 2 or 3 send their user name; all others send an empty name. When
     * the session has no user name, it is taken from the login result. getCardMessage and
     * SubCardInfo use the same rule.
     */
    private void setVcode(String mobile) {

        String userName = Global._CurrentUserInfo.getUserName();

        if (userName == null) {
            userName = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }

        if (!Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") &&
                !Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {

            mPresenter.sendCode("", mobile);
        } else {

            mPresenter.sendCode(userName, mobile);
        }
    }

    /**
     * Handles results from the scan screens and the product selector, and does nothing without
     * data. When libload is true or missing, the txtResult extra is formatted and either looked up
     * or returned. In checking mode execution then goes on to the request-code branches.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data == null) return;

        boolean isLocLibLoad = data.getBooleanExtra("libload", true);

        if (isLocLibLoad) {

            String str = data.getStringExtra("txtResult");
            String txtResult = ScanCodeHandle.getInstance().formatScanCodeData(str);

            if (txtResult != null) {
                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

                    // subStr cuts the key out of the scan. Null means the text is shorter than six
                    // characters and is shown as a QR error.
                    if (subStr(txtResult) == null) {
                        dialog.setMessage(getString(R.string.annual_card_qrcode_error), mTts);
                    } else {
                        getCardMessage(subStr(txtResult), virtualNo);
                    }
                } else {
                    // In return mode the scan goes back as barCode, together with the typed key
                    // and code, under result code 18.
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    bundle = new Bundle();
                    bundle.putString("MODE", virtualNo);
                    bundle.putString("BUF", binding.getEditCard());
                    bundle.putString("Vcode", binding.getVCode());
                    bundle.putString("barCode", txtResult);
                    intent.putExtras(bundle);
                    setResult(18, intent);
                    finish();
                    return;
                }
            }
        }

        // Request 1 reads the result extra, request 3 takes the text through SunmiUtils, and
        // request 2 comes from the product selector, after which the cached choice is reloaded.
        if (requestCode == 1) {

            Bundle bundle = data.getExtras();
            String txt = bundle.getString("result");
            doScan(txt);
        } else if (requestCode == 3) {

            String txt = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            doScan(txt);
        } else if (requestCode == 2) {
            initAnnualCardProduct();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Common path for scanned text, and empty text is ignored. Checking modes look up the key cut
     * by subStr as a qrcode. Other modes return the full text as barCode with result 18 and
     * finish.
     */
    private void doScan(String txt) {

        if (StringUtils.isNullOrEmpty(txt)) return;

        if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

            if (subStr(txt) == null) {

                dialog.setMessage(getString(R.string.annual_card_qrcode_error), mTts);
            } else {
                getCardMessage(subStr(txt), virtualNo);

            }
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle = new Bundle();
            bundle.putString("MODE", virtualNo);
            bundle.putString("BUF", binding.getEditCard());
            bundle.putString("Vcode", binding.getVCode());
            bundle.putString("barCode", txt);
            intent.putExtras(bundle);
            setResult(18, intent);
            finish();
        }
    }

    /**
     * Socket reply callback. A null reply shows a toast; otherwise the command and content go to
     * the SocketValidate branch of onresult.
     */
    @Override
    public void onTcpResult(RecvData data) {

        if (isFinishing()) {
            return;
        }

        if (data == null) {

            showToast("验证返回数据为空");
            return;
        }

        onresult(HandleResultType.SocketValidate, data.getCmd(), data.getRecvContext());
    }

    /**
     * Dispatches results from readers, card broadcasts, the printer and socket verification. Here
     * the parameter cardID shadows the field, so each branch reads the callback's text unless it
     * writes this.cardID. Nothing runs once the activity is finishing.
     */
    @Override
    public void onresult(HandleResultType type, String code, String cardID) {

        if (isFinishing()) {
            return;
        }

        Utils.print("下单返回 ", code + " , " + cardID);

        // Reader result: a non-empty key with code 200 goes to saoMaHandler as a qrcode, which
        // looks it up or returns it. Other codes are dropped.
        if (type == HandleResultType.Readcard) {

            if (Utils.isEmpty(cardID)) return;

            if (code.equals("200")) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("value", cardID);
                bundle.putString("type", "qrcode");
                message.setData(bundle);
                saoMaHandler.sendMessage(message);
            }
        } else if (type == HandleResultType.Broadcast) {

            // Card broadcasts are ignored while an NFC reader screen opened here is active.
            if (isNfcReadCard.get()) {
                return;
            }
            if (code.equals("200")) {

                // These models report the card number as decimal text. It is parsed as a long, cut
                // to an int, written into four bytes by Utils.int2ByteArrayLittleEndian, and
                // turned into text by Utils.bcd2Str. Other models use the text as it is.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 ||
                        Global._PhoneModelType == Enums.PhoneModelType.HMPOS4 ||
                        Global._PhoneModelType == Enums.PhoneModelType.I900S ||
                        Global._PhoneModelType == Enums.PhoneModelType.I9100
                ) {

                    byte[] cardByte = new byte[4];

                    Utils.int2ByteArrayLittleEndian(Long.valueOf(cardID).intValue(), cardByte, 0);
                    this.cardID = Utils.bcd2Str(cardByte);
                } else {
                    this.cardID = cardID;
                }

                // With no number, the not-read message is shown and the search restarts so the
                // next card can be read.
                if (this.cardID == null || this.cardID.isEmpty()) {

                    sendMessage(this.getString(R.string.card_number_not_read));
                    mIBroadcast.searchCard();
                } else {

                    if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

                        getCardMessage(this.cardID, physics_no);
                    } else {

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle = new Bundle();
                        bundle.putString("MODE", physics_no);
                        bundle.putString("BUF", this.cardID);
                        intent.putExtras(bundle);
                        setResult(18, intent);
                        finish();
                    }
                }
            }
        } else if (type == HandleResultType.Printer) {

            // Printer callback. Every code bumps the counter and restarts the ID-card service.
            // Code 200 needs nothing more and 300 re-queries the order. Code 400 re-queries once
            // per consume and offers a reprint only when the confirm popup setting is on. Any
            // other code re-queries on the first counted callback and always offers a reprint.
            isAnnualPrintFirst.addAndGet(1);
            startSDService();
            if (code.equals("200")) {

            } else if (code.equals("300")) {

                mPresenter.getOrderInfo(ordernum);
            } else if (code.equals("400")) {

                if (cansendMessage) {

                    mPresenter.getOrderInfo(ordernum);
                    cansendMessage = false;

                    if (!Global._SystemSetting.isEnableConfirmPop()) {
                        return;
                    }

                    // The reprint dialog shows the printer callback's text, because the parameter
                    // shadows the field.
                    rePrint(cardID);
                }
            } else {

                if (1 == isAnnualPrintFirst.get()) {
                    mPresenter.getOrderInfo(ordernum);
                }
                rePrint(cardID);
            }
        } else if (type.equals(HandleResultType.SocketValidate)) {

            // Socket verification reply, and the loading dialog is hidden first. An empty code
            // means there is no usable reply: it is reported as network instability when offline
            // and as a verification failure otherwise.
            hideLoadingDialog();

            if (code != null && code.length() != 0) {

                // FFFF shows the reply content itself as the message.
                if (code.equals("FFFF")) {
                    sendMessage(cardID);
                } else {

                    // The code holds a four-character message id and a four-character result, so
                    // "59020000" gives msgId 5902 and rc 0000. With rc 0000 the success toast
                    // shows and the content is parsed and printed.
                    String msgId = code.substring(0, 4).toUpperCase();
                    String rc = code.substring(4, 8);
                    if (rc.trim().equals("0000")) {

                        ToastUtils.showVerifySuccess();
                        printerByTCP(cardID);
                    } else if (rc.trim().equals("1901")) {

                        sendMessage(this.getString(R.string.order_used));
                    } else if ((msgId.equals("0401") || msgId.equals("5902")) && rc.trim().equals("2201")) {

                        sendMessage(this.getString(R.string.order_unfind));
                    } else if (rc.trim().equals("0502")) {

                        sendMessage(this.getString(R.string.order_unpay));
                    } else if (rc.trim().equals("0602")) {

                        sendMessage(this.getString(R.string.order_revoke));
                    } else if (!msgId.equals("0201") && rc.trim().equals("0702")) {

                        // Result 0702 with any message id other than 0201 lands here, so the later
                        // 0201-specific 0702 branch only sees id 0201. Non-empty content is shown
                        // as the message, otherwise a fixed text.
                        if (!StringUtils.isNullOrEmpty(cardID)) {

                            sendMessage(cardID);
                        } else {

                            sendMessage(this.getString(R.string.time_not_to_play));
                        }
                    } else if ((msgId.equals("0401") || msgId.equals("5902")) && rc.trim().equals("0802")) {

                        sendMessage(this.getString(R.string.have_named));
                    } else if (rc.trim().equals("0902")) {
                        if (!StringUtils.isNullOrEmpty(cardID)) {
                            sendMessage(cardID);
                        } else {
                            sendMessage(this.getString(R.string.time_not_to_val));
                        }

                    } else if (rc.trim().equals("2001")) {

                        sendMessage(this.getString(R.string.order_invalid));
                    } else if (rc.trim().equals("1901")) {

                        sendMessage(this.getString(R.string.order_used));
                    } else if (rc.trim().equals("0003")) {

                        sendMessage(this.getString(R.string.Format_error));
                    } else if (msgId.equals("2101") && rc.trim().equals("0103")) {

                        sendMessage(this.getString(R.string.change_err));
                    } else if (rc.trim().equals("0203")) {

                        sendMessage(this.getString(R.string.over_time));
                    } else if (rc.trim().equals("0001")) {

                        sendMessage(this.getString(R.string.change_to_more));
                    } else if (msgId.equals("0201") && rc.trim().equals("0702")) {

                        sendMessage(this.getString(R.string.order_have_changed));
                    } else if (msgId.equals("0201") && rc.trim().equals("0802")) {

                        sendMessage(this.getString(R.string.order_have_revoke));
                    } else if (msgId.equals("0201") && rc.trim().equals("2201")) {

                        sendMessage(this.getString(R.string.order_nochange_or_changed));
                    } else if (msgId.equals("0B01") && rc.trim().equals("2201")) {

                        sendMessage(this.getString(R.string.re_change));
                    } else {
                        // Unmatched codes: JSON-looking content shows its msg field, plain content
                        // is shown as is, and empty content gets a text from Utils.getErrInfo
                        // built from the code and message id.
                        if (cardID != null && !cardID.isEmpty()) {
                            if (cardID.contains("{")) {
                                try {
                                    IDVerInformation idvi = JSON.parseObject(cardID, IDVerInformation.class);
                                    String vcode = idvi.getMsg();
                                    runUIDialog(vcode);
                                } catch (Exception e) {
                                    L.e(e);
                                }
                            } else {
                                runUIDialog(cardID);
                            }
                        } else {
                            runUIDialog(Utils.getErrInfo(code.trim(), msgId, 3));
                        }
                    }
                }
            } else {
                if (!Utils.isNetworkAvailable(this)) {
                    sendMessage(this.getString(R.string.Network_instability));
                } else {
                    sendMessage(this.getString(R.string.verification_failure));
                }

            }
        }
    }

    /**
     * Posts the reprint prompt to reHandler with the text as the dialog message. Nothing is posted
     * once the activity is finishing.
     */
    private void rePrint(String cardID) {

        if (isFinishing()) {
            return;
        }

        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", cardID);
        message.setData(bundle);
        if (reHandler != null)
            reHandler.sendMessage(message);
    }

    /**
     * Shows the text in the progress dialog, with speech, through mhandler. That handler was
     * created with the activity, so calls from other threads still reach the dialog on its thread.
     */
    private void sendMessage(String vcode) {

        if (isFinishing()) {
            return;
        }

        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", vcode);
        message.setData(bundle);

        if (mhandler != null)
            mhandler.sendMessage(message);
    }

    /**
     * Same dialog, posted directly with runOnUiThread. The exception paths and the background
     * callbacks use it.
     */
    private void runUIDialog(final String msg0) {

        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null)
                    dialog.setMessage(msg0, mTts);
            }
        });
    }

    /**
     * NFC tag intents are handled only when the broadcast adapter is a BroadcastZeroAdapter,
     * compared by simple class name. Errors are reported to crash reporting and shown in the
     * dialog.
     */
    @Override
    public void onNewIntent(Intent intent) {

        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {


            try {
                // The tag id becomes hex text. An empty result shows not-read and restarts the
                // search; otherwise it is looked up as physics_no or returned as MODE physics_no.
                cardID = resolveIntent(intent);

                if (cardID == null || cardID.isEmpty()) {

                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", this.getString(R.string.card_number_not_read));
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                    mIBroadcast.searchCard();
                } else {

                    if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

                        getCardMessage(cardID, physics_no);
                    } else {

                        Intent Tintent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle = new Bundle();
                        bundle.putString("MODE", physics_no);
                        bundle.putString("BUF", cardID);
                        Tintent.putExtras(bundle);
                        setResult(18, Tintent);
                        finish();
                    }
                }

            } catch (Exception e) {

                CrashReport.postCatchedException(e);
                String vcode = AuctionException.getMessage(e);
                runUIDialog(vcode);
                L.e(e);
            }
        }
    }

    /**
     * Reads NfcAdapter.EXTRA_ID and converts all of its bytes to hex with Utils.byteToHexString. A
     * null intent gives an empty string. A missing id or a conversion error is shown in the dialog
     * and also gives an empty string.
     */
    private String resolveIntent(Intent intent) {

        if (intent == null) return "";

        try {

            byte[] cardid = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            String stringBuilder = Utils.byteToHexString(cardid, cardid.length);

            return stringBuilder.toString();
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            String vcode = AuctionException.getMessage(e);
            runUIDialog(vcode);
            L.e(e);
            return "";
        }
    }

    /**
     * Confirm button, which picks the code type from the typed text. An 18-character ID number (17
     * digits, then a digit or x or X) is an ID card. With the phone-code setting on, an
     * 11-character entry needs a code first. Any other 11-character entry is a phone number, and
     * everything else is a virtual number.
     */
    public void onSure() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        if (binding.getEditCard() == null || StringUtils.isNullOrEmpty(binding.getEditCard())) {

            bundle.putString("value", this.getString(R.string.inputCard_or_tel_idcard));
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        } else if (binding.getEditCard().length() == 18 && binding.getEditCard().matches("^\\d{17}[\\dxX]$")) {

            // ID cards in return mode go through saoMaHandler, which returns them as MODE idCard.
            if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                getCardMessage(binding.getEditCard(), idCard);
            } else {
                bundle.putString("value", binding.getEditCard());
                bundle.putString("type", "idCard");
                message.setData(bundle);
                saoMaHandler.sendMessage(message);
            }
            return;
        } else if (binding.getEditCard().length() == 11 &&
                Global._SystemSetting.isEnableAnnualCardPhoneVerificationCode() &&
                (binding.getVCode() == null || binding.getVCode().isEmpty())) {

            bundle.putString("value", this.getString(R.string.inputVcode));
            message.setData(bundle);
            mhandler.sendMessage(message);
        } else if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

            // An 11-character entry is sent as mobile, while a 16-character entry is sent as
            // virtual_no.
            if (binding.getEditCard().length() == 11) {
                getCardMessage(binding.getEditCard(), phone);
            } else {
                getCardMessage(binding.getEditCard(), "virtual_no");
            }
        } else {
            // Return mode sends the typed key with MODE mobile or virtual_no, and the typed code
            // or an empty Vcode.
            Intent intent = new Intent();
            Bundle bundle1 = new Bundle();

            if (binding.getEditCard().length() == 11) {
                bundle1.putString("MODE", phone);
            } else {
                bundle1.putString("MODE", "virtual_no");
            }

            bundle1.putString("BUF", binding.getEditCard());
            if (binding.getVCode() == null || StringUtils.isNullOrEmpty(binding.getVCode())) {
                bundle1.putString("Vcode", "");
            } else {
                bundle1.putString("Vcode", binding.getVCode());

            }
            intent.putExtras(bundle1);
            setResult(18, intent);
            finish();
        }
    }

    /**
     * Enter only hides the custom keyboard; the key still goes on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_ENTER) {

            mCustomKeyboard.hideCustomKeyboard();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the value extra in the progress dialog with speech. Nothing is shown once the activity
     * is finishing.
     */
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (isFinishing()) {
                return;
            }

            Bundle bundle = msg.getData();
            String vcode = bundle.getString("value");
            dialog.setMessage(vcode, mTts);
        }

    };

    /**
     * Handles reader keys carried as value and type. An idCard key is returned at once as MODE
     * idCard. Other keys are looked up in checking modes after subStr, or returned as barCode with
     * the typed key and code.
     */
    @SuppressLint("HandlerLeak")
    Handler saoMaHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (isFinishing()) {
                return;
            }

            Bundle bundle = msg.getData();

            String vcode = bundle.getString("value");
            String Ttype = bundle.getString("type");

            Intent intent = new Intent();
            Bundle bundle1 = new Bundle();
            bundle1.putString("MODE", Ttype);
            bundle1.putString("BUF", vcode);
            intent.putExtras(bundle1);

            if (idCard.equals(Ttype)) {

                setResult(18, intent);
                finish();
            } else {
                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

                    if (subStr(vcode) == null) {
                        dialog.setMessage(getString(R.string.annual_card_qrcode_error), mTts);
                    } else {
                        getCardMessage(subStr(vcode), virtualNo);
                    }
                    return;
                } else {
                    Intent intent1 = new Intent();
                    Bundle bundle2 = new Bundle();

                    bundle2.putString("MODE", virtualNo);
                    bundle2.putString("BUF", binding.getEditCard());
                    bundle2.putString("Vcode", binding.getVCode());
                    bundle2.putString("barCode", vcode);

                    intent1.putExtras(bundle2);
                    setResult(18, intent1);
                    finish();
                }

            }
        }
    };
    /**
     * Shows a dialog that cannot be cancelled, with the given text. Reprint stops the ID-card
     * service before the printer prints again, and the next printer callback starts the service
     * again. Cancel only closes the dialog.
     */
    @SuppressLint("HandlerLeak")

    Handler reHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (isFinishing()) {
                return;
            }

            Bundle bundle = msg.getData();

            String vcode = bundle.getString("value");

            new PftAlertDialog.Builder(AnnualCardCheckActivity.this).setMessage(vcode)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    stopSDService();
                                    mIPrinter.rePrint();
                                    dialog.cancel();
                                }
                            })
                    .setNegativeButton(getString(R.string.cancle),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            })
                    .show();

        }
    };

    /**
     * Handles clicks after the anti-shake check. The text link opens VerifyActivity with type 1,
     * send requests a phone code, confirm runs onSure, and back closes the screen.
     */
    @OnClick({R.id.btnConfirm, R.id.llBack, R.id.llTextView, R.id.tvSend})
    public void onViewClicked(View view) {

        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        switch (view.getId()) {

            case R.id.llTextView:
                Intent intent = new Intent(this, VerifyActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;

            case R.id.tvSend:
                touch();
                break;

            case R.id.btnConfirm:

                onSure();
                break;

            case R.id.llBack:

                finish();
                break;
        }
    }

    /**
     * Makes the ID-card list single-select. The tapped item toggles and every other item is
     * cleared. tId holds the tapped pid while it stays selected and becomes empty after a
     * deselect.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        Log.i("点击", "-----");
        List data = adapter.getData();

        ((IdCardInfoBean) data.get(position)).setSelect(!((IdCardInfoBean) data.get(position)).isSelect());

        for (int i = 0; i < data.size(); i++) {
            if (i != position) {
                ((IdCardInfoBean) data.get(i)).setSelect(false);
            }
        }

        if (((IdCardInfoBean) data.get(position)).isSelect()) {

            tId = ((IdCardInfoBean) data.get(position)).getPid();
        } else {

            tId = "";
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Binds the annotated views and click handlers once the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    /**
     * Starts a member lookup. A repeat of the same key within 3000 ms is dropped with a tip, using
     * a prefix per kind (idCard-, ic-, qrcode-), so "qrcode-ABC" read twice in 2 s shows the scan
     * tip. Other kinds are not debounced. A super-one-card code starting with AIO is looked up as
     * physics_no.
     */
    private void getCardMessage(String cardID, String codeType) {

        if ("idCard".contains(codeType)) {

            if (AntiShake.check("idCard-" + cardID, 3000)) {
                ToastUtils.showLong(App.instance.getString(R.string.swipe_idcard_tip));
                return;
            }
        } else if ("physics_no".equals(codeType)) {

            if (AntiShake.check("ic-" + cardID, 3000)) {
                ToastUtils.showLong(App.instance.getString(R.string.swipe_iccard_tip));
                return;
            }
        } else if ("qrcode".equals(codeType)) {

            if (AntiShake.check("qrcode-" + cardID, 3000)) {
                ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));
                return;
            }
        }

        if (!StringUtils.isNullOrEmpty(cardID) && cardID.startsWith("AIO")
                && SuperOneCardUitls.isSuperOneCardQrCode(cardID)) {
            codeType = physics_no;
        }

        // Saved because the popup confirm and getMemberDetailSuccess read them after the presenter
        // answers.
        this.codeType = codeType;
        this.cardID = cardID;

        // A missing product list shows a data error, but the lookup still goes on with no product
        // ids.
        List<ProductInfo> productInfoList = null;
        try {
            productInfoList = Global._CurrentUserInfo.getTheProducts();
        } catch (NullPointerException e) {
            dialog.setMessage(getString(R.string.data_error_no_product), mTts);
        }
        // at most the first 30 products are sent
        int len = (productInfoList != null && productInfoList.size() > 30) ? 30 : ((productInfoList == null ? 0 : productInfoList.size()));


        // Up to 30 ids are joined, each with a leading dash, and then the first character is
        // removed: ids 12 and 34 give "-12-34" and then "12-34". Null ids are skipped.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            if (productInfoList.get(i).getId() != null) {
                sb.append("-" + productInfoList.get(i).getId());
            }
        }
        // On an empty builder this delete removes nothing, so ids stays empty.
        sb = sb.delete(0, 1);

        String userName = Global._CurrentUserInfo.getUserName();

        if (userName == null) {
            userName = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }

        // A cached product choice replaces the joined list entirely.
        String ids = StringUtils.isNullOrEmpty(productId) ? sb.toString() : productId;

        // getMemberDetailSuccess and getMemberDetailFail hide this dialog again.
        showLoadingDialog();

        if (!Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") &&
                !Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            mPresenter.getMemberDetail(cardID, codeType, ids, "");
        } else {

            mPresenter.getMemberDetail(cardID, codeType, ids, userName);
        }
    }

    /**
     * Handles a successful lookup. In return mode, a face lookup returns the member's virtual
     * number and finishes. Otherwise the typed key and code are cleared, any open popup is closed,
     * and the loading dialog is hidden before the list is built.
     */
    @Override
    public void getMemberDetailSuccess(String title, Member mMember, List<IdMessageList> idMessageLists, AnnualProductInfo info) {

        if (!"1".equals(myType) && !"AnnualCardTicketChecking".equals(myType)) {

            if ("face".equals(codeType)) {
                Intent intent1 = new Intent();
                Bundle bundle2 = new Bundle();

                bundle2.putString("MODE", "virtual_no");
                bundle2.putString("BUF", mMember.getVirtualNo());
                bundle2.putString("Vcode", "");

                intent1.putExtras(bundle2);
                setResult(18, intent1);
                finish();
                return;
            }
        }

        clearData();
        if (annualCardPopupWindow != null) {
            annualCardPopupWindow.dismiss();
        }
        hideLoadingDialog();

        this.title = title;

        List<IdMessageList> list = new ArrayList<>(idMessageLists.size());
        boolean isExist = true;
        // With no cached ticket, all entries are offered, even an empty list. With a ticket, only
        // entries whose tid matches are kept and null entries are skipped; when none match, the
        // not-found error is shown and no popup opens.
        if (StringUtils.isNullOrEmpty(ticketId)) {

            list.addAll(idMessageLists);
        } else {

            isExist = false;
            for (int i = 0; i < idMessageLists.size(); i++) {

                IdMessageList idMessageList = idMessageLists.get(i);

                if (idMessageList == null) continue;

                if (ticketId.equals(idMessageList.getTid())) {
                    isExist = true;
                    list.add(idMessageList);
                }
            }
        }

        if (!isExist) {

            showErrorMsg(getString(R.string.annual_card_no_found));

            return;
        }

        // The popup's confirm consumes with the chosen pid. Both buttons restart card search so
        // the next card can be read.
        annualCardPopupWindow = new AnnualCardPopupWindow(this, rlContent, mMember, list, info, new AnnualCardPopupWindow.OnItemClickListener() {
            @Override
            public void onSureClick(String pid) {

                int type = 0;

                // Face lookups consume by the member's virtual number as virtual_no with type 1.
                // Phone lookups add the typed code. All other types send the saved key with no
                // code and type 0.
                if (mobile.equals(codeType)) {
                    SubCardInfo(cardID, codeType, "", pid, type);
                } else if (annualFace.equals(codeType)) {

                    SubCardInfo(mMember.getVirtualNo(), "virtual_no", "", pid, 1);
                } else if (phone.equals(codeType)) {

                    SubCardInfo(cardID, codeType, binding.getVCode(), pid, type);
                } else if ("virtual_no".equals(codeType)) {

                    SubCardInfo(cardID, codeType, "", pid, type);
                } else {

                    SubCardInfo(cardID, codeType, "", pid, type);
                }

                mIBroadcast.searchCard();
            }

            @Override
            public void onCancelClick(int position) {

                mIBroadcast.searchCard();
            }
        });
        annualCardPopupWindow.showPopup();
    }

    /**
     * Clears input, hides loading and restarts card search. Errors here are only reported.
     */
    @Override
    public void getMemberDetailFail() {

        try {
            clearData();
            hideLoadingDialog();
            mIBroadcast.searchCard();
        } catch (Exception e) {
            L.postCatchedException(e);
        }
    }

    /**
     * Asks the presenter to consume one visit. The pid gets ",1" appended, so "88" becomes "88,1".
     * The login account goes as token, and the user name only for mtype 2 or 3. The stored
     * card-pay data is cleared first so renames from an older consume are not attached.
     */
    private void SubCardInfo(String cardID, String codeType, String vCode, String pid, final int type) {

        currentCarddatainfo = null;
        showLoadingDialog();
        pid = pid + ",1";
        String token = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        String userName = Global._CurrentUserInfo.getUserName();

        if (userName == null) {
            userName = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }

        if (!Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") &&
                !Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {

            mPresenter.annualConsume(pid, cardID, codeType, vCode, token, "", type);
        } else {

            mPresenter.annualConsume(pid, cardID, codeType, vCode, token, userName, type);
        }
    }

    /**
     * Handles a successful consume. The sale toast shows only when order verification is off, and
     * the 400 printer path is re-armed. It keeps ordernum and salerid, takes the terminal from the
     * reply (empty if absent), and requests voice titles; both voice callbacks end in
     * printCardPay.
     */
    @Override
    public void annualConsumeSuccess(String ordernum, String salerid, CardPayInfo cardPayInfo) {

        if (!isEnableSellTicketUse()) {
            ToastUtils.showSaleSuccess();
        }

        cansendMessage = true;
        isAnnualPrintFirst.addAndGet(0);

        hideLoadingDialog();

        this.ordernum = ordernum;
        this.salerid = salerid;

        if (cardPayInfo != null && cardPayInfo.getData() != null && cardPayInfo.getData().getTerminal() != null) {
            ordernumTerminal = cardPayInfo.getData().getTerminal();
        } else {
            ordernumTerminal = "";
        }

        showLoadingDialog();
        mPresenter.getPrintVoiceByOrdernum(ordernum, cardPayInfo);
    }


    /**
     * Prints the card-pay slip after stopping the ID-card service. When the phone-sale and SMS
     * settings are both on, an SMS for the order is also requested.
     */
    public void printCardPay(String ordernum, CardPayInfo cardPayInfo) {

        if (Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS()) {
            stopSDService();
            mIPrinter.printCardPay(cardPayInfo);
            mPresenter.sendSMS(ordernum);
        } else {
            stopSDService();
            mIPrinter.printCardPay(cardPayInfo);
        }
    }

    /**
     * With rename tickets, attaches them to the card-pay data and keeps it in currentCarddatainfo.
     * When speech is on, it speaks, for each ticket of this order, the voice title or else the
     * ticket title, then prints. A null or empty list falls back to getPrintVoiceByOrdernumFail.
     */
    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> tickets, String ordernum, final CardPayInfo cardPayInfo) {

        if (tickets != null && !tickets.isEmpty()) {

            if (cardPayInfo != null && cardPayInfo.getData() != null) {

                cardPayInfo.getData().setTicketRename(tickets);
                currentCarddatainfo = cardPayInfo.getData();
            }

            if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {

                for (TicketRename item : tickets) {

                    if (item == null) continue;

                    if (ordernum.equals(item.getOrdernum())) {
                        if (!StringUtils.isNullOrEmpty(item.getVoiceTitle())) {

                            textToSpeech(item.getVoiceTitle());
                        } else {

                            if (!StringUtils.isNullOrEmpty(item.getTicketTitle())) {
                                textToSpeech(item.getTicketTitle());
                            }
                        }
                    }
                }
            }

            printCardPay(ordernum, cardPayInfo);
        } else {

            getPrintVoiceByOrdernumFail(ordernum, cardPayInfo);
        }
    }

    /**
     * Without tickets, it speaks the first price item's title when speech is on and one exists,
     * then prints the slip.
     */
    @Override
    public void getPrintVoiceByOrdernumFail(final String ordernum, final CardPayInfo cardPayInfo) {

        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech() &&
                cardPayInfo != null && cardPayInfo.getData() != null &&
                cardPayInfo.getData().getPri() != null &&
                cardPayInfo.getData().getPri().size() > 0 &&
                cardPayInfo.getData().getPri().get(0).getTitle() != null) {

            textToSpeech(cardPayInfo.getData().getPri().get(0).getTitle());
        }

        printCardPay(ordernum, cardPayInfo);
    }

    /**
     * Shows the consume error with the remaining value; both buttons only close the dialog.
     */
    @Override
    public void annualConsumeFail(String message, String remain) {

        hideLoadingDialog();

        mDialog = new MDialog(this);
        mDialog.setMessage(message, remain);
        mDialog.show();
        mDialog.setBtnOK(this.getString(R.string.afresh_buy), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.miss();
            }
        });
        mDialog.setBtnCancel(this.getString(R.string.cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.miss();
            }
        });
    }

    /**
     * Stops the ID-card service only on S1000, and clears the intent so startSDService can start
     * it again.
     */
    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    private AnnualCardPopupWindow annualCardPopupWindow;

    /**
     * Cuts the card key out of scanned text. AIO super-one-card codes pass whole. Other text loses
     * its first six characters, so "ABCDEF12345" gives "12345". Text shorter than six characters
     * gives null, which callers show as a QR error, and exactly six gives an empty key.
     */
    private String subStr(String str) {

        if (!StringUtils.isNullOrEmpty(str) && str.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(str)) {
            return str;
        }

        return str.length() < 6 ? null : str.substring(6);
    }

    /**
     * Order-verify setting. It also decides whether the sale toast shows and whether order details
     * lead to socket verification.
     */
    public boolean isEnableSellTicketUse() {
        return Global._SystemSetting.isEnableAnnualCardVerifyOrder();
    }

    /**
     * Handles the order details. With order verification on and a main order type other than F,
     * the details are kept and the order is sent for socket verification. Otherwise renames from
     * the last consume are added when order numbers match, the order is logged and printed with
     * kind "5", and an SMS is requested when both SMS settings are on.
     */
    @Override
    public void getOrderStatusSuccess(TicketOrderInfo info) {

        hideLoadingDialog();
        if (isEnableSellTicketUse() && !info.getMainOrder().getUUp_type().equals("F") && !"5".equals("1") && !"5".equals("2")) {
            ticketOrderInfo = info;
            sendData(ordernum);
        } else {
            if (currentCarddatainfo != null && currentCarddatainfo.getTicketRename() != null &&
                    currentCarddatainfo.getOrdernum().equals(info.getMainOrder().getUUordernum())) {
                info.getMainOrder().setTicketRename(currentCarddatainfo.getTicketRename());
            }

            if (Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS()) {
                mPresenter.addTicketOrderInfoLog(OperationModle.NO_VALIDATION, info);
                stopSDService();
                mIPrinter.printShopping(info, "5");
                mPresenter.sendSMS(ordernum);
            } else {
                stopSDService();
                mPresenter.addTicketOrderInfoLog(OperationModle.NO_VALIDATION, info);
                mIPrinter.printShopping(info, "5");
            }
        }
    }

    /**
     * An empty order number shows the input prompt instead of sending.
     */
    public void sendData(String ordernum) {
        if (Utils.isEmpty(ordernum)) {
            dialog.setMessage(getString(R.string.input_ture_UUnum), mTts);
            return;
        }

        SendDataToSocket(ordernum);
    }


    /**
     * Order numbers shorter than 7 characters are rejected with an error. The payload is the order
     * number, a T, and Utils.getTcpParamsData. The consume terminal overrides the configured
     * sub-terminal when set, and the reply arrives in onTcpResult.
     */
    public void SendDataToSocket(String ordernum) {
        if (ordernum.length() >= 7) {

            String subTerminal = Global._SystemSetting.getSubTerminal();

            if (!StringUtils.isNullOrEmpty(ordernumTerminal)) {
                subTerminal = ordernumTerminal;
            }

            String Data = Utils.getTcpParamsData();
            mPresenter.sendDataByObservable(subTerminal, "5902", ordernum + "T" + Data);
        } else {
            dialog.setMessage(getString(R.string.order_num_error), mTts);
        }
    }

    /**
     * Cached choice from the product selector. productId narrows lookups and is required for face
     * checks, while ticketId filters the popup list.
     */
    String ticketId = "";
    String ticketName = "";
    String productId = "";
    String productName = "";

    /**
     * Pid of the selected ID-card list item, or empty.
     */
    private String tId = "";

    // builds the printable order from the comma separated verification result
    private void printerByTCP(String result) {

        // Reads the result by field position. Field 0 equal to -1 marks a package that is not
        // printed. Fields 1 to 4 are distributor, name, phone and order number, 7 is pay status, 9
        // is the code and 11 is the update time. Groups of four fields per ticket start at 16.
        // Empty input shows network instability when offline, or else the empty-print message.
        Message message = new Message();
        Bundle bundle = new Bundle();
        if (result == null || result.length() == 0) {
            if (!Utils.isNetworkAvailable(this)) {
                bundle.putString("value", this.getString(R.string.Network_instability));
                message.setData(bundle);
                mhandler.sendMessage(message);
            } else {
                bundle.putString("value", this.getString(R.string.print_null));
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
            return;
        }
        String[] items = result.split(",");
        OrderInfo printerbean = new OrderInfo();
        if (items[0].equals("-1")) {
            bundle.putString("value", this.getString(R.string.Package_noprint));
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        }

        printerbean.setSTitle(title);
        printerbean.setPtype("A");
        printerbean.setDistributor(items[1]);
        printerbean.setUUordername(items[2]);
        printerbean.setUUordertel(items[3]);
        printerbean.setUUordernum(items[4]);
        printerbean.setUUpaystatus(Integer.parseInt(items[7]));
        // Field 9 starts with the seller id, which is stripped by its length, or six characters
        // when no seller id is known; "123456ABC" with no seller id gives "ABC".
        if (StringUtils.isNullOrEmpty(salerid)) {
            printerbean.setUUcode(items[9].substring(6, items[9].length()));

        } else {
            printerbean.setUUcode(items[9].substring(salerid.length(), items[9].length()));

        }
        printerbean.setUpdatetime(items[11]);
        List<OrdersInfo> ordersInfos = new ArrayList<>();
        int length = items.length;


        // Each ticket group skips its first field and reads title, price and count. With 24 fields
        // the loop runs at 16 and 20, giving two tickets.
        for (int i = 16; i < length; i = i + 4) {
            OrdersInfo ordersInfo = new OrdersInfo();
            ordersInfo.setUUttitle(items[i + 1]);
            ordersInfo.setUUtprice(Float.parseFloat(items[i + 2]));
            ordersInfo.setUUtnum(Integer.parseInt(items[i + 3]));
            ordersInfos.add(ordersInfo);
            printerbean.setTickets(ordersInfos);
        }

        // The code and title from the verified order take priority when it has the same order
        // number.
        if (ticketOrderInfo != null && ticketOrderInfo.getMainOrder() != null
                && ticketOrderInfo.getMainOrder().getUUordernum() != null
                && !StringUtils.isNullOrEmpty(printerbean.getUUordernum())
                && ticketOrderInfo.getMainOrder().getUUordernum().equals(printerbean.getUUordernum())
        ) {
            if (!StringUtils.isNullOrEmpty(ticketOrderInfo.getMainOrder().getUUcode())) {
                printerbean.setUUcode(ticketOrderInfo.getMainOrder().getUUcode());
            }

            if (!StringUtils.isNullOrEmpty(ticketOrderInfo.getMainOrder().getUUltitle())) {
                printerbean.setSTitle(ticketOrderInfo.getMainOrder().getUUltitle());
            }
        }
        if (isPrinter) {

            isPrinter = false;
        } else {

            // Adds renames from the last consume when order numbers match, logs the order as BUY,
            // stops the ID-card service and prints. The SMS request is sent only when both SMS
            // settings are on.
            if (currentCarddatainfo != null && currentCarddatainfo.getTicketRename() != null &&
                    currentCarddatainfo.getOrdernum().equals(printerbean.getUUordernum())) {
                printerbean.setTicketRename(currentCarddatainfo.getTicketRename());
            }
            if (Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS()) {
                mPresenter.addOrderInfoLog(OperationModle.BUY, printerbean);
                stopSDService();
                mIPrinter.printOrder(printerbean, false, false, true);
                mPresenter.sendSMS(ordernum);
            } else {
                mPresenter.addOrderInfoLog(OperationModle.BUY, printerbean);
                stopSDService();
                mIPrinter.printOrder(printerbean, false, false, true);
            }
        }
    }

    /**
     * Starts the ID-card service on S1000 and HMPOS4 when it is not running.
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
     * Opens an NFC ID-card reader screen and sets the flag, so card broadcasts are ignored
     * meanwhile. The Yzfuture variant also stops card search and NFC and registers this activity
     * as its callback.
     */
    @OnClick(R.id.btnNfcIdCard)
    public void onNfcIdCard(View view) {

        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }

        isNfcReadCard.set(true);

        if (Global.isBusYzfutureIDCard()) {

            mIBroadcast.stopSearch();
            stopNfc();
            ReadCardByYzfutureNfcActivity.setCallBack(this);
            startActivity(new Intent(this, ReadCardByYzfutureNfcActivity.class));
        } else {
            startActivity(new Intent(this, ReadCardByNfcActivity.class));
        }
    }

    /**
     * Same as the Yzfuture path, for the NewHXYUrovo ID reader screen: it sets the flag, stops
     * search and NFC, registers the callback and opens the screen.
     */
    @OnClick(R.id.btnNewHXYUrovoIdCard)
    public void onNewHXYUrovoIdCard(View view) {

        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }

        isNfcReadCard.set(true);
        mIBroadcast.stopSearch();
        stopNfc();
        ReadIDCardByNewHXYUrovoActivity.setCallBack(this);
        startActivity(new Intent(this, ReadIDCardByNewHXYUrovoActivity.class));
    }

    /**
     * Handles an ID number from a reader screen, moved to the UI thread. Checking modes look it up
     * and restart the search after the usual delay; return mode hands it to saoMaHandler as
     * idCard.
     */
    @Override
    public void ReadCard(final String id) {
        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

                    getCardMessage(id, idCard);
                    postDelayedSearchCard();
                } else {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", id);
                    bundle.putString("type", "idCard");
                    message.setData(bundle);
                    saoMaHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Card search stops here unless the Yzfuture ID-card mode is usable.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (!Global.isCanUseYzfutureIDCard() && mIBroadcast != null) {
            mIBroadcast.stopSearch();
        }
    }

    /**
     * When the NFC ID button is shown, search restarts after 1500 ms, or after 500 ms when the
     * intent carries isYzfuture, and errors from the delayed call are ignored. Without the button,
     * search restarts at once.
     */
    private void postDelayedSearchCard() {

        if (binding != null && binding.getShowNfcIdCard()) {
            int time = 1500;
            if (getIntent() != null && getIntent().getBooleanExtra("isYzfuture", false)) {
                time = 500;
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        if (mIBroadcast != null) {
                            mIBroadcast.searchCard();
                        }
                    } catch (Exception e) {
                    }
                }
            }, time);
        } else {
            if (mIBroadcast != null) {
                mIBroadcast.searchCard();
            }
        }
    }

    /**
     * Releases the L2 scanner receiver (errors ignored), the broadcast adapter and the speech
     * engine before the base class runs.
     */
    @Override
    protected void onDestroy() {

        if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null) {

            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {

            }
        }

        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }

        try {

            if (mTts != null) mTts.shutdown(); // 关闭，释放资源
        } catch (Exception e) {
            L.e(e);
        }

        super.onDestroy();
    }

    /**
     * Scanner broadcast on L2. The data extra is formatted and passed to doScan, and empty data is
     * ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String data = intent.getStringExtra("data");

            if (data == null || data.isEmpty()) return;

            data = ScanCodeHandle.getInstance().formatScanCodeData(data);

            doScan(data);
        }
    };

    private void registerReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");

        registerReceiver(receiver, filter);
    }


    /**
     * Opens the product selector with request 2; onActivityResult then reloads the cached choice.
     */
    @OnClick(R.id.btnSelectProductTicket)
    public void btnSelectProductTicket(View view) {

        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }

        Intent intent = new Intent(this, AnnualCardProductSelectorActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * Reads the four cached selection values; product and ticket ids default to empty and the
     * names to a placeholder text. The binding shows them as product - ticket.
     */
    private void initAnnualCardProduct() {

        ticketId = mACache.getAsString("annualCardTicketId", "");
        ticketName = mACache.getAsString("annualCardTicketName", "未选择");
        productId = mACache.getAsString("annualCardProductId", "");
        productName = mACache.getAsString("annualCardProductName", "未选择");

        binding.setCurrentProductTicket(productName + " - " + ticketName);
    }

    /**
     * Sets the Chinese (China) locale once the engine reports success; otherwise the default
     * language stays.
     */
    @Override
    public void onInit(int i) {

        if (i == TextToSpeech.SUCCESS && mTts != null) {
            mTts.setLanguage(Locale.CHINA);
        }
    }

    /**
     * Creates the speech engine with this activity as init listener. A construction error is
     * logged and mTts stays null.
     */
    private void initTextToSpeech() {

        try {

            mTts = new TextToSpeech(this, this);
        } catch (Exception e) {

            L.e(e);
        }
    }

    /**
     * Error messages are spoken as well as shown.
     */
    @Override
    public void showErrorMsg(String vcode) {
        super.showErrorMsg(vcode);

        textToSpeech(vcode);
    }

    /**
     * Speaks the text through Utils.call only when the speech setting is on; empty text is
     * skipped.
     */
    public void textToSpeech(String cardID) {

        if (StringUtils.isNullOrEmpty(cardID)) return;

        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            Utils.call(cardID, mTts);
        }
    }

    /**
     * Uses the same guards as scanCode: anti-shake, the 1200 ms LDA8 start window, then the LDA8
     * service is stopped and the reader is opened.
     */
    @OnClick(R.id.ivScanIdCard)
    public void scanIdCard(View view) {

        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }
        if ((System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime) > 1200) {

            stopService();
            Message message = new Message();
            message.obj = this;
            openCardHandler.sendMessage(message);
        } else {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
        }
    }

    /**
     * Clears the typed key and code so the next read starts empty.
     */
    private void clearData() {

        if (binding == null) return;

        binding.setEditCard("");
        binding.setVCode("");
    }


    /**
     * Starts a face check. It needs a cached product, then registers a callback on the shared
     * photo handle. The face screen is chosen by hardware and started with empty face index and
     * count and type -1.
     */
    @OnClick(R.id.tvAnnualFace)
    public void onAnnualFace(View view) {

        if (AntiShake.check(view.getId())) {
            ToastUtils.showLong(getString(R.string.click_repeatedly));
            return;
        }

        if (StringUtils.isNullOrEmpty(productId)) {

            showErrorMsg(getString(R.string.face_open_annual_product_tip));
            return;
        }

        AnnualPhotoShootHandle.getInstance().setPhotoShootEvent(new AnnualPhotoShootHandle.PhotoShootEvent() {
            @Override
            public void onFace(final String baseImages) {

                if (isFinishing()) {
                    return;
                }

                // The check runs 500 ms after the photo arrives, posted on the face button's view.
                tvAnnualFace.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAnnualFace(baseImages);
                    }
                }, 500);

            }
        });

        Intent intent;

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
     * Builds the face query from account, operator, token, client id and product, with the image
     * as a PNG data URI. codeType is set to face so the detail callback and the popup treat the
     * reply as a face lookup. Empty images or a missing presenter skip the query.
     */
    private void checkAnnualFace(String baseImages) {

        if (StringUtils.isNullOrEmpty(baseImages) || mPresenter == null) {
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
        dto.setFace("data:image/png;base64," + baseImages);

        codeType = annualFace;

        mPresenter.queryAnnualFaceInfo(dto);
    }

    /**
     * Nothing needs hiding on this screen.
     */
    @Override
    public void hideFace(int faceClick) {

    }

    /**
     * 广播类
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        /**
         * Handles ID-card service results and scanner decode broadcasts. Any exception is sent to
         * crash reporting and shown in the dialog.
         */
        @Override
        public void onReceive(Context context, Intent intent) {


            try {
                String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {

                    // ID-card results less than 800 ms after the previous one are dropped. The
                    // time is updated even for dropped ones, so with broadcasts every 500 ms only
                    // the first is handled.
                    long mLose = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (mLose > 800) {
                        String sfz = intent
                                .getStringExtra("code");
                        String leixing = intent
                                .getStringExtra("name");

                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // S1000 IC numbers are left-padded with zeros to ten digits, so "12345"
                        // becomes "0000012345".
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 &&
                                (!StringUtils.isNullOrEmpty(sfz) && !StringUtils.isNullOrEmpty(leixing) && leixing.equals("IC"))) {

                            int len = sfz.length();

                            for (int i = len; i < 10; i++) {
                                sfz = "0" + sfz;
                            }
                        }

                        // IC cards: the decimal number is converted as in the onresult card path,
                        // then looked up as physics_no or returned. Other results are treated as
                        // ID-card numbers.
                        if (leixing.equals("IC")) {
                            byte[] cardByte = new byte[4];

                            Utils.int2ByteArrayLittleEndian(Integer.valueOf(BigInteger.valueOf(Long.valueOf(sfz)).intValue()), cardByte, 0);
                            cardID = Utils.bcd2Str(cardByte);

                            if (cardID == null || cardID.isEmpty()) {
                                bundle.putString("value", AnnualCardCheckActivity.this.getString(R.string.card_number_not_read));
                                message.setData(bundle);
                                mhandler.sendMessage(message);
                            } else {

                                if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {
                                    getCardMessage(cardID, physics_no);
                                } else {

                                    bundle.putString("value", sfz);
                                    message.setData(bundle);
                                    Intent Tintent = new Intent();
                                    bundle = new Bundle();
                                    bundle.putString("MODE", physics_no);
                                    bundle.putString("BUF", cardID);
                                    Tintent.putExtras(bundle);
                                    AnnualCardCheckActivity.this.setResult(18, Tintent);
                                    finish();
                                }
                                return;
                            }
                        }

                        // ID-card numbers are looked up as idCard in checking modes, or passed to
                        // saoMaHandler for return.
                        if ("1".equals(myType) || "AnnualCardTicketChecking".equals(myType)) {

                            getCardMessage(sfz, idCard);
                        } else {

                            bundle.putString("value", sfz);
                            bundle.putString("type", "idCard");
                            message.setData(bundle);
                            saoMaHandler.sendMessage(message);
                        }
                    }
                } else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
                    if (isFinishing()) {
                        return;
                    }

                    String str = intent.getStringExtra("barcode_string");
                    final String idcard = ScanCodeHandle.getInstance().formatScanCodeData(str);

                    if (StringUtils.isNullOrEmpty(idcard)) return;

                    // The same scan repeated within 2000 ms only shows the scan tip.
                    if (AntiShake.check("qrcode-" + idcard, 2000)) {
                        ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                        return;
                    }

                    // ID numbers fill the input and follow the ID-card path. Everything else is
                    // formatted again and goes through doScan on the UI thread.
                    if (StringUtils.isIdCard(idcard)) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                binding.setEditCard(idcard);
                                ReadCard(idcard);
                            }
                        });

                        return;
                    }

                    final String content = ScanCodeHandle.getInstance().formatScanCodeData(idcard);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            doScan(content);
                        }
                    });
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
                String vcode = AuctionException.getMessage(e);
                runUIDialog(vcode);
                L.e(e);
            }
        }

    }
}
