/*
 * Sells performance tickets against a membership card. On start it looks up the member by card
 * number and shows the details in a timed popup. It then loads the rounds and ticket kinds for the
 * chosen date into a round spinner and a ticket list. The quantities the user enters drive an
 * ID-card collection popup, whose results are kept in shared fields (mIdCardArray, getTicketArr,
 * validNum, totalNum) and checked on submit. Submitting builds a comma-joined sales string and a
 * pipe-joined extra-info string and sends an order DTO through the presenter; a successful order
 * is logged and printed. Validation and print results come back through onresult and are routed to
 * Handlers that show errors or a reprint dialog, and the countdown timers close the screen when
 * they run out.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.activity.member.card.adapter.CardTicketPerformAdapter;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.CardPayPerformNewActivityBinding;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.OneCardGetTicket;
import www.pft.cc.smartterminal.model.PerformInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.PerformRounds;
import www.pft.cc.smartterminal.model.PerformTickets;
import www.pft.cc.smartterminal.model.TicketAnalysis;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketInfomation;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSalePerformanceOrderInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.modules.view.popup.IdCardPopView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Besides the presenter view callbacks, it takes quantity changes from the ticket adapter
 * (ShowMoney), socket and printer results (onresult), spinner selections, and a new buy date
 * (SetTime).
 */
public class CardPayPerformActivity extends BaseEidActivity<CardPayPerformPresenter, CardPayPerformNewActivityBinding>
        implements CardPayPerformContract.View, ShowMoney, HandleResult, AdapterView.OnItemSelectedListener, SetTime {

    /**
     * Taken from PrinterFactory once in initEventAndData and handed to the presenter for every
     * print and reprint; onDestroy releases it when it is a PrinterSouthAdapter.
     */
    IPrinter mIPrinter;
    DataUtile mDataUtile;
    /**
     * Spinner adapter holding the "begin-end" label of each round; it is replaced whenever addData
     * rebuilds the spinner.
     */
    ArrayAdapter<String> Arrayadapter;
    /**
     * One holder for the pick-up person, shared by every ticket kind whose tourist info is "1" or
     * "4"; operateTicketInfo creates it or sets it to null, and the popup's onSubmit updates it in
     * place.
     */
    private IDBean idBean;

    @BindView(R.id.rlCard)
    RelativeLayout rlCard;

    /**
     * Countdown text inside the member popup; onTick writes here only while flage is 0.
     */
    TextView timeCount; //倒计时
    /**
     * Whichever timer is current; closing the popup replaces the member-info timer with the
     * ID-card timer.
     */
    TimeCount mTimeCount; //倒计时
    /**
     * Both durations are in milliseconds, because initEventAndData appends "000" to the configured
     * seconds.
     */
    int setTimeCount;
    int setIdCardtime;
    /**
     * Picks the countdown target: 0 writes to the popup's timeCount, 1 writes to tvIdtime.
     */
    int flage;

    PopupWindow mPopupWindow;
    /**
     * Static, so the value is shared by every instance of this activity; it is filled from field 1
     * of the member info and blanked after a failed socket validation or any printer result.
     */
    static String physicsCardId;//卡号
    /**
     * The card identifier passed in the intent; it starts the order string built by getSelectData.
     */
    String CardID;//会员编号
    /**
     * Member name from field 4 of the member info; it is the second part of the order string.
     */
    String VIPName;
    private IdCardPopView idCardPopView;

    String memberId;
    /**
     * Static member account id set in getMemberInfoSuccess; getPerformInfo sends it, so rounds can
     * only be requested after the member lookup has returned.
     */
    static String aid;

    /**
     * Raw round and ticket JSON: first the intent's "DATA" extra, later each getPerformInfoSuccess
     * payload; a spinner selection reparses it for the chosen round.
     */
    String result;
    /**
     * Venue and round of the selected round, stored by getPerformList and appended to the order
     * string as venue-round-area.
     */
    String venus_id; //场馆ID
    String round_id; //场次ID
    @BindView(R.id.tvIdtime)
    TextView tvIdtime;
    Enums.PhoneModelType type;

    @BindView(R.id.rvPerformTicketList)
    RecyclerView mRecyclerView;

    /**
     * Ticket rows shown in the list; their num fields carry the quantities that getSelectData,
     * isNeedID and getTicketInfo() read.
     */
    List<PerformTickets> mPerTicketinfo;
    /**
     * Ticket kinds loaded from the server; getSelectData copies their supply ids onto matching
     * rows and buildTicketInfo copies age limits.
     */
    List<TicketInfo> mTicketinfo;//票种信息
    /**
     * Voice list passed to the printer; orderSubmit sets it to null and the voice callback fills
     * it.
     */
    List<TicketRename> ticketRenameList;//语音
    /**
     * Built while mPerTicketinfo is still unset; analysisData replaces it with an adapter over the
     * parsed rows.
     */
    CardTicketPerformAdapter adapter = new CardTicketPerformAdapter(mPerTicketinfo, this, Global._SystemSetting.isEnableMCardSellTicketPrice());

    Spinner oneSpinner;
    List<String> oneList = new ArrayList<>();
    /**
     * Set by getSelectData when a ticket kind has no supply id, telling submit the error is
     * already shown.
     */
    boolean status = false;
    /**
     * False right after the spinner gets a new adapter, so the selection callback that follows is
     * ignored once.
     */
    boolean isOneSpinner = false;
    /**
     * When true, the next parse rebuilds the round labels; it is set on a date change and whenever
     * the member popup's buy button is used.
     */
    boolean isChangeSpinner = true;
    /**
     * Last successful order text, kept so the reprint dialog can print it again.
     */
    String rePrint;

    /**
     * Collected ID data from the popup; each element is a JSONObject keyed by ticket id, split by
     * orderSubmit into pIdCardArray and aIdCardArray.
     */
    private JSONArray mIdCardArray = new JSONArray();

    private JSONArray pIdCardArray;
    private JSONArray aIdCardArray;

    /**
     * Pick-up person data from the popup; when it is not empty it wins over pIdCardArray as the
     * order's pick-up info.
     */
    private JSONArray getTicketArr = new JSONArray();
    /**
     * IDs required: one per ticket of kinds "2" and "4", plus one for the pick-up person when any
     * "1" or "4" kind is selected.
     */
    private int totalNum;
    /**
     * IDs collected so far, as reported by the popup; submit refuses to order while it differs
     * from totalNum.
     */
    private int validNum = 0;
    /**
     * The rows last confirmed in the popup: a TICKET_TITLE row followed by its ID_CARD_NUM rows,
     * which fetchAllData reuses when quantities change.
     */
    private List<MultipleItemBean> idCardAdapterList = new ArrayList<>();
    private List<IDBean> allIdCard = new ArrayList<>();

    /**
     * Ticket ids that need a pick-up person, rebuilt by each call to operateTicketInfo.
     */
    private List<String> takeTicketIdList = new ArrayList<>();

    /**
     * Non-null only while the ID-card service runs, so it is never started twice.
     */
    Intent mSDReadIDCardService;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @Override
    protected void initEventAndData() {
        // These binding flags decide whether the layout shows ID-card and phone input.
        binding.setIsCardID(Global._SystemSetting.isEnableSellTicketIDCard());
        binding.setIsTel(Global._SystemSetting.isEnableSellTicketPhone());

        binding.setTerminalSettingInfo(Global._SystemSetting);
        // Example: a setting of 30 gives "30" + "000" = "30000", so the popup closes after 30000
        // ms.
        String time = String.valueOf(Global._SystemSetting.getEnableMCardSetTime()) + "000";
        String timeId = String.valueOf(Global._SystemSetting.getEnableMIdCardSetTime()) + "000";
        setTimeCount = Integer.valueOf(time);
        setIdCardtime = Integer.valueOf(timeId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        mTicketinfo = new ArrayList<>();
        // "DATA" holds round JSON and "CARDID" the card identifier; without either one the screen
        // stops after an error, before any member lookup.
        result = this.getIntent().getStringExtra("DATA");
        CardID = this.getIntent().getStringExtra("CARDID");//包含场次ID
        type = Global._PhoneModelType;
        initTime();
        if (result == null || (CardID == null || CardID.isEmpty())) {
            showErrorMsg(getString(R.string.IdCardErrorMessage));
            return;
        }

        // productId stays "" when there is no current product, so the lookup below then receives
        // "cardId,".
        if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
            productId = Global._ProductInfo.getId();
        }
        // Starts the chain: getMemberInfoSuccess → showMessage → getPerformInfo.
        setCardID(CardID + "," + productId);
        // Users whose mtype is "2" or "3" get ticket kinds by seller; the others get them by
        // product for today's date and position 0.
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2")
                || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            getSaleridTicket(Global._CurrentUserInfo.getUserName());
        } else {
            String time1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String productID = Global._ProductInfo.getId();
            getTicketInfo(productID, time1, 0);
        }
        // NFC ID reading is set up only when ID-card selling is enabled.
        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            isStartYzNfc = false;
            initNfcReadCard();//身份证NFC感应读取
        }

        // The ID-card reader service runs only on S1000 and HMPOS4 devices.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }

        // Control 1 skips the adapter refresh, because the adapter has no rows yet, but it still
        // creates the ID popup with an empty row list.
        binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");
        sendShow_money((float) 0.0, 0, 1, "");
    }

    /**
     * Shows today's date and registers this activity as DataUtile's callback.
     */
    private void initTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        binding.setBuytime(sdf.format(new Date()));
        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);
    }

    @Override
    public void setTime(String time) {
        binding.setBuytime(time);
        showLoadingDialog();
        // The round spinner is rebuilt on a date change.
        isChangeSpinner = true;
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            getSaleridTicket(Global._CurrentUserInfo.getUserName());
        } else {
            String productID = Global._ProductInfo.getId();
            getTicketInfo(productID, time, 0);
        }
        // getPerformInfo reads the date back from the binding, so the date must be set before this
        // line.
        getPerformInfo(Global._ProductInfo.getId(), memberId);
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.rlback)
    public void cardPayBack(View view) {
        finish();
    }

    /**
     * Parsing happens on the UI thread, because it replaces the RecyclerView adapter and can
     * rebuild the spinner.
     */
    private void initTicketinfo(final String result, final int Postion) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                analysisData(result, Postion);
            }
        });
    }

    private void analysisData(String result, int postion) {
        // The payload goes through Utils.toReplace before Gson. A parse failure shows a toast and
        // leaves performInfo null, which then also shows the no-ticket-info error.
        String newJson = Utils.toReplace(result);
        mPerTicketinfo = new ArrayList<>();
        PerformInfo performInfo = null;
        Gson gson = new Gson();
        try {
            performInfo = gson.fromJson(newJson, PerformInfo.class);
        } catch (Exception e) {
            Utils.Toast(this, AuctionException.getMessage(e));
        }
        if (performInfo == null) {
            showError(getString(R.string.no_get_ticketinfo));
            return;
        }
        // Only code "200" with data builds the rows for the given round index; any other code
        // shows the server message.
        if (performInfo.getCode().equals("200") && performInfo.getData() != null) {
            mPerTicketinfo = getPerformList(performInfo.getData(), postion);
            adapter = new CardTicketPerformAdapter(mPerTicketinfo, this, Global._SystemSetting.isEnableMCardSellTicketPrice());
            // A new adapter is created and set on each parse, so the list always shows the rows of
            // the round just parsed.
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showError(performInfo.getMsg());
        }
    }

    /**
     * 处理场次信息
     *
     * @param performInfos
     * @param postion
     * @return
     */
    private List<PerformTickets> getPerformList(PerformInfos performInfos, int postion) {
        // Returns the ticket list of the payload with each row's remaining stock filled for the
        // round at postion; with no rounds it shows an error and returns the rows unchanged.
        List<PerformTickets> performTicketsList = performInfos.getTickets();
        if (performInfos.getRounds().size() == 0 || performInfos.getRounds() == null) {
            showErrorMsg(getString(R.string.no_ticket_round_info));
            return performTicketsList;
        }
        List<PerformRounds> getPerformRoundsList = performInfos.getRounds();
        List<String> rounds = new ArrayList<>();
        // Labels are "bt-et" per round and are only rebuilt when isChangeSpinner is set, so
        // choosing another round does not recreate the spinner and reset the selection.
        if (isChangeSpinner) {
            for (int m = 0; m < getPerformRoundsList.size(); m++) {
                String getRounds = getPerformRoundsList.get(m).getBt() + "-" + getPerformRoundsList.get(m).getEt();
                rounds.add(getRounds);
            }
            addData(rounds);
            isChangeSpinner = false;
        }

        // Example area_storage "2,-1|3,10|4,10": split on "|" gives three zone entries, and a row
        // with zone_id "3" gets left "10". postion must be a valid round index.
        String get_area_storage = getPerformRoundsList.get(postion).getArea_storage();//区域 区域ID,库存 例：2,-1|3,10|4,10
        String[] stuff = get_area_storage.split("\\|");
        round_id = getPerformRoundsList.get(postion).getId();//场次ID
        venus_id = getPerformRoundsList.get(postion).getVenus_id();//场馆ID
        for (int i = 0; i < stuff.length; i++) {
            String[] sList = stuff[i].split(","); //2  -1
            String performId = sList[0];        //区域ID
            String stocks = sList[1];           //库存
            for (int j = 0; j < performTicketsList.size(); j++) {
                if (performId.equals(performTicketsList.get(j).getZone_id())) {
                    performTicketsList.get(j).setLeft(stocks);
                }
                // Rows of zone "0" always get the not-limited text, whatever the storage string
                // contains.
                if (performTicketsList.get(j).getZone_id().equals("0"))
                    performTicketsList.get(j).setLeft(getString(R.string.not_limit));
            }
        }
        return performTicketsList;
    }

    private void addData(List<String> list) {
        // Resetting the flag makes onItemSelected ignore the selection callback fired by the new
        // adapter, since the caller is already showing the rows for that position.
        isOneSpinner = false;
        oneList = list;
        oneSpinner = (Spinner) findViewById(R.id.one_spinner);
        // Only LKLV8 and LDA8 devices move the dropdown down by 47.
        if (type == Enums.PhoneModelType.LKLV8 || type == Enums.PhoneModelType.LDA8)
            oneSpinner.setDropDownVerticalOffset(47);//修改下拉框的位置
        oneSpinner.setOnItemSelectedListener(this);
        adapterData(oneList, oneSpinner);
    }

    /**
     * 场次适配器
     *
     * @param list
     * @param view
     */
    private void adapterData(List<String> list, Spinner view) {
        // Uses the platform's simple spinner layouts for the closed item and for the dropdown.
        Arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                list);
        Arrayadapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(Arrayadapter);

    }

    /**
     * 选择某一场次 执行数据操作
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // After the first callback, each selection reparses the stored JSON for that round index.
        if (isOneSpinner) {
            initTicketinfo(result, position);
        } else {
            isOneSpinner = true;
        }
        // Reports the selection to the Sensors Data analytics helper.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Product id used for the member lookup and as the lid of each TicketInfo built for the ID
     * popup.
     */
    String productId = "";

    /**
     * 预约提交数据
     */
    public void submit() {
        // mEnableBuy locks ordering. It is set here and cleared on every early return, on order
        // success or failure, and in mhandler, so any error shown through mhandler unlocks it.
        if (mEnableBuy.get()) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        mEnableBuy.set(true);

        //1.参数校验
        //验证是否选择门票
        String sendString = getSelectData();
        if (status) {
            mEnableBuy.set(false);
            return;
        }
        if (sendString == null || sendString.length() == 0) {
            mEnableBuy.set(false);
            showErrorMsg(getString(R.string.buy_ticket_null));
            return;
        }
        //验证身份证
        if (isNeedID()) {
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

        //个性化信息
        String account = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        //1.组装参数，发送请求
        orderSubmit(sendString, sendData(Global._SystemSetting.getSubTerminal(), sendString + "/" + account));

    }

    /**
     * Example: "C1,Ann,111111,1,T1,2,S5/V1-R2-Z3/acct" gives "C1" + seconds + terminal +
     * "|acct|V1-R2-Z3". With only two "/" parts the tail is "|V1-R2-Z3", and the first-card suffix
     * uses "||" so it stays in the same pipe field.
     */
    public String sendData(String terminal, String sendString) {
        // Unix time in whole seconds, appended directly after the order number.
        String time = Long.toString(System.currentTimeMillis() / 1000);//截取秒值
        String orderNumber = sendString.split(",")[0];//获取数组第一个数据
        String sendData = "";
        String[] data = sendString.split("/");
        if (data.length > 2) {
            sendData = orderNumber + time + terminal + "|" + data[2] + "|" + data[1];
            if (Global.isFirstBuyTicket) {
                sendData = sendData + "|" + Global._SystemSetting.getEnableFirstSetTime() + getString(R.string.first_card);
            }
        } else {
            sendData = orderNumber + time + terminal + "|" + data[1];
            if (Global.isFirstBuyTicket) {
                sendData = sendData + "||" + Global._SystemSetting.getEnableFirstSetTime() + getString(R.string.first_card);
            }
        }
        return sendData;
    }

    /**
     * 记名预约下单
     *
     * @param salesInfoString
     * @param sendString
     */
    private void orderSubmit(String salesInfoString, String sendString) {
        // Fills a MembershipCardOrderDTO and sends it through the presenter; the answer arrives in
        // memberCardPerformOrderSubmitSuccess or memberCardPerformOrderSubmitFailure.
        showLoadingDialog();
        // Cleared so a print of this order uses only a voice list that arrives for it.
        ticketRenameList = null;
        String account = Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null ? Global._CurrentUserInfo.getUserName() : "";

        // Both arrays are rebuilt from mIdCardArray on every submit.
        pIdCardArray = new JSONArray();
        aIdCardArray = new JSONArray();
        MembershipCardOrderDTO membershipCardOrderDTO = new MembershipCardOrderDTO();
        membershipCardOrderDTO.setMethod("MemberCard_handle");
        membershipCardOrderDTO.setTerminal(Global._SystemSetting.getSubTerminal());
        membershipCardOrderDTO.setSendData(salesInfoString);
        membershipCardOrderDTO.setAccount(account);
        membershipCardOrderDTO.setExtInfo(sendString);
        membershipCardOrderDTO.setToken(Utils.getUserToken());
        membershipCardOrderDTO.setAction("purchase");
        membershipCardOrderDTO.setReturnMode(1);
        // Verify is "1" when the sell-ticket-use setting is on and "0" otherwise.
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            membershipCardOrderDTO.setVerify("1");//二次检票
        } else {
            membershipCardOrderDTO.setVerify("0");//二次检票
        }

        // For a ticket id whose tourist info is "1", only the first element of its array is kept
        // and goes to pIdCardArray. Example: {"T1":[a,b]} becomes {"T1":a}. Other ids are copied
        // whole into aIdCardArray.
        if (mIdCardArray != null && mIdCardArray.size() > 0) {
            Iterator<Object> it = mIdCardArray.iterator();
            while (it.hasNext()) {
                Object itt = it.next();
                if (itt == null) {
                    continue;
                }
                JSONObject object = (JSONObject) itt;
                if (object == null) {
                    continue;
                }
                for (Map.Entry<String, Object> entry : object.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    JSONObject json = new JSONObject();
                    if ("1".equals(getTouristInfo(entry.getKey()))) {
                        JSONArray value = (JSONArray) entry.getValue();
                        JSONObject idCardsObject = (JSONObject) value.get(0);
                        json.put(entry.getKey(), idCardsObject);
                        pIdCardArray.add(json);
                        mIdCardArray.remove(entry.getKey());
                        continue;
                    }
                    json.put(entry.getKey(), entry.getValue());
                    aIdCardArray.add(json);
                }
            }
        }

        // Pick-up info comes from getTicketArr when it has entries, otherwise from pIdCardArray;
        // with neither, the DTO gets no pick-up info.
        if (getTicketArr != null && getTicketArr.size() > 0) {
            membershipCardOrderDTO.setPickUpInfo(getTicketArr);
        } else if (pIdCardArray != null && pIdCardArray.size() > 0) {
            membershipCardOrderDTO.setPickUpInfo(pIdCardArray);
        }

        if (aIdCardArray != null && aIdCardArray.size() > 0) {
            membershipCardOrderDTO.setIdCardInfo(aIdCardArray);
        }

        // The DTO is logged as JSON before it is sent to the client root URL.
        membershipCardOrderDTO.setVersionType(Constants.MCARD_VERSION_TYPE);
        L.i("idCardInfos>>membershipCardOrderDTO>>>>" + JSON.toJSONString(membershipCardOrderDTO));
        mPresenter.memberCardPerformOrderSubmit(Global.url_client_root, membershipCardOrderDTO);
    }

    /**
     * Looks up a ticket row by tid and returns its tourist info; it returns "0" when the list is
     * empty or no row matches, so such ids count as needing no ID.
     */
    private String getTouristInfo(String tid) {
        if (mPerTicketinfo == null || mPerTicketinfo.isEmpty()) {
            return "0";
        }

        for (PerformTickets performTickets : mPerTicketinfo) {
            if (performTickets.getTid() == null) {
                continue;
            }
            if (tid.equals(performTickets.getTid())) {
                return performTickets.getTouristInfo();
            }
        }
        return "0";
    }

    /**
     * The product id and position are passed on to the presenter together with the current user's
     * uid, site and token; the answer arrives in getTicketsSuccess.
     */
    private void getTicketInfo(String product, String data, int Postion) {
        mPresenter.getTicketsInfo(Global._ProductInfo.getSapply_did(),
                Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                data, product, 8,
                Global._CurrentUserInfo.getSiteId(),
                Global.userToken, Postion);

    }

    @Override
    public void getTicketsSuccess(TicketInformation ticketInformation) {
        if (ticketInformation == null || ticketInformation.getList() == null || ticketInformation.getList().size() == 0) {
            showError(getString(R.string.no_get_ticketinfos));
            return;
        }
        mTicketinfo = ticketInformation.getList();
    }

    @Override
    public void memberCardPerformOrderSubmitSuccess(MemberSalePerformanceOrderInfo performanceInfo) {
        ToastUtils.showSaleSuccess();
        clear();

        mEnableBuy.set(false);
        hideLoadingDialog();

        // A reply without performance info is reported as empty data, and nothing is printed.
        if (performanceInfo == null || StringUtils.isNullOrEmpty(performanceInfo.getPerformanceInfo())) {
            showError(getString(R.string.no_get_ticketinfos) + "," + getString(R.string.data_empty));
            return;
        }
        memberCardPerformSuccess(performanceInfo.getPerformanceInfo());
    }

    /**
     * The text must contain at least one comma; when it does, it is stored for reprint, logged as
     * a membership-card sale, and printed with the current card id and voice list.
     */
    private void memberCardPerformSuccess(String performanceInfo) {

        String[] response = performanceInfo.split(",");
        if (response.length == 1) {
            showError(getString(R.string.data_Format_error) + "," + performanceInfo);
            return;
        }

        rePrint = performanceInfo;
        this.showLoadingDialog();
        mPresenter.addMemberSaleOrderInfoLog(OperationModle.MEMBERSHIP_CARD, rePrint);
        mPresenter.printMCardShopping(mIPrinter, physicsCardId, rePrint, ticketRenameList);
    }

    @Override
    public void memberCardPerformOrderSubmitFailure() {
        mEnableBuy.set(false);
        hideLoadingDialog();
    }

    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenameList) {

        this.ticketRenameList = ticketRenameList;
        Message message = new Message();
        message.obj = this;
        printHandler.sendMessage(message);
    }

    @Override
    public void getPrintVoiceByOrdernumFail() {
        Message message = new Message();
        message.obj = this;
        printHandler.sendMessage(message);
    }

    /**
     * Created during construction on the main thread, so it handles messages on the main looper.
     */
    Handler printHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mPresenter.printMCardShopping(mIPrinter, physicsCardId, rePrint, ticketRenameList);
        }
    };

    /**
     * 上次检票获取门票信息
     */
    private void getSaleridTicket(String sellMember) {
        //上次检票
        mPresenter.getProductsBySalerId(sellMember);
    }

    /**
     * Ticket kinds for the seller replace the current list; an empty list is passed to
     * showMessage.
     */
    @Override
    public void getProductsBySalerIdSuccess(List<TicketInfo> ticketInfoList) {
        mTicketinfo = ticketInfoList;
        if (mTicketinfo.size() == 0 || mTicketinfo == null) {
            showMessage(getString(R.string.no_get_ticketinfos));
        }
    }

    /**
     * 获取场次信息
     */
    private void getPerformInfo(String productId, String cardInfo) {
        // Requests rounds for the member's aid and the date shown in the binding; the JSON arrives
        // in getPerformInfoSuccess.
        mPresenter.getPerformInfo(aid, Global._CurrentUserInfo.getLoginAndroidResult().getUid(), binding.getBuytime(), productId, 4, "");
    }

    @Override
    public void getPerformInfoSuccess(String performInfo) {
        result = performInfo;
        initTicketinfo(result, 0);
    }

    /**
     * 确认提交
     */
    AtomicBoolean mEnableBuy = new AtomicBoolean(false);

    /**
     * AntiShake blocks fast repeated taps on the same view; submit then applies its own lock.
     */
    @OnClick(R.id.tvSubmit)
    public void cardPaySubmit(View view) {
        //防止重复点击
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        submit();
    }

    /**
     * 获取购票信息
     *
     * @return
     */
    public String getSelectData() {
        // Example: CardID "C1", VIPName "Ann", row T1 with num 2 in zone Z3 gives
        // "C1,Ann,111111,1,T1,2,S/V1-R2-Z3", where S is the product's supply id, v counts chosen
        // rows, and area_id comes from the last chosen row.
        status = false;
        String orderNnmber = CardID + "," + VIPName + ",111111";
        String sendData = "";
        String area_id = "0";
        int v = 0;
        if (mPerTicketinfo == null || mPerTicketinfo.isEmpty()) {
            super.showToast(getString(R.string.no_get_ticketinfo));
            return "";
        }
        for (int j = 0; j < mPerTicketinfo.size(); j++) {
            // Empty quantities are written back as "0" in the row itself before parsing.
            if (mPerTicketinfo.get(j).getNum() == null || mPerTicketinfo.get(j).getNum().isEmpty()) {
                mPerTicketinfo.get(j).setNum("0");
            }
            if (Integer.valueOf(mPerTicketinfo.get(j).getNum()) > 0) {
                v++;
                // Any ticket kind without a supply id stops the whole order, even one that does
                // not match this row.
                for (int i = 0; i < mTicketinfo.size(); i++) {
                    if (mTicketinfo.get(i).getSapply_did() == null || mTicketinfo.get(i).getSapply_did().isEmpty()) {
                        showErrorMsg(getString(R.string.no_get_ticketinfos));
                        status = true;
                        return null;
                    }
                    if (mPerTicketinfo.get(j).getTid().equals(mTicketinfo.get(i).getTid())) {
                        mPerTicketinfo.get(j).setSapply_did(mTicketinfo.get(i).getSapply_did());
                    }
                }
                area_id = mPerTicketinfo.get(j).getZone_id();
                sendData = sendData + "," + mPerTicketinfo.get(j).getTid() + "," + mPerTicketinfo.get(j).getNum()
                        + "," + Global._ProductInfo.getSapply_did();
            }
        }
        // null here means no row has a positive quantity, and submit shows the "no ticket" error.
        if (v == 0) {
            return null;
        }

        return orderNnmber + "," + v + sendData + "/" + venus_id + "-" + round_id + "-" + area_id;
    }

    /**
     * 选座数量发生变化
     *
     * @param sum
     * @param val
     */
    @Override
    public void sendShow_money(float sum, int val, int Control, String zoneId) {
        // Control 0 means the call came from the ticket adapter, so the list is refreshed; the ID
        // popup and counter are then rebuilt after layout through rlCard.post.
        if (Control == 0) {//区别模块
            adapter.notifyDataSetChanged();
        }

        rlCard.post(new Runnable() {
            @Override
            public void run() {
                // Recomputes totalNum from the new quantities before the counter text is set.
                initIDCardBrushDialog();
                binding.setIdCardMsg(getString(R.string.have_been_collected) + validNum + " /" + totalNum);
            }
        });
    }

    /**
     * 统一的结果返回处理
     * 结果信息处理
     *
     * @param result 结果码
     */
    @Override
    public void onresult(HandleResult.HandleResultType handleResultType, String result, String msg) {
        // Results that arrive while finishing are dropped; every other path hides the loading
        // dialog first.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();

        Message mes = new Message();
        Bundle bundle = new Bundle();
        // An empty result shows the no-open-card message and "FFFF" shows msg, both through
        // mhandler, which also unlocks ordering.
        if (result == null || result.isEmpty()) {
            bundle.putString("value", getString(R.string.no_open_card));
            mes.setData(bundle);
            mhandler.sendMessage(mes);
            return;
        }

        if (result.equals("FFFF")) {
            bundle.putString("value", msg);
            mes.setData(bundle);
            mhandler.sendMessage(mes);
            return;
        }
        if (handleResultType == HandleResult.HandleResultType.SocketValidate) {
            // The first eight characters hold two codes; for example "ABCD0000" gives status
            // "ABCD" and error code "0000", which is treated as success.
            String code = result.substring(0, 4);//截取前四位 - 状态码
            String code2 = result.substring(4, 8);//截取后四位 - 错误码
            code = code.toUpperCase(); //转换为大写
            code2 = code2.toUpperCase();
            if (code2.equals("0000")) {
                // Success needs a comma in msg; that text is then stored for reprint, logged and
                // printed, as in memberCardPerformSuccess.
                String[] response = msg.split(",");
                if (response.length == 1) {
                    showErrorMsg(getString(R.string.data_Format_error));
                    return;
                }
                this.showLoadingDialog();
                rePrint = msg;
                mPresenter.addMemberSaleOrderInfoLog(OperationModle.MEMBERSHIP_CARD, rePrint);
                mPresenter.printMCardShopping(mIPrinter, physicsCardId, rePrint, ticketRenameList);
            } else {
                bundle.putString("value", msg);
                mes.setData(bundle);
                mhandler.sendMessage(mes);
                physicsCardId = "";
            }
        } else if (handleResultType == HandleResult.HandleResultType.Printer) {
            // Every printer result clears the card id; "200" closes the screen and any other code
            // opens the reprint dialog.
            if (physicsCardId != null && !physicsCardId.isEmpty()) {
                physicsCardId = "";
            }
            if (result.equals("200")) {
                finish();
            } else {
                bundle.putString("value", msg);
                mes.setData(bundle);
                reHandler.sendMessage(mes);
            }
        }
    }

    /**
     * 异常信息处理
     */
    Handler mhandler = new Handler() {

        // Shared error path: it unlocks ordering and shows the "value" string of the message
        // bundle.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String response = b.getString("value");
            mEnableBuy.set(false);
            showErrorMsg(response);
        }

    };

    /**
     * 监听打印状态
     */
    Handler reHandler = new Handler() {

        // Opens a dialog that cannot be cancelled: reprint sends rePrint again when a printer
        // exists and rePrint is not empty, and cancel closes the screen.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String str = b.getString("value");
            new PftAlertDialog.Builder(CardPayPerformActivity.this)
                    .setMessage(str)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mIPrinter != null) {
                                // The printer call gets "" instead of a null card id.
                                if (physicsCardId == null)
                                    physicsCardId = "";
                                if (!StringUtils.isNullOrEmpty(rePrint)) {
                                    mPresenter.printMCardShopping(mIPrinter, physicsCardId, rePrint, ticketRenameList);
                                }
                            }
                            dialog.cancel();
                        }

                    }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();
                }
            }).show();

        }

    };

    /**
     * 确认键提交数据
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ENTER submits the order, and the key is still passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据卡号获取会员信息
     *
     * @param cardInfo
     */
    private void setCardID(String cardInfo) {
        // The argument is "cardId,productId"; the member info arrives in getMemberInfoSuccess.
        mPresenter.getMemberInfo(cardInfo);
    }

    @Override
    public void getMemberInfoSuccess(CardInfo mCardInfo) {
        hideLoadingDialog();
        if (mCardInfo == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }

        Message mes = new Message();
        Bundle bundle = new Bundle();
        // aid must be stored before the popup is built, because showMessage calls getPerformInfo,
        // which sends aid.
        aid = mCardInfo.getAid();
        bundle.putString("value", mCardInfo.getMemberInfo().getPhoto() + "," + mCardInfo.getCardNo() + "," + mCardInfo.getLastConsumeTime() + "," +
                mCardInfo.getTotalConsume() + "," + mCardInfo.getMemberInfo().getName()
                + "," + mCardInfo.getMemberInfo().getMobile() + "," + mCardInfo.getMemberInfo().getMoney()
                + "," + mCardInfo.getMemberInfo().getMember_id());
        mes.setData(bundle);
        mShowMessage.sendMessage(mes);
    }

    /**
     * 显示会员卡信息弹框
     *
     * @param msg
     */
    public void showMessage(String msg) {
        // Builds the member popup only while none is open; it maps fields by index, starts the
        // member-info countdown and then requests the rounds.
        if (msg == null && msg.isEmpty()) {
            return;
        }
        String[] result = msg.split(",");
        // Anything other than exactly eight fields is reported through mhandler.
        if (result.length != 8) {
            Message mes = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", getString(R.string.card_meassage_err));
            mes.setData(bundle);
            mhandler.sendMessage(mes);
            return;
        }
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.card_message, null);
            // Member-info countdown; flage 0 sends its ticks to the popup.
            mTimeCount = new TimeCount(setTimeCount, 1000);
            flage = 0;

            mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.showAtLocation((View) findViewById(R.id.rlCard), Gravity.CENTER, 0, 0);
            ImageView top_image = (ImageView) contentView.findViewById(R.id.top_image);
            TextView cardID = (TextView) contentView.findViewById(R.id.cardID);//卡号
            TextView card_name = (TextView) contentView.findViewById(R.id.card_name);//姓名
            TextView buy_count = (TextView) contentView.findViewById(R.id.buy_count);//购票次数
            TextView card_tel = (TextView) contentView.findViewById(R.id.card_tel);//绑定电话
            TextView card_time = (TextView) contentView.findViewById(R.id.card_time);//上次消费时间
            TextView card_money = (TextView) contentView.findViewById(R.id.card_money);//账户余额
            timeCount = (TextView) contentView.findViewById(R.id.timeCount);//倒计时
            mTimeCount.start();
            // The card number also goes to the static physicsCardId used for printing.
            physicsCardId = result[1];
            tvMoney.setText(result[6]);
            cardID.setText(physicsCardId);
            card_name.setText(result[4]);
            VIPName = result[4];
            // The purchase count is shown only when the card sell-ticket-count setting is enabled.
            if (Global._SystemSetting.isEnableMCardSellTicketCount()) {
                buy_count.setVisibility(View.VISIBLE);
                buy_count.setText(getString(R.string.buy_count) + result[3] + getString(R.string.count));
            }
            card_money.setText(result[6]);
            card_tel.setText(result[5]);
            card_time.setText(result[2]);
            // Field 7 is kept as memberId for later date changes and refreshes.
            memberId = result[7];
            Glide.with(this).load(result[0]).into(top_image);
            getPerformInfo(Global._ProductInfo.getId(), memberId);

            Button bt = (Button) contentView.findViewById(R.id.buy_ticket);
            bt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts on key release only. Every key switches to the ID-card countdown;
                    // ENTER and BACK also close the popup, and ENTER consumes the key.
                    if (event.getAction() == event.ACTION_UP) {
                        // Without a card id the popup stays open with an error, and the key is not
                        // consumed.
                        if (physicsCardId.isEmpty() || physicsCardId == null) {
                            showErrorMsg(getResources().getString(R.string.input_card_err));
                            return false;
                        }

                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                        mTimeCount.cancel();
                        // From here the ID-card timer runs and ticks into tvIdtime; when it ends
                        // the screen closes.
                        mTimeCount = new TimeCount(setIdCardtime, 1000);
                        flage = 1;
                        isChangeSpinner = true;
                        mTimeCount.start();
                        return keyCode == KeyEvent.KEYCODE_ENTER;
                    }
                    return false;
                }
            });
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click always closes the popup once a card id exists and switches to the
                    // ID-card countdown, like ENTER.
                    if (physicsCardId.isEmpty() || physicsCardId == null) {
                        showErrorMsg(getResources().getString(R.string.input_card_err));
                        return;
                    }
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    mTimeCount.cancel();
                    mTimeCount = new TimeCount(setIdCardtime, 1000);
                    flage = 1;
                    isChangeSpinner = true;
                    mTimeCount.start();
                }
            });
        }

    }

    /**
     * Receives the packed member string from getMemberInfoSuccess and passes it to showMessage.
     */
    Handler mShowMessage = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String response = b.getString("value");
            showMessage(response);
        }

    };

    /**
     * When either countdown ends the activity finishes. Each tick shows the whole seconds left,
     * for example 29998 ms shows as 29.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Cancels whatever timer is current in mTimeCount.
            mTimeCount.cancel();
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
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

    /**
     * Parses a TicketAnalysis payload into mTicketinfo; a parse error or an empty list shows an
     * error and keeps the previous list.
     */
    private void initTicketinfo(String result) {
        hideLoadingDialog();
        Gson gson = new Gson();
        TicketInfomation ticketInfomation = null;
        try {
            TicketAnalysis getTicketAnalysis = gson.fromJson(result, TicketAnalysis.class);
            ticketInfomation = getTicketAnalysis.getData();
        } catch (Exception e) {
            showError(AuctionException.getMessage(e));
        }
        if (ticketInfomation == null || ticketInfomation.getList() == null || ticketInfomation.getList().size() == 0) {
            showError(getString(R.string.no_get_ticketinfos));
            return;
        }
        mTicketinfo = ticketInfomation.getList();
    }

    /**
     * 获取场次信息 - 老接口处理返回值
     *
     * @param result
     */
    private void oneSaleridresult(String result) {
        // Reads a OneCardGetTicket reply: code 200 replaces the ticket kinds, and any other code
        // shows its msg.
        Message mes = new Message();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        try {
            OneCardGetTicket saleriDresult = gson.fromJson(result, OneCardGetTicket.class);
            int code = saleriDresult.getCode();
            if (code == 200) {
                mTicketinfo = saleriDresult.getData();
                if (mTicketinfo.size() == 0 || mTicketinfo == null) {
                    bundle.putString("value", getString(R.string.no_get_ticketinfos));
                    mes.setData(bundle);
                    mhandler.sendMessage(mes);
                }
            } else {
                String msg = saleriDresult.getMsg();
                bundle.putString("value", msg);
                mes.setData(bundle);
                mhandler.sendMessage(mes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // When Gson fails, the raw JSON's "msg" is shown instead; if that also fails, only
                // the stack trace is printed.
                org.json.JSONObject json = new org.json.JSONObject(result);
                String msg = json.getString("msg");
                bundle.putString("value", msg);
                mes.setData(bundle);
                mhandler.sendMessage(mes);

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            return;
        }
    }

    @Override
    protected void initInject() {
        // Injects the presenter and other dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.card_pay_perform_new_activity;
    }

    @Override
    protected void onDestroy() {
        // Releases the printer, dismisses the ID popup (logging any error) and stops the ID
        // service before the base cleanup.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        try {
            if (idCardPopView != null)
                idCardPopView.popDismiss();
        } catch (Exception e) {
            L.e(e);
        }

        stopSDService();
        super.onDestroy();
        finish();
    }

    @Override
    public void onNfcReadIdCard(String idcard, String name, int type) {
        // A card read reaches the ID popup only while it is showing; otherwise it is ignored.
        if (idCardPopView != null) {
            if (idCardPopView != null && idCardPopView.isShowing()) {
                idCardPopView.onIdCardResult(idcard, name, type);
            }
        }
    }

    /**
     * 提示信息
     *
     * @param message
     */
    private void showError(String message) {
        // Sends the text through mhandler, so showing it also unlocks ordering.
        Message mes = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", message);
        mes.setData(bundle);
        mhandler.sendMessage(mes);
        return;
    }

    @OnClick(R.id.tvRefresh)
    public void refreshTicket(View view) {
        // Reloads ticket kinds with position 1 for the date shown and then requests the rounds; it
        // does not set isChangeSpinner itself.
        showLoadingDialog();
        //获取最新场次信息
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            getSaleridTicket(Global._CurrentUserInfo.getUserName());
        } else {
            String time = binding.getBuytime();
            String productID = Global._ProductInfo.getId();
            getTicketInfo(productID, time, 1);
        }
        getPerformInfo(Global._ProductInfo.getId(), memberId);
    }

    /**
     * 票种清零
     */
    private void clearTicketInfo() {
        // Sets each loaded ticket kind's quantity back to "0", skipping null entries.
        if (mTicketinfo == null || mTicketinfo.isEmpty()) {
            return;
        }

        for (TicketInfo ticketInfo : mTicketinfo) {
            if (ticketInfo == null) {
                continue;
            }
            ticketInfo.setNum("0");
        }
    }

    /**
     * 票种清零
     */
    private void clearPerformTickets() {
        // Resets the visible rows' quantities; the caller refreshes the adapter.
        if (mPerTicketinfo == null || mPerTicketinfo.isEmpty()) {
            return;
        }

        for (PerformTickets performTickets : mPerTicketinfo) {
            if (performTickets == null) {
                continue;
            }
            performTickets.setNum("0");
        }
    }

    //门票
    private List<TicketInfo> getTicketInfo() {
        // Converts rows with a positive quantity into TicketInfo items for the ID popup, with
        // readedCount 0, this product's id and its age calculation type.
        List<TicketInfo> infos = new ArrayList<>();
        if (mPerTicketinfo == null || mPerTicketinfo.isEmpty()) {
            return infos;
        }

        int calCType = IDCardUtils.getCalcAgeType(Global._ProductInfo);

        for (PerformTickets performTickets : mPerTicketinfo) {
            if (performTickets.getNum() == null || Utils.toInt(performTickets.getNum()) <= 0) {
                continue;
            }

            TicketInfo ticketInfo = new TicketInfo();
            ticketInfo.setTourist_info(performTickets.getTouristInfo());
            ticketInfo.setTid(performTickets.getTid());
            ticketInfo.setTitle(performTickets.getTitle());
            ticketInfo.setNum(performTickets.getNum());//门票数量
            ticketInfo.setReadedCount(0);
            ticketInfo.setLid(productId);//票种属性
            ticketInfo.setCalcAgeType(calCType);

            // Copies the matching ticket kind's age limit onto the new item.
            buildTicketInfo(ticketInfo);

            infos.add(ticketInfo);
        }

        return infos;
    }


    /**
     * Copies the age limit of the matching ticket kind; when several match, the last one with a
     * limit wins.
     */
    private void buildTicketInfo(TicketInfo entity) {
        if (StringUtils.isNullOrEmpty(entity.getTid())) {
            return;
        }

        if (mTicketinfo == null || mTicketinfo.isEmpty()) {
            return;
        }

        for (TicketInfo ticketInfo : mTicketinfo) {
            if (ticketInfo == null) {
                continue;
            }

            if (!entity.getTid().equals(ticketInfo.getTid())) {
                continue;
            }

            if (ticketInfo.getAgeLimit() == null) {
                continue;
            }

            entity.setAgeLimit(ticketInfo.getAgeLimit());
        }
    }

    //门票数量变化时执行
    private List<MultipleItemBean> fetchSimpleData(String tid, TicketInfo info) {
        // Returns the title row for tid (with its quantity updated) and the one row after it, or a
        // new title plus one empty ID row when tid is not in the list yet.
        List<MultipleItemBean> allInfos = new ArrayList<>();
        boolean hasChecked = false;
        int startIndex;
        for (int index = 0; index < idCardAdapterList.size(); index++) {
            if (idCardAdapterList.get(index).getItemType() != MultipleItemBean.TICKET_TITLE) {
                continue;
            }

            if (!tid.equals(idCardAdapterList.get(index).getTicketInfo().getTid())) {
                continue;
            }

            startIndex = index;
            idCardAdapterList.get(index).getTicketInfo().setNum(info.getNum());
            allInfos.addAll(idCardAdapterList.subList(startIndex, startIndex + 2));

            hasChecked = true;
        }

        //原列表未做修改
        if (!hasChecked) {
            allInfos.add(new MultipleItemBean((TicketInfo) info.clone(), null, MultipleItemBean.TICKET_TITLE));
            allInfos.add(new MultipleItemBean(null, new IDBean(tid, info.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
        }

        return allInfos;
    }

    //门票数量变化时执行
    private List<MultipleItemBean> fetchAllData(String tid, int num, TicketInfo info) {
        // Example: stored T1 has num 3 and three ID rows. For num 2 it returns the title with the
        // first 2 rows and counts how many of them already hold an id. For num 5 it returns all 3
        // rows plus 2 empty ones. An unknown tid gets a cloned title and num empty rows.
        List<MultipleItemBean> allInfos = new ArrayList<>();
        boolean hasChecked = false;
        int startIndex;
        for (int index = 0; index < idCardAdapterList.size(); index++) {
            if (idCardAdapterList.get(index).getItemType() != MultipleItemBean.TICKET_TITLE) {
                continue;
            }

            if (!tid.equals(idCardAdapterList.get(index).getTicketInfo().getTid())) {
                continue;
            }

            startIndex = index;
            int oldNum = Utils.toInt(idCardAdapterList.get(index).getTicketInfo().getNum(), 1);
            if (num <= oldNum) {
                idCardAdapterList.get(index).getTicketInfo().setNum(String.valueOf(num));
                //记录已读取数量
                int readCount = 0;
                // Counts only the first num ID rows, so IDs read for dropped tickets no longer
                // count toward readedCount.
                for (int i = startIndex + 1; i < startIndex + num + 1; i++) {
                    if (!idCardAdapterList.get(i).getIdBean().getId().isEmpty()) {
                        readCount++;
                    }
                }
                idCardAdapterList.get(startIndex).getTicketInfo().setReadedCount(readCount);

                allInfos.addAll(idCardAdapterList.subList(startIndex, startIndex + num + 1));
            } else {
                //更新最外层的列表数量
                idCardAdapterList.get(index).getTicketInfo().setNum(String.valueOf(num));

                allInfos.addAll(idCardAdapterList.subList(startIndex, startIndex + oldNum + 1));

                for (int i = 0; i < num - oldNum; i++) {
                    allInfos.add(new MultipleItemBean(null, new IDBean(tid, info.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
                }
            }

            hasChecked = true;
        }

        //原列表未做修改
        if (!hasChecked) {
            allInfos.add(new MultipleItemBean((TicketInfo) info.clone(), null, MultipleItemBean.TICKET_TITLE));
            for (int i = 0; i < Utils.toInt(info.getNum(), 1); i++) {
                allInfos.add(new MultipleItemBean(null, new IDBean(tid, info.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
            }
        }

        return allInfos;
    }

    private void syncGetTicketInfo() {
        // Needs a pick-up holder, a pick-up ticket id and pick-up data; any of them missing leaves
        // idBean unchanged.
        if (idBean == null || takeTicketIdList == null || takeTicketIdList.isEmpty() ||
                getTicketArr == null || getTicketArr.isEmpty()) {
            return;
        }

        if (getTicketArr.getJSONObject(0) == null || takeTicketIdList.get(0) == null) {
            return;
        }

        // Takes the first pick-up entry for the first pick-up ticket id and copies its voucher
        // type, id, name and voucher name into the shared holder.
        JSONObject object = getTicketArr.getJSONObject(0).getJSONObject(takeTicketIdList.get(0));
        if (object == null) {
            return;
        }

        idBean.setVoucherType(object.getIntValue("voucher_type"));
        idBean.setId(object.getString("idcard"));
        idBean.setName(object.getString("name"));
        idBean.setVoucherTypeName(object.getString("voucher_name"));
    }

    /**
     * Sorts the selected tickets by tourist info: "0" adds a title only, "1" needs one pick-up
     * person, "2" needs one ID per ticket, and "4" needs both. Example: "2" with 3 tickets and "1"
     * with 2 gives totalNum 3 + 1 = 4.
     */
    private List<MultipleItemBean> operateTicketInfo() {
        totalNum = 0;
        takeTicketIdList.clear();
        List<MultipleItemBean> allInfos = new ArrayList<>();
        boolean hasChecked = false;

        List<TicketInfo> infos = getTicketInfo();
        for (TicketInfo info : infos) {
            if ("0".equals(info.getTourist_info())) {
                allInfos.add(new MultipleItemBean((TicketInfo) info.clone(), null, MultipleItemBean.TICKET_TITLE));
            } else if ("1".equals(info.getTourist_info())) {
                takeTicketIdList.add(info.getTid());
                hasChecked = true;
            } else if ("2".equals(info.getTourist_info())) {
                totalNum += Utils.toInt(info.getNum(), 1);
                allInfos.addAll(fetchAllData(info.getTid(), Utils.toInt(info.getNum(), 1), info));
            } else if ("4".equals(info.getTourist_info())) {
                takeTicketIdList.add(info.getTid());
                totalNum += Utils.toInt(info.getNum(), 1);
                allInfos.addAll(fetchAllData(info.getTid(), Utils.toInt(info.getNum(), 1), info));
                hasChecked = true;
            }
        }

        // Every pick-up kind shares one extra ID; without any, the holder is dropped.
        if (hasChecked) {
            totalNum++;
            if (null == idBean) {
                idBean = new IDBean();
            }
        } else {
            idBean = null;
        }

        return allInfos;
    }

    /**
     * Title rows are shared, while each ID row gets a new IDBean built from the source fields, so
     * stored and displayed rows do not share IDBean objects.
     */
    private void listCopy(List<MultipleItemBean> list) {
        idCardAdapterList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                idCardAdapterList.add(list.get(i));
            } else {
                idCardAdapterList.add(new MultipleItemBean(
                        null, new IDBean(list.get(i).getIdBean().getName(), list.get(i).getIdBean().getAge(), list.get(i).getIdBean().getId(),
                        list.get(i).getIdBean().getTicketId(), list.get(i).getIdBean().getCalcAgeType(), list.get(i).getIdBean().getVoucherType(),
                        list.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
            }
        }
    }

    /**
     * 初始化身份证采集弹框
     */
    private void initIDCardBrushDialog() {
        // The first call creates the popup and its callbacks; later calls rebuild the rows from
        // the current quantities, copy them into idCardAdapterList, sync the pick-up holder,
        // reload the popup and call its preformClick.
        if (idCardPopView == null) {
            idCardPopView = new IdCardPopView(this, false);
            List<MultipleItemBean> infos = operateTicketInfo();

            idCardPopView.initPopView(infos, totalNum, idBean, new IdCardPopView.OnPopViewClick() {
                @Override
                public void onSubmit(List<MultipleItemBean> list, IDBean idBean, int validNum, JSONArray mIdCardArray, JSONArray getTicketArr, List<IDBean> allIdCard) {
                    // NFC reading stops when the popup is confirmed or cancelled; showIdDialog
                    // starts it again.
                    stopNfc();

                    // The shared holder is updated in place, so takeTicketIdList and later reloads
                    // see the same object.
                    if (null != idBean && null != CardPayPerformActivity.this.idBean) {
                        CardPayPerformActivity.this.idBean.setId(idBean.getId());
                        CardPayPerformActivity.this.idBean.setName(idBean.getName());
                        CardPayPerformActivity.this.idBean.setVoucherType(idBean.getVoucherType());
                        CardPayPerformActivity.this.idBean.setVoucherTypeName(idBean.getVoucherTypeName());
                    }
                    // The confirmed results replace the activity's ID state, which orderSubmit and
                    // submit read.
                    CardPayPerformActivity.this.allIdCard = allIdCard;
                    CardPayPerformActivity.this.getTicketArr = getTicketArr;
                    CardPayPerformActivity.this.mIdCardArray = mIdCardArray;
                    idCardAdapterList.clear();
                    idCardAdapterList.addAll(list);

                    CardPayPerformActivity.this.validNum = validNum;
                    binding.setIdCardMsg(getString(R.string.have_been_collected) + CardPayPerformActivity.this.validNum + " /" + totalNum);
                }

                @Override
                public void onCancel() {
                    stopNfc();
                }
            });
        } else {
            List<MultipleItemBean> infos = operateTicketInfo();
            listCopy(infos);
            syncGetTicketInfo();
            idCardPopView.reloadData(infos, totalNum, idBean, takeTicketIdList);
            idCardPopView.preformClick();
        }
    }

    @OnClick(R.id.rlIdCard)
    public void onViewClicked(View view) {
        showIdDialog();
    }

    private void showIdDialog() {
        // With no ID needed, a message is shown instead of the popup.
        if (totalNum == 0) {
            sendDialog(getString(R.string.no_need_collect_idcard));
            return;
        }

        if (idCardPopView != null) {
            // Reloads the popup from copies of the confirmed rows, so changes made in the popup
            // only come back through onSubmit.
            List<MultipleItemBean> list = new ArrayList<>();
            for (int i = 0; i < idCardAdapterList.size(); i++) {
                if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                    list.add(idCardAdapterList.get(i));
                } else {
                    list.add(new MultipleItemBean(
                            null, new IDBean(idCardAdapterList.get(i).getIdBean().getName(),
                            idCardAdapterList.get(i).getIdBean().getAge(), idCardAdapterList.get(i).getIdBean().getId(),
                            idCardAdapterList.get(i).getIdBean().getTicketId(), idCardAdapterList.get(i).getIdBean().getCalcAgeType(),
                            idCardAdapterList.get(i).getIdBean().getVoucherType(), idCardAdapterList.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
                }
            }
            syncGetTicketInfo();
            idCardPopView.reloadData(list, totalNum, idBean, takeTicketIdList);
            idCardPopView.show();
            startNfc();
        } else {
            initIDCardBrushDialog();
        }
    }


    // 开启身份证服务
    public void startSDService() {
        // Starts the SD ID-card service on S1000 or HMPOS4 devices only, and only when it is not
        // already running.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
            startService(mSDReadIDCardService);
        }
    }

    // 停止服务
    @Override
    public void stopSDService() {
        // Stops the service and clears the intent, so a later start creates it again.
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000
                || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
                && mSDReadIDCardService != null) {
            stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    //判断是否需要点击身份证
    private boolean isNeedID() {
        // True as soon as a row with a positive quantity has tourist info other than "0".
        if (mPerTicketinfo == null || mPerTicketinfo.isEmpty()) {
            return false;
        }

        for (int k = 0; k < mPerTicketinfo.size(); k++) {
            if (Utils.toInt(mPerTicketinfo.get(k).getNum()) > 0) {
                if (!mPerTicketinfo.get(k).getTouristInfo().equals("0")) {
                    return true;
                }
            }
        }
        return false;
    }

    //清空
    private void clear() {
        // Runs after a successful order: it resets quantities, ID rows, counters, collected arrays
        // and the pick-up holder, and shows "0/0". Errors are logged, not thrown.
        try {
            clearTicketInfo();
            clearPerformTickets();
            if (idCardAdapterList != null){
                idCardAdapterList.clear();
            }
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }

            totalNum = 0;
            validNum = 0;
            if (mIdCardArray != null){
                mIdCardArray.clear();
            }
            if (allIdCard != null){
                allIdCard.clear();
            }
            if (idCardAdapterList != null){
                idCardAdapterList.clear();
            }

            if (null != idBean) {
                idBean = null;
            }
            binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");

            if (getTicketArr != null){
                getTicketArr.clear();
            }
            if (takeTicketIdList != null){
                takeTicketIdList.clear();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

}
