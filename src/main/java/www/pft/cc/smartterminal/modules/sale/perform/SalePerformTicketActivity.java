/*
 * Sells performance tickets on a terminal. The presenter loads performance data for the chosen
 * date, each round becomes a spinner entry, and the selected round's seat storage sets the
 * remaining count on each ticket type in the list. The user picks exactly one ticket type and a
 * payment button, which sets payType. The order is then submitted, and resultData starts the scan,
 * card or external-app step that payType needs. Payment results go through seat info and order
 * status to printing, or through socket validation and printerByTCP when sell-and-use is enabled.
 * Fields such as payType, ordernum, mTicketinfo, round_id and PerformMydt carry state between
 * these asynchronous presenter callbacks. Handlers turn posted messages into dialogs.
 */
package www.pft.cc.smartterminal.modules.sale.perform;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.databinding.SalePerformTicketActivityBinding;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Carddatainfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.IDVerInformation;
import www.pft.cc.smartterminal.model.LKLInfo;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PayTicketInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.PerformRounds;
import www.pft.cc.smartterminal.model.PerformSeatData;
import www.pft.cc.smartterminal.model.PerformTickets;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.YqCardInfo;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.modules.adapter.PerformAdapter;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckActivity;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.sale.handle.BuyTicketsHandle;
import www.pft.cc.smartterminal.modules.sale.popup.TicketDetailPopupWindow;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * Acts as the presenter's view and as the callback target for money totals, hardware results
 * (reader, printer, socket), the date picker, the round spinner and text-to-speech initialisation.
 */
public class SalePerformTicketActivity extends BaseEidFragmentActivity<SalePerformTicketPresenter, SalePerformTicketActivityBinding>
        implements TextToSpeech.OnInitListener, SalePerformTicketContract.View, ShowMoney, HandleResult, AdapterView.OnItemSelectedListener, SetTime {

    Gson gson;
    /**
     * sapply, title, terminal, lid and salerid come from the launching intent. round_id and
     * venus_id come from the selected round, PerformTime and PerformMydt from seat info, payType
     * from the pay buttons, and ordernum from the latest submit or payment result.
     */
    private String sapply, title, terminal, PerformTime, PerformMydt, round_id, venus_id, lid, payType, ordernum, salerid;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llDetails)
    LinearLayout llDetails;
    @BindView(R.id.rvTicketList)
    RecyclerView rvTicketList;
    private PDialog dialog;
    private ArrayAdapter<String> Arrayadapter;
    @BindView(R.id.spTime)
    Spinner spTime;
    @BindView(R.id.rlShop)
    RelativeLayout rlShop;
    /**
     * Latest performance data from the presenter. getPerformList writes remaining counts into its
     * ticket objects in place.
     */
    private PerformInfos PerformData;
    /**
     * The ticket list returned by getPerformList, so it shares its objects with PerformData. The
     * adapter and clear() change each entry's num, and every pay path reads it.
     */
    private List<PerformTickets> mTicketinfo;
    private PerformAdapter adapter;
    private MDialog mDialog;
    private IReadcar mIReadcar;
    private IPrinter mIPrinter;
    Intent mSDReadIDCardService;
    private DataUtile mDataUtile;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private TextToSpeech mTts;
    /**
     * Set when the printer reports code 300. printerByTCP checks it once to skip SMS, logging and
     * printing on the follow-up pass, then resets it.
     */
    private boolean isPrinter = false;

    @Override
    protected int getLayout() {
        return R.layout.sale_perform_ticket_activity;
    }

    @Override
    protected void initInject() {

        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        // Returns before ButterKnife binding, so when not logged in no views or hardware are set
        // up.
        boolean isLogined = checkLogin();
        if (!isLogined) {
            return;
        }
        ButterKnife.bind(this);
        llSearch.setVisibility(View.GONE);
        llDetails.setVisibility(View.GONE);
        binding.setTerminalSettingInfo(Global._SystemSetting);
        gson = new Gson();
        // Only these two device models show the extra payment option bound through setShowlkl.
        if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8 || Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            binding.setShowlkl(true);
        } else {
            binding.setShowlkl(false);
        }
        // The TERMINAL extra must be present, because terminal.isEmpty() is called on it below. An
        // empty value falls back to the sub-terminal setting.
        title = getIntent().getStringExtra("TITLE");
        sapply = getIntent().getStringExtra("SAPPLY");
        terminal = getIntent().getStringExtra("TERMINAL");
        lid = getIntent().getStringExtra("LID");
        salerid = getIntent().getStringExtra("SALERID");

        binding.setTitle(title);
        binding.setLabelName(getString(R.string.help_info));

        rvTicketList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dialog = new PDialog(this);
        // Passes isproduct 1, which sets the total to "0.0" without touching the adapter. The
        // adapter is still null here, and isproduct 0 would call notifyDataSetChanged on it.
        sendShow_money(0.00f, 0, 1, "0");
        mIPrinter = PrinterFactory.getPrinterInstance(this, this);
        initTime();
        //得到票信息
        showLoadingDialog();
        if (terminal.isEmpty()) {
            terminal = Global._SystemSetting.getSubTerminal();
        }
        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            initNfcReadCard();
        }
        getPerformInfo();
        // The ID card reading service runs only on these two models. startSDService and
        // stopSDService check the same models.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            startSDService();
        }
        initTextToSpeech();///初始化语音

    }


    private List<String> oneList = new ArrayList<>();

    /**
     * Clearing isOneSpinner makes onItemSelected ignore the selection the spinner reports after a
     * new adapter is set. Round 0 has already been applied by initTicketInfo(0), so that first
     * selection would only repeat the work.
     */
    private void addData(List<String> time) {
        isOneSpinner = false;
        oneList = time;
        if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8 || Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            spTime.setDropDownVerticalOffset(45);
        }
        spTime.setOnItemSelectedListener(this);
        adapterData(oneList, spTime);
    }

    private void initTime() {
        // The default buy date is today in yyyy-MM-dd format. It is passed as the date to
        // getPerformInfo.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        binding.setBuytime(simpleDateFormat.format(new Date()));
        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);

    }

    @Override
    public void setTime(String time) {
        binding.setBuytime(time);
        showLoadingDialog();
        isChangeSpinner = false;
        getPerformInfo();
    }

    /**
     * Applies round `position` to the ticket list and rebuilds the adapter. It runs on the UI
     * thread from getPerformInfoSuccess and from spinner selections.
     */
    private void initTicketInfo(int position) {
        hideLoadingDialog();
        mTicketinfo = new ArrayList<>();
        mTicketinfo = getPerformList(position);
        adapter = new PerformAdapter(this, this.mTicketinfo, this, new PerformAdapter.OnItemClickListener() {
            @Override
            public void onSureClick(String tid) {
                // Tapping a ticket requests its detail. getTicketDetailSuccess then shows the
                // result in a popup.
                mPresenter.getTicketDetail(tid, Global._CurrentUserInfo.getUserName(), Global.userToken);


            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rvTicketList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private boolean isOneSpinner = false;
    private boolean isChangeSpinner = true;

    /**
     * Returns the ticket list with the remaining counts of round `position` filled in. When there
     * are no rounds it shows a dialog and returns the tickets unchanged.
     */
    private List<PerformTickets> getPerformList(int position) {
        List<PerformTickets> list = PerformData.getTickets();
        if (PerformData.getRounds() == null || PerformData.getRounds().size() == 0) {
            if (!isFinishing() || !isDestroyed()) {
                runUIDialog(getString(R.string.no_get_perforeinfo));
            }
        } else {
            // This local list of rounds shadows the sapply field of the same name.
            List<PerformRounds> sapply = PerformData.getRounds();
            List<String> timeList = new ArrayList<>();
            // Spinner labels are "bt-et" for each round. The spinner is rebuilt only when new data
            // has arrived, not on every round change.
            if (isChangeSpinner) {
                for (int i = 0; i < sapply.size(); i++) {
                    timeList.add(sapply.get(i).getBt() + "-" + sapply.get(i).getEt());
                }
                addData(timeList);
                isChangeSpinner = false;
            }
            // area_storage holds "|"-separated "zoneId,left" pairs. For example, "12,30|15,0"
            // gives tickets in zone 12 a remaining count of "30" and tickets in zone 15 a count of
            // "0".
            String[] batch = sapply.get(position).getArea_storage().split("\\|");
            // The round and venue ids are taken before the seat check, so submitOrder always uses
            // the selected round even when no seat info is shown.
            round_id = sapply.get(position).getId();
            venus_id = sapply.get(position).getVenus_id();
            // A storage string with no "|", such as "12,30", counts as having no seat info. It
            // shows a dialog and leaves every count as it was.
            if (batch.length == 1) {
                runUIDialog(getString(R.string.no_get_sitinfo));
            } else {
                for (int i = 0; i < batch.length; i++) {
                    // The -1 limit keeps empty trailing fields, so "12," still yields an empty
                    // remaining count rather than a one-element array.
                    String[] batch1 = batch[i].split(",", -1);
                    String zoneid_update = batch1[0];
                    String left_update = batch1[1];
                    for (int j = 0; j < list.size(); j++) {
                        if (zoneid_update.equals(list.get(j).getZone_id())) {
                            list.get(j).setLeft(left_update);
                        }
                        // Tickets in zone "0" always get the no-limit text, whatever the storage
                        // pairs say.
                        if (list.get(j).getZone_id().equals("0")) {
                            list.get(j).setLeft(getString(R.string.not_limit));
                        }
                    }

                }
            }

        }

        return list;
    }

    @Override
    protected void onDestroy() {
        // Releases the card reader, the ID service and the speech engine before the activity goes
        // away.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        stopSDService();
        try {
            if (mTts != null) {
                mTts.shutdown();
            }
        } catch (Exception e) {
            L.e(e);
        }

        // The scan receivers are registered only during a scan payment. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered, and that exception is
        // caught and logged.
        if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
            if (receiver != null) {
                try {
                    unregisterReceiver(receiver);
                } catch (IllegalArgumentException e) {
                    L.e(e);
                }
            }
        }
        if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
            if (mReceiver != null) {
                try {
                    unregisterReceiver(mReceiver);
                } catch (IllegalArgumentException e) {
                    L.e(e);
                }
            }
        }
        super.onDestroy();
    }

    public void weChatPay() {
        payType = "2";
        // All three online methods set only payType and then share the zero-amount checks in
        // zeroOrderPayTip.
        zeroOrderPayTip();//零单辅助提示
    }

    public void aliPay() {
        payType = "1";
        zeroOrderPayTip();//零单辅助提示
    }

    public void unionPay() {
        payType = "10";
        zeroOrderPayTip();//零单辅助提示
    }

    /*零单辅助提示*/
    private void zeroOrderPayTip() {
        // Counts ticket types with a quantity above zero. SubTicketInfomation repeats this count
        // and submits only when exactly one type is chosen.
        int count = 0;
        for (int i = 0; i < mTicketinfo.size(); i++) {
            if (Integer.valueOf(mTicketinfo.get(i).getNum()) > 0) {
                count++;
            }
        }
        if (count > 1) {
            Message msg = new Message();
            Bundle dataBundle = new Bundle();
            dataBundle.putString("value", getString(R.string.play_not_ticket));
            msg.setData(dataBundle);
            mhandler.sendMessage(msg);
        } else if (count == 0) {
            Message msg = new Message();
            Bundle dataBundle = new Bundle();
            dataBundle.putString("value", getString(R.string.ple_check_ticket));
            msg.setData(dataBundle);
            mhandler.sendMessage(msg);
        }

        // The total is stored through String.valueOf(float), so a zero total usually appears as
        // "0.0". The other two strings cover totals set in other formats.
        if ("0.0".equals(binding.getAll()) || "0.00".equals(binding.getAll()) || "0".equals(binding.getAll())) {
            sendDialog(getString(R.string.order_zero_pay));
        } else {
            //验证多票种购买时，部分票种价格为0
            for (PerformTickets ticketInfo : mTicketinfo) {
                if (ticketInfo == null) {
                    continue;
                }
                float tPrice = Float.parseFloat(ticketInfo.getPrice());
                // A selected ticket with a price of zero stops online payment with a dialog, even
                // when the total is above zero.
                if (ticketInfo.getNum() != null && ((Utils.toInt(ticketInfo.getNum())) > 0) && ((0f == tPrice) || (0d == tPrice) || (0 == tPrice))) {
                    sendDialog(getString(R.string.order_zero_other_pay));
                    return;
                }
            }
            SubTicketInfomation();
        }
    }

    public void cashPay() {
        payType = "3";
        if (Global._SystemSetting.isEnableMoneyPayConfirm()) {
            // When cash confirmation is enabled, the order is submitted only after confirm. Cancel
            // resets all quantities and contact fields.
            CashConfirmDialog confirmDialog = new CashConfirmDialog(SalePerformTicketActivity.this, binding.getAll(), false, new CashConfirmDialog.ClickEvent() {
                @Override
                public void confirm() {
                    SubTicketInfomation();
                }

                @Override
                public void cancel() {
                    clear();
                }
            });
            // Consumes the back key so the dialog can close only through its buttons.
            confirmDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            confirmDialog.show();
        } else {
            SubTicketInfomation();
        }
    }

    /**
     * pos机刷卡支付
     */
    private void posPay() {
        // payType is set to "11" by the click handler before this is called. Cancel leaves the
        // selection as it is.
        CashConfirmDialog confirmDialog = new CashConfirmDialog(this, getString(R.string.posPayTitle), getString(R.string.confirmPosPayMoney), binding.getAll(), new CashConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {

                SubTicketInfomation();


            }

            @Override
            public void cancel() {

            }
        });
        confirmDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        confirmDialog.show();

    }

    public void LKLPay() {

        // Submits straight away. resultData then opens the external payment app through payLKL for
        // payType "4".
        payType = "4";
        SubTicketInfomation();
    }


    private void getCardPayInfo() {
        // getTickets also sets payType to "5". The annual card activity started with request code
        // 18 returns the card data to onActivityResult.
        String pids = getTickets();
        if (pids != null && !pids.isEmpty()) {
            Intent mRabbitIntent = new Intent(this, AnnualCardCheckActivity.class);
            startActivityForResult(mRabbitIntent, 18);
        } else {
            runUIDialog(getString(R.string.buy_ticket_null));
        }
    }

    private void getPerformInfo() {
        String spid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        String did = "";
        // Users of mtype "2" or "3" query with their merchant id; every other user queries with
        // their own uid.
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            did = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        } else {
            did = spid;
        }
        mPresenter.getPerformInfo(sapply, did, binding.getBuytime(), lid, 8, Global._CurrentUserInfo.getSiteId());
    }


    /**
     * Builds "pid,num" pairs joined by "|" for the ticket types with a quantity above zero, and
     * sets payType to "5" as a side effect. For example, A×2, B×0 and C×1 give "A,2|C,1". With no
     * selection it returns "".
     */
    private String getTickets() {
        payType = "5";
        String pids = "";
        String[] pid = new String[mTicketinfo.size()];
        int[] pnums = new int[mTicketinfo.size()];
        int i, n = 0;
        for (i = 0; i < mTicketinfo.size(); i++) {
            PerformTickets ticket = mTicketinfo.get(i);
            if (Integer.valueOf(ticket.getNum()) > 0) {
                pid[n] = ticket.getPid();
                pnums[n] = Integer.valueOf(ticket.getNum());
                n++;
            }
        }
        if (n > 0) {
            for (i = 0; i < n; i++) {
                pids = pids + pid[i] + "," + pnums[i] + "|";
            }
            // Drops the trailing "|" left by the loop. The step is reached only when n > 0, so the
            // string is never empty here.
            pids = pids.substring(0, pids.length() - 1);
        }
        return pids;
    }

    /**
     * Submits only when exactly one ticket type has a quantity. Zero or several types post a
     * message to mhandler instead.
     */
    private void SubTicketInfomation() {
        int count = 0;
        for (int i = 0; i < mTicketinfo.size(); i++) {
            if (Integer.valueOf(mTicketinfo.get(i).getNum()) > 0) {
                count++;
            }
        }
        if (count > 1) {
            Message msg = new Message();
            Bundle dataBundle = new Bundle();
            dataBundle.putString("value", getString(R.string.play_not_ticket));
            msg.setData(dataBundle);
            mhandler.sendMessage(msg);
        } else if (count == 0) {
            Message msg = new Message();
            Bundle dataBundle = new Bundle();
            dataBundle.putString("value", getString(R.string.ple_check_ticket));
            msg.setData(dataBundle);
            mhandler.sendMessage(msg);
        } else {
            showLoadingDialog();
            getPerformData();
        }
    }


    private void getPerformData() {
        // On invalid phone or ID input, checkTelOrIdCard has already shown a dialog and hidden the
        // loading dialog.
        boolean isError = checkTelOrIdCard();
        if (isError) return;
        BuyTicketOrderSubmitInfoDTO dto = BuyTicketsHandle.getInstance().buildBuyPerformTicketOrderSubmitInfo(mTicketinfo, binding.getTel(), binding.getCardID(),
                sapply, binding.getBuytime(), round_id, venus_id, terminal);
        // The result comes back through submitOrderSuccess, which hands it to resultData.
        mPresenter.submitOrder(dto);
    }

    /**
     * Pays with a park card without submitting an order first. The reader reports the card through
     * onresult with Readcard code "200", and that leads to yq_pay.
     */
    public void parkCardPay() {
        payType = "8";
        boolean isError = checkTelOrIdCard();
        if (isError) return;
        // Closes any reader opened by an earlier payment before a new instance is created and
        // opened.
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();

    }

    private void yq_pay(String authCode) {
        String pids = getTickets();
        String spid = "";
        // For mtype "2" or "3" the supplier id is the first ticket's sapply_did, so mTicketinfo
        // must not be empty. Every other user pays under their own uid.
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            spid = mTicketinfo.get(0).getSapply_did();
        } else {
            spid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        }
        mPresenter.parkCardPay(spid, pids, terminal, Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), authCode, Global._CurrentUserInfo.getUserName());
    }

    private void analysisYqCard(YqCardInfos results) {
        YqCardInfo yqCardInfo = new YqCardInfo();
        yqCardInfo.setData(results);
        this.ordernum = results.getOrdernum();
        // With sell-and-use enabled, the order goes through socket validation and printerByTCP
        // does the printing. Otherwise the card result is printed here directly.
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            sendData(ordernum);

        } else {
            stopSDService();
            mIPrinter.printYqCardInfo(yqCardInfo);

        }
    }

    /**
     * Submits an annual card purchase for the currently selected tickets. The user name falls back
     * to the one in the login result when the stored one is null.
     */
    private void SubCardInfo(String buf, String mode, String vcode) {
        String uname = Global._CurrentUserInfo.getUserName();
        if (uname == null) {
            uname = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        }
        String pids = getTickets();

        YearCardDTO dto = BuyTicketsHandle.getInstance().buildYearCardOrder(buf, mode, vcode, terminal, pids, uname);

        dto.setLids(lid);

        mPresenter.yearCardSubmitOrder(dto);
    }

    private void showResultCardInfo(Carddatainfo results, Boolean isquedi, String freeStudentStr) {

        // isquedi selects the remaining-quota prompt, which offers to buy again, in place of
        // printing the card payment.
        if (isquedi) {
            Message msg = new Message();
            Bundle dataBundle = new Bundle();

            StringBuilder resultPrint = new StringBuilder();
            for (int i = 0; i < results.getRemain().size(); i++) {
                resultPrint.append(results.getRemain().get(i).getTitle());
                // Pads each title so that the title, the spaces and the remaining count fill 30
                // width units as measured by Utils.getLength. For example, a title measuring 10
                // with a count of "5" gets 19 spaces. A negative width adds no spaces.
                int title_len = 30 - Utils.getLength(results.getRemain().get(i).getTitle()) - Utils.getLength(String.valueOf(results.getRemain().get(i).getLeft()));
                for (int k = 0; k < title_len; k++) {
                    resultPrint.append(" ");
                }
                resultPrint.append(getString(R.string.today_let_count)).append(String.valueOf(results.getRemain().get(i).getLeft())).append("\n");
            }
            dataBundle.putString("value", freeStudentStr);
            dataBundle.putString("value2", resultPrint.toString());
            msg.setData(dataBundle);
            DioHandler.sendMessage(msg);
        } else {

            this.ordernum = results.getOrdernum();
            CardPayInfo cardPayInfo = new CardPayInfo();
            cardPayInfo.setData(results);
            if (Global._SystemSetting.isEnableSellTicketPhone()) {
                if (Global._SystemSetting.isEnableSellTicketSendSMS()) {
                    mPresenter.sendSmsToAndroid(ordernum);
                }
            }
            // The ID service is stopped before each print and restarted in onresult when the
            // printer reports back.
            stopSDService();
            mIPrinter.printCardPay(cardPayInfo);


        }

    }

    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> carddatainfoList, String orderNum, Carddatainfo carddatainfo) {

        // An empty voice list falls back to the failure path, which speaks the first printed title
        // instead.
        if (carddatainfoList == null || carddatainfoList.isEmpty()) {
            getPrintVoiceByOrdernumFail(orderNum, carddatainfo);
            return;
        }

        if (carddatainfo != null) {

            carddatainfo.setTicketRename(carddatainfoList);
        }

        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            // For each entry of this order, a non-empty voice title is spoken in preference to the
            // ticket title.
            for (TicketRename t : carddatainfoList) {
                if (t == null) {
                    continue;
                }
                if (orderNum.equals(t.getOrdernum())) {
                    if (!StringUtils.isNullOrEmpty(t.getVoiceTitle())) {
                        textToSpeech(t.getVoiceTitle());
                    } else if (!StringUtils.isNullOrEmpty(t.getTicketTitle())) {
                        textToSpeech(t.getTicketTitle());
                    }
                }
            }
        }

        showResultCardInfo(carddatainfo, carddatainfo.isAnnualShow(), carddatainfo.getAnnualInfo());

    }


    @Override
    public void getPrintVoiceByOrdernumFail(String orderNum, Carddatainfo carddatainfo) {

        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            // Speaks only the first pri entry's title, and only when that title is non-null.
            if (carddatainfo != null && carddatainfo.getPri() != null && carddatainfo.getPri().size() > 0) {
                if (carddatainfo.getPri().get(0).getTitle() != null) {
                    textToSpeech(carddatainfo.getPri().get(0).getTitle());
                }
            }
        }
        showResultCardInfo(carddatainfo, carddatainfo.isAnnualShow(), carddatainfo.getAnnualInfo());
    }

    @Override
    public void sendShow_money(float all, int tickets, int isproduct, String title) {
        // Rounds the total to two places half-up through BigDecimal and stores it as a float
        // string. For example, 7.5f is stored as "7.5", not "7.50". Only isproduct 0 refreshes the
        // list as well.
        if (isproduct == 0 || isproduct == 1) {
            BigDecimal bigDecimal = new BigDecimal(all);
            float alls = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            binding.setAll(String.valueOf(alls));
            if (isproduct == 0) {
                adapter.notifyDataSetChanged();
            }
        }
        // isproduct -1 and -2 each post their warning text to mhandler, which shows it as a
        // dialog.
        if (isproduct == -1) {
            Message msg = new Message();
            Bundle dataBundle = new Bundle();
            dataBundle.putString("value", getString(R.string.play_not_ticket));
            msg.setData(dataBundle);
            mhandler.sendMessage(msg);
        }
        if (isproduct == -2) {
            Message msg = new Message();
            Bundle dataBundle = new Bundle();
            dataBundle.putString("value", getString(R.string.no_product));
            msg.setData(dataBundle);
            mhandler.sendMessage(msg);
        }

    }


    @Override
    public void onTcpResult(RecvData recvData) {
        // Socket validation replies from SendDataToSocket arrive here and go through the
        // SocketValidate branch of onresult.
        if (isFinishing()) {
            return;
        }
        if (recvData == null) {
            showToast("验证返回数据为空");
            return;
        }
        String mCmd = recvData.getCmd();
        String data = recvData.getRecvContext();

        onresult(HandleResultType.SocketValidate, mCmd, data);
    }


    @Override
    public void onresult(HandleResultType ht, String cmd, String data) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Sources are the PFT service (codes 203 and 204 mean payment results), the card reader
        // (200 carries the read data), the printer, and socket validation.
        if (ht == HandleResultType.PFTService) {
            if (cmd.equals("203")) {
                resultPayInfo(data);
            }
            if (cmd.equals("204")) {
                resultPayInfo(data);
            }
        } else if (ht == HandleResultType.Readcard) {
            if (cmd.equals("200")) {
                if (payType.equals("8")) {
                    yq_pay(data);
                } else {
                    pay(data);
                }

            }


        } else if (ht == HandleResultType.Printer) {
            // Restarts the ID service that was stopped just before printing, whatever the print
            // result.
            startSDService();
            if (cmd.equals("200")) {
                clear();
            } else {
                // Code 300 sets isPrinter, clears the selection and asks Servicehandler to
                // re-query the order status. If that path reaches printerByTCP, the flag makes it
                // skip printing once.
                if (cmd.equals("300")) {
                    Message msg = new Message();
                    Bundle data2 = new Bundle();
                    msg.setData(data2);
                    isPrinter = true;
                    clear();
                    Servicehandler.sendMessage(msg);
                } else if (cmd.equals("400")) {
                    // For code 400 the reprint prompt appears only when confirm pop-ups are
                    // enabled.
                    if (!Global._SystemSetting.isEnableConfirmPop())
                        return;

                    rePrint(data);
                } else {
                    rePrint(data);
                }

            }
        } else if (ht.equals(HandleResultType.SocketValidate)) {
            // An empty command means no usable reply. The message shown depends on whether the
            // network is available.
            if (cmd == null || cmd.length() == 0) {
                if (!Utils.isNetworkAvailable(this))
                    sendMessage(getString(R.string.Network_instability));
                else
                    sendMessage(getString(R.string.val_err));
                return;
            } else {
                String fullCmd = cmd;
                // The command is a 4-character prefix followed by a 4-character result code, so it
                // must be at least 8 characters long. For example, "59020000" gives prefix "5902"
                // and code "0000", which means success.
                String prefix = cmd.substring(0, 4).toUpperCase();
                cmd = cmd.substring(4, 8);

                if (cmd.trim().equals("0000")) {
                    printerByTCP(prefix, data);
                    return;
                } else if (cmd.trim().equals("1901")) {
                    sendMessage(getString(R.string.order_used));
                    return;
                } else if ((prefix.equals("0401") || prefix.equals("5902")) && cmd.trim().equals("2201")) {
                    sendMessage(getString(R.string.order_unfind));
                    return;
                } else if (cmd.trim().equals("2501")) {
                    sendMessage(getString(R.string.order_used));
                    return;
                } else if (cmd.trim().equals("0502")) {
                    sendMessage(getString(R.string.order_unpay));
                    return;
                } else if (cmd.trim().equals("0602")) {
                    sendMessage(getString(R.string.order_revoke));
                    return;
                } else if (!prefix.equals("0201") && cmd.trim().equals("0702")) {
                    if (!StringUtils.isNullOrEmpty(data)) {
                        sendMessage(data);
                    } else {
                        sendMessage(getString(R.string.time_not_to_play));
                    }

                    return;
                } else if ((prefix.equals("0401") || prefix.equals("5902")) && cmd.trim().equals("0802")) {
                    sendMessage(getString(R.string.have_named));
                    return;
                } else if (cmd.trim().equals("0902")) {

                    if (!StringUtils.isNullOrEmpty(data)) {
                        sendMessage(data);
                    } else {
                        sendMessage(getString(R.string.time_not_to_val));
                    }
                    return;
                } else if (cmd.trim().equals("2001")) {
                    sendMessage(getString(R.string.order_invalid));
                    return;
                } else if (cmd.trim().equals("1901")) {
                    sendMessage(getString(R.string.order_used));
                    return;
                } else if (cmd.trim().equals("0003")) {
                    sendMessage(getString(R.string.Format_error));
                    return;
                } else if (prefix.equals("2101") && cmd.trim().equals("0103")) {
                    sendMessage(getString(R.string.change_err));
                    return;
                } else if (cmd.trim().equals("0203")) {
                    sendMessage(getString(R.string.over_time));
                    return;
                } else if (cmd.trim().equals("0001")) {
                    sendMessage(getString(R.string.change_to_more));
                    return;
                } else if (prefix.equals("0201") && cmd.trim().equals("0702")) {
                    sendMessage(getString(R.string.order_have_changed));
                    return;
                } else if (prefix.equals("0201") && cmd.trim().equals("0802")) {
                    sendMessage(getString(R.string.order_have_revoke));
                    return;
                } else if (prefix.equals("0201") && cmd.trim().equals("2201")) {
                    sendMessage(getString(R.string.order_nochange_or_changed));
                    return;
                } else if (prefix.equals("0B01") && cmd.trim().equals("2201")) {
                    sendMessage(getString(R.string.re_change));
                    return;
                } else if (data != null && !data.isEmpty()) {
                    if (data.contains("{")) {
                        try {
                            IDVerInformation verInformation = gson.fromJson(data, IDVerInformation.class);
                            sendDialog(verInformation.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        sendDialog(data);
                    }
                } else {
                    // With no data, Utils.getErrInfo builds the message from the full command and
                    // the prefix.
                    sendDialog(Utils.getErrInfo(fullCmd.trim(), prefix, 3));
                    return;
                }
            }
        }
    }

    /**
     * Hands the print error text to reHandler, which shows a dialog offering to reprint.
     */
    private void rePrint(String cmd) {
        if (isFinishing()) {
            return;
        }
        Message msg = new Message();
        Bundle dataBundle = new Bundle();
        dataBundle.putString("value", cmd);
        msg.setData(dataBundle);
        if (reHandler != null)
            reHandler.sendMessage(msg);
    }

    /**
     * Posts text to mhandler, which shows it through runUIDialog. It is skipped once the activity
     * is finishing.
     */
    private void sendMessage(String msgCmd) {
        if (isFinishing()) {
            return;
        }

        Message msg = new Message();
        Bundle dataBundle = new Bundle();
        dataBundle.putString("value", msgCmd);
        msg.setData(dataBundle);
        if (mhandler != null)
            mhandler.sendMessage(msg);
    }


    public void resultOrderInfo(TicketOrderInfo TOInfo) {
        // With sell-and-use enabled, orders whose up type is not "F" are validated over the socket
        // instead of printed here. Online scan payments (payType 1, 2 and 10) are excluded from
        // this.
        if (Global._SystemSetting.isEnableSellTicketUse() && (!TOInfo.getMainOrder().getUUp_type().equals("F")) && !payType.equals("1") && !payType.equals("2") && !payType.equals("10")) {
            sendData(ordernum);
        } else {
            if (TOInfo.getMainOrder().getUUp_type().equals("H")) {
                // PerformMydt is split on the full-width comma. Item 1 becomes the place, and
                // items 2 onward are rejoined with ASCII commas as the seat number. For example,
                // "A，Hall，R1，S5" gives the place "Hall" and the number "R1,S5".
                String[] data = PerformMydt.split("，");
                if (data.length > 1) {
                    TOInfo.getMainOrder().setPerformTime(PerformTime);
                    TOInfo.getMainOrder().setPerformPlace(data[1]);
                    String allData = data.length > 2 ? data[2] : "";
                    for (int i = 3; i < data.length; i++) {
                        allData = allData + "," + data[i];
                    }
                    TOInfo.getMainOrder().setPerformNum(allData);
                }
            }

            if (Global._SystemSetting.isEnableSellTicketPhone()) {
                if (Global._SystemSetting.isEnableSellTicketSendSMS()) {
                    mPresenter.sendSmsToAndroid(ordernum);
                }
            }
            stopSDService();
            // A pay status of 0 shows the unpaid dialog and skips both printing and the order log.
            if (TOInfo.getPay_status() == 0) {
                runUIDialog(getString(R.string.order_unpay));

            } else {
                // A zero-price order paid with payType "11" prints with payType "3".
                if (TOInfo.getMainOrder().getUUtprice() <= 0 && "11".equals(payType)) {
                    mIPrinter.printShopping(TOInfo, "3");
                } else {
                    mIPrinter.printShopping(TOInfo, payType);
                }
                mPresenter.addTicketOrderInfoLog(OperationModle.NO_VALIDATION, TOInfo);
            }

        }
    }


    /**
     * After payment, seat info is fetched first. getSeatInfoSuccess stores PerformMydt and
     * PerformTime, then requests the order status that resultOrderInfo prints from, so the seat
     * text is ready before it is used.
     */
    public void resultPayInfo(String cmd) {
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, ordernum, cmd);
        mPresenter.getSeatInfo(ordernum);

    }

    /**
     * Prints the online payment result using the screen title and logs the verification code.
     */
    private void resultToPrint(PayVerifyInfo payVerifyInfo) {//保存在线支付成功的日志
        payVerifyInfo.setTitle(title);
        if (Global._SystemSetting.isEnableSellTicketPhone()) {
            if (Global._SystemSetting.isEnableSellTicketSendSMS()) {
                mPresenter.sendSmsToAndroid(ordernum);
            }
        }
        stopSDService();
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, payVerifyInfo.getOrder(), getString(R.string.Number) + payVerifyInfo.getCode());
        mIPrinter.printPayVerifyInfo(payVerifyInfo, false);///打印

    }


    /**
     * Can be called from any thread. The message is set on the UI thread, and only while the
     * activity is not finishing.
     */
    private void runUIDialog(String cmd) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    dialog.setMessage(cmd);
                }
            }
        });
    }


    /**
     * Reloads performance data so the remaining counts reflect the new order. It then starts the
     * payment step that payType needs, and only when an order number was returned.
     */
    public void resultData(PayTicketInfo payticket) {
        mPresenter.addPayTicketInfoLog(payticket);
        getPerformInfo();
        ordernum = payticket.getOrdernum();
        if (!StringUtils.isNullOrEmpty(ordernum)) {
            if ("1".equals(payType) || "2".equals(payType) || "10".equals(payType)) {
                // Scan payments use a broadcast scanner on these two models and the card reader
                // factory on every other model.
                if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
                    getReCode();
                    Utils.Toast(this, getString(R.string.scanning));
                } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
                    registerReceiver();
                    Utils.Toast(this, getString(R.string.scanning));
                } else {
                    if (mIReadcar != null)
                        mIReadcar.close();
                    mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                    mIReadcar.setFrontOrBack(true);
                    mIReadcar.openReadcard();
                }

            } else if ("3".equals(payType)) {
                // The amount is sent in cents, truncated by the int cast. For example, a total of
                // "12.5" gives 1250.
                int price = (int) (Float.valueOf(binding.getAll()) * 100);
                mPresenter.LKLPay(ordernum, price, "", "4", "", terminal);
            } else if (payType.equals("4")) {
                payLKL();
            } else if ("11".equals(payType)) {
                int price = (int) (Float.valueOf(binding.getAll()) * 100);
                mPresenter.LKLPay(ordernum, price, "", "14", "", terminal);
            }
        }

    }


    /**
     * Opens the external payment app's activity with the total and order number. Request code 2
     * returns its result to onActivityResult.
     */
    private void payLKL() {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.lkl.cloudpos.payment", "com.lkl.cloudpos.payment.activity.MainMenuActivity");
        Bundle bundle = new Bundle();
        bundle.putString("proc_tp", "00");
        bundle.putString("pay_tp", "0");
        bundle.putString("amt", binding.getAll());//金额
        bundle.putString("msg_tp", "0200");
        bundle.putString("proc_cd", "000000");
        bundle.putString("order_no", ordernum);//订单号
        bundle.putString("appid", "YOUR_APP_ID");
        bundle.putString("time_stamp", Long.toString(System.currentTimeMillis()));
        bundle.putString("order_info", "YOUR_APP_ID");
        intent.setComponent(comp);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent iData) {
        super.onActivityResult(requestCode, resultCode, iData);
        if (iData != null) {
            // A missing libload extra counts as true. So any result whose txtResult formats to a
            // barcode is paid with straight away, before the request code is checked.
            boolean isnoUse = iData.getBooleanExtra("libload", true);
            if (isnoUse) {
                String data = iData.getStringExtra("txtResult");
                String barcode = ScanCodeHandle.getInstance().formatScanCodeData(data);
                if (barcode != null) {
                    if (payType.equals("8")) {
                        yq_pay(barcode);
                    } else {
                        pay(barcode);
                    }
                    return;
                }

            }

            if (requestCode == 1) {
                Bundle bundle = iData.getExtras();
                String data = bundle.getString("result");
                if (payType.equals("8")) {
                    yq_pay(data);
                } else {
                    pay(data);
                }
            } else if (requestCode == 2) {
                Message msg = new Message();
                Bundle dataBundle = new Bundle();
                // A cancelled or -2 result shows the reason supplied by the payment app.
                if (resultCode == RESULT_CANCELED || resultCode == -2) {
                    dataBundle.putString("value", iData.getExtras().getString("reason"));
                    msg.setData(dataBundle);
                    mhandler.sendMessage(msg);
                }
                if (resultCode == RESULT_OK) {
                    String finalR = "";
                    try {
                        String resultData = iData.getExtras().getString("txndetail");
                        LKLInfo lklInfo = gson.fromJson(resultData, LKLInfo.class);
                        // The payment reference is the batch number followed by the trace number.
                        // If the parse fails, the reference stays "" and card_pay is still called.
                        finalR = lklInfo.getBatchno() + lklInfo.getSystraceno();
                    } catch (Exception e) {
                        Utils.Toast(this, AuctionException.getMessage(e));
                        e.printStackTrace();
                    }
                    int price = (int) (Float.valueOf(binding.getAll()) * 100);
                    card_pay(ordernum, price, finalR);
                }
            } else if (resultCode == 18) {
                Bundle bundle = iData.getExtras();
                String mode = bundle.getString("MODE");
                String buf = bundle.getString("BUF");
                String vcode = bundle.getString("Vcode");
                String barcode = bundle.getString("barCode");
                // A code starting with "AIO" that is recognised as a super one card is submitted
                // with mode "physics_no" in place of the returned buffer.
                if (!StringUtils.isNullOrEmpty(barcode) && barcode.startsWith("AIO")) {
                    if (SuperOneCardUitls.isSuperOneCardQrCode(barcode)) {
                        SubCardInfo(barcode, "physics_no", "");
                        return;
                    }
                }

                SubCardInfo(buf, mode, vcode);
            } else if (requestCode == 3) {
                String barcode = SunmiUtils.getScanQrCodeBySunmi(requestCode, iData);
                if (payType.equals("8")) {
                    yq_pay(barcode);
                } else {
                    pay(barcode);
                }
            }

        }
    }

    /**
     * Reports the card payment to the presenter with the reference built in onActivityResult.
     */
    private void card_pay(String ordernum, int price, String i) {
        mPresenter.LKLPay(ordernum, price, i, "6", "example00000", terminal);
    }


    //支付交互数据
    private void pay(String authcode) {

        // The authcode is the scanned payment code. The parameters also carry payType, ordernum
        // and terminal.
        Map<String, String> params = BuyTicketsHandle.getInstance().buildOnelinePayInfo(payType, authcode, ordernum, terminal, "");
        mPresenter.onlinePay(params);
    }

    public void sendData(String uunum) {
        // Empty order numbers are rejected with a dialog before anything is sent.
        if (Utils.isEmpty(uunum)) {
            runUIDialog(getString(R.string.input_ture_UUnum));
        } else {
            SendDataToSocket(uunum);
        }
    }

    public void SendDataToSocket(String uunum) {
        // Order numbers shorter than 7 characters are rejected. Valid ones are sent with prefix
        // 5902, and the reply reaches onresult through onTcpResult.
        if (uunum.length() >= 7) {
            showLoadingDialog();
            String data = Utils.getTcpParamsData();
            mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "5902", uunum + "T" + data);
        } else {
            runUIDialog(getString(R.string.order_num_error));
        }
    }

    private void printerByTCP(String cmd, String data) {
        Message msg = new Message();
        Bundle dataBundle = new Bundle();
        OrderInfo info = new OrderInfo();
        if (data == null || data.length() == 0) {
            if (!Utils.isNetworkAvailable(this)) {
                dataBundle.putString("value", getString(R.string.Network_instability));
                msg.setData(dataBundle);
                mhandler.sendMessage(msg);
            } else {
                dataBundle.putString("value", getString(R.string.print_null));
                msg.setData(dataBundle);
                mhandler.sendMessage(msg);
            }
            return;
        } else {
            // The reply is a comma-separated record. Field 0 is "-1" for a package that cannot be
            // printed, or begins with "-2" before a "|" for the performance layout. Fields 1–4, 7,
            // 9 and 11 hold distributor, name, phone, order number, pay status, code and update
            // time.
            String[] batch = data.split(",");
            String[] man = batch[0].split("\\|");
            if (batch[0].equals("-1")) {
                dataBundle.putString("value", getString(R.string.Package_noprint));
                msg.setData(dataBundle);
                mhandler.sendMessage(msg);
                return;
            } else if (man[0].equals("-2")) {
                info.setSTitle(title);
                info.setPtype("H");
                info.setDistributor(batch[1]);
                info.setUUordername(batch[2]);
                info.setUUordertel(batch[3]);
                /*订单编号*/
                info.setUUordernum(batch[4]);
                /*支付状态*/
                info.setUUpaystatus(Integer.parseInt(batch[7]));
                /*验证码*/
                info.setUUcode(batch[9].substring(salerid.length(), batch[9].length()));

                // Ticket rows start at field 17 in groups of four: title at i+1, price at i+2 and
                // count at i+3. Each group's i+3 field must exist.
                info.setUpdatetime(batch[11]);
                ArrayList<OrdersInfo> tickets = new ArrayList<>();
                int i, n;
                for (i = 17, n = batch.length; i < n; ) {
                    OrdersInfo unitInfo = new OrdersInfo();
                    unitInfo.setUUttitle(batch[i + 1]);
                    unitInfo.setUUtprice(Float.parseFloat(batch[i + 2]));
                    unitInfo.setUUtnum(Integer.parseInt(batch[i + 3]));
                    tickets.add(unitInfo);
                    info.setTickets(tickets);
                    i += 4;
                }
                // PerformMydt may still be null here if seat info was never loaded, so it falls
                // back to an empty place and number.
                String[] data1 = PerformMydt == null ? new String[0] : PerformMydt.split("，");
                info.setPerformTime(PerformTime);
                info.setPerformPlace(data1.length > 1 ? data1[1] : "");
                String allData = data1.length > 2 ? data1[2] : "";
                for (int i1 = 3; i1 < data1.length; i1++) {
                    allData = allData + "," + data1[i1];
                }
                info.setPerformNum(allData);

                showLoadingDialog();
                // isPrinter set by printer code 300 skips SMS, logging and printing on this one
                // pass.
                if (isPrinter) {
                    isPrinter = false;
                    hideLoadingDialog();
                } else {
                    if (Global._SystemSetting.isEnableSellTicketPhone()) {
                        if (Global._SystemSetting.isEnableSellTicketSendSMS()) {
                            mPresenter.sendSmsToAndroid(ordernum);
                        }
                    }
                    mPresenter.addOrderInfoLog(OperationModle.BUY, info);
                    stopSDService();
                    mIPrinter.printOrder(info, false, false, true);
                }
            } else {
                info.setSTitle(title);
                info.setPtype("A");
                info.setDistributor(batch[1]);
                info.setUUordername(batch[2]);
                info.setUUordertel(batch[3]);
                /*订单编号*/
                info.setUUordernum(batch[4]);
                /*支付状态*/
                info.setUUpaystatus(Integer.parseInt(batch[7]));
                /*验证码*/
                if (StringUtils.isNullOrEmpty(salerid)) {
                    // The code field starts with the saler id, which is stripped off. For example,
                    // a saler id of "123456" and a field of "123456789012" give "789012". Without
                    // a saler id, 6 characters are dropped.
                    info.setUUcode(batch[9].substring(6, batch[9].length()));
                } else {
                    info.setUUcode(batch[9].substring(salerid.length(), batch[9].length()));
                }

                info.setUpdatetime(batch[11]);
                ArrayList<OrdersInfo> tickets = new ArrayList<>();
                int i, n;
                // General orders start their ticket rows at field 16, one field earlier than the
                // performance layout.
                for (i = 16, n = batch.length; i < n; ) {
                    OrdersInfo unitInfo = new OrdersInfo();
                    unitInfo.setUUttitle(batch[i + 1]);
                    unitInfo.setUUtprice(Float.parseFloat(batch[i + 2]));
                    unitInfo.setUUtnum(Integer.parseInt(batch[i + 3]));
                    tickets.add(unitInfo);
                    info.setTickets(tickets);
                    i += 4;
                }
                showLoadingDialog();
                if (isPrinter) {
                    isPrinter = false;
                    hideLoadingDialog();
                } else {
                    if (Global._SystemSetting.isEnableSellTicketPhone()) {
                        if (Global._SystemSetting.isEnableSellTicketSendSMS()) {
                            mPresenter.sendSmsToAndroid(ordernum);
                        }
                    }
                    mPresenter.addOrderInfoLog(OperationModle.BUY, info);
                    stopSDService();
                    mIPrinter.printOrder(info, false, false, true);
                }
            }

        }
    }


    private void clear() {
        // Resets every ticket quantity to "0" and blanks the ID card, phone and total fields.
        for (int i = 0; i < mTicketinfo.size(); i++) {
            mTicketinfo.get(i).setNum("0");
        }
        binding.setCardID("");
        binding.setTel("");
        binding.setAll("");
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // Back always finishes the activity. A null event returns false without calling the
        // superclass.
        if (KeyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }

        if (event == null) {
            return false;
        } else {
            return super.onKeyDown(KeyCode, event);
        }
    }


    @Override
    protected void onResume() {
        // Registers for broadcasts from the print and ID card services while in the foreground.
        // onPause unregisters and nulls the receiver, so every resume registers it again.
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            registerReceiver(mReadcardBroadcastReciver, filter);
        }

        super.onResume();
    }

    @Override
    protected void onPause() {

        if (mReadcardBroadcastReciver != null) {
            unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }

        try {
            if (mTts != null) {
                // Stops any speech in progress when leaving the screen. onDestroy shuts the engine
                // down.
                mTts.stop();
            }
        } catch (Exception e) {
            L.e(e);
        }

        super.onPause();
    }

    @Override
    public void onNfcReadIdCard(String cardId, String name, int type) {
        // NFC-read ID numbers go straight into the ID card field used by checkTelOrIdCard and the
        // order DTO.
        binding.setCardID(cardId);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first selection after addData is ignored, as explained there. Later selections apply
        // the chosen round.
        if (isOneSpinner) {
            initTicketInfo(position);
        } else {
            isOneSpinner = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only the ID card service action is handled. Its "code" extra fills the ID card
                // field.
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    String code = intent.getStringExtra("code");
                    intent.getStringExtra("name");

                    binding.setCardID(code);

                }
            } catch (Exception ex) {
                String error_Info = AuctionException.getMessage(ex);
                Utils.Toast(SalePerformTicketActivity.this, error_Info);
                L.i(ex);
            }

        }
    }

    /**
     * 用ArrayAdapter为Spinner填充数据
     */
    private void adapterData(List<String> mList, Spinner sp_title) {
        //将ArrayList传入到ArrayAdapter中
        Arrayadapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mList);
        Arrayadapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_title.setAdapter(Arrayadapter);
    }


    @OnClick({2131231283, 2131231482, 2131231483, 2131231294, 2131231279, 2131231525, 2131231368, 2131231528,
            2131231400, 2131231513, 2131231303, 2131231415})
    public void onViewClicked(View view) {
        // A repeated click on the same view within AntiShake's window is rejected with a toast.
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        switch (view.getId()) {
            case R.id.llBack:
                this.finish();
                break;
            case R.id.llWeChat:
                weChatPay();// 微信支付
                break;
            case R.id.llAliPay:
                aliPay();// 支付宝
                break;
            case R.id.llCash:
                cashPay(); // 现金
                break;
            case R.id.llUnionPay:
                unionPay();
                break;
            case R.id.llLKLPay:
                LKLPay();
                break;
            case R.id.llParkCard:

                parkCardPay(); // 园通卡
                break;
            case R.id.llYearCard:

                getCardPayInfo();// 年卡账户收费
                break;
            case R.id.llPosPay:
                // posPay itself does not set payType, so it is set here before the confirm dialog
                // opens.
                payType = "11";
                posPay(); //pos刷卡

                break;
            case R.id.llShowDate:
            case R.id.llShowTime:
                // Both date and time views open the same picker. The result arrives through
                // setTime.
                mDataUtile.show();
                break;
        }

    }

    private boolean checkTelOrIdCard() {

        // Returns true on a validation error, after showing a dialog. Empty fields pass. A
        // non-empty phone must be 11 characters, and a non-empty ID must be 15 or 18.
        if (Global._SystemSetting.isEnableSellTicketPhone()) {
            String tel = binding.getTel();
            if (tel != null && tel.length() != 0) {
                if (tel.length() != 11) {
                    runUIDialog(getString(R.string.tel_err));
                    hideLoadingDialog();
                    return true;
                }
            }
        }

        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            String ids = binding.getCardID();
            if (ids != null && ids.length() != 0) {
                if (ids.length() != 15 && ids.length() != 18) {
                    runUIDialog(getString(R.string.idcard_err));
                    hideLoadingDialog();
                    return true;
                }
            }
        }
        return false;
    }


    public void startSDService() {
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4) {
            // The service intent field doubles as the running flag, so the service is started at
            // most once until stopSDService clears it.
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(this, SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }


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
     * 获取票务信息成功
     */
    @Override
    public void getPerformInfoSuccess(PerformInfos performInfos) {
        // A null result shows a dialog. Otherwise the data is stored, the round spinner is marked
        // for rebuilding, and round 0 is applied on the UI thread.
        if (performInfos == null) {
            runUIDialog(getString(R.string.no_get_ticketinfo));
        } else {
            PerformData = performInfos;
            isChangeSpinner = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initTicketInfo(0);
                }
            });
        }

    }

    @Override
    public void submitOrderSuccess(PayTicketInfo payticket) {
        resultData(payticket);

    }

    @Override
    public void sendSmsToAndroidSuccess() {

    }

    @Override
    public void getSeatInfoSuccess(PerformSeatData performSeatData) {
        // These seat details feed the place and seat number in resultOrderInfo and printerByTCP.
        PerformMydt = performSeatData.getDetail();
        PerformTime = performSeatData.getTime();
        mPresenter.getOrderStatus(Global._CurrentUserInfo.getUserName(), ordernum, Global.userToken);
    }

    @Override
    public void getOrderStatusSuccess(TicketOrderInfo orderInfo) {
        resultOrderInfo(orderInfo);
    }

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            getPerformData();
        }
    };

    /**
     * Used after printer code 300 to re-query the order status, which leads back to
     * resultOrderInfo, and to reset the selection.
     */
    Handler Servicehandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mPresenter.getOrderStatus(Global._CurrentUserInfo.getUserName(), ordernum, Global.userToken);
            clear();
        }
    };

    /**
     * Turns a posted "value" string into the shared PDialog message.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            runUIDialog(value);
        }
    };

    // 年卡余量提示，可选择重新购买
    Handler DioHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String message = data.getString("value");
            String detail = data.getString("value2");
            // Shows the remaining annual card quota. Buy-again reopens the card check, and cancel
            // clears the selection.
            mDialog = new MDialog(SalePerformTicketActivity.this);
            mDialog.setMessage(message, detail);
            mDialog.show();
            mDialog.setBtnOK(getString(R.string.afresh_buy), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.miss();
                    getCardPayInfo();
                }
            });
            mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.miss();
                    clear();
                }
            });
        }
    };

    // 打印失败时提示重新打印
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            // The reprint dialog cannot be dismissed outside its buttons. Reprint stops the ID
            // service first, as every print path does.
            new PftAlertDialog.Builder(SalePerformTicketActivity.this).setMessage(value).setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopSDService();
                            mIPrinter.rePrint();
                            dialog.cancel();
                        }
                    }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).show();
        }
    };

    @Override
    public void LKLPaySuccess(String result) {
        resultPayInfo(result);
    }

    @Override
    public void onlinePaySuccess(PayVerifyInfo payVerifyInfo) {
        resultToPrint(payVerifyInfo);
    }

    @Override
    public void onlinePaySuccess(List<OnlinePaymentInfo> onlinePaymentInfo) {
        String data = "";
        for (OnlinePaymentInfo o : onlinePaymentInfo) {
            String d = new Gson().toJson(o);
            data = data + d + "\n";
        }
        resultPayInfo(data);

    }

    @Override
    public void parkCardPaySuccess(YqCardInfos results) {
        analysisYqCard(results);
    }

    @Override
    public void yearCardSubmitOrderSuccess(Carddatainfo results, Boolean isquedi, String freeStudentStr) {
        hideLoadingDialog();
        // An empty annual card result is both spoken and shown as an error.
        if (results == null) {
            String noReult = App.getInstance().getString(R.string.annual_card_not_result_data);
            textToSpeech(noReult);
            showErrorMsg(noReult);
            return;
        }

        this.ordernum = results.getOrdernum();
        // The order number is stored before the voice lookup. Either lookup callback then speaks
        // and shows or prints the card result.
        mPresenter.getPrintVoiceByOrdernum(ordernum, results);

    }


    @Override
    public void getTicketDetailSuccess(TicketDetail ticketDetail) {
        // The detail popup is anchored to the rlShop layout.
        ticketDetailPopupWindow = new TicketDetailPopupWindow(this, rlShop, ticketDetail);
        ticketDetailPopupWindow.showPopup();
    }

    private TicketDetailPopupWindow ticketDetailPopupWindow;


    @Override
    public void onInit(int status) {
        // Status 0 is TextToSpeech.SUCCESS. The language is set only after the engine has
        // initialised.
        if (status == 0) {
            if (mTts != null)
                mTts.setLanguage(Locale.CHINA);
        }
    }

    /**
     * 初始化语音模块
     */
    private void initTextToSpeech() {
        try {
            // The activity is the init listener, so onInit receives the engine status.
            mTts = new TextToSpeech(SalePerformTicketActivity.this, this);
        } catch (Exception e) {
            L.e(e);
        }

    }

    public void textToSpeech(String str) {

        // Empty text is never spoken, nor is any text when speech is disabled in settings.
        if (StringUtils.isNullOrEmpty(str)) {
            return;
        }

        if (Global._SystemSetting == null || !Global._SystemSetting.isEnableToSpeech()) {
            return;
        }
        Utils.call(str, mTts);
    }

    @Override
    public void requestFailedToSpeech(String str) {
        textToSpeech(str);
    }


    private void getReCode() {
        // mFilter doubles as a flag, so the scanner receiver is registered only once.
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    IntentFilter mFilter;
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }
            String barcodeStr = intent.getStringExtra("SCAN_BARCODE1");
            String scanstatus = intent.getStringExtra("SCAN_STATE");
            L.i("付款码", barcodeStr);
            // Only the "ok" scan state pays. Payment goes to yq_pay or pay depending on payType.
            if ("ok".equals(scanstatus)) {
                showLoadingDialog();
                if (payType.equals("8")) {
                    yq_pay(barcodeStr);
                } else {
                    pay(barcodeStr);
                }
            } else {
                //该机型扫码失败时不提示
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(scanstatus)) {
                    return;
                }
                PDialog mDialog = new PDialog(getApplication());
                String noDateStr = App.getInstance().getString(R.string.scan_data_error);
                mDialog.setMessage(noDateStr);
            }

        }
    };


    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing())
                return;
            String bcr = "";
            // The two scanner actions carry the code under different extra keys.
            if (intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {

                bcr = intent.getStringExtra("barcode_string");
            } else {
                bcr = intent.getStringExtra("data");

            }
            // The same code scanned again within 2000 ms is rejected with a tip, so one scan
            // cannot trigger two payments.
            if (AntiShake.check("qrcode-"+bcr, 2000)) {
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }

            if (!StringUtils.isNullOrEmpty(bcr)) {
                showLoadingDialog();
                if (payType.equals("8")) {
                    yq_pay(bcr);
                } else {
                    pay(bcr);
                }
            }
        }
    };

    /**
     * This no-argument private overload registers the broadcast scanner receiver for both decode
     * actions. It is called for the L2 model in resultData.
     */
    private void registerReceiver() {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("android.intent.ACTION_DECODE_DATA");
        mIntentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, mIntentFilter);
    }


}
