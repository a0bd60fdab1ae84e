/*
 * Collects a card number and hands it back to the calling activity as the "HANDCARD" extra with
 * result code 19, then finishes. The number can come from several sources: text typed on the
 * custom keyboard and confirmed, a reader result delivered to onresult by the adapter from
 * BroadcastFactory, an NFC intent in onNewIntent, an ID-card broadcast, or, on the PDA3505_LTE
 * model, a serial-port reader polled by a background thread. Background results reach the main
 * thread through Handlers, and errors are shown in the PDialog. onResume starts the search and
 * registers the receiver, onPause undoes both, and onDestroy closes the serial port and ends the
 * read loop.
 */
package www.pft.cc.smartterminal.modules.sale.pay.hand;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.zyapi.CommonApi;
import android.zyapi.Conversion;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.OneCardPayActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardParseUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Desciption:手工输入
 */
public class HandCardPayActivity extends BaseActivity<HandCardPayPresenter, OneCardPayActivityBinding> implements HandCardPayContract.View, HandleResult {
    /**
     * Message code used by the serial read thread to post the hex text of each read to
     * idCardHandler.
     */
    private static final int SHOW_RECV_DATA = 1;// 显示接收到的数据
    /**
     * Exact-length copy of the latest serial read, written only by the read thread.
     */
    private byte[] recv;
    private String strRead;
    CustomKeyboard mCustomKeyboard;
    /**
     * Last number taken from onresult or onNewIntent, left-padded with zeros to at least 10
     * characters.
     */
    private String cardID = "";
    private static final String Tag = "HandCardPayActivity";
    /**
     * Card-reader adapter for this device; searchCard starts a read and results come back through
     * onresult.
     */
    private IBroadcast mIBroadcast;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    public CommonApi mCommonApi;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time in milliseconds of the previous ID-card broadcast, used to drop broadcasts that arrive
     * within 2000 ms of it.
     */
    private long lastTime = 0;
    private static final String mCommPort = "/dev/ttyMT1";//串口名称
    private static final int mBaudRate = 9600; //波特率
    /**
     * Stays -1 until openCom returns a positive handle; send writes only while it is above zero.
     */
    private int mComFd = -1; //串口句柄
    /**
     * Each read asks for at most this many bytes, into a buffer one byte larger.
     */
    private final int MAX_RECV_BUF_SIZE = 512; //串口接收的最大缓存
    private Thread thread;
    /**
     * Loop condition of the read thread; onDestroy clears it so the loop ends after its current
     * pass.
     */
    private boolean isOpen = false; //串口是否打开的标识

    @Override
    protected void initInject() {
        // Lets HandCardPayActivity_MembersInjector store the presenter before it is used.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * Shows status and error text; it is created in initView, so every handler that writes to it
     * depends on initView having run.
     */
    private PDialog dialog;
    /**
     * 初始化View
     */
    private void initView() {
        ButterKnife.bind(this);
        llSearch.setVisibility(View.GONE);
        binding.setCardText(getString(R.string.input_card));
        binding.setTitle(getString(R.string.handCardPay));
        // Passing this as the HandleResult makes the adapter report reads through onresult.
        mIBroadcast = BroadcastFactory.getBroadcastInstance(HandCardPayActivity.this, this);
        binding.setShowCardPay(false);
        // Picks the keyboard layout that matches the portrait or landscape setting.
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.cardkeyboardview, R.xml.hexkbd_h);
        }
        dialog = new PDialog(this);
        // Only this model reads ID cards over the serial port; the other models rely on the
        // adapter and the broadcasts.
        if (Global._PhoneModelType == Enums.PhoneModelType.PDA3505_LTE) {
            openDiscernIDSerialPort();//串口身份证识别方式
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The search restarts on each resume because onPause stops it.
        postDelayedSearchCard();
        // The null check prevents a second registration; onPause unregisters the receiver and
        // resets it to null.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, filter);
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
    /**
     * Shows the "value" string from the message bundle in the dialog on the thread that created
     * the handler.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            dialog.setMessage(value);
        }
    };
    @Override
    public void onresult(HandleResultType type, String action, String data) {
        if (isFinishing()) {
            return;
        }
        android.os.Message msg = new android.os.Message();
        Bundle b = new Bundle();
        if (type == HandleResultType.Broadcast) {
            if (action.equals("200")) {//广播返回
                // These models deliver the number already in its final form.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4 || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {//16进制直接用
                    cardID = data.toString();
                } else {
                    // Reads the first four bytes (eight hex characters) in reverse pair order as
                    // an unsigned hex number. For example, data starting "78563412" gives
                    // "12345678", which is 305419896 and is padded to "0305419896". Data shorter
                    // than eight characters makes substring throw.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 8; i > 1; i = i - 2) {
                        stringBuilder.append(data.substring(i - 2, i));
                    }
                    BigInteger bigCard = new BigInteger(stringBuilder.toString(), 16); // 16代表16进制
                    cardID = String.valueOf(bigCard);
                }
                while (cardID.length() < 10) {
                    cardID = "0" + cardID;
                }
                if (cardID == null || cardID.isEmpty()) {
                    b.putString("value", getString(R.string.val_err));
                    msg.setData(b);
                    mhandler.sendMessage(msg);
                    mIBroadcast.searchCard();
                } else {
                    // Returns the number as "HANDCARD" with result code 19, the same contract used
                    // by every path here that finishes.
                    Intent mIntent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("HANDCARD", cardID);
                    mIntent.putExtras(mBundle);
                    setResult(19, mIntent);
                    finish();
                }
            }
        } else if (type == HandleResultType.PFTService) {
            if (action.equals("205")) {
                resultCardInfo(data);
            }
        }
    }

    /**
     * 打开串口
     */
    private void openDiscernIDSerialPort() {
        // Reads GPIO 86 as an input, switches it to an output and drives it to 1, then opens the
        // serial port. On success it waits 800 ms, writes the single byte 0xAA and starts the read
        // thread. If the port is already open, the same call closes it instead.
        mCommonApi = new CommonApi();
        //设置GPIO方向
        mCommonApi.setGpioDir(86, 0);
        mCommonApi.getGpioIn(86);
        //设置GPIO的输出方向为输出
        mCommonApi.setGpioDir(86, 1);
        // setGpioOut reports success with a return value of 0.
        if (0 == mCommonApi.setGpioOut(86, 1)) LogUtil.i( "Set Success");
        else LogUtil.i( "Set Fail");

        if (isOpen == false) {
            mComFd = mCommonApi.openCom(mCommPort, mBaudRate, 8, 'N', 1);
            if (mComFd > 0) {
                LogUtil.i( "Open the serial port successfully");
                isOpen = true;
                try {
                    // This runs from initView, so the main thread blocks for 800 ms before the
                    // first write.
                    Thread.sleep(800);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                byte[] callshow = {(byte) 0xAA};
                send(callshow);
                readData();
            } else {
                LogUtil.i( "Open the serial port fail");
                isOpen = false;
            }
        } else {
            mCommonApi.closeCom(mComFd);
            isOpen = false;
        }
    }

    /**
     * 循环读取识别结果
     */
    private void readData() {
        // Each pass reads up to 512 bytes. A result of zero or less waits 1 s and retries.
        // Otherwise the exact bytes are copied, converted to hex and posted as SHOW_RECV_DATA, so
        // parsing and finishing happen on the main thread.
        thread = new Thread() {
            public void run() {
                while (isOpen == true) {
                    // 读取串口数据
                    byte[] readBuf = new byte[MAX_RECV_BUF_SIZE + 1];
                    int ret = 0;
                    Log.d(Tag, "mComfd = " + mComFd);
                    ret = mCommonApi.readComEx(mComFd, readBuf, MAX_RECV_BUF_SIZE, 0, 0);
                    if (ret <= 0) {
                        Log.d(Tag, "read failed!!!! ret:" + ret);
                        try {
                            sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        continue;
                    } else {
                        recv = new byte[ret];
                        System.arraycopy(readBuf, 0, recv, 0, ret);
                    }
                    strRead = Conversion.Bytes2HexString(recv);
                    Log.d(Tag, "~~~Read[" + ret + "]:" + strRead);
                    if (strRead != null) {
                        Message msgshow = idCardHandler.obtainMessage(SHOW_RECV_DATA);
                        msgshow.obj = strRead;
                        msgshow.sendToTarget();
                    }
                }
            }

        };
        thread.start();
    }

    /**
     * 发送串口数据
     * @param data 发送的十六进制数组
     */
    private void send(byte[] data) {
        if (data == null) {
            return;
        }
        if (mComFd > 0) {
            Log.d(Tag, "发送数据data = " + data);
            mCommonApi.writeCom(mComFd, data, data.length);
            Log.d(Tag, "发送数据~~~~finish");
            android.os.Message msg = new android.os.Message();

            msg.what = 101;
            idCardHandler.sendMessageDelayed(msg, 60000);
        }
    }

    /**
     * Created on the main thread, so the parse-and-finish step and the repeated send both run
     * there.
     */
    private Handler idCardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_RECV_DATA:
                    // 解析身份证数据并返回
                    String str = (String) msg.obj;
                    LogUtil.i("显示数据1111======" , str);
                    // IDCardParseUtils turns the hex text into the card text, which is shown in
                    // the field and then returned.
                    str = IDCardParseUtils.idCarParsing(str);
                    binding.setEditCard(str);
                    LogUtil.i("转换后", str);
                    Intent mIntent = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("HANDCARD", str);
                    mIntent.putExtras(mBundle);
                    setResult(19, mIntent);
                    finish();

                    break;


                case 101:
                    send(Conversion.HexString2Bytes("1234567"));
                    break;
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending 101 or SHOW_RECV_DATA message, so no write or finish runs after
        // destruction.
        idCardHandler.removeCallbacksAndMessages(null);
        if (mCommonApi != null) {
            mCommonApi.closeCom(mComFd);
        }
        isOpen = false;
        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }
    }

    /**
     * Shows the "value" string as a toast; resultCardInfo uses it for replies with code 200 and
     * mhandler for all others.
     */
    Handler Tohandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            Utils.Toast(HandCardPayActivity.this,value);
        }
    };

    private void resultCardInfo(String data) {
        // Replaces an empty "data" array with an empty object before Gson parses the text; a
        // non-empty array is left as it is.
        data = data.replace("\"data\":[]", "\"data\":{}");

        android.os.Message msg = new android.os.Message();
        Bundle b = new Bundle();
        Gson gson = new Gson();
        // Parse failures and a null result land in the catch block, and their message goes to the
        // dialog; the activity stays open in every case.
        try {
            CardPayInfo info = gson.fromJson(data, CardPayInfo.class);
            if (info.getCode() == 200) {
                b.putString("value", info.getMsg());
                msg.setData(b);
                Tohandler.sendMessage(msg);
            } else {
                b.putString("value", info.getMsg());
                msg.setData(b);
                mhandler.sendMessage(msg);
            }
        } catch (Exception e) {
            String message = AuctionException.getMessage(e);
            dialog.setMessage(message);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (mIBroadcast != null) {
            if (mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
                try {
                    try {
                        cardID = resolveIntent(intent);
                    } catch (Exception e) {
                        String message = AuctionException.getMessage(e);
                        dialog.setMessage(message);
                        e.printStackTrace();
                    }
                    if (cardID == null || cardID.isEmpty()) {
                        android.os.Message msg = new android.os.Message();
                        Bundle b = new Bundle();

                        b.putString("value", getString(R.string.val_err));
                        msg.setData(b);
                        mhandler.sendMessage(msg);

                        mIBroadcast.searchCard();
                    } else {
                        Intent mIntent = new Intent();
                        Bundle mBundle = new Bundle();
                        mBundle.putString("HANDCARD", cardID);
                        mIntent.putExtras(mBundle);
                        setResult(19, mIntent);
                        finish();
                    }
                } catch (Exception e) {
                    String message = AuctionException.getMessage(e);
                    dialog.setMessage(message);
                    e.printStackTrace();
                }
            }
        }
    }

    private String resolveIntent(Intent intent) {
        // Takes the "android.nfc.extra.ID" bytes as hex and decodes the first four bytes in
        // reverse order, as onresult does. For example, an ID starting "01020304" becomes
        // 0x04030201 = 67305985, returned as "0067305985". A missing extra or an ID under four
        // bytes is caught, shown in the dialog, and returns "".
        String payCode = "";
        if (intent == null) return payCode;
        try {
            String id = "";
            byte[] myNFCID = intent.getByteArrayExtra("android.nfc.extra.ID");
            id = Utils.byteToHexString(myNFCID, myNFCID.length);

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 8; i > 1; i = i - 2) {
                stringBuilder.append(id.substring(i - 2, i));
            }
            BigInteger bigInteger = new BigInteger(stringBuilder.toString(), 16);
            payCode = String.valueOf(bigInteger);

            while (payCode.length() < 10) {
                payCode = "0" + payCode;
            }

        } catch (Exception e) {
            String message = AuctionException.getMessage(e);
            dialog.setMessage(message);
            e.printStackTrace();
        }
        return payCode;
    }

    /**
     * 点击确定
     */
    public void onSure() {
        android.os.Message msg = new android.os.Message();
        Bundle b = new Bundle();
        if (binding.getEditCard() == null || binding.getEditCard().isEmpty()) {
            b.putString("value", getString(R.string.inputHandCard));
            msg.setData(b);
            mhandler.sendMessage(msg);
        } else {
            Intent mIntent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putString("HANDCARD", binding.getEditCard());
            mIntent.putExtras(mBundle);
            setResult(19, mIntent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Enter hides the custom keyboard but is still passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        if (event == null) return false;
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.llBack, R.id.btnConfirm})
    public void onViewClicked(View view) {
        // A true result means a repeated click on the same view, which shows a toast and is
        // otherwise ignored.
        if(AntiShake.check((view.getId()))){
            Toast.makeText( HandCardPayActivity.this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.btnConfirm:
                onSure();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.one_card_pay_activity;
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                String act = intent.getAction();
                if (act.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // lastTime is updated even for dropped broadcasts, so a stream of broadcasts
                    // under 2 s apart keeps being dropped. For example, broadcasts at 1.5 s and
                    // then 3.0 s are both dropped after one at 0 s.
                    long nowTime = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (nowTime > 2000) {
                        String cardMacCode = intent.getStringExtra("code");
                        String cardMacName = intent.getStringExtra("name");
                        // On the S1000, IC codes are left-padded to 10 characters; other codes
                        // pass through unchanged and may be null.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(cardMacCode)
                                && !StringUtils.isNullOrEmpty(cardMacName) && cardMacName.equals("IC")) {
                            int len = cardMacCode.length();
                            for (int i = len; i < 10; i++) {
                                cardMacCode = "0" + cardMacCode;
                            }
                        }

                        android.os.Message msg = new android.os.Message();
                        Bundle b = new Bundle();

                        b.putString("value", cardMacCode);
                        msg.setData(b);
                        // saoMaHandler returns the code as "HANDCARD" and finishes on the main
                        // thread.
                        saoMaHandler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                String message = AuctionException.getMessage(e);
                dialog.setMessage(message);
            }
        }
    }

    Handler saoMaHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String strCode = msg.getData().getString("value");
            Intent mIntent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putString("HANDCARD", strCode);
            mIntent.putExtras(mBundle);
            setResult(19, mIntent);
            finish();
        }
    };
    /**
     * Starts a card search. When the BaseObdeLor check holds, the search starts 500 ms later
     * through a Handler on the calling thread; otherwise it starts at once.
     */
    public void postDelayedSearchCard() {
        if(BaseObdeLor.isUrovoYzfutureIDCard()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (mIBroadcast != null) {
                        mIBroadcast.searchCard();
                    }
                }
            }, 500);
        } else if (mIBroadcast != null) {
            mIBroadcast.searchCard();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
