/*
 * Runs a member-card ticket sale from card lookup to printed receipt. Intent extras give the sale
 * data JSON and the card id, and the presenter's member lookup feeds a popup with a countdown;
 * confirming the popup builds the ticket list and shows it page by page. Quantity changes come
 * back through sendShow_money, which rebuilds the ID-collection popup and its totals. submit
 * checks the selection and the collected IDs, then orderSubmit sends the order, and a successful
 * order is logged, looked up for voice text and printed, with onresult closing the screen or
 * offering a reprint. State shared across these steps includes the buy guard mEnableBuy, the
 * static physicsCardId, Global.isFirstBuyTicket and the cached popup rows in idCardAdapterList.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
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
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.modules.base.BaseEidActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.modules.view.popup.IdCardPopView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class MCardPayActivity extends BaseEidActivity<MCardPayPresenter, CardPayNewActivityBinding> implements MCardPayContract.View, ShowMoney, HandleResult, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in initEventAndData before the first sendShow_money call, which notifies it; it
     * receives the same TicketInfo objects held in mListData, page by page.
     */
    CardTicketAdapter adapter = null;
    @BindView(R.id.rvSellTicketList)
    RecyclerView mRecyclerView;
    @BindView(R.id.card)
    RelativeLayout rlCard;
    /**
     * Order name from the parsed sale info; it becomes the second comma field of the selection
     * string built by getSelectData.
     */
    String VIPName;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    /**
     * Member-info popup. While non-null, showMessage returns at once, so a second lookup result
     * cannot open another popup.
     */
    PopupWindow mPopupWindow;
    /**
     * Countdown text inside the member popup; TimeCount writes to it only while flage is 0.
     */
    TextView timeCount;
    @BindView(R.id.btnBuyFirst)
    Button btnBuyFirst;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    /**
     * The running countdown. It is replaced when the popup is confirmed, and when it runs out the
     * activity finishes.
     */
    TimeCount mTimeCount;
    @BindView(R.id.srlWcswipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Every ticket of the sale, built by initCardPayInfo. getSelectData, isNeedID and
     * getTicketInfo read each item's Num from these objects, so the counts set in the list rows
     * are what gets submitted.
     */
    List<TicketInfo> mListData;
    /**
     * Compared with the leading number of the last-consume field in showMessage to choose
     * first-purchase mode.
     */
    int nowTime = 0;//小于nowtime算首次购票
    /**
     * One-based page number; loadData shows items from (page-1)*pageSize up to page*pageSize-1, so
     * page 2 covers items 20 to 39.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * result is the sale-info JSON from the "DATA" extra and CardID comes from the "CARDID" extra;
     * both must be non-empty or initEventAndData stops with an error.
     */
    String result, CardID;
    /**
     * Slice of mListData for the page that loadData is currently showing.
     */
    private List<TicketInfo> ticketInfoList;
    /**
     * Countdown lengths in milliseconds. initEventAndData appends "000" to the second-based
     * settings, so a setting of 30 becomes "30000" and then 30000.
     */
    int setTimeCount, setIdCardtime;
    /**
     * 0 while the member popup countdown runs and 1 after it is confirmed; TimeCount uses it to
     * pick which text view shows the seconds left.
     */
    int flage;
    @BindView(R.id.tvIdtime)
    TextView tvIdtime;

    private int totalNum;//该次购票应采集证件数量(入园人)
    /**
     * Pick-up info from the ID popup's onSubmit. When non-empty, orderSubmit sends it as pick-up
     * info in place of pIdCardArray, and syncGetTicketInfo reads its first object.
     */
    private JSONArray getTicketArr = new JSONArray();
    /**
     * Rebuilt on each orderSubmit: pIdCardArray holds one ID per ticket whose tourist info is "1",
     * and aIdCardArray holds every other ticket's ID list.
     */
    private JSONArray pIdCardArray;
    private JSONArray aIdCardArray;
    /**
     * Must equal totalNum before submit lets a sale that needs IDs go through.
     */
    private int validNum = 0;//已采集证件的数量(入园人)
    /**
     * Product id from Global._ProductInfo, or empty. It is appended to the card id for the member
     * lookup and stored as each ticket's lid.
     */
    String productId = "";
    /**
     * Intent of the started ID-reading service. It is non-null only while the service is running,
     * so start and stop each act once.
     */
    Intent mSDReadIDCardService;
    /**
     * Buy guard. submit sets it to true, and it goes back to false on every early return in
     * submit, on order success or failure, and whenever mhandler shows an error, so a repeated
     * button press or Enter key cannot send a second order.
     */
    AtomicBoolean mEnableBuy = new AtomicBoolean(false);
    /**
     * Card number taken from the member popup and used by every print call. onresult clears it
     * after a print result or a failed socket check.
     */
    static String physicsCardId;
    /**
     * Shows error text on the main thread and releases the buy guard, so every error routed here
     * lets the operator try again.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            mEnableBuy.set(false);
            if (!isFinishing()) {
                showErrorMsg(value);//提示错误信息
            }
        }
    };
    /**
     * Shown when the printer reports a code other than "200". Reprint sends the stored order to
     * the printer again; cancel closes the screen.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(MCardPayActivity.this)
                    .setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            if (mIPrinter != null && reprintMemberSaleOrderInfo != null && !StringUtils.isNullOrEmpty(physicsCardId)) {
                                mIPrinter.printMCardShoppingNew(physicsCardId, reprintMemberSaleOrderInfo);
                            }
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    finish();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).show();
        }
    };

    /**
     * Prints the stored order. Both the success and the failure of the voice lookup post here, so
     * printing happens whether or not rename data arrived.
     */
    Handler printHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mIPrinter.printMCardShoppingNew(physicsCardId, reprintMemberSaleOrderInfo);
        }
    };
    /**
     * Takes the seven-field member string built in getMemberInfoSuccess and hands it to
     * showMessage on the main thread.
     */
    Handler mShowMessage = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            showMessage(value);
        }
    };

    MemberSaleInfo memberSaleInfo;
    /**
     * Order returned by a successful submit. It is used for the operation log, the first print and
     * any reprint, and voice renames are attached to it when they arrive.
     */
    MemberSaleOrderInfo reprintMemberSaleOrderInfo;
    /**
     * 打印机核心功能对象
     */
    IPrinter mIPrinter;
    /**
     * Created lazily by initIDCardBrushDialog; onDestroy dismisses it.
     */
    private IdCardPopView idCardPopView;
    private List<IDBean> allIdCard = new ArrayList<>();
    /**
     * idCardInfos from the ID popup: JSON objects keyed by ticket tid, which orderSubmit splits
     * into pIdCardArray and aIdCardArray.
     */
    private JSONArray mIdCardArray = new JSONArray();
    /**
     * Cache of the ID popup rows, in which each ticket title row is followed by one ID row per
     * ticket. fetchAllData reads it so IDs already read survive a change in quantity.
     */
    private List<MultipleItemBean> idCardAdapterList = new ArrayList<>();
    /**
     * Tids of the selected tickets whose tourist info is "1" or "4"; the first one keys the
     * pick-up lookup in syncGetTicketInfo.
     */
    private List<String> takeTicketIdList = new ArrayList<>();
    /**
     * The single pick-up person shared with the ID popup. It exists only while a selected ticket
     * has tourist info "1" or "4".
     */
    private IDBean idBean;
    /**
     * Start time of the current buy attempt; onBackPressed measures its 30000 ms wait from here.
     */
    long beginTime;
    /**
     * While true, a back press is ignored unless more than 30 s have passed since beginTime.
     */
    static boolean inBuyTicket;

    /**
     * Sets up the screen and starts the member lookup; the ticket list is filled only later, after
     * the member popup is confirmed.
     */
    @Override
    protected void initEventAndData() {
        inBuyTicket = false;
        beginTime = System.currentTimeMillis();
        binding.setTerminalSettingInfo(Global._SystemSetting);
        //取卡号和设置购票时间
        String setTimeCountStr = Global._SystemSetting.getEnableMCardSetTime() + "" + "000";
        String setIdCardTimeStr = Global._SystemSetting.getEnableMIdCardSetTime() + "" + "000";
        setTimeCount = Integer.valueOf(setTimeCountStr);
        setIdCardtime = Integer.valueOf(setIdCardTimeStr);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //初始化打印机
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        mListData = new ArrayList<>();
        result = getIntent().getStringExtra("DATA");
        CardID = getIntent().getStringExtra("CARDID");

        // Without sale data or a card id, no member lookup is sent and only the error is shown.
        if (result == null || result.length() <= 0 || (CardID == null || CardID.isEmpty())) {
            showErrorMsg(getString(R.string.IdCardErrorMessage));
            return;
        }
        if (Global._ProductInfo != null && Global._ProductInfo.getId() != null) {
            productId = Global._ProductInfo.getId();
        }
        // The lookup key is the card id and product id joined by a comma, so card "C9" with
        // product "12" gives "C9,12", and "C9," when there is no product.
        setCardID(CardID + "," + productId);
        nowTime = Global._SystemSetting.getEnableFirstSetTime();
        mSwipeRefresh.setOnRefreshListener(MCardPayActivity.this);
        // Pull-to-refresh stays off until loadData shows the first page.
        mSwipeRefresh.setEnabled(false);
        ViewGroup.LayoutParams lp = mRecyclerView.getLayoutParams();

        // Each row counts as 60 dp rounded to the nearest pixel; at density 1.5 that is (int)(90 +
        // 0.5) = 90 px.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        if (Global._EnablePortraitScreen) {
            lp.height = mListData.size() * ((int) (density * 60.0 + 0.5));
        } else {
            lp.height = mListData.size() * ((int) (density * 60.0 + 0.5));
        }
        adapter = new CardTicketAdapter(R.layout.ticket_list, new ArrayList<TicketInfo>(), this, Global._SystemSetting.isEnableMCardSellTicketPrice(), this);
        mRecyclerView.setLayoutParams(lp);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        // NFC reading of ID cards is set up only when ID collection at sale is switched on in the
        // settings.
        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            isStartYzNfc = false;
            initNfcReadCard();
        }
        // These two device models read IDs through a service, which stopSDService stops in
        // onDestroy.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000||Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
        // A money type of 1 skips the adapter refresh but still builds the ID popup and sets the
        // "collected" label, here with empty totals.
        sendShow_money(0.0f, 0, 1, "");
        binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");
    }

    @OnClick(R.id.btnCardPayBack)
    public void cardPayBack(View view) {
        canBack();
    }

    //由取卡的信息成功后初始化票型信息显示界面
    private void initCardPayInfo() {
        page = 1;
        memberSaleInfo = JSON.parseObject(result, MemberSaleInfo.class);
        VIPName = memberSaleInfo.getOrderName();
        mListData.clear();
        int calcAgeType = IDCardUtils.getCalcAgeType(Global._ProductInfo);
        for (int i = 0; i < memberSaleInfo.getCount(); i++) {
            MemberSaleInfo.TicketDataBean td = memberSaleInfo.getTicketData().get(i);
            TicketInfo ti = new TicketInfo();
            ti.setNum("0");
            ti.setTid(td.getTid() + "");
            ti.setTitle(td.getTitle());
            ti.setTourist_info(td.getTouristInfo());
            ti.setStroage(td.getStroage());
            ti.setLid(productId);
            ti.setCalcAgeType(calcAgeType);
            // If the price cannot be set, the exception is logged and reported, and the ticket is
            // still added without it.
            try {
                ti.setTprice(td.getJs());
            } catch (Exception e) {
                L.i(e.getMessage());
                L.postCatchedException(e);
            }
            ti.setSapply_did(td.getAid());
            // Copies the age limit from the ticket list of the sell-ticket screen when the tids
            // match.
            buildTicketInfo(ti);
            mListData.add(ti);
        }

        // Page 1 is loaded through delay, which hops to a background thread and then posts
        // loadData back to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //设置默认数据
                page = 1;
                delay();//调用购票信息获取初始化显示界面
            }
        });
    }

    /**
     * 点击购票按钮(普通购票与首次购票)
     */
    @OnClick({R.id.btnBuy, R.id.btnBuyFirst})
    public void cardPaySubmit(View view) {
        // AntiShake rejects quick repeat taps on the same view id before any state changes.
        if (AntiShake.check(view.getId())) {//判断是否多次点击
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        // Restarts the back-press wait for this buy attempt.
        beginTime = System.currentTimeMillis();
        submit();
    }

    //购票前的准备工作
    // 检查购票信息是否为空，
    // 如果采集证件时：检查采集开关是否开启，采集证件数量是否与应采集数量一致
    // 如果不采集证件：则发起购票请求（orderSubmit）
    public void submit() {

        // The guard is set before any check, and every failure path below clears it again.
        if (mEnableBuy.get()) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        mEnableBuy.set(true);
        String selectData = getSelectData();
        if (selectData == null || selectData.length() == 0) {
            mEnableBuy.set(false);
            showErrorMsg(getString(R.string.buy_ticket_null));
            return;
        }

        // Example: two tickets with tourist info "2" and a count of 2 each give a totalNum of 4,
        // so validNum must also be 4 here.
        if (isNeedID()) {
            if (!Global._SystemSetting.isEnableSellTicketIDCard()) {
                mEnableBuy.set(false);
                sendDialog(getString(R.string.open_id_msg));
                return;
            } else {
                if (validNum != totalNum) {
                    mEnableBuy.set(false);
                    sendDialog(getString(R.string.input_id));
                    return;
                }
            }
        }

        // The account is joined after a "/" so that sendData can split it off.
        String account = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        orderSubmit(selectData, sendData(Global._SystemSetting.getSubTerminal(), selectData + "/" + account));
    }

    /**
     * Builds the extra-info string: the card id (the text before the first comma), then the epoch
     * seconds joined to the terminal code, then the parts after "/". For "C9,...,55/op1", terminal
     * "T1" and 1234 seconds, two parts give "C91234T1|op1". In first-purchase mode, "||" followed
     * by the first-purchase setting and its label is appended to that. With three or more parts,
     * part 2 comes before part 1, and the first-purchase suffix uses a single "|".
     */
    public String sendData(String terminalCode, String sendData) {
        String id = Long.toString(System.currentTimeMillis() / 1000);
        String mid = id + terminalCode;
        String lid = sendData.split(",")[0];

        String[] split = sendData.split("/");
        if (split.length > 2) {
            lid = lid + mid + "|" + split[2] + "|" + split[1];
            if (Global.isFirstBuyTicket) {
                lid = lid + "|" + Global._SystemSetting.getEnableFirstSetTime() + getString(R.string.first_card);
            }
        } else {
            lid = lid + mid + "|" + split[1];
            if (Global.isFirstBuyTicket) {
                lid = lid + "||" + Global._SystemSetting.getEnableFirstSetTime() + getString(R.string.first_card);
            }
        }

        return lid;
    }

    /**
     * The first argument is the selection string and is stored as sendData; the second is stored
     * as extInfo. The presenter reports back through memberCardOrderSubmitSuccess or
     * memberCardOrderSubmitFailure.
     */
    private void orderSubmit(String lid, String sendData) {
        showLoadingDialog();
        String account = "";
        if (Global._CurrentUserInfo != null) {
            if (Global._CurrentUserInfo.getUserName() != null) {
                account = Global._CurrentUserInfo.getUserName();
            }
        }
        // Fresh arrays on each attempt, so IDs from an earlier failed submit are not sent twice.
        pIdCardArray = new JSONArray();
        aIdCardArray = new JSONArray();
        MembershipCardOrderDTO membershipCardOrderDTO = new MembershipCardOrderDTO();
        membershipCardOrderDTO.setMethod("MemberCard_orderSubmit");
        membershipCardOrderDTO.setTerminal(Global._SystemSetting.getSubTerminal());
        membershipCardOrderDTO.setSendData(lid);
        membershipCardOrderDTO.setAccount(account);
        membershipCardOrderDTO.setExtInfo(sendData);
        membershipCardOrderDTO.setToken(Utils.getUserToken());
        if (Global._SystemSetting.isEnableSellTicketUse()) {//是否启用本站核销
            membershipCardOrderDTO.setVerify("1");
        }else{
            membershipCardOrderDTO.setVerify("0");
        }
        // Each element maps a tid to its collected IDs. For a tid whose ticket has tourist info
        // "1", only the first ID is kept: {"100":[a,b]} adds {"100":a} to pIdCardArray. Any other
        // tid keeps its whole list and goes to aIdCardArray.
        if (mIdCardArray != null && mIdCardArray.size() > 0) {
            Iterator<Object> iterator1 = mIdCardArray.iterator();
            while (iterator1.hasNext()) {
                if (iterator1 == null) continue;
                JSONObject needTicketAndIdCardJson = (JSONObject) iterator1.next();
                if (needTicketAndIdCardJson == null) continue;
                for (Map.Entry<String, Object> entry : needTicketAndIdCardJson.entrySet()) {
                    if (entry == null) continue;
                    JSONObject idCardInfosObject = new JSONObject();
                    if ("1".equals(getTouristInfo(entry.getKey()))) {
                        JSONArray jsonArray = (JSONArray) entry.getValue();
                        JSONObject pIdCard = (JSONObject) jsonArray.get(0);
                        idCardInfosObject.put(entry.getKey(), pIdCard);
                        pIdCardArray.add(idCardInfosObject);
                        mIdCardArray.remove(entry.getKey());
                    } else {
                        idCardInfosObject.put(entry.getKey(), entry.getValue());
                        aIdCardArray.add(idCardInfosObject);
                    }
                }
            }
        }
        // Pick-up info gathered by the popup takes priority; pIdCardArray is the fallback only
        // when the popup sent none.
        if (getTicketArr != null && getTicketArr.size() > 0) {
            membershipCardOrderDTO.setPickUpInfo(getTicketArr);
        } else {
            if (pIdCardArray != null && pIdCardArray.size() > 0) {
                membershipCardOrderDTO.setPickUpInfo(pIdCardArray);
            }
        }
        if (aIdCardArray != null && aIdCardArray.size() > 0) {
            membershipCardOrderDTO.setIdCardInfo(aIdCardArray);
        }
        L.i("idCardInfos>>membershipCardOrderDTO>>>>"+ JSON.toJSONString(membershipCardOrderDTO));
        mPresenter.memberCardOrderSubmit(Global.url_client, membershipCardOrderDTO);
    }


    /**
     * Linear search by tid. It returns "0" when the list is empty or no ticket matches; tid must
     * be non-null because equals is called on it.
     */
    private String getTouristInfo(String tid) {
        String touristInfo = "0";
        if (mListData == null || mListData.isEmpty()) {
            return touristInfo;
        }
        for (TicketInfo ti : mListData) {
            if (ti.getTid() == null) continue;
            if (tid.equals(ti.getTid())) {
                touristInfo = ti.getTourist_info();
                break;
            }
        }
        return touristInfo;
    }

    //封装选择的信息
    //判断购票信息是否为空，不为空则组合成指定格式(卡号,人卡姓名,111111,类型数量,tid,票型数量,apply_did,tid,....)
    public String getSelectData() {
        /*卡号,人卡姓名,111111,类型数量,tid,票型数量,apply_did,tid,票型数量,apply_did*/
        String selectData = CardID + "," + VIPName + "," + "111111";
        String sendCount = "";
        int num = 0;
        for (TicketInfo ti : mListData) {
            if (ti.getNum() == null || ti.getNum().isEmpty()) {
                ti.setNum("0");
            }
            if (Integer.valueOf(ti.getNum()) <= 0) {
                continue;
            }
            // Example: card "C9" and order name "N", with tid 100 at count 2 and did 55, and tid
            // 101 at count 0, give "C9,N,111111,1,100,2,55".
            num++;
            sendCount = sendCount + "," + ti.getTid() + "," + ti.getNum() + "," + ti.getSapply_did();
        }
        if (num == 0) {
            return null;
        }
        selectData = selectData + "," + num;
        selectData = selectData + sendCount;
        return selectData;
    }

    @Override
    public void sendShow_money(float data, int status_code, int money_type, String status_msg) {
        if (money_type == 0) {//总金额
            adapter.notifyDataSetChanged();
        }
        rlCard.post(new Runnable() {
            @Override
            public void run() {
                initIDCardBrushDialog();
                binding.setIdCardMsg(getString(R.string.have_been_collected) + validNum + " /" + totalNum);
            }
        });
    }

    @Override
    public void onresult(HandleResult.HandleResultType resultType, String resultCode, String resultMsg) {
        hideLoadingDialog();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (resultCode == null || resultCode.isEmpty()) {
            bundle.putString("value", getString(R.string.no_open_card));
            msg.setData(bundle);
            mhandler.sendMessage(msg);
            return;
        }
        if (resultCode.equals("FFFF")) {
            //FFFF时数据都放在resultmsg里面
            bundle.putString("value", resultMsg);
            msg.setData(bundle);
            mhandler.sendMessage(msg);
            return;
        }
        if (resultType == HandleResultType.SocketValidate) {
            // resultCode must have at least eight characters here; characters 4 to 7 carry the
            // status, and "0000" means success.
            String retcode = resultCode.substring(0, 4).toUpperCase();
            if (resultCode.substring(4, 8).equals("0000")) {
                //返回成功后打印
                String[] split = resultMsg.split(",");
                // A success whose message has no comma is treated as a format error, and nothing
                // is logged or printed.
                if (split.length == 1) {
                    showErrorMsg(getString(R.string.data_Format_error));//数据格式错误
                } else {
                    showLoadingDialog();
                    mPresenter.addMemberSaleOrderInfoLog(OperationModle.MEMBERSHIP_CARD, reprintMemberSaleOrderInfo);
                    mIPrinter.printMCardShoppingNew(physicsCardId, reprintMemberSaleOrderInfo);
                }
            } else {
                bundle.putString("value", resultMsg);
                msg.setData(bundle);
                mhandler.sendMessage(msg);
                // A failed check clears the card number, so the buy popup then reports the card as
                // missing.
                physicsCardId = "";
            }
        } else if (resultType == HandleResultType.Printer) {
            // After any print result the card number is cleared, so it is not reused for a later
            // sale.
            if ((physicsCardId != null) && (!physicsCardId.isEmpty())) {
                physicsCardId = "";
            }
            if (resultCode.equals("200")) {
                finish();
            } else {
                bundle.putString("value", resultMsg);
                msg.setData(bundle);
                reHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter submits through the same guarded path as the buy
        // buttons and is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The id string is "cardId,productId"; the answer arrives in getMemberInfoSuccess.
     */
    private void setCardID(String cardId) {
        mPresenter.getMemberInfo(cardId);
    }

    @Override
    public void getMemberInfoSuccess(CardInfo ci) {
        if (ci == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", ci.getMemberInfo().getPhoto() + "," + ci.getCardNo() + "," + ci.getLastConsumeTime() + "," + ci.getTotalConsume() + "," + ci.getMemberInfo().getName() + "," + ci.getMemberInfo().getMobile() + "," + ci.getMemberInfo().getMoney());
        msg.setData(bundle);
        mShowMessage.sendMessage(msg);
    }

    @Override
    public void memberCardOrderSubmitSuccess(MemberSaleOrderInfo memberSaleOrderInfo) {
        ToastUtils.showSaleSuccess();
        clear();//购票成功后清除数据
        mEnableBuy.set(false);
        showLoadingDialog();
        reprintMemberSaleOrderInfo = memberSaleOrderInfo;
        mPresenter.addMemberSaleOrderInfoLog(OperationModle.MEMBERSHIP_CARD, reprintMemberSaleOrderInfo);
        //获取语音
        mPresenter.getPrintVoiceByOrdernum(memberSaleOrderInfo.getOrderNum());
    }

    @Override
    public void memberCardOrderSubmitFailure() {
        mEnableBuy.set(false);
        hideLoadingDialog();
    }

    /**
     * Renames are attached only when the lookup returned a list, and printing is posted either
     * way.
     */
    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> trs) {
        if (trs != null) {
            reprintMemberSaleOrderInfo.setTicketRename(trs);
        }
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
     * Fields by index: 0 photo URL, 1 card number, 2 last consume time, 3 total consume, 4 name, 5
     * mobile, 6 balance.
     */
    public void showMessage(String message) {
        if (message == null && message.isEmpty()) {
            return;
        }
        String[] content = message.split(",");

        if (content.length != 7) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", getString(R.string.card_meassage_err));
            msg.setData(bundle);
            mhandler.sendMessage(msg);
            return;
        }

        // Only the first call opens the popup; later calls return while it still exists.
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.card_message, null);
            // The popup countdown uses setTimeCount and flage 0; if it runs out, the activity
            // finishes.
            mTimeCount = new TimeCount(setTimeCount, 1000);
            flage = 0;
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.showAtLocation((View) findViewById(R.id.card), Gravity.CENTER, 0, 0);
            ImageView gv = contentView.findViewById(R.id.top_image);
            TextView tv_cardID = contentView.findViewById(R.id.cardID);
            TextView tv_name = contentView.findViewById(R.id.card_name);
            TextView tv_buy_count = contentView.findViewById(R.id.buy_count);
            TextView tv_tel = contentView.findViewById(R.id.card_tel);
            TextView tv_verify = contentView.findViewById(R.id.card_time);
            TextView tv_first = contentView.findViewById(R.id.first_card);
            TextView tv_money = contentView.findViewById(R.id.card_money);
            timeCount = contentView.findViewById(R.id.timeCount);
            mTimeCount.start();
            physicsCardId = content[1];
            tvMoney.setText(content[6]);
            tv_cardID.setText(physicsCardId);
            tv_name.setText(content[4]);
            if (Global._SystemSetting.isEnableMCardSellTicketCount()) {
                tv_buy_count.setVisibility(View.VISIBLE);
                tv_buy_count.setText(getString(R.string.buy_count) + content[3] + getString(R.string.count));
            }
            tv_money.setText(content[6]);
            tv_tel.setText(content[5]);
            tv_verify.setText(content[2]);
            // The marker compared below means the card has no last consume time, which puts the
            // sale in first-purchase mode. Otherwise the number before the first "-" is compared
            // with nowTime: with nowTime 9, "8-..." counts as a first purchase and "9-..." does
            // not.
            try {
                //人卡校验显示首次购票
                if (content[2].equals("无")) {
                    tv_first.setVisibility(View.VISIBLE);
                    tv_first.setText(nowTime + getString(R.string.first_card));
                    btnBuyFirst.setVisibility(View.VISIBLE);
                    btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                    Global.isFirstBuyTicket = true;
                    btnBuy.setVisibility(View.GONE);
                } else {
                    int time = Integer.valueOf(content[2].split("-")[0]);
                    if (time < nowTime) {
                        tv_first.setVisibility(View.VISIBLE);
                        tv_first.setText(nowTime + getString(R.string.first_card));
                        btnBuyFirst.setVisibility(View.VISIBLE);
                        btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                        Global.isFirstBuyTicket = true;
                        btnBuy.setVisibility(View.GONE);
                    } else {
                        tv_first.setVisibility(View.GONE);
                        btnBuyFirst.setVisibility(View.GONE);
                        btnBuy.setVisibility(View.VISIBLE);
                        Global.isFirstBuyTicket = false;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Glide.with(this).load(content[0]).into(gv);
            Button btn = contentView.findViewById(R.id.buy_ticket);
            // On key release, Enter dismisses the popup, switches to the ID-collection countdown
            // with flage 1 and loads the ticket list. Back dismisses the popup and then runs the
            // same switch and load.
            btn.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (physicsCardId.isEmpty() || physicsCardId == null) {
                            showErrorMsg(getResources().getString(R.string.input_card_err));
                        } else {
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                                mTimeCount.cancel();
                                mTimeCount = new TimeCount(setIdCardtime, 1000);
                                flage = 1;
                                initCardPayInfo();//初始化票型信息显示
                                mTimeCount.start();
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                            mTimeCount.cancel();
                            mTimeCount = new TimeCount(setIdCardtime, 1000);
                            flage = 1;
                            initCardPayInfo();//初始化票型信息显示
                            mTimeCount.start();
                        }

                    }
                    return false;
                }
            });
            // A tap does the same as Enter: it closes the popup, starts the setIdCardtime
            // countdown and builds the ticket list.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (physicsCardId.isEmpty() || physicsCardId == null) {
                        showErrorMsg(getResources().getString(R.string.input_card_err));
                    } else {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                        mTimeCount.cancel();
                        mTimeCount = new TimeCount(setIdCardtime, 1000);
                        flage = 1;
                        initCardPayInfo();//初始化票型信息显示
                        mTimeCount.start();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            return;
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
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            PrinterSouthAdapter prt = (PrinterSouthAdapter) mIPrinter;
            prt.destroyPrint();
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
        stopSDService();
        super.onDestroy();

        this.finish();
    }

    @Override
    public void onNfcReadIdCard(String id_card, String user_info, int nfc_resutl_code) {
        if (idCardPopView != null && idCardPopView.isShowing()) {
            idCardPopView.onIdCardResult(id_card, user_info, nfc_resutl_code);
        }
    }

    /**
     * Countdown that closes the screen when it ends; each tick shows the whole seconds left, so
     * 29400 ms shows 29.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 计时结束后关闭界面
            mTimeCount.cancel();
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // flage 0 shows the time in the member popup; any other value shows it in tvIdtime on
            // the main layout.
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
    public void onBackPressed() {
        if (inBuyTicket) {
            if (System.currentTimeMillis() - beginTime > 30000) {
                super.onBackPressed();
            } else {
                LogUtil.w("购票请求未完成，时间未超过30秒");
            }
        } else {
            super.onBackPressed();
        }
    }

    private void canBack() {
        if (inBuyTicket) {
            if (beginTime - System.currentTimeMillis() > 30000) {
                finish();
            } else {
                LogUtil.w("购票请求未完成，时间未超过30秒");
            }
        } else {
            finish();
        }
    }

    /*****************下拉刷新旋转加载******************/
    private void delay() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }).start();
    }

    private void getData() {
        runOnUiThread(() -> loadData());
    }

    /**
     * Example with 45 tickets: page 1 shows 0 to 19, and page 3 shows 40 to 44, while indices 45
     * to 59 post the end-of-list state.
     */
    private void loadData() {
        if (page == 1) {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd();
            mSwipeRefresh.setEnabled(true);
        }
        ticketInfoList = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (mListData.size() > i) {
                ticketInfoList.add(mListData.get(i));
            } else {
                runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                    mSwipeRefresh.setEnabled(false);
                });
            }
        }

        // Page 1 replaces the adapter's data and registers this activity for load-more; later
        // pages append through addData.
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
            // Integer division decides the end of the list: with 45 tickets, 45/20 = 2, so after
            // page 3 load-more ends, while after page 2 it stays open.
            if (mListData.size() / pageSize < page) {
                runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    mSwipeRefresh.setEnabled(false);
                });
            }
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeRefresh.setEnabled(false);
        page++;
        getData();
    }
    /**
     * Returns the selected tickets (count above 0) and resets their read count to 0 on the shared
     * objects.
     */
    private List<TicketInfo> getTicketInfo() {
        List<TicketInfo> ticketInfos = new ArrayList<>();
        if (mListData == null || mListData.isEmpty()) {
            return ticketInfos;
        }
        for (TicketInfo ticketInfo : mListData) {
            if (ticketInfo.getNum() == null || Utils.toInt(ticketInfo.getNum()) <= 0) continue;
            ticketInfo.setReadedCount(0);
            ticketInfos.add(ticketInfo);
        }
        return ticketInfos;
    }
    /**
     * On the first call, creates the ID popup with rows from operateTicketInfo. On later calls, it
     * rebuilds the rows from the cache, stores a copy of them, refreshes the pick-up person and
     * reloads the popup.
     */
    private void initIDCardBrushDialog() {
        if (idCardPopView == null) {
            idCardPopView = new IdCardPopView(this, false);
            List<MultipleItemBean> multipleItemBeans = operateTicketInfo();
            idCardPopView.initPopView(multipleItemBeans, totalNum, idBean, new IdCardPopView.OnPopViewClick() {
                @Override
                public void onSubmit(List<MultipleItemBean> multipleItemBeans, IDBean idBean, int validNum, JSONArray idCardInfos, JSONArray pickUpInfos, List<IDBean> allAssist) {
                    stopNfc();
                    // Fields are copied into the existing IDBean instead of replacing it, so the
                    // popup and this activity keep sharing one object.
                    if (idBean != null && MCardPayActivity.this.idBean != null) {
                        MCardPayActivity.this.idBean.setId(idBean.getId());
                        MCardPayActivity.this.idBean.setName(idBean.getName());
                        MCardPayActivity.this.idBean.setVoucherType(idBean.getVoucherType());
                        MCardPayActivity.this.idBean.setVoucherTypeName(idBean.getVoucherTypeName());
                    }
                    // The popup's results replace the activity's ID state; orderSubmit reads them
                    // at the next submit.
                    getTicketArr = pickUpInfos;
                    allIdCard = allAssist;
                    mIdCardArray = idCardInfos;
                    idCardAdapterList.clear();
                    idCardAdapterList.addAll(multipleItemBeans);
                    MCardPayActivity.this.validNum = validNum;
                    binding.setIdCardMsg(getString(R.string.have_been_collected) + MCardPayActivity.this.validNum + " /" + totalNum);
                }

                @Override
                public void onCancel() {
                    stopNfc();
                }

            });
        } else {
            List<MultipleItemBean> multipleItemBeans = operateTicketInfo();
            // The cache keeps its own ID-row objects, so edits made in the popup reach it only
            // through onSubmit.
            listCopy(multipleItemBeans);
            syncGetTicketInfo();
            idCardPopView.reloadData(multipleItemBeans, totalNum, idBean, takeTicketIdList);
            idCardPopView.preformClick();
        }
    }

    /**
     * Fills the pick-up person from the first pick-up object, keyed by the first pick-up tid.
     * Given [{"100":{...}}] and the tid list ["100"], voucher_type, idcard, name and voucher_name
     * are copied. Any missing piece leaves idBean as it was.
     */
    private void syncGetTicketInfo() {
        if (idBean == null || takeTicketIdList == null || takeTicketIdList.isEmpty() || getTicketArr == null || getTicketArr.isEmpty()) {
            return;
        }
        if (getTicketArr.getJSONObject(0) == null || takeTicketIdList.get(0) == null) {
            return;
        }
        JSONObject idCardTicket = getTicketArr.getJSONObject(0).getJSONObject(takeTicketIdList.get(0));
        if (idCardTicket == null) {
            return;
        }
        idBean.setVoucherType(idCardTicket.getIntValue("voucher_type"));
        idBean.setId(idCardTicket.getString("idcard"));
        idBean.setName(idCardTicket.getString("name"));
        idBean.setVoucherTypeName(idCardTicket.getString("voucher_name"));

    }

    /**
     * Builds the popup rows and totalNum from the selected tickets. Tourist info "0" adds only a
     * title row; "1" adds no rows and records the tid for pick-up; "2" adds one ID row per ticket;
     * "4" does both. Other values add nothing.
     */
    private List<MultipleItemBean> operateTicketInfo() {
        List<MultipleItemBean> multipleItemBeans = new ArrayList<>();
        totalNum = 0;
        takeTicketIdList.clear();
        boolean isNeedSyncIDBean = false;
        List<TicketInfo> ticketInfos = getTicketInfo();
        for (TicketInfo ticketInfo : ticketInfos) {
            if ("0".equals(ticketInfo.getTourist_info())) {
                multipleItemBeans.add(new MultipleItemBean((TicketInfo) ticketInfo.clone(), null, MultipleItemBean.TICKET_TITLE));
            } else if ("1".equals(ticketInfo.getTourist_info())) {
                isNeedSyncIDBean = true;
                takeTicketIdList.add(ticketInfo.getTid());
            } else if ("2".equals(ticketInfo.getTourist_info())) {
                totalNum += Utils.toInt(ticketInfo.getNum(), 1);
                multipleItemBeans.addAll(fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo));
            } else if ("4".equals(ticketInfo.getTourist_info())) {
                isNeedSyncIDBean = true;
                takeTicketIdList.add(ticketInfo.getTid());
                totalNum += Utils.toInt(ticketInfo.getNum(), 1);
                multipleItemBeans.addAll(fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo));
            }
        }
        //统一操作，一张门票只需要一份人证界面
        if (isNeedSyncIDBean) {
            totalNum++;
            if (idBean == null) {
                idBean = new IDBean();
            }
        } else {
            // The pick-up person is dropped when no selected ticket needs one.
            idBean = null;
        }
        return multipleItemBeans;
    }

    /**
     * Returns a title row and one ID row, reusing the cached pair with the new count when the tid
     * is found.
     */
    private List<MultipleItemBean> fetchSimpleData(String tid, TicketInfo ticketInfo) {
        List<MultipleItemBean> multipleItemBeans = new ArrayList<>();
        boolean isHistoryData = false;
        for (int i = 0; i < idCardAdapterList.size(); i++) {
            if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                if (tid.equals(idCardAdapterList.get(i).getTicketInfo().getTid())) {
                    idCardAdapterList.get(i).getTicketInfo().setNum(ticketInfo.getNum());
                    multipleItemBeans.addAll(idCardAdapterList.subList(i, i + 2));
                    isHistoryData = true;
                }
            }
        }
        if (!isHistoryData) {
            multipleItemBeans.add(new MultipleItemBean((TicketInfo) ticketInfo.clone(), null, MultipleItemBean.TICKET_TITLE));
            multipleItemBeans.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
        }
        return multipleItemBeans;
    }

    /**
     * The cache must hold each title row followed by as many ID rows as its count, since the
     * sublists below index past the title. With 3 cached rows and a new count of 2, the first 2
     * rows are kept and their read IDs counted. With 2 cached rows and a new count of 5, both are
     * kept and 3 empty rows are added. An unknown tid gets a cloned title and count empty rows.
     */
    private List<MultipleItemBean> fetchAllData(String tid, int num, TicketInfo ticketInfo) {
        List<MultipleItemBean> multipleItemBeans = new ArrayList<>();
        boolean isHistoryData = false;
        for (int i = 0; i < idCardAdapterList.size(); i++) {
            if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                if (tid.equals(idCardAdapterList.get(i).getTicketInfo().getTid())) {
                    int currentNum = Utils.toInt(idCardAdapterList.get(i).getTicketInfo().getNum(), 1);

                    if (num <= currentNum) {
                        idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(num));
                        int readedCount = 0;
                        for (int j = i + 1; j < i + num + 1; j++) {
                            // Each ID row is assumed to carry an IDBean with a non-null id.
                            if (!idCardAdapterList.get(j).getIdBean().getId().isEmpty()) {
                                readedCount++;
                            }
                        }
                        idCardAdapterList.get(i).getTicketInfo().setReadedCount(readedCount);
                        multipleItemBeans.addAll(idCardAdapterList.subList(i, i + num + 1));
                    } else {
                        idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(num));
                        multipleItemBeans.addAll(idCardAdapterList.subList(i, i + currentNum + 1));
                        int multi = num - currentNum;
                        for (int j = 0; j < multi; j++) {
                            multipleItemBeans.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
                        }
                    }
                    isHistoryData = true;
                }
            }
        }
        if (!isHistoryData) {
            multipleItemBeans.add(new MultipleItemBean((TicketInfo) ticketInfo.clone(), null, MultipleItemBean.TICKET_TITLE));
            for (int i = 0; i < Utils.toInt(ticketInfo.getNum(), 1); i++) {
                multipleItemBeans.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
            }
        }
        return multipleItemBeans;
    }

    /**
     * Title rows are shared, while ID rows are copied field by field into new IDBeans.
     */
    private void listCopy(List<MultipleItemBean> multipleItemBeans) {
        idCardAdapterList.clear();
        for (int i = 0; i < multipleItemBeans.size(); i++) {
            if (multipleItemBeans.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                idCardAdapterList.add(multipleItemBeans.get(i));
            } else {
                idCardAdapterList.add(new MultipleItemBean(null,
                        new IDBean(multipleItemBeans.get(i).getIdBean().getName(),
                                multipleItemBeans.get(i).getIdBean().getAge(),
                                multipleItemBeans.get(i).getIdBean().getId(),
                                multipleItemBeans.get(i).getIdBean().getTicketId(),
                                multipleItemBeans.get(i).getIdBean().getCalcAgeType(),
                                multipleItemBeans.get(i).getIdBean().getVoucherType(),
                                multipleItemBeans.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
            }
        }
    }

    /**
     * With nothing to collect, only a notice is shown. Otherwise the popup is reloaded from copies
     * of the cached rows and NFC reading starts; if the popup does not exist yet, it is built
     * first.
     */
    private void showIdDialog() {
        if (totalNum == 0) {
            sendDialog(getString(R.string.no_need_collect_idcard));
            return;
        }
        if (idCardPopView != null) {
            List<MultipleItemBean> multipleItemBeans = new ArrayList<>();
            for (int i = 0; i < idCardAdapterList.size(); i++) {
                if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                    multipleItemBeans.add(idCardAdapterList.get(i));
                } else {
                    multipleItemBeans.add(new MultipleItemBean(null, new IDBean(idCardAdapterList.get(i).getIdBean().getName(),
                            idCardAdapterList.get(i).getIdBean().getAge(),
                            idCardAdapterList.get(i).getIdBean().getId(),
                            idCardAdapterList.get(i).getIdBean().getTicketId(),
                            idCardAdapterList.get(i).getIdBean().getCalcAgeType(),
                            idCardAdapterList.get(i).getIdBean().getVoucherType(),
                            idCardAdapterList.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
                }
            }
            syncGetTicketInfo();
            idCardPopView.reloadData(multipleItemBeans, totalNum, idBean, takeTicketIdList);
            idCardPopView.show();
            startNfc();
        } else {
            initIDCardBrushDialog();
        }
    }

    //手动采集证件

    @OnClick({R.id.tvCollectingIdCard})
    public void onViewClicked(View view) {
        showIdDialog();
    }

    //启动读身份证服务
    public void startSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000)||(Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    /**
     * Clears the intent after stopping, so a second call does nothing.
     */
    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000)||(Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            if (mSDReadIDCardService != null) {
                stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }


    /**
     * True when any ticket with a positive count has tourist info other than "0". Such tickets
     * must have non-null tourist info, because equals is called on it.
     */
    private boolean isNeedID() {
        if (mListData == null || mListData.isEmpty()) {
            return false;
        }
        for (int i = 0; i < mListData.size(); i++) {
            if (Utils.toInt(mListData.get(i).getNum()) <= 0 || mListData.get(i).getTourist_info().equals("0")) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the counts and all ID-collection state after a sale; any exception is logged rather
     * than thrown.
     */
    private void clear() {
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
     * Counts are reset on the shared TicketInfo objects, so the list rows show 0 after the next
     * refresh.
     */
    private void clearTicketInfo() {
        if (mListData == null || mListData.isEmpty()) {
            return;
        }
        for (TicketInfo ticketInfo : mListData) {
            if (ticketInfo == null) continue;
            ticketInfo.setNum("0");
        }
    }

    /**
     * Copies the age limit from the sell-ticket screen's static list by tid. Entries with a null
     * limit are skipped, and the last matching entry wins.
     */
    private void buildTicketInfo(TicketInfo mTicketInfo) {
        if (StringUtils.isNullOrEmpty(mTicketInfo.getTid())) {
            return;
        }
        if (MCardSellTicketActivity.ticketInfoLists == null || MCardSellTicketActivity.ticketInfoLists.isEmpty()) {
            return;
        }
        for (TicketInfo info : MCardSellTicketActivity.ticketInfoLists) {
            if (info == null) continue;
            if (mTicketInfo.getTid().equals(info.getTid())) {
                if (info.getAgeLimit() == null) continue;
                mTicketInfo.setAgeLimit(info.getAgeLimit());
            }
        }
    }
}
