/*
 * Screen for the time-card payment step that collects one identifier, hands it back to the calling
 * activity and then finishes. A card number can come from the hardware broadcast adapter's
 * callback, an NFC tag intent, a card-reader service broadcast or the on-screen keyboard entry. It
 * is returned with result code 21 under "HANDCARD". Scanned codes can come from the card reader
 * callback, a scanner broadcast or a scan activity result, and go back with result code 23 under
 * "SCANCODE". Most callbacks do not touch the UI themselves; they post a Bundle with a "value"
 * string to Handlers owned by the activity, which show a dialog or toast, or set the result and
 * finish. Card search starts in onResume and stops in onPause, and each receiver is registered and
 * unregistered in matching lifecycle methods.
 */
package www.pft.cc.smartterminal.modules.sale.pay.timing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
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
import www.pft.cc.smartterminal.model.Enums.PhoneModelType;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 计时卡缴费
 */

public class TheTimingPayActivity extends BaseActivity<TheTimingPayPresenter, OneCardPayActivityBinding> implements TheTimingPayContract.View,HandleResult {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Last card number resolved by the broadcast or NFC path. It starts empty and is overwritten
     * on each read.
     */
    private String cardID="";
    private IBroadcast mIBroadcast;
    private PDialog dialog;
    CustomKeyboard mCustomKeyboard;
    /**
     * Time in ms of the last ReadIDCardServers broadcast. The reader receiver uses it to drop
     * repeats within 2 s; the initial 0 always lets the first one through.
     */
    private long lastTime = 0;
    /**
     * Non-null only between onResume and onPause. The null check in onResume keeps it from being
     * registered twice.
     */
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Replaced on each timeCardPay click after the previous instance is closed; the last one is
     * closed in onDestroy.
     */
    private IReadcar mIReadcar;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView(){
        // Binding has to happen first because llSearch is used on the next line.
        ButterKnife.bind(this);
        llSearch.setVisibility(View.GONE);
        binding.setCardText(this.getString(R.string.input_card));
        binding.setTitle(this.getString(R.string.time_card));
        // The activity is passed as both arguments and implements HandleResult, whose onresult
        // handles the Broadcast type.
        mIBroadcast= BroadcastFactory.getBroadcastInstance(this, this);
        binding.setShowCardPay(false);

        // The portrait flag picks the keyboard layout: hexkbd for portrait, hexkbd_h otherwise.
        if (Global._EnablePortraitScreen)
            mCustomKeyboard= new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd);
        else
            mCustomKeyboard= new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd_h);
        dialog=new PDialog(this);
        // The scanner receiver is registered only on L2, and onDestroy unregisters it under the
        // same check.
        if(Global._PhoneModelType== PhoneModelType.L2){
            registerReceiver();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Search restarts on every resume because onPause stops it.
        postDelayedSearchCard();
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter mIntentFilter = new IntentFilter();
            mIntentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            mIntentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            this.registerReceiver(mReadcardBroadcastReciver, mIntentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        mIBroadcast.stopSearch();
    }

    @Override
    public void onresult(HandleResultType type, String result,String msg) {
        // Callbacks that arrive after finish() are dropped, so a closing screen sets no second
        // result.
        if (isFinishing())return;
        Bundle b;
        Message m=new Message();
        Intent intent;
        if (type == HandleResultType.Broadcast) {
            // Only a "200" result carries a card number; anything else is ignored and the search
            // is not re-armed.
            if (!result.equals("200")) return;
            // These models deliver the number ready to use. On others the message is hex, and its
            // first four bytes are reversed and read as one unsigned decimal number.
            if(Global._PhoneModelType == PhoneModelType.S1000 || Global._PhoneModelType == PhoneModelType.HMPOS4 || Global._PhoneModelType == PhoneModelType.I900S || Global._PhoneModelType == PhoneModelType.I9100){
                cardID=msg.toString();
            }else {
                StringBuilder strTmp = new StringBuilder();
                for (int i = 8; i > 1; i -= 2)
                    strTmp.append(msg.substring(i - 2, i));
                cardID = String.valueOf(new BigInteger(strTmp.toString(), 16));
            }
            // Zeros are prepended up to 10 digits: "01000000" gives 1, then "0000000001".
            while (cardID.length() < 10)
                cardID= "0" + cardID;
            if (cardID == null || cardID.isEmpty()) {
                b=new Bundle();
                b.putString("value",getString(R.string.val_err));
                m.setData(b);
                mhandler.sendMessage(m);
                mIBroadcast.searchCard();
                return;
            }
            // Result code 21 with "HANDCARD" is the card-number reply shared by every card path on
            // this screen.
            intent=new Intent();
            Bundle bundle=new Bundle();
            bundle.putString("HANDCARD",cardID);
            intent.putExtras(bundle);
            setResult(21, intent);
            finish();
        }else if(type == HandleResultType.PFTService){
            // 205 marks a service reply holding CardPayInfo JSON; other codes are ignored.
            if (result.equals("205")) {
                resultCardInfo(msg);
            }
        }else if(type == HandleResultType.Readcard){
            // A "200" reader result is returned as a scan code (result 23), not as a card number.
            if (result.equals("200")) {
                backData(msg);
            }
        }
    }

    private void resultCardInfo(String json){
        // An empty "data" array is rewritten as an empty object before parsing. Only that exact
        // spelling without spaces is matched, so "data": [] is left unchanged.
        json=json.replace("\"data\":[]", "\"data\":{}");
        Message m=new Message();
        Bundle b=new Bundle();
        Gson gson = new Gson();
        CardPayInfo cardPayInfo;
        try {
            cardPayInfo = gson.fromJson(json, CardPayInfo.class);
            // Code 200 is shown as a toast through Tohandler; any other code goes to the dialog
            // through mhandler.
            if (cardPayInfo.getCode() == 200) {
                b.putString("value", cardPayInfo.getMsg());
                m.setData(b);
                Tohandler.sendMessage(m);
            }else {
                b.putString("value", cardPayInfo.getMsg());
                m.setData(b);
                mhandler.sendMessage(m);
            }
        }catch (Exception e){
            String errMsg=AuctionException.getMessage(e);
            dialog.setMessage(errMsg);
        }
    }

    /**
     * Scanner receiver, registered only on L2. An absent or empty "data" extra is ignored;
     * otherwise the formatted code is returned as a scan result.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing())return;
            String message = intent.getStringExtra("data");
            if (message == null || message.isEmpty()) {
                return;
            }

            message = ScanCodeHandle.getInstance().formatScanCodeData(message);
            backData(message);
        }
    };

    @Override
    public void onNewIntent(Intent intent) {
        // NFC intents are handled only when the broadcast adapter's class has the same simple name
        // as BroadcastZeroAdapter.
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
            try {
                try {
                    // resolveIntent catches its own failures and returns an empty string, which
                    // leads to the error branch below.
                    cardID=resolveIntent(intent);
                } catch (Exception e) {
                    String errMsg=AuctionException.getMessage(e);
                    dialog.setMessage(errMsg);
                    L.e(e);
                }
                if(cardID!=null && !cardID.isEmpty()){
                    Intent in=new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putString("HANDCARD",cardID);
                    in.putExtras(bundle);
                    setResult(21, in);
                    finish();
                }else{
                    Message m=new Message();
                    Bundle b=new Bundle();
                    b.putString("value",getString(R.string.val_err));
                    m.setData(b);
                    mhandler.sendMessage(m);
                    mIBroadcast.searchCard();
                }
            } catch (Exception e) {
                String errMsg=AuctionException.getMessage(e);
                dialog.setMessage(errMsg);
                L.e(e);
            }
        }
    }

    /**
     * Reads the tag UID from NfcAdapter.EXTRA_ID as hex. It takes the first four bytes in reverse
     * order as one unsigned decimal and left-pads the result to 10 digits. For example, hex
     * starting "A1B2C3D4" becomes "D4C3B2A1", which is 3569595041. A null intent returns empty. A
     * missing extra or fewer than eight hex characters throws inside the try; the error is shown
     * in the dialog and empty is returned.
     */
    private String resolveIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        try {
            String cardId16 = "";
            byte[] buffer = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            cardId16 = Utils.byteToHexString(buffer, buffer.length);
            StringBuilder strTmp = new StringBuilder();
            for (int i = 8; i > 1; i -= 2)
                strTmp.append(cardId16.substring(i - 2, i));
            cardId16 = String.valueOf(new BigInteger(strTmp.toString(), 16));
            while (cardId16.length() < 10)
                cardId16 = "0" + cardId16;
            return cardId16;
        }catch (Exception e) {
            String errMsg=AuctionException.getMessage(e);
            dialog.setMessage(errMsg);
            L.e(e);
        }
        return "";
    }

    /**
     * Manual entry path. The keyboard text bound to the layout is returned as typed, with no
     * padding. Null or empty text shows a prompt and keeps the screen open.
     */
    public void onSure() {
        Bundle b;
        Message m=new Message();
        if (binding.getEditCard() == null || binding.getEditCard().isEmpty()) {
            b=new Bundle();
            b.putString("value",getString(R.string.inputOneCard));
            m.setData(b);
            mhandler.sendMessage(m);
            return;
        }

        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putString("HANDCARD",binding.getEditCard());
        intent.putExtras(bundle);
        setResult(21, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter hides the custom keyboard but is still passed on to the default handling below.
        if(keyCode== KeyEvent.KEYCODE_ENTER){
            mCustomKeyboard.hideCustomKeyboard();
        }
        if (event == null)
            return false;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handlers built without a Looper attach to the thread that creates the activity, so
     * handleMessage runs on the UI thread whichever thread posted. This one shows the "value"
     * string in the dialog.
     */
    Handler mhandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            String message=bundle.getString("value");
            dialog.setMessage(message);
        }
    };
    /**
     * Shows the "value" string as a toast; it is posted to only by resultCardInfo for a code-200
     * reply.
     */
    Handler Tohandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            String message=bundle.getString("value");
            Utils.Toast(TheTimingPayActivity.this,message);
        }
    };
    /**
     * Returns the padded reader-service number as a card result (21, "HANDCARD") and closes the
     * screen.
     */
    Handler saoMaHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            String message=bundle.getString("value");
            Intent in=new Intent();
            Bundle b=new Bundle();
            b.putString("HANDCARD",message);
            in.putExtras(b);
            setResult(21, in);
            finish();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.one_card_pay_activity;
    }

    @OnClick({R.id.llBack,R.id.llParkCard, R.id.btnConfirm})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            // llParkCard opens the card reader instead of returning anything itself.
            case R.id.llParkCard:
                timeCardPay();
                break;
            case R.id.btnConfirm:
                onSure();
                break;
        }
    }

    /**
     * Only the ReadIDCardServers action is acted on, although onResume also subscribes this
     * receiver to the printer service action.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try{
                if(intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")){
                    // lastTime is updated even for dropped broadcasts. Reads arriving less than 2
                    // s apart therefore keep being dropped until a gap of over 2 s occurs.
                    long diff = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (diff > 2000) { //当前时间差大于2s,防止误操作
                        String code = intent.getStringExtra("code");
                        String cardType = intent.getStringExtra("name");
                        boolean isCard = false;//是否是IC卡

                        // The inner if is the whole body of this one. On S1000, an IC card with
                        // both extras present is padded here, for example "12345" becomes
                        // "0000012345", and it is flagged so the generic padding below is skipped.
                        if (Global._PhoneModelType == PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(cardType))
                            if (cardType.equals("IC")){
                                isCard = true;
                                for(int i=code.length();i<10;i++){
                                    code = "0"+code;
                                }
                            }
                        Message m=new Message();
                        Bundle b=new Bundle();
                        // All other codes are left-padded with zeros to 10 digits too. A null
                        // code throws here and ends in the catch below.
                        if (!isCard) {
                            while (code.length() < 10)
                                code= "0" + code;
                        }
                        b.putString("value",code);
                        m.setData(b);
                        saoMaHandler.sendMessage(m);
                    }
                }
            } catch (Exception e) {
                String errMsg=AuctionException.getMessage(e);
                dialog.setMessage(errMsg);
                L.i(e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the reader opened by timeCardPay and the broadcast adapter. The scanner
        // receiver is unregistered under the same L2 condition used to register it, with failures
        // caught.
        if(mIReadcar!=null)mIReadcar.close();
        if(mIBroadcast != null){
            mIBroadcast.onDestroy();
        }
        try {
            if(Global._PhoneModelType==PhoneModelType.L2 && receiver!=null){
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void postDelayedSearchCard(){
        // When the BaseObdeLor check is true, the search starts 500 ms later through a Handler on
        // the calling thread; otherwise it starts at once.
        if (BaseObdeLor.isUrovoYzfutureIDCard()){
            new Handler().postDelayed(new Runnable() {
                @Override
                public  void run() {
                    if (mIBroadcast!=null)
                        mIBroadcast.searchCard();
                }
            },500);
        }else {
            if (mIBroadcast!=null)
                mIBroadcast.searchCard();
        }
    }

    /**
     * Closing the previous reader first keeps only one open when the button is pressed repeatedly.
     */
    private void timeCardPay(){
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar= ReadcardFactory.getReadcardInstance(this,this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan returning no data intent changes nothing and keeps the screen open.
        if (data == null) {
            return;
        }

        // "libload" defaults to true when absent. Any non-empty "txtResult" is therefore taken
        // first, whatever the request code.
        if (data.getBooleanExtra("libload", true)) {
            String result = data.getStringExtra("txtResult");
            if (!StringUtils.isNullOrEmpty(result)) {
                backData(ScanCodeHandle.getInstance().formatScanCodeData(result));
                return;
            }
        }
        // Otherwise request code 1 reads "result" from the extras and code 3 decodes through the
        // utility helper; other codes are ignored.
        if (requestCode == 1) {
            Bundle bundle = data.getExtras();
            String barCodeValueStr = bundle.getString("result");
            backData(barCodeValueStr);
        }else if(requestCode ==3){
            backData(SunmiUtils.getScanQrCodeBySunmi(requestCode, data));
        }
    }

    /**
     * Every scan path ends here. The code goes through scanHandler, which replies with result 23
     * under "SCANCODE" even when the value is null.
     */
    private void backData(String data){
        Bundle b;
        Message m=new Message();
        b=new Bundle();
        b.putString("value",data);
        m.setData(b);
        scanHandler.sendMessage(m);
    }

    Handler scanHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle=msg.getData();
            String result=bundle.getString("value");
            Intent i = new Intent();
            Bundle bd = new Bundle();
            bd.putString("SCANCODE", result);
            i.putExtras(bd);
            setResult(23, i);
            finish();
        }
    };

    private  void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

}
