/*
 * Collects a one-card number or a scanned code and hands it back to the calling activity as an
 * Intent result, then closes. Input arrives by several routes: typed text via onSure, the card
 * broadcast adapter or reader callbacks in onresult, NFC intents in onNewIntent, a system
 * broadcast receiver, and results from scanner activities. Each route posts a Message to one of
 * four Handlers. Those Handlers either show a message in the dialog, show a toast, or call
 * setResult with code 20 (key "HANDCARD") or 22 (key "SCANCODE") and finish. The broadcast search
 * and the receiver are started in onResume and stopped in onPause, so card input is only taken
 * while the screen is in front.
 */
package www.pft.cc.smartterminal.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.ActivityHandCardPayBinding;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 用于手工输入信息或扫描获取一卡通信息
 *
 */
public class OneCardPayActivity extends BaseAppCompatActivity implements HandleResult {

    CustomKeyboard mCustomKeyboard;
    ActivityHandCardPayBinding binding;
    /**
     * Card number shared by onresult and onNewIntent; both routes overwrite it before returning it
     * under "HANDCARD".
     */
    private String cardID = "";
    //提示语
    private PDialog dialog;
    //初始化广播
    private IBroadcast mIBroadcast;
    //初始化读卡
    private IReadcar mIReadcar;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private LinearLayout yqCard;
    //记录刷卡时间解决多次触发
    private long lastTime = 0;


    /**
     * These Handlers are created with the no-argument constructor during activity construction, so
     * they bind to the main looper. Reader and broadcast callbacks can therefore post here, and
     * the UI work runs on the UI thread. This one shows the "value" text in the progress dialog
     * and leaves the screen open.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            dialog.setMessage(value);
        }
    };

    /**
     * Shows "value" as a toast; used only when a card-pay query answers with code 200.
     */
    Handler Tohandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            Utils.Toast(OneCardPayActivity.this, value);
        }
    };

    /**
     * Returns "value" as a card number with result code 20 and closes the screen; used by the
     * system broadcast receiver path.
     */
    Handler saoMaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            Intent inting = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("HANDCARD", value);
            inting.putExtras(bundle);
            setResult(20, inting);
            finish();
        }
    };

    /**
     * Returns "value" as a scanned code with result code 22 and closes the screen; this is where
     * backData always ends up.
     */
    Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            Intent inting = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("SCANCODE", value);
            inting.putExtras(bundle);
            setResult(22, inting);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hand_card_pay);
        binding.setCardText(getString(R.string.input_card));
        binding.setTitle(getString(R.string.oneCardPay));

        //获取广播接收器
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
        // Only toggles the card-pay section of the layout; the other input routes are set up
        // whatever this flag is.
        binding.setShowCardPay(Global._SystemSetting.isEnableOneCardPay());
        //绑定自定义键盘
        if (Global._EnablePortraitScreen) {
            // Portrait and landscape screens load different hex keyboard layouts into the same
            // keyboard view.
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd_h);
        }

        //加载对话框
        dialog = new PDialog(this);
        //一卡通直接读卡通道
        yqCard = findViewById(R.id.yq_one_card);
        // Each tap rebuilds the card reader through yqCardPay; its result comes back through
        // onresult as a Readcard result.
        yqCard.setOnClickListener(view -> {
            yqCardPay();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Searching restarts on every resume because onPause stops it.
        if (mIBroadcast != null) {
            //初始化广播
            mIBroadcast.searchCard();
        }
        // The receiver is nulled in onPause, so each resume registers a fresh one and it is never
        // registered twice.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter iff = new IntentFilter();
            iff.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            iff.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, iff);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here and clearing the field keeps the register/unregister calls paired
        // across pause/resume cycles.
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        mIBroadcast.stopSearch();
    }

    //返回
    public void handCarBack(View view) {
        finish();
    }

    /**
     * HandleResult callback used by the broadcast adapter, the card-pay service and the card
     * reader; only results with "200" (Broadcast, Readcard) or "205" (PFTService) are acted on,
     * and all other codes are ignored.
     */
    @Override
    public void onresult(HandleResultType type, String result, String obj) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (type == HandleResultType.Broadcast) {
            if (result.equals("200")) {
                // On these four models the adapter already supplies the card number, so it is used
                // as is; other models supply a hex UID that is converted below.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4
                        || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    cardID = obj.toString();
                } else {
                    //前4个字节按倒序拼接后转为十进制卡号
                    StringBuilder strBuider = new StringBuilder();
                    // The loop steps i through 7, 5, 3 and 1 (the extra decrement skips a value
                    // each pass), taking hex pairs at 6–8, 4–6, 2–4 and 0–2. This reverses the
                    // first four bytes; for example "01000000" becomes "00000001". It needs at
                    // least 8 hex characters, or substring throws.
                    for (int i = 8; i > 1; i--) {
                        i--;
                        strBuider.append(obj.substring(i - 1, i + 1));
                    }
                    // Continuing the example, "00000001" parsed as hex is 1, which the padding
                    // loop then turns into "0000000001".
                    BigInteger bia = new BigInteger(strBuider.toString(), 16);
                    cardID = bia.toString();
                }
                //如果卡号小于10位前面补0
                while (cardID.length() < 10) {
                    cardID = "0" + cardID;
                }
                if (cardID == null || cardID.isEmpty()) {
                    bundle.putString("value", getString(R.string.val_err));
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                    mIBroadcast.searchCard();
                } else {
                    // A successful read closes the screen at once with result code 20.
                    Intent inting = new Intent();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("HANDCARD", cardID);
                    inting.putExtras(bundle1);
                    setResult(20, inting);
                    finish();
                }
            }
        } else if (type == HandleResultType.PFTService) {
            // Code "205" carries a JSON card-pay reply, which resultCardInfo parses and reports.
            if (result.equals("205")) {
                resultCardInfo(obj);

            }
        } else if (type == HandleResultType.Readcard) {
            // Reader data is returned like a scan, with result code 22, not as a card number.
            if (result.equals("200")) {
                backData(obj);
            }
        }
    }

    private void resultCardInfo(String info) {
        // Rewrites an empty JSON array under "data" into an empty object before Gson maps the
        // reply onto CardPayInfo.
        info = info.replace("\"data\":[]", "\"data\":{}");
        Message msg = new Message();
        Bundle bundle = new Bundle();
        Gson mGson = new Gson();
        try {
            CardPayInfo cardPayInfo = mGson.fromJson(info, CardPayInfo.class);
            // Code 200 shows the server message as a toast; any other code puts the message in the
            // dialog. A parse failure also goes to the dialog, through the catch.
            if (cardPayInfo.getCode() == 200) {
                bundle.putString("value", cardPayInfo.getMsg());
                msg.setData(bundle);
                Tohandler.sendMessage(msg);
            } else {
                bundle.putString("value", cardPayInfo.getMsg());
                msg.setData(bundle);
                mhandler.sendMessage(msg);
            }
        } catch (Exception ex) {
            String errMessage = AuctionException.getMessage(ex);
            dialog.setMessage(errMessage);
        }
    }


    /**
     * NFC tag intents are handled only when the broadcast instance is a BroadcastZeroAdapter,
     * compared by simple class name. With any other adapter the intent is ignored and cards come
     * in through onresult instead. An empty result restarts the search so the user can tap again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        //如果启用了广播就直接返回
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {

            try {
                cardID = resolveIntent(intent);
                if (cardID == null || cardID.isEmpty()) {
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", getString(R.string.val_err));
                    msg.setData(bundle);
                    mhandler.sendMessage(msg);
                    mIBroadcast.searchCard();
                }
                else {
                    Intent inting = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("HANDCARD", cardID);
                    inting.putExtras(bundle);
                    setResult(20, inting);
                    finish();
                }
            } catch (Exception ex) {
                String errM = AuctionException.getMessage(ex);
                dialog.setMessage(errM);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Turns the NFC tag ID into a decimal card number of at least 10 digits, using the same
     * reverse-first-four-bytes rule as onresult. It returns "" for a null intent or on any
     * exception, such as a missing ID or an ID shorter than four bytes, after showing the error in
     * the dialog.
     */
    private String resolveIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        try {
            byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            String funCard = Utils.byteToHexString(id, id.length);
            //前4个字节按倒序拼接后转为十进制卡号
            StringBuilder strBuider = new StringBuilder();

            // For example, ID bytes 0A 00 00 00 give hex "0A000000", which is reversed to
            // "0000000A" and becomes decimal 10, padded to "0000000010".
            for (int i = 8; i > 1; i--) {
                i--;
                strBuider.append(funCard.substring(i - 1, i + 1));
            }
            BigInteger bia = new BigInteger(strBuider.toString(), 16);
            funCard = bia.toString();
            //如果卡号小于10位前面补0
            while (funCard.length() < 10) {
                funCard = "0" + funCard;
            }
            return funCard;
        } catch (Exception ex) {
            String errM = AuctionException.getMessage(ex);
            dialog.setMessage(errM);
            ex.printStackTrace();
            return "";
        }
    }


    //输入卡号
    public void onSure(View view) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        // Empty or null input keeps the screen open with a prompt; any other text is returned
        // unchanged with result code 20, without padding or validation.
        if (binding.getEditCard() == null || binding.getEditCard().isEmpty()) {
            bundle.putString("value", getString(R.string.inputOneCard));
            msg.setData(bundle);
            mhandler.sendMessage(msg);
        } else {
            Intent inting = new Intent();
            Bundle bundle1 = new Bundle();
            bundle1.putString("HANDCARD", binding.getEditCard());
            inting.putExtras(bundle1);
            setResult(20, inting);
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter hides the custom keyboard, but the key is still passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Listens for two actions but acts only on the ReadIDCardServers action; the printer-service
     * action is received and ignored.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    //判断是否为重复触发点击事件
                    long currentTime = System.currentTimeMillis();
                    long diffTime = currentTime - lastTime;
                    lastTime = currentTime;
                    // Debounce: a broadcast within 2000 ms of the previous one is dropped.
                    // lastTime is updated even for dropped events, so events every 1 s keep being
                    // dropped after the first. The first event always passes because lastTime
                    // starts at 0.
                    if (diffTime > 2000) {
                        String strCode = intent.getStringExtra("code");
                        String msg = intent.getStringExtra("name");
                        // Padding applies only on the S1000 model with a non-empty code and name
                        // equal to "IC"; in every other case the code is returned as received,
                        // possibly null.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(strCode) && !StringUtils.isNullOrEmpty(msg)) {
                            if (msg.equals("IC")) {
                                int length = strCode.length();
                                //如果卡号小于10位前面补0
                                if (length < 10) {
                                    // Prepends one "0" for each missing digit, so "12345" (length
                                    // 5) gets five zeros and becomes "0000012345".
                                    for (int i = length; i < 10; i++) {
                                        strCode = "0" + strCode;
                                    }
                                }
                            }
                        }
                        Message cha = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", strCode);
                        cha.setData(bundle);
                        saoMaHandler.sendMessage(cha);
                    }
                }
            } catch (Exception e) {
                String errM = AuctionException.getMessage(e);
                dialog.setMessage(errM);
                L.i(e.getMessage());
            }
        }
    }

    /**
     * Closes any previous reader first, so repeated taps do not leave several readers open.
     */
    private void yqCardPay() {
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        // A missing "libload" extra counts as true, so a non-empty "txtResult" is formatted and
        // returned whatever the request code.
        if (data.getBooleanExtra("libload", true)) {
            String strResult = data.getStringExtra("txtResult");
            if (!StringUtils.isNullOrEmpty(strResult)) {
                strResult = ScanCodeHandle.getInstance().formatScanCodeData(strResult);
                backData(strResult);
                return;
            }
        }
        // Otherwise request code 1 returns the raw "result" extra, request code 3 is decoded by
        // SunmiUtils, and any other code is ignored.
        if (requestCode == 1) {
            backData(data.getExtras().getString("result"));
        } else if (requestCode == 3) {
            String qrCodeBySunmi = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            backData(qrCodeBySunmi);
        }
    }

    /**
     * Routes every scan-type result through scanHandler, which ends the activity with code 22,
     * even when the result is null or empty.
     */
    private void backData(String result) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", result);
        msg.setData(bundle);
        scanHandler.sendMessage(msg);
    }


    /**
     * Releases the reader and the broadcast adapter; the receiver was already unregistered in
     * onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIReadcar != null) {
            mIReadcar.close();

        }
        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }
    }
}
