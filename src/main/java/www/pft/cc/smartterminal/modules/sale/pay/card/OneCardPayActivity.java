/*
 * Collects a one-card number or a scanned code and hands it back to the calling screen through
 * setResult, then finishes. Card numbers arrive from the card-search adapter (onresult), NFC
 * intents (onNewIntent), a reader-service broadcast or manual keyboard entry, and all leave with
 * result code 20 and extra HANDCARD. Scanned codes arrive from the reader started by the park-card
 * button, scanner broadcasts or onActivityResult; they pass through backData and leave with code
 * 22 and extra SCANCODE. Callbacks post Bundles keyed "value" to Handlers that update the dialog,
 * show a toast or finish. Receivers and the card search start in onResume and stop in onPause or
 * onDestroy.
 */
package www.pft.cc.smartterminal.modules.sale.pay.card;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.OneCardPayActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Implements HandleResult so the card-search and card-reader adapters, which are given this
 * activity as their callback, report back through onresult.
 */
public class OneCardPayActivity extends BaseActivity<OneCardPayPresenter,OneCardPayActivityBinding> implements OneCardPayContract.View,HandleResult {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * Card-search adapter chosen by BroadcastFactory for the device; set once in initView and used
     * by onPause, onDestroy and the retry paths.
     */
    private IBroadcast mIBroadcast;
    /**
     * Reader created on each park-card tap; its results come back to onresult with type Readcard.
     */
    private IReadcar mIReadcar;
    /**
     * Last decoded card number, written by both onresult and onNewIntent before it is returned.
     */
    private String cardID = "";
    /**
     * Time in milliseconds of the last reader-service broadcast, used for the 2-second gate in
     * ReadcardBroadcastReciver.
     */
    private long lastTime = 0;
    CustomKeyboard mCustomKeyboard;
    private PDialog dialog;//提示框
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Copied from the "modules" extra; backData uses it to restrict which codes are accepted.
     */
    private String skipPageType = "" ;//跳转的页面类型


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    //绑定VIEW
    private void initView() {
        llSearch.setVisibility(View.GONE);

        binding.setCardText(getString(R.string.input_card));
        binding.setTitle(getString(R.string.oneCardPay));
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
        if(getIntent() != null){
            // The extra defaults to 1, so only an explicit 0 hides card pay; any other value, or
            // no extra, follows the system setting.
            if(getIntent().getIntExtra("showQrcode",1) == 0){
                binding.setShowCardPay(false);
            }else{
                binding.setShowCardPay(Global._SystemSetting.isEnableOneCardPay());
            }
        }else{
            binding.setShowCardPay(Global._SystemSetting.isEnableOneCardPay());
        }

        // A missing "modules" extra becomes an empty string, so the equals check in backData never
        // sees null.
        String postal = getIntent().getStringExtra("modules");
        if (postal != null){
            skipPageType = postal;
        }else {
            skipPageType  ="";
        }

        // Portrait and landscape screens use different key layouts for the same keyboard view.
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd_h);
        }
        dialog = new PDialog(this);

        // L2 registers the scanner receiver once here, while I6310C and I900S register it in
        // onResume; onDestroy unregisters it for all three models.
        if(Global._PhoneModelType == Enums.PhoneModelType.L2){
            registerReceiver();
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so messages run on the
     * main thread and can touch the dialog from background callbacks.
     */
    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            dialog.setMessage(val);
        }
    };
    /**
     * Shows the posted text as a toast instead of in the dialog.
     */
    Handler Tohandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            Utils.Toast(OneCardPayActivity.this, val);
        }
    };

    @SuppressLint("HandlerLeak")
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("HANDCARD", val);
            returnIntent.putExtras(bundle);
            setResult(20, returnIntent);
            finish();
        }
    };


    /**
     * Returns the posted code as SCANCODE with result code 22; backData is the only sender.
     */
    Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("SCANCODE", val);
            returnIntent.putExtras(bundle);
            setResult(22, returnIntent);
            finish();
        }
    };

    /**
     * Handles the reader-service broadcast that carries a card number in the "code" extra and its
     * type in "name".
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long currentTime = System.currentTimeMillis();
                    // lastTime is updated on every broadcast, even dropped ones, so broadcasts at
                    // 0, 1500 and 3000 ms after an accepted one are all dropped because each gap
                    // is 1500 ms; the first broadcast always passes since lastTime starts at 0.
                    long dif = currentTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (dif > 2000) {
                        String CardNo = intent.getStringExtra("code");
                        String Type = intent.getStringExtra("name");

                        Message msg = new Message();
                        Bundle bundle = new Bundle();

                        // On S1000 an IC card number is left-padded with zeros to 10 characters,
                        // e.g. "12345" becomes "0000012345"; other types and models pass
                        // unchanged.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(CardNo) && !StringUtils.isNullOrEmpty(Type) && Type.equals("IC")) {
                                int len = CardNo.length();
                                for (int i = len; i < 10; i++) {
                                    CardNo = "0" + CardNo;
                                }
                            }
                        }
                        bundle.putString("value", CardNo);
                        msg.setData(bundle);
                        saoMaHandler.sendMessage(msg);

                    }
                }

            } catch (Exception ex) {
                // Failures are shown in the dialog rather than ending the screen.
                String errorMsg = AuctionException.getMessage(ex);
                dialog.setMessage(errorMsg);
                L.i(ex.getMessage());
            }
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        // onPause stops the search, so it is restarted on every resume.
        postDelayedSearchCard();

        // Pairs with onPause, which unregisters and nulls the receiver, so there is at most one
        // registration per resume cycle.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }

        try{
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                registerReceiver();
            }
        }catch (Exception ex){
            L.e(ex);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        // Relies on initView having created the adapter before the first pause.
        mIBroadcast.stopSearch();
    }

    //重写实现结果回调的方法
    @Override
    public void onresult(final HandleResult.HandleResultType type, String code, final String value) {

        // Results that arrive after finish has been called are dropped so setResult is not called
        // again.
        if (isFinishing()){
            return;
        }
        Message msg = new Message();
        Bundle bundle = new Bundle();

        if (type == HandleResult.HandleResultType.Broadcast) {//一卡通
            if (code.equals("200")) {
                // These models deliver the card number already in decimal; every other model
                // delivers hex bytes that are converted below.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4 || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    cardID = value.toString();
                } else {
                    String valueCode = "";
                    // Walks the first four bytes backwards, reversing their order: "78563412"
                    // gives the pairs 12, 34, 56, 78 and so "12345678". Only the first eight hex
                    // characters are read.
                    for (int i = 8; i > 1; i -= 2) {
                        String value1 = value.substring(i - 2, i);
                        valueCode += value1;
                    }
                    // Parsed as an unsigned base-16 value; four bytes reach 4294967295, beyond int
                    // range, and never exceed 10 decimal digits, e.g. 0x12345678 is 305419896.
                    BigInteger bigInteger = new BigInteger(valueCode, 16);
                    cardID = String.valueOf(bigInteger);
                }
                // Zeros are prepended until the number has 10 digits, e.g. 305419896 becomes
                // 0305419896.
                while (cardID.length() < 10) {
                    cardID = "0" + cardID;
                }
                if (cardID != null && !cardID.isEmpty()) {
                    Intent returnIntent = new Intent();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("HANDCARD", cardID);
                    returnIntent.putExtras(bundle2);
                    setResult(20, returnIntent);
                    finish();
                } else {
                    bundle.putString("value", getString(R.string.val_err));
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                    // Restarts the search so another card can be presented.
                    mIBroadcast.searchCard();
                }
            }
        } else if(type == HandleResult.HandleResultType.PFTService){
            // Code 205 from the service carries a JSON reply that is parsed below.
            if(code.equals("205")){
                resultCardInfo(value);
            }
        }else if (type == HandleResult.HandleResultType.Readcard) {//扫码
            if (code.equals("200")) {
                backData(value);
            }
        }

    }

    private void resultCardInfo(String resultJson){

        // An empty "data" array is rewritten as an empty object so Gson can map it onto
        // CardPayInfo.
        resultJson = resultJson.replace("\"data\":[]","\"data\":{}");
        Message msg = new Message();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        try {
            CardPayInfo cardPayInfo = gson.fromJson(resultJson, CardPayInfo.class);
            // Code 200 shows the message as a toast; any other code shows it in the dialog;
            // neither branch finishes the screen.
            if (cardPayInfo.getCode() == 200) {
                bundle.putString("value",cardPayInfo.getMsg());
                msg.setData(bundle);
                Tohandler.sendMessage(msg);
            }else{
                bundle.putString("value", cardPayInfo.getMsg());
                msg.setData(bundle);
                mhandler.sendMessage(msg);
            }
        }catch (Exception ex){
            String msgError = AuctionException.getMessage(ex);
            dialog.setMessage(msgError);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only the adapter whose class has the same simple name as BroadcastZeroAdapter reads
        // cards through NFC intents; with any other adapter new intents are ignored.
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
            try {
                try {
                    cardID = resolveIntent(intent);
                } catch (Exception ex) {
                    String msgError = AuctionException.getMessage(ex);
                    dialog.setMessage(msgError);
                    L.e(ex);
                }
                if (cardID != null && !cardID.isEmpty()) {
                    Intent returnIntent = new Intent();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("HANDCARD", cardID);
                    returnIntent.putExtras(bundle2);
                    setResult(20, returnIntent);
                    finish();
                } else {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", getString(R.string.val_err));
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                    mIBroadcast.searchCard();
                }

            } catch (Exception ex) {
                String msgError = AuctionException.getMessage(ex);
                dialog.setMessage(msgError);
                L.e(ex);
            }
        }
    }

    /**
     * Decodes the NFC tag ID the same way as onresult: hex string, first four bytes reversed,
     * parsed as base 16 and padded to 10 digits. Returns an empty string for a null intent or for
     * any exception, such as a missing extra or an ID shorter than four bytes, after showing the
     * error.
     */
    private String resolveIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        try {
            byte[] myNFCID = intent.getByteArrayExtra("android.nfc.extra.ID");
            String cardId = Utils.byteToHexString(myNFCID, myNFCID.length);

            String value = "";
            for (int i = 8; i > 1; i -= 2) {
                String value1 = cardId.substring(i - 2, i);
                value += value1;
            }
            BigInteger bigInteger = new BigInteger(value, 16);
            value = String.valueOf(bigInteger);
            while (value.length() < 10) {
                value = "0" + value;
            }
            return value;
        } catch (Exception ex) {
            String msgError = AuctionException.getMessage(ex);
            dialog.setMessage(msgError);
            L.e(ex);
            return "";
        }
    }

    //手动输入一卡通
    public void onSure() {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (binding.getEditCard() != null && !binding.getEditCard().isEmpty()) {
            Intent returnIntent = new Intent();
            Bundle bundle2 = new Bundle();
            bundle2.putString("HANDCARD", binding.getEditCard());
            returnIntent.putExtras(bundle2);
            setResult(20, returnIntent);
            finish();
        } else {
            bundle.putString("value", getString(R.string.inputOneCard));
            msg.setData(bundle);
            mhandler.sendMessage(msg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter only hides the custom keyboard; the event still goes on to the default handling
        // below.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // A null event is reported as not handled rather than passed to the superclass.
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.llBack, R.id.llParkCard, R.id.btnConfirm})
    public void onViewClicked(View view) {
        // Taps that AntiShake flags as repeats of the same view only show a toast.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            Toast.makeText(this, getString(R.string.click_repeatedly),  Toast.LENGTH_LONG).show();
            return;
        }

        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llParkCard:
                yqCardPay();
                break;
            case R.id.btnConfirm:
                onSure();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Opens a reader whose result arrives in onresult with type Readcard and then goes to
     * backData.
     */
    private void yqCardPay() {

        // A new reader is created on every tap; the previous one is closed first.
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(this,this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            // libload defaults to true, so the txtResult path is tried even when the extra is
            // absent; a non-empty txtResult is formatted and returned before the request code is
            // checked.
            if ((data.getBooleanExtra("libload", true))) {
                String txtResult = data.getStringExtra("txtResult");
                if(!StringUtils.isNullOrEmpty(txtResult)) {
                    txtResult = ScanCodeHandle.getInstance().formatScanCodeData(txtResult);
                    backData(txtResult);
                    return;
                }
            }

            // Request 1 reads the "result" extra; request 3 decodes the reply through SunmiUtils.
            if(requestCode==1){
                String result = data.getExtras().getString("result");
                backData(result);

            } else if (requestCode==3){ //商米扫码返回内容
                String result = SunmiUtils.getScanQrCodeBySunmi(requestCode,data);
                backData(result);
            }
        }

    }

    /**
     * Shared exit for all scanned codes: empty input is ignored, and the code is returned through
     * scanHandler only when it passes the shopping-settlement check.
     */
    private void backData(String result){
        if (StringUtils.isNullOrEmpty(result)){
            return;
        }

        /**
         * 从商城结算页扫码的只允许扫aio一卡通
         */
        boolean checkAioResult = "ShoppingSettlementActivity".equals(skipPageType);
        // Coming from ShoppingSettlementActivity, a code must start with "AIO" and also pass
        // SuperOneCardUitls.isSuperOneCardQrCode; either failure shows the same message and keeps
        // the screen open.
        if (checkAioResult && !result.startsWith("AIO")){
            showErrorMsg(getString(R.string.shopping_no_support_one_card));
            return;
        }

        if (checkAioResult && result.startsWith("AIO") && !SuperOneCardUitls.isSuperOneCardQrCode(result)){
            showErrorMsg(getString(R.string.shopping_no_support_one_card));
            return;
        }


        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", result);
        msg.setData(bundle);
        scanHandler.sendMessage(msg);
    }

    /**
     * Closes the reader and releases the card-search adapter when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIReadcar != null){
            mIReadcar.close();
        }
        if(mIBroadcast != null){
            mIBroadcast.onDestroy();
        }
        try{
            // Mirrors the three models that register the scanner receiver; errors are only logged.
            if(Global._PhoneModelType == Enums.PhoneModelType.I6310C
                    ||Global._PhoneModelType == Enums.PhoneModelType.I900S
                    ||Global._PhoneModelType == Enums.PhoneModelType.L2 ){

                if(receiver != null){
                    unregisterReceiver(receiver);
                }
            }

        }catch (Exception ex) {
            L.e(ex);
        }
    }

    public void postDelayedSearchCard(){

        // On the Urovo ID-card reader that BaseObdeLor reports, the search starts 500 ms after
        // resume; elsewhere it starts at once.
        if (BaseObdeLor.isUrovoYzfutureIDCard()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mIBroadcast != null) {
                        mIBroadcast.searchCard();
                    }
                }
            },500);
        }else {

            if (mIBroadcast != null) {
                mIBroadcast.searchCard();
            }
        }
    }

    /**
     * Receives scanner broadcasts and passes the formatted code to backData.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing()){
                return;
            }
            String data = null;
            // ACTION_DECODE_DATA carries the code in "barcode_string"; the other registered action
            // carries it in "data".
            if (intent != null && intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {
                data = intent.getStringExtra("barcode_string");
            } else {
                data = intent.getStringExtra("data");
            }


            // The key includes the scanned text, so the 2000 ms repeat check applies to each code
            // value separately.
            if (AntiShake.check("qrcode-" + data, 2000)) { //判断是否多次扫码
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }
            if(!StringUtils.isNullOrEmpty(data)) {
                String finalStringCode = ScanCodeHandle.getInstance().formatScanCodeData(data);
                backData(finalStringCode);
            }

        }

    };

    /**
     * Listens for both scanner actions on the one receiver field that onDestroy unregisters.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.ACTION_DECODE_DATA");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    @Override
    protected int getLayout() {
        return R.layout.one_card_pay_activity;
    }
}
