/*
 * Runs membership-card ticket sales on a terminal: it looks up the card from the DATA and CARDID
 * intent extras, shows the member in a popup with a countdown, loads the card's ticket list,
 * collects ID details where tickets need them, submits the order and prints the receipt. Control
 * runs through presenter callbacks: getMemberInfo leads to getMemberInfoSuccess and the popup,
 * confirming the popup leads to buildMcardTicketInfoSuccess and paged loading into the adapter,
 * and a buy click leads to submit, orderSubmit and the success or failure callback, then printing
 * and onresult. Quantity changes reported through sendShow_money rebuild the ID-collection popup,
 * whose onSubmit writes the collected data into fields that submit and orderSubmit read.
 * mEnableBuy blocks a second submission while one is in flight. The static physicsCardId holds the
 * card number that printing and reprinting use.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.activity.member.card.adapter.CardTicketAdapter;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.CardPayNewActivityBinding;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSaleDataInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.modules.view.popup.IdCardPopView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 会员卡购票
 */
public class CardPayActivity extends BaseEidActivity<CardPayPresenter, CardPayNewActivityBinding> implements CardPayContract.View, ShowMoney, HandleResult, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set at start-up and again on each buy click; the back handlers measure the 30-second hold
     * against it while inBuyTicket is set.
     */
    long beginTime;
    @BindView(R.id.rvSellTicketList)
    RecyclerView mRecyclerView;
    /**
     * Full ticket list from the server; the adapter shows it in pages, and the num field on these
     * same objects is what getSelectData, isNeedID and getTicketInfo read as the chosen quantity.
     */
    List<TicketInfo> mListData;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvIdtime)
    TextView tvIdtime;


    /**
     * Replaced by the ID popup's onSubmit; when non-empty it is sent as pick-up info in preference
     * to the array orderSubmit builds itself.
     */
    private JSONArray getTicketArr = new JSONArray();//记录所有的门票信息

    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.btnBuyFirst)
    Button btnBuyFirst;

    /**
     * True from the start of submit until a success, failure or error message; every early return
     * in submit sets it back to false.
     */
    AtomicBoolean mEnableBuy = new AtomicBoolean(false);
    /**
     * Static, reset to false in initEventAndData; while it is true, back presses within 30 seconds
     * of beginTime are ignored.
     */
    static boolean inBuyTicket;
    /**
     * Milliseconds for the member popup's countdown, built from a seconds setting.
     */
    int setTimeCount;
    /**
     * Milliseconds for the countdown that replaces the popup's once the operator confirms the
     * card.
     */
    int setIdCardtime;
    /**
     * Selects where TimeCount writes: 0 targets the popup's timeCount text, 1 targets tvIdtime.
     */
    int flage;
    @BindView(R.id.card)
    RelativeLayout rlCard;
    Intent mSDReadIDCardService;
    CardTicketAdapter adapter = null;
    /**
     * Threshold compared with the first dash-separated field of the card's last consume time to
     * decide first-buy mode.
     */
    int nowTime = 0;//首次限制时间


    IPrinter mIPrinter;

    @BindView(R.id.srlWcswipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    TimeCount mTimeCount;
    TextView timeCount;
    PopupWindow mPopupWindow;

    //标记页码
    int page = 1;
    //标记每页的数量
    int pageSize = 20;
    /**
     * Number of filled ID slots reported by the ID popup; submit requires it to equal totalNum
     * when a chosen ticket needs ID info.
     */
    private int validNum = 0;//用户通过健读器收集的身份证数量
    /**
     * JSON objects keyed by ticket id, as returned by the ID popup; orderSubmit splits them into
     * pick-up and plain ID arrays.
     */
    private JSONArray mIdCardArray = new JSONArray();//保存所有已收集在结构体中的身份证信息

    private List<IDBean> allIdCard = new ArrayList<>();//所有身份证信息
    private List<MultipleItemBean> idCardAdapterList = new ArrayList<>();//CardIdAdapter所需要数据

    private IdCardPopView idCardPopView;

    /**
     * Rebuilt by operateTicketInfo with the ids of chosen tickets whose tourist_info is 1 or 4;
     * syncGetTicketInfo reads only its first entry.
     */
    private List<String> takeTicketIdList = new ArrayList<>();//记录张票可代领门票ID
    private List<TicketInfo> ticketInfoList;
    /**
     * Count of ID slots for the current selection, recomputed by operateTicketInfo and reset by
     * clear.
     */
    private int totalNum;//适配器数据的总数
    /**
     * Holder ID for pick-up or substitute tickets; operateTicketInfo creates it when such tickets
     * are chosen and sets it to null otherwise.
     */
    private IDBean idBean;
    String productId = "";
    MemberSaleOrderInfo reprintMemberSaleOrderInfo;

    /**
     * Static card number taken from the member data; printing and the reprint dialog pass it to
     * the presenter, and printer results clear it.
     */
    static String physicsCardId;
    private JSONArray pIdCardArray;
    private JSONArray aIdCardArray;
    MemberSaleInfo memberSaleInfo;
    String VIPName, CardID, result;




    /**
     * Reads settings and intent extras, starts the member lookup, then prepares the list, NFC and
     * ID services; the ticket list itself arrives later through the presenter callbacks.
     */
    @Override
    protected void initEventAndData() {
        inBuyTicket = false;
        beginTime = System.currentTimeMillis();
        binding.setTerminalSettingInfo(Global._SystemSetting);//把设置信息共享给布局文件，这里用的是DataBinding特性

        //设置等待时间
        String time = String.valueOf(Global._SystemSetting.getEnableMCardSetTime()) + "000";

        String idTime = String.valueOf(Global._SystemSetting.getEnableMIdCardSetTime()) + "000";

        setTimeCount = Integer.valueOf(time);

        setIdCardtime = Integer.valueOf(idTime);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);


        mIPrinter = PrinterFactory.getPrinterInstance(this, this);

        mListData = new ArrayList<>();


        // Both extras are required; if either is missing an error is shown and the rest of the
        // setup, including the adapter and services, does not run.
        result = getIntent().getStringExtra("DATA");
        CardID = getIntent().getStringExtra("CARDID");

        if (result == null || result.length() <= 0 || (CardID == null || CardID.isEmpty())) {
            showErrorMsg(getString(R.string.IdCardErrorMessage));
            return;
        }

        // 设置产品id
        if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
            productId = Global._ProductInfo.getId();
        }


        // The lookup key is the card id and product id joined by a comma, e.g. "C1,P9", or "C1,"
        // when no product info is set.
        setCardID(CardID + "," + productId);


        nowTime = Global._SystemSetting.getEnableFirstSetTime();

        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setEnabled(false);
        // Row height is 60 dp converted to pixels with rounding, e.g. density 1.5 gives 90 px per
        // row, multiplied by the number of tickets in mListData at this point.
        ViewGroup.LayoutParams lp = mRecyclerView.getLayoutParams();
        float zom = this.getResources().getDisplayMetrics().density;

        if (Global._EnablePortraitScreen) {
            lp.height = mListData.size()
                    * ((int) (zom * 60.0 + 0.5));
        } else {
            lp.height = mListData.size()
                    * ((int) (zom * 60.0 + 0.5));
        }


        // Starts with an empty list; loadData fills it once buildMcardTicketInfoSuccess has stored
        // the tickets.
        adapter = new CardTicketAdapter(
                R.layout.ticket_list, new ArrayList<TicketInfo>(), this, Global._SystemSetting.isEnableMCardSellTicketPrice(), this);

        mRecyclerView.setLayoutParams(lp);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        // NFC ID reading is started only when the sell-ticket ID setting is on; readings arrive
        // through onNfcReadIdCard.
        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            isStartYzNfc = false;
            initNfcReadCard();
        }
        // The ID-card reading service runs only on these two device models; stopSDService checks
        // the same models.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();//开启读取身份证服务
        }
        // A sate_pass of 1 skips the adapter refresh; the call still posts the ID popup setup and
        // refreshes the collected-count label.
        sendShow_money(0, 0, 1, "");//调用此方法是为了更新收集身份证数量
        binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");

    }

    @OnClick(R.id.back_btn)
    public void cardPayBack(View view) {
        canBack();
    }

    /**
     * Sends the raw DATA extra and product id to the presenter; the ticket list comes back in
     * buildMcardTicketInfoSuccess.
     */
    private void initCardPayInfo() {
        //调用Presenter
        mPresenter.buildMcardTicketInfo(result, productId);
    }

    /**
     * An empty or missing list only shows a toast and keeps whatever tickets were loaded before;
     * otherwise the list is replaced and paging restarts at page 1.
     */
    @Override
    public void buildMcardTicketInfoSuccess(MemberSaleDataInfo memberSaleDataInfo) {
        //显示页面
        if (memberSaleDataInfo == null || memberSaleDataInfo.getList() == null || memberSaleDataInfo.getList().isEmpty()) {
            ToastUtils.showLong(getString(R.string.no_get_ticketinfo));
            return;
        }

        page = 1;
        if (memberSaleDataInfo.getMemberSaleInfo() != null) {
            this.memberSaleInfo = memberSaleDataInfo.getMemberSaleInfo();
            // The order name stored here becomes the second field of the string getSelectData
            // builds.
            VIPName = memberSaleDataInfo.getMemberSaleInfo().getOrderName();
        }

        mListData.clear();
        if (memberSaleDataInfo.getList() != null) {
            mListData.addAll(memberSaleDataInfo.getList());
        }

        loadData();

    }

    /**
     * 提交购票
     */
    public void submit() {
        // The flag stays set until memberCardOrderSubmitSuccess, memberCardOrderSubmitFailure or
        // mhandler clears it, so a second click while an order is pending only shows a toast.
        if (mEnableBuy.get()) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        mEnableBuy.set(true);

        String strData = getSelectData();
        if (strData != null && strData.length() != 0) {

            // With any chosen ticket needing ID info, the ID-reading setting must be on and every
            // slot counted in totalNum must be filled; e.g. 2 of 3 collected stops here with the
            // input_id dialog.
            boolean flag = isNeedID();//是否存在需要收集身份信息的门票
            if (flag) {
                //是否开启读取身份证服务
                if (!Global._SystemSetting.isEnableSellTicketIDCard()) {
                    mEnableBuy.set(false);
                    sendDialog(getString(R.string.open_id_msg));
                    return;
                }
                if (validNum != totalNum) {
                    mEnableBuy.set(false);
                    sendDialog(getString(R.string.input_id));
                    return;
                }
            }
            String terminal = Global._SystemSetting.getSubTerminal();
            String account = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();//经办人
            // Produces e.g. "C1,Ann,111111,1,T1,2,S1/op01", the selected-ticket data and the
            // operator account joined by a slash, which sendData splits apart again.
            String strInfo = strData + "/" + account;
            String extInfo = sendData(terminal, strInfo);
            orderSubmit(strData, extInfo);
        } else {
            mEnableBuy.set(false);
            showErrorMsg(getString(R.string.buy_ticket_null));
        }
    }

    /**
     * 购票所需参数
     *
     * @param cid      终端号
     * @param extranet 所选门票数据和经办人
     * @return 组合后产生的字符串
     */
    public String sendData(String cid, String extranet) {
        // Builds the ext string as first comma field + current Unix seconds + terminal, then the
        // account. E.g. "C1,Ann,...,S1/op01" with terminal "T7" at 1700000000 s gives
        // "C11700000000T7|op01"; in first-buy mode "||" plus the first-set time and the first_card
        // text is appended. With more than one slash in the input, the part after the second slash
        // comes before the account.
        String veryfyDeviceId = cid;
        long totalSeconds = System.currentTimeMillis() / 1000L;
        String umid = Long.toString(totalSeconds);
        String[] subData = extranet.split(",");
        String extText = subData[0] + umid + veryfyDeviceId;
        String[] dub = extranet.split("/");
        if (dub.length > 2) {
            extText = extText + "|" + dub[2] + "|" + dub[1];
            if (Global.isFirstBuyTicket) {
                extText = extText + "|" + Global._SystemSetting.getEnableFirstSetTime() + getString(R.string.first_card);
            }
        } else {
            extText = extText + "|" + dub[1];
            if (Global.isFirstBuyTicket) {
                extText = extText + "||" + Global._SystemSetting.getEnableFirstSetTime() + getString(R.string.first_card);
            }
        }
        return extText;
    }

    private void orderSubmit(String strData, String extInfo) {
        // The loading dialog is hidden by memberCardOrderSubmitFailure, or by onresult after the
        // print that follows a successful order.
        showLoadingDialog();
        String trueName = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
            trueName = Global._CurrentUserInfo.getUserName();
        }
        // New arrays on each submission so a retried order does not carry the entries of the last
        // attempt.
        pIdCardArray = new JSONArray();
        aIdCardArray = new JSONArray();
        MembershipCardOrderDTO en = new MembershipCardOrderDTO();
        en.setMethod("MemberCard_orderSubmit");
        en.setTerminal(Global._SystemSetting.getSubTerminal());
        en.setSendData(strData);
        en.setAccount(trueName);
        en.setExtInfo(extInfo);
        en.setToken(Utils.getUserToken());
        // 是否验证身份证
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            en.setVerify("1");
        } else {
            en.setVerify("0");
        }
        if (mIdCardArray != null && mIdCardArray.size() > 0) {
            // Each element is an object keyed by ticket id. Keys whose ticket has tourist_info "1"
            // go to pIdCardArray holding only the first element of their array, e.g. {"T1":[a,b]}
            // becomes {"T1":a}; every other key is copied unchanged into aIdCardArray.
            for (Iterator object = mIdCardArray.iterator(); object.hasNext(); ) {
                if (object == null) {
                    continue;
                }
                //区分普通身份信息与代领门票信息
                JSONObject o = (JSONObject) object.next();
                if (o == null) {
                    continue;
                }
                for (Map.Entry<String, Object> entry : o.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    JSONObject obj = new JSONObject();
                    //true是代领门票信息
                    if ("1".equals(getTouristInfo(entry.getKey()))) {
                        JSONArray ja = (JSONArray) entry.getValue();
                        JSONObject jo = (JSONObject) ja.get(0);
                        obj.put(entry.getKey(), jo);
                        pIdCardArray.add(obj);
                        mIdCardArray.remove(entry.getKey());
                    }
                    //false是普通身份信息
                    else {
                        obj.put(entry.getKey(), entry.getValue());
                        aIdCardArray.add(obj);
                    }
                }
            }
        }
        //这里是存放代领门票的身份信息
        if (getTicketArr != null && getTicketArr.size() > 0) {
            en.setPickUpInfo(getTicketArr);
        } else {
            if (pIdCardArray != null && pIdCardArray.size() > 0) {
                en.setPickUpInfo(pIdCardArray);
            }
        }
        if (aIdCardArray != null && aIdCardArray.size() > 0) {
            en.setIdCardInfo(aIdCardArray);
        }
        //设置版本类型
        en.setVersionType(Constants.MCARD_VERSION_TYPE);
        // The presenter answers with memberCardOrderSubmitSuccess or memberCardOrderSubmitFailure.
        L.i("idCardInfos>>membershipCardOrderDTO>>>>" + JSON.toJSONString(en));
        //调用Presnter
        mPresenter.memberCardOrderSubmit(Global.url_client, en);
    }

    /**
     * 获得门票的tourist_info
     *
     * @param tid
     * @return 门票的tourist_info，找不到时为0
     */
    private String getTouristInfo(String tid) {
        // Linear search by ticket id; an empty list or unknown id gives "0", which orderSubmit
        // treats as plain ID info. The tid argument must not be null.
        if (mListData == null || mListData.isEmpty()) {
            return "0";
        }
        for (TicketInfo d : mListData) {
            if (d.getTid() != null && tid.equals(d.getTid())) {
                return d.getTourist_info();
            }
        }
        return "0";
    }

    /**
     * Both buy buttons come here; showMessage decides which one is visible, and the first-buy
     * marker itself comes from Global.isFirstBuyTicket inside sendData.
     */
    @OnClick({R.id.btnBuy, R.id.btnBuyFirst})
    public void cardPaySubmit(View view) {
        // AntiShake rejects a quick repeat click on the same view id before the submission guard
        // is even reached.
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        // Restarting beginTime makes the 30-second back-press hold count from this click.
        beginTime = System.currentTimeMillis();
        submit();
    }


    /**
     * 获得所选门票组成的提交字符串，没有选择门票时返回null
     */
    public String getSelectData() {
        // Format: card id, VIP name, "111111", the number of chosen tickets, then id, quantity and
        // sapply_did for each. E.g. T1 x2 (S1), T2 x0 and T3 x1 (S3) give
        // "C1,Ann,111111,2,T1,2,S1,T3,1,S3". Returns null when nothing is chosen.
        String str = "";
        int bindex = 0;
        str = CardID + "," + VIPName + "," + "111111";
        String ext = "";
        StringBuilder stringBuilder = new StringBuilder();

        for (TicketInfo d : mListData) {
            // Missing quantities are written back as "0" on the shared ticket objects; a
            // non-numeric quantity makes Integer.valueOf throw NumberFormatException.
            if (d.getNum() == null || d.getNum().isEmpty()) {
                d.setNum("0");
            }
            if (Integer.valueOf(d.getNum()) > 0) {
                bindex++;
                stringBuilder.append(",").append(d.getTid()).append(",").append(d.getNum()).append(",").append(d.getSapply_did());
            }
        }
        if (bindex == 0) {
            return null;
        }
        ext = bindex + stringBuilder.toString();

        return str + "," + ext;
    }

    /**
     * 更新收集身份证数量
     */
    @Override
    public void sendShow_money(float read_amount, int total_money, int sate_pass, String msgText) {
        // Only sate_pass is read; 0 additionally redraws the ticket list.
        if (sate_pass == 0) {
            adapter.notifyDataSetChanged();
        }
        // Posting to rlCard runs the popup rebuild and label update on the UI thread after the
        // current work; the label reads e.g. "1 /3" for one of three slots filled.
        rlCard.post(new Runnable() {
            @Override
            public void run() {
                initIDCardBrushDialog();
                binding.setIdCardMsg(getString(R.string.have_been_collected) + validNum + " /" + totalNum);
            }
        });
    }

    @Override
    public void onresult(HandleResultType resultType, String msg, String value) {
        // The loading dialog is closed first, whatever the result type.
        hideLoadingDialog();//关闭进度条对话框

        Message message = new Message();
        Bundle bundle = new Bundle();
        // An empty msg shows the no_open_card text through mhandler, which also re-enables buying.
        if (msg == null || msg.isEmpty()) {

            bundle.putString("value", getString(R.string.no_open_card));
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        }

        // For "FFFF" the value text is shown as-is.
        if (msg.equals("FFFF")) {
            bundle.putString("value", value);
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        }

        // Characters 4 to 8 of msg are compared with "0000", so msg needs at least 8 characters
        // here. On a match, value must contain a comma before the saved order is logged and
        // printed again.
        if (resultType == HandleResultType.SocketValidate) {
            String stringStart = msg.substring(0, 4).toUpperCase();/* 首位数 */
            String stringEnd = msg.substring(4, 8);
            if (stringEnd.equals("0000")) {
                String[] subData = value.split(",");
                if (subData.length == 1) {
                    showErrorMsg(getString(R.string.data_Format_error));
                    return;
                }
                showLoadingDialog();//显示进度条对话框
                mPresenter.addMemberSaleOrderInfoLog(OperationModle.MEMBERSHIP_CARD, reprintMemberSaleOrderInfo);
                mPresenter.printMCardShoppingNew(mIPrinter, physicsCardId, reprintMemberSaleOrderInfo);

            } else {
                // On any other code the value text is shown and the card number is cleared.
                bundle.putString("value", value);
                message.setData(bundle);
                mhandler.sendMessage(message);
                physicsCardId = "";
            }

        } else if (resultType == HandleResultType.Printer) {

            // Every printer result clears the card number; "200" closes the page, any other result
            // opens the reprint dialog through reHandler.
            if (physicsCardId != null && !physicsCardId.isEmpty()) {
                physicsCardId = "";
            }

            if (msg.equals("200")) {
                finish();
            } else {
                bundle.putString("value", value);
                message.setData(bundle);
                reHandler.sendMessage(message);
            }

        }

    }

    /**
     * Bound to the looper of the thread that creates the activity, so errors sent from callbacks
     * are shown on the UI thread; clearing mEnableBuy lets the operator try again.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String s = msg.getData().getString("value");
            mEnableBuy.set(false);
            if (!isFinishing()) {
                showErrorMsg(s);
            }
        }
    };

    /**
     * Non-cancelable dialog with the printer message: Reprint prints again only when the printer,
     * the saved order and the card number are all present, and Cancel closes the page.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String s = msg.getData().getString("value");
            PftAlertDialog.Builder builder = new PftAlertDialog.Builder(CardPayActivity.this)
                    .setMessage(s)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int id) {
                            if (mIPrinter != null && reprintMemberSaleOrderInfo != null && !StringUtils.isNullOrEmpty(physicsCardId)) {
                                mPresenter.printMCardShoppingNew(mIPrinter, physicsCardId, reprintMemberSaleOrderInfo);
                            }
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            finish();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                        }
                    });
            builder.show();
        }
    };

    /**
     * Runs the print after the voice lookup; both the success and the failure callbacks post here,
     * so printing happens in either case.
     */
    Handler printHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPresenter.printMCardShoppingNew(mIPrinter, physicsCardId, reprintMemberSaleOrderInfo);

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 获得主板键盘事件
        // A hardware Enter submits, and the key still reaches super.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // submit carries its own mEnableBuy guard, so repeated Enter presses during a pending
            // order only show a toast.
            submit();
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 根据卡号获取会员卡信息
     *
     * @param key 卡号和产品ID
     */
    private void setCardID(String key) {
        // The key is "cardId,productId"; the member info comes back in getMemberInfoSuccess.
        mPresenter.getMemberInfo(key);
    }

    /**
     * A null result shows no_data and no popup; otherwise the CardInfo version of showMessage
     * builds the member popup.
     */
    @Override
    public void getMemberInfoSuccess(CardInfo cardInfo) {
        //展示输入的卡号信息
        if (cardInfo == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }

        showMessage(cardInfo);
    }

    @Override
    public void memberCardOrderSubmitSuccess(MemberSaleOrderInfo memberSaleOrderInfo) {
        // clear zeroes quantities and all collected ID data before printing, so the next sale
        // starts from an empty selection.
        ToastUtils.showSaleSuccess();
        clear();
        mEnableBuy.set(false);
        showLoadingDialog();//显示进度条对话框
        //生成打印数据
        reprintMemberSaleOrderInfo = memberSaleOrderInfo;
        mPresenter.addMemberSaleOrderInfoLog(OperationModle.MEMBERSHIP_CARD, reprintMemberSaleOrderInfo);
        mPresenter.printMCardShoppingNew(mIPrinter, physicsCardId, reprintMemberSaleOrderInfo);

    }

    @Override
    public void memberCardOrderSubmitFailure() {
        // Re-enables buying and closes the dialog opened by orderSubmit; the selection and ID data
        // are kept for a retry.
        mEnableBuy.set(false);
        hideLoadingDialog();//关闭进度条对话框
    }

    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> list) {
        // Names are attached to the order saved in memberCardOrderSubmitSuccess, so that order
        // must already be set.
        if (list != null) {
            reprintMemberSaleOrderInfo.setTicketRename(list);
        }
        Message msg = new Message();
        msg.obj = this;
        printHandler.sendMessage(msg);
    }

    @Override
    public void getPrintVoiceByOrdernumFail() {
        Message msg = new Message();
        msg.obj = this;
        printHandler.sendMessage(msg);
    }

    /**
     * 把读卡的值分层显示
     */
    public void showMessage(String result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        String[] subData = result.split(",");
        if (subData.length != 7) {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", getString(R.string.card_meassage_err));
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        }
        // The popup is built only when none is open, so a second call while it is showing changes
        // nothing.
        if (mPopupWindow == null) {
            View popView = LayoutInflater.from(this).inflate(R.layout.card_message, null);
            // If the operator does not confirm within setTimeCount milliseconds,
            // TimeCount.onFinish closes the page.
            mTimeCount = new TimeCount(setTimeCount, 1000);// 自定义CountDownTimer类
            flage = 0;
            mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.showAtLocation((View) findViewById(R.id.card), Gravity.CENTER, 0, 0);


            ImageView img = popView.findViewById(R.id.top_image);
            TextView ID = popView.findViewById(R.id.cardID);
            TextView cardName = popView.findViewById(R.id.card_name);
            TextView cardCount = popView.findViewById(R.id.buy_count);
            TextView cardTel = popView.findViewById(R.id.card_tel);
            TextView cardTime = popView.findViewById(R.id.card_time);
            TextView firstCard = popView.findViewById(R.id.first_card);
            TextView cardMoney = popView.findViewById(R.id.card_money);


            timeCount = popView.findViewById(R.id.timeCount);
            mTimeCount.start();// 开始计时

            physicsCardId = subData[1];
            String card = physicsCardId;
            String times = subData[2];
            String count = subData[3];
            String name = subData[4];
            String tel = subData[5];
            String burl = subData[0];
            String money = subData[6];

            tvMoney.setText(money);//初始化UI显示 余额
            ID.setText(card);
            cardName.setText(name);
            if (Global._SystemSetting.isEnableMCardSellTicketCount()) {
                cardCount.setVisibility(View.VISIBLE);
                cardCount.setText(getString(R.string.buy_count) + count + getString(R.string.count));
            }
            cardMoney.setText(money);
            cardTel.setText(tel);
            cardTime.setText(times);


            // First-buy mode is chosen when the time is "无" or its first dash-separated field is
            // below nowTime, e.g. nowTime 5 and "3-..." gives 3 < 5. It swaps btnBuy for
            // btnBuyFirst and sets Global.isFirstBuyTicket, which sendData reads. A non-numeric
            // field throws, is printed, and leaves the buttons unchanged.
            try {
                if (!times.equals("无")) {
                    String[] tims = times.split("-");
                    if (Integer.valueOf(tims[0]) < nowTime) {

                        firstCard.setVisibility(View.VISIBLE);
                        firstCard.setText(nowTime + getString(R.string.first_card));
                        btnBuyFirst.setVisibility(View.VISIBLE);
                        btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                        Global.isFirstBuyTicket = true;
                        btnBuy.setVisibility(View.GONE);
                    } else {
                        firstCard.setVisibility(View.GONE);
                        btnBuyFirst.setVisibility(View.GONE);
                        btnBuy.setVisibility(View.VISIBLE);
                        Global.isFirstBuyTicket = false;
                    }
                } else {
                    firstCard.setVisibility(View.VISIBLE);
                    firstCard.setText(nowTime + getString(R.string.first_card));
                    btnBuyFirst.setVisibility(View.VISIBLE);
                    btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                    Global.isFirstBuyTicket = true;
                    btnBuy.setVisibility(View.GONE);
                }


            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Glide.with(this).load(burl).into(img);

            Button button = (Button) popView.findViewById(R.id.buy_ticket);
            // Acts only on key release. Enter just closes the popup and consumes the key; any
            // other key, Back included, cancels the popup countdown, starts the setIdCardtime
            // countdown with flage 1 and loads the tickets. Returning false for those keys lets
            // normal handling continue.
            button.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Keys act only on release.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (!physicsCardId.isEmpty() && physicsCardId != null) {
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                            mTimeCount.cancel();// 结束原计时器
                            // 创建新计时器
                            mTimeCount = new TimeCount(setIdCardtime, 1000);// 自定义CountDownTimer类
                            flage = 1;
                            initCardPayInfo();
                            mTimeCount.start();
                        } else {
                            showErrorMsg(getResources().getString(R.string.input_card_err));
                        }
                    }
                    return false;
                }
            });
            // A click closes the popup, switches to the setIdCardtime countdown shown in tvIdtime,
            // and asks the presenter for the tickets.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (!physicsCardId.isEmpty() && physicsCardId != null) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                        mTimeCount.cancel();// 结束原计时器
                        // 创建新计时器
                        mTimeCount = new TimeCount(setIdCardtime, 1000);// 自定义CountDownTimer类
                        flage = 1;
                        initCardPayInfo();
                        mTimeCount.start();
                    } else {
                        showErrorMsg(getResources().getString(R.string.input_card_err));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.card_pay_new_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Windows opened by this activity are closed here; only the PrinterSouthAdapter printer is
        // released explicitly.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        if (mIPrinter != null) {//打印机
            if (mIPrinter instanceof PrinterSouthAdapter) {
                ((PrinterSouthAdapter) mIPrinter).destroyPrint();
            }
        }

        try {
            if (idCardPopView != null) {
                idCardPopView.popDismiss();
            }
        } catch (Exception e) {
            L.e(e);
        }

        if (idCardPopView != null) {
            idCardPopView.popDismiss();
        }

        // Stops the ID reader service before the base class tears down.
        stopSDService();
        super.onDestroy();
        this.finish();
    }

    /**
     * Countdown whose end closes the whole page; each tick shows the whole seconds left, e.g.
     * 29500 ms shows 29, in the popup while flage is 0 and in tvIdtime after the card is
     * confirmed.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);    // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {  // 计时完毕时触发
            mTimeCount.cancel();
            // 结束原计时器
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {  // 计时过程显示
            if (flage == 0) {
                if (timeCount != null) {
                    timeCount.setText(App.getInstance().getString(R.string.wait) + millisUntilFinished / 1000 + App.getInstance().getString(R.string.second));
                }
            } else {
                if (tvIdtime != null) {
                    tvIdtime.setText(App.getInstance().getString(R.string.wait) + millisUntilFinished / 1000 + App.getInstance().getString(R.string.second));
                }
            }
        }
    }


    @Override
    public void onNfcReadIdCard(String voucherType, String id, int event) {
        // NFC readings are passed on only while the ID popup is showing; at other times they are
        // dropped.
        if (idCardPopView != null && idCardPopView.isShowing()) {
            idCardPopView.onIdCardResult(voucherType, id, event);
        }
    }


    @Override
    public void onBackPressed() {
        // While a purchase is flagged, Back is ignored until 30 seconds after beginTime, e.g. 12
        // seconds after the buy click it only logs a warning.
        if (inBuyTicket) {
            long differ = System.currentTimeMillis() - beginTime;
            if (differ > 30000) {
                super.onBackPressed();
            } else {
                LogUtil.w("购票请求未完成，时间未超过30秒");
                return;
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Same hold rule for the on-screen back button; with inBuyTicket false the page closes at
     * once.
     */
    private void canBack() {
        if (inBuyTicket) {
            long differ = beginTime - System.currentTimeMillis();
            if (differ > 30000) {
                finish();
            } else {
                LogUtil.w("购票请求未完成，时间未超过30秒");
                return;
            }
        } else {
            finish();
        }
    }

    private void getData() {
        // Refresh and load-more both reach loadData through here, on the UI thread.
        runOnUiThread(() -> loadData());
    }

    private void loadData() {
        // Page p takes indices (p-1)*20 to p*20-1 of mListData. With 45 tickets, page 3 takes 40
        // to 44; since indices 45 to 59 are past the end, load-more is ended.
        if (page == 1) {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd();
            mSwipeRefresh.setEnabled(true);
        }
        // A new list on each call means addData on later pages appends only that page's items.
        ticketInfoList = new ArrayList<>();//新建或清空一下填充数据元素的集合，防止重复
        //按页从mListData中取数据
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (mListData.size() > i) {
                ticketInfoList.add(mListData.get(i));
            } else {
                //数据已取完，关闭加载更多
                runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                    mSwipeRefresh.setEnabled(false);
                });
            }
        }
        // Page 1 replaces the adapter's data and registers the load-more listener; later pages are
        // appended.
        if (page == 1) {
            adapter.setNewData(ticketInfoList);
            adapter.setOnLoadMoreListener(this, mRecyclerView);
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            mSwipeRefresh.setRefreshing(false);
            if (mListData.size() < page * pageSize) {
                adapter.setEnableLoadMore(true);
                mSwipeRefresh.setEnabled(true);
            } else {
                adapter.setEnableLoadMore(true);
                mSwipeRefresh.setEnabled(true);
            }
        } else {
            runOnUiThread(() -> {
                adapter.addData(ticketInfoList);
                adapter.loadMoreComplete();
            });
            mSwipeRefresh.setEnabled(true);
            // Whole pages available, e.g. 45 / 20 = 2; when this is below the page number, e.g.
            // page 3, load-more is ended. With exactly 40 tickets, page 2 leaves it on, and page 3
            // then finds nothing and the loop ends it.
            int size = mListData.size() / pageSize;
            if (size < page) {
                runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    mSwipeRefresh.setEnabled(false);
                });
            }
        }

    }

    @Override
    public void onRefresh() {
        // Refresh only re-pages mListData from page 1; it does not ask the server again.
        adapter.setEnableLoadMore(false);
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is off while a page is appended, and the page number is advanced before
        // loading.
        mSwipeRefresh.setEnabled(false);
        page++;
        getData();
    }


    /**
     * Returns the tickets with a quantity above 0 and resets their read count to 0 on the shared
     * objects in mListData.
     */
    private List<TicketInfo> getTicketInfo() {
        List<TicketInfo> data = new ArrayList<>();
        if (mListData == null || mListData.isEmpty()) {
            return data;
        }
        for (TicketInfo d : mListData) {
            if (d.getNum() != null && Utils.toInt(d.getNum()) > 0) {
                d.setReadedCount(0);
                data.add(d);
            }
        }
        return data;
    }


    /**
     * 初始状态身份信息录入界面
     */
    private void initIDCardBrushDialog() {
        // The first call builds the popup; its onSubmit copies the popup's results into
        // getTicketArr, allIdCard, mIdCardArray, idCardAdapterList and validNum, which submit and
        // orderSubmit read later. Later calls rebuild the rows from the current quantities, save
        // them through listCopy, refresh the holder from the pick-up info and reload the popup.
        if (idCardPopView == null) {
            idCardPopView = new IdCardPopView(this, false);
            //拿到可显示在idCardPopView界面上的数据
            List<MultipleItemBean> list = operateTicketInfo();
            idCardPopView.initPopView(list, totalNum, idBean, new IdCardPopView.OnPopViewClick() {
                @Override
                public void onSubmit(List<MultipleItemBean> list, IDBean IDBeanS, int currentReadCount, JSONArray idCardInfo,
                                     JSONArray ticketInfoArr, List<IDBean> allidCardVal) {
                    // NFC stops on both submit and cancel; showIdDialog starts it again when the
                    // popup is reopened.
                    stopNfc();
                    // The holder is copied field by field into the existing idBean, and only when
                    // operateTicketInfo has created one because pick-up or substitute tickets are
                    // chosen.
                    if (IDBeanS != null && idBean != null) {
                        idBean.setId(IDBeanS.getId());
                        idBean.setName(IDBeanS.getName());
                        idBean.setVoucherType(IDBeanS.getVoucherType());
                        idBean.setVoucherTypeName(IDBeanS.getVoucherTypeName());
                    }
                    getTicketArr = ticketInfoArr;//赋值数据到全局，便于从外部访问
                    allIdCard = allidCardVal;
                    mIdCardArray = idCardInfo;
                    idCardAdapterList.clear();
                    idCardAdapterList.addAll(list);
                    validNum = currentReadCount;
                    //收集个数与总数
                    binding.setIdCardMsg(getString(R.string.have_been_collected) + validNum + " /" + totalNum);
                }

                @Override
                public void onCancel() {
                    stopNfc();
                }
            });

        } else {
            List<MultipleItemBean> list = operateTicketInfo();
            listCopy(list);
            syncGetTicketInfo();
            idCardPopView.reloadData(list, totalNum, idBean, takeTicketIdList);
            idCardPopView.preformClick();
        }
    }

    /**
     * 用于同步代领门票数据
     */
    private void syncGetTicketInfo() {
        // Fills idBean from the pick-up entry of the first ticket in takeTicketIdList, read with
        // the keys voucher_type, idcard, name and voucher_name; it returns quietly when any part
        // is missing.
        if (idBean == null || takeTicketIdList == null || takeTicketIdList.isEmpty() ||
                getTicketArr == null || getTicketArr.isEmpty()) {
            return;
        }
        if (getTicketArr.getJSONObject(0) == null || takeTicketIdList.get(0) == null) {
            return;
        }
        JSONObject jsonObject = getTicketArr.getJSONObject(0).getJSONObject(takeTicketIdList.get(0));
        if (jsonObject == null) {
            return;
        }
        idBean.setVoucherType(jsonObject.getIntValue("voucher_type"));
        idBean.setId(jsonObject.getString("idcard"));
        idBean.setName(jsonObject.getString("name"));
        idBean.setVoucherTypeName(jsonObject.getString("voucher_name"));
    }

    private List<MultipleItemBean> operateTicketInfo() {
        // Sorts chosen tickets by tourist_info: "0" adds a title row with no ID slots, "1" adds no
        // rows but needs a holder, "2" adds one slot per ticket, and "4" does both. E.g. type 2
        // x3, type 4 x2 and type 1 x5 give totalNum 3 + 2 + 1 = 6.
        boolean flag = false;//是否存在代领门票和代替登记的门票
        totalNum = 0;
        takeTicketIdList.clear();
        List<MultipleItemBean> listData = new ArrayList<>();//“收集身份信息”弹出的页面所要展示的数据
        List<TicketInfo> list = getTicketInfo();
        for (TicketInfo ticketInfo : list) {
            if ("0".equals(ticketInfo.getTourist_info())) {
                MultipleItemBean object = new MultipleItemBean((TicketInfo) ticketInfo.clone(), null, MultipleItemBean.TICKET_TITLE);
                listData.add(object);
            } else if ("1".equals(ticketInfo.getTourist_info())) {//代领票
                flag = true;
                takeTicketIdList.add(ticketInfo.getTid());
            } else if ("2".equals(ticketInfo.getTourist_info())) {//登记入园，与购买门票张数一样
                totalNum += Utils.toInt(ticketInfo.getNum(), 1);
                List<MultipleItemBean> di = fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo);
                listData.addAll(di);
            } else if ("4".equals(ticketInfo.getTourist_info())) {//代替登记
                flag = true;
                takeTicketIdList.add(ticketInfo.getTid());
                totalNum += Utils.toInt(ticketInfo.getNum(), 1);
                List<MultipleItemBean> di = fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo);
                listData.addAll(di);
            }
        }
        // A single extra slot covers the holder of every pick-up or substitute ticket; an existing
        // idBean is kept so a holder already read is not lost.
        if (flag) {
            //多出的一个身份证表示代领门票信息要填写的身份证
            totalNum++;
            if (idBean == null) {
                idBean = new IDBean();
            }
        } else {
            idBean = null;
        }
        return listData;
    }

    /**
     * 获得无需收集身份信息和新增门票信息
     *
     * @param tid
     * @param ticketInfo
     * @return
     */
    private List<MultipleItemBean> fetchSimpleData(String tid, TicketInfo ticketInfo) {
        List<MultipleItemBean> data = new ArrayList<>();
        boolean flag = false;
        for (int i = 0; i < idCardAdapterList.size(); i++) {
            if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE && tid.equals(idCardAdapterList.get(i).getTicketInfo().getTid())) {
                idCardAdapterList.get(i).getTicketInfo().setNum(ticketInfo.getNum());
                data.addAll(idCardAdapterList.subList(i, i + 2));
                flag = true;
            }
        }
        if (!flag) {
            MultipleItemBean object = new MultipleItemBean((TicketInfo) ticketInfo.clone(), null, MultipleItemBean.TICKET_TITLE);
            data.add(object);
            data.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
        }
        return data;
    }

    /**
     * （门票数量有变化的情况！！！）
     *
     * @param tid
     * @param maxLimit
     * @param ticketInfo
     * @return
     */
    private List<MultipleItemBean> fetchAllData(String tid, int maxLimit, TicketInfo ticketInfo) {
        List<MultipleItemBean> data = new ArrayList<>();

        boolean flag = false;
        for (int i = 0; i < idCardAdapterList.size(); i++) {
            //如果门票ID存在
            if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE && tid.equals(idCardAdapterList.get(i).getTicketInfo().getTid())) {
                // Relies on each title in idCardAdapterList being followed by exactly its old
                // quantity of ID rows, as this method and fetchSimpleData build them.
                int num = Utils.toInt(idCardAdapterList.get(i).getTicketInfo().getNum(), 1);
                if (maxLimit <= num) {
                    idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(maxLimit));
                    int readedOld = 0;
                    for (int j = i + 1; j < i + maxLimit + 1; j++) {
                        if (!idCardAdapterList.get(j).getIdBean().getId().isEmpty()) {
                            readedOld++;
                        }
                    }
                    idCardAdapterList.get(i).getTicketInfo().setReadedCount(readedOld);
                    data.addAll(idCardAdapterList.subList(i, i + maxLimit + 1));
                } else {
                    idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(maxLimit));
                    data.addAll(idCardAdapterList.subList(i, i + num + 1));
                    for (int j = 0; j < maxLimit - num; j++) {
                        data.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
                    }
                }
                flag = true;
            }
        }
        //如果门票ID不存在（就是新加门票信息的情况）
        if (!flag) {
            MultipleItemBean object = new MultipleItemBean((TicketInfo) ticketInfo.clone(), null, MultipleItemBean.TICKET_TITLE);
            data.add(object);
            for (int j = 0; j < Utils.toInt(ticketInfo.getNum(), 1); j++) {
                data.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
            }
        }
        return data;
    }


    /**
     * Title rows are shared, but each ID row gets a new IDBean holding all seven fields, so the
     * saved rows are separate objects from those passed in.
     */
    private void listCopy(List<MultipleItemBean> data) {
        idCardAdapterList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                idCardAdapterList.add(data.get(i));
            } else {
                idCardAdapterList.add(new MultipleItemBean(null, new IDBean(data.get(i).getIdBean().getName(), data.get(i).getIdBean().getAge(), data.get(i).getIdBean().getId(), data.get(i).getIdBean().getTicketId(),
                        data.get(i).getIdBean().getCalcAgeType(), data.get(i).getIdBean().getVoucherType(), data.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
            }
        }
    }


    private void showIdDialog() {
        // With no ID slots needed, a dialog says so and the popup is not opened.
        if (totalNum == 0) {
            sendDialog(getString(R.string.no_need_collect_idcard));
            return;
        }
        if (idCardPopView != null) {
            // The popup gets copies of the saved rows, so its edits reach the fields only through
            // onSubmit.
            List<MultipleItemBean> list = new ArrayList<>();
            for (int i = 0; i < idCardAdapterList.size(); i++) {
                if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                    list.add(idCardAdapterList.get(i));
                } else {
                    list.add(new MultipleItemBean(null, new IDBean(idCardAdapterList.get(i).getIdBean().getName(),
                            idCardAdapterList.get(i).getIdBean().getAge(), idCardAdapterList.get(i).getIdBean().getId(),
                            idCardAdapterList.get(i).getIdBean().getTicketId(), idCardAdapterList.get(i).getIdBean().getCalcAgeType(),
                            idCardAdapterList.get(i).getIdBean().getVoucherType(), idCardAdapterList.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
                }
            }
            syncGetTicketInfo();
            idCardPopView.reloadData(list, totalNum, idBean, takeTicketIdList);
            idCardPopView.show();
            // NFC is started only when the popup is shown here; onSubmit and onCancel stop it.
            startNfc();
        } else {
            initIDCardBrushDialog();
        }
    }

    @OnClick(R.id.btnId)
    public void onViewClicked(View view) {
        showIdDialog();
    }


    /**
     * 开启读取身份证
     */
    public void startSDService() {
        // The service is started once; stopSDService clears the intent so a later call can start
        // it again.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    /**
     * 关闭读取身份服务
     */
    @Override
    public void stopSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }

    /**
     * 判断所有门票中是否有存在需要收集身份信息的門票
     *
     * @return
     */
    private boolean isNeedID() {
        // True as soon as any chosen ticket has tourist_info other than "0"; a chosen ticket with
        // a null tourist_info would throw here.
        if (mListData == null || mListData.isEmpty()) {
            return false;
        }
        for (int i = 0; i < mListData.size(); i++) {
            if (Utils.toInt(mListData.get(i).getNum()) > 0 && !mListData.get(i).getTourist_info().equals("0")) {
                return true;
            }
        }
        return false;
    }

    private void clear() {
        // Resets the selection and every piece of collected ID data after a sale and sets the
        // label back to 0/0; an exception is logged, not raised.
        try {
            clearTicketInfo();
            if (idCardAdapterList != null) {
                idCardAdapterList.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            totalNum = 0;
            validNum = 0;
            if (mIdCardArray != null) {
                mIdCardArray.clear();
            }
            if (allIdCard != null) {
                allIdCard.clear();
            }
            if (idCardAdapterList != null) {
                idCardAdapterList.clear();
            }
            if (idBean != null) {
                idBean = null;
            }
            binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");

            if (getTicketArr != null) {
                getTicketArr.clear();
            }
            if (takeTicketIdList != null) {
                takeTicketIdList.clear();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 清空所有门票信息
     */
    private void clearTicketInfo() {
        // Setting every quantity to "0" makes getSelectData return null until new tickets are
        // picked.
        if (mListData == null || mListData.isEmpty()) {
            return;
        }
        for (TicketInfo ticketInfo : mListData) {
            if (ticketInfo == null) {
                continue;
            }
            ticketInfo.setNum("0");
        }
    }


    /**
     * Builds the same popup as the string version from CardInfo fields: last consume time, photo,
     * balance, card number, total consume, name and phone. getMemberInfo must not be null here.
     */
    public void showMessage(CardInfo cardInfo) {
        if (cardInfo == null) {
            return;
        }
        if (mPopupWindow == null) {
            View popView = LayoutInflater.from(this).inflate(R.layout.card_message, null);
            mTimeCount = new TimeCount(setTimeCount, 1000);// 自定义CountDownTimer类
            flage = 0;
            mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.showAtLocation((View) findViewById(R.id.card), Gravity.CENTER, 0, 0);


            ImageView img = popView.findViewById(R.id.top_image);
            TextView ID = popView.findViewById(R.id.cardID);
            TextView cardName = popView.findViewById(R.id.card_name);
            TextView cardCount = popView.findViewById(R.id.buy_count);
            TextView cardTel = popView.findViewById(R.id.card_tel);
            TextView cardTime = popView.findViewById(R.id.card_time);
            TextView firstCard = popView.findViewById(R.id.first_card);
            TextView cardMoney = popView.findViewById(R.id.card_money);


            timeCount = popView.findViewById(R.id.timeCount);
            mTimeCount.start();// 开始计时

            String times = cardInfo.getLastConsumeTime();
            String burl = cardInfo.getMemberInfo().getPhoto();
            String money = cardInfo.getMemberInfo().getMoney();

            physicsCardId = cardInfo.getCardNo();

            cardTime.setText(times);
            String count = cardInfo.getTotalConsume();
            cardName.setText(cardInfo.getMemberInfo().getName());
            cardTel.setText(cardInfo.getMemberInfo().getMobile());

            tvMoney.setText(money);//初始化UI显示 余额
            ID.setText(physicsCardId);
            cardMoney.setText(money);


            if (Global._SystemSetting.isEnableMCardSellTicketCount()) {
                cardCount.setVisibility(View.VISIBLE);
                cardCount.setText(getString(R.string.buy_count) + count + getString(R.string.count));
            }
            try {
                // Same first-buy rule as the string version: "无" or a first field below nowTime
                // swaps in btnBuyFirst and sets Global.isFirstBuyTicket.
                if (!times.equals("无")) {
                    String[] tims = times.split("-");
                    if (Integer.valueOf(tims[0]) < nowTime) {
                        firstCard.setVisibility(View.VISIBLE);
                        firstCard.setText(nowTime + getString(R.string.first_card));
                        btnBuyFirst.setVisibility(View.VISIBLE);
                        btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                        Global.isFirstBuyTicket = true;
                        btnBuy.setVisibility(View.GONE);
                    } else {
                        firstCard.setVisibility(View.GONE);
                        btnBuyFirst.setVisibility(View.GONE);
                        btnBuy.setVisibility(View.VISIBLE);
                        Global.isFirstBuyTicket = false;
                    }
                } else {
                    firstCard.setVisibility(View.VISIBLE);
                    firstCard.setText(nowTime + getString(R.string.first_card));
                    btnBuyFirst.setVisibility(View.VISIBLE);
                    btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                    Global.isFirstBuyTicket = true;
                    btnBuy.setVisibility(View.GONE);
                }


            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Glide.with(this).load(burl).into(img);

            Button button = (Button) popView.findViewById(R.id.buy_ticket);
            // Same key rule as the string version: Enter only closes the popup, while other
            // released keys switch to the ID countdown and load the tickets.
            button.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (!physicsCardId.isEmpty() && physicsCardId != null) {
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                            mTimeCount.cancel();// 结束原计时器
                            // 创建新计时器
                            mTimeCount = new TimeCount(setIdCardtime, 1000);// 自定义CountDownTimer类
                            flage = 1;
                            initCardPayInfo();
                            mTimeCount.start();
                        } else {
                            showErrorMsg(getResources().getString(R.string.input_card_err));
                        }
                    }
                    return false;
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (!physicsCardId.isEmpty() && physicsCardId != null) {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                        mTimeCount.cancel();// 结束原计时器
                        // 创建新计时器
                        mTimeCount = new TimeCount(setIdCardtime, 1000);// 自定义CountDownTimer类
                        flage = 1;
                        initCardPayInfo();
                        mTimeCount.start();
                    } else {
                        showErrorMsg(getResources().getString(R.string.input_card_err));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
