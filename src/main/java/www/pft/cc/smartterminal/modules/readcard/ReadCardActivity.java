/*
 * Reads a card number from one of three sources and hands it to the registered HideFragment
 * callback before closing the screen. The sources are NFC intents delivered to onNewIntent, the
 * hardware adapter's onresult callback and a local broadcast carrying an IC card code. Each path
 * turns the raw value into a decimal string left-padded with zeros to at least ten digits, then
 * posts it to notifyReadCard, which delivers it and finishes. onResume starts the card search and
 * registers the receiver, while onPause stops the search and unregisters it. onDestroy releases
 * the adapter.
 */
package www.pft.cc.smartterminal.modules.readcard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.ReadCardActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class ReadCardActivity extends BaseActivity<EmptyPresenter, ReadCardActivityBinding> implements EmptyContract.View,HandleResult {
    /**
     * Static, so a callback set through setCallBack on any instance is the one used by whichever
     * instance later reads a card.
     */
    static HideFragment mHideFragment;
    String cardID = "";
    static boolean cardFlag = true;
    IBroadcast mIBroadcast;
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Time of the last ReadIDCardServers broadcast, used to drop repeats that arrive within 800
     * ms.
     */
    long lastTime=0;


    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showLoadingDialog();
        }
    };

    /**
     * Not used by the paths in this class; it shows the error text passed under the "value" key.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String value = b.getString("value");
            showErrorMsg(value);
        }

    };
    /**
     * Final step of every read path: passes the card number to the callback if one is set, closes
     * the loading dialog and ends the activity.
     */
    Handler notifyReadCard = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String value = b.getString("value");
            if(mHideFragment!=null)
            {
                mHideFragment.ReadCard(value);
            }
            hideLoadingDialog();
            finish();
        }

    };



    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.read_card_activity;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }


    protected void initView() {
        // This activity is also the HandleResult callback, so the adapter reports back through
        // onresult.
        mIBroadcast =  BroadcastFactory.getBroadcastInstance(this,this);

        if (Global._ProductInfo!=null&&Global._ProductInfo.getTitle()!=null){
            binding.setName(Global._ProductInfo.getTitle());
        }
        cardFlag = true;
        // On K9 devices with NFC IC reading turned off in settings, only a toast is shown.
        if (Global._PhoneModelType == Enums.PhoneModelType.K9) {
            if (Global._SystemSetting.isEnableToCloseNfcICCard()){
                Toast.makeText(getApplicationContext(),"系统已关闭ic读卡功能，不能读卡",Toast.LENGTH_LONG).show();
                return;
            }
        }

    }


    @Override
    public void onNewIntent(Intent intent) {
        // NFC intents are handled only when the factory returned a BroadcastZeroAdapter, matched
        // by simple class name.
        if(mIBroadcast!=null&&mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName()))
        {
            try {

                try {
                    cardID = resolveIntent(intent);
                } catch (Exception e) {
                    showErrorMsg(AuctionException.getMessage(e));
                    L.postCatchedException(e);
                }
                // An empty result means resolveIntent failed or the intent was null, so nothing is
                // sent and the screen stays open.
                if (cardID != null && !cardID.isEmpty()) {
                    showLoadingDialog();

                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putString("value", cardID);
                    msg.setData(b);
                    notifyReadCard.sendMessage(msg);
                }
            } catch (Exception e) {
                hideLoadingDialog();
                showErrorMsg(AuctionException.getMessage(e));
                L.postCatchedException(e);
            }
        }

    }

    private String resolveIntent(Intent intent) {

        if (intent == null)
            return "";
        try {
            // The tag id must give at least eight hex characters, or substring throws and the
            // catch returns "".
            byte[] myNFCID = intent
                    .getByteArrayExtra(NfcAdapter.EXTRA_ID);
            String tt = Utils.byteToHexString(myNFCID, myNFCID.length);
            // Reverse the byte order of the first four bytes of the tag id
            StringBuilder sb = new StringBuilder();
            // Takes the hex pairs at 6-8, 4-6, 2-4 and 0-2, so "A1B2C3D4…" becomes "D4C3B2A1" and
            // later bytes are ignored.
            for (int i = 8; i > 1; i = i - 2) {
                sb.append(tt.substring(i - 2, i));
            }
            // Reads the reversed hex as an unsigned number in decimal. For example "00000001"
            // gives "1", and the loop below pads it to "0000000001". Values of ten or more digits
            // are left unchanged.
            String cardID = new BigInteger(sb.toString(), 16).toString();
            if(!StringUtils.isNullOrEmpty(cardID)){
                int len = cardID.length();
                for (int i = len; i < 10; i++) {
                    cardID = "0" + cardID;
                }
            }
            return cardID;

        } catch (Exception ex) {
            showErrorMsg(AuctionException.getMessage(ex));
            L.postCatchedException(ex);
        }

        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        cardFlag = true;
        postDelayedSearchCard();

        // The null check keeps a repeated onResume from registering twice. onPause clears the
        // field, so each register is paired with one unregister.
        if (mReadcardBroadcastReciver == null) {
            //注册在线读卡方法的广播
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            // From API 33 on, the receiver is registered as not exported, so only broadcasts from
            // this app are delivered.
            if (Build.VERSION.SDK_INT >= 33) {
                this.registerReceiver(mReadcardBroadcastReciver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.registerReceiver(mReadcardBroadcastReciver, filter);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        cardFlag = false;
        if (mIBroadcast!=null){
            mIBroadcast.stopSearch();
        }

        if (mReadcardBroadcastReciver != null) {
            this.unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
    }

    @Override
    public void onresult(HandleResult.HandleResultType type, String errorcode, String message) {
        Message msg = new Message();
        Bundle b = new Bundle();
       if (type == HandleResult.HandleResultType.Broadcast){
            // Only code "200" is treated as a successful read; other codes are ignored here.
            if (errorcode.equals("200")) {
                refreshHandler.sendMessage(new Message());
                // These models already report a decimal number. All others send hex that gets the
                // same four-byte reversal as resolveIntent.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4 || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    cardID = message.toString();
                } else {
                    StringBuilder sBuilder = new StringBuilder();
                    for (int i = 8; i > 1; i = i - 2) {
                        sBuilder.append(message.substring(i - 2, i));
                    }
                    cardID = new BigInteger(sBuilder.toString(), 16).toString();
                }
                if (!StringUtils.isNullOrEmpty(cardID)) {
                    int len = cardID.length();
                    for (int i = len; i < 10; i++) {
                        cardID = "0" + cardID;
                    }
                }

                b.putString("value", cardID);
                msg.setData(b);
                notifyReadCard.sendMessage(msg);
            }
        } else if (type == HandleResult.HandleResultType.PDialog) {
           // A PDialog result restarts the card search.
           mIBroadcast.searchCard();
        }
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {//处理联机读卡方法结果的广播
                    // lastTime is updated even when the broadcast is dropped, so a stream of
                    // broadcasts each under 800 ms apart is ignored after the first.
                    long l = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (l<=800){
                        return;
                    }
                    String str_Number = intent.getStringExtra("code");
                    String type = intent.getStringExtra("name");

                    // Only results named "IC" are delivered. The code is used as it arrives,
                    // without hex conversion, and is only zero-padded.
                    if(type.equals("IC")) {
                        Message msg = new Message();
                        Bundle b = new Bundle();
                        cardID = str_Number.toString();

                        if(!StringUtils.isNullOrEmpty(cardID)){
                            int len = cardID.length();
                            for (int i = len; i < 10; i++) {
                                cardID = "0" + cardID;
                            }
                        }

                        b.putString("value", cardID);
                        msg.setData(b);
                        notifyReadCard.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                String strMsg = AuctionException.getMessage(e);
                showErrorMsg(strMsg);
                L.postCatchedException(e);
            }
        }
    }

    public void CardSellTicketBack(View view) {
        finish();
    }

    public void setCallBack(HideFragment hideFragment) {
        mHideFragment = hideFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mIBroadcast!=null)
        {
            mIBroadcast.onDestroy();
        }
    }

    /**
     * Starts the adapter's card search, waiting 500 ms first when
     * BaseObdeLor.isUrovoYzfutureIDCard() is true.
     */
    public void postDelayedSearchCard() {
        if (BaseObdeLor.isUrovoYzfutureIDCard()){
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (mIBroadcast!=null){
                        mIBroadcast.searchCard();;
                    }
                }
            }, 500);
        }else {
            if (mIBroadcast!=null){
                mIBroadcast.searchCard();;
            }
        }
    }
}
