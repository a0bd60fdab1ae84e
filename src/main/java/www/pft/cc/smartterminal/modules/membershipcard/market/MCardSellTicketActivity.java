/*
 * Runs the membership-card sale screen. It loads ticket data for the selected product, waits for a
 * card swipe, turns the swipe into a decimal card number and opens a payment screen. A swipe can
 * arrive as an NFC intent, through the reader callback in onresult, or as a broadcast from the
 * ID-card service. Each of these paths calls singleSwipeCard and then getPerformInfo when the
 * product ptype is "H", or getMemberSaleInfo otherwise. The presenter answers through the success
 * callbacks, which start MCardPayPerformActivity or MCardPayActivity carrying cardID. Card search,
 * the broadcast receiver and cardFlag are switched on in onResume and off in onPause.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.activity.offline.OfflineNeedData;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.MembershipCardSellActivityBinding;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastFactory;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.BroadcastZeroAdapter;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.IBroadcast;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.membershipcard.card.CardAntiShake;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * 会员卡销售
 */

public class MCardSellTicketActivity extends BaseActivity<MCardSellTicketPresenter, MembershipCardSellActivityBinding>
        implements MCardSellTicketContract.View, HandleResult {
    /**
     * Card number from the latest swipe, shared by every swipe path. The presenter success
     * callbacks read it for the CARDID extra, so it must be set before the request is sent.
     */
    String cardID = "";
    /**
     * Reader adapter that BroadcastFactory picks for this device. The NFC path in onNewIntent
     * works only when this is a BroadcastZeroAdapter.
     */
    IBroadcast mIBroadcast;
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Non-null only while SDReadIDCardService has been started from here, which stops
     * startSDService from starting it twice and stopSDService from stopping nothing.
     */
    Intent mSDReadIDCardService;
    /**
     * Time of the previous ID-card service broadcast; it starts at 0, so the first broadcast
     * always passes the 800 ms gap check.
     */
    long lastTime = 0L;

    @Override
    protected void initEventAndData() {
        // The activity is passed both as context and as the HandleResult, so reader results come
        // back through onresult.
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
        // Tickets are loaded only when a product with a title is already selected; otherwise the
        // name stays empty until one is chosen through summarySelectProduct.
        if (Utils.enableNull(Global._ProductInfo) && Utils.enableNull(Global._ProductInfo.getTitle())) {
            binding.setName(Global._ProductInfo.getTitle());
            initTicket();
        }
        cardFlag = true;
        //如果是S1000或HMPOS4机型，启动读身份证服务
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
    }

    @Override
    public void onNewIntent(Intent Intent) {
        // NFC intents are handled only for the BroadcastZeroAdapter reader, compared by simple
        // class name; other adapters deliver cards through onresult, so here their intents are
        // ignored.
        if (mIBroadcast != null && mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {
            try {
                try {
                    // resolveIntent already shows its own error and returns "" on failure, so the
                    // empty check below ends the flow in that case.
                    cardID = resolveIntent(Intent);
                } catch (Exception e) {
                    showErrorMsg(AuctionException.getMessage(e));
                }

                if (cardID == null || cardID.isEmpty()) {
                    return;
                }
                // A repeated swipe is turned away before the loading dialog appears and before any
                // request is sent.
                if (singleSwipeCard(cardID)) {
                    return;
                }
                showLoadingDialog();
                // Show products (ptype "H") are looked up by product id and today's date rather
                // than by card, but cardID is still kept for the payment screen.
                if (Global._ProductInfo.getPtype().equals("H")) {//演出项目
                    getPerformInfo(Global._ProductInfo.getId());
                } else {
                    getMemberSaleInfo(cardID);
                }
            } catch (Exception e0) {
                L.postCatchedException(e0);
                showErrorMsg(AuctionException.getMessage(e0));
                showLoadingDialog();
            }
        }
    }

    /**
     * Returns the card number as a decimal string, or "" for a null intent or any failure. The
     * error message is shown from inside this method.
     */
    private String resolveIntent(Intent Intent) {
        String tag_str = "";
        if (Intent == null) {
            return tag_str;
        }
        try {
            // A missing EXTRA_ID or a tag shorter than 4 bytes throws here or in substring; the
            // catch turns that into "".
            byte[] tag_byte = Intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            tag_str = Utils.byteToHexString(tag_byte, tag_byte.length);
            StringBuilder sb = new StringBuilder();
            // 取前4个字节并反转字节顺序
            for (int i = 8; i > 1; i -= 2) {
                sb.append(tag_str.substring(i - 2, i));
            }
            BigInteger dd = new BigInteger(sb.toString(), 16);
            tag_str = dd.toString();
        } catch (Exception e) {
            showErrorMsg(AuctionException.getMessage(e));
            tag_str = "";
        }
        return tag_str;
    }

    @Override
    protected int getLayout() {
        return R.layout.membership_card_sell_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog left open when a payment screen was launched is closed on return.
        hideLoadingDialog();
        cardFlag = true;
        //如果是S1000机型或者HMPOS4机型停了一个sdservice服务，需要再启动一次
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && isStop) {
            Handler mhandler = new Handler();
            // After 800 ms the ID-card service is restarted and a fresh reader adapter replaces
            // mIBroadcast. If the activity has begun finishing in that time, nothing is done.
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing())
                        return;
                    stopSDService();
                    startSDService();
                    mIBroadcast = BroadcastFactory.getBroadcastInstance(MCardSellTicketActivity.this, MCardSellTicketActivity.this);
                    mIBroadcast.searchCard();
                }
            }, 800);
        }
        if (mIBroadcast != null) {
            mIBroadcast.searchCard();
        }
        // The receiver is registered only when none is held. onPause unregisters it and clears the
        // field, so each resume registers exactly one.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intent = new IntentFilter();
            intent.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intent.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, intent);
        }
    }

    /**
     * Set in onStop and read in onResume to decide whether the service restart is needed.
     */
    boolean isStop = false;

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While false, SocketValidate results in onresult are dropped; the flag is static, so it
        // is shared by every instance.
        cardFlag = false;
        if (mIBroadcast != null) {
            mIBroadcast.stopSearch();
        }
        if (mReadcardBroadcastReciver != null) {
            //停止广播
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is stopped before the reader adapter is destroyed.
        stopSDService();
        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the product search started by summarySelectProduct. Card search
        // resumes even when the search was cancelled and returned no data.
        if (requestCode == 1 && mIBroadcast != null) {
            mIBroadcast.searchCard();
        }
        if (data == null)
            return;
        //响应代码匹配
        if (requestCode == 1) {
            String terminalnos_val = data.getStringExtra("terminalnos_val");
            String productInfo = data.getStringExtra("productInfo");
            // The name and cached product change only when both a non-blank name and product JSON
            // came back. The sub-terminal name is cleared and tickets reload in either case.
            if (terminalnos_val != null && terminalnos_val.trim().length() > 0 && !StringUtils.isNullOrEmpty(productInfo)) {
                binding.setName(terminalnos_val.trim());
                ProductInfo productInfos = JSON.parseObject(productInfo, ProductInfo.class);
                // If the same product was picked again, it is stored with the current
                // sub-terminal. Otherwise the sub-terminal comes from the terminal map by product
                // id when the map has that id, and the product is stored without one when it does
                // not.
                if (Global._ProductInfo != null && productInfos.getId().equals(Global._ProductInfo.getId())) {
                    ACacheKey.setCurrentProduct(this, productInfos, Global._SystemSetting.getSubTerminal());
                } else {
                    //如果设置了默认销售点
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        //如果选择的产品在设置的map中
                        if (Global._SystemSetting.getTerminal().containsKey(productInfos.getId()))
                            ACacheKey.setCurrentProduct(this, productInfos,
                                    Global._SystemSetting.getTerminal().get(productInfos.getId()));
                        else
                            ACacheKey.setCurrentProduct(productInfos);
                    } else {
                        ACacheKey.setCurrentProduct(productInfos);
                    }
                }
            }
            Global._SystemSetting.setSubTerminalname("");
            // 初始化加载检票信息
            initTicket();
        }
    }

    /**
     * 获取读卡返回结果
     */
    @Override
    public void onresult(HandleResult.HandleResultType type, String result1, String cardResult) {
        Utils.print("返回结果11", result1 + " ,, " + cardResult);
        Message message = new Message();
        Bundle bundle = new Bundle();
        // Broadcast results carry a card read, PDialog results restart the search, and
        // SocketValidate results carry a status and card data to check.
        if (type == HandleResult.HandleResultType.Broadcast) {
            // "200" is a plain read: a loading message is posted, then the card number is derived.
            if (result1.equals("200")) {//只读卡
                refreshHandler.sendMessage(new Message());
                // These models report the card number ready to use; the others report raw hex that
                // is converted as in resolveIntent.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4
                        || Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100) {
                    cardID = cardResult.toString();
                } else {
                    StringBuilder sb = new StringBuilder();
                    // 取前4个字节并反转字节顺序
                    for (int i = 8; i > 1; i -= 2) {
                        sb.append(cardResult.substring(i - 2, i));
                    }
                    BigInteger bb = new BigInteger(sb.toString(), 16);
                    cardID = bb.toString();
                }
                if (singleSwipeCard(cardID)) {
                    return;
                }
                if (Global._ProductInfo.getPtype().equals("H")) {//演出项目
                    getPerformInfo(Global._ProductInfo.getId());
                } else {
                    getMemberSaleInfo(cardID);
                }
            } else if (result1.equals("300")) {//弹框读写卡
                bundle.putString("value", cardResult);
                message.setData(bundle);
                readWriterhandler.sendMessage(message);
                hiderefreshHandler.sendMessage(new Message());
            }
        }

        else if (type == HandleResult.HandleResultType.PDialog) {
            mIBroadcast.searchCard();
        } else if (type == HandleResult.HandleResultType.SocketValidate) {
            // The loading dialog is shown even when cardFlag is false and the result is then
            // ignored.
            showLoadingDialog();
            if (!cardFlag) {
                return;
            }
            if (result1 == null || result1.isEmpty()) {
                bundle.putString("value", getString(R.string.no_open_card));
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }
            // For "FFFF" the card data itself is shown as the error.
            if (result1.equals("FFFF")) { //校验失败
                bundle.putString("value", cardResult);
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }
            result1.substring(0, 4).toUpperCase();
            // Characters 4 to 8 are the status code. Any code other than "0000", "0100" included,
            // shows cardResult as the message.
            result1 = result1.substring(4, 8);
            if (result1.equals("0100")) {
                bundle.putString("value", cardResult);
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }
            if (!result1.equals("0000")) {
                bundle.putString("value", cardResult);
                message.setData(bundle);
                mhandler.sendMessage(message);
            } else {//有结果
                // With status "0000" but no data, the message depends on the network: instability
                // when offline, no open card when online.
                if (cardResult == null || cardResult.length() == 0) {//没有返回信息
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
                // A single field with no comma is taken as a message and shown.
                String myresult[] = cardResult.split(",");
                if (myresult.length == 1) {
                    bundle.putString("value", cardResult);
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                    return;
                }
                // The field count must be 3 plus 4 per unit, and field 2 must equal the unit
                // count. For example, 11 fields give (11-3)/4 = 2 and 2*4+3 = 11, so field 2 must
                // be "2". 10 fields give 1, and 7 is not 10, so they are rejected.
                int len1 = myresult.length;//满足计算单元4位，密码和返回数目3个的个数
                int calculateUnit = (len1 - 3) / 4;
                int myInt2 = Integer.valueOf(myresult[2]);
                if (calculateUnit * 4 + 3 != len1 || myInt2 != calculateUnit) {//返回数据不正常，退出
                    bundle.putString("value", getString(R.string.data_Format_error));
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                    return;
                }
                // The raw field array and the card number go to MCardPayActivity.
                Intent cardRecharge = new Intent(this, MCardPayActivity.class);
                cardRecharge.putExtra("DATA", myresult);
                cardRecharge.putExtra("CARDID", cardID);
                startActivity(cardRecharge);
            }
        }
    }

    //产品选择
    @OnClick(R.id.summary_select_product)
    public void summarySelectProduct(View view) {
        // Without any products for the current user, the search screen is not opened.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getTheProducts() == null
                || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            showErrorMsg(getString(R.string.productNull));
            return;
        }
        try {
            String ProID = "";
            if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
                ProID = Global._ProductInfo.getId();
            }
            Intent intent = new Intent(this, ProductSearchActivity.class);
            // The result comes back to onActivityResult under request code 1.
            intent.putExtra("from", 3);//产品选择
            intent.putExtra("currentId", ProID);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", 1);
            intent.putExtra("refresh", 1);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            L.e(e);
        }
    }

    //返回
    public void CardSellTicketBack(View view) {
        this.finish();
    }

    /**
     * 极速读卡时检测卡片
     *
     * @return 快速读卡减速器是否已触发
     */
    private boolean singleSwipeCard(String cardId) {
        // An empty id is not treated as a repeat, so the caller goes on to its own checks.
        if (StringUtils.isNullOrEmpty(cardId)) {
            return false;
        }
        // When CardAntiShake.check reports a repeat, the loading dialog is hidden after a delay,
        // card search restarts (creating an adapter if needed) and a toast is shown. Returning
        // true makes every caller stop before sending a request.
        if (CardAntiShake.check(cardId)) {
            try {
                delayhideLoadingDialog();
                if (mIBroadcast == null) {
                    mIBroadcast = BroadcastFactory.getBroadcastInstance(MCardSellTicketActivity.this, MCardSellTicketActivity.this);
                }
                mIBroadcast.searchCard();
            } catch (Exception ex) {
                L.e(ex);
            }
            ToastUtils.showToast(cardId + "频繁刷卡，请10秒后重试");
            return true;
        }
        return false;
    }

    /**
     * 获取会员卡销售信息
     *
     * @param cardId 卡号
     */
    private void getMemberSaleInfo(String cardId) {
        // The operator name is sent as "" when no user is logged in.
        String opUserName = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
            opUserName = Global._CurrentUserInfo.getUserName();
        }
        mPresenter.getMemberCardSaleInfo(Global._SystemSetting.getSubTerminal(), cardId, opUserName, Utils.getUserToken());
    }

    /**
     * 演出项目业务
     *
     * @param productId 产品ID
     */
    private void getPerformInfo(String productId) {
        // Today's date in yyyy-MM-dd form is sent with the product id. Global._CurrentUserInfo and
        // its login result must already be set, since they are read without a null check.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String perform_time = simpleDateFormat.format(new Date());
        mPresenter.getPerformInfo("", Global._CurrentUserInfo.getLoginAndroidResult().getUid(), perform_time, productId, 4, Global._CurrentUserInfo.getSiteId());
    }

    @Override
    public void getPerformInfoSuccess(String result) {
        // The loading dialog stays up while the payment screen opens; onResume hides it on return.
        showLoadingDialog();
        Intent paymentMethodSelection = new Intent(this, MCardPayPerformActivity.class);
        paymentMethodSelection.putExtra("DATA", result);
        paymentMethodSelection.putExtra("CARDID", cardID);
        startActivity(paymentMethodSelection);
    }

    @Override
    public void getMemberCardSaleInfoSuccess(MemberSaleInfo data) {
        Intent paymentMethodSelection = new Intent(this, MCardPayActivity.class);
        // The sale info is sent as a JSON string together with the card number from the last
        // swipe.
        paymentMethodSelection.putExtra("DATA", JSON.toJSONString(data));
        paymentMethodSelection.putExtra("CARDID", cardID);
        startActivity(paymentMethodSelection);
    }

    @Override
    public void onHttpError() {
        // On an HTTP failure only CardAntiShake.removeFirst runs. No message or loading change
        // happens here.
        CardAntiShake.removeFirst();
    }

    /**
     * 判断是否是S1000或HMPOS4机型，如果是启动采集服务
     */
    public void startSDService() {
        // Runs only on S1000 or HMPOS4 devices, and only when the service is not already started
        // from here.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    /**
     * 如果是S1000或HMPOS4机型关闭该采集服务
     */
    @Override
    public void stopSDService() {
        // Clears the intent after stopping, so a later startSDService can start the service again.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService != null) {
            this.stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    /**
     * Receives the ID-card service and printer-service actions. Only the ID-card action is acted
     * on.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                //读卡服务广播
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    // lastTime is updated on every broadcast, even a dropped one. With broadcasts
                    // at 0, 500 and 1400 ms after a previous accepted one, the 500 ms one is
                    // dropped and the 1400 ms one passes (900 > 800).
                    long timeseconds = System.currentTimeMillis() - lastTime;
                    lastTime = System.currentTimeMillis();
                    //返回采集后的卡号
                    if (timeseconds > 800) {
                        String cardid = intent.getStringExtra("code");
                        String sourceName = intent.getStringExtra("name");
                        // S1000机型读取卡号长度
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 && !StringUtils.isNullOrEmpty(cardid) &&
                                !StringUtils.isNullOrEmpty(sourceName) && sourceName.equals("IC")) {
                            for (int i = cardid.length(); i < 10; i++) {
                                cardid = "0" + cardid;//不足10位，则在前面补0
                            }
                        }

                        // Only IC-sourced codes start a sale; other sources are ignored.
                        if (sourceName.equals("IC")) {
                            cardID = cardid.toString();
                            if (singleSwipeCard(cardID)) {
                                return;
                            }
                            if (Global._ProductInfo.getPtype().equals("H")) {//演出项目
                                getPerformInfo(Global._ProductInfo.getId());
                            } else {
                                getMemberSaleInfo(cardID);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                String msg = AuctionException.getMessage(ex);
                showErrorMsg(msg);
                L.i(msg);
            }
        }
    }

    /**
     * 获取票务信息回调成功
     *
     * @param ticketInformation 票务信息
     */
    @Override
    public void getTicketsSuccess(TicketInformation ticketInformation) {
        hideLoadingDialog();
        // A null or empty result returns early, so the previously stored ticket list stays.
        if (ticketInformation == null || ticketInformation.getList() == null || ticketInformation.getList().isEmpty()) {
            return;
        }
        initTicketInfo(ticketInformation.getList());

    }

    @Override
    public void getProductsBySalerIdSuccess(List<TicketInfo> ticketInfo) {
        hideLoadingDialog();
        initTicketInfo(ticketInfo);
    }

    @Override
    public void getTicketsFail() {
        hideLoadingDialog();
    }

    /**
     * 保存票类信息列表
     *
     * @param _ticketInfoLists 票类信息列表
     */
    private void initTicketInfo(List<TicketInfo> _ticketInfoLists) {
        // ticketInfoLists is replaced only by a non-empty list, so a failed or empty reload keeps
        // the last good list.
        if (_ticketInfoLists == null || _ticketInfoLists.isEmpty()) return;
        ticketInfoLists = _ticketInfoLists;
    }

    /**
     * Marker searched for in the write-card result; only a result containing it is base64-decoded
     * in readWriterhandler.
     */
    static final String DES_KEY_STRING = "YOUR_DES_KEY_STRING";
    static boolean cardFlag = true;

    /**
     * Static and public, so the last loaded list outlives this activity and can be read from
     * elsewhere.
     */
    public static List<TicketInfo> ticketInfoLists = new ArrayList<>();

    /**
     * 场次信息
     */
    private void initTicket() {
        // The loading dialog is closed by getTicketsSuccess, getProductsBySalerIdSuccess or
        // getTicketsFail.
        showLoadingDialog();
        String productId = "";
        String sapply_did = "";
        String salerid = "";
        if (Global._ProductInfo != null) {
            productId = Global._ProductInfo.getId();
            sapply_did = Global._ProductInfo.getSapply_did();
            salerid = Global._ProductInfo.getSalerid();
        }
        String opUserName = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getUserName() != null) {
            opUserName = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }
        // With a product id, tickets are fetched for the current year and month. Without one,
        // products are fetched by the saler id.
        if (!StringUtils.isNullOrEmpty(productId)) {
            String uid = "";
            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
                // For mtype "2" or "3" the merchant id is sent in place of the user id.
                if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") ||
                        Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
                    uid = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
                }
            }
            String site_id = "";
            if (Global._CurrentUserInfo != null) {
                site_id = Global._CurrentUserInfo.getSiteId();
            }
            String yearAndMonth = DateUtils.getCurrentYearMonth();
            mPresenter.getTicketsInfo(sapply_did, uid, yearAndMonth, productId, 8, site_id, Global.userToken, 1, opUserName);
        } else {
            //没有产品ID时按分销点获取产品
            mPresenter.getProductsBySalerId(salerid, opUserName);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * onresult posts UI work through these handlers.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MCardSellTicketActivity.this.showLoadingDialog();
        }
    };


    Handler hiderefreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MCardSellTicketActivity.this.hideLoadingDialog();
        }
    };

    /**
     * Handles the "300" write-card step. "0" fetches write data and writes it to the card. Any
     * other value is checked for the marker and base64-decoded.
     */
    Handler readWriterhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String cardResult = msg.getData().getString("value");
            try {
                if (cardResult.equals("0")) {//写卡取消
                    // A failed fetch is ignored; only a success writes the result to the card.
                    new OfflineNeedData(MCardSellTicketActivity.this).getWriterCardData(cardID, new OnPostResultListener() {
                        @Override
                        public void onPostFailure(String message) {
                        }

                        @Override
                        public void onPostSuccess(String result) {
                            mIBroadcast.writeCardMessage(result);
                        }
                    });
                } else {//写卡确认，判断是否是信任卡
                    int lt = -1;
                    String resultData = "";
                    try {
                        if (cardResult.contains(MCardSellTicketActivity.DES_KEY_STRING))
                            resultData = Utils.base64Decode(cardResult);//表是否信任卡
                        // lt becomes 1 only when the decoded text contains a comma. The card data
                        // is then read rather than written. Without the marker, resultData stays
                        // "" and the write branch runs.
                        if (resultData.contains(","))
                            lt = 1;
                        if (lt == 1) {
                            new OfflineNeedData(MCardSellTicketActivity.this).getReadCardData(cardID, 1);//读卡
                        } else {
                            new OfflineNeedData(MCardSellTicketActivity.this).getWriterCardData(cardID, new OnPostResultListener() {
                                @Override
                                public void onPostFailure(String message) {
                                }

                                @Override
                                public void onPostSuccess(String result) {
                                    mIBroadcast.writeCardMessage(result);
                                }
                            });
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
            } catch (Exception ex) {
                MCardSellTicketActivity.this.showErrorMsg("写卡失败");
            }
        }
    };

    /**
     * Shows each SocketValidate message as an error, unless the activity is finishing.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String cardResult = msg.getData().getString("value");
            if (MCardSellTicketActivity.this.isFinishing()) {
                return;
            }
            MCardSellTicketActivity.this.showErrorMsg(cardResult);
        }
    };
}
