/*
 * Runs an offline member-card ticket sale. The intent extras DATA and CARDID become a seven-field
 * member record, shown in a popup while a countdown runs. Confirming the popup loads locally
 * stored ticket types into a list and restarts the countdown. Submitting (button or Enter) checks
 * the member's unit id and the local blacklist, builds a comma-separated order string, saves it as
 * an unsynced offline order and hands it to the printer. Printer and service results return
 * through onresult and are routed to three Handlers, which show messages or a reprint prompt. The
 * member fields live in static fields between the popup and the submit step, and the activity
 * closes when either countdown runs out.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.CircularArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.adapter.TicketAdapter;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;
import www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo;
import www.pft.cc.smartterminal.store.manager.OffLineBlacksInfoManager;
import www.pft.cc.smartterminal.store.manager.OffLineOrdersInfoManager;
import www.pft.cc.smartterminal.store.manager.OffLineTicketsInfoManager;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class OffCardPayActivity extends BaseAppCompatActivity implements ShowMoney, HandleResult {
    /**
     * Used only as a marker substring: showMemberInfo base64-decodes DATA only when DATA contains
     * this text, otherwise the member record is treated as empty.
     */
    public static final String DES_KEY_STRING = "YOUR_DES_KEY";
    private RecyclerView mRecyclerView;
    private PopupWindow mPopupWindow;
    private String result;
    private List<TicketInfo> mListData;
    private String CardID;
    private PRefresh refresh;
    private IPrinter mIPrinter;
    private PDialog dialog;
    private String rePrint;
    /**
     * The member fields below are static, so they are shared by every instance of this activity.
     * showMessage fills them from the decoded record, Submit and onresult read them, and the two
     * card ids are cleared after each print.
     */
    private static String physicsCardId;//卡片图形id
    private static String entityCardId;//卡片上的id
    private static String menberId;//用户的id
    private static String sapply_did;//单位id
    private static String idcard;//身份证
    private String VIPName;//姓名
    private static String ordertel;//手机号
    /**
     * Guards against double submission. Submit clears it, and it is set back to true on each early
     * return in Submit and whenever mhandler shows a message.
     */
    private boolean mEnableBuy = true;
    TextView timeCount;
    TimeCount mTimeCount;
    /**
     * Both countdown lengths are in milliseconds: setTimeCount times the member popup and
     * setIdCardtime times the ticket-selection phase.
     */
    private int setTimeCount;
    private int setIdCardtime;
    private TextView show_time;
    /**
     * Selects which TextView TimeCount.onTick updates: 0 is the popup's timeCount label and 1 is
     * the activity's show_time label.
     */
    private int flage;
    LoggingDao mLoggingDao;
    /**
     * Replaced with a fresh adapter over mListData each time initCardPayInfoData runs.
     * sendShow_money refreshes whichever adapter is current.
     */
    TicketAdapter adapter = new TicketAdapter(this, mListData, this, Global._SystemSetting.isEnableMCardSellTicketPrice());
    /**
     * Shows the "value" text of each message in the PDialog and re-enables buying. onresult and
     * showMessage post error and result texts here.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String strvalue = bundle.getString("value");
            mEnableBuy = true;
            dialog.setMessage(strvalue);
            return;
        }
    };

    /**
     * Used for failed print results: shows a non-cancelable dialog whose positive button calls
     * mIPrinter.rePrint() and whose negative button only closes it.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String strvalue = bundle.getString("value");

            //提示
            new PftAlertDialog.Builder(OffCardPayActivity.this)
                    .setMessage(strvalue)
                    .setCancelable(false)
                    .setPositiveButton(OffCardPayActivity.this.getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reprints the last job through the printer adapter. Any new result
                            // comes back through onresult again.
                            mIPrinter.rePrint();
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(OffCardPayActivity.this.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();
            return;
        }
    };

    /**
     * Hands the decoded member string from showMemberInfo to showMessage. Because it is posted,
     * the popup is built in a later pass of the message loop.
     */
    Handler mShowMessage = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String value = bundle.getString("value");
            showMessage(value);

            return;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_pay);
        // 购票时间设置
        String timeCounts = String.valueOf(Global._SystemSetting.getEnableMCardSetTime()) + "000";
        String setIdCardTime = String.valueOf(Global._SystemSetting.getEnableMIdCardSetTime()) + "000";
        // Appending "000" to the configured seconds converts them to milliseconds: for example, 30
        // becomes "30000", which parses to 30000 ms.
        setTimeCount = Integer.valueOf(timeCounts);
        setIdCardtime = Integer.valueOf(setIdCardTime);
        mRecyclerView = (RecyclerView) findViewById(R.id.sell_ticket_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        show_time = (TextView) findViewById(R.id.idtime);
        // 打印机
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        mListData = new ArrayList<>();
        result = getIntent().getStringExtra("DATA");
        CardID = getIntent().getStringExtra("CARDID");
        refresh = new PRefresh(this);
        dialog = new PDialog(this);
        // Without both extras there is no member to show, so no popup, countdown or ticket list is
        // created and only the error message appears.
        if (result == null || result.isEmpty() || CardID == null || CardID.isEmpty()) {
            dialog.setMessage(getString(R.string.IdCardErrorMessage));
            return;
        }
        showMemberInfo(result, CardID);

    }

    public void CardPayBack(View view) {
        finish();
    }

    /**
     * Clears the list, then reads the stored offline tickets on a pool thread. Each non-null entry
     * becomes a TicketInfo with a count of "0", its price parsed as a float, and the current
     * member's unit id. When the query returns nothing, get_data_null is shown on the UI thread.
     */
    private void initCardPayInfo() {
        mListData.clear();
        try {
            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    CircularArray<OffLineTicketsInfo> offLineTicketsInfos = OffLineTicketsInfoManager.getInstance().queryTickets();
                    if (offLineTicketsInfos != null && offLineTicketsInfos.size() > 0) {
                        for (int i = 0; i < offLineTicketsInfos.size(); i++) {
                            OffLineTicketsInfo offLineTicketsInfo = offLineTicketsInfos.get(i);
                            if (offLineTicketsInfo != null) {
                                TicketInfo ticket = new TicketInfo();
                                ticket.setNum("0");
                                if (!StringUtils.isNullOrEmpty(offLineTicketsInfo.getTid()))
                                    ticket.setTid(String.valueOf(offLineTicketsInfo.getTid()));
                                if (!StringUtils.isNullOrEmpty(offLineTicketsInfo.getTitle()))
                                    ticket.setTitle(offLineTicketsInfo.getTitle());
                                if (!StringUtils.isNullOrEmpty(offLineTicketsInfo.getPrice()))
                                    ticket.setTprice(Float.parseFloat(offLineTicketsInfo.getPrice()));
                                if (!StringUtils.isNullOrEmpty(offLineTicketsInfo.getPid()))
                                    ticket.setPid(String.valueOf(offLineTicketsInfo.getPid()));
                                ticket.setSapply_did(sapply_did);
                                mListData.add(ticket);
                                // Rebuilds the adapter on the UI thread after each ticket is
                                // added, so the list grows as entries are read.
                                initCardPayInfoData();
                            }
                        }
                    } else {
                        OffCardPayActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setMessage(getString(R.string.get_data_null));
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Catches only failures while handing the task to the executor. Exceptions thrown
            // inside run() happen on the pool thread and do not reach this block.
            dialog.setMessage(getString(R.string.get_data_null));
        }
    }

    /**
     * Sets the list to wrap its content and installs a new TicketAdapter over the current
     * mListData on the UI thread.
     */
    private void initCardPayInfoData() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                adapter = new TicketAdapter(OffCardPayActivity.this, mListData, OffCardPayActivity.this, Global._SystemSetting.isEnableMCardSellTicketPrice());
                mRecyclerView.setLayoutParams(params);
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void Submit() {
        if (!mEnableBuy) {
            return;
        }
        mEnableBuy = false;
        final String orderMessage = getSelectData();
        if (orderMessage == null || orderMessage.length() == 0) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            mEnableBuy = true;
            return;
        }
        // getSelectData returns "0" or "1" only after it has already shown its own limit message,
        // so here buying is only re-enabled.
        if (orderMessage.equals("0")) {
            mEnableBuy = true;
            return;
        }
        if (orderMessage.equals("1")) {
            mEnableBuy = true;
            return;
        }
        refresh.show();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String accountcd = Global._CurrentUserInfo.getLoginAndroidResult().getAccount();

        // Seconds since the epoch. CardID plus this value is the order number: for example, CardID
        // "C7" and 1234 give "C71234".
        String timeStamp = Long.toString(System.currentTimeMillis() / 1000);
        String date = formatter.format(new Date());

        // Field order after the selection data: account, timestamp, member id, phone, id card,
        // order number (CardID and timestamp joined without a comma), and entity card id.
        final String ordermessage = orderMessage + "," + accountcd + "," + timeStamp + "," + menberId + "," + ordertel + "," + idcard + "," + CardID + timeStamp + "," + entityCardId;
        OffLineOrdersInfo offLineOrdersInfo = new OffLineOrdersInfo();
        offLineOrdersInfo.setOrderTime(date);
        offLineOrdersInfo.setOrderNumber(CardID + timeStamp);
        offLineOrdersInfo.setOrderMessage(ordermessage);
        // Stored with the unsynced status text and an empty remark, before printing starts, so the
        // order is kept even if printing fails.
        offLineOrdersInfo.setOrderStatus("未同步");
        offLineOrdersInfo.setRemarks("");
        OffLineOrdersInfoManager.getInstance().addTickets(offLineOrdersInfo);
        // Prints on a separate thread. The outcome arrives through onresult as a Printer result,
        // and the card ids are cleared once the print call returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mIPrinter.printOffOrderData(ordermessage);
                physicsCardId = "";
                entityCardId = "";
            }
        }).start();

    }

    // 会员卡订单提交
    public void CardPaySubmit(View view) {
        // Only members whose unit id equals the configured save unit id may buy. Integer.valueOf
        // throws on a non-numeric unit id.
        if (sapply_did != null && Integer.valueOf(sapply_did) == Global._SystemSetting.getEnableToSaveUnitId()) {
            // The blacklist query runs on the io scheduler, but blockingGet makes this UI-thread
            // call wait for the count. Any match shows black_member instead of submitting.
            if (Single.fromCallable(() -> OffLineBlacksInfoManager.getInstance().queryBlack(menberId).size()).subscribeOn(Schedulers.io()).blockingGet() > 0) {
                dialog.setMessage(getString(R.string.black_member));
            } else {
                Submit();
            }
        } else {
            dialog.setMessage(getString(R.string.check_id));
        }
    }

    /**
     * Builds "CardID,VIPName,111111,count" followed by tid, num, unit id, title and price for each
     * ticket with a count above zero. It returns null when nothing is selected, "1" when any count
     * exceeds 60, and "0" when more than one ticket type is selected.
     */
    public String getSelectData() {
        String buSelectData = CardID + "," + VIPName + ",111111";
        List<String> datas = new ArrayList<String>();
        String ticketData = "";
        int ticketcount = 0;
        for (TicketInfo ti : mListData) {
            // Blank counts are normalised to "0" in the list itself before parsing.
            if (ti.getNum() == null || ti.getNum().isEmpty()) {
                ti.setNum("0");
            }
            if (Integer.valueOf(ti.getNum()).intValue() > 60) {
                dialog.setMessage(getString(R.string.off_single_limit));
                return "1";
            }
            if (Integer.valueOf(ti.getNum()).intValue() > 0) {
                ticketcount += 1;
                ticketData += "," + ti.getTid() + "," + ti.getNum() + "," + ti.getSapply_did() + "," + ti.getTitle() + "," + ti.getTprice();
            }
        }
        if (ticketcount == 0) {
            return null;
        } else if (ticketData.split(",").length > 6) {
            // only one ticket type per offline order
            dialog.setMessage(getString(R.string.off_limit));
            return "0";
        } else {
            buSelectData = buSelectData + "," + ticketcount + ticketData;
        }

        return buSelectData;
    }

    @Override
    public void sendShow_money(float money, int position, int num, String id) {
        if (num == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onresult(HandleResultType type, String isSuccess, String result) {
        refresh.hide();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (type == HandleResultType.PFTService) {
            if (isSuccess.equals("300")) {
            }
        }
        if (isSuccess == null || isSuccess.isEmpty()) {
            bundle.putString("value", getString(R.string.no_open_card));
            msg.setData(bundle);
            mhandler.sendMessage(msg);
            return;
        }
        if (isSuccess.equals("FFFF")) {
            bundle.putString("value", result);
            msg.setData(bundle);
            mhandler.sendMessage(msg);
            return;
        }
        if (type == HandleResultType.SocketValidate) {
            String usCode = isSuccess.substring(0, 4).toUpperCase();
            String apiCode = isSuccess.substring(4, 8);
            if (apiCode.equals("0000")) {// 成功
                // A successful response with no comma cannot be printed as a receipt, so it is
                // reported as a format error.
                if (result.split(",").length == 1) {
                    dialog.setMessage(getString(R.string.data_Format_error));
                    return;
                }
                refresh.show();
                // Keeps the response as the receipt data, logs it under MEMBERSHIP_CARD and prints
                // it with the physical card id before both card ids are cleared.
                rePrint = result;
                mLoggingDao = new LoggingDao(this);
                mLoggingDao.getSqliteContent(OperationModle.MEMBERSHIP_CARD, result);
                mIPrinter.printMCardShopping(physicsCardId, rePrint, null);
                physicsCardId = "";
                entityCardId = "";
                return;
            } else {
                bundle.putString("value", result);
                msg.setData(bundle);
                mhandler.sendMessage(msg);
                physicsCardId = "";
                entityCardId = "";
                return;
            }
        } else if (type == HandleResultType.Printer) {
            if (isSuccess.equals("200")) {
                finish();
            } else {
                bundle.putString("value", result);
                msg.setData(bundle);
                reHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Enter submits the order from anywhere in the activity. The event is still passed to
            // the superclass afterwards.
            case KeyEvent.KEYCODE_ENTER://回车按钮
                CardPaySubmit(null);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When DATA contains the marker, it is base64-decoded, CardID is appended and the result is
     * posted to mShowMessage. The decoded text must therefore hold six comma-separated fields.
     * Without the marker the value is ",C", which splits into two parts, so showMessage reports
     * card_meassage_err.
     */
    private void showMemberInfo(String result, String CardID) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        try {
            String desKey = DES_KEY_STRING;
            String clage = "";
            if (result.contains(desKey)) {
                clage = Utils.base64Decode(result);
            } else {
                clage = "";
            }
            String values = clage + "," + CardID;
            bundle.putString("value", values);
            msg.setData(bundle);
            mShowMessage.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            String message = AuctionException.getMessage(e);
            dialog.setMessage(message);

        }
        refresh.hide();
    }

    /**
     * Expects exactly seven fields: member id, unit id, phone, id card, entity card id, name, and
     * physical card id (the appended CardID). The popup is built only when none is currently open.
     */
    public void showMessage(String values) {
        if (values == null || values.isEmpty()) return;
        String[] result = values.split(",");
        if (result.length != 7) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", getString(R.string.card_meassage_err));
            msg.setData(bundle);
            mhandler.sendMessage(msg);
            return;
        }
        // 弹出框
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.off_card_message, null);
            // Starts the first countdown phase with flage 0, so ticks are written into the popup's
            // label.
            mTimeCount = new TimeCount(setTimeCount, 1000);
            flage = 0;
            // 设置 mPopupWindow 的视图内容、设置布局参数、设置焦点
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.showAtLocation((View) findViewById(R.id.card), Gravity.CENTER, 0, 0);
            // 获取 contentView 视图内控件
            TextView cardID = (TextView) contentView.findViewById(R.id.cardID);
            TextView card_name = (TextView) contentView.findViewById(R.id.card_name);
            TextView orderCompay = (TextView) contentView.findViewById(R.id.company);
            TextView card_tel = (TextView) contentView.findViewById(R.id.card_tel);
            TextView id_card = (TextView) contentView.findViewById(R.id.id_card);
            timeCount = (TextView) contentView.findViewById(R.id.timeCount);
            mTimeCount.start();

            physicsCardId = result[6];
            entityCardId = result[4];
            sapply_did = result[1];
            menberId = result[0];
            idcard = result[3];
            VIPName = result[5];
            ordertel = result[2];

            cardID.setText(entityCardId);
            card_name.setText(VIPName);
            // For the configured save unit, the configured display text is shown instead of the
            // raw unit id.
            if (Integer.valueOf(sapply_did) == Global._SystemSetting.getEnableToSaveUnitId()) {
                orderCompay.setText(Global._SystemSetting.getEnableToShowUnitId());
            } else {
                orderCompay.setText(sapply_did);
            }
            card_tel.setText(ordertel);
            id_card.setText(idcard);
            Button button = (Button) contentView.findViewById(R.id.buy_ticket);
            // On key release, Enter or Back closes the popup. For any released key, the countdown
            // is then restarted with setIdCardtime and flage 1, and the ticket list is loaded.
            // Only Enter is reported as handled.
            button.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
            // A click does the same as releasing Enter: it closes the popup, switches to the
            // ticket-selection countdown and loads the tickets.
            button.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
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

    /**
     * Only the PrinterSouthAdapter printer type is released here through destroyPrint.
     */
    @Override
    protected void onDestroy() {
        finish();
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    /**
     * 定时器
     */
    class TimeCount extends CountDownTimer {

        /**
         * Both arguments are in milliseconds, and onTick fires once per interval.
         */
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
            // Shows the remaining whole seconds: 29500 ms divides by 1000 to give 29.
            if (flage == 0) {
                timeCount.setText(getString(R.string.wait) + millisUntilFinished / 1000 + getString(R.string.second));
            } else {
                show_time.setText(getString(R.string.wait) + millisUntilFinished / 1000 + getString(R.string.second));
            }
        }
    }
}
