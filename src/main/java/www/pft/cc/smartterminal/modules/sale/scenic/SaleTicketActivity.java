/*
 * Runs the scenic-area ticket sale screen. It loads sellable tickets for a supplier and date
 * through mPresenter, lets the operator set quantities in a TicketAdapter list, recomputes the
 * total in sendShow_money, collects visitor ID data through IdCardPopView, and submits the order.
 * Each payment button first resets payType, oneCard and cardType and then sets payType;
 * getOrderData builds the submit DTO, and isTrade() decides whether the result comes back as a
 * trade id (newResultData) or a plain order number (resultData). Those callbacks continue
 * according to payType: they open a scanner and feed the code to pay(), run an offline quick pay,
 * or call a card payment on the presenter. On success the order is queried and printed through
 * mIPrinter, or its number is sent over TCP so onresult can validate and print it; clear()
 * followed by initTicket(1) then resets the cart, while payType, tradeId, ordernum, mTicketinfo
 * and the ID counters carry state across these asynchronous steps.
 */
package www.pft.cc.smartterminal.modules.sale.scenic;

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
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.SaleTicketActivityBinding;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.buy.dto.YearCardDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.base.BaseObdeLor;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Carddatainfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandVisbleCard;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.IDVerInformation;
import www.pft.cc.smartterminal.model.LKLInfo;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PayTicketInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.PerformRounds;
import www.pft.cc.smartterminal.model.SonTicket;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.YearCardInfo;
import www.pft.cc.smartterminal.model.YqCardInfo;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.time.DepositInfo;
import www.pft.cc.smartterminal.model.time.dto.TimeCardRechargeDepositParkCardDTO;
import www.pft.cc.smartterminal.modules.adapter.PayBottonListAdapter;
import www.pft.cc.smartterminal.modules.adapter.TicketAdapter;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckActivity;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.coupons.CouponsActivity;
import www.pft.cc.smartterminal.modules.handle.QueryOrderPrintManage;
import www.pft.cc.smartterminal.modules.sale.face.OrderDetailsPopupWindow;
import www.pft.cc.smartterminal.modules.sale.handle.BuyTicketsHandle;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.hand.HandCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.timing.TheTimingPayActivity;
import www.pft.cc.smartterminal.modules.sale.popup.TicketDetailPopupWindow;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmCustomDialog;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.modules.view.popup.AnnualCardPopupWindow;
import www.pft.cc.smartterminal.modules.view.popup.IdCardPopView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.NotNullUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.SystemSettingUtils;
import www.pft.cc.smartterminal.utils.TicketUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

//景区购票
public class SaleTicketActivity extends BaseEidFragmentActivity<SaleTicketPresenter, SaleTicketActivityBinding> implements TextToSpeech.OnInitListener, SaleTicketContract.View, ShowMoney, HandleResult, SetTime, AdapterView.OnItemSelectedListener {
    /**
     * Rebuilt each time a ticket list arrives, in initTicketInfo or resultOneCard. sendShow_money
     * only touches it when tag is 0, which is why the first call from initView, made before any
     * list exists, passes tag 1.
     */
    private TicketAdapter adapter;

    /**
     * Date-picker helper created in initTime; when a date is chosen it calls setTime on this
     * activity, which reloads the ticket list for that date.
     */
    private DataUtile mDataUtile;
    /**
     * Read from the launching intent in initView. printerByTCP strips a prefix of this length from
     * the returned code, and initTicket uses it to load products when lid is empty.
     */
    private String salerid;
    /**
     * Supplier id from the intent, sent with ticket, performance, order and coupon requests.
     */
    private String sapply;
    /**
     * Terminal id from the intent; initView replaces an empty or "0" value with the sub-terminal
     * from Global._SystemSetting before it is sent with orders and payments.
     */
    private String terminal;
    /**
     * When empty, initTicket asks for products by saler id instead of tickets by date. When set,
     * it is copied into every TicketInfo and sent as lids with annual-card requests.
     */
    private String lid;
    /**
     * Exchange-voucher data keyed by ticket id, rebuilt by IdCardPopView.getTakeTickerObj when the
     * ID popup is submitted and sent only with trade-mode orders that need IDs; clear() empties
     * it.
     */
    private JSONObject getTicketObj = new JSONObject();
    /**
     * Code reader opened in newResultData for scan payments; any previous instance is closed
     * before a new one is made, and onDestroy closes the last one.
     */
    private IReadcar mIReadcar;
    /**
     * Scratch value reused by sendShow_money and formatMoneyDoubleValue for two-decimal rounding;
     * nothing reads it between calls.
     */
    BigDecimal bigDecimal;
    /**
     * type, idcard and vcode keep the last annual-card result from onActivityResult so the
     * AnnualCardPopupWindow callback can still place the order with them after the user picks a
     * ticket.
     */
    private String type;
    private String idcard;
    /**
     * Screen title from the intent, shown in the header and copied into the OrderInfo and one-card
     * receipts that are printed.
     */
    private String title;
    /**
     * Printer chosen by PrinterFactory for this device; its results come back through onresult as
     * HandleResultType.Printer.
     */
    private IPrinter mIPrinter;
    /**
     * Plain order number set by resultData and by the annual-card, one-card and park-card results;
     * TCP validation, order status lookup and the external payment app all read it.
     */
    private String ordernum;
    private String vcode;
    /**
     * Payment code that drives the branches in newResultData, resultData, onresult and
     * resultOrderInfo. Buttons set "1", "2", "10" (scanned code), "3" (cash), "11" (POS) and "12"
     * (custom button); card flows set "6", "7", "8" and "9". getTickets() overwrites it with "5",
     * so any flow that calls getTickets must set its own code afterwards.
     */
    private String payType = "";
    /**
     * Dialog built fresh by DioHandler for each annual-card result that lists remaining counts.
     */
    private MDialog mDialog;
    /**
     * Main message dialog; sendDialog and sendMessage reach it through handlers so they can be
     * called off the main thread.
     */
    private PDialog dialog;
    /**
     * Current ticket list. Each TicketInfo's num string is the chosen quantity and additional
     * tickets hang off getAdditionalTickets(); most checks treat a null or empty list as nothing
     * chosen.
     */
    private List<TicketInfo> mTicketinfo;
    /**
     * p_type of the first ticket in the list, passed with every online payment request built in
     * pay().
     */
    private String ticket_type;
    /**
     * When true, printerByTCP skips printing once, hides the loading dialog and resets the flag.
     */
    private boolean isPrinter = false;
    /**
     * Reset to "0" by every button click and after one-card results. Values starting with "AIO"
     * are split into card number or id code in newResultData and resultData before the card
     * payment is sent.
     */
    private String oneCard = "0"; //一卡通卡号
    /**
     * Trade id from newResultData; pay(), the offline quick pay, the payment logs and searchOrder
     * all use it, so they only apply after a trade-mode submit has returned.
     */
    private String tradeId;
    /**
     * These three are filled in resultOneCardInfo and copied into the OrderInfo printed by
     * printerByTCP: all three for payType "7", only the deposit for "9".
     */
    private int remain; //一卡通账户余额(消费前)-没有为0
    private int giftAmount; //一卡通账户送金卡号(消费前)-没有为0
    private float sumDepositMoney; //押金金额-没有为0
    /**
     * Cleared at the start of every getOrderData and set in newResultData for payType "7";
     * resultOneCardInfo sends it for verification when the returned order number starts with
     * "CMB-".
     */
    ConsolidatedPaymentInfo consolidatedPaymentInfo;
    /**
     * Product type from the intent: "H" turns on performance rounds and the round_id check before
     * submit, and "A" allows coupons when the setting is on.
     */
    private String ptype;
    /**
     * Detail popup for one ticket, created in getTicketDetailSuccess after the adapter's item
     * click requests the detail.
     */
    private TicketDetailPopupWindow ticketDetailPopupWindow;
    /**
     * Passed to the order builder; -1 by default, set to 2 only by submitHandCardPay, and reset by
     * every button click and custom payment.
     */
    int cardType = -1;
    /**
     * Gate for the printer "400" result: onresult shows the reprint prompt only while this is true
     * and then clears it, so one prompt appears per order until a new submit or annual-card click
     * sets it again.
     */
    private boolean cansendMessage = true;
    /**
     * Popup from yearCardIDInfoSuccess that lets the user pick which ticket to buy with the annual
     * card.
     */
    private AnnualCardPopupWindow annualCardPopupWindow;
    /**
     * ID collection popup, created once by initIDCardBrushDialog and reloaded afterwards; NFC ID
     * reads are forwarded to it only while it is showing.
     */
    private IdCardPopView idCardPopView;
    /**
     * Flat list of rows where each TICKET_TITLE row is followed by that ticket's ID_CARD_NUM rows.
     * fetchAllData relies on this layout when it takes subList(i, i + num + 1) after a title row.
     */
    private List<MultipleItemBean> idCardAdapterList = new ArrayList<>();
    /**
     * Shared exchange-voucher holder; operateTicketInfo creates it when any ticket needs voucher
     * entry and sets it to null otherwise.
     */
    private IDBean idBean;
    /**
     * An order that needs IDs can only be submitted when validNum equals totalNum; getOrderData
     * and checkTelOrIdCard both stop with the input_id message otherwise.
     */
    private int validNum = 0;   //已保存的身份证个数
    private int totalNum = 0;   // 总共要保存的身份证个数
    /**
     * ID list returned by the popup; in the non-trade path getIdcard turns it into the idcard
     * argument of the submit DTO.
     */
    private List<IDBean> allIdCard = new ArrayList<>();
    /**
     * Ticket ids whose voucher data goes into getTicketObj; operateTicketInfo rebuilds it on every
     * pass and may add the same F ticket id more than once.
     */
    private List<String> takeTicketIdList = new ArrayList<>();
    /**
     * ID array from the popup, sent only with trade-mode orders.
     */
    private JSONArray mIdCardArray = new JSONArray();
    /**
     * Age calculation type from the AGETYPE extra (default 1), copied into every TicketInfo and
     * into each new IDBean.
     */
    int calcAgeType;
    /**
     * Round of the chosen performance; getOrderData refuses "H" orders while it is empty, and
     * clearData empties it.
     */
    private String round_id;
    /**
     * Set from the clicked custom button in onCustomPayOrder and sent as setSorceT by
     * getTradePayInfo for channel "12".
     */
    private int secondPayChannel;//自定义类型支付id
    /**
     * Venue of the chosen round, sent next to round_id and written into "H" tickets by
     * sendShow_money.
     */
    private String venus_id;
    /**
     * Last performance response; getPerformList reads its rounds whenever the spinner selection
     * changes.
     */
    private PerformInfos performData;
    /**
     * Tag for the file log entries written around ordering, scanning and printing.
     */
    String TAG = "buy";

    /**
     * Injects the presenter and other dependencies; mPresenter is used from initView onward.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.llOneCard)
    LinearLayout llOneCard;
    @BindView(R.id.llPayAll)
    LinearLayout llPayAll;
    @BindView(R.id.rvTicketList)
    RecyclerView rvTicketList;
    @BindView(R.id.llDetails)
    LinearLayout llDetails;
    @BindView(R.id.llHandCard)
    LinearLayout llHandCard;
    @BindView(R.id.llTheTiming)
    LinearLayout llTheTiming;
    @BindView(R.id.llUnionPay)
    LinearLayout llUnionPay;
    @BindView(R.id.llPosPay)
    LinearLayout llPosPay;
    @BindView(R.id.llYearCard)
    LinearLayout llYearCard;
    @BindView(R.id.llPerformTime)
    LinearLayout llPerformTime;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llCouponsBuy)
    LinearLayout llCouponsBuy;
    @BindView(R.id.rvPayList)
    RecyclerView rvPayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Every click resets oneCard, payType and cardType first so a code or card left over from an
     * earlier attempt cannot reach the next order.
     */
    @OnClick({R.id.llYearCard, R.id.llBack, R.id.llWeChat, R.id.llAliPay, R.id.llCash, R.id.llIDInfo, R.id.llHandCard, R.id.llOneCard,
            R.id.llTimeLabel, R.id.llTheTiming, R.id.llUnionPay, R.id.llPosPay})
    public void onViewClicked(View view) {
        // Repeated taps on the same view within the AntiShake window are dropped with a toast.
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        oneCard = "0";
        payType = "";
        cardType = -1;
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llTimeLabel:
                mDataUtile.showLimit();
                break;
            case R.id.llIDInfo:
                showIdDialog();
                break;
            case R.id.llWeChat:
                // Scan-based payments go through zeroOrderPayTip, which rejects zero totals and
                // zero-priced tickets before submitting.
                payType = "2";
                zeroOrderPayTip();
                break;
            case R.id.llAliPay:
                payType = "1";
                zeroOrderPayTip();
                break;
            case R.id.llUnionPay:
                // payType is set before the coupon check, so a blocked click still leaves "10" in
                // payType until the next click resets it.
                payType = "10";
                // 优惠券支付中，不能调起其他支付
                if (isCanCouponsPay(false)) return;

                zeroOrderPayTip();
                break;
            case R.id.llCash:
                // Cash has no coupon check; CashPay sets its own payType and shows the discounted
                // amount when a coupon is applied.
                CashPay();
                break;
            case R.id.llHandCard:
                // 优惠券支付中，不能调起其他支付
                if (isCanCouponsPay(false)) return;

                handCardPay();
                break;
            case R.id.llOneCard:
                // The I6310C/I900S scanner receiver is removed before the card flows so a scan
                // broadcast cannot reach pay() while a card screen is open.
                unregisterReceiverScan();
                // 优惠券支付中，不能调起其他支付
                if (isCanCouponsPay(false)) return;

                // A deposit with more than one ticket type selected cannot go to one-card payment.
                if (!StringUtils.isNullOrEmpty(binding.getDeposit()) && haveMultiChoose()) {
                    dialog.setMessage(getString(R.string.not_support_deposit));
                    return;
                }
                oneCardPay();
                break;
            case R.id.llTheTiming:
                unregisterReceiverScan();
                // 优惠券支付中，不能调起其他支付
                if (isCanCouponsPay(false)) return;

                theTimingPay();
                break;
            case R.id.llYearCard:
                unregisterReceiverScan();
                // 优惠券支付中，不能调起其他支付
                if (isCanCouponsPay(false)) return;

                // Re-arms the printer reprint prompt for the annual-card flow, which does not pass
                // through SubTicketInfomation.
                cansendMessage = true;
                getCardPayInfo();
                break;
            case R.id.llPosPay:
                // POS payments are blocked during coupon use; posPay keeps the "11" set here
                // because it does not call getTickets.
                payType = "11";
                // 优惠券支付中，不能调起其他支付
                if (isCanCouponsPay(false)) return;

                posPay();
                break;
        }
    }

    /**
     * 优惠券支付中,不能调起其他支付
     *
     * @param isDealWithAll 是否处理全部
     */
    private boolean isCanCouponsPay(boolean isDealWithAll) {
        // 优惠券支付中，不能调起其他支付
        if (!isDealWithAll && binding.getShowCouponsHint()) {
            // Returns true when the click must be blocked. Every caller passes false, so in
            // practice a showing coupon hint alone blocks the payment.
            showToast(getString(R.string.coupons_buy_pay_tip));
            return true;
        }
        return false;
    }

    private void initTime() {
        // Seeds the buy date binding and creates the date-picker helper whose callback is setTime.
        binding.setBuytime(DateUtils.getCurrentYearMonth());
        mDataUtile = new DataUtile(SaleTicketActivity.this, "");
        mDataUtile.setCallBack(this);

    }

    @Override
    public void setTime(String time) {
        // Called back by DataUtile with the picked date; the list is reloaded for page 1 and
        // initTicketInfo hides the loading dialog when it arrives.
        binding.setBuytime(time);
        showLoadingDialog();
        initTicket(1);
    }

    private void initView() {
        // Without a login nothing below runs, so the ticket list, printer and dialogs stay unset.
        if (!checkLogin())
            return;

        llSearch.setVisibility(View.GONE);
        llDetails.setVisibility(View.GONE);
        // Accounts with mtype "1" never see cash or POS buttons, whatever the settings say.
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null &&
                Global._CurrentUserInfo.getLoginAndroidResult().getMtype() != null &&
                "1".equals(Global._CurrentUserInfo.getLoginAndroidResult().getMtype())) {
            binding.setIsxianjin(false);//屏蔽
            binding.setPosPay(false);
        } else {
            binding.setIsxianjin(Global._SystemSetting.isEnableXianjinPay());
            binding.setPosPay(Global._SystemSetting.isEnablePosPay());
        }
        binding.setTerminalSettingInfo(Global._SystemSetting);

        // The external payment app button is only offered on the LKLV8 and LDA8 models.
        if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8 || Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            binding.setShowlkl(Global._SystemSetting.isEnablelakalaPay());
        } else
            binding.setShowlkl(false);

        rvTicketList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Intent extras that scope every request on this screen; lid and calcAgeType are copied
        // into each loaded ticket by updateTicketLidInfo.
        title = getIntent().getStringExtra("TITLE");
        salerid = getIntent().getStringExtra("SALERID");
        sapply = getIntent().getStringExtra("SAPPLY");
        terminal = getIntent().getStringExtra("TERMINAL");
        lid = getIntent().getStringExtra("LID");         // 录入字段
        ptype = getIntent().getStringExtra("PTYPE");
        calcAgeType = getIntent().getIntExtra("AGETYPE", 1);
        binding.setTitle(title);
        binding.setLabelName(getString(R.string.help_info));
        binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");
        binding.setTel("");
        // Performance products show the round picker; the round list is loaded after the tickets
        // arrive.
        if ("H".equals(ptype)) {
            tvPlayTime.setText(getString(R.string.performDate));
            llPerformTime.setVisibility(View.VISIBLE);
        }

        dialog = new PDialog(this);
        // Sets the total and deposit bindings to their empty state; tag 1 skips the adapter, which
        // does not exist yet.
        sendShow_money(0, 0, 1, "");
        mIPrinter = PrinterFactory.getPrinterInstance(SaleTicketActivity.this, this);
        initTime();
        showLoadingDialog();  //打开数据加载进度;
        // An empty or "0" terminal from the intent falls back to the configured sub-terminal.
        if (terminal.isEmpty() || terminal.equals("0")) {
            terminal = Global._SystemSetting.getSubTerminal();
        }
        // NFC ID reading is only set up when ID collection at sale is enabled.
        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            isStartYzNfc = false;
            initNfcReadCard();
        }
        initTicket(1);

        // S1000 and HMPOS4 run a background ID-card service; it is stopped before each print and
        // started again when a printer result arrives.
        if (Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)
            startSDService();
        refreshTicket();
        initTextToSpeech();

        // Coupons are offered only for ptype "A" with the setting on; the hint always starts
        // hidden.
        if ("A".equals(ptype) && Global._SystemSetting.isEnableCouponsBuy()) {
            binding.setShowCoupons(true); // 优惠券
            binding.setShowCouponsHint(false);
        } else {
            binding.setShowCoupons(false); // 优惠券
            binding.setShowCouponsHint(false);
        }
        QueryOrderPrintManage.getInstance().setBaseEidFragmentActivity(this);
        // 获取支付开关
        onShowPay();
    }

    private void initTicketInfo(TicketInformation ticketInformation) {
        // The chosen date is saved globally before the list is checked, so it persists even when
        // no tickets come back.
        Global.buySelectTime = binding.getBuytime();//保存选择的日期
        mTicketinfo = new ArrayList<>();
        // An empty response leaves mTicketinfo as an empty list, so haveChoose and the other
        // checks see nothing selected.
        if (ticketInformation == null || ticketInformation.getList() == null || ticketInformation.getList().isEmpty()) {
            hideLoadingDialog();
            sendDialog(getString(R.string.no_get_ticketinfo));
            return;
        }
        mTicketinfo = ticketInformation.getList();
        // Lid and age type are copied in and time slices preselected before the adapter is built,
        // so the first rendering already shows them.
        updateTicketLidInfo();
        initSelect();
        hideLoadingDialog();
        adapter = new TicketAdapter(this, mTicketinfo, this, true, new TicketAdapter.OnItemClickListener() {
            @Override
            public void onSureClick(String tid) {
                mPresenter.getTicketDetail(tid, Global._CurrentUserInfo.getUserName(), Global.userToken);
            }
        }, sapply, binding.getBuytime());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first ticket's type is used for all online payments of this list.
                ticket_type = mTicketinfo.get(0).getP_type();
                rvTicketList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
        // 演出时间
        loadPerformInfo();
    }

    /**
     * 更新门票信息的录入字段和年龄类型
     */
    private void updateTicketLidInfo() {
        // Writes the intent's lid and calcAgeType onto every ticket; null entries are skipped.
        if (mTicketinfo == null || mTicketinfo.isEmpty())
            return;

        for (TicketInfo ticketInfo : mTicketinfo) {
            if (ticketInfo == null)
                continue;

            ticketInfo.setLid(lid);
            ticketInfo.setCalcAgeType(calcAgeType);
        }
    }

    @Override
    protected void onDestroy() {
        // Receivers are unregistered under the same model checks used when they were registered.
        // Each unregister sits in its own try because unregisterReceiver throws for a receiver
        // that was never registered.
        try {
            if (mIReadcar != null) {
                mIReadcar.close();
            }
            stopSDService();

            if (Global._PhoneModelType == Enums.PhoneModelType.L2 && receiver != null) {
                try {
                    unregisterReceiver(receiver);
                } catch (Exception e) {
                    L.e(e);
                }
            }

            if (Global._PhoneModelType == Enums.PhoneModelType.NLS && mReceiver != null) {
                try {
                    unregisterReceiver(mReceiver);
                } catch (Exception e) {
                    L.e(e);
                }
            }

            // Only the PrinterSouthAdapter printer needs an explicit destroy.
            if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter)
                ((PrinterSouthAdapter) mIPrinter).destroyPrint();

            unregisterReceiverScan();

            QueryOrderPrintManage.getInstance().onDestroy();

            // Dismisses the ID popup so it does not outlive the activity window.
            if (idCardPopView != null)
                idCardPopView.popDismiss();
        } catch (Exception e) {
            L.e(e);
        }
        // Speech shutdown has its own try so an earlier failure in this method still releases the
        // TextToSpeech engine.
        try {
            if (mTts != null)
                mTts.shutdown();
        } catch (Exception e) {
            L.e(e);
        }
        super.onDestroy();
    }

    private void unregisterReceiverScan() {
        // Only I6310C and I900S register the scanner receiver for payment, so only they unregister
        // here; a second call throws and is logged.
        try {
            //扫码枪广播注销
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }


    //现金支付
    public void CashPay() {
        // Cash needs at least one selected main ticket.
        if (!haveChoose()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        // Set after haveChoose because CashPay can also be reached without a preceding reset of
        // payType.
        payType = "3";
        //是否开启现金支付确认
        if (Global._SystemSetting.isEnableMoneyPayConfirm()) {
            // The dialog is told whether a deposit is included, based on the deposit text built by
            // sendShow_money.
            boolean isShowDeposit = false;
            String showDepositValue = binding.getDeposit();
            if (showDepositValue != null && !StringUtils.isNullOrEmpty(showDepositValue)) {
                isShowDeposit = true;
            }
            String sumPrice = binding.getAll();
            // 优惠券支付提示用优惠后的价格
            if (binding.getShowCouponsHint() && CouponsActivity.couponsCalculateMoneyInfo != null) {
                sumPrice = binding.getCouponsActualPayment();
            }
            CashConfirmDialog dialog = new CashConfirmDialog(this, sumPrice, isShowDeposit, new CashConfirmDialog.ClickEvent() {
                @Override
                public void confirm() {
                    SubTicketInfomation();
                }

                @Override
                public void cancel() {
                    clear();
                }
            });
            // Back is consumed so the dialog can only close through confirm, which submits, or
            // cancel, which clears the cart.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //监听返回键
                    return true;
                }
                return false;
            });
            dialog.show();
        } else {
            SubTicketInfomation();
        }
    }


    //POS机支付
    private void posPay() {
        // POS confirmation always appears, unlike cash, and its cancel leaves the cart untouched.
        if (!haveChoose()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }

        CashConfirmDialog dialog = new CashConfirmDialog(this, getString(R.string.posPayTitle), getString(R.string.confirmPosPayMoney), binding.getAll(), new CashConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {
                SubTicketInfomation();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //监听返回键
                return true;
            }
            return false;
        });
        dialog.show();
    }


    //年卡
    private void getCardPayInfo() {
        // getTickets also sets payType to "5". The annual-card screen is started with request 18,
        // and its answer is handled by the resultCode 18 branch of onActivityResult.
        String tickets = getTickets();
        if (tickets == null || tickets.isEmpty()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            return;
        }
        Intent mIntent = new Intent(this, AnnualCardCheckActivity.class);
        if (BaseObdeLor.isUrovoYzfutureIDCard()) {
            mIntent.putExtra("isYzfuture", true);
        } else {
            mIntent.putExtra("isYzfuture", false);
        }
        startActivityForResult(mIntent, 18);
    }

    //手环卡
    public void handCardPay() {
        // Starts hand-card entry with request 19; the card number returns through resultCode 19.
        String tickets = getTickets();
        if (tickets == null || tickets.isEmpty()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            return;
        }
        Intent mIntent = new Intent(this, HandCardPayActivity.class);
        startActivityForResult(mIntent, 19);
    }

    //一卡通
    public void oneCardPay() {
        // One-card entry (request 20) is only opened after the phone and ID checks pass; the card
        // comes back through resultCode 20.
        String tickets = getTickets();
        if (tickets == null || tickets.isEmpty()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            return;
        }
        if (haveMultiChoose() && "K".equals(payType) && !StringUtils.isNullOrEmpty(binding.getDeposit())) {
            hideLoadingDialog();
            sendMessage(getString(R.string.one_card_pay_single_time_product));
            return;
        }
        if (checkTelOrIdCard()) {
            hideLoadingDialog();
            return;
        }
        Intent mIntent = new Intent(this, OneCardPayActivity.class);
        startActivityForResult(mIntent, 20);
    }

    /**
     * Counts selected main tickets and returns false only when exactly one type is selected; with
     * none selected it returns true.
     */
    private boolean haveMultiChoose() {
        int number = 0;
        if (mTicketinfo != null && mTicketinfo.size() > 0) {
            for (TicketInfo ticketInfo : mTicketinfo) {
                if (ticketInfo.getNum() != null && Utils.toInt(ticketInfo.getNum()) > 0)
                    number++;
            }
            if (1 == number) //只有一种
                return false;
            return true;
        }
        return false;
    }

    public void submitHandCardPay(String handCard) {
        // handCard is assigned after the submit call; it is read later in newResultData or
        // resultData when the presenter reports the order.
        payType = "6";//手持卡
        cardType = 2;
        SubTicketInfomation();
        this.handCard = handCard;
    }

    private String handCard;

    //扫码枪YQ码
    private void yq_pay(String scanCode) {
        // Merchant-type accounts ("2" or "3") pay as the supplier of the first ticket, others as
        // themselves; the scanned code goes to parkCardPay and its result to parkCardPaySuccess.
        String tickets = getTickets();
        String member_id = "";
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3"))
            member_id = mTicketinfo.get(0).getSapply_did();
        else
            member_id = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        mPresenter.parkCardPay(member_id, tickets, terminal, Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), scanCode, Global._CurrentUserInfo.getUserName());
    }

    private void analysisYqCard(YqCardInfos cardInfos) {
        //清空列表
        clear();
        initTicket(1);
        YqCardInfo cardInfo = new YqCardInfo();
        cardInfo.setData(cardInfos);
        ordernum = cardInfos.getOrdernum();
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            sendData(ordernum);
        } else {
            stopSDService();
            mIPrinter.printYqCardInfo(cardInfo);
        }
    }

    //一卡通下单
    private void submitOneCardPay(String oneCard) {
        // Submits a payType "7" order with the one-card number; resultData or newResultData then
        // calls oneCardPay.
        payType = "7";//一卡通
        this.oneCard = oneCard;
        SubTicketInfomation();
    }

    //即时卡下单
    private void submitTheTimingCardOrder(String oneCard) {
        // Submits a payType "9" order with the card number; being non-trade, it continues in
        // resultData with theTimingCardPay.
        payType = "9";//即时卡
        this.oneCard = oneCard;
        SubTicketInfomation();
    }

    //即时卡
    public void theTimingPay() {
        // Sets "9" after getTickets, which overwrote payType with "5"; the card returns through
        // resultCode 21.
        String tickets = getTickets();
        if (tickets == null || tickets.isEmpty()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            return;
        }
        payType = "9";
        Intent mIntent = new Intent(this, TheTimingPayActivity.class);
        startActivityForResult(mIntent, 21);
    }

    //获取票信息
    private String getTickets() {
        // Side effect: payType becomes "5" on every call, which is why card flows set their own
        // code after calling it.
        payType = "5";
        return BuyTicketsHandle.getInstance().getTickets(mTicketinfo);
    }

    private String getTickets(String takeTicketType) {
        // A null type is passed on as an empty string.
        if (StringUtils.isNullOrEmpty(takeTicketType)) {
            takeTicketType = "";
        }
        payType = "5";
        return BuyTicketsHandle.getInstance().getTickets(mTicketinfo, takeTicketType);
    }


    //是否选中票
    private boolean haveChoose() {
        // Only main tickets count; selected additional tickets alone do not make haveChoose true.
        boolean havechoose = false;
        if (mTicketinfo != null && mTicketinfo.size() > 0) {
            for (TicketInfo ticketInfo : mTicketinfo) {
                if (ticketInfo.getNum() != null && Utils.toInt(ticketInfo.getNum()) > 0) {
                    havechoose = true;
                    break;
                }
            }
            return havechoose;
        }
        return false;
    }

    //下单接口改版 区分tradeId和ordernum  tradeId读取二维码  ordernum表示纯订单号
    private void SubTicketInfomation() {
        // Arms the reprint prompt for this order before validation and submit.
        cansendMessage = true;

        if (!haveChoose()) {
            sendDialog(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        getOrderData();
    }

    private void zeroOrderPayTip() {
        // Entry for scan-based payments. Checks run in order: selection, phone and ID, list
        // presence, zero total, zero total after coupon, and zero price on any selected main or
        // additional ticket. Each failure shows its own message and stops.
        cansendMessage = true;
        if (!haveChoose()) {
            sendDialog(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        if (checkTelOrIdCard()) {
            return;
        }
        if (mTicketinfo == null) {
            sendDialog(getString(R.string.no_get_ticketinfo));
            return;
        }
        // The total text comes from sendShow_money, which formats a float, so a zero total appears
        // as "0.0"; the other spellings cover values set elsewhere.
        if ("0.0".equals(binding.getAll()) || "0.00".equals(binding.getAll()) || "0".equals(binding.getAll())) {
            sendDialog(getString(R.string.order_zero_pay));
            return;
        }

        // 优惠券支付提示用优惠后的价格
        if (binding.getShowCouponsHint() && CouponsActivity.couponsCalculateMoneyInfo != null) {
            // 优惠券支付时
            if ("0.0".equals(binding.getCouponsActualPayment()) ||
                    "0.00".equals(binding.getCouponsActualPayment()) ||
                    "0".equals(binding.getCouponsActualPayment())) {
                sendDialog(getString(R.string.coupons_order_actual_zero_pay));
                return;
            }
        }

        // A selected ticket priced zero cannot be paid this way; the message sends the operator to
        // another payment method.
        for (TicketInfo info : mTicketinfo) {
            if (info == null)
                continue;

            if (info.getNum() != null && Utils.toInt(info.getNum()) > 0) {
                if ((0.0f == info.getTprice() || 0.0 == info.getTprice() || 0.0 == info.getTprice())) {
                    sendDialog(getString(R.string.order_zero_other_pay));
                    return;
                }
            }
            // 查找关联的票
            if (1 == info.getEnableDeputyTicket() && info.getAdditionalTickets() != null && !info.getAdditionalTickets().isEmpty()) {
                for (TicketInfo addTicketinfo : info.getAdditionalTickets()) {
                    if (addTicketinfo.getNum() == null || addTicketinfo.getNum().isEmpty() || addTicketinfo.getNum() == null) {
                        continue;
                    }
                    if (Utils.toInt(addTicketinfo.getNum()) > 0) {
                        if ((0.0f == addTicketinfo.getTprice() || 0.0 == addTicketinfo.getTprice() || 0.0 == addTicketinfo.getTprice())) {
                            sendDialog(getString(R.string.order_zero_other_pay));
                            return;
                        }
                    }
                }
            }
        }
        SubTicketInfomation();
    }

    //提交订单
    private void getOrderData() {
        // Hides the loading dialog first so a validation failure leaves no spinner showing.
        hideLoadingDialog();
        if (checkTelOrIdCard()) {
            return;
        }
        if (mTicketinfo == null) {
            sendDialog(getString(R.string.no_get_ticketinfo));
            return;
        }

        // Performance orders need a round chosen in the spinner.
        if ("H".equals(ptype) && StringUtils.isNullOrEmpty(round_id)) {
            sendDialog(getString(R.string.no_ticket_round_info));
            return;
        }
        // Cleared so a one-card result cannot verify against the trade of an earlier order.
        consolidatedPaymentInfo = null;
        if (isNeedID()) {
            if (Global._SystemSetting.isEnableSellTicketIDCard()) {
                // Every required ID must be collected before submit.
                if (validNum != totalNum) {
                    sendDialog(getString(R.string.input_id));
                    return;
                }
                // Trade orders carry the popup's ID array and voucher object; plain orders carry
                // the ID string from getIdcard instead.
                Boolean bool = isTrade();
                BuyTicketOrderSubmitInfoDTO submitInfoDTO;
                if (bool) {
                    submitInfoDTO = BuyTicketsHandle.getInstance().buildBuyTicketOrderSubmitInfo(this, mTicketinfo, binding.getTel(),
                            "", "", sapply, binding.getBuytime(), oneCard, terminal, payType, lid, bool,
                            mIdCardArray, getTicketObj, cardType);
                } else {
                    submitInfoDTO = BuyTicketsHandle.getInstance().buildBuyTicketOrderSubmitInfo(this, mTicketinfo, binding.getTel(),
                            "", getIdcard(allIdCard), sapply, binding.getBuytime(), oneCard, terminal, payType, lid, bool,
                            null, null, cardType);
                }
                // 处理round_id和venus_id
                buildRoundIdAndVenusId(submitInfoDTO);

                // A non-empty message from the builder means it rejected the input, and nothing is
                // submitted.
                if (StringUtils.isNullOrEmpty(submitInfoDTO.getMsg())) {
                    showLoadingDialog();
                    // 优惠券支付提示
                    if (binding.getShowCouponsHint() && CouponsActivity.couponsCalculateMoneyInfo != null) {
                        submitInfoDTO.setTicketList(JSON.toJSONString(CouponsActivity.couponsCalculateMoneyInfo.getTicketList()));
                    }
                    mPresenter.submitOrder(submitInfoDTO, bool);
                } else {
                    sendDialog(submitInfoDTO.getMsg());
                }
            } else {
                sendDialog(getString(R.string.open_id_msg));
            }
        } else {
            // Same submit without ID data when no selected ticket needs an ID.
            Boolean bool = isTrade();
            BuyTicketOrderSubmitInfoDTO submitInfoDTO = BuyTicketsHandle.getInstance().buildBuyTicketOrderSubmitInfo(this, mTicketinfo, binding.getTel(),
                    "", "", sapply, binding.getBuytime(), oneCard, terminal, payType, lid, bool, null, null, cardType);
            // 处理round_id和venus_id
            buildRoundIdAndVenusId(submitInfoDTO);

            if (StringUtils.isNullOrEmpty(submitInfoDTO.getMsg())) {
                showLoadingDialog();
                // 优惠券支付提示
                if (binding.getShowCouponsHint() && CouponsActivity.couponsCalculateMoneyInfo != null) {
                    submitInfoDTO.setTicketList(JSON.toJSONString(CouponsActivity.couponsCalculateMoneyInfo.getTicketList()));
                }
                mPresenter.submitOrder(submitInfoDTO, bool);
            } else {
                sendDialog(submitInfoDTO.getMsg());
            }
        }

    }

    /**
     * 处理round_id和venus_id
     *
     * @param submitInfoDTO 订单下订信息
     */
    private void buildRoundIdAndVenusId(BuyTicketOrderSubmitInfoDTO submitInfoDTO) {
        // Only performance products carry round and venue. Trade orders get one round_id and
        // venus_id entry per ticket entry, so three entries give [r, r, r]; plain orders get
        // single values.
        if (!"H".equals(ptype)) {
            return;
        }

        if (submitInfoDTO == null) {
            return;
        }

        if (isTrade() && submitInfoDTO.getTicketsInfo() != null && !submitInfoDTO.getTicketsInfo().isEmpty()) {
            // 构造归集订单下单数量
            JSONArray round_id_array = new JSONArray();
            JSONArray venus_id_array = new JSONArray();
            for (int index = 0; index < submitInfoDTO.getTicketsInfo().size(); index++) {
                round_id_array.add(round_id);
                venus_id_array.add(venus_id);
            }
            submitInfoDTO.setRoundID(round_id_array);
            submitInfoDTO.setVenusId(venus_id_array);
        } else {
            submitInfoDTO.setRoundID(round_id);
            submitInfoDTO.setVenusId(venus_id);
        }
    }

    private void getCardMessage(String idcard, String type, String vcode) {
        // Builds the ticket id list for the annual-card lookup from the getTickets string: the
        // first comma field of each "|" part joined with "-". For example "101,2|205,1" becomes
        // "101-205". getTickets is called twice, and each call sets payType to "5".
        showLoadingDialog();
        String tickets = getTickets();
        String ticketIds;
        if (tickets.contains("|")) {
            StringBuilder stringBuilder = new StringBuilder();
            String[] mStrings = tickets.split("\\|");
            for (int i = 0; i < mStrings.length; i++) {
                stringBuilder.append(mStrings[i].split(",")[0]);
                if (i == mStrings.length - 1) {
                    stringBuilder.append("");
                } else {
                    stringBuilder.append("-");
                }
            }
            ticketIds = stringBuilder.toString();
        } else {
            ticketIds = tickets.split(",")[0];
        }
        // Falls back to the login result's user name when the current user has none.
        String buyerId = Global._CurrentUserInfo.getUserName();
        if (buyerId == null) buyerId = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        YearCardDTO yearCardDTO = BuyTicketsHandle.getInstance().buildYearCardIDInfo(idcard, type, vcode, ticketIds, buyerId, getTickets());
        yearCardDTO.setLids(lid);
        mPresenter.yearCardIDInfo(yearCardDTO);
    }

    private void SubCardInfo(String idcard, String type, String vcode) {
        // Places the annual-card order directly for every selected ticket, without the
        // ticket-choice popup.
        showLoadingDialog();
        String buyerId = Global._CurrentUserInfo.getUserName();
        if (buyerId == null) buyerId = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        String tickets = getTickets();
        YearCardDTO yearCardDTO = BuyTicketsHandle.getInstance().buildYearCardOrder(idcard, type, vcode, terminal, tickets, buyerId);
        yearCardDTO.setLids(lid);
        mPresenter.yearCardSubmitOrder(yearCardDTO);
    }

    private void SubCardInfo(String idcard, String type, String vcode, String selectTicket) {
        // Same order limited by the ticket choice from AnnualCardPopupWindow.
        showLoadingDialog();
        String buyerId = Global._CurrentUserInfo.getUserName();
        if (buyerId == null) buyerId = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
        String tickets = getTickets(selectTicket);
        YearCardDTO yearCardDTO = BuyTicketsHandle.getInstance().buildYearCardOrder(idcard, type, vcode, terminal, tickets, buyerId);
        yearCardDTO.setLids(lid);
        mPresenter.yearCardSubmitOrder(yearCardDTO);
    }

    /**
     * 年卡输入返回
     *
     * @param cardInfo
     * @param isAnnualShow
     * @param annualInfo
     */
    private void resultCardInfo(Carddatainfo cardInfo, Boolean isAnnualShow, String annualInfo) {
        // A missing result is spoken and shown. Otherwise the voice lookup runs, and both its
        // success and fail callbacks go on to showResultCardInfo.
        hideLoadingDialog();
        if (cardInfo == null) {
            String info = App.getInstance().getString(R.string.annual_card_not_result_data);
            textToSpeech(info);
            showErrorMsg(info);
            return;
        }
        ordernum = cardInfo.getOrdernum();
        // 增加获取语音日志
        mPresenter.getPrintVoiceByOrdernum(ordernum, cardInfo);
    }

    /**
     * 年卡输入-打印单开始
     *
     * @param cardInfo
     * @param isAnnualShow
     * @param annualInfo
     */
    private void showResultCardInfo(Carddatainfo cardInfo, Boolean isAnnualShow, String annualInfo) {
        // With isAnnualShow, each remaining line is padded so title and count fill 30 columns as
        // measured by Utils.getLength: a title of length 10 and count "3" get 19 spaces; a
        // negative count adds none. DioHandler then shows the dialog.
        if (isAnnualShow) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            StringBuilder info = new StringBuilder();
            for (int i = 0; i < cardInfo.getRemain().size(); i++) {
                info.append(cardInfo.getRemain().get(i).getTitle());
                int count = 30 - Utils.getLength(cardInfo.getRemain().get(i).getTitle()) - Utils.getLength(String.valueOf(cardInfo.getRemain().get(i).getLeft()));
                for (int j = 0; j < count; j++) {
                    info.append(" ");
                }
                info.append("" + this.getString(R.string.today_let_count) + cardInfo.getRemain().get(i).getLeft() + "\n");
            }
            bundle.putString("value", annualInfo);
            bundle.putString("value2", info.toString());
            msg.setData(bundle);
            DioHandler.sendMessage(msg);
        } else {
            // Otherwise the card order is printed; the SMS is requested only when both the phone
            // and SMS settings are on.
            ordernum = cardInfo.getOrdernum();
            CardPayInfo cardPayInfo = new CardPayInfo();
            cardPayInfo.setData(cardInfo);
            //这个判断不能在底层判断 需要在业务层作判断是否需要发送验证码
            if (Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS())
                mPresenter.sendSmsToAndroid(ordernum);
            // The ID service is stopped before printing; onresult starts it again when the printer
            // result arrives.
            stopSDService();
            mIPrinter.printCardPay(cardPayInfo);
        }
    }

    /**
     * An empty voice list falls back to the fail path. Otherwise only entries of this order are
     * spoken, using the voice title when present and the ticket title when not.
     */
    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> data, String ordernumNew, Carddatainfo cardInfo) {
        if (data == null || data.isEmpty()) {
            getPrintVoiceByOrdernumFail(ordernumNew, cardInfo);
            return;
        }
        if (cardInfo != null) {
            cardInfo.setTicketRename(data);
        }
        // 是否启用小票语音播报
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            for (TicketRename ticketRename : data) {
                if (ticketRename == null)
                    continue;

                if (ordernumNew.equals(ticketRename.getOrdernum())) {
                    if (!StringUtils.isNullOrEmpty(ticketRename.getVoiceTitle())) {// 播放标题
                        textToSpeech(ticketRename.getVoiceTitle());
                    } else if (!StringUtils.isNullOrEmpty(ticketRename.getTicketTitle())) {// 播放票名称
                        textToSpeech(ticketRename.getTicketTitle());
                    }
                }
            }

        }
        // 年卡输入-打印单开始
        showResultCardInfo(cardInfo, cardInfo.isAnnualShow(), cardInfo.getAnnualInfo());
    }

    /**
     * Speaks the first print title when speech is on, then prints as on success.
     */
    @Override
    public void getPrintVoiceByOrdernumFail(String ordernumNew, Carddatainfo cardInfo) {
        // 是否启用小票语音播报
        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech() && cardInfo != null && cardInfo.getPri() != null && cardInfo.getPri().size() > 0 && cardInfo.getPri().get(0).getTitle() != null) {
            textToSpeech(cardInfo.getPri().get(0).getTitle());
        }
        // 年卡输入-打印单开始
        showResultCardInfo(cardInfo, cardInfo.isAnnualShow(), cardInfo.getAnnualInfo());
    }

    /**
     * The popup's confirm places the order with the idcard, type and vcode saved in
     * onActivityResult and clears the cart; cancel clears only when the popup passes flag 1.
     */
    private void showIdCardMessage(YearCardInfo yearCardInfo) {
        annualCardPopupWindow = new AnnualCardPopupWindow(this, rlShop, yearCardInfo.getMember(), yearCardInfo.getList()
                , yearCardInfo.getProduct(), new AnnualCardPopupWindow.OnItemClickListener() {
            @Override
            public void onSureClick(String selectTicketID) {
                SubCardInfo(idcard, type, vcode, selectTicketID);
                clear();
            }

            @Override
            public void onCancelClick(int cancelFlag) {
                if (1 == cancelFlag) {
                    clear();
                }
            }
        });
        annualCardPopupWindow.showPopup();
        hideLoadingDialog();
    }

    /**
     * Posts to uiHandler so the message dialog is always updated on the handler's thread.
     */
    @Override
    public void sendDialog(Object msg) {
        Message message = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        message.obj = msg;
        message.sendToTarget();
    }


    /**
     * NFC reads are ignored unless the ID popup is showing.
     */
    @Override
    public void onNfcReadIdCard(String idCardNum, String name, int nfcState) {
        if (idCardPopView != null && idCardPopView.isShowing())
            idCardPopView.onIdCardResult(idCardNum, name, nfcState);
    }

    /**
     * Recomputes everything from mTicketinfo and ignores the money, num and timing arguments.
     * Example: main 50.0 × 2 plus additional 10.0 × 1 gives 110.0, stored as "110.0". A "K" ticket
     * with depositYun 20 × 2 adds 40 to the total and yields the deposit text with "40.0".
     */
    @Override
    public void sendShow_money(float money, int num, int tag, String timing) {
        if (isFinishing())
            return;

        if (tag == 0) {
            adapter.notifyDataSetChanged();
        }
        String depositMsg;
        float price = 0.0f;
        float depositPrice = 0;
        // Reset each pass; it becomes true only when a selected "K" ticket has a non-zero deposit.
        isTimeProduct = false;
        if (mTicketinfo != null && !mTicketinfo.isEmpty()) {
            for (TicketInfo info : mTicketinfo) {
                if (!"0".equals(info.getNum())) {
                    int mnum = Integer.valueOf(info.getNum());
                    price += info.getTprice() * Float.parseFloat(info.getNum());
                    if ("K".equals(info.getP_type()) && info.getTimeTicketCardData() != null && info.getTimeTicketCardData().getDeposit() != 0) {
                        depositPrice += info.getTimeTicketCardData().getDepositYun() * Float.parseFloat(info.getNum());
                        isTimeProduct = true;
                    }

                    // Selected performance tickets carry the current round and venue.
                    if ("H".equals(info.getP_type())) {
                        info.setVenusId(venus_id);
                        info.setRoundId(round_id);
                    }
                }
                if (info.getAdditionalTickets() == null || info.getAdditionalTickets().isEmpty())
                    continue;

                // Additional tickets add to the price even when their main ticket is not selected.
                for (TicketInfo addInfo : info.getAdditionalTickets()) {
                    if (!"0".equals(addInfo.getNum())) {
                        int mnum = Integer.valueOf(addInfo.getNum());
                        price += addInfo.getTprice() * Float.parseFloat(addInfo.getNum());
                    }
                }
            }

        }
        if (isTimeProduct) {//计时产品
            // BigDecimal from a float is rounded half-up to two places and back to float, so the
            // text drops trailing zeros, as in "110.0".
            bigDecimal = new BigDecimal(price + depositPrice);
            String totalPrice = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
            if (depositPrice > 0) {
                bigDecimal = new BigDecimal(depositPrice);
                float dp = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                depositMsg = String.format(App.getInstance().getString(R.string.parktime_with_deposit_yun), String.valueOf(dp));
            }
            else
                depositMsg = "";
            binding.setAll(totalPrice);
            binding.setDeposit(depositMsg);
        } else {
            bigDecimal = new BigDecimal(price);
            String totalPrice = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
            binding.setAll(totalPrice);
            binding.setDeposit("");
        }

        // Any quantity change removes an applied coupon, because the discount was calculated for
        // the old cart.
        if (binding.getShowCouponsHint()) {
            clearCoupons();
        }
        // Posted to rlShop so the ID popup rebuild and the collected-count text run after the
        // current layout pass.
        rlShop.post(new Runnable() {
            @Override
            public void run() {
                initIDCardBrushDialog();
                binding.setIdCardMsg(getString(R.string.have_been_collected) + validNum + " /" + totalNum);
            }
        });
    }

    /**
     * True when the cart holds a timed product with deposit; reset on every sendShow_money.
     */
    boolean isTimeProduct = false;

    /**
     * TCP validation replies are passed to onresult as SocketValidate.
     */
    @Override
    public void onTcpResult(RecvData recvData) {
        if (isFinishing())
            return;

        if (recvData == null) {
            showToast("验证返回数据为空");
            return;
        }
        onresult(HandleResultType.SocketValidate, recvData.getCmd(), recvData.getRecvContext());
    }

    /**
     * Single dispatcher for service, reader, printer and TCP results, ignored once finishing.
     * Reader code "200" pays with the scanned code: yq_pay for payType "8", pay() otherwise.
     */
    @Override
    public void onresult(HandleResultType handleResultType, String cmd, String resultData) {
        if (isFinishing())
            return;

        hideLoadingDialog();
        L.i("下单返回 ", "cmd>" + cmd + " , " + resultData);
        if (handleResultType == HandleResultType.PFTService) {
            if (cmd.equals("110")) {//成功 连接成功
                sendMessage(resultData);
            }
        } else if (handleResultType == HandleResultType.Readcard) {
            if (cmd.equals("200")) {//成功 连接成功
                if (payType.equals("8")) {
                    yq_pay(resultData);
                } else {
                    pay(resultData);
                }
            }
        } else if (handleResultType == HandleResultType.Printer) {
            // Any printer result first restarts the ID service stopped before printing.
            startSDService();
            if (cmd.equals("200")) {//连接成功
                hideLoadingDialog();//关闭数据加载进度;
            } else if (cmd.equals("300")) {//数据错误
                Message message = new Message();
                message.setData(new Bundle());
                Servicehandler.sendMessage(message);
            } else if (cmd.equals("400")) {
                if (cansendMessage) {
                    cansendMessage = false;
                } else {
                    return;
                }
                if (!Global._SystemSetting.isEnableConfirmPop()) {
                    return;
                }
                rePrint(resultData);
            } else {
                rePrint(resultData);
            }
        } else if (handleResultType.equals(HandleResultType.SocketValidate)) {
            // An empty command means the request did not complete; the network state picks the
            // message.
            if (cmd == null || cmd.length() == 0) {
                if (!Utils.isNetworkAvailable(this)) {
                    sendMessage(getString(R.string.Network_instability));
                } else {
                    sendMessage(getString(R.string.val_err));
                }
                return;
            }
            if (cmd.equals("FFFF")) {//打印机回调
                sendMessage(resultData);
                return;
            }
            // The command is expected to hold at least eight characters: the first four name the
            // request and the next four give the status, and "0000" means success and goes to
            // printerByTCP.
            String sub0 = cmd.substring(0, 4).toUpperCase();
            String sub = cmd.substring(4, 8);
            if (sub.trim().equals("0000")) {//发送请求成功
                printerByTCP(sub0, resultData);
                return;
            } else if (sub.trim().equals("1901")) {//证明已使用过,非普票无此错误
                sendMessage(getString(R.string.order_used));
                return;
            } else if ((sub0.equals("0401") || sub0.equals("5902")) && sub.trim().equals("2201")) {//UU码查订单中撤回的UU码非本机发返回
                sendMessage(getString(R.string.order_unfind));
                return;
            } else if (sub.trim().equals("0502")) {
                sendMessage(getString(R.string.order_unpay));
                return;
            } else if (sub.trim().equals("0602")) {
                sendMessage(getString(R.string.order_revoke));
                return;
            } else if ((!sub0.equals("0201") && sub.trim().equals("0702"))) {
                if (!StringUtils.isNullOrEmpty(resultData))
                    sendMessage(resultData);
                else
                    sendMessage(getString(R.string.time_not_to_play));
                return;
            } else if ((sub0.equals("0401") || sub0.equals("5902")) && sub.trim().equals("0802")) {
                sendMessage(getString(R.string.have_named));
                return;
            } else if (sub.trim().equals("0902")) {
                if (!StringUtils.isNullOrEmpty(resultData))
                    sendMessage(resultData);
                else
                    sendMessage(getString(R.string.time_not_to_val));
                return;
            } else if (sub.trim().equals("2001")) {
                sendMessage(getString(R.string.order_invalid));
                return;
            } else if (sub.trim().equals("1901")) {
                sendMessage(getString(R.string.order_used));
                return;
            } else if (sub.trim().equals("0003")) {
                sendMessage(getString(R.string.Format_error));
                return;
            } else if (sub0.equals("2101") && sub.trim().equals("0103")) {
                sendMessage(getString(R.string.change_err));
                return;
            } else if (sub.trim().equals("0203")) {
                sendMessage(getString(R.string.over_time));
                return;
            } else if (sub.trim().equals("0001")) {//防伪信息为空
                sendMessage(getString(R.string.change_to_more));
                return;
            } else if (sub0.equals("0201") && sub.trim().equals("0702")) {
                sendMessage(getString(R.string.order_have_changed));
                return;
            } else if (sub0.equals("0201") && sub.trim().equals("0802")) {
                sendMessage(getString(R.string.order_have_revoke));
                return;
            } else if (sub0.equals("0201") && sub.trim().equals("2201")) {
                sendMessage(getString(R.string.order_nochange_or_changed));
                return;
            } else if (sub0.equals("0B01") && sub.trim().equals("2201")) {
                sendMessage(getString(R.string.re_change));
                return;
            }
            // For unmatched statuses, a JSON reply shows its msg, plain text is shown as is, and
            // an empty reply is translated by Utils.getErrInfo.
            if (resultData != null && !resultData.isEmpty()) {
                if (resultData.contains("{")) {
                    try {
                        IDVerInformation idVerInformation = JSON.parseObject(resultData, IDVerInformation.class);
                        sendDialog(idVerInformation.getMsg());
                    } catch (Exception e) {
                        L.e(e);
                    }
                } else
                    sendDialog(resultData);
            } else
                sendDialog(Utils.getErrInfo(cmd.trim(), sub0, 3));


        }
    }

    /**
     * Posts to reHandler, which shows the non-cancelable reprint dialog.
     */
    private void rePrint(String msg) {
        if (isFinishing())
            return;

        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("value", msg);
        message.setData(data);
        if (reHandler != null) {
            reHandler.sendMessage(message);
        }
    }

    /**
     * Posts text to mhandler, which shows it in the main message dialog; nothing is posted once
     * finishing.
     */
    private void sendMessage(String msg) {
        if (isFinishing())
            return;

        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("value", msg);
        message.setData(data);
        if (mhandler != null) {
            mhandler.sendMessage(message);
        }
    }

    private void resultHandCardInfo(HandOrderInfo orderInfo) {
        // The ID service is stopped before the presenter prints the hand-card order with its voice
        // lookup.
        stopSDService();
        mPresenter.getPrintVoiceByOrdernumForHandCard(orderInfo, mIPrinter);
    }

    /**
     * Handles the product list loaded by saler id; apart from setting ticket_type before the
     * adapter is built, it follows initTicketInfo.
     */
    private void resultOneCard(List<TicketInfo> ticketInfo) {
        mTicketinfo = new ArrayList<>();
        Global.buySelectTime = binding.getBuytime();//保存选择的日期
        if (ticketInfo.size() == 0 || ticketInfo == null) {
            sendDialog(getString(R.string.no_get_ticketinfo));
            hideLoadingDialog();
            return;
        }
        mTicketinfo = ticketInfo;
        ticket_type = mTicketinfo.get(0).getP_type();
        // 更新录入字段信息
        updateTicketLidInfo();
        initSelect();
        hideLoadingDialog();
        adapter = new TicketAdapter(this, mTicketinfo, SaleTicketActivity.this, true, new TicketAdapter.OnItemClickListener() {
            @Override
            public void onSureClick(String tid) {
                mPresenter.getTicketDetail(tid, Global._CurrentUserInfo.getUserName(), Global.userToken);
            }
        }, sapply, binding.getBuytime());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rvTicketList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
        // 演出时间
        loadPerformInfo();
    }


    /**
     * 一卡通返回
     *
     * @param data
     */
    private void resultOneCardInfo(OneCardData data) {
        // Card counters reset before this result is read so values from an earlier card never
        // print. With validation at sale on, remain, gift and deposits are gathered: deposits are
        // in cents, so 1500 plus 500 becomes 20.0.
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        clear();
        initTicket(1);
        oneCard = "0";
        remain = 0;
        giftAmount = 0;
        sumDepositMoney = 0;
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            //份数显示
            if (data != null) {
                remain = data.getRemain();
                giftAmount = data.getGiftAmount();
                if (data.getDepositInfo() != null && data.getDepositInfo() != null && !data.getDepositInfo().isEmpty()) {
                    for (DepositInfo depositInfo : data.getDepositInfo()) {
                        if (depositInfo == null) continue;

                        sumDepositMoney += depositInfo.getSumDepositMoney() / 100.0f;//押金
                    }
                }

                if (data.getSumDepositMoney() > 0) {
                    sumDepositMoney += data.getSumDepositMoney() / 100.0f;
                }

                ordernum = data.getOrderNum();
            }

            // Order numbers starting with "CMB-" are verified against the stored consolidated
            // payment; others are validated over TCP.
            if (!StringUtils.isNullOrEmpty(ordernum) && ordernum.startsWith("CMB-")) {
                showDialog();
                mPresenter.consolidatedPaymentInfoVerify(consolidatedPaymentInfo);
            } else {
                sendData(ordernum);
            }
        } else {
            // With validation at sale off, the one-card receipt is printed directly.
            stopSDService();
            mIPrinter.printOneCardOrder(data, false, title);
        }
        //清空列表
        clear();
        initTicket(1);
    }

    @Override
    public void consolidatedPaymentorderValidate(HandleResultType result, String cmd, String data) {
        onresult(result, cmd, data);
    }

    /**
     * Posts LOADING_UPDATE so the loading dialog can be requested from any thread.
     */
    private void showDialog() {
        if (uiHandler == null)
            return;

        uiHandler.obtainMessage(Constants.LOADING_UPDATE).sendToTarget();
    }

    /**
     * 新版交易订单小票信息解析
     *
     * @param tradeQuickSearches
     */
    public void resultTradeOrderInfo(List<TradeQuickSearch> tradeQuickSearches) {
        // Prints one receipt per ticket code. Orders with no codes or print_mode 1 only show an
        // unprintable message; print_mode 4 forces tnum "1" so each code prints with a count of
        // one.
        for (TradeQuickSearch tradeQuickSearch : tradeQuickSearches) {
            if (tradeQuickSearch.getCodeList().size() <= 0 || tradeQuickSearch.getPrint_mode() == 1) {
                sendDialog(getString(R.string.ordernum) + tradeQuickSearch.getOrdernum() + getString(R.string.order_unprint));
                continue;
            }

            for (String tickCode : tradeQuickSearch.getCodeList()) {
                if (tradeQuickSearch.getPrint_mode() == 4) {
                    tradeQuickSearch.setTnum("1");//解决票码为2维码时一单多码数量相关问题
                }
                tradeQuickSearch.setTicketCode(tickCode);//设置单个票码
                /*******************************************打印蓝单******************************************************/
                stopSDService();
                try {
                    // 构建订单返回行列数据数组
                    OrderDataUtils.getInstance().buildRoundRowColInfo(tradeQuickSearch);
                    //这个判断不能在底层判断  需要在业务层作判断是否需要发送验证码
                    if (!Global._SystemSetting.isEnableSellTicketUse()) {
                        mPresenter.addTradeQuickSearchLog(OperationModle.NO_VALIDATION, tradeQuickSearch);
                        mIPrinter.printShopping(tradeQuickSearch, payType, true);
                    } else {
                        mPresenter.addTradeQuickSearchLog(OperationModle.BUY, tradeQuickSearch);
                        mIPrinter.printPayVerifyInfo(tradeQuickSearch, false);
                    }
                } catch (Exception e) {
                    L.postCatchedException(e);
                }
                /*******************************************打印蓝单******************************************************/
            }
        }
    }

    /**
     * 自定义支付方式-打印
     *
     * @param tradeQuickSearches
     */
    public void resultTradeOrder(List<TradeQuickSearch> tradeQuickSearches) {
        // Prints one receipt per order rather than per code, with the same setting choosing the
        // receipt type.
        for (TradeQuickSearch tradeQuickSearch : tradeQuickSearches) {
            /*******************************************打印蓝单******************************************************/
            stopSDService();
            try {
                // 构建订单返回行列数据数组
                OrderDataUtils.getInstance().buildRoundRowColInfo(tradeQuickSearch);
                //这个判断不能在底层判断  需要在业务层作判断是否需要发送验证码
                if (!Global._SystemSetting.isEnableSellTicketUse()) {
                    mPresenter.addTradeQuickSearchLog(OperationModle.NO_VALIDATION, tradeQuickSearch);
                    mIPrinter.printShopping(tradeQuickSearch, payType, true);
                } else {
                    mPresenter.addTradeQuickSearchLog(OperationModle.BUY, tradeQuickSearch);
                    mIPrinter.printPayVerifyInfo(tradeQuickSearch, false);
                }
                L.logFile(TAG, "打印" + JSON.toJSONString(tradeQuickSearch));
            } catch (Exception e) {
                L.postCatchedException(e);
            }
            /*******************************************打印蓝单******************************************************/
        }
    }

    /**
     * 订单返回小票信息解析
     *
     * @param ticketOrderInfo
     */
    public void resultOrderInfo(TicketOrderInfo ticketOrderInfo) {

        //这个判断不能在底层判断  需要在业务层作判断是否需要发送验证码
        if (!Global._SystemSetting.isEnableSellTicketUse() || ticketOrderInfo.getMainOrder().getUUp_type().equals("F") ||
                payType.equals("1") || payType.equals("2") || payType.equals("10")) {
            // Reached when validation at sale is off, the main order is type "F", or payment was
            // "1", "2" or "10"; an unpaid order only shows a message.
            stopSDService();
            if (ticketOrderInfo.getPay_status() == 0) {
                sendDialog(getString(R.string.order_unpay));
                return;
            }
            mPresenter.addTicketOrderInfoLog(OperationModle.NO_VALIDATION, ticketOrderInfo);
            mIPrinter.printShopping(ticketOrderInfo, payType);
        } else {
            // All other orders are validated over TCP with the stored ordernum.
            sendData(ordernum);
        }
    }

    //交易订单号ID
    public void newResultData(ConsolidatedPaymentInfo orderdles) {
        // Trade-mode submit result. An empty trade id shows an error; otherwise payType picks the
        // next step.
        mPresenter.addConsolidatedPaymentInfoLog(orderdles);
        this.tradeId = orderdles.getTradeId();
        L.logFile(TAG, "下单：" + tradeId);
        if (tradeId == null || tradeId.isEmpty() || tradeId.length() == 0) {
            dialog.setMessage(getString(R.string.order_data_error));
        } else {
            if (payType == null) {
                sendDialog(getString(R.string.notSelectPayType));
                hideLoadingDialog();
            } else if ("1".equals(payType) | "2".equals(payType) | "10".equals(payType)) {
                // The scan source depends on the model: NLS uses a broadcast receiver, L2 uses the
                // decode receiver, I6310C and I900S use both receiver and reader, and others open
                // only the reader. Each result ends in pay().
                if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
                    getReCode();
                    Utils.Toast(this, getString(R.string.scanning));
                } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
                    registerReceiver();
                    Utils.Toast(this, getString(R.string.scanning));
                } else if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                    registerReceiver();
                    Utils.Toast(this, getString(R.string.scanning));
                    if (mIReadcar != null)
                        mIReadcar.close();
                    mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                    mIReadcar.setFrontOrBack(true);
                    mIReadcar.openReadcard();
                } else {
                    if (mIReadcar != null)
                        mIReadcar.close();
                    mIReadcar = ReadcardFactory.getReadcardInstance(this, this);
                    mIReadcar.setFrontOrBack(true);
                    mIReadcar.openReadcard();
                    L.logFile(TAG, "扫码：" + tradeId);
                }
            } else if ("3".equals(payType) || "11".equals(payType) || "12".equals(payType)) { //现金支付或者POS机支付
                // Offline payments need a total; an empty text stops here.
                if (binding.getAll().equals("")) {
                    hideLoadingDialog();
                    showErrorMsg(getString(R.string.shoppingMoneyError));
                    return;
                }
                getTradePayInfo(tradeId, payType);
            } else if ("6".equals(payType))//需要交易订单ID
            {
                // Hand-card payment is charged against the trade id.
                mPresenter.handCardPay(handCard, tradeId, Global._CurrentUserInfo.getLoginAndroidResult().getUid(), salerid);
            } else if ("7".equals(payType)) {//一卡通
                // Stored so resultOneCardInfo can verify "CMB-" orders against this trade. "AIO-"
                // codes stay as the card; other super-card codes are sent as the id code with an
                // empty card.
                this.consolidatedPaymentInfo = orderdles;
                String idcard = "";
                String onecard = oneCard;
                if (!StringUtils.isNullOrEmpty(oneCard) && oneCard.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(oneCard)) {
                    if (oneCard.startsWith("AIO-"))
                        onecard = oneCard;
                    else {
                        idcard = oneCard;
                        onecard = "";
                    }
                }
                // isSendSmsPhone is true unless both the phone and SMS settings are on, and is
                // sent as 1 or 0.
                boolean isSendSmsPhone = !(Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS());
                mPresenter.oneCardPay(onecard, tradeId, Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                        mTicketinfo.get(0).getSapply_did(), terminal, isSendSmsPhone ? 1 : 0, binding.getTel(), idcard);
            }
        }


    }

    /**
     * Plain-order submit result, reached for payTypes outside isTrade: "4" opens the external
     * payment app, while "6", "7" and "9" call the card payments with the order number.
     */
    public void resultData(PayTicketInfo payTicketInfo) {
        mPresenter.addPayTicketInfoLog(payTicketInfo);
        //请求订单号
        this.ordernum = payTicketInfo.getOrdernum();
        L.logFile(TAG, "下单：" + ordernum);
        if (ordernum == null || ordernum.isEmpty() || ordernum.length() == 0) {
            sendDialog(getString(R.string.order_data_error));
        } else {
            if (payType == null) {
                sendDialog(getString(R.string.notSelectPayType));
                hideLoadingDialog();
            } else if ("4".equals(payType)) {
                payLKL();
            } else if ("6".equals(payType))//需要订单ID
            {
                mPresenter.handCardPay(handCard, ordernum, Global._CurrentUserInfo.getLoginAndroidResult().getUid(), salerid);
            } else if ("7".equals(payType)) {//一卡通
                String idcard = "";
                String onecard = oneCard;
                if (!StringUtils.isNullOrEmpty(oneCard) && oneCard.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(oneCard)) {
                    if (oneCard.startsWith("AIO-"))
                        onecard = oneCard;
                    else {
                        idcard = oneCard;
                        onecard = "";
                    }
                }
                boolean isSendSmsPhone = !(Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS());
                mPresenter.oneCardPay(onecard, ordernum, Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                        mTicketinfo.get(0).getSapply_did(), terminal, isSendSmsPhone ? 1 : 0, binding.getTel(), idcard);
            } else if ("9".equals(payType)) {//即时卡
                // The timed card is charged with the order number and the logged-in account's ids
                // and token.
                boolean isSendSmsPhone = !(Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS());
                mPresenter.theTimingCardPay(ordernum, oneCard, Global._CurrentUserInfo.getMemberId(), Global._CurrentUserInfo.getLoginAndroidResult().getUid(),
                        Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), Global._CurrentUserInfo.getLoginAndroidResult().getToken(), isSendSmsPhone ? 1 : 0);
            }
        }


    }

    private void payLKL() {
        // Opens an external payment app by explicit component with the total and order number; its
        // answer returns as request 2 in onActivityResult.
        Intent intent = new Intent();
        ComponentName componetName = new ComponentName("com.lkl.cloudpos.payment", "com.lkl.cloudpos.payment.activity.MainMenuActivity");
        Bundle bundle = new Bundle();
        bundle.putString("proc_tp", "00");
        bundle.putString("pay_tp", "0");
        bundle.putString("amt", binding.getAll());
        bundle.putString("msg_tp", "0200");
        bundle.putString("proc_cd", "000000");
        bundle.putString("order_no", ordernum);
        bundle.putString("appid", "APP_ID_PLACEHOLDER");
        bundle.putString("time_stamp", Long.toString(System.currentTimeMillis()));
        bundle.putString("order_info", "APP_ID_PLACEHOLDER");
        intent.setComponent(componetName);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    //channel 3现金 11pos机 12自定义支付
    private void getTradePayInfo(String tradeId, String channel) {
        // Cash and custom payments mark payBiz "1" when a deposit is included; custom payments
        // also carry the chosen channel id. Each result ends in quickPayOfflineV2Success.
        if ("3".equals(channel)) {//3现金
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflineDTO(tradeId, terminal, binding.getTel());
            if (!StringUtils.isNullOrEmpty(binding.getDeposit())) { // 购买计时票并且有押金，需要传入此字段
                quickPayOfflineDTO.setPayBiz("1");
            }
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        } else if ("11".equals(channel)) {
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflinePosDTO(tradeId, terminal, binding.getTel());
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        } else if ("12".equals(channel)) {//自定义类型支付id
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflineDTO(tradeId, terminal, binding.getTel());
            if (!StringUtils.isNullOrEmpty(binding.getDeposit())) { // 购买计时票并且有押金，需要传入此字段
                quickPayOfflineDTO.setPayBiz("1");
            }
            quickPayOfflineDTO.setSorceT(secondPayChannel);
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null)
            return;

        //南迪拉卡拉二维码扫码处理
        if (data.getBooleanExtra("libload", true)) {
            String txtResult = data.getStringExtra("txtResult");
            String scanResult = ScanCodeHandle.getInstance().formatScanCodeData(txtResult);
            if (scanResult != null) {
                showLoadingDialog();
                if (payType.equals("8")) {
                    yq_pay(scanResult);
                } else {
                    pay(scanResult);
                }
                return;
            }
        }
        // Request 1 returns a scanned code in the "result" extra.
        if (requestCode == 1) {
            String result = data.getExtras().getString("result");
            showLoadingDialog();
            if (payType.equals("8")) {
                yq_pay(result);
            } else {
                pay(result);
            }
        } else if (requestCode == 2) {
            Message msg = new Message();
            Bundle b = new Bundle();
            // A canceled or -2 result shows the app's reason.
            if (resultCode == RESULT_CANCELED || resultCode == -2) { //收银助手支付失败或取消
                b.putString("value", data.getExtras().getString("reason"));
                msg.setData(b);
                mhandler.sendMessage(msg);
            }
            if (resultCode == RESULT_OK) { //收银助手支付成功
                // On success the voucher file name is batch number plus trace number; if parsing
                // fails the payment is still recorded with an empty name.
                String fileName = "";
                try {
                    String infor = data.getExtras().getString("txndetail");//交易具体信息
                    LKLInfo lklInfo = JSON.parseObject(infor, LKLInfo.class);
                    fileName = lklInfo.getBatchno() + lklInfo.getSystraceno();//支付凭证文件名
                } catch (Exception e) {
                    sendDialog(AuctionException.getMessage(e));
                    L.e(e);
                }
                // The total is converted to cents with +0.5 against float error: "12.34" × 100
                // gives about 1233.9999, plus 0.5 truncates to 1234.
                card_pay(ordernum, (int) ((Float.valueOf(binding.getAll()) * 100) + 0.5), fileName);
            }
        } else if (resultCode == 18) {
            Bundle bundle = data.getExtras();
            type = bundle.getString("MODE");
            idcard = bundle.getString("BUF");//或者是实体闸机刷卡的卡号
            idcard = NotNullUtils.nullExportEmpty(idcard);
            vcode = bundle.getString("Vcode");
            vcode = NotNullUtils.nullExportEmpty(vcode);

            String barCode = bundle.getString("barCode");
            boolean isShowIdInfo = Global._SystemSetting.isEnableToShowIdCardMessage();
            // With ID display on, the card is looked up and a ticket-choice popup appears; with it
            // off, the order is placed for every selected ticket.
            if (isShowIdInfo) {
                if (barCode == null || barCode.isEmpty()) {
                    getCardMessage(idcard, type, vcode);
                } else {
                    // A bar code loses its first six characters in subStr; codes shorter than six
                    // show the annual-code hint.
                    String code = subStr(barCode);
                    if (code == null) {
                        Message message = new Message();
                        Bundle bundlem = new Bundle();
                        bundlem.putString("value", getResources().getString(R.string.annual_year_code_hint));
                        message.setData(bundlem);
                        mhandler.sendMessage(message);
                        return;
                    }
                    // Super one-card codes keep the full bar code with type "physics_no" and
                    // always go through the lookup.
                    if (barCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(barCode)) {
                        this.idcard = barCode;
                        this.type = "physics_no";
                        getCardMessage(idcard, type, vcode);
                    } else {
                        this.idcard = code;
                        getCardMessage(idcard, type, vcode);
                    }
                }
            } else {
                if (barCode == null || barCode.isEmpty()) {
                    SubCardInfo(idcard, type, vcode);
                } else {//二维码
                    String code = subStr(barCode);
                    if (code == null) {
                        Message message = new Message();
                        Bundle bundlem = new Bundle();
                        bundlem.putString("value", getResources().getString(R.string.annual_year_code_hint));
                        message.setData(bundlem);
                        mhandler.sendMessage(message);
                        return;
                    }

                    if (barCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(barCode)) {
                        this.idcard = barCode;
                        this.type = "physics_no";
                        getCardMessage(idcard, type, vcode);
                    } else {
                        this.idcard = code;
                        SubCardInfo(idcard, type, vcode);//二维码不需要选票
                    }
                }
            }
        } else if (resultCode == 19) { //手持卡
            // Ten-character values are turned into the visible number by handPhysicToHandNum
            // first; any other length is used as is.
            String barCode = data.getExtras().getString("HANDCARD"); //card_id
            if (barCode.length() == 10) {
                showLoadingDialog();
                mPresenter.handPhysicToHandNum(barCode, Global._CurrentUserInfo.getLoginAndroidResult().getUid());
            } else {
                submitHandCardPay(barCode);
            }

        } else if (resultCode == 20) {
            String oneCard = data.getExtras().getString("HANDCARD"); //一卡通
            LogUtil.i("身份证号", oneCard);
            // An empty one-card number shows an error and clears the cart.
            if (oneCard.length() == 0) {
                dialog.setMessage(getString(R.string.input_card_err));
                clear();
                return;
            }
            submitOneCardPay(oneCard);
        } else if (resultCode == 21) {
            String oneCard = data.getExtras().getString("HANDCARD"); //即时卡
            if (oneCard == null || oneCard.length() == 0) {
                dialog.setMessage(getString(R.string.input_card_err));
                return;
            }
            // Timed cards must be exactly ten characters.
            if (oneCard.length() != 10) {
                dialog.setMessage(getString(R.string.card_format_error));
                return;
            }
            submitTheTimingCardOrder(oneCard);
        } else if (resultCode == 22) {
            // Sets payType "8", which routes later reader and scanner codes to yq_pay. Super
            // one-card codes are resolved to a physical card and paid as payType "7".
            payType = "8";
            String scanCode = data.getExtras().getString("SCANCODE"); //YQ码
            if (!StringUtils.isNullOrEmpty(scanCode) && scanCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(scanCode)) {
                payeeGetPhysicalInfoByDynamicCodeAIOW(scanCode);
            } else {
                yq_pay(scanCode);
            }
        } else if (resultCode == 23) {
            // Only a super one-card code is accepted here, and it is submitted as a timed-card
            // order.
            String oneCard = data.getExtras().getString("SCANCODE"); //扫码获取超级一卡通的物理卡号
            if (!StringUtils.isNullOrEmpty(oneCard) && oneCard.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(oneCard)) {
                submitTheTimingCardOrder(oneCard);
            } else {
                dialog.setMessage(getString(R.string.super_one_card_code_error) + oneCard);
            }
        } else if (requestCode == 3) {
            // Request 3 returns a code read with SunmiUtils, paid like any other scan.
            String text = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
            showLoadingDialog();
            if (payType.equals("8")) {
                yq_pay(text);
            } else {
                pay(text);
            }
        } else if (requestCode == 48) {   // 优惠券处理
            // The coupon amount from the static result is converted to yuan and subtracted from
            // the current total: if the conversion gives 15.0 and the total is "100.0", the actual
            // payment is "85.00". The card buttons are then disabled.
            double couponAmount = CouponsActivity.couponsCalculateMoneyInfo.getCouponAmount();
            binding.setShowCouponsHint(true);
            double coupon = NumberUtils.rmbCentToYuan(couponAmount);
            binding.setCouponsOfferAmount(String.format("%.2f", coupon));
            double couponsActualPayment = NumberUtils.toDouble(binding.getAll(), 0) - coupon;
            binding.setCouponsActualPayment(String.format("%.2f", couponsActualPayment));

            setCouponsPayDisabled();
        }
    }


    /**
     * 格式化为两位小数的字符串
     *
     * @param money
     * @return
     */
    public String formatMoneyDoubleValue(double money) {
        // Rounds half-up to two places and returns the double's text, so 3.5 becomes "3.5", not
        // "3.50".
        bigDecimal = new BigDecimal(money);
        return String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Drops the first six characters: "ABCDEF123" gives "123", exactly six gives "", and fewer
     * returns null.
     */
    private String subStr(String value) {
        if (value.length() < 6)
            return null;
        return value.substring(6, value.length());
    }

    private void card_pay(String oder_id, int sum_charge, String order_info) {
        // Records the external app payment for the order with the amount in cents and the voucher
        // name; success arrives in LKLPaySuccess.
        mPresenter.LKLPay(oder_id, sum_charge, order_info, "6", "ACCOUNT_PLACEHOLDER", terminal);
    }

    /**
     * Uses tradeId, so it only applies after newResultData. A deposit adds pay_biz "1", and
     * success arrives in onlinePaySuccess.
     */
    private void pay(String scanCode) {
        L.logFile(TAG, "扫码返回" + scanCode);
        Map<String, String> onlineInfo = BuyTicketsHandle.getInstance().buildOnelinePayInfo(payType, scanCode, tradeId, terminal, ticket_type);
        if (!StringUtils.isNullOrEmpty(binding.getDeposit())) { // 购买计时票并且有押金，需要传入此字段
            onlineInfo.put("pay_biz", "1");
        }
        mPresenter.onlinePay(onlineInfo, ticket_type);
    }

    /**
     * Empty order numbers are rejected before any TCP request.
     */
    public void sendData(String OrderNum) {   //向云打印发送数据
        if (Utils.isEmpty(OrderNum)) {
            dialog.setMessage(getString(R.string.input_ture_UUnum));
            return;
        }
        SendDataToSocket(OrderNum);
    }

    //向服务器请求出票信息UU码
    public void SendDataToSocket(String uucode) {
        // Numbers shorter than seven characters are rejected. The reply comes through onTcpResult
        // and onresult, and with status "0000" reaches printerByTCP.
        if (uucode.length() >= 7) {
            showLoadingDialog();//打开数据加载进度;
            String up_mode = Utils.getTcpParamsData();
            mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "5902", uucode + "T" + up_mode);
        } else {
            dialog.setMessage(getString(R.string.order_num_error));
            return;
        }
    }


    /**
     * An empty reply reports either network trouble or nothing to print.
     */
    private void printerByTCP(String sub0, String resultData) {
        Message message = new Message();
        Bundle data = new Bundle();
        if (resultData == null || resultData.length() == 0) {
            if (!Utils.isNetworkAvailable(this)) {
                data.putString("value", getString(R.string.Network_instability));
                message.setData(data);
                mhandler.sendMessage(message);
            } else {
                data.putString("value", getString(R.string.print_null));
                message.setData(data);
                mhandler.sendMessage(message);
            }
            return;
        } else {
            String[] infos = resultData.split(",");//新增返回数据需改动此处(0是成功,1是失败,2以上是对应XML中province.city.party.system.terminal.sub_terminal.sapply_id.sapply.type.u_version部分(1版本暂不加))
            OrderInfo orderInfo = new OrderInfo();
            // Field 0 of "-1" means the package cannot be printed. Fields 1 to 4 are distributor,
            // name, phone and order number; 7 is pay status; 9 is the code without its prefix; 11
            // is the update time.
            if (infos[0].equals("-1")) {
                data.putString("value", getString(R.string.Package_noprint));
                message.setData(data);
                mhandler.sendMessage(message);
                return;
            }
            orderInfo.setSTitle(title);
            orderInfo.setPtype("A");
            orderInfo.setDistributor(infos[1]);
            orderInfo.setUUordername(infos[2]);
            orderInfo.setUUordertel(infos[3]);
            orderInfo.setUUordernum(infos[4]);
            orderInfo.setUUpaystatus(Integer.parseInt(infos[7]));

            // The prefix length is salerid's length, or six without salerid: with salerid
            // "123456", "123456ABCDEF" gives "ABCDEF".
            if (StringUtils.isNullOrEmpty(salerid)) {
                orderInfo.setUUcode(infos[9].substring(6, infos[9].length()));
            } else {
                orderInfo.setUUcode(infos[9].substring(salerid.length(), infos[9].length()));
            }
            orderInfo.setUpdatetime(infos[11]);
            ArrayList<OrdersInfo> arrayList = new ArrayList<>();
            // Tickets start at field 16 in groups of four holding title, price and count at
            // offsets 1 to 3; a 24-field reply yields two tickets.
            for (int i = 16; i < infos.length; i = i + 4) {
                OrdersInfo orderInfo2 = new OrdersInfo();
                orderInfo2.setUUttitle(infos[i + 1]);
                orderInfo2.setUUtprice(Float.parseFloat(infos[i + 2]));
                orderInfo2.setUUtnum(Integer.parseInt(infos[i + 3]));
                arrayList.add(orderInfo2);
                orderInfo.setTickets(arrayList);
            }
            showLoadingDialog();
            if ("7".equals(payType)) {
                orderInfo.setOneCarPay(true);
                orderInfo.setGiftAmount(giftAmount);
                orderInfo.setRemain(remain);
                orderInfo.setSumDepositMoney(sumDepositMoney);
            } else if ("9".equals(payType)) {//即时卡
                orderInfo.setSumDepositMoney(sumDepositMoney);
            }

            // When isPrinter is set, one print is skipped; otherwise the order is logged, the ID
            // service stopped and the receipt printed.
            if (isPrinter) {
                isPrinter = false;
                hideLoadingDialog();//关闭数据加载进度!
            } else {
                //下单添加日志
                mPresenter.addOrderInfoLog(OperationModle.BUY, orderInfo);
                stopSDService();
                showDialog();
                mIPrinter.printOrder(orderInfo, false, false, true);
            }
            return;
        }
    }

    /**
     * Resets the coupon, quantities, bindings and all ID collection state after a sale or cancel;
     * errors are only logged so callers continue to reload.
     */
    private void clear() {
        try {
            clearCoupons();
            clearTicketInfo();

            if (binding != null) {
                binding.setCardID(null);
                binding.setTel("");
                binding.setAll(null);
                binding.setNum("");
                binding.setDeposit("");
                binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");
            }
            totalNum = 0;
            validNum = 0;
            if (mIdCardArray != null)
                mIdCardArray.clear();
            if (allIdCard != null)
                allIdCard.clear();
            if (idCardAdapterList != null)
                idCardAdapterList.clear();
            if (idBean != null)
                idBean = null;
            if (takeTicketIdList != null)
                takeTicketIdList.clear();
            if (getTicketObj != null)
                getTicketObj.clear();
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * 清空票信息
     */
    private void clearTicketInfo() {
        // Sets every quantity to "0" and clears each ticket's additional-ticket selection.
        if (mTicketinfo == null || mTicketinfo.isEmpty())
            return;

        for (TicketInfo ticketInfo : mTicketinfo) {
            if (ticketInfo == null) continue;

            ticketInfo.setNum("0");
            // 清空关联的票
            ticketInfo.setShowAdditionalTickets(false);
            TicketUtils.getInstance().clearAdditionalTicketsInfo(ticketInfo);
        }
    }

    /**
     * Builds "tid,num," for each selected main ticket, as in "101,2,205,1,", for getIdcard. Empty
     * quantities are rewritten to "0" as a side effect; returns null when the list is empty.
     */
    @NonNull
    private String getString() {
        String mTicketId = "";
        if (mTicketinfo != null && !mTicketinfo.isEmpty()) {
            int mTickets = mTicketinfo.size();
            for (int i = 0; i < mTickets; i++) {
                TicketInfo mInfo = mTicketinfo.get(i);
                if (mInfo.getNum() == null || mInfo.getNum().isEmpty()) {
                    mInfo.setNum("0");
                }
                if (Integer.valueOf(mInfo.getNum()) > 0) {
                    mTicketId += mInfo.getTid() + "," + Integer.valueOf(mInfo.getNum()) + ",";
                }
            }
            return mTicketId;
        }
        return null;
    }

    /**
     * 检查手机号和身份证的验证
     */
    private boolean checkTelOrIdCard() {
        // 是否开启取手机号
        if (Global._SystemSetting.isEnableSellTicketPhone() && binding.getTel() != null && binding.getTel().length() != 0) {
            // A phone number is checked only when typed, and must be 11 characters long. Returns
            // true when the order must stop.
            if (binding.getTel().length() != 11) {
                dialog.setMessage(getString(R.string.tel_err));
                return true;
            }
        }
        boolean isNeedId = isNeedID();
        // Required IDs must all be collected when ID collection is enabled.
        if (isNeedId && Global._SystemSetting.isEnableSellTicketIDCard() && validNum != totalNum) {
            sendDialog(getString(R.string.input_id));
            return true;
        }
        return false;
    }

    /**
     * Starts the ID service on S1000 and HMPOS4; the non-null intent keeps it from starting twice.
     */
    public void startSDService() {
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

    //广播注册
    IntentFilter mFilter;
    /**
     * Intent of the running ID service, or null when stopped.
     */
    Intent mSDReadIDCardService;

    /**
     * Registers the NLS scan receiver once; a non-null mFilter marks it as registered.
     */
    private void getReCode() {
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * NLS scan results: state "ok" pays with the code; "fail" on the NLS-MT66 model is ignored,
     * and any other state shows an error.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String mII_Id = intent.getStringExtra("SCAN_BARCODE1");//读取二维码
            String mString2 = intent.getStringExtra("SCAN_STATE");//读取结果
            L.i("付款码", mII_Id);
            if ("ok".equals(mString2)) {
                showLoadingDialog();
                if (payType.equals("8")) {
                    yq_pay(mII_Id);
                } else {
                    pay(mII_Id);
                }
            } else {
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(mString2)) {
                    return;
                } else {
                    new PDialog(getApplication()).setMessage(App.getInstance().getString(R.string.scan_data_error));
                    return;
                }
            }
        }
    };

    /**
     * Listens for decode broadcasts from L2 and from the I6310C/I900S scanners on the same
     * receiver.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.ACTION_DECODE_DATA");//L2
        intentFilter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");//sum
        registerReceiver(receiver, intentFilter);
    }

    /**
     * The code's extra key depends on the action. The same code within 2000 ms is dropped so one
     * scan cannot pay twice.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            if (isFinishing())
                return;

            String barcode_str;
            if (intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {
                barcode_str = intent.getStringExtra("barcode_string");
            } else {
                barcode_str = intent.getStringExtra("data");
            }
            if (AntiShake.check("qrcode-" + barcode_str, 2000)) {
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }
            if (!StringUtils.isNullOrEmpty(barcode_str)) {
                showLoadingDialog();
                if (payType.equals("8")) {
                    yq_pay(barcode_str);
                } else {
                    pay(barcode_str);
                }
            }
        }
    };

    /**
     * True when a selected main ticket has tourist_info other than "0", or when any of its
     * selected additional tickets needs an ID.
     */
    private boolean isNeedID() {
        if (mTicketinfo == null || mTicketinfo.isEmpty())
            return false;

        for (TicketInfo ticketInfo : mTicketinfo) {
            if (Utils.toInt(ticketInfo.getNum()) > 0 && !ticketInfo.getTourist_info().equals("0")) {
                return true;
            }

            // 关联票
            if (getAdditionalTicketInfoNeedID(ticketInfo)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 关联票是否需要ID检测
     *
     * @param ticketInfo
     */
    private boolean getAdditionalTicketInfoNeedID(TicketInfo ticketInfo) {
        // Checks selected additional tickets for a tourist_info other than "0".
        if (ticketInfo == null || ticketInfo.getAdditionalTickets() == null || ticketInfo.getAdditionalTickets().isEmpty())
            return false;

        // 关联票必须跟着主票走
        List<TicketInfo> additionalTickets = ticketInfo.getAdditionalTickets();
        for (TicketInfo addTicket : additionalTickets) {
            if (Utils.toInt(addTicket.getNum()) > 0 && !addTicket.getTourist_info().equals("0")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns selected main tickets followed by their selected additional tickets, resetting each
     * one's read count to 0 for the popup.
     */
    private List<TicketInfo> getTicketInfo() {
        List<TicketInfo> list = new ArrayList<>();
        if (mTicketinfo == null || mTicketinfo.isEmpty())
            return list;

        for (TicketInfo ticketInfo : mTicketinfo) {
            if (ticketInfo.getNum() != null && Utils.toInt(ticketInfo.getNum()) > 0) {
                // 设置已读身份证个数
                ticketInfo.setReadedCount(0);
                list.add(ticketInfo);

                // 关联票
                getAdditionalTicketInfo(list, ticketInfo);
            }
        }
        return list;
    }

    /**
     * Appends the selected additional tickets of one main ticket.
     */
    private void getAdditionalTicketInfo(List<TicketInfo> list, TicketInfo ticketInfo) {

        if (ticketInfo == null || ticketInfo.getAdditionalTickets() == null || ticketInfo.getAdditionalTickets().isEmpty() || ticketInfo.getAdditionalTickets().size() == 0)
            return;

        // 关联票必须跟着主票走
        List<TicketInfo> additionalTickets = ticketInfo.getAdditionalTickets();
        for (TicketInfo addTicket : additionalTickets) {
            if (addTicket.getNum() != null && Utils.toInt(addTicket.getNum()) > 0) {
                addTicket.setReadedCount(0);
                list.add(addTicket);
            }
        }
    }

    /**
     * Combines the "tid,num," string with the collected IDs through Utils.jsonToString; with no
     * IDs it returns "".
     */
    private String getIdcard(List<IDBean> idBeanList) {
        String mTicketId = getString();
        return idBeanList.size() > 0 ? Utils.jsonToString(mTicketId, idBeanList) : "";
    }

    /**
     * 初始化服务端数据接口
     */
    private void initTicket(int pageSize) {
        // Without lid, products come by saler id (getProductsBySalerIdSuccess); with lid, tickets
        // come for supplier and date (getTicketsSuccess). Merchant-type accounts ("2" or "3")
        // query as their merchant id.
        String tackCode = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getUserName() != null)
            tackCode = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();

        if (StringUtils.isNullOrEmpty(lid)) {
            mPresenter.getProductsBySalerId(salerid, tackCode);
        } else {
            String parterId = "";
            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                parterId = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
                if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3"))
                    parterId = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
            }
            String sitaId = "";
            if (Global._CurrentUserInfo != null) {
                sitaId = Global._CurrentUserInfo.getSiteId();
            }
            mPresenter.getTicketsInfo(sapply, parterId, binding.getBuytime(), lid, 8, sitaId, Global.userToken, pageSize, tackCode);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.sale_ticket_activity;
    }

    /**
     * Runs initView, then makes a tap on the phone title hide the keyboard.
     */
    @Override
    protected void initEventAndData() {
        initView();
        tvPhoneTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                hiddenInputMethodManager(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void getTicketsSuccess(TicketInformation ticketInformation) {
        initTicketInfo(ticketInformation);
    }

    @Override
    public void getProductsBySalerIdSuccess(List<TicketInfo> ticketInfo) {
        resultOneCard(ticketInfo);
    }

    /**
     * Trade-mode submit result, handled by newResultData.
     */
    @Override
    public void submitOrderSuccess(ConsolidatedPaymentInfo consolidatedPaymentInfo) {
        newResultData(consolidatedPaymentInfo);
    }

    /**
     * Plain-order submit result, handled by resultData.
     */
    @Override
    public void submitOrderSuccess(PayTicketInfo payTicketInfo) {
        resultData(payTicketInfo);
    }

    /**
     * Trade mode for "1", "2", "3", "6", "7", "10", "11" and "12"; "4", "5", "8", "9" and ""
     * submit plain orders. It decides the builder inputs in getOrderData and the array form in
     * buildRoundIdAndVenusId.
     */
    private Boolean isTrade() {
        Boolean bool = false;
        if ("1".equals(payType) | "2".equals(payType) | "3".equals(payType) | "7".equals(payType) | "6".equals(payType) | "10".equals(payType)
                | "11".equals(payType) | "12".equals(payType)) {
            bool = true;
        }
        return bool;
    }


    @Override
    public void handCardPaySuccess(HandOrderInfo handCardPay) {
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        clear();
        initTicket(1);
        resultHandCardInfo(handCardPay);
    }

    @Override
    public void oneCardPaySuccess(OneCardData oneCardData, String code) {
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        if (!StringUtils.isNullOrEmpty(binding.getDeposit())) {
            TimeCardRechargeDepositParkCardDTO cashPayDTO = new TimeCardRechargeDepositParkCardDTO();
            if (Global._CurrentUserInfo != null) {
                if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                    cashPayDTO.setAccount(Global._CurrentUserInfo.getLoginAndroidResult().getUserName());
                    cashPayDTO.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getToken());
                }
                cashPayDTO.setOperateId(Global._CurrentUserInfo.getMemberId());
            }
            // 设置订单号、卡号和二维码
            cashPayDTO.setOrderNum(oneCardData.getOrderNum());
            cashPayDTO.setCardNum(oneCard);
            cashPayDTO.setCodeStr(code);
            showLoadingDialog();
            mPresenter.timeCardOrderRechargeDepositByParkCard(cashPayDTO, oneCardData);
        } else
            resultOneCardInfo(oneCardData);
    }

    @Override
    public void theTimingCardDepositPaySuccess(OneCardData data) {
        resultOneCardInfo(data);
    }

    @Override
    public void theTimingCardDepositPayFail(OneCardData data, String failMsg) {
        resultOneCardInfo(data);
        showErrorMsg(failMsg);
    }

    @Override
    public void theTimingCardPaySuccess(OneCardData data) {
        resultOneCardInfo(data);
    }

    @Override
    public void timeCardOrderRechargeDepositByParkCardSuccess(OneCardData data) {
        resultOneCardInfo(data);
    }

    @Override
    public void timeCardOrderRechargeDepositByParkCardFail(OneCardData data, String failMsg) {
        resultOneCardInfo(data);
        showErrorMsg(failMsg);
    }

    /**
     * Offline payment success is logged against the trade id, then the order is queried for
     * printing.
     */
    @Override
    public void quickPayOfflineV2Success(String result) {
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, result);
        searchOrder();
    }

    @Override
    public void timeCardOrderRechargeDepositByCashSuccess(String result) {
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, result);
        searchOrder();
    }

    /**
     * Logged and queried the same way as success, then the failure message is shown.
     */
    @Override
    public void timeCardOrderRechargeDepositByCashFail(String result, String failMsg) {
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, result);
        searchOrder();
        showErrorMsg(failMsg);
    }

    /**
     * The log records the verify code returned by the payment.
     */
    @Override
    public void onlinePaySuccess(PayVerifyInfo payVerifyInfo) {
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, getString(R.string.Number) + payVerifyInfo.getCode());
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        searchOrder();
    }

    /**
     * All payment entries are logged as JSON, one per line.
     */
    @Override
    public void onlinePaySuccess(List<OnlinePaymentInfo> onlinePaymentInfo) {
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        String result = "";
        for (OnlinePaymentInfo info : onlinePaymentInfo) {
            result += JSON.toJSONString(info) + "\n";
        }
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, result);
        searchOrder();
    }

    /**
     * The external app path works with ordernum, so the order status lookup, not searchOrder,
     * leads to printing.
     */
    @Override
    public void LKLPaySuccess(String result) {
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        clear();
        initTicket(1);
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, ordernum, result);
        getOrderStatus(ordernum);
    }

    /**
     * Queries the trade's orders for printing, adding the merchant id when there is one; the
     * result arrives in queryOrderByNewTicketPrintSuccess.
     */
    private void searchOrder() {
        L.logFile(TAG, "支付成功&查询订单");
        QueryOrderDTO queryData = BuyTicketsHandle.getInstance().buildQueryOrder(tradeId, "", "", "");
        queryData.setModuleType(5); // 记录售票模式
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                queryData.setLoginSid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
            }
        }
        mPresenter.queryOrderByNewTicketPrint(queryData);
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> quickSearches) {
        orderFaceDetails(quickSearches);
        clear();
        initTicket(1);
        if (Global._SystemSetting.isEnablePrinterTicketCode()) {
            resultTradeOrderInfo(quickSearches);
        } else {
            resultTradeOrder(quickSearches);
        }
        hideLoadingDialog(); // 隐藏加载框
    }

    /**
     * 是否启动人像识别
     *
     * @param quickSearches
     */
    private void orderFaceDetails(List<TradeQuickSearch> quickSearches) {
        // Needs validation at sale off, face edit on and face-capable hardware. The popup opens
        // when any order has face enabled and receives the full list; it is pushed on
        // PopupWindowUtils so back closes it.
        if (Global._SystemSetting.isEnableSellTicketUse())
            return;

        if (!SystemSettingUtils.getInstance().getSaleFaceEdit())
            return;

        if (Global.isHardwareCanUseFace() && !Global._SystemSetting.isEnableSellTicketUse()) {
            List<TradeQuickSearch> cacheQuickSearches = new ArrayList<>(quickSearches.size());// 缓存需要人像识别的订单
            for (TradeQuickSearch quickSearch : quickSearches) {
                if (quickSearch.isFaceOpen())
                    cacheQuickSearches.add(quickSearch);

            }
            if (!cacheQuickSearches.isEmpty()) {
                OrderDetailsPopupWindow orderDetailsPopupWindow = new OrderDetailsPopupWindow(this, llPayAll, quickSearches, new OrderDetailsPopupWindow.ClickEvent() {

                    @Override
                    public void close() {

                    }

                    @Override
                    public void back() {

                    }
                });
                try {
                    PopupWindowUtils.getInstance().push(orderDetailsPopupWindow);
                    orderDetailsPopupWindow.showPopup();
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
    }

    @Override
    public void queryOrderByNewTicketPrintFail() {
        hideLoadingDialog(); // 隐藏加载框
    }

    @Override
    public void yearCardSubmitOrderSuccess(Carddatainfo cardInfo, Boolean isAnnualShow, String annualInfo) {
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        clear();
        initTicket(1);
        resultCardInfo(cardInfo, isAnnualShow, annualInfo);
    }

    @Override
    public void yearCardIDInfoSuccess(YearCardInfo info) {
        showIdCardMessage(info);
    }

    @Override
    public void handPhysicToHandNumSuccess(HandVisbleCard card) {
        submitHandCardPay(card.getVisible_no());
    }

    /**
     * 获取订单状态
     *
     * @param tempOrdenu
     */
    private void getOrderStatus(String tempOrdenu) {
        // The reply reaches resultOrderInfo, which prints or validates the order.
        mPresenter.getOrderStatus(Global._CurrentUserInfo.getUserName(), tempOrdenu, Global.userToken);
    }

    @Override
    public void getOrderStatusSuccess(TicketOrderInfo ticketOrderInfo) {
        resultOrderInfo(ticketOrderInfo);
    }

    @Override
    public void parkCardPaySuccess(YqCardInfos cardInfos) {
        ToastUtils.showSaleSuccess(); // 显示购票成功图标
        analysisYqCard(cardInfos);
    }


    /**
     * Triggered by the printer "300" result: reloads the order status by ordernum and clears the
     * cart.
     */
    Handler Servicehandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (isFinishing())
                return;

            Log.i("调用2", "=====");
            getOrderStatus(ordernum);
            clear();
        }
    };

    /**
     * Shows the bundle's "value" text in the main dialog unless finishing.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            Bundle data = message.getData();
            String message1 = data.getString("value");
            if (isFinishing())
                return;

            dialog.setMessage(message1);
        }
    };

    /**
     * Annual-card summary dialog: rebuy restarts the annual-card flow, cancel clears the cart.
     */
    Handler DioHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (isFinishing())
                return;

            Bundle data = message.getData();
            String value = data.getString("value");
            String value2 = data.getString("value2");
            mDialog = new MDialog(SaleTicketActivity.this);
            mDialog.setMessage(value, value2);
            mDialog.show();
            mDialog.setBtnOK(getString(R.string.afresh_buy), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    mDialog.miss();
                    getCardPayInfo();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    mDialog.miss();
                    clear();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    };

    /**
     * Non-cancelable reprint prompt; reprint stops the ID service before printing again.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (isFinishing())
                return;

            Bundle data = message.getData();
            String msg = data.getString("value");
            PftAlertDialog.Builder builder = new PftAlertDialog.Builder(SaleTicketActivity.this);
            builder.setMessage(msg);
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    stopSDService();
                    mIPrinter.rePrint();
                    dialog.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.show();
        }
    };

    // 2：显示提示信息 4：显示加载框
    private Handler uiHandler = new Handler() {
        // Created without a looper, so it runs on the thread that built the activity; handles
        // messages from sendDialog and showDialog.
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what == Constants.DIALOG_UPDATE) {
                String msg = (String) message.obj;
                if (!isFinishing())
                    dialog.setMessage(msg);
            } else if (what == Constants.LOADING_UPDATE && !isFinishing()) {
                showLoadingDialog();
            }
        }
    };

    /**
     * 生成某种票需要录入的身份证信息列表
     */
    private List<MultipleItemBean> fetchAllData(String tid, int num, TicketInfo ticketInfo, boolean isNew) {
        // Returns one title row plus its ID rows for a ticket, reusing earlier entries. If
        // idCardAdapterList has this tid with old count 3 and num 2, the first two rows are kept
        // and filled ones recounted; with num 5, three kept and two blank added.
        List<MultipleItemBean> list = new ArrayList<>();
        boolean isHave = false;
        for (int i = 0; i < idCardAdapterList.size(); i++) {
            if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE && tid.equals(idCardAdapterList.get(i).getTicketInfo().getTid())) {
                int oldNum = Utils.toInt(idCardAdapterList.get(i).getTicketInfo().getNum(), 1);
                if (num <= oldNum) {

                    idCardAdapterList.get(i).getTicketInfo().setNum(num + "");
                    int idCount = 0;
                    for (int k = i + 1; k < i + 1 + num; k++) {
                        if (!idCardAdapterList.get(k).getIdBean().getId().isEmpty())
                            ++idCount;
                    }
                    idCardAdapterList.get(i).getTicketInfo().setReadedCount(idCount);

                    // 把票的信息和需要录入信息的集合加入到list中
                    list.addAll(idCardAdapterList.subList(i, i + num + 1));
                } else {
                    idCardAdapterList.get(i).getTicketInfo().setNum(num + "");
                    list.addAll(idCardAdapterList.subList(i, i + oldNum + 1));
                    for (int j = 0; j < num - oldNum; j++) {
                        list.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
                    }
                }
                isHave = true;
            }
        }
        // Unknown tickets get a cloned title row. With isNew the clone takes num; otherwise num
        // becomes the ticket's own count (default 1). One blank ID row per ticket follows.
        if (!isHave) {
            TicketInfo clone = (TicketInfo) ticketInfo.clone();
            list.add(new MultipleItemBean(clone, null, MultipleItemBean.TICKET_TITLE));

            int oldNum = Utils.toInt(ticketInfo.getNum(), 1);
            if (isNew) {
                clone.setNum(num + "");
            } else {
                num = oldNum;
            }
            for (int j = 0; j < num; j++)
                list.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
        }
        return list;
    }

    private void initIDCardBrushDialog() {
        if (isFinishing())
            return;

        // First call builds the popup with its submit callback; later calls rebuild rows, sync
        // voucher data and reload the popup.
        if (idCardPopView == null) {
            idCardPopView = new IdCardPopView(this, true);
            // 配置数据
            List<MultipleItemBean> list = operateTicketInfo();
            idCardPopView.initPopView(list, totalNum, idBean, new IdCardPopView.OnPopViewClick() {
                @Override
                public void onSubmit(List<MultipleItemBean> list, IDBean idBean, int validNumTmp, JSONArray idCardArray, JSONArray takeTicket, List<IDBean> allIdCardData) {
                    // NFC stops when the popup closes either way; showIdDialog starts it again.
                    stopNfc();
                    // Copies the edited voucher into the shared idBean, then rebuilds getTicketObj
                    // from it and takes the popup's lists and valid count.
                    if (idBean != null && SaleTicketActivity.this.idBean != null) {
                        SaleTicketActivity.this.idBean.setId(idBean.getId());
                        SaleTicketActivity.this.idBean.setName(idBean.getName());
                        SaleTicketActivity.this.idBean.setVoucherType(idBean.getVoucherType());
                        SaleTicketActivity.this.idBean.setVoucherTypeName(idBean.getVoucherTypeName());
                    }
                    getTicketObj = IdCardPopView.getTakeTickerObj(takeTicketIdList, SaleTicketActivity.this.idBean);
                    allIdCard = allIdCardData;
                    mIdCardArray = idCardArray;

                    // 同步数据
                    idCardAdapterList.clear();
                    idCardAdapterList.addAll(list);

                    validNum = validNumTmp;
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
     * Title rows are shared; each ID row gets a new IDBean with the same fields so popup edits
     * stay separate until submit.
     */
    private void listCopy(List<MultipleItemBean> list) {
        idCardAdapterList.clear();
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getItemType() == MultipleItemBean.TICKET_TITLE) { // 订单信息
                idCardAdapterList.add(list.get(j));
            } else { // 需要录入的用户信息
                idCardAdapterList.add(new MultipleItemBean(null, new IDBean(list.get(j).getIdBean().getName(),
                        list.get(j).getIdBean().getAge(), list.get(j).getIdBean().getId(), list.get(j).getIdBean().getTicketId()
                        , list.get(j).getIdBean().getCalcAgeType(), list.get(j).getIdBean().getVoucherType(), list.get(j).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
            }
        }
    }

    /***数据一致性**/
    private void syncGetTicketInfo() {
        // Copies the first voucher ticket's stored entry back into idBean so the popup reopens
        // with it.
        if (idBean == null || takeTicketIdList == null || takeTicketIdList.isEmpty() || takeTicketIdList.get(0) == null
                || getTicketObj == null || getTicketObj.isEmpty())
            return;

        // 取订单中换票证的第一个数据
        JSONObject jsonObject = getTicketObj.getJSONObject(takeTicketIdList.get(0));
        if (jsonObject == null)
            return;

        idBean.setVoucherType(jsonObject.getIntValue("voucher_type"));
        idBean.setId(jsonObject.getString("idcard"));
        idBean.setName(jsonObject.getString("name"));
        idBean.setVoucherTypeName(jsonObject.getString("voucher_name"));
    }

    /**
     * 处理票数据
     */
    private List<MultipleItemBean> operateTicketInfo() {
        // 初始化数据
        totalNum = 0;
        // Rebuilds totalNum, takeTicketIdList and the ID rows. tourist_info "0" needs nothing, "1"
        // adds to the voucher list, "2" one ID per ticket, "4" both. Any voucher ticket adds one
        // extra entry at the end.
        List<MultipleItemBean> list = new ArrayList<>();
        takeTicketIdList.clear();
        boolean isGetAll = false; // 是否需要录入换票证信息
        for (TicketInfo ticketInfo : getTicketInfo()) {

            /*************************** 处理票的录入规则 ***************************/
            // 遇到理由票
            if ("F".equals(ticketInfo.getP_type())) {
                // The original rule is saved in showTouristInfo on the first pass and restored on
                // later passes, because this branch overwrites tourist_info.
                if (StringUtils.isNullOrEmpty(ticketInfo.getShowTouristInfo())) {
                    ticketInfo.setShowTouristInfo(ticketInfo.getTourist_info());
                } else {
                    ticketInfo.setTourist_info(ticketInfo.getShowTouristInfo());
                }
            }

            // 理由票过滤
            if (!"F".equals(ticketInfo.getP_type())) {

                // 是否需要录入身份证
                if ("0".equals(ticketInfo.getTourist_info())) {
                    continue;
                } else if ("1".equals(ticketInfo.getTourist_info())) {//录入到换票证中
                    takeTicketIdList.add(ticketInfo.getTid());
                    isGetAll = true;
                } else if ("2".equals(ticketInfo.getTourist_info())) {//每一种票录入一次
                    totalNum = totalNum + Utils.toInt(ticketInfo.getNum(), 1);
                    list.addAll(fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo, false));
                } else if ("4".equals(ticketInfo.getTourist_info())) {//换票证且每一种票录入一次
                    takeTicketIdList.add(ticketInfo.getTid());
                    totalNum = totalNum + Utils.toInt(ticketInfo.getNum(), 1);
                    list.addAll(fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo, false));
                    isGetAll = true;
                }
            } else {
                // F tickets merge their own rule with their son tickets' rules.
                boolean isGift = false, isSingle = false, isTaskGift = false;

                /*************************** 处理关联票的录入规则 ***************************/

                // 优先取主票录入规则
                if ("1".equals(ticketInfo.getTourist_info())) {//录入到换票证中
                    takeTicketIdList.add(ticketInfo.getTid());
                    isGetAll = true;
                    isGift = true;
                } else if ("2".equals(ticketInfo.getTourist_info())) {//每一种票录入一次
                    isSingle = true;
                } else if ("4".equals(ticketInfo.getTourist_info())) {//换票证且每一种票录入一次
                    takeTicketIdList.add(ticketInfo.getTid());
                    isGetAll = true;
                    isTaskGift = true;
                }

                // 关联票必须跟着主票走
                if (!"F".equals(ticketInfo.getP_type()) || ticketInfo.getSonTicket() == null || ticketInfo.getSonTicket().isEmpty()) {
                    continue;
                }

                /*************************** 处理关联票相加整理 ***************************/
                // 把本身加到换票证
                takeTicketIdList.add(ticketInfo.getTid());
                // 分类录入规则
                int xDatum = 1;
                // xDatum becomes the largest son count among rules 2 and 4, starting at 1.
                for (SonTicket sonTicket : ticketInfo.getSonTicket()) {
                    // 关联票不录入
                    if (sonTicket.getTouristInfo() == 0) {
                        continue;
                    }
                    if (1 == sonTicket.getTouristInfo()) { // 关联票如果是换票证
                        isGift = true;
                        isGetAll = true;
                    }
                    if (2 == sonTicket.getTouristInfo()) { // 关联票是否每个票录入一次
                        isSingle = true;
                        if (sonTicket.getNum() > xDatum) {// 取理由票中关联票的最大数值
                            xDatum = sonTicket.getNum();
                        }
                    }
                    if (4 == sonTicket.getTouristInfo()) { // 换票证且每一种票录入一次
                        isTaskGift = true;
                        isGetAll = true;

                        if (sonTicket.getNum() > xDatum) {// 取理由票中关联票的最大数值
                            xDatum = sonTicket.getNum();
                        }
                    }
                }


                // 换票证与每票录入同时存在时，按换票证且每票录入处理
                if (isGift && isSingle) {
                    isTaskGift = true;
                }

                // 重新规划关联票数据
                boolean isSend;
                if (isTaskGift) { // 换票证且每一种票录入一次
                    ticketInfo.setTourist_info("4");
                    takeTicketIdList.add(ticketInfo.getTid());
                    isSend = true;
                } else if (!isSingle) {
                    if (isGift) { // 全部是换票证
                        ticketInfo.setTourist_info("1");
                        takeTicketIdList.add(ticketInfo.getTid());
                    }
                    isSend = false;
                } else { // 每个票录入一次
                    ticketInfo.setTourist_info("2");
                    isSend = true;
                }

                if (xDatum > 0 && isSend) { // 需要录入的数据
                    // 总数
                    totalNum = totalNum + (Utils.toInt(ticketInfo.getNum(), 1) * xDatum);
                    list.addAll(fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1) * xDatum, ticketInfo, true));
                }
            }
        }

        // 总总条数
        if (isGetAll) {
            totalNum++;
            if (idBean == null)
                idBean = new IDBean();
        } else {
            idBean = null;
        }
        return list;
    }

    /**
     * 展示弹窗
     */

    private void showIdDialog() {
        // Nothing to collect shows a message. Otherwise ID rows are copied so edits stay local
        // until submit, then the popup shows and NFC starts.
        if (totalNum == 0) {
            sendMessage(getString(R.string.no_need_collect_idcard));
            return;
        }

        if (idCardPopView != null) {
            // 配置数据
            List<MultipleItemBean> list = new ArrayList<>();
            for (int j = 0; j < idCardAdapterList.size(); j++) {
                if (idCardAdapterList.get(j).getItemType() == MultipleItemBean.TICKET_TITLE) { // 订单信息
                    list.add(idCardAdapterList.get(j));
                } else { // 需要录入的用户信息
                    list.add(new MultipleItemBean(null, new IDBean(idCardAdapterList.get(j).getIdBean().getName(),
                            idCardAdapterList.get(j).getIdBean().getAge(), idCardAdapterList.get(j).getIdBean().getId(), idCardAdapterList.get(j).getIdBean().getTicketId()
                            , idCardAdapterList.get(j).getIdBean().getCalcAgeType(), idCardAdapterList.get(j).getIdBean().getVoucherType(), idCardAdapterList.get(j).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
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


    // 预加载时间选中
    private void initSelect() {
        // For each ticket with time-share items, preselects the first slice that has storage,
        // whose end is still in scope, and that has no sale_time_msg.
        for (TicketInfo ticketinfo : mTicketinfo) {
            if (Utils.notNull(ticketinfo.getTimeShareItem())) {
                for (TimeShareItem timeShareItem : ticketinfo.getTimeShareItem()) {
                    // 创建默认选中
                    for (int k = 0; k < timeShareItem.getTimeSlices().size(); k++) {
                        // 先判断是否有库存
                        if (timeShareItem.getTimeSlices().get(k).getStorage() == 0) {
                            continue;
                        }
                        // 再判断是否到时间了
                        if (DateUtils.isCurrentInTimeScope(timeShareItem.getTimeSlices().get(k).getEnd())) {
                            // 最后判断是否能卖
                            if (StringUtils.isNullOrEmpty(timeShareItem.getTimeSlices().get(k).getSale_time_msg())) {
                                timeShareItem.getTimeSlices().get(k).setSelect(true);
                                break;
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void getTicketDetailSuccess(TicketDetail ticketDetail) {
        ticketDetailPopupWindow = new TicketDetailPopupWindow(this, rlShop, ticketDetail);
        ticketDetailPopupWindow.showPopup();
    }

    /**
     * Clears the loading dialog before showing the presenter's error.
     */
    @Override
    public void requestFailed(String msg) {
        hideLoadingDialog();
        sendDialog(msg);
    }

    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.spTime)
    Spinner spTime;
    @BindView(R.id.tvPlayTime)
    TextView tvPlayTime;
    @BindView(R.id.rlShop)
    RelativeLayout rlShop;

    /**
     * Clears any coupon and makes the search button a refresh that reloads page 1.
     */
    public void refreshTicket() {
        clearCoupons();
        llSearch.setVisibility(View.VISIBLE);
        ivSearch.setBackground(App.getInstance().getResources().getDrawable(R.mipmap.refresh2));
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLoadingDialog();
                initTicket(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * EventBus registration follows onStart/onStop so events only arrive while visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets other components show or hide the loading dialog or an error on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event) {
        if (event.getType() == AsyncEvent.SHOW_LODING_DIALOG) {
            showLoadingDialog();
        } else if (event.getType() == AsyncEvent.HIDE_LODING_DIALOG) {
            hideLoadingDialog();
        } else if (event.getType() == AsyncEvent.SHOW_MESSAGE) {
            showErrorMsg(event.getMsg());
        }
    }

    /**
     * Chinese voice is set only after successful initialization.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && mTts != null) {
            // 设置使用中文语音播放
            mTts.setLanguage(Locale.CHINA);
        }
    }

    private TextToSpeech mTts;

    /**
     * 初始化发音框架
     */

    private void initTextToSpeech() {
        // 初始化发音
        try {
            // This activity is the init listener, so onInit sets the language when ready.
            mTts = new TextToSpeech(this, this);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 发音（准备合成,播放语音等）
     *
     * @param speechWord 播报内容
     */
    public void textToSpeech(String speechWord) {
        // Empty text is skipped, and nothing is spoken with the speech setting off.
        if (StringUtils.isNullOrEmpty(speechWord))
            return;

        if (Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            Utils.call(speechWord, mTts);
        }
    }

    @Override
    protected void onPause() {
        try {
            if (mTts != null)
                mTts.stop();
        } catch (Exception e) {
            L.e(e);
        }
        super.onPause();
    }

    @Override
    public void requestFailedToSpeech(String speechMsg) {
        textToSpeech(speechMsg);
    }

    @Override
    public void sendSmsToAndroidSuccess() {

    }

    /**
     * addData resets isOneSpinner, so the first selection after a new adapter is skipped;
     * getPerformList(0) has already applied round 0.
     */
    @Override
    @SensorsDataInstrumented
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (isOneSpinner) {
            getPerformList(position);
        } else
            isOneSpinner = true;
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Spinner adapter, replaced in adapterData each time labels change.
     */
    private ArrayAdapter<String> arrayAdapter;
    private List<String> oneList = new ArrayList<>();

    /**
     * False right after addData, so the spinner's first selection is ignored.
     */
    private boolean isOneSpinner = false;

    /**
     * Coupon bar: close removes the coupon; the item opens coupon selection with request 48,
     * handled in onActivityResult.
     */
    @OnClick({R.id.llCouponsBuyClose, R.id.llCouponsBuyItem})
    public void onCouponsViewClicked(View view) {
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        switch (view.getId()) {
            case R.id.llCouponsBuyClose:
                clearCoupons();
                break;
            case R.id.llCouponsBuyItem:
                // Accounts with mtype "2" cannot use coupons.
                if (Global._CurrentUserInfo != null && "2".equals(Global._CurrentUserInfo.getLoginAndroidResult().getMtype())) {
                    showErrorMsg(getString(R.string.coupons_not_support_resource_account));
                    break;
                }
                if (!haveChoose()) {
                    dialog.setMessage(getString(R.string.buy_ticket_null));
                    hideLoadingDialog();
                    return;
                }
                // 处理票类型个数
                int u = 0;
                for (TicketInfo ticket : mTicketinfo) {
                    if (ticket.getNum() != null && Utils.toInt(ticket.getNum()) > 0) {
                        ++u;
                    }
                }
                // 不支持多种票多个购换
                if (u > 1) {
                    sendDialog(getString(R.string.coupons_not_support_combined_payments));
                    return;
                }

                if ("0.0".equals(binding.getAll()) || "0.00".equals(binding.getAll()) || "0".equals(binding.getAll())) {
                    sendDialog(getString(R.string.coupons_order_zero_pay));
                    return;
                }

                Intent couponIntent = new Intent(this, CouponsActivity.class);
                couponIntent.putExtra("moduleType", 1);
                couponIntent.putExtra("playDate", binding.getBuytime());
                // 处理订单数据
                TicketInfo ticket = null;
                for (TicketInfo temp : mTicketinfo) {
                    if (temp.getNum() != null && !StringUtils.isNullOrEmpty(temp.getNum()) && Integer.valueOf(temp.getNum()) > 0) {
                        ticket = temp;
                        break;
                    }
                }

                if (ticket == null) {
                    dialog.setMessage(getString(R.string.buy_ticket_null));
                    hideLoadingDialog();
                    return;
                }

                JSONArray orderTicketInfo = new JSONArray();
                JSONObject tickInfo = new JSONObject();
                tickInfo.put("supplierId", sapply);
                tickInfo.put("ticketId", ticket.getTid());
                tickInfo.put("ticketNum", ticket.getNum());
                orderTicketInfo.add(tickInfo);

                couponIntent.putExtra("orderTicketInfo", orderTicketInfo.toJSONString());
                startActivityForResult(couponIntent, 48);
                break;
        }
    }

    /**
     * 取消优惠券
     */
    private void clearCoupons() {
        // 取消优惠券
        binding.setShowCouponsHint(false);
        // Restores card buttons and clears the static coupon result; called on any quantity
        // change, refresh or clear.
        binding.setCouponsOfferAmount("");
        binding.setCouponsActualPayment("");
        llYearCard.setEnabled(true);
        llHandCard.setEnabled(true);
        llOneCard.setEnabled(true);
        llTheTiming.setEnabled(true);
        llUnionPay.setEnabled(true);
        llPosPay.setEnabled(true);

        CouponsActivity.couponsCalculateMoneyInfo = null;
    }

    /**
     * 优惠券支付后
     */
    private void setCouponsPayDisabled() {
        // With a coupon applied, these six buttons are disabled; cash, custom buttons and the
        // llWeChat and llAliPay buttons stay usable.
        llYearCard.setEnabled(false);
        llHandCard.setEnabled(false);
        llOneCard.setEnabled(false);
        llTheTiming.setEnabled(false);
        llUnionPay.setEnabled(false);
        llPosPay.setEnabled(false);
    }

    /**
     * Merchant-type accounts query with merchant id; the reply reaches getPerformInfoSuccess.
     */
    private void getPerformInfo() {
        showLoadingDialog(); //打开数据加载进度;
        String userToken = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3"))
            userToken = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        mPresenter.getPerformInfo(sapply, userToken, binding.getBuytime(), lid, 8, Global._CurrentUserInfo.getSiteId());
    }

    /**
     * A null reply clears rounds. Otherwise spinner labels are rebuilt and round 0 applied.
     */
    @Override
    public void getPerformInfoSuccess(PerformInfos _performInfo) {
        if (isFinishing())
            return;

        hideLoadingDialog();
        if (_performInfo == null) {
            performData = null;
            clearData();
            sendMessage(getString(R.string.no_get_ticketinfo));
            return;
        }
        performData = _performInfo;

        isChangeSpinner = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getPerformList(0);
            }
        });
    }

    /**
     * True when spinner labels must be rebuilt from performData on the next getPerformList.
     */
    private boolean isChangeSpinner = true;

    /**
     * Builds labels like "name(bt-et)" when needed, then sets round_id and venus_id from the
     * chosen round and recalculates storage.
     */
    private void getPerformList(int index) {
        if (isFinishing())
            return;

        if (performData == null || performData.getRounds() == null || performData.getRounds().isEmpty()) {
            clearData();
            sendMessage(getString(R.string.no_get_perforeinfo));
            return;
        }
        List<PerformRounds> list = performData.getRounds();
        List<String> temp = new ArrayList<>();
        if (isChangeSpinner) {
            for (int i = 0; i < list.size(); i++)
                temp.add(list.get(i).getRound_name() + "(" + list.get(i).getBt() + "-" + list.get(i).getEt() + ")");
            addData(temp);
            isChangeSpinner = false;
        }

        if (index > performData.getRounds().size()) {
            clearData();
            sendMessage(getString(R.string.no_get_perforeinfo));
            return;
        }
        PerformRounds rounds = list.get(index);
        if (rounds == null) {
            clearData();
            sendMessage(getString(R.string.no_get_perforeinfo));
            return;
        }

        round_id = rounds.getId();
        venus_id = rounds.getVenus_id();
        calcPerformanceStorage(rounds);
    }

    /**
     * New labels reset isOneSpinner and replace the adapter; LKLV8 and LDA8 get a 45 pixel
     * dropdown offset.
     */
    private void addData(List<String> data) {
        isOneSpinner = false;
        oneList = data;

        if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8 || Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
            spTime.setDropDownVerticalOffset(45);
        }
        spTime.setOnItemSelectedListener(this);
        adapterData(oneList, spTime);
    }

    /**
     * Simple Android spinner layouts show the labels.
     */
    private void adapterData(List<String> data, Spinner spinnerStr) {
        //将可选内容与ArrayAdapter连接起来
        arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data);
        //设置下拉列表的风格
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        spinnerStr.setAdapter(arrayAdapter);
    }


    /**
     * Empty round and venue block "H" orders until a round is chosen.
     */
    private void clearData() {
        round_id = "";
        venus_id = "";
        List<String> data = new ArrayList<>();
        adapterData(data, spTime);
        arrayAdapter.notifyDataSetChanged();
    }

    /**
     * Changing rounds resets every quantity to "0". Tickets with zone 0 get storage "-1"; others
     * get storage for the round, and the list refreshes.
     */
    private synchronized void calcPerformanceStorage(PerformRounds rounds) {
        if (!"H".equals(ptype))
            return;

        if (mTicketinfo == null || mTicketinfo.isEmpty())
            return;
        for (TicketInfo info : mTicketinfo) {
            info.setNum("0");
            if (info.getZoneId() == 0) {
                info.setStroage("-1");
                continue;
            }
            OrderDataUtils.getInstance().performanceStorage(info, rounds);
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Only performance products request rounds.
     */
    private void loadPerformInfo() {
        if ("H".equals(ptype)) {
            getPerformInfo();
        }
    }

    /**
     * Back closes the top popup on PopupWindowUtils' stack before the activity.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            try {
                if (!PopupWindowUtils.getInstance().isEmpty()) {
                    DataBindingPopupWindow bindingPopupWindow = PopupWindowUtils.getInstance().removeFirst();
                    if (bindingPopupWindow != null) {
                        bindingPopupWindow.backDismiss();
                    }
                    return true;
                }
            } catch (Exception e) {
                L.e(e);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 查询订单
     *
     * @param tradeId
     */
    public void searchOrder(String tradeId) {
        // Public form of the trade query, with a guard for a null presenter.
        if (mPresenter == null)
            return;
        QueryOrderDTO queryData = BuyTicketsHandle.getInstance().buildQueryOrder(tradeId, "", "", "");
        queryData.setModuleType(5); // 记录售票模式
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                queryData.setLoginSid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
            }
        }
        mPresenter.queryOrderByNewTicketPrint(queryData);
    }

    /**
     * Resolves a super one-card dynamic code to its physical card; the result arrives in the
     * success callback.
     */
    private void payeeGetPhysicalInfoByDynamicCodeAIOW(String oneCard) {
        showLoadingDialog();
        PayeeDynamicCodeToPhysicalInfoDTO dto = new PayeeDynamicCodeToPhysicalInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setDynamicCode(oneCard);
        mPresenter.payeeGetPhysicalInfoByDynamicCode(dto);
    }

    @Override
    public void payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo info, String oneCard) {
        if (info == null || StringUtils.isNullOrEmpty(info.getPhysicsNo())) {
            ToastUtils.showLong("动态码获取物理卡信息失败，请重试");
            hideLoadingDialog();
            return;
        }
        payType = "7";//一卡通
        String card = info.getPhysicsNo();
        this.oneCard = card;
        SubTicketInfomation();
    }

    /**
     * 显示支付按钮
     */
    private void onShowPay() {
        // Custom payment buttons are fetched only when secondary pay settings exist.
        if (Global._SystemSetting == null || Global._SystemSetting.getSecondaryPaySetting() == null || Global._SystemSetting.getSecondaryPaySetting().isEmpty()) {
            return;
        }

        //拉取支付通道
        mPresenter.getPayButtonInfo();
    }

    /**
     * 获取支付通道
     *
     * @param result
     */
    @Override
    public void getPayButtonInfoSuccess(List<PayButtonInfo> result) {
        // Builds the horizontal custom pay list; after layout its width is count × DIMEN_80, so
        // three buttons take three times that size.
        if (result == null || result.isEmpty()) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPayList.setLayoutManager(mLinearLayoutManager);

        PayBottonListAdapter mPayBottonListAdapter = new PayBottonListAdapter(this, result, new PayBottonListAdapter.OnItemClickListener() {
            @Override
            public void onCustomPay(PayButtonInfo payButtonInfo) {
                L.i("payButtonInfo", "payButtonInfo " + payButtonInfo.getName());
                onCustomPayOrder(payButtonInfo);
            }
        });
        rvPayList.setAdapter(mPayBottonListAdapter);
        mPayBottonListAdapter.setNewData(result);
        mPayBottonListAdapter.notifyDataSetChanged();

        rvPayList.post(() -> {
            int totalCount = result.size();

            int width = totalCount * getResources().getDimensionPixelSize(R.dimen.DIMEN_80);
            ViewGroup.LayoutParams layoutParams = rvPayList.getLayoutParams();
            layoutParams.width = width;
            rvPayList.setLayoutParams(layoutParams);
        });
    }

    /**
     * 自定义支付
     *
     * @param payButtonInfo
     */
    public void onCustomPayOrder(PayButtonInfo payButtonInfo) {
        // 2秒内不能重复点击
        if (AntiShake.check("sourceT" + payButtonInfo.getSourceT(), 2000)) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            hideLoadingDialog();
            return;
        }
        //设置自定义类型支付id
        secondPayChannel = payButtonInfo.getSourceT();
        // Resets the card fields like the main click handler, then sets payType "12" for
        // getTradePayInfo.
        oneCard = "0";
        payType = "12";
        cardType = -1;

        // Needs a selected ticket. The confirm dialog, when enabled, works like cash and shows the
        // discounted price if a coupon is applied.
        if (!haveChoose()) {
            showErrorMsg(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }

        //是否开启现金支付确认
        if (Global._SystemSetting.isEnableMoneyPayConfirm()) {
            boolean isShowDeposit = false;
            String showDepositValue = binding.getDeposit();
            if (showDepositValue != null && !StringUtils.isNullOrEmpty(showDepositValue)) {
                isShowDeposit = true;
            }
            String sumPrice = binding.getAll();
            // 优惠券支付提示用优惠后的价格
            if (binding.getShowCouponsHint() && CouponsActivity.couponsCalculateMoneyInfo != null) {
                sumPrice = binding.getCouponsActualPayment();
            }
            CashConfirmCustomDialog dialog = new CashConfirmCustomDialog(this, payButtonInfo.getName(), sumPrice, isShowDeposit, new CashConfirmCustomDialog.ClickEvent() {
                @Override
                public void confirm() {
                    SubTicketInfomation();
                }

                @Override
                public void cancel() {
                    clear();
                }
            });
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //监听返回键
                    return true;
                }
                return false;
            });
            dialog.show();
        } else {
            SubTicketInfomation();
        }
    }


}
