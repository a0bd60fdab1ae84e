/*
 * Runs the membership-card ticket sale screen: it reads a card id and a ticket list from the
 * launching intent, asks the presenter for member details and shows them in a popup with a
 * countdown. Confirming the popup fills the ticket list and starts a second countdown, and either
 * countdown closes the screen when it reaches zero. Submitting builds a comma-separated order
 * string and sends it through SocketValidateTHandle. onresult then receives first the sale reply,
 * which starts receipt printing, and then the printer's reply, which closes the screen on "200".
 * Three Handlers route error text, reprint prompts and member info to UI code, and each does
 * nothing once the activity is finishing.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.adapter.TicketAdapter;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.SocketValidate;
import www.pft.cc.smartterminal.core.SocketValidateTHandle;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.CardPayActivityBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.tools.Global;

/**
 * Acts as the presenter's view, as TicketAdapter's ShowMoney callback and as the HandleResult
 * target for both the socket request and the printer.
 */
public class CardPayActivity extends BaseActivity<CardPayPresenter, CardPayActivityBinding> implements CardPayContract.View, ShowMoney, HandleResult {
    PopupWindow mPopupWindow;
    List<TicketInfo> mListData;

    /**
     * Intent data: index 0 is the member name, and tickets start at index 3 in groups of four
     * entries, read as tid, title, price and sapply_did.
     */
    String[] result;
    String VIPName;
    String CardID;
    /**
     * Static, so it outlives this instance; it is set by the member popup, passed to the receipt
     * print, and cleared after any print result or a refused sale.
     */
    static String physicsCardId;
    /**
     * Reset to false on every start; only while it is true is back navigation locked for 30
     * seconds after beginTime.
     */
    static boolean inBuyTicket = false;
    /**
     * Sale reply text that is handed to the printer.
     */
    String rePrint;
    /**
     * Blocks a second sale request while one is pending; it becomes true again only on an empty
     * selection or when mhandler shows an error.
     */
    boolean mEnableBuy = true;
    /**
     * Set on start and on each buy-button click; onBackPressed measures its 30-second lock from
     * this value.
     */
    long beginTime;
    IPrinter mIPrinter;
    //提交按钮
    @BindView(R.id.btnBuy)
    Button btnBuy;
    //首次提交按钮
    @BindView(R.id.btnBuyFirst)
    Button btnBuyFirst;
    //票名列表控件
    @BindView(R.id.rvSellTicketList)
    RecyclerView mRecyclerView;
    //读卡提示语控件
    @BindView(R.id.tvIdtime)
    TextView tvIdtime;
    //总计控件
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    //会员信息的时间（读卡时间）
    int setTimeCount;
    //身份证的时间
    int setIdCardtime;
    /**
     * First-entry threshold from settings; showMessage compares the leading number of the last
     * consume time against it.
     */
    int nowTime = 0;
    //倒计时
    TimeCount mTimeCount;
    //会员信息控件
    TextView timeCount;
    //0 会员信息页    1 身份证页
    int flage;
    LoggingDao mLoggingDao;
    /**
     * Shows error text and re-enables buying. A Handler built with no arguments binds to the
     * looper of the thread that creates it, so messages posted from callbacks are handled on the
     * UI thread.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");

            mEnableBuy = true;
            if (!isFinishing()) {
                showErrorMsg(value);
            }

        }
    };
    /**
     * Shows a failed-print message with a reprint button that asks the printer to print again.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(CardPayActivity.this)
                    .setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            mIPrinter.rePrint();
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();

        }
    };
    /**
     * Passes the joined member-info string to showMessage on the UI thread.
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


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.card_pay_activity;
    }

    @Override
    protected void initEventAndData() {
        inBuyTicket = false;
        beginTime = System.currentTimeMillis();
        // Appending "000" turns the configured seconds into milliseconds as text; for example, 30
        // becomes "30000", which TimeCount counts down in 1000 ms steps.
        String time = Global._SystemSetting.getEnableMCardSetTime() + "000";
        String idCardTime = Global._SystemSetting.getEnableMIdCardSetTime() + "000";
        setTimeCount = Integer.valueOf(time);
        setIdCardtime = Integer.valueOf(idCardTime);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        mListData = new ArrayList<>();
        result = getIntent().getStringArrayExtra("DATA");
        CardID = getIntent().getStringExtra("CARDID");
        // Without card data or a card id, the screen shows an error and stops, and no member
        // lookup happens.
        if (result == null || result.length <= 0 || (CardID == null || CardID.isEmpty())) {
            showErrorMsg(getString(R.string.IdCardErrorMessage));
            return;
        }
        String productId = (Global._ProductInfo == null || Global._ProductInfo.getId() == null) ? "" : Global._ProductInfo.getId();
        // The presenter receives "cardId,productId", with an empty product id when none is set.
        setCardID(CardID + "," + productId);
        nowTime = Global._SystemSetting.getEnableFirstSetTime();
    }

    /**
     * Placeholder adapter built when the activity is constructed; initCardPayInfo replaces it with
     * one that holds the parsed tickets, and sendShow_money refreshes whichever adapter is
     * current.
     */
    TicketAdapter adapter = new TicketAdapter(this, mListData, this, Global._SystemSetting.isEnableMCardSellTicketPrice());

    @OnClick(R.id.llCardPayBack)
    public void cardPayBack(View view) {
        canBack();
    }

    /**
     * Rebuilds mListData from result with every quantity set to "0". For example, 11 entries give
     * (11-3)/4 = 2 tickets, taken from indexes 3-6 and 7-10; trailing entries that don't fill a
     * group of four are ignored.
     */
    private void initCardPayInfo() {
        mListData.clear();
        VIPName = result[0];
        int count = (result.length - 3) / 4;
        for (int i = 0; i < count; i++) {
            TicketInfo mTicketInfo = new TicketInfo();
            mTicketInfo.setNum("0");
            mTicketInfo.setTid(result[3 + i * 4 + 0]);
            mTicketInfo.setTitle(result[3 + i * 4 + 1]);
            // A price that isn't a number is reported and left unset, and the ticket is still
            // added.
            try {
                mTicketInfo.setTprice(Float.valueOf(result[3 + i * 4 + 2]));
            } catch (Exception e) {
                L.i(e.getMessage());
                L.postCatchedException(e);
            }
            mTicketInfo.setSapply_did(result[3 + i * 4 + 3]);
            mListData.add(mTicketInfo);
        }
        // The layout and adapter changes go through runOnUiThread because views may only be
        // touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                adapter = new TicketAdapter(CardPayActivity.this, mListData, CardPayActivity.this, Global._SystemSetting.isEnableMCardSellTicketPrice());
                mRecyclerView.setLayoutParams(layoutParams);
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 购买按钮点击事件
     */
    @OnClick({R.id.btnBuyFirst, R.id.btnBuy})
    public void cardPaySubmit(View view) {
        // Button clicks restart the back-lock timer; the Enter-key path in onKeyDown does not.
        beginTime = System.currentTimeMillis();
        submit();
    }

    /**
     * Sends the selected tickets as a "0204" request on the configured sub-terminal, with "/" and
     * the logged-in account appended; the reply arrives in onresult.
     */
    public void submit() {
        if (!mEnableBuy) {
            return;
        }
        // Cleared before the request is built, so rapid repeats are dropped.
        mEnableBuy = false;
        String requestData = getSelectData();
        if (requestData == null || requestData.length() == 0) {
            showErrorMsg(getString(R.string.buy_ticket_null));
            mEnableBuy = true;
            return;
        }
        String account = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        SocketValidateTHandle validateTHandle = new SocketValidateTHandle(this, SocketValidate.ValidateServiceType.SellTicket, this);
        validateTHandle.sendData(Global._SystemSetting.getSubTerminal(), "0204", requestData + "/" + account);
    }

    /**
     * Builds CardID,VIPName,111111,count, then adds tid,num,sapply_did for each ticket with a
     * positive quantity; the count is inserted after the header once it is known. For example,
     * quantities 2 and 0 give "C,V,111111,1,t1,2,d1". Returns null when nothing is selected.
     */
    public String getSelectData() {
        StringBuilder sb = new StringBuilder();
        int id = 0;
        sb.append(CardID);
        sb.append(",");
        sb.append(VIPName);
        sb.append(",111111");
        //会员卡验证码给1
        int headerLength = sb.length();
        for (TicketInfo item : mListData) {
            // Blank quantities become "0", so Integer.valueOf below receives a number.
            if (item.getNum() == null || item.getNum().isEmpty()) {
                item.setNum("0");
            }
            if (Integer.valueOf(item.getNum()) > 0) {
                id++;
                sb.append(",").append(item.getTid()).append(",").append(item.getNum()).append(",").append(item.getSapply_did());
            }
        }
        if (id == 0) {
            return null;
        }
        sb.insert(headerLength, "," + id);
        return sb.toString();
    }

    @Override
    public void sendShow_money(float value, int operateType, int operateresult, String info) {
        if (operateresult == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onresult(HandleResultType type, String response, String msg) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        Message message = new Message();
        Bundle b = new Bundle();
        // An empty reply is shown as the no_open_card error.
        if (response == null || response.isEmpty()) {
            b.putString("value", getString(R.string.no_open_card));
            message.setData(b);
            mhandler.sendMessage(message);
            return;
        }
        // A reply of "FFFF" shows msg as the error text.
        if (response.equals("FFFF")) {
            b.putString("value", msg);
            message.setData(b);
            mhandler.sendMessage(message);

        } else {
            if (type == HandleResultType.SocketValidate) {
                // Expects at least eight characters; characters 4-7 carry the status, and "0000"
                // takes the printing path.
                String head = response.substring(0, 4).toUpperCase();
                String state = response.substring(4, 8);
                if (state.equals("0000")) {
                    String[] re = msg.split(",");
                    // A success reply whose msg contains no comma is rejected as badly formatted.
                    if (re.length == 1) {
                        showErrorMsg(getString(R.string.data_Format_error));
                        return;
                    }
                    // The loading dialog stays up until the printer reply reaches this method,
                    // which hides it first.
                    showLoadingDialog();
                    rePrint = msg;
                    mLoggingDao = new LoggingDao(this);
                    // Hands the sale message to LoggingDao under the membership-card operation
                    // type before printing.
                    mLoggingDao.getSqliteContent(OperationModle.MEMBERSHIP_CARD, msg);
                    mIPrinter.printMCardShopping(physicsCardId, this.rePrint, null);
                    return;
                } else {
                    b.putString("value", msg);
                    message.setData(b);
                    mhandler.sendMessage(message);
                    // A refused sale clears the stored card id.
                    physicsCardId = "";
                }
            } else if (type == HandleResultType.Printer) {
                // Any print result clears the card id.
                if (!(physicsCardId == null) && !physicsCardId.isEmpty()) {
                    physicsCardId = "";
                }
                // "200" closes the screen; any other print reply opens the reprint prompt.
                if (response.equals("200")) {
                    finish();
                } else {
                    b.putString("value", msg);
                    message.setData(b);
                    reHandler.sendMessage(message);

                }
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter submits just as the buy buttons do, and the key still goes on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submit();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setCardID(String s) {
        mPresenter.getMemberInfo(s);
    }

    /**
     * 会员信息获取成功，交给主线程展示
     */
    @Override
    public void getMemberInfoSuccess(CardInfo cardInfo) {

        if (cardInfo == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }
        // Joins seven fields with commas in the order listed below and sends the string through
        // mShowMessage, so this callback may run off the UI thread.
        Message message = new Message();
        Bundle b = new Bundle();
        StringBuilder sb = new StringBuilder();
        /**
         * 会员头像
         * 物理卡号
         * 最近消费时间
         * 累计消费次数
         * 会员姓名
         * 会员电话
         * 储值金额
         */
        sb.append(cardInfo.getMemberInfo().getPhoto());
        sb.append(",");
        sb.append(cardInfo.getCardNo());
        sb.append(",");
        sb.append(cardInfo.getLastConsumeTime());
        sb.append(",");
        sb.append(cardInfo.getTotalConsume());
        sb.append(",");
        sb.append(cardInfo.getMemberInfo().getName());
        sb.append(",");
        sb.append(cardInfo.getMemberInfo().getMobile());
        sb.append(",");
        sb.append(cardInfo.getMemberInfo().getMoney());
        b.putString("value", sb.toString());
        message.setData(b);
        mShowMessage.sendMessage(message);

    }

    /**
     * 展示会员信息卡
     */
    public void showMessage(String info) {
        if (info == null && info.isEmpty()) {
            return;
        }
        // Exactly seven fields are required; a comma inside any value, such as a name "A,B",
        // produces eight fields and shows card_meassage_err instead.
        String[] infos = info.split(",");
        if (infos.length != 7) {
            Message message = new Message();
            Bundle b = new Bundle();
            b.putString("value", getString(R.string.card_meassage_err));
            message.setData(b);
            mhandler.sendMessage(message);
            return;
        }
        // The popup is only built when none is showing, so member info that arrives while it is
        // open is ignored.
        if (mPopupWindow == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.card_message, null);
            // flage 0 makes TimeCount write its countdown into the popup's timeCount label.
            mTimeCount = new TimeCount(setTimeCount, 1000);
            flage = 0;
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.showAtLocation((View) findViewById(R.id.card), Gravity.CENTER, 0, 0);
            ImageView topImage = popupView.findViewById(R.id.top_image);
            TextView cardID = popupView.findViewById(R.id.cardID);
            TextView cardName = popupView.findViewById(R.id.card_name);
            TextView buyCount = popupView.findViewById(R.id.buy_count);
            TextView cardtel = popupView.findViewById(R.id.card_tel);
            TextView cardTime = popupView.findViewById(R.id.card_time);
            TextView first_card = popupView.findViewById(R.id.first_card);
            TextView cardMoney = popupView.findViewById(R.id.card_money);
            timeCount = popupView.findViewById(R.id.timeCount);
            /**
             *  会员卡剩余时间
             */
            mTimeCount.start();
            physicsCardId = infos[1];
            // The balance fills both the page total and the popup.
            tvMoney.setText(infos[6]);
            cardID.setText(physicsCardId);
            cardName.setText(infos[4]);
            if (Global._SystemSetting.isEnableMCardSellTicketCount()) {
                buyCount.setVisibility(View.VISIBLE);
                buyCount.setText(getString(R.string.buy_count) + infos[3] + getString(R.string.count));

            }
            cardMoney.setText(infos[6]);
            cardtel.setText(infos[5]);
            cardTime.setText(infos[2]);
            try {
                // "无", or a leading number (the text before the first '-') below nowTime, selects
                // first-entry mode: the first-entry buy button replaces the normal one and
                // Global.isFirstBuyTicket is set. For example, a leading 3 against a nowTime of 5
                // is a first entry; 5 against 5 is not.
                if (!infos[2].equals("无")) {
                    String[] strings = infos[2].split("-");
                    int lastMemberTime = Integer.valueOf(strings[0]);
                    if (lastMemberTime < nowTime) {
                        //首次进场
                        first_card.setVisibility(View.VISIBLE);
                        first_card.setText(nowTime + getString(R.string.first_card));
                        btnBuyFirst.setVisibility(View.VISIBLE);
                        btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                        Global.isFirstBuyTicket = true;
                        btnBuy.setVisibility(View.GONE);
                    } else {
                        //非首次进场
                        first_card.setVisibility(View.GONE);
                        btnBuyFirst.setVisibility(View.GONE);
                        btnBuy.setVisibility(View.VISIBLE);
                        Global.isFirstBuyTicket = false;
                    }
                } else {
                    //首次进场
                    first_card.setVisibility(View.VISIBLE);
                    first_card.setText(nowTime + getString(R.string.first_card));
                    btnBuyFirst.setVisibility(View.VISIBLE);
                    btnBuyFirst.setText(getString(R.string.buy) + "(" + nowTime + getString(R.string.first_card) + ")");
                    Global.isFirstBuyTicket = true;
                    btnBuy.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                // A non-numeric leading part leaves both buttons, the first-entry label and the
                // global flag unchanged.
                e.printStackTrace();

            }
            // The photo loads asynchronously into the popup header.
            Picasso.with(this)
                    .load(infos[0])
                    .into(topImage);
            Button buy_button = popupView.findViewById(R.id.buy_ticket);
            // Acts on key-up only. Enter and Back close the popup and move on to the ticket page;
            // any other key moves on without closing it.
            buy_button.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (physicsCardId.isEmpty() || physicsCardId == null) {
                            showErrorMsg(CardPayActivity.this.getResources().getString(R.string.input_card_err));
                            return false;
                        }
                        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                        mTimeCount.cancel();
                        mTimeCount = new TimeCount(setIdCardtime, 1000);
                        flage = 1;
                        initCardPayInfo();
                        mTimeCount.start();
                        return keyCode == KeyEvent.KEYCODE_ENTER;
                    }
                    return false;
                }
            });
            // Click path: after the card id check, it closes the popup and swaps the member
            // countdown for the ID-card countdown (flage 1, so ticks go to tvIdtime), then fills
            // the ticket list.
            buy_button.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (physicsCardId.isEmpty() || physicsCardId == null) {
                        showErrorMsg(CardPayActivity.this.getResources().getString(R.string.input_card_err));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    mTimeCount.cancel();
                    mTimeCount = new TimeCount(setIdCardtime, 1000);
                    flage = 1;
                    initCardPayInfo();
                    mTimeCount.start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {

        // Dismissed so the popup window is not left attached to a destroyed activity.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        finish();
        if (mIPrinter != null) {
            // Only a PrinterSouthAdapter printer has resources released here.
            if (mIPrinter instanceof PrinterSouthAdapter) {
                ((PrinterSouthAdapter) mIPrinter).destroyPrint();
            }
        }
        super.onDestroy();
    }

    /**
     * Countdown shared by both phases; flage decides which label it updates, and reaching zero
     * finishes the activity.
     */
    class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mTimeCount.cancel();
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (flage == 0) {
                if (timeCount != null) {
                    // Shows whole seconds left; for example, 29500 ms is shown as 29.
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
        /**
         * 购票中禁止返回
         */
        if (inBuyTicket) {
            // During a purchase, back works only once 30 seconds have passed since beginTime;
            // earlier presses are logged and ignored.
            if (System.currentTimeMillis() - beginTime > 30 * 1000) {
                super.onBackPressed();
            } else {
                LogUtil.w("购票请求未完成，时间未超过30秒");
            }
        }
        //退出购票界面
        else {
            super.onBackPressed();
        }

    }

    /**
     * Handler for the on-screen back link; outside a purchase it closes the screen.
     */
    private void canBack() {
        if (inBuyTicket) {
            if (beginTime - System.currentTimeMillis() > 30 * 1000) {
                    finish();
            } else {
                LogUtil.w("购票请求未完成，时间未超过30秒");
            }
        }
        //退出购票界面
        else {
            finish();
        }
    }
}
