/*
 * Sells tickets against a swiped membership card: card numbers arrive from NFC intents
 * (onNewIntent), from the reader adapter callback (onresult with Broadcast), or from a service
 * broadcast on S1000 and HMPOS4 terminals, and each one is stored in cardID. For a show product
 * (ptype "H") the card triggers a presenter request for today's sessions, and a successful reply
 * opens CardPayPerformActivity. For other products the card is sent through SocketValidateTHandle,
 * and onresult handles SocketValidate results by showing an error or passing the checked data to
 * CardPayActivity. Reader searching and the broadcast receiver run between onResume and onPause,
 * and the static cardFlag set by these callbacks makes onresult drop validation replies that
 * arrive while the page is paused. Several results are posted through Handler fields before they
 * reach the UI.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.activity.offline.OfflineNeedData;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.SocketValidate;
import www.pft.cc.smartterminal.core.SocketValidateTHandle;
import www.pft.cc.smartterminal.databinding.MembershipCardSellActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class CardSellTicketActivity extends BaseActivity<CardSellTicketPresenter, MembershipCardSellActivityBinding> implements HandleResult, CardSellTicketContract.View {
    /**
     * Marker looked for in reader callback values; only values containing it are base64-decoded in
     * readWriterhandler.
     */
    static final String DES_KEY_STRING = "YOUR_DES_KEY_STRING";
    /**
     * Latest card number as text, written by every card source and read by the validation call,
     * the card write, the session request and the extras passed to both pay activities.
     */
    String cardID = "";//卡号缓存
    /**
     * Static, so it is shared by every instance of this activity; it is true from initEventAndData
     * or onResume until onPause, and SocketValidate results are dropped while it is false.
     */
    static boolean cardFlag = true;//页面生命周期标识
    /**
     * Time in milliseconds of the last ReadIDCardServers broadcast; the receiver uses it to drop
     * broadcasts that follow within 800 ms.
     */
    long lastTime = 0;

    /*获取生僻字的读卡广播*/
    Intent mSDReadIDCardService;
    /**
     * Non-null exactly while registered: it is created and registered in onResume and unregistered
     * and cleared in onPause, so the two calls stay paired.
     */
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    // 读写器广播
    IBroadcast mIBroadcast;

    @Override
    protected int getLayout() {
        return R.layout.membership_card_sell_activity;
    }

    //初始化界面
    @Override
    protected void initEventAndData() {
        // 初始化读卡器
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);

        // 加载产品名称
        if (Utils.enableNull(Global._ProductInfo) && Utils.enableNull(Global._ProductInfo.getTitle()))
            binding.setName(Global._ProductInfo.getTitle());

        // Set here as well as in onResume because the flag is static and another instance's
        // onPause may have left it false.
        cardFlag = true;
        // 我们现在是生僻字的操作
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            //我们需要使用生僻字
            startSDService();
        }
        // Registers this activity as the dialog's result listener, so the dialog's callbacks reach
        // onresult.
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
    }

    /**
     * Reads NFC intents delivered to this activity, but only when the reader adapter from
     * BroadcastFactory is a BroadcastZeroAdapter, compared by simple class name; with any other
     * adapter the intent is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        //读卡器是我们自己的零星读卡时候会走这里
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
            try {
                try {
                    // resolveIntent catches its own errors and returns "", and an empty card
                    // number ends the handling below without contacting the server.
                    cardID = resolveIntent(intent);
                } catch (Exception e) {
                    showErrorMsg(AuctionException.getMessage(e));
                }
                if (cardID == null || cardID.isEmpty()) {
                    return;
                }
                showLoadingDialog();
                // 如果是演出产品特殊处理
                if (Global._ProductInfo.getPtype().equals("H")) {
                    // Show products skip card validation and fetch today's sessions instead; the
                    // reply arrives in getPerformInfoSuccess.
                    getPerformInfo(Global._ProductInfo.getId());
                    return;
                }
                // This activity is passed as the HandleResult listener, and onresult treats
                // SocketValidate results as the reply to this call.
                new SocketValidateTHandle(CardSellTicketActivity.this, SocketValidate.ValidateServiceType.SellTicket, this).sendData(Global._SystemSetting.getSubTerminal(), "0104", cardID);//售票刷卡时的三码验证
            } catch (Exception ex) {
                L.postCatchedException(ex);
                showErrorMsg(AuctionException.getMessage(ex));
                showLoadingDialog();
            }
        }
    }


    /**
     * 请求网络验证的Handler
     */
    Handler refreshHandler = new Handler() {
        // A Handler built with no arguments binds to the looper of the thread that constructs the
        // activity, so showLoadingDialog runs on that thread whichever thread sent the message.
        @Override
        public void handleMessage(Message msg) {
            showLoadingDialog();
        }
    };
    Handler hiderefreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoadingDialog();
        }
    };
    /**
     * 设置读写器回调数据
     */
    Handler readWriterhandler = new Handler() {
        // Handles reader values forwarded from onresult with code "300". A value of "0" fetches
        // card data for cardID from OfflineNeedData and writes it through the reader; a failed
        // fetch is ignored.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            try {
                // A null value throws here and is reported as 写卡失败 by the outer catch.
                if (value.equals("0")) {
                    //TODO 读写了，回调为0 接口楼拼
                    new OfflineNeedData(CardSellTicketActivity.this).getWriterCardData(cardID, new OnPostResultListener() {
                        @Override
                        public void onPostSuccess(String result) {
                            mIBroadcast.writeCardMessage(result);
                        }

                        @Override
                        public void onPostFailure(String result) {
                        }
                    });
                } else {
                    //TODO  读取回调，接口拼
                    String color = "";
                    // Parse errors are swallowed by the inner catch, so a bad value neither writes
                    // the card nor shows a message.
                    try {
                        //数据解析
                        if (value.contains(DES_KEY_STRING)) {
                            //需要解析
                            color = Utils.base64Decode(value);
                        } else {
                            // A value without the marker gives an empty color, which has no comma
                            // and therefore takes the rewrite branch below.
                            color = "";
                        }
                        //再次判断本次数据能否作为数据返回
                        if (color.contains(",")) {
                            //数据格式正确
                            new OfflineNeedData(CardSellTicketActivity.this).getReadCardData(cardID, 1);
                        } else {
                            //重新刷次卡
                            //TODO  请求写卡接口，走写卡方法
                            new OfflineNeedData(CardSellTicketActivity.this).getWriterCardData(cardID, new OnPostResultListener() {
                                // A decoded value containing a comma is passed to getReadCardData;
                                // one without a comma makes the card be written again with freshly
                                // fetched data, the same as the "0" case.
                                @Override
                                public void onPostSuccess(String result) {
                                    mIBroadcast.writeCardMessage(result);
                                }

                                @Override
                                public void onPostFailure(String result) {
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.getMessage();//解析错误
                    }
                }
            } catch (Exception e) {
                showErrorMsg("写卡失败");
            }
        }
    };

    /**
     * 从三码验证回调
     */
    Handler mhandler = new Handler() {
        // Shows validation messages on this handler's looper thread, and shows nothing once the
        // activity is finishing.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            if (!isFinishing())
                showErrorMsg(value);
        }
    };

    /**
     * Turns an NFC tag ID into a decimal card number: the ID bytes become hex, the first four
     * bytes are taken in reverse order, and that hex number is printed in base 10, so hex 04A1B2C3
     * is read as C3B2A104 and gives 3283263748. A null intent gives ""; a missing ID or one
     * shorter than four bytes throws inside the try, shows the error and also gives "".
     */
    private String resolveIntent(Intent intent) {
        if (intent == null)
            return "";
        try {
            byte[] bt = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            String cardNo = Utils.byteToHexString(bt, bt.length);
            StringBuilder out = new StringBuilder();
            // n runs 8, 6, 4, 2, picking characters 6-7, 4-5, 2-3 and then 0-1, so only the first
            // eight hex digits count and any further bytes are ignored.
            for (int n = 8; n > 1; n = n - 2) {
                String one = cardNo.substring(n - 2, n);
                out.append(one);
            }
            // BigInteger keeps the value unsigned, so IDs whose top bit is set, such as C3B2A104,
            // do not come out negative.
            BigInteger bn = new BigInteger(out.toString(), 16);
            return bn.toString();
        } catch (Exception e) {
            showErrorMsg(AuctionException.getMessage(e));
            return "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any loading dialog still showing from before the pause, such as the one shown
        // before a pay activity was started.
        hideLoadingDialog();
        cardFlag = true;
        // Reader searching runs only while the page is resumed; onPause stops it.
        if (mIBroadcast != null)
            // 点击该activity页面后启动读卡判断
            mIBroadcast.searchCard();
        // Both actions are registered, but onReceive acts only on ReadIDCardServers.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter localIntentFilter = new IntentFilter();
            localIntentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            localIntentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, localIntentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on SocketValidate replies are dropped until onResume sets the flag again.
        cardFlag = false;
        if (mIBroadcast != null)
            // 停止后续读卡工作
            mIBroadcast.stopSearch();
        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
    }

    // 用于全局注入的初始化业务模型方法需要进行重写
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopSDService acts only when the service was started, so on other terminal models this
        // does nothing.
        stopSDService();
        if (mIBroadcast != null)
            mIBroadcast.onDestroy();
    }

    // 处理其他Activity返回数据的方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request code 1 is the one summarySelectProduct uses to open the product search.
        if (requestCode == 1) {
            // 产品切换返回
            String terminal = data.getStringExtra("terminalnos_val");
            String json = data.getStringExtra("productInfo");
            // The product changes only when both a non-blank terminal name and product JSON come
            // back.
            if (terminal != null && terminal.trim().length() > 0 && !StringUtils.isNullOrEmpty(json)) {
                // 我们更换了电子屏终端
                binding.setName(terminal.trim());
                // 我们需要更改下当前的产品信息
                ProductInfo pi = JSON.parseObject(json, ProductInfo.class);
                // With the same product id the product is stored again with the current
                // sub-terminal; with a different id the terminal map is looked up by the new id
                // and its entry is used when present, otherwise the product is stored without a
                // terminal.
                if (Global._ProductInfo != null && pi.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(CardSellTicketActivity.this, pi, Global._SystemSetting.getSubTerminal());
                } else {
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(pi.getId())) {
                            ACacheKey.setCurrentProduct(CardSellTicketActivity.this, pi, Global._SystemSetting.getTerminal().get(pi.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(pi);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(pi);
                    }
                }
            }
            // Runs for every non-null result with request code 1, whether or not a product was
            // chosen.
            Global._SystemSetting.setSubTerminalname("");
        }
    }

    /**
     * Central callback for reader events (Broadcast), dialog events (PDialog) and validation
     * replies (SocketValidate); nothing happens once the activity is finishing. A fresh Message is
     * built on each call because an Android Message cannot be queued twice.
     */
    @Override
    public void onresult(HandleResultType msgtype, String code, String msg) {
        if (isFinishing()) {
            return;
        }
        Utils.print("返回结果11", code + " ,, " + msg);
        Message message = new Message();
        Bundle bundle = new Bundle();

        // Code "200" carries a card number in msg and "300" carries a value for readWriterhandler;
        // other codes are ignored.
        if (msgtype == HandleResultType.Broadcast) {
            //从读卡器写卡回调
            if (code.equals("200")) {
                //刷卡
                refreshHandler.sendMessage(new Message());
                // On these models msg is used as the card number as it is; on any other model it
                // is converted as in resolveIntent, so 04A1B2C3 becomes 3283263748.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                        || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4
                        || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    cardID = msg.toString();
                } else {
                    // msg must hold at least eight hex characters here; a shorter value throws
                    // from substring.
                    StringBuilder out = new StringBuilder();
                    for (int n = 8; n > 1; n = n - 2) {
                        String one = msg.substring(n - 2, n);
                        out.append(one);
                    }
                    BigInteger bn = new BigInteger(out.toString(), 16);
                    cardID = bn.toString();
                }

                // TODO 如果是演出电子票需要进行特殊业务处理(小改造)
                if (Global._ProductInfo.getPtype().equals("H")) {
                    getPerformInfo(Global._ProductInfo.getId());
                } else {
                    new SocketValidateTHandle(CardSellTicketActivity.this, SocketValidate.ValidateServiceType.SellTicket, this).sendData(Global._SystemSetting.getSubTerminal(), "0104", cardID);//售票刷卡时的三码验证
                }

            } else if (code.equals("300")) {
                //写卡
                bundle.putString("value", msg);
                message.setData(bundle);
                // Both messages go to handlers on the same looper, so the value is processed
                // before the loading dialog is hidden.
                readWriterhandler.sendMessage(message);//读写器写卡读卡回调
                hiderefreshHandler.sendMessage(new Message());
            }
        } else if (msgtype == HandleResultType.PDialog) {
            //重新开启监听
            mIBroadcast.searchCard();
        } else if (msgtype == HandleResultType.SocketValidate) {
            //三码验证回调
            showLoadingDialog();
            // Replies that arrive while the page is paused stop here, after the loading call
            // above.
            if (!cardFlag)
                return;
            // An empty code shows no_open_card, and "FFFF" shows msg as it stands.
            if (code == null || code.isEmpty()) {
                bundle.putString("value", getString(R.string.no_open_card));
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            } else {
                if (code.equals("FFFF")) {
                    bundle.putString("value", msg);
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                    return;
                }
            }
            // The code must hold at least eight characters. Characters 4-7 give the status: "0000"
            // goes on to the card data below, while "0100" and any other status show msg.
            String type = code.substring(0, 4).toUpperCase();
            String codes = code.substring(4, 8);
            if (codes.equals("0100")) {
                bundle.putString("value", msg);
                message.setData(bundle);
                mhandler.sendMessage(message);
            } else if (codes.equals("0000")) {
                // An empty payload with status "0000" is reported as a network problem when no
                // network is available, and as no_open_card otherwise.
                if (msg == null || msg.length() == 0) {
                    if (!Utils.isNetworkAvailable(this)) {
                        bundle.putString("value", getString(R.string.Network_instability));
                        message.setData(bundle);
                        mhandler.sendMessage(message);
                    } else {
                        bundle.putString("value", getString(R.string.no_open_card));
                        message.setData(bundle);
                        mhandler.sendMessage(message);
                    }
                    return;
                }
                // split drops trailing empty fields, so they are not counted in the checks below;
                // a payload with a single field is shown as a message.
                String[] DATA = msg.split(",");
                if (DATA.length == 1) {
                    bundle.putString("value", msg);
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                    return;
                }
                // The payload must be three header fields followed by groups of four, with field 2
                // giving the group count. For example, 11 fields give yushu 8, bei 2 and 2*4+3 =
                // 11, so DATA[2] must be "2", while 12 fields also give bei 2 and fail because 11
                // is not 12. Two fields give yushu -1, and the division truncates that to bei 0,
                // so 3 is not 2 and the check fails.
                int len = DATA.length;
                int yushu = len - 3;
                int bei = yushu / 4;
                int isOpenLength;
                try {
                    isOpenLength = Integer.valueOf(DATA[2]);
                } catch (Exception e) {
                    // A missing or non-numeric DATA[2] becomes -1, which never equals bei.
                    isOpenLength = -1;
                }
                if ((bei * 4) + 3 != len || isOpenLength != bei) {
                    bundle.putString("value", getString(R.string.data_Format_error));
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                    return;
                }
                // todo 需要进行其他临时数据拼接
                Intent it = new Intent(this, CardPayActivity.class);
                // The checked field array and the card number go on to CardPayActivity.
                it.putExtra("DATA", DATA);
                it.putExtra("CARDID", cardID);
                startActivity(it);
            } else {
                bundle.putString("value", msg);
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        }
    }

    //选择场次
    @OnClick(R.id.llSummarySelectProduct)
    public void summarySelectProduct(View view) {
        // A missing or empty product list stops here with productNull; otherwise
        // ProductSearchActivity opens with request code 1, which onActivityResult handles.
        if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            showErrorMsg(getString(R.string.productNull));
            return;
        }

        try {
            // 打开活动页面传递活动id
            String pid = "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                pid = Global._ProductInfo.getId();
            }
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("from", 3);
            intent.putExtra("currentId", pid);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);// 启动另一个activity并接收返回值
        } catch (Exception e) {
            // Errors while starting the search page are only printed.
            e.printStackTrace();
        }
    }

    //返回键
    public void CardSellTicketBack(View view) {
        finish();
    }

    /*---------------------------------------------生僻字-------------------------------------------------*/
    /**
     * 获取生僻字的广播
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        /**
         * Debounces ReadIDCardServers broadcasts: one arriving within 800 ms of the previous one
         * is dropped, and lastTime is updated even for dropped ones. With broadcasts at 0, 500,
         * 1000 and 2000 ms, only the first and the last are handled, because the first is compared
         * against the initial lastTime of 0.
         */
        public void onReceive(Context paramAnonymousContext,
                              Intent paramAnonymousIntent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, paramAnonymousContext, paramAnonymousIntent);
            try {
                if (paramAnonymousIntent.getAction().equals(
                        "www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long newTime = System.currentTimeMillis();
                    long interval = newTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (interval > 800) {
                        String code = paramAnonymousIntent.getStringExtra("code");
                        String name = paramAnonymousIntent.getStringExtra("name");
                        // On S1000 an IC code shorter than ten characters is left-padded with
                        // zeros, so "12345" becomes "0000012345"; longer codes stay as they are.
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(code) && !StringUtils.isNullOrEmpty(name) && name.equals("IC")) {
                                int len = code.length();
                                for (int i = len; i < 10; i++) {
                                    code = "0" + code;
                                }
                            }
                        }
                        // Only IC reads set cardID and start validation or the session request. A
                        // null name throws here and is shown through the catch below.
                        if (name.equals("IC")) {
                            cardID = code.toString();
                            // 如果是演出产品特殊处理
                            if (Global._ProductInfo.getPtype().equals("H")) {
                                //调网络获得场次信息
                                getPerformInfo(Global._ProductInfo.getId());
                            } else {
                                // 发起本次票卡验证
                                new SocketValidateTHandle(CardSellTicketActivity.this, SocketValidate.ValidateServiceType.SellTicket, CardSellTicketActivity.this).sendData(Global._SystemSetting.getSubTerminal(), "0104", cardID);//售票刷卡时的三码验证
                            }
                        }
                    }
                }
            } catch (Exception e) {
                String error = AuctionException.getMessage(e);
                showErrorMsg(error);
                L.i(error);
            }
        }
    }

    /**
     * 获取现在的场次信息
     *
     * @param productId 产品id
     */
    private void getPerformInfo(String productId) {
        // 获取当前日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The date uses the device's default time zone, so "today" follows the terminal clock; the
        // reply reaches getPerformInfoSuccess, or the presenter shows an error.
        String date = simpleDateFormat.format(new Date());
        mPresenter.getPerformInfo("", Global._CurrentUserInfo.getLoginAndroidResult().getUid(), date, productId, 4, Global._CurrentUserInfo.getSiteId());
    }

    @Override
    public void getPerformInfoSuccess(String result) {
        showLoadingDialog();
        // The presenter's whole reply, serialized as JSON, goes with the card number to
        // CardPayPerformActivity.
        Intent it = new Intent(this, CardPayPerformActivity.class);
        it.putExtra("DATA", result);
        it.putExtra("CARDID", cardID);
        startActivity(it);
    }

    /**
     * 如果是生僻字操作
     * 开启生僻字的服务
     */
    public void startSDService() {
        // Starts the service at most once per instance and only on S1000 or HMPOS4; a non-null
        // mSDReadIDCardService marks it as started.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    /**
     * 停止生僻字的读卡服务
     */
    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            // Cleared so that a later startSDService can start the service again.
            mSDReadIDCardService = null;
        }
    }
}
