/*
 * Sells tickets against a membership card by turning a card reading into a decimal card number in
 * cardID and, after an anti-shake check, asking the presenter for performance sessions (product
 * type "H") or member sale info. Readings come from NFC intents, from the hardware broadcast
 * adapter through onresult, or from the card-reading service's broadcasts on S1000/HMPOS4 devices.
 * Presenter success callbacks open CardPayPerformActivity or CardPayActivity with the data and
 * cardID. Card search and the receiver run between onResume and onPause, so readings only arrive
 * while the screen is in front. Choosing a product through ProductSearchActivity (request code 1)
 * reloads the ticket-machine data.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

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
import www.pft.cc.smartterminal.model.member.card.DTO.MemberSaleInfoDTO;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.membershipcard.card.CardAntiShake;
import www.pft.cc.smartterminal.modules.view.activity.productsearch.ProductSearchActivity;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class CardSellTicketActivity extends BaseActivity<CardSellTicketPresenter, MembershipCardSellActivityBinding> implements CardSellTicketContract.View, HandleResult {

    /**
     * Static, so it is shared by every instance; it is set false in onPause and true again in
     * onResume, and onresult drops SocketValidate results while it is false.
     */
    static boolean cardFlag = true;
    IBroadcast mIBroadcast;
    /**
     * Holds the most recently read card number in decimal form; the write/read handlers and the
     * payment screens use this value, so it must be set before the presenter call.
     */
    String cardID = "";
    /**
     * Time of the previous service broadcast, used by the receiver to drop readings that arrive
     * within 800 ms of the one before.
     */
    long lastTime = 0;
    ReadcardBroadcastReciver mReadcardBroadcastReciver;
    /**
     * Becomes true after the first onStop, which makes onResume restart the SD reading service on
     * S1000/HMPOS4 devices.
     */
    boolean isStop = false;
    Intent mSDReadIDCardService;
    /**
     * 存放从后台拿到的出票机信息
     */
    public static List<TicketInfo> ticketInfoLists = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.membership_card_sell_activity;
    }

    /**
     * The "type" extra defaults to 0 and is kept in the shared Constants.MCARD_VERSION_TYPE, which
     * getMemberSaleInfo later sends as the version type. Ticket data is loaded only when a product
     * with a title is already selected.
     */
    @Override
    protected void initEventAndData() {
        if (getIntent() != null) {
            Constants.MCARD_VERSION_TYPE = getIntent().getIntExtra("type", 0);
        }
        L.i("type>" + Constants.MCARD_VERSION_TYPE);
        mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
        if (Utils.enableNull(Global._ProductInfo) && Utils.enableNull(Global._ProductInfo.getTitle())) {
            binding.setName(Global._ProductInfo.getTitle());

            initTicket();
        }
        cardFlag = true;
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }

        if (dialog != null) {
            dialog.setHandleResult(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            if (mIBroadcast != null) {
                if (mIBroadcast.getClass().getSimpleName().equals(BroadcastZeroAdapter.class.getSimpleName())) {

                    try {
                        cardID = resolveIntent(intent);
                    } catch (Exception e) {
                        // On a resolve failure cardID keeps its previous value, so the check below
                        // may act on an earlier card.
                        showErrorMsg(AuctionException.getMessage(e));
                    }
                    if (cardID != null && !cardID.isEmpty()) {
                        //单次刷卡处理
                        if(singleSwipeCard(cardID)){
                            return;
                        }
                        showLoadingDialog();
                        if (Global._ProductInfo.getPtype().equals("H")) {
                            getPerformInfo(Global._ProductInfo.getId());
                        } else {
                            getMemberSaleInfo(cardID);
                        }
                    }
                }
            }
        }catch (Exception ex){
            L.postCatchedException(ex);
            showErrorMsg(AuctionException.getMessage(ex));
            showLoadingDialog();
        }
    }

    /**
     * Takes the first four bytes of the NFC tag id as hex and reverses their byte order before
     * reading them as an unsigned number, e.g. "78563412" becomes "12345678", which is 305419896
     * in decimal. Returns "" on a null intent or on any failure.
     */
    private String resolveIntent(Intent intent) {

        if (intent == null) {
            return "";
        }
        String id = "";
        try {
            byte[] bytesId = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
            String strId = Utils.byteToHexString(bytesId, bytesId.length);
            StringBuilder sb_tmp = new StringBuilder();
            // i runs 8, 6, 4, 2, taking characters 6-8, 4-6, 2-4, then 0-2, so only the first
            // eight hex characters are used and their byte pairs come out in reverse order.
            for (int i = 8; i > 1; i -= 2) {
                sb_tmp.append(strId.substring(i - 2, i));
            }
            // Parsing with radix 16 and printing in base 10 gives the decimal card number that the
            // rest of the screen and the server calls use.
            id = new BigInteger(sb_tmp.toString(), 16).toString();
        } catch (Exception e) {
            showErrorMsg(AuctionException.getMessage(e));
        }
        return id;
    }

    /**
     * Resumes searching each time the screen comes back. The receiver is registered only if
     * onPause has cleared it, so it is never registered twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideLoadingDialog();
        cardFlag = true;

        // After the screen has been stopped, the S1000/HMPOS4 reading service is restarted 800 ms
        // later and a new broadcast instance is created. The finishing check stops this from
        // touching a closing activity.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && isStop) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (isFinishing())
                        return;
                    stopSDService();
                    startSDService();
                    mIBroadcast = BroadcastFactory.getBroadcastInstance(CardSellTicketActivity.this, CardSellTicketActivity.this);
                    mIBroadcast.searchCard();
                }
            }, 800);
        }

        // Runs right away as well, so search resumes before the delayed restart above.
        if (mIBroadcast != null) {
            mIBroadcast.searchCard();
        }
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            intentFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            // Android 13 and later take an export flag; RECEIVER_NOT_EXPORTED limits these two
            // actions to broadcasts from inside this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReadcardBroadcastReciver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mReadcardBroadcastReciver, intentFilter);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    protected void onPause() {
        // Stops the search and unregisters the receiver so no card is handled while the screen is
        // hidden; nulling the receiver lets onResume register a new one.
        super.onPause();
        cardFlag = false;
        if (mIBroadcast != null) {
            mIBroadcast.stopSearch();
        }

        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The service is stopped only here and in the delayed restart in onResume, so it keeps running
     * across pause and stop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSDService();
        if (mIBroadcast != null) {
            mIBroadcast.onDestroy();
        }
    }

    /**
     * Marker the read/write handler looks for in a card value; only values that contain it are
     * base64-decoded, and all others are treated as empty.
     */
    static final String DES_KEY_STRING = "f4fea75d752c024a2bcc27decfcd03e3";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && mIBroadcast != null) {
            mIBroadcast.searchCard();
        }
        if (data == null) return;
        if (requestCode == 1) {
            String products = data.getStringExtra("terminalnos_val");
            String cache_product = data.getStringExtra("productInfo");
            if (products != null && products.trim().length() > 0 && !StringUtils.isNullOrEmpty(cache_product)) {
                binding.setName(products.trim());
                ProductInfo product = JSON.parseObject(cache_product, ProductInfo.class);
                // Choosing the current product again stores it with the current sub-terminal. A
                // different product uses the terminal mapped to its id, if the terminal map has
                // one, or is stored without a terminal.
                if(Global._ProductInfo != null && product.getId().equals(Global._ProductInfo.getId())){
                    ACacheKey.setCurrentProduct(this,product,Global._SystemSetting.getSubTerminal());
                }else{
                    if (Global._SystemSetting.getTerminal() != null) {
                        Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
                        if (Global._SystemSetting.getTerminal().containsKey(product.getId())) {
                            ACacheKey.setCurrentProduct(this, product, Global._SystemSetting.getTerminal().get(product.getId()));
                        } else {
                            ACacheKey.setCurrentProduct(product);
                        }
                    } else {
                        ACacheKey.setCurrentProduct(product);
                    }
                }
            }
            // The sub-terminal name is cleared and ticket data reloaded whenever the picker
            // returns data, even if no product was chosen.
            Global._SystemSetting.setSubTerminalname("");
            initTicket();
        }
    }


    /**
     * 返回结果
     */
    @Override
    public void onresult(HandleResultType handleResultType, String code, final String text) {
        Utils.print("返回结果11", code + " ,, " + text);

        Message message = new Message();
        Bundle bundle = new Bundle();
        /**
         * 刷会员卡后处理流程
         */
        if (handleResultType == HandleResultType.Broadcast) {
            //读卡成功
            if (code.equals("200")) {
                refreshHandler.sendMessage(new Message());
                // On these models the reader already supplies the decimal card number; other
                // models supply hex, which is byte-reversed and converted the same way as in
                // resolveIntent.
                if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4 ||
                        Global._PhoneModelType == Enums.PhoneModelType.I900S || Global._PhoneModelType == Enums.PhoneModelType.I9100){
                    cardID = text.toString();
                } else {
                    StringBuilder sb_tmp = new StringBuilder();
                    for (int i = 8; i > 1; i -= 2) {
                        sb_tmp.append(text.substring(i - 2, i));
                    }
                    cardID = new BigInteger(sb_tmp.toString(), 16).toString();
                }
                //单次刷卡处理
                if(singleSwipeCard(cardID)){
                    return;
                }
                if (Global._ProductInfo.getPtype().equals("H")) {
                    getPerformInfo(Global._ProductInfo.getId());
                } else {
                    getMemberSaleInfo(cardID);
                }
            } else if (code.equals("300")) {
                bundle.putString("value", text);
                message.setData(bundle);
                readWriterhandler.sendMessage(message);
                hiderefreshHandler.sendMessage(new Message());
            }
        } else if (handleResultType == HandleResultType.PDialog) {
            mIBroadcast.searchCard();
        } else if (handleResultType == HandleResultType.SocketValidate) {
            showLoadingDialog();
            // The loading dialog is shown before this check, so a result that arrives after
            // onPause still shows it but is otherwise ignored.
            if (!cardFlag) return;
            if (code == null || code.isEmpty()) {
                bundle.putString("value", getString(R.string.no_open_card));
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }

            if (code.equals("FFFF")) {
                bundle.putString("value", text);
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }

            code.substring(0, 4).toUpperCase();
            // Characters 4 to 8 of the code hold the status: "0100" and every other value except
            // "0000" show text as an error, and only "0000" goes on to parse the data.
            String status = code.substring(4, 8);

            if (status.equals("0100")) {
                //撤销失败
                bundle.putString("value", text);
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            } else if (!status.equals("0000")) {
                bundle.putString("value", text);
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }

            // Empty data with a successful status means there is no network or the card is not
            // opened.
            if (text == null || text.length() == 0) {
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
            String[] data = text.split(",");

            // A single field with no comma is treated as a message from the server and shown as it
            // is.
            if (data.length == 1) {
                bundle.putString("value", text);
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }
            int len = data.length;
            // Valid data is three header fields followed by groups of four, and the third field
            // must equal the number of groups. For example, 11 fields give tlen 2, 2*4+3 = 11, so
            // data[2] must be "2"; 10 fields give tlen 1 and 7 ≠ 10, which is reported as a format
            // error. The third field must parse as an integer.
            int tlen = (len - 3) / 4;

            int count = Integer.valueOf(data[2]);

            if (tlen * 4 + 3 == len && count == tlen) {
                Intent intent = new Intent(this, CardPayActivity.class);
                intent.putExtra("DATA", data);
                intent.putExtra("CARDID", cardID);
                startActivity(intent);
            } else {
                bundle.putString("value", getString(R.string.data_Format_error));
                message.setData(bundle);
                mhandler.sendMessage(message);
                return;
            }
        }
    }

    @OnClick(R.id.summaryOrderSelectProduct)
    public void summarySelectProduct(View view) {
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
            showErrorMsg(getString(R.string.productNull));
            return;
        }
        try {
            String currentId = "";
            int type = 1;
            if (Global._ProductInfo != null) {
                if (Global._ProductInfo.getId() != null) {
                    currentId = Global._ProductInfo.getId();
                }
            }
            Intent intent = new Intent(CardSellTicketActivity.this, ProductSearchActivity.class);
            intent.putExtra("from", 3);
            intent.putExtra("currentId", currentId);
            intent.putExtra("productInfos", "");
            intent.putExtra("type", type);
            intent.putExtra("refresh", 1);
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    public void CardSellTicketBack(View view) {
        finish();
    }


    //单次刷卡处理
    private boolean singleSwipeCard(String cardNO){
        //单次刷卡处理
        if(StringUtils.isNullOrEmpty(cardNO)){
            return false;
        }

        if(CardAntiShake.check(cardNO)){
            try {
                delayhideLoadingDialog();
                if (mIBroadcast == null) {
                    mIBroadcast = BroadcastFactory.getBroadcastInstance(this, this);
                }
                mIBroadcast.searchCard();
            }catch (Exception e){
                L.e(e);
            }
            ToastUtils.showToast(cardNO + "频繁刷卡，请10秒后重试");
            return true;
        }
        return false;
    }

    /**
     * 获取会员卡的相关信息
     *
     * @param cardId
     */
    private void getMemberSaleInfo(String cardId) {
        MemberSaleInfoDTO memberSaleInfoDTO = new MemberSaleInfoDTO();
        memberSaleInfoDTO.setAccount(getAccount());
        memberSaleInfoDTO.setToken(Utils.getUserToken());
        memberSaleInfoDTO.setTerminal(Global._SystemSetting.getSubTerminal());
        memberSaleInfoDTO.setCardSerial(cardId);
        memberSaleInfoDTO.setVersionType(Constants.MCARD_VERSION_TYPE);
        mPresenter.getMemberCardSaleInfo(memberSaleInfoDTO);
    }

    /**
     * 获取场次信息
     */
    private void getPerformInfo(String pid) {
        // Asks for sessions of the given product for today's date in yyyy-MM-dd form; the result
        // arrives in getPerformInfoSuccess.
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String tmonth = outputFormat.format(new Date());
        mPresenter.getPerformInfo("",Global._CurrentUserInfo.getLoginAndroidResult().getUid(), tmonth, pid, 4, Global._CurrentUserInfo.getSiteId());
    }

    @Override
    public void getPerformInfoSuccess(String data) {
        // The loading dialog stays up while CardPayPerformActivity opens; onResume hides it when
        // the user comes back.
        showLoadingDialog();

        Intent intent = new Intent(this, CardPayPerformActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("CARDID", cardID);
        startActivity(intent);
    }

    @Override
    public void getMemberCardSaleInfoSuccess(MemberSaleInfo memberSaleInfo) {
        Intent intent = new Intent(this, CardPayActivity.class);
        intent.putExtra("DATA", JSON.toJSONString(memberSaleInfo));
        intent.putExtra("CARDID", cardID);
        startActivity(intent);
    }

    @Override
    public void onHttpError() {
        //异常后执行删除动作
        CardAntiShake.removeFirst();
    }

    /**
     * 判断退出退出后台读卡服务
     */
    public void startSDService() {
        // The null check on the intent stops the service from being started twice; stopSDService
        // clears it so that a later start works.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    @Override
    public void getTicketsSuccess(TicketInformation ticketInformation) {
        hideLoadingDialog();
        // An empty or missing list leaves the stored ticket-machine list unchanged.
        if (ticketInformation == null || ticketInformation.getList() == null || ticketInformation.getList().isEmpty()) {
            return;
        }
        initTicketInfo(ticketInformation.getList());
    }

    @Override
    public void getProductsBySalerIdSuccess(List<TicketInfo> ticketInfos) {
        hideLoadingDialog();
        initTicketInfo(ticketInfos);
    }

    @Override
    public void getTicketsFail() {
        hideLoadingDialog();
    }

    /**
     * The shared list is replaced only by a non-empty list, so a failed or empty response keeps
     * the previous ticket-machine info.
     */
    private void initTicketInfo(List<TicketInfo> ticketInfos) {
        if (ticketInfos == null || ticketInfos.isEmpty()) {
            return;
        }
        ticketInfoLists = ticketInfos;
    }

    /**
     * 初始化出票机
     */
    private void initTicket() {
        showLoadingDialog();
        String pid = "";
        String sapplydid = "";
        String salerId = "";
        if (Global._ProductInfo != null) {
            pid = Global._ProductInfo.getId();
            sapplydid = Global._ProductInfo.getSapply_did();
            salerId = Global._ProductInfo.getSalerid();
        }
        String userName = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getUserName() != null) {
            userName = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }

        if (!StringUtils.isNullOrEmpty(pid)) {
            String userId = "";
            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                userId = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
                if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") ||
                        Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
                    userId = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
                }
            }
            String siteId = "";
            if (Global._CurrentUserInfo != null) {
                siteId = Global._CurrentUserInfo.getSiteId();
            }
            String tmonth = DateUtils.getCurrentYearMonth();
            mPresenter.getTicketsInfo(sapplydid, userId, tmonth, pid, 8, siteId, Global.userToken,1, userName);
        } else {
            mPresenter.getProductsBySalerId(salerId, userName);
        }
    }

    /**
     * Created as fields during construction, so these handlers post to the thread that built the
     * activity; onresult uses them to show or hide the loading dialog from the reader callback.
     */
    Handler refreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            CardSellTicketActivity.this.showLoadingDialog();
        }
    };

    Handler hiderefreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            CardSellTicketActivity.this.hideLoadingDialog();
        }
    };

    /**
     * Handles card read/write values. "0" marks the first return after a write, so write data for
     * cardID is fetched and written to the card. Any other value is base64-decoded only if it
     * contains the marker, otherwise it is emptied. A decoded value containing a comma loads the
     * read-card data, and anything else fetches new write data to write.
     */
    Handler readWriterhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();
            String value = data.getString("value");
            try {
                if (value.equals("0")) {//写卡后第一次回来判断
                    new OfflineNeedData(CardSellTicketActivity.this).getWriterCardData(cardID, new OnPostResultListener() {
                        @Override
                        public void onPostSuccess(String result) {
                            mIBroadcast.writeCardMessage(result);
                        }

                        @Override
                        public void onPostFailure(String message) {

                        }
                    });

                } else {
                    try {
                        if (value.contains(DES_KEY_STRING)) {
                            value = Utils.base64Decode(value);
                        } else {
                            value = "";
                        }
                        if (value.contains(",")) {
                            new OfflineNeedData(CardSellTicketActivity.this).getReadCardData(cardID, 1);
                        } else {
                            new OfflineNeedData(CardSellTicketActivity.this).getWriterCardData(cardID, new OnPostResultListener() {
                                @Override
                                public void onPostSuccess(String result) {
                                    mIBroadcast.writeCardMessage(result);
                                }

                                @Override
                                public void onPostFailure(String message) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } catch (Exception e) {
                showErrorMsg("写卡失败");
            }
        }
    };

    /**
     * Shows the error text it receives, unless the activity is finishing.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle data = msg.getData();
            String value = data.getString("value");
            if (!isFinishing()) {
                showErrorMsg(value);
            }

        }
    };


    /**
     * Receives card numbers from the reading service. A reading is handled only if more than 800
     * ms passed since the previous broadcast. lastTime is updated even for dropped readings, so a
     * steady burst spaced 800 ms or less apart is dropped entirely after its first reading.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    long currentTime = System.currentTimeMillis();
                    long time = currentTime - lastTime;
                    lastTime = System.currentTimeMillis();
                    if (time > 800) {
                        String code = intent.getStringExtra("code");
                        String name = intent.getStringExtra("name");
                        // On S1000 an IC card number is left-padded with zeros to ten characters,
                        // e.g. "12345" becomes "0000012345".
                        if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
                            if (!StringUtils.isNullOrEmpty(code)) {
                                if (!StringUtils.isNullOrEmpty(name)) {
                                    if (name.equals("IC")) {
                                        while (code.length() < 10) {
                                            code = "0" + code;
                                        }
                                    }
                                }
                            }
                        }
                        // Only IC readings start a sale; the same anti-shake check and
                        // product-type split as the other card paths follow.
                        if (name.equals("IC")) {
                            cardID = code.toString();
                            //单次刷卡处理
                            if(singleSwipeCard(cardID)){
                                return;
                            }
                            if (Global._ProductInfo.getPtype().equals("H")) {
                                getPerformInfo(Global._ProductInfo.getId());
                            } else {
                                getMemberSaleInfo(cardID);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while handling the broadcast is shown to the user and logged instead
                // of being rethrown from the receiver.
                String message = AuctionException.getMessage(e);
                showErrorMsg(message);
                L.i(message);
            }
        }
    }
}
