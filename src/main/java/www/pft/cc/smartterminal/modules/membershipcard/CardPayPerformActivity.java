/*
 * Sells performance tickets paid for with a membership card. Startup asks the presenter for member
 * info, packs it into an eight-field comma string and shows it in a popup with a countdown.
 * Confirming the popup switches to a second countdown, and when either countdown ends the activity
 * closes. Member info also triggers the performance request, whose rounds fill a spinner and whose
 * tickets fill the list with stock per zone. Submit sends the chosen quantities over a socket, a
 * "0000" reply prints the receipt and a good print closes the screen, while errors pass through
 * mhandler, which also re-enables buying.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.adapter.PerformAdapter;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.SocketValidate;
import www.pft.cc.smartterminal.core.SocketValidateTHandle;
import www.pft.cc.smartterminal.databinding.CardPayPerformActivityBinding;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.OneCardGetTicket;
import www.pft.cc.smartterminal.model.PerformInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.PerformRounds;
import www.pft.cc.smartterminal.model.PerformTickets;
import www.pft.cc.smartterminal.model.TicketAnalysis;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketInfomation;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class CardPayPerformActivity extends BaseActivity<CardPayPerformPresenter, CardPayPerformActivityBinding>
        implements CardPayPerformContract.View, ShowMoney, HandleResult, AdapterView.OnItemSelectedListener, SetTime {
    /**
     * Shows the "value" text of any posted message as an error and re-enables submit, so every
     * error path that must unlock buying posts here.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("value");
            mEnableBuy = true;
            showErrorMsg(message);
        }
    };
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvIdtime)
    TextView tvIdtime;
    PopupWindow mPopupWindow;
    @BindView(R.id.rvPerformTicketList)
    RecyclerView mRecyclerView;
    /**
     * Ticket products from whichever product query ran last; getSelectData looks up sapply_did
     * values here for the selected performance tickets.
     */
    List<TicketInfo> mTicketinfo;
    List<PerformTickets> mPerTicketinfo;//演出票的
    IPrinter mIPrinter;
    /**
     * Static, set from the member info reply and used as the first argument of the performance
     * request, so that request only has a member account after getMemberInfoSuccess.
     */
    static String aid;
    DataUtile mDataUtile;
    TimeCount mTimeCount;
    TextView timeCount;
    /**
     * Holds the intent "DATA" extra at start, then the raw performance JSON of the last reply,
     * which is parsed again whenever the spinner picks another round.
     */
    String result;
    /**
     * Double-submit guard: cleared when a sale is sent, set again by mhandler or by a rejected
     * selection.
     */
    boolean mEnableBuy = true;
    LoggingDao mLoggingDao;
    Enums.PhoneModelType type;
    /**
     * Countdown lengths in milliseconds, for the member popup and for the wait after it.
     */
    int setTimeCount;
    int setIdCardtime;
    /**
     * Static card number from member info; it is printed on the receipt and cleared after a
     * rejected sale or a print result.
     */
    static String physicsCardId;
    PerformAdapter adapter = new PerformAdapter(mPerTicketinfo, this, Global._SystemSetting.isEnableMCardSellTicketPrice());
    String CardID;
    String rePrint;
    String memberId;
    String round_id;
    String venus_id;
    String VIPName;
    List<String> oneList = new ArrayList<>();
    Spinner oneSpinner;
    ArrayAdapter<String> Arrayadapter;
    /**
     * Set by getSelectData when a product has no sapply_did, so submit can tell that case from
     * "nothing selected", since both return null.
     */
    boolean status = false;
    /**
     * False right after a spinner adapter is set, so the selection event that the new adapter
     * fires for position 0 is swallowed; round 0 is already shown.
     */
    boolean isOneSpinner = false;
    boolean isChangeSpinner = true;
    /**
     * 0 while the popup countdown runs and 1 after the popup is confirmed; onTick uses it to
     * choose which TextView shows the seconds.
     */
    int flage;

    @Override
    protected void initEventAndData() {
        binding.setIsCardID(Global._SystemSetting.isEnableSellTicketIDCard());
        binding.setIsTel(Global._SystemSetting.isEnableSellTicketPhone());
        // Appending "000" turns the configured seconds into milliseconds, e.g. 30 becomes "30000".
        // A setting above 2147483 seconds no longer fits an int, and Integer.valueOf throws
        // NumberFormatException.
        String time = String.valueOf(Global._SystemSetting.getEnableMCardSetTime()) + "000";
        String time2 = String.valueOf(Global._SystemSetting.getEnableMIdCardSetTime()) + "000";
        setTimeCount = Integer.valueOf(time);
        setIdCardtime = Integer.valueOf(time2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        mTicketinfo = new ArrayList<>();
        result = getIntent().getStringExtra("DATA");
        CardID = getIntent().getStringExtra("CARDID");
        type = Global._PhoneModelType;
        initTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Without the data extra or a card id no request starts; only the error is shown.
        if (result == null || CardID == null || CardID.isEmpty()) {
            showErrorMsg(getString(R.string.IdCardErrorMessage));
        } else {
            // The member lookup key is the card id and the product id joined by a comma.
            setCardID(CardID + "," + Global._ProductInfo.getId());
            // Users of Mtype "2" or "3" load products by their user name; all others load ticket
            // info for today's date with flag 0.
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
                getSaleridTicket(Global._CurrentUserInfo.getUserName());
            } else {
                getTicketInfo(Global._ProductInfo.getId(), simpleDateFormat.format(new Date()), 0);
            }
        }
    }

    private void initTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        binding.setBuytime(simpleDateFormat.format(new Date()));
        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);
    }

    @Override
    public void setTime(String s) {
        // The date is written first, because getPerformInfo reads it back from the binding.
        binding.setBuytime(s);
        showLoadingDialog();
        // A new date reloads data and rebuilds the round options.
        isChangeSpinner = true;
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            getSaleridTicket(Global._CurrentUserInfo.getUserName());
        } else {
            getTicketInfo(Global._ProductInfo.getId(), s, 0);

        }
        getPerformInfo(Global._ProductInfo.getId(), memberId);
    }

    @OnClick(R.id.iv_back)
    public void cardPayBack(View view) {
        finish();
    }

    /**
     * analysisData sets the RecyclerView adapter, so it is posted to the UI thread.
     */
    private void initTicketinfo(String result, int spinnerPosition) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                analysisData(result, spinnerPosition);
            }
        });
    }

    /**
     * Parses the performance reply after Utils.toReplace. A parse failure shows a toast and then
     * falls into the null check, which also reports that no ticket info was found. On code "200" a
     * new adapter is built on each call instead of updating the old one.
     */
    private void analysisData(String result, int spinnerPosition) {
        String s1 = Utils.toReplace(result);
        mPerTicketinfo = new ArrayList<>();
        Gson gson = new Gson();
        PerformInfo performInfo = null;
        try {
            performInfo = gson.fromJson(s1, PerformInfo.class);
        } catch (Exception e) {
            Utils.Toast(CardPayPerformActivity.this, AuctionException.getMessage(e));
        }
        if (performInfo == null) {
            showError(getString(R.string.no_get_ticketinfo));
            return;
        }
        if (performInfo.getCode().equals("200") && performInfo.getData() != null) {
            mPerTicketinfo = getPerformList(performInfo.getData(), spinnerPosition);
            adapter = new PerformAdapter(mPerTicketinfo, this, Global._SystemSetting.isEnableMCardSellTicketPrice());
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            showError(performInfo.getMsg());
        }
    }

    /**
     * Takes the stock of the chosen round and writes it into each ticket. Example: area_storage
     * "12,30|15,0" with tickets in zones 12, 15 and 0 gives the ticket left values "30", "0" and
     * the not-limit text. With no rounds, the tickets come back without stock and an error is
     * shown. spinnerPosition must be a valid index into rounds.
     */
    private List<PerformTickets> getPerformList(PerformInfos data, int spinnerPosition) {
        String[] localPName;
        List<PerformTickets> tickets = data.getTickets();
        List<PerformRounds> rounds;
        if (data.getRounds() == null || data.getRounds().size() == 0) {
            showErrorMsg(getString(R.string.no_ticket_round_info));
            return tickets;
        } else {
            rounds = data.getRounds();
        }
        // This local list shadows the field; addData stores it into the field.
        List<String> oneList = new ArrayList<>();
        // The round list in the spinner is rebuilt only when isChangeSpinner is true. That is the
        // first load, again after the card popup is confirmed, and after a date change.
        if (isChangeSpinner) {
            for (int i = 0; i < rounds.size(); i++) {
                // Each label is the round's getBt and getEt values joined by "-".
                oneList.add(rounds.get(i).getBt() + "-" + rounds.get(i).getEt());
            }
            addData(oneList);
            isChangeSpinner = false;
        }
        // The pipe is escaped because split takes a regular expression. round_id and venus_id
        // saved here go into the sale string.
        localPName = rounds.get(spinnerPosition).getArea_storage().split("\\|");
        round_id = rounds.get(spinnerPosition).getId();
        venus_id = rounds.get(spinnerPosition).getVenus_id();

        // each area entry is "zoneId,stock"
        for (int i = 0; i < localPName.length; i++) {
            String[] areaStrArr = localPName[i].split(",");
            String areaId = areaStrArr[0];
            // An area entry with no comma makes this index throw ArrayIndexOutOfBoundsException.
            String areaStock = areaStrArr[1];
            for (int j = 0; j < tickets.size(); j++) {
                if (areaId.equals(tickets.get(j).getZone_id())) {
                    tickets.get(j).setLeft(areaStock);
                }
                // A zone id of "0" always gets the not-limit text, whatever the area entries hold.
                if (tickets.get(j).getZone_id().equals("0")) {
                    tickets.get(j).setLeft(getString(R.string.not_limit));
                }
            }
        }
        return tickets;
    }

    private void addData(List<String> oneList) {
        // Resetting this makes onItemSelected ignore the first event from the new adapter.
        isOneSpinner = false;
        this.oneList = oneList;
        oneSpinner = (Spinner) findViewById(R.id.one_spinner);
        // Only these two phone model types get a dropdown offset.
        if (type == Enums.PhoneModelType.LKLV8 || type == Enums.PhoneModelType.LDA8) {
            oneSpinner.setDropDownVerticalOffset(47);
        }
        oneSpinner.setOnItemSelectedListener(this);
        adapterData(this.oneList, oneSpinner);
    }

    private void adapterData(List<String> oneList, Spinner oneSpinner) {
        Arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, oneList);
        Arrayadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        oneSpinner.setAdapter(Arrayadapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (isOneSpinner) {
            initTicketinfo(result, position);
        } else {
            isOneSpinner = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs on the submit button and on the ENTER key. The guard is cleared before the selection is
     * read and set again on every early exit. After a send it stays cleared until mhandler reports
     * an error or the activity finishes after printing.
     */
    public void submit() {
        if (!mEnableBuy) return;
        mEnableBuy = false;
        String result = getSelectData();
        // getSelectData has already shown its own error in this case, so the empty-selection
        // message is skipped.
        if (status) {
            mEnableBuy = true;
            return;
        }

        if (result == null || result.length() == 0) {
            showErrorMsg(getString(R.string.buy_ticket_null));
            mEnableBuy = true;
        } else {
            showLoadingDialog();
            String soure = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
            // Sends function "0204" with the payload "selection/account"; the reply comes back
            // through onresult with type SocketValidate.
            new SocketValidateTHandle(this, SocketValidate.ValidateServiceType.SellTicket, this).sendData(Global._SystemSetting.getSubTerminal(),
                    "0204", result + "/" + soure);
        }
    }

    /**
     * ise_seckey is passed through as given: 0 at startup and on a date change, 1 on a manual
     * refresh.
     */
    private void getTicketInfo(String productId, String buyTime, int ise_seckey) {
        mPresenter.getTicketsInfo(Global._ProductInfo.getSapply_did(), Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                buyTime, productId, 8, Global._CurrentUserInfo.getSiteId(), Global.userToken, ise_seckey);
    }

    @Override
    public void getTicketsSuccess(TicketInformation data) {
        // An empty or missing list keeps the previous mTicketinfo and posts the error through
        // mhandler.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            showError(getString(R.string.no_get_ticketinfos));
            return;
        }
        mTicketinfo = data.getList();
    }

    private void getSaleridTicket(String userName) {
        mPresenter.getProductsBySalerId(userName);
    }

    @Override
    public void getProductsBySalerIdSuccess(List<TicketInfo> productInfo) {
        // Stores the seller's products for getSelectData to match against.
        mTicketinfo = productInfo;
        if (mTicketinfo.size() == 0 || mTicketinfo == null) {
            showMessage(getString(R.string.no_get_ticketinfos));
        }
    }

    private void getPerformInfo(String productId, String memberId) {
        // Sends the static aid and the date from the binding; the 4 and the empty last argument
        // are passed as they are.
        mPresenter.getPerformInfo(aid, Global._CurrentUserInfo.getLoginAndroidResult().getUid(), binding.getBuytime(), productId, 4,
                "");
    }

    @Override
    public void getPerformInfoSuccess(String data) {
        // Kept so that later round changes can parse it again; a new reply is always shown for
        // round 0.
        result = data;
        initTicketinfo(data, 0);
    }

    @OnClick(2131230807)
    public void cardPaySubmit(View view) {
        submit();
    }

    /**
     * Expects the eight fields built in getMemberInfoSuccess: photo, card number, last consume
     * time, total consume, name, mobile, money and member id. Any other count posts
     * card_meassage_err, so a comma inside any field is rejected. The popup is built only when
     * none is open, so calls made while it is showing do nothing.
     */
    public void showMessage(String message) {
        if (message == null || message.isEmpty())
            return;
        String[] msg = message.split(",");
        if (msg.length != 8) {
            Message message1 = new Message();
            Bundle bundle1 = new Bundle();
            bundle1.putString("value", getString(R.string.card_meassage_err));
            message1.setData(bundle1);
            mhandler.sendMessage(message1);
            return;
        }
        if (mPopupWindow == null) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.card_message, null);

            // The first countdown uses setTimeCount, and flage 0 sends its ticks to the popup's
            // timeCount view.
            mTimeCount = new TimeCount(setTimeCount, 1000);
            flage = 0;
            mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.showAtLocation((View) findViewById(R.id.card), Gravity.CENTER, 0, 0);
            ImageView back_ground = (ImageView) view1.findViewById(R.id.top_image);
            TextView cardID = (TextView) view1.findViewById(R.id.cardID);
            TextView tvName = (TextView) view1.findViewById(R.id.card_name);
            TextView tvCount = (TextView) view1.findViewById(R.id.buy_count);
            TextView tvTel = (TextView) view1.findViewById(R.id.card_tel);
            TextView lastCardTime = (TextView) view1.findViewById(R.id.card_time);
            TextView money = (TextView) view1.findViewById(R.id.card_money);
            timeCount = (TextView) view1.findViewById(R.id.timeCount);
            mTimeCount.start();
            // Field 1 is the card number, 6 the balance, 4 the name, 5 the mobile, 2 the last
            // consume time, 3 the count, 7 the member id and 0 the photo URL.
            physicsCardId = msg[1];
            tvMoney.setText(msg[6]);
            cardID.setText(physicsCardId);
            tvName.setText(msg[4]);
            VIPName = msg[4];
            if (Global._SystemSetting.isEnableMCardSellTicketCount()) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(getString(R.string.buy_count) + msg[3] + getString(R.string.count));
            }
            money.setText(msg[6]);
            tvTel.setText(msg[5]);
            lastCardTime.setText(msg[2]);
            memberId = msg[7];
            Picasso.with(this).load(msg[0]).into(back_ground);
            // The performance request is made only here, after aid has been set from member info.
            getPerformInfo(Global._ProductInfo.getId(), memberId);
            Button buyTicket = (Button) view1.findViewById(R.id.buy_ticket);
            // Only key-up events are handled; each path that does not return true lets the key
            // event go on.
            buyTicket.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (physicsCardId.isEmpty() || physicsCardId == null) {
                            showErrorMsg(getResources().getString(R.string.input_card_err));
                        } else {
                            // ENTER closes the popup, restarts the timer and consumes the key.
                            // BACK closes it and falls through to the restart. Any other key
                            // restarts the timer but leaves the popup open.
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                                mTimeCount.cancel();
                                mTimeCount = new TimeCount(setIdCardtime, 1000);
                                flage = 1;
                                isChangeSpinner = true;
                                mTimeCount.start();
                                return true;
                            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                            mTimeCount.cancel();
                            mTimeCount = new TimeCount(setIdCardtime, 1000);
                            flage = 1;
                            isChangeSpinner = true;
                            mTimeCount.start();
                        }
                    }
                    return false;
                }
            });
            // Confirming closes the popup and cancels the popup countdown before replacing it, so
            // the old timer cannot finish the activity. The new countdown uses setIdCardtime with
            // flage 1, and isChangeSpinner makes the next parse rebuild the round list.
            buyTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (physicsCardId.isEmpty() || physicsCardId == null) {
                        showErrorMsg(getResources().getString(R.string.input_card_err));
                    } else {
                        mPopupWindow.dismiss();
                        mPopupWindow = null;
                        mTimeCount.cancel();
                        mTimeCount = new TimeCount(setIdCardtime, 1000);
                        flage = 1;
                        isChangeSpinner = true;
                        mTimeCount.start();
                    }
                }
            });
        }
    }

    /**
     * Builds the sale payload from the tickets whose num is above zero. Example: card "C1", VIP
     * name "NAME", tid 5 with num 2 and tid 7 with num 1, product sapply_did 9, venus V, round R,
     * zone of the last ticket Z gives "C1,NAME,111111,2,5,2,9,7,1,9/V-R-Z". The count is the
     * number of ticket types chosen, not the total quantity, and the zone comes only from the last
     * chosen ticket.
     */
    public String getSelectData() {
        int count = 0;
        String tids = "";
        String zid = "0";
        status = false;
        String tel = CardID + "," + VIPName + ",111111";
        if (mPerTicketinfo == null) {
            return null;
        }
        for (PerformTickets p : mPerTicketinfo) {
            // An empty or null num is written back as "0"; a non-numeric num makes Integer.valueOf
            // throw NumberFormatException.
            if (p.getNum() == null || p.getNum().isEmpty()) {
                p.setNum("0");
            }
            if (Integer.valueOf(p.getNum()) > 0) {
                count++;
                for (TicketInfo t : mTicketinfo) {
                    // If any product in mTicketinfo lacks sapply_did, the whole selection is
                    // dropped and status is set.
                    if (t.getSapply_did() == null || t.getSapply_did().isEmpty()) {
                        showErrorMsg(getString(R.string.no_get_ticketinfos));
                        status = true;
                        return null;
                    } else {
                        if (p.getTid().equals(t.getTid())) {
                            p.setSapply_did(t.getSapply_did());
                        }
                    }
                }
                zid = p.getZone_id();
                tids += ("," + p.getTid() + "," + p.getNum() + "," + Global._ProductInfo.getSapply_did());
            }
        }
        if (count == 0) {
            return null;
        } else {
            tids = tel + "," + count + tids + "/" + venus_id + "-" + round_id + "-" + zid;
        }
        return tids;
    }

    @Override
    public void sendShow_money(float amount, int total, int num, String orderId) {
        if (num == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shown after a failed print: a non-cancelable dialog where the user either calls the
     * printer's rePrint or closes it.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("value");
            new PftAlertDialog.Builder(CardPayPerformActivity.this)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mIPrinter.rePrint();
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).show();
        }
    };

    @Override
    public void onresult(HandleResultType type, String status, String msg) {
        if (isFinishing()) {
            return;
        }
        Utils.print("返回结果", status + " ,, " + msg);
        hideLoadingDialog();
        Message message = new Message();
        Bundle bundle = new Bundle();
        // An empty status means no reply came, and the no_open_card error is posted.
        if (status == null || status.isEmpty()) {
            bundle.putString("value", getString(R.string.no_open_card));//无报文时的弹框
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        }
        if (status.equals("FFFF")) {
            bundle.putString("value", msg);
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        }
        if (type == HandleResultType.SocketValidate) {
            // Characters 0 to 3 are the function code and 4 to 7 the result, e.g. "02040000" gives
            // "0204" and "0000". A status shorter than 8 characters makes substring throw
            // StringIndexOutOfBoundsException.
            String ftype = status.substring(0, 4).toUpperCase();
            String result = status.substring(4, 8);
            if (result.equals("0000")) {
                // A success reply with no comma in msg is treated as malformed.
                if (msg.split(",").length == 1) {
                    showErrorMsg(getString(R.string.data_Format_error));
                    return;
                }
                showLoadingDialog();
                rePrint = msg;
                mLoggingDao = new LoggingDao(this);
                // The reply is logged under the membership card operation before printing; rePrint
                // keeps it for a later reprint.
                mLoggingDao.getSqliteContent(OperationModle.MEMBERSHIP_CARD, rePrint);
                // The print result comes back into onresult with type Printer.
                mIPrinter.printMCardShopping(physicsCardId, rePrint, null);
            } else {
                bundle.putString("value", msg);
                message.setData(bundle);
                mhandler.sendMessage(message);
                // After a rejected sale the card number is cleared, and the mhandler message
                // re-enables buying.
                physicsCardId = "";
            }
        } else if (type == HandleResultType.Printer) {
            if (physicsCardId != null || physicsCardId.isEmpty()) {
                physicsCardId = "";
            }
            // Printer status "200" closes the screen; any other status opens the reprint dialog
            // through reHandler.
            if (status.equals("200")) {
                finish();
            } else {
                bundle.putString("value", msg);
                message.setData(bundle);
                reHandler.sendMessage(message);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // ENTER submits the sale, and the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submit();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One class serves both countdowns; when one finishes, the activity closes, so an idle screen
     * does not stay open.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTimeCount.cancel();
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (flage == 0) {
                if (timeCount != null) {
                    // Shows whole seconds left, e.g. 29500 ms left shows 29.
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
     * Starts the member lookup; the reply arrives in getMemberInfoSuccess.
     */
    private void setCardID(String s) {
        mPresenter.getMemberInfo(s);
    }

    @Override
    public void getMemberInfoSuccess(CardInfo data) {
        hideLoadingDialog();
        if (data == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        aid = data.getAid();
        String s = data.getMemberInfo().getPhoto() + ","
                + data.getCardNo() + ","
                + data.getLastConsumeTime() + ","
                + data.getTotalConsume() + ","
                + data.getMemberInfo().getName() + ","
                + data.getMemberInfo().getMobile() + ","
                + data.getMemberInfo().getMoney() + ","
                + data.getMemberInfo().getMember_id();
        bundle.putString("value", s);
        message.setData(bundle);
        // Posted through mShowMessage, so the popup is built by that handler's message loop.
        mShowMessage.sendMessage(message);
    }

    Handler mShowMessage = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String message = msg.getData().getString("value");
            showMessage(message);
        }
    };

    /**
     * Parses a ticket reply of type TicketAnalysis into mTicketinfo. On a parse failure or an
     * empty list the error goes to mhandler and the old list is kept.
     */
    private void initTicketinfo(String result) {
        hideLoadingDialog();
        Gson gson = new Gson();
        TicketInfomation ticketinfo = null;
        try {
            TicketAnalysis ticketAnalysis = gson.fromJson(result, TicketAnalysis.class);
            ticketinfo = ticketAnalysis.getData();
        } catch (Exception e) {
            showError(AuctionException.getMessage(e));
        }
        if (ticketinfo == null || ticketinfo.getList() == null || ticketinfo.getList().size() == 0) {
            showError(getString(R.string.no_get_ticketinfos));
            return;
        }
        mTicketinfo = ticketinfo.getList();
    }

    /**
     * Reads a seller-ticket reply: code 200 stores the list, and any other code shows its msg. If
     * Gson fails, the msg is read from plain JSON, and if that fails too nothing is shown.
     */
    private void oneSaleridresult(String result) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        try {
            OneCardGetTicket getTicket = gson.fromJson(result, OneCardGetTicket.class);
            if (getTicket.getCode() == 200) {
                mTicketinfo = getTicket.getData();

                if (mTicketinfo.size() == 0 || mTicketinfo == null) {
                    bundle.putString("value", getString(R.string.no_get_ticketinfos));
                    message.setData(bundle);
                    mhandler.sendMessage(message);
                }
            } else {
                bundle.putString("value", getTicket.getMsg());
                message.setData(bundle);
                mhandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                JSONObject jsonObject = new JSONObject(result);
                bundle.putString("value", jsonObject.getString("msg"));
                message.setData(bundle);
                mhandler.sendMessage(message);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        finish();
        // Only the PrinterSouthAdapter printer needs destroyPrint on teardown.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.card_pay_perform_activity;
    }

    /**
     * Posts to mhandler, so besides showing msg it re-enables buying.
     */
    private void showError(String msg) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", msg);
        message.setData(bundle);
        mhandler.sendMessage(message);
    }

    @OnClick(R.id.tv_title_text)
    public void refreshTicket(View view) {
        showLoadingDialog();
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            getSaleridTicket(Global._CurrentUserInfo.getUserName());
        } else {
            getTicketInfo(Global._ProductInfo.getId(), binding.getBuytime(), 1);
        }

        getPerformInfo(Global._ProductInfo.getId(), memberId);
    }

}
