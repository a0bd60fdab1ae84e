/*
 * Runs the checkout screen for a multi-product shopping cart. It turns the cart into one
 * consolidated order, takes payment, prints the tickets and then empties the cart. The cart
 * arrives as a sticky ShoppingDataEvent and is shown with running totals. Tourist IDs are
 * collected through an IdCardPopView that is rebuilt from the cart each time a quantity changes. A
 * pay button sets payType and calls submitTicketInfomation, which calls getOrderData, and the
 * presenter then submits the order. newResultData receives the trade id and branches on payType:
 * scanned-code online pay, offline quick pay, hand-card pay, or one-card pay done one sub-order at
 * a time through a locked Handler loop. Success callbacks query the order (or validate it over
 * TCP) and print. The printer result in onresult restarts the ID-reader service and calls
 * clearData.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.settlement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.ShoppingSettlementActivityBinding;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.entities.buy.dto.BuyTicketOrderSubmitInfoDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.entities.buy.dto.QuickPayOfflineDTO;
import www.pft.cc.smartterminal.entities.pay.OnlinePaymentInfo;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandVisbleCard;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.IDVerInformation;
import www.pft.cc.smartterminal.model.MultipleItemBean;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.ShoppingCardDataBean;
import www.pft.cc.smartterminal.model.ShoppingGroupMoneyBean;
import www.pft.cc.smartterminal.model.SonTicket;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.YqCardInfo;
import www.pft.cc.smartterminal.model.YqCardInfos;
import www.pft.cc.smartterminal.model.event.ShoppingDataEvent;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.modules.adapter.PayBottonListAdapter;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.handle.QueryOrderPrintManage;
import www.pft.cc.smartterminal.modules.sale.face.OrderDetailsPopupWindow;
import www.pft.cc.smartterminal.modules.sale.handle.BuyTicketsHandle;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.sale.pay.hand.HandCardPayActivity;
import www.pft.cc.smartterminal.modules.shoppingcar.ShoppingDetailAdapter;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmCustomDialog;
import www.pft.cc.smartterminal.modules.view.dialog.CashConfirmDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.modules.view.popup.IdCardPopView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.GsonUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.FastJsonUtils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.SystemSettingUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Acts as the presenter's view and also as the HandleResult sink. The printer, camera reader and
 * TCP validation all report back to it through onresult, so one switch on HandleResultType drives
 * every step after payment.
 */
public class ShoppingSettlementActivity extends BaseEidFragmentActivity<ShoppingSettlementPresenter, ShoppingSettlementActivityBinding> implements ShoppingSettlementContract.View, HandleResult {
    /**
     * Created once in initEventAndData. Each print call goes through it, and its outcome comes
     * back as a HandleResultType.Printer result with type "200", "400" or another code.
     */
    private IPrinter mIPrinter;
    /**
     * Camera code reader used for online pay on most device models. It is closed before a new
     * instance replaces it, so two readers are never left open, and it is closed again in
     * onDestroy.
     */
    private IReadcar mIReadcar;
    private RecyclerView recyclerView;
    private ShoppingDetailAdapter shoppingDetailAdapter;
    @BindView(R.id.llPayAll) LinearLayout llPayAll;
    @BindView(R.id.llSearch) LinearLayout llSearch;
    @BindView(R.id.rvPayList) RecyclerView rvPayList;
    /**
     * Set from the consolidated order response in newResultData. Every later online pay, quick
     * pay, hand-card pay and order query for this checkout uses it.
     */
    private String tradeId = "";
    /**
     * Code chosen by the pay buttons: "2" WeChat, "1" Alipay, "3" cash, "6" hand card, "11" POS,
     * "7" one card, "12" a custom channel. "8" is set for a one-card QR result. newResultData
     * branches on it and the print calls receive it.
     */
    private String payType = "";
    /**
     * Lets the printer's "400" result clear the cart and raise the reprint prompt only once per
     * submission. It is reset to true by submitTicketInfomation and zeroOrderPayTip.
     */
    private boolean cansendMessage = true;
    //身份弹出框
    private List<String> takeTicketIdList = new ArrayList<>();
    private IdCardPopView idCardPopView;
    /**
     * Snapshot of the popup rows as last built or submitted. fetchAllData reads it so that IDs
     * already entered survive a change in ticket quantity.
     */
    private List<MultipleItemBean> idCardAdapterList = new ArrayList<>();
    /**
     * Number of ID entries the cart requires, counted by operateTicketInfo plus one when a
     * ticket-taker is needed. validNum is how many the popup reports as filled. Payment is blocked
     * while they differ and totalNum is non-zero.
     */
    private int totalNum = 0;
    private int validNum = 0;
    /**
     * Becomes "F" when any group starts with a package ticket. It is recomputed before every
     * online pay and passed with it.
     */
    private String ticket_type = "";

    /**
     * Cart groups, one per product lid, each holding its TicketInfo list. shoppingData below holds
     * the matching per-lid count and money used for the totals.
     */
    private List<ShoppingCardDataBean> ticketDataList = new ArrayList<>();
    private String handCard;
    private String oneCard;
    private List<ShoppingGroupMoneyBean> shoppingData = new ArrayList<>();
    private IDBean idBean;  //取票人
    /**
     * Ticket-taker data keyed by tid, built by IdCardPopView.getTakeTickerObj on popup submit. It
     * goes into the order DTO together with mIdCardArray, the collected tourist IDs.
     */
    private JSONObject getTicketObj = new JSONObject();
    private JSONArray mIdCardArray = new JSONArray();
    private String selectTime = "";
    private String salarId = "";
    /**
     * -1 for every flow except hand card, which sets 2. It is passed as-is into the order
     * submission DTO.
     */
    int cardType = -1;
    /**
     * Balance and gift amount from the last one-card payment. When payType is "7", printerByTCP
     * copies them onto the printed order.
     */
    private int remain = 0;
    private int giftAmount = 0;
    /**
     * Product name and saler id of the sub-order currently being paid by one card. The runnable
     * sets them, and printerByTCP uses them for the title and to strip the code prefix.
     */
    private String title = "";
    private String currentSalarId = "";
    /**
     * sourceT of the custom pay button that was tapped. getTradePayInfo copies it onto the
     * quick-pay DTO for payType "12".
     */
    private int secondPayChannel;//自定义支付渠道
    /**
     * Starts at 1. initEventAndData sets it to 0 only when both phone entry and SMS sending are
     * enabled, and the value goes with every one-card pay request.
     */
    private int isNotSendSms = 1;
    // 打印失败时弹出重打提示
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skipped once the activity is finishing, because a dialog cannot be attached to a
            // window that is going away.
            if (isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(ShoppingSettlementActivity.this).setMessage(value).setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Like every print call in this class, the ID-reader service is
                            // stopped before printing. onresult's Printer branch starts it again
                            // when the print reports back.
                            stopSDService();
                            mIPrinter.rePrint();
                            dialogInterface.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                        }
                    }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                        }
                    }).show();
        }
    };
    /**
     * Receives scanner broadcasts on L2, I6310C and I900S devices. registerReceiver registers it
     * during newResultData for pay types "1" and "2". The extra key that holds the code depends on
     * which of the two actions arrived.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (isFinishing()) return;
            String val;
            if (intent.getAction().equals("android.intent.ACTION_DECODE_DATA")) {
                val = intent.getStringExtra("barcode_string");
            } else {
                val = intent.getStringExtra("data");
            }
            //防止重复扫码
            if (AntiShake.check("qrcode-" + val, 2000)) {
                ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
                return;
            }
            // A broadcast with an empty value is ignored without showing the loading dialog.
            if(!StringUtils.isNullOrEmpty(val)){
                showLoadingDialog();
                ShoppingSettlementActivity.this.pay(val);
            }

        }
    };
    IntentFilter mFilter;
    Intent mSDReadIDCardService;
    /**
     * Scanner result receiver for NLS devices, registered once by getReCode. State "ok" pays with
     * the code. A "fail" on the NLS-MT66 model is ignored silently, and any other state shows a
     * scan-error dialog.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String val = intent.getStringExtra("SCAN_BARCODE1");
            String status = intent.getStringExtra("SCAN_STATE");
            L.i("付款码", val);
            if ("ok".equals(status)) {
                showLoadingDialog();
                pay(val);
            } else {
                if ("NLS-MT66".equals(Utils.getPhoneModel()) && "fail".equals(status)) {
                    return;
                }
                new PDialog(getApplication()).setMessage(App.getInstance().getString(R.string.scan_data_error));
            }
        }
    };

    @Override
    protected void initEventAndData() {
        // Without a login, nothing below is set up: no EventBus, printer, adapter or pay buttons.
        if (!checkLogin()) return;
        //注册eventbus
        EventBus.getDefault().register(this);

        binding.setTitleName(getResources().getString(R.string.buy));
        // Merchant type "1" never gets cash or POS buttons. Any other login follows the terminal
        // settings.
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMtype() != null && "1".equals(Global._CurrentUserInfo.getLoginAndroidResult().getMtype())) {
            binding.setIsxianjin(false);
            binding.setPosPay(false);
        } else {
            binding.setIsxianjin(Global._SystemSetting.isEnableXianjinPay());
            binding.setPosPay(Global._SystemSetting.isEnablePosPay());
        }
        binding.setTerminalSettingInfo(Global._SystemSetting);
        binding.setBuytime(selectTime);
        binding.setTel("");
        findViewById(R.id.llSearch).setVisibility(View.GONE);
        mIPrinter = PrinterFactory.getPrinterInstance(this, ShoppingSettlementActivity.this);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Only the per-group quantity callback is used. It recalculates that group's totals and
        // rebuilds the ID popup; the whole-ticket callback does nothing.
        shoppingDetailAdapter = new ShoppingDetailAdapter(R.layout.shopping_car_item, new ArrayList<>(), new ShoppingDetailAdapter.UpdateOuterTicketListInterface() {
            @Override
            public void onUpdateOuterTicketClick(String lid, String price, String num) {
                ShoppingSettlementActivity.this.calculateMoneyAndNum(lid);
            }

            @Override
            public void onUpdateAllTicket(String name, String lid) {

            }
        });
        recyclerView.setAdapter(shoppingDetailAdapter);
        //显示数据
        shoppingDetailAdapter.setType(1);
        shoppingDetailAdapter.setNewData(ticketDataList);
        // An empty lid matches no group. The call therefore sums the existing shoppingData totals,
        // builds the ID popup and sets the collected label without changing any group.
        calculateMoneyAndNum("");
        // NFC ID reading is prepared only when ID capture for ticket sales is on. Results reach
        // onNfcReadIdCard.
        if (Global._SystemSetting.isEnableSellTicketIDCard()) {
            isStartYzNfc = false;
            initNfcReadCard();
        }
        if (Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS()) {
            isNotSendSms = 0;
        }
        // Has an effect only on S1000 and HMPOS4 models, where it starts SDReadIDCardService.
        startSDService();
        // The print manager keeps this activity until onDestroy calls its onDestroy.
        QueryOrderPrintManage.getInstance().setBaseEidFragmentActivity(this);
        // Custom pay buttons are requested only when secondary pay settings exist. They are drawn
        // in getPayButtonInfoSuccess.
        onShowPay();
    }


    /**
     * Recounts a single group after its quantities change. For example, tickets with num "2" at
     * tprice 30 and num "1" at 15 give ticketNum 3 and groupMoney 75. It then refreshes the grand
     * totals, and it rebuilds the ID popup because the number of IDs required depends on
     * quantities.
     */
    private void calculateMoneyAndNum(String lid) {
        int ticketNum = 0;
        float groupMoney = 0;
        for (int i = 0; i < ticketDataList.size(); i++) {
            // Only the first group with a non-empty matching lid is counted, because the loop
            // breaks after it. Tickets with num "0" are skipped.
            if (ticketDataList.get(i).getLid().equals(lid) && !ticketDataList.get(i).getLid().isEmpty() ) {
                for (TicketInfo ticketInfo : ticketDataList.get(i).getList()) {
                    if (!"0".equals(ticketInfo.getNum())) {
                        ticketNum += Integer.valueOf(ticketInfo.getNum());
                        groupMoney += ticketInfo.getTprice() * Float.parseFloat(ticketInfo.getNum());
                    }
                }
                break;
            }
        }
        updateMoneyAndNum(lid, ticketNum, groupMoney);
        initIDCardBrushDialog();
        binding.setIdCardMsg(getString(R.string.have_been_collected) + validNum + " /" + totalNum);
    }

    /**
     * Walks shoppingData backwards so that remove(i) does not shift entries that have not been
     * visited yet. The matching lid gets the new count and money, or is removed when the count is
     * 0. Every remaining entry is summed into the grand total. The parameter totalNum hides the
     * field of the same name.
     */
    private void updateMoneyAndNum(String lid, int totalNum, float groupMoney) {
        float money = 0;
        int totalQuantity = 0;
        boolean flag = false;
        for (int i = shoppingData.size() - 1; i >= 0; i--) {
            if (shoppingData.get(i).getLid().equals(lid) && !shoppingData.get(i).getLid().isEmpty()) {
                if (totalNum == 0) {
                    shoppingData.remove(i);
                    flag = true;
                    continue;
                }
                shoppingData.get(i).setNum(totalNum);
                shoppingData.get(i).setGroupMoney(groupMoney);
                flag = true;
            }
            money += shoppingData.get(i).getGroupMoney();
            totalQuantity += shoppingData.get(i).getNum();
        }
        // An unknown lid with a positive count is appended. With lid "" nothing is appended,
        // because no entry matched and the count is 0.
        if (!flag && totalNum > 0) {//没有更新，则说明要新增一条
            shoppingData.add(new ShoppingGroupMoneyBean(lid, totalNum, groupMoney));
            money += groupMoney;
            totalQuantity += totalNum;
        }
        // The float sum is rounded half-up to two places. String.valueOf then gives forms such as
        // "75.0" or "0.0", which is why the zero checks elsewhere compare "0.0", "0.00" and "0".
        money = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        binding.setTotalMoney(String.valueOf(money));
        String num = String.valueOf(totalQuantity);
        // Counts of three digits or more are shown as "99+". For example, 100 shows "99+" and 99
        // shows "99".
        if (num.length() > 2) {
            binding.setTotalNum("99+");
        } else {
            binding.setTotalNum(num);
        }
    }

    /**
     * Sticky, so a cart posted before this screen opened still arrives. Only type 1 is applied;
     * the type 0 events this screen posts when going back are ignored. The lists are refilled in
     * place, so existing references to them see the new cart. The saler id comes from the first
     * group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ShoppingDataEvent event) {
        if (event.getType() == 1) {
            ticketDataList.clear();
            ticketDataList.addAll(event.getTicketDataList());
            shoppingData.clear();
            shoppingData.addAll(event.getShoppingData());
            selectTime = event.getTime();
            if (ticketDataList.size() > 0) {
                salarId = ticketDataList.get(0).getSalerId();
            }
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * NFC reads are passed on only while the ID popup is visible and are dropped otherwise.
     */
    @Override
    public void onNfcReadIdCard(String idNo, String name, int nfcType) {
        if (idCardPopView != null && idCardPopView.isShowing()) {
            idCardPopView.onIdCardResult(idNo, name, nfcType);
        }
    }

    @Override
    public void submitOrderSuccess(ConsolidatedPaymentInfo info) {
        newResultData(info);
    }

    /**
     * Continues after the consolidated order is created. It logs the response, keeps the trade id
     * and starts the payment step that matches payType. An empty trade id stops here with an
     * order-data error.
     */
    public void newResultData(ConsolidatedPaymentInfo info) {
        mPresenter.addConsolidatedPaymentInfoLog(info);
        tradeId = info.getTradeId();
        if (tradeId == null || tradeId.isEmpty() || tradeId.length() == 0) {
            hideLoadingDialog();
            dialog.setMessage(getString(R.string.order_data_error));
        } else {
            if (payType == null) {
                sendDialog(getString(R.string.notSelectPayType));
                hideLoadingDialog();
            } else if ("1".equals(payType) || "2".equals(payType)) {
                if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
                    getReCode();
                    Utils.Toast(this, getString(R.string.scanning));
                } else if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
                    registerReceiver();
                    Utils.Toast(this, getString(R.string.scanning));
                } else if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                    registerReceiver();
                    Utils.Toast(this, getString(R.string.scanning));
                    // Any earlier reader is closed before a new one is created, so repeated
                    // payments do not leave a camera open.
                    if (mIReadcar != null)
                        mIReadcar.close();
                    mIReadcar = ReadcardFactory.getReadcardInstance(this, ShoppingSettlementActivity.this);
                    mIReadcar.setFrontOrBack(true);//设置前后置摄像头
                    mIReadcar.openReadcard();//打开扫码
                } else {
                    if (mIReadcar != null)
                        mIReadcar.close();
                    mIReadcar = ReadcardFactory.getReadcardInstance(this, ShoppingSettlementActivity.this);
                    mIReadcar.setFrontOrBack(true);//设置前后置摄像头
                    mIReadcar.openReadcard();//打开扫码
                }
            } else if ("3".equals(payType) || "11".equals(payType) || "12".equals(payType)) {
                if (binding.getTotalMoney().equals("")) {
                    hideLoadingDialog();
                    showErrorMsg(getString(R.string.shoppingMoneyError));
                    return;
                }
                getTradePayInfo(tradeId, payType);
            } else if ("6".equals(payType)) {
                // Pays with the hand-card number stored by submitHandCardPay, the logged-in uid
                // and the saler id of the first cart group.
                mPresenter.handCardPay(handCard, tradeId, Global._CurrentUserInfo.getLoginAndroidResult().getUid(), salarId);
            } else if ("7".equals(payType)) {
                //添加分组信息到DATA
                for (ConsolidatedPaymentInfo.PaymentDataInfo paymentDataInfo : info.getData()) {
                    int tid = paymentDataInfo.getData().getTid();
                    for (ShoppingCardDataBean shoppingCardDataBean : ticketDataList) {
                        for (TicketInfo ticketInfo : shoppingCardDataBean.getList()) {
                            if (String.valueOf(tid).equals(ticketInfo.getTid())) {
                                paymentDataInfo.getData().setSapply_did(shoppingCardDataBean.getSapply());
                                paymentDataInfo.getData().setTerminal(shoppingCardDataBean.getTerminal());
                                paymentDataInfo.getData().setProductName(shoppingCardDataBean.getProductName());
                                paymentDataInfo.getData().setSalerid(shoppingCardDataBean.getSalerId());
                            }
                        }
                    }
                }
                // Loads the sub-orders into the queue and unlocks it. Removing any pending
                // runnable before posting keeps a single polling chain, so sub-orders are never
                // paid twice.
                dataList.clear();
                lock = false;
                for (ConsolidatedPaymentInfo.PaymentDataInfo paymentDataInfo : info.getData()) {
                    dataList.add(paymentDataInfo);
                }
                oneCardHandler.removeCallbacks(runnable);//避免重复执行
                oneCardHandler.post(runnable);

            }
        }
    }


    /**
     * Builds the offline quick-pay request for the trade. Cash ("3") and custom ("12") use the
     * same builder, and custom also carries the chosen sourceT. POS ("11") uses its own builder.
     * Any other type sends nothing.
     */
    private void getTradePayInfo(String trade_id, String paytypein) {
        if ("3".equals(paytypein)) {
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflineDTO(trade_id, "", binding.getTel());
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        } else if ("11".equals(paytypein)) {
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflinePosDTO(trade_id, "", binding.getTel());
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        } else if ("12".equals(paytypein)) {
            QuickPayOfflineDTO quickPayOfflineDTO = BuyTicketsHandle.getInstance().buildQuickPayOfflineDTO(trade_id, "", binding.getTel());
            quickPayOfflineDTO.setSorceT(secondPayChannel);
            mPresenter.quickPayOfflineV2(quickPayOfflineDTO);
        }
    }

    /**
     * After offline pay succeeds, the order is looked up again so that its tickets can be printed.
     */
    @Override
    public void quickPayOfflineV2Success(String pay) {
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, "");
        ToastUtils.showSaleSuccess();
        searchOrder();
    }


    @Override
    public void handCardPaySuccess(HandOrderInfo info) {
        ToastUtils.showSaleSuccess();
        resultHandCardInfo(info);
    }

    /**
     * Looks only at the first ticket of each group and returns as soon as one has p_type "F".
     */
    private void initPType() {
        ticket_type = "";
        // 只看每组的第一张票
        for (ShoppingCardDataBean shoppingCardDataBean : ticketDataList) {
            Iterator<TicketInfo> iterator = shoppingCardDataBean.getList().iterator();
            if (iterator.hasNext() && "F".equals(iterator.next().getP_type())) {
                ticket_type = "F";
                return;
            }
        }
    }

    /**
     * Sends the scanned payment code with the trade id and package flag. The outcome arrives
     * through one of the onlinePaySuccess overloads or through requestFailed.
     */
    private void pay(String code) {
        initPType();
        Map<String, String> map = BuyTicketsHandle.getInstance().buildOnelinePayInfo(payType, code, tradeId, "", ticket_type);
        mPresenter.onlinePay(map, ticket_type);
    }

    /**
     * Stops the ID-reader service, empties the cart, then has the presenter fetch print data for
     * the hand-card order and print it.
     */
    private void resultHandCardInfo(HandOrderInfo info) {
        stopSDService();
        clearData();
        mPresenter.getPrintVoiceByOrdernumForHandCard(info, mIPrinter);
    }


    @Override
    public void handPhysicToHandNumSuccess(HandVisbleCard info) {
        // The visible number returned for a 10-digit physical card is submitted as if it had been
        // entered directly.
        String handNo = info.getVisible_no();
        submitHandCardPay(handNo);
    }

    /**
     * Sends the order number for TCP validation as command "5902" to the configured sub-terminal,
     * with "T" and the TCP parameters appended. Numbers shorter than seven characters are
     * rejected. A rejection releases the lock so the one-card queue can move on, and any TCP reply
     * also unlocks in onresult.
     */
    public void sendData(String recordID) {
        if (Utils.isEmpty(recordID)) {
            lock = false;
            dialog.setMessage(getString(R.string.input_ture_UUnum));
            return;
        }
        if (recordID.length() >= 7) {
            showLoadingDialog();
            String recvData = Utils.getTcpParamsData();
            recordID += "T" + recvData;
            mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "5902", recordID);
        } else {
            lock = false;
            dialog.setMessage(getString(R.string.order_num_error));
        }
    }

    /**
     * An unpaid order only shows a message. A paid one is logged as not validated and printed as a
     * shopping receipt.
     */
    @Override
    public void getOrderStatusSuccess(TicketOrderInfo data) {
        stopSDService();
        if (data.getPay_status() == 0) {
            sendDialog(getString(R.string.order_unpay));
        } else {
            mPresenter.addTicketOrderInfoLog(OperationModle.NO_VALIDATION, data);
            mIPrinter.printShopping(data, payType);//打印
        }
    }



    /**
     * Hand-card flow: sets payType "6" and cardType 2, then submits. The stored card number is
     * read later by newResultData's hand-card branch.
     */
    public void submitHandCardPay(String handCard) {
        payType = "6";
        cardType = 2;
        submitTicketInfomation();
        this.handCard = handCard;
    }


    public void handCardPay() {
        // Payment is allowed when every required ID is collected or none are required. Otherwise
        // the message depends on whether ID capture is enabled at all.
        if (totalNum != validNum && totalNum != 0) {
            if (Global._SystemSetting.isEnableSellTicketIDCard()) {
                sendDialog(getString(R.string.input_id));
            } else {
                sendDialog(getString(R.string.open_id_msg));
            }
        } else {
            if (ticketDataList != null && ticketDataList.size() > 0) {
                // Request 19 opens the card entry screen. Its card number is handled in
                // onActivityResult under resultCode 19.
                startActivityForResult(new Intent(this, HandCardPayActivity.class), 19);
            } else {
                dialog.setMessage(getString(R.string.buy_ticket_null));
            }
        }
    }

    /**
     * Checks before one-card pay: the total must not be zero, and no ticket with a positive count
     * may have price 0. Then all required IDs must be collected and the cart must not be empty.
     * Only after that does OneCardPayActivity start with request 20, told through the modules
     * extra which screen called it.
     */
    public void oneCardPay() {
        if ("0.0".equals(binding.getTotalMoney()) || "0.00".equals(binding.getTotalMoney()) || "0".equals(binding.getTotalMoney())) {
            sendDialog(getString(R.string.one_card_order_zero_pay));
            return;
        }
        //存在价格为0的票时不支持该支付
        for (ShoppingCardDataBean shoppingCardDataBean : ticketDataList) {
            if (shoppingCardDataBean.getList() != null && shoppingCardDataBean.getList().size() > 0) {
                for (TicketInfo ticketInfo : shoppingCardDataBean.getList()) {
                    if (ticketInfo.getNum() != null && Utils.toInt(ticketInfo.getNum()) > 0 && (0f == ticketInfo.getTprice() || 0d == ticketInfo.getTprice() || 0.0 == ticketInfo.getTprice())) {
                        sendDialog(getString(R.string.order_zero_other_pay));
                        return;
                    }
                }
            }
        }
        if (totalNum != validNum && totalNum != 0) {
            if (Global._SystemSetting.isEnableSellTicketIDCard()) {
                sendDialog(getString(R.string.input_id));
            } else {
                sendDialog(getString(R.string.open_id_msg));
            }
        } else {
            if (ticketDataList != null && ticketDataList.size() > 0) {
                Intent intent = new Intent(this, OneCardPayActivity.class);
                intent.putExtra("modules", "ShoppingSettlementActivity");
                startActivityForResult(intent, 20);
            } else {
                dialog.setMessage(getString(R.string.buy_ticket_null));
            }
        }
    }

    /**
     * The card number, or a one-card QR code from result 22, is stored in oneCard. It is used both
     * in the order DTO and by the pay runnable.
     */
    private void submitOneCardPay(String handCard) {
        payType = "7";
        this.oneCard = handCard;
        submitTicketInfomation();
    }

    @Override
    public void oneCardPaySuccess(OneCardData info) {
        ToastUtils.showSaleSuccess();
        resultOneCardInfo(info);
    }

    /**
     * Unlocks the queue so the runnable moves on to the next sub-order. The message warns that
     * some tickets may not have been paid.
     */
    @Override
    public void oneCardPayFail(String msg) {
        lock = false;//出错了之后解锁
        hideLoadingDialog();
        showErrorMsg("部分门票未支付成功，具体以出票结果为准:" + msg);
    }

    /**
     * With sell-and-verify enabled, the balance and gift amount are kept for printing and the
     * order number is sent for TCP validation. The lock stays held until the TCP reply. Otherwise
     * the order is printed at once and the lock is released here.
     */
    private void resultOneCardInfo(OneCardData info) {
        remain = 0;
        giftAmount = 0;
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            if (info != null) {
                remain = info.getRemain();
                giftAmount = info.getGiftAmount();
            }
            sendData(info.getOrderNum());
        } else {
            lock = false;
            stopSDService();
            mIPrinter.printOneCardOrder(info, false, title);
        }
    }

    //POS支付
    private void posPay() {
        // An empty cart is rejected before the POS confirmation is shown. The order is submitted
        // only from the dialog's confirm button.
        if (!haveChoose()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        CashConfirmDialog confirmDialog = new CashConfirmDialog(this, getString(R.string.posPayTitle), getString(R.string.confirmPosPayMoney), binding.getTotalMoney(), new CashConfirmDialog.ClickEvent() {
            @Override
            public void confirm() {
                submitTicketInfomation();
            }

            @Override
            public void cancel() {
            }
        });
        // Back is swallowed, so the dialog can only be closed with its own buttons.
        confirmDialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        confirmDialog.show();
    }

    /**
     * True only when the cart holds at least one group. It does not check ticket counts.
     */
    public boolean haveChoose() {
        if (ticketDataList == null || ticketDataList.size() <= 0) {
            return false;
        }
        return true;
    }

    private void submitTicketInfomation() {
        // Resetting the flag lets the coming print cycle clear the cart once on a "400" result.
        cansendMessage = true;
        if (!haveChoose()) {
            hideLoadingDialog();
            showErrorMsg(getString(R.string.buy_ticket_null));
            return;
        }
        getOrderData();
    }

    /**
     * Returns true to block submission. That happens only when phone entry is enabled and a number
     * has been typed whose length is not 11. For example, "1380013" is blocked, while an empty
     * field passes.
     */
    private boolean checkTelOrIdCard() {
        //判断是否启用了手机号码输入
        if (Global._SystemSetting.isEnableSellTicketPhone()) {
            if (binding.getTel() != null && binding.getTel().length() != 0 && binding.getTel().length() != 11) {
                dialog.setMessage(getString(R.string.tel_err));
                return true;
            }

        }
        return false;
    }

    /**
     * Validates and submits the consolidated order. When IDs are required (totalNum above 0), ID
     * capture must be enabled and every entry filled, and the DTO then carries the ID array and
     * ticket-taker object. Otherwise both are null. A non-empty DTO message is a validation error
     * from the builder and is shown instead of submitting.
     */
    private void getOrderData() {
        hideLoadingDialog();
        if (checkTelOrIdCard()) {
            return;
        }
        if (!haveChoose()) {
            sendDialog(getString(R.string.no_get_ticketinfo));
            return;
        }
        LogUtil.i("ticketData", GsonUtils.getJsonString(ticketDataList));
        // 提交订单
        if (isNeedID()) {
            if (Global._SystemSetting.isEnableSellTicketIDCard()) {
                if (validNum != totalNum) {
                    sendDialog(getString(R.string.input_id));
                } else {
                    BuyTicketOrderSubmitInfoDTO dto = BuyTicketsHandle.getInstance().buildBuyTicketOrderSubmitInfo(this, BuyTicketsHandle.getInstance().getTicketInfoData(ticketDataList), binding.getTel(), "", "", "",
                            binding.getBuytime(), oneCard, "", payType, "", true, mIdCardArray, getTicketObj, cardType);
                    if (StringUtils.isNullOrEmpty(dto.getMsg())) {
                        showLoadingDialog();
                        // Marks the submission as coming from the shopping cart. Both branches set
                        // this before submitOrder.
                        dto.setIsShoppingCart(1);
                        mPresenter.submitOrder(dto);
                    } else {
                        sendDialog(dto.getMsg());
                    }
                }
            } else {
                sendDialog(getString(R.string.open_id_msg));
            }
        } else {
            BuyTicketOrderSubmitInfoDTO dto = BuyTicketsHandle.getInstance().buildBuyTicketOrderSubmitInfo(this, BuyTicketsHandle.getInstance().getTicketInfoData(ticketDataList), binding.getTel(), "", "", "",
                    binding.getBuytime(), oneCard, "", payType, "", true, null, null, cardType);
            if (StringUtils.isNullOrEmpty(dto.getMsg())) {
                showLoadingDialog();
                dto.setIsShoppingCart(1);
                mPresenter.submitOrder(dto);
            } else {
                sendDialog(dto.getMsg());
            }
        }
    }

    /**
     * IDs are required whenever operateTicketInfo counted at least one entry, including the
     * ticket-taker.
     */
    private boolean isNeedID() {
        if (totalNum > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onlinePaySuccess(PayVerifyInfo info) {
        // The pay log records the returned code. The order is then queried so its tickets can
        // print.
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, getString(R.string.Number) + info.getCode());
        ToastUtils.showSaleSuccess();
        searchOrder();
    }

    /**
     * Queries the just-paid trade with module type 5 and, when known, the merchant id. The result
     * arrives in queryOrderByNewTicketPrintSuccess.
     */
    private void searchOrder() {
        //查询订单
        QueryOrderDTO dto = BuyTicketsHandle.getInstance().buildQueryOrder(tradeId, "", "", "");
        dto.setModuleType(5);
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                dto.setLoginSid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());//登录商户id
            }
        }
        mPresenter.queryOrderByNewTicketPrint(dto);
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> data) {
        // The face-detail popup is handled first. Tickets are then printed one per code when
        // ticket-code printing is enabled, otherwise one print per order.
        orderFaceDetails(data);
        if (Global._SystemSetting.isEnablePrinterTicketCode()) {
            resultTradeOrderInfo(data);
        } else {
            resultTradeOrder(data);
        }
        hideLoadingDialog();
    }

    /**
     * 按订单二维码逐张打印
     */
    public void resultTradeOrderInfo(List<TradeQuickSearch> data) {
        // Prints one ticket per code for each order whose code list is not empty and whose
        // print_mode is not 1. For print_mode 4 each ticket shows a count of 1. Any other order
        // only gets an unprintable-order dialog, and the cart is cleared after all orders.
        for (TradeQuickSearch info : data) {
            if (info.getCodeList().size() > 0 && info.getPrint_mode() != 1) {
                for (String ticketCode : info.getCodeList()) {
                    if (info.getPrint_mode() == 4) {
                        info.setTnum("1");
                    }
                    info.setTicketCode(ticketCode);
                    stopSDService();
                    // A failure on one ticket is reported and the loop continues with the next
                    // code.
                    try {
                        OrderDataUtils.getInstance().buildRoundRowColInfo(info);
                        // Without sell-and-verify the ticket is printed as a shopping ticket and
                        // logged as not validated. With it, the pay-verify layout is printed and
                        // logged as a purchase.
                        if (!Global._SystemSetting.isEnableSellTicketUse()) {
                            mPresenter.addTradeQuickSearchLog(OperationModle.NO_VALIDATION, info);
                            mIPrinter.printShopping(info, payType, true);//打印
                        } else {
                            mPresenter.addTradeQuickSearchLog(OperationModle.BUY, info);
                            mIPrinter.printPayVerifyInfo(info, false);
                        }
                    } catch (Exception e) {
                        L.postCatchedException(e);
                    }
                }
            } else {
                //二维码列表为空 无法打印
                sendDialog(getString(R.string.ordernum) + info.getOrdernum() + getString(R.string.order_unprint));
            }
        }
        clearData();
    }

    /**
     * Prints one ticket per order with the same layout choice as the per-code path, then clears
     * the cart.
     */
    public void resultTradeOrder(List<TradeQuickSearch> data) {
        for (TradeQuickSearch info : data) {
            stopSDService();
            try {
                OrderDataUtils.getInstance().buildRoundRowColInfo(info);
                if (!Global._SystemSetting.isEnableSellTicketUse()) {
                    mPresenter.addTradeQuickSearchLog(OperationModle.NO_VALIDATION, info);
                    mIPrinter.printShopping(info, payType, true);//打印
                } else {
                    mPresenter.addTradeQuickSearchLog(OperationModle.BUY, info);
                    mIPrinter.printPayVerifyInfo(info, false);
                }
            } catch (Exception e) {
                L.postCatchedException(e);
            }
        }
        clearData();
    }


    /**
     * Logs every payment record as one JSON line, joined by newlines, before querying the order
     * for printing.
     */
    @Override
    public void onlinePaySuccess(List<OnlinePaymentInfo> info) {
        ToastUtils.showSaleSuccess();
        String paylog = "";
        for (OnlinePaymentInfo onlinePaymentInfo : info) {
            paylog += FastJsonUtils.getJsonString(onlinePaymentInfo) + "\n";
        }
        mPresenter.addPayLog(OperationModle.PAY_SUCCESS, tradeId, paylog);
        searchOrder();
    }

    /**
     * Rebuilds the ID collection popup from the current cart. It runs on every quantity change, so
     * the popup always matches the counts. The popup and its callbacks are created only the first
     * time. Both paths then snapshot the rows, restore the ticket-taker, reload the view and call
     * preformClick.
     */
    private void initIDCardBrushDialog() {
        if (isFinishing()) {
            return;
        }
        if (idCardPopView == null) {
            idCardPopView = new IdCardPopView(this, true);
            List<MultipleItemBean> list = operateTicketInfo();
            idCardPopView.initPopView(list, totalNum, idBean, new IdCardPopView.OnPopViewClick() {
                @Override
                public void onSubmit(List<MultipleItemBean> itemlist, IDBean isSingle, int validNum1, JSONArray idCardArray, JSONArray getTicketInfoArray, List<IDBean> idBeans) {
                    stopNfc();
                    if (isSingle != null && idBean != null) {
                        idBean.setId(isSingle.getId());
                        idBean.setName(isSingle.getName());
                        idBean.setVoucherType(isSingle.getVoucherType());
                        idBean.setVoucherTypeName(isSingle.getVoucherTypeName());
                    }
                    getTicketObj = IdCardPopView.getTakeTickerObj(takeTicketIdList, idBean);
                    mIdCardArray = idCardArray;
                    idCardAdapterList.clear();
                    idCardAdapterList.addAll(itemlist);
                    validNum = validNum1;
                    binding.setIdCardMsg(getString(R.string.have_been_collected) + validNum + " /" + totalNum);
                }

                @Override
                public void onCancel() {
                    stopNfc();

                }
            });
            listCopy(list);
            syncGetTicketInfo();
            idCardPopView.reloadData(list, totalNum, idBean, takeTicketIdList);
            idCardPopView.preformClick();
        } else {
            List<MultipleItemBean> list = operateTicketInfo();
            listCopy(list);
            syncGetTicketInfo();
            idCardPopView.reloadData(list, totalNum, idBean, takeTicketIdList);
            idCardPopView.preformClick();
        }
    }

    //用已保存的取票人信息回填idBean
    private void syncGetTicketInfo(){
        // Restores idBean from the taker object stored under the first taker tid. It does nothing
        // if idBean, the tid list or the stored object is missing.
        if(idBean == null ||  takeTicketIdList == null || takeTicketIdList.isEmpty() || takeTicketIdList.get(0) == null || getTicketObj == null || getTicketObj.isEmpty()){
            return;
        }
        JSONObject takeTicketObj = getTicketObj.getJSONObject(takeTicketIdList.get(0));
        if(takeTicketObj == null){
            return;
        }
        idBean.setVoucherType(takeTicketObj.getIntValue("voucher_type"));
        idBean.setId(takeTicketObj.getString("idcard"));
        idBean.setName(takeTicketObj.getString("name"));
        idBean.setVoucherTypeName(takeTicketObj.getString("voucher_name"));
    }

    /**
     * Builds the popup rows: a PRODUCT_TITLE for each group, followed by ticket title and ID rows.
     * Tourist type "0" needs nothing, "1" only a taker, "2" one ID per ticket, and "4" both.
     * Groups that add no ID rows lose their title again. For example, a non-package ticket of type
     * "2" with num 3 adds 3 to totalNum and three empty ID rows.
     */
    private List<MultipleItemBean> operateTicketInfo() {
        totalNum = 0;
        List<MultipleItemBean> list = new ArrayList<>();
        takeTicketIdList.clear();
        boolean haveItem = false;
        for (ShoppingCardDataBean shoppingCardDataBean : ticketDataList) {
            if (shoppingCardDataBean.getList() == null || shoppingCardDataBean.getList().size() == 0) {
                continue;
            }
            list.add(new MultipleItemBean(null, null, shoppingCardDataBean.getProductName(), MultipleItemBean.PRODUCT_TITLE));
            boolean isHaveData = false;
            for (TicketInfo ticketInfo : shoppingCardDataBean.getList()) {
                // The summary code below overwrites a package's tourist_info. The original value
                // is saved on the first pass and restored on later passes, so repeated rebuilds
                // start from the real value.
                if ("F".equals(ticketInfo.getP_type())) {
                    if (StringUtils.isNullOrEmpty(ticketInfo.getShowTouristInfo())) {
                        ticketInfo.setShowTouristInfo(ticketInfo.getTourist_info());
                    }else {
                        ticketInfo.setTourist_info(ticketInfo.getShowTouristInfo());
                    }
                }
                if (!"F".equals(ticketInfo.getP_type())) {
                    // Non-package tickets: "1" and "4" register the tid as needing a taker. "2"
                    // and "4" add num ID rows, and num falls back to 1 when it cannot be read.
                    if ("0".equals(ticketInfo.getTourist_info())) {
                        continue;
                    } else if ("1".equals(ticketInfo.getTourist_info())) {
                        takeTicketIdList.add(ticketInfo.getTid());
                        haveItem = true;
                    } else if ("2".equals(ticketInfo.getTourist_info())) {
                        totalNum += Utils.toInt(ticketInfo.getNum(), 1);
                        isHaveData = true;
                        List<MultipleItemBean> multipleItemBeans = fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo, false);
                        list.addAll(multipleItemBeans);
                    } else if ("4".equals(ticketInfo.getTourist_info())){
                        takeTicketIdList.add(ticketInfo.getTid());
                        haveItem = true;
                        totalNum += Utils.toInt(ticketInfo.getNum(), 1);
                        List<MultipleItemBean> multipleItemBeans = fetchAllData(ticketInfo.getTid(), Utils.toInt(ticketInfo.getNum(), 1), ticketInfo, false);
                        list.addAll(multipleItemBeans);
                        isHaveData = true;
                    }
                    continue;
                }
                // 套票：根据父票和子票的游客信息类型汇总出父票的类型
                boolean haveOne = false;
                boolean haveTwo = false;
                boolean haveFour = false;
                if ("1".equals(ticketInfo.getTourist_info())) {
                    haveOne = true;
                    takeTicketIdList.add(ticketInfo.getTid());
                    haveItem = true;
                } else if ("2".equals(ticketInfo.getTourist_info())) {
                    haveTwo = true;
                } else if ("4".equals(ticketInfo.getTourist_info())) {
                    haveFour = true;
                    takeTicketIdList.add(ticketInfo.getTid());
                    haveItem = true;
                }
                if ("F".equals(ticketInfo.getP_type())) {
                    if (ticketInfo.getSonTicket() == null || ticketInfo.getSonTicket().isEmpty()) {
                        continue;
                    }
                    // A package with sub-tickets always registers its tid for the taker lookup.
                    takeTicketIdList.add(ticketInfo.getTid());
                    int top = 1;
                    // top becomes the largest sub-ticket num among types "2" and "4", and is never
                    // below 1. It sets how many IDs each package copy needs.
                    for (SonTicket sonTicket : ticketInfo.getSonTicket()) {
                        if (sonTicket.getTouristInfo() != 0) {
                            if (1 == sonTicket.getTouristInfo()) {
                                haveOne = true;
                                haveItem = true;
                            }
                            if (2 == sonTicket.getTouristInfo()) {
                                int num = sonTicket.getNum();
                                if (num > top) {
                                    top = num;
                                }
                                haveTwo = true;
                            }
                            if (4 == sonTicket.getTouristInfo()) {
                                int num = sonTicket.getNum();
                                if (num > top) {
                                    top = num;
                                }
                                haveFour = true;
                                haveItem = true;
                            }
                        }
                    }
                    // A taker-only part mixed with a per-person part is treated like type "4",
                    // which needs both.
                    if (haveOne && haveTwo) {
                        haveFour = true;
                    }
                    boolean needCollect = false;
                    if (haveFour) {
                        ticketInfo.setTourist_info("4");
                        takeTicketIdList.add(ticketInfo.getTid());
                        needCollect = true;
                        isHaveData = true;
                    } else if (haveTwo) {
                        ticketInfo.setTourist_info("2");
                        needCollect = true;
                        isHaveData = true;
                    } else if (haveOne) {
                        ticketInfo.setTourist_info("1");
                        takeTicketIdList.add(ticketInfo.getTid());
                    }
                    if (top > 0 && needCollect) {
                        // The package needs top × package count IDs. For example, a package with
                        // num 2 whose type-"2" sub-ticket has num 3 needs 6 ID rows and adds 6 to
                        // totalNum.
                        int totalNumFake = Utils.toInt(ticketInfo.getNum(), 1);
                        totalNum = totalNum + (top * totalNumFake);
                        List<MultipleItemBean> multipleItemBeans = fetchAllData(ticketInfo.getTid(), top * totalNumFake, ticketInfo, true);
                        list.addAll(multipleItemBeans);
                    }
                }
            }
            // With no ID rows added for the group, its title is still the last row and is removed.
            if (!isHaveData) {
                list.remove(list.size() - 1);
            }
        }
        // One extra entry is counted for the ticket-taker. idBean is created when a taker is
        // needed and dropped otherwise, so the taker data and the count stay in step.
        if (haveItem) {
            totalNum += 1;
            if (idBean == null) {
                idBean = new IDBean();
            }
        } else {
            idBean = null;
        }
        return list;
    }

    /**
     * Copies the rows into the snapshot. Title rows are shared, but each ID row gets a new IDBean,
     * so later edits in the popup do not change the saved snapshot.
     */
    private void listCopy(List<MultipleItemBean> list1) {
        idCardAdapterList.clear();
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                idCardAdapterList.add(list1.get(i));
            } else if (list1.get(i).getItemType() == MultipleItemBean.PRODUCT_TITLE) {
                idCardAdapterList.add(list1.get(i));
            } else {
                idCardAdapterList.add(new MultipleItemBean(null, new IDBean(list1.get(i).getIdBean().getName(), list1.get(i).getIdBean().getAge(), list1.get(i).getIdBean().getId(), list1.get(i).getIdBean().getTicketId(),
                        list1.get(i).getIdBean().getCalcAgeType(), list1.get(i).getIdBean().getVoucherType(), list1.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
            }
        }
    }

    private void showIdDialog() {
        // Nothing is shown when the cart needs no IDs.
        if (totalNum == 0) {
            sendDialog(getString(R.string.no_need_collect_idcard));
            return;
        }
        // Passes the popup a copy of the snapshot with fresh IDBeans, restores the taker and
        // starts NFC reading while it is shown. NFC is stopped again on submit or cancel. Before
        // the popup exists, it is built instead.
        if (idCardPopView != null) {
            // 对idCardAdapterList进行拷贝，得到新的列表，不直接把idCardAdapterList传给适配器
            List<MultipleItemBean> list2 = new ArrayList<>();
            for (int i = 0; i < idCardAdapterList.size(); i++) {
                if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE) {
                    list2.add(idCardAdapterList.get(i));
                } else if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.PRODUCT_TITLE) {
                    list2.add(idCardAdapterList.get(i));
                } else {
                    list2.add(new MultipleItemBean(null, new IDBean(idCardAdapterList.get(i).getIdBean().getName(), idCardAdapterList.get(i).getIdBean().getAge(), idCardAdapterList.get(i).getIdBean().getId(), idCardAdapterList.get(i).getIdBean().getTicketId(),
                            idCardAdapterList.get(i).getIdBean().getCalcAgeType(), idCardAdapterList.get(i).getIdBean().getVoucherType(), idCardAdapterList.get(i).getIdBean().getVoucherTypeName()), MultipleItemBean.ID_CARD_NUM));
                }
            }
            syncGetTicketInfo();
            idCardPopView.reloadData(list2, totalNum, idBean, takeTicketIdList);
            idCardPopView.show();
            startNfc();
        } else {
            initIDCardBrushDialog();
        }
    }

    /**
     * Returns the title and ID rows for one ticket, reusing IDs already entered. For example, if
     * the snapshot holds 3 rows and num is now 2, the first 2 are kept and the filled ones counted
     * into readedCount. If it holds 2 and num is now 4, both are kept and 2 blank rows added. The
     * title's num is updated in the snapshot itself.
     */
    private List<MultipleItemBean> fetchAllData(String tid, int num, TicketInfo ticketInfo, boolean isPackage) {
        List<MultipleItemBean> list = new ArrayList<>();
        boolean flag = false;
        int tickNum = 0;
        for (int i = 0; i < idCardAdapterList.size(); i++) {
            if (idCardAdapterList.get(i).getItemType() == MultipleItemBean.TICKET_TITLE && tid.equals(idCardAdapterList.get(i).getTicketInfo().getTid())) {
                int tickNumOriginal = Utils.toInt(idCardAdapterList.get(i).getTicketInfo().getNum(), 1);
                if (num <= tickNumOriginal) {
                    //数量少了，取前面的部分，并统计已经录入了多少个
                    idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(num));
                    for (int j = i + 1; j < i + num + 1; j++) {
                        if (!idCardAdapterList.get(j).getIdBean().getId().isEmpty()) {
                            tickNum++;
                        }
                    }
                    idCardAdapterList.get(i).getTicketInfo().setReadedCount(tickNum);
                    List<MultipleItemBean> list1 = idCardAdapterList.subList(i, i + num + 1);
                    list.addAll(list1);
                    tickNum = 0;
                } else {
                    //数量多了，保留原有的，再补充新的
                    idCardAdapterList.get(i).getTicketInfo().setNum(String.valueOf(num));
                    List<MultipleItemBean> list1 = idCardAdapterList.subList(i, i + tickNumOriginal + 1);
                    list.addAll(list1);
                    for (int j = 0; j < num - tickNumOriginal; j++) {
                        list.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
                    }
                }
                flag = true;
            }
        }
        // With no earlier rows, a cloned ticket becomes the title. A package uses the count passed
        // in (top × quantity) and also writes it onto the clone. A plain ticket uses its own num.
        if (!flag) {
            TicketInfo ticketInfo1 = (TicketInfo) ticketInfo.clone();
            list.add(new MultipleItemBean(ticketInfo1, null, MultipleItemBean.TICKET_TITLE));
            int realNum = Utils.toInt(ticketInfo.getNum(), 1);
            if (isPackage) {
                ticketInfo1.setNum("" + num);
            } else {
                num = realNum;
            }
            for (int i = 0; i < num; i++) {
                list.add(new MultipleItemBean(null, new IDBean(tid, ticketInfo.getCalcAgeType()), MultipleItemBean.ID_CARD_NUM));
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        // Queued one-card and loading runnables are dropped first, so neither runs against a
        // destroyed screen.
        oneCardHandler.removeCallbacksAndMessages(null);
        try {
            if (mIReadcar != null) {
                mIReadcar.close();
            }
            stopSDService();
            // The receivers are unregistered only for the models that register them. Each call is
            // wrapped, because one that was never registered throws.
            if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
                if (receiver != null) {
                    try {
                        unregisterReceiver(receiver);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            }
            if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
                if (mReceiver != null) {
                    try {
                        unregisterReceiver(mReceiver);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }
            }
            if(mIPrinter!=null){
                if(mIPrinter instanceof PrinterSouthAdapter){
                    ((PrinterSouthAdapter)mIPrinter).destroyPrint();
                }
            }
            // The remaining cleanup runs inside one try block, so a failure only logs and
            // super.onDestroy still runs. EventBus is unregistered last.
            unregisterReceiverScan();
            QueryOrderPrintManage.getInstance().onDestroy();
            if (idCardPopView != null) {
                idCardPopView.popDismiss();
            }
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注销掉扫描监听广播
     */
    private void unregisterReceiverScan() {
        // Stops scan broadcasts on I6310C and I900S. It is also called when one-card pay is
        // tapped, so a scan no longer triggers online pay.
        try {
            if (Global._PhoneModelType == Enums.PhoneModelType.I6310C || Global._PhoneModelType == Enums.PhoneModelType.I900S) {
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Listens for both scanner broadcast actions. The receiver reads "barcode_string" for the
     * decode action and "data" for the other.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.ACTION_DECODE_DATA");
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    private void getReCode() {
        // A non-null filter means the NLS receiver is already registered, so it is registered at
        // most once per activity.
        if (mFilter != null)
            return;
        mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    @Override
    public void onTcpResult(RecvData msg) {
        if (isFinishing()) return;
        // A missing TCP reply is shown as a toast. Any other reply is handled as a socket
        // validation result.
        if (msg == null) {
            showToast("验证返回数据为空");
            return;
        }
        onresult(HandleResultType.SocketValidate, msg.getCmd(), msg.getRecvContext());
    }

    /**
     * Single entry for printer, reader, service and TCP results. It returns early once the
     * activity is finishing, so no dialogs appear on a closing screen.
     */
    @Override
    public void onresult(HandleResultType resultType, String type, String msg) {
        if (isFinishing()) return;
        L.i("下单返回 ", type + " , " + msg);
        Message m = new Message();
        Bundle b = new Bundle();
        // Only service code "110" shows its message, and it is posted to the UI thread because
        // this callback can run elsewhere.
        if (resultType == HandleResultType.PFTService) {
            hideLoadingDialog();
            if (type.equals("110")) {
                runOnUiThread(() -> showErrorMsg(msg));
            }
        } else if (resultType == HandleResultType.Readcard) {
            hideLoadingDialog();
            if (type.equals("200")) {
                pay(msg);
            }
        } else if (resultType == HandleResultType.Printer) {
            // During one-card pay the loading dialog is shown again and hidden 1.5 s later.
            // Removing any pending hide first keeps only one timer running.
            if ("7".equals(payType)) {
                oneCardHandler.removeCallbacks(loadingRunnable);
                showLoadingDialog();
                try {
                    oneCardHandler.postDelayed(loadingRunnable, 1500);// 1.5秒后隐藏提示框
                } catch (Exception e) {
                }
            }
            startSDService();
            // "200" clears the cart. "400" clears it and, if confirmation pop-ups are enabled,
            // asks about reprinting, but only once per submission. Any other code always asks
            // about reprinting and keeps the cart.
            if (type.equals("200")) {
                clearData();
            } else if (type.equals("400")) {
                if (cansendMessage) {
                    m.setData(b);
                    clearData();
                    cansendMessage = false;
                    if (!Global._SystemSetting.isEnableConfirmPop()) {
                        return;
                    }
                    Message m4 = new Message();
                    Bundle b4 = new Bundle();
                    b4.putString("value", msg);
                    m4.setData(b4);
                    reHandler.sendMessage(m4);
                } else {
                    return;
                }
            } else {
                b.putString("value", msg);
                m.setData(b);
                reHandler.sendMessage(m);
            }
        } else if (resultType.equals(HandleResultType.SocketValidate)) {
            // Any TCP reply releases the one-card lock so the next sub-order can be paid.
            lock = false;//收到tcp之后解锁
            if (type == null || type.length() == 0) {
                if (!Utils.isNetworkAvailable(this)) {
                    showErrorMsg(getString(R.string.Network_instability));
                } else {
                    showErrorMsg(getString(R.string.val_err));
                }
            } else if (type.equals("FFFF")) {
                showErrorMsg(msg);
            } else {
                // The reply type splits into a four-character command and a four-character result.
                // For example, "59020000" gives cmd "5902" and res "0000", which prints the
                // validated order.
                String cmd = type.substring(0, 4).toUpperCase();
                String res = type.substring(4, 8);
                if (res.trim().equals(("0000"))) {
                    printerByTCP(msg,currentSalarId,giftAmount,remain,title);
                } else if (res.trim().equals("1901")) {
                    showErrorMsg(getString(R.string.order_used));
                } else if ((cmd.equals("0401") || cmd.equals("5902")) && res.trim().equals("2201")) {
                    showErrorMsg(getString(R.string.order_unfind));
                } else if (res.trim().equals("0502")) {
                    showErrorMsg(getString(R.string.order_unpay));
                } else if (res.trim().equals("0602")) {
                    showErrorMsg(getString(R.string.order_revoke));
                } else if (!cmd.equals("0201") && res.trim().equals("0702")) {
                    if(!StringUtils.isNullOrEmpty(msg)){
                        showErrorMsg(msg);
                    }else {
                        showErrorMsg(getString(R.string.time_not_to_play));
                    }
                } else if ((cmd.equals("0401") || cmd.equals("5902")) && res.trim().equals("0802")) {
                    showErrorMsg(getString(R.string.have_named));
                } else if (res.trim().equals("0902")) {
                    if(!StringUtils.isNullOrEmpty(msg)){
                        showErrorMsg(msg);
                    }else {
                        showErrorMsg(getString(R.string.time_not_to_val));
                    }
                } else if (res.trim().equals("2001")) {
                    showErrorMsg(getString(R.string.order_invalid));
                } else if (res.trim().equals("1901")) {
                    showErrorMsg(getString(R.string.order_used));
                } else if (res.trim().equals("0003")) {
                    showErrorMsg(getString(R.string.Format_error));
                } else if (cmd.equals("2101") && res.trim().equals("0103")) {
                    showErrorMsg(getString(R.string.change_err));
                } else if (res.trim().equals("0203")) {
                    showErrorMsg(getString(R.string.over_time));
                } else if (res.trim().equals("0001")) {
                    showErrorMsg(getString(R.string.change_to_more));
                } else if (cmd.equals("0201") && res.trim().equals("0702")) {
                    showErrorMsg(getString(R.string.order_have_changed));
                } else if (cmd.equals("0201") && res.trim().equals("0802")) {
                    showErrorMsg(getString(R.string.order_have_revoke));
                } else if (cmd.equals("0201") && res.trim().equals("2201")) {
                    showErrorMsg(getString(R.string.order_nochange_or_changed));
                } else if (cmd.equals("0B01") && res.trim().equals("2201")) {
                    showErrorMsg(getString(R.string.re_change));
                } else if (msg == null || msg.isEmpty()) {
                    sendDialog(Utils.getErrInfo(type.trim(), cmd, 3));
                } else {
                    if (msg.contains("{")) {
                        try {
                            IDVerInformation verInformation = JSON.parseObject(msg, IDVerInformation.class);
                            sendDialog(verInformation.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        sendDialog(msg);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result whose libload extra is true (the default) and whose scan text formats to a
        // code pays at once, whatever the request code. Only results without such a code fall
        // through to the request and result checks below.
        if (data != null) {
            boolean libload = data.getBooleanExtra("libload", true);
            if (libload) {
                String code = data.getStringExtra("txtResult");
                code = ScanCodeHandle.getInstance().formatScanCodeData(code);
                if (code != null) {
                    showLoadingDialog();
                    pay(code);
                    return;
                }
            }
            if (requestCode == 1) {
                Bundle bundle = data.getExtras();
                String code = bundle.getString("result");
                showLoadingDialog();
                pay(code);
            } else if (resultCode == 19) {
                Bundle bundle = data.getExtras();
                String handCard = bundle.getString("HANDCARD");
                // A 10-digit physical card number is first exchanged for the visible number.
                // handPhysicToHandNumSuccess then submits with it.
                if (handCard.length() == 10) {//10位卡号需先换取卡号
                    showLoadingDialog();
                    mPresenter.handPhysicToHandNum(handCard, Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                } else {
                    submitHandCardPay(handCard);
                }
            }
            else if (requestCode == 3) {
                String code = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
                showLoadingDialog();
                pay(code);
            } else if (resultCode == 20) {
                Bundle bundle = data.getExtras();
                String oneCard = bundle.getString("HANDCARD");
                LogUtil.i("身份证号", oneCard);
                if (oneCard.length() != 0) {
                    submitOneCardPay(oneCard);
                } else {
                    dialog.setMessage(getString(R.string.input_card_err));
                }
            } else if (resultCode == 22) {//一卡通码
                payType = "8";
                Bundle bundle = data.getExtras();
                String scanCode = bundle.getString("SCANCODE");
                if(!StringUtils.isNullOrEmpty(scanCode) && scanCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(scanCode)){
                    submitOneCardPay(scanCode);
                }else {
                    showErrorMsg(getString(R.string.shopping_no_support_one_card) + scanCode);
                }
            }
        }
    }

    /**
     * Resets the cart, totals, IDs, taker and phone number, and gives the emptied list to the
     * adapter. It is posted to the UI thread because it is reached from printer and TCP callbacks.
     */
    private void clearData() {
        try {
            runOnUiThread(() -> {
                ticketDataList.clear();
                shoppingData.clear();
                binding.setTotalMoney("0.00");
                binding.setTotalNum("0");
                binding.setIdCardMsg(getString(R.string.have_been_collected) + " 0/0");
                if (mIdCardArray != null) {
                    mIdCardArray.clear();
                }
                if (idCardAdapterList != null) {
                    idCardAdapterList.clear();
                }
                if (idBean != null) {
                    idBean = null;
                }
                validNum = 0;
                totalNum = 0;
                binding.setTel("");
                shoppingDetailAdapter.setNewData(ticketDataList);
                if (takeTicketIdList != null) {
                    takeTicketIdList.clear();
                }
                if (getTicketObj != null) {
                    getTicketObj.clear();
                }
            });
        } catch (Exception e) {
            L.e(e);
        }
    }

    //解析TCP返回的订单信息并打印
    private void printerByTCP(String result,String salerid,int giftAmount,int remain,String title) {
        // Builds a printable order from the comma-separated TCP reply. A first field of "-1" stops
        // with a package message. Fields 1, 2, 3, 4, 7, 9 and 11 fill the header, and field 9
        // loses as many leading characters as the saler id has, or six when the saler id is empty.
        // Tickets start at index 16 in blocks of four, so 24 fields give two tickets.
        showLoadingDialog();
        if (result == null || result.length() == 0) {
            if (!Utils.isNetworkAvailable(this)) {
                showErrorMsg(getString(R.string.Network_instability));
            } else {
                showErrorMsg(getString(R.string.print_null));
            }
        } else {
            String[] strArr = result.split(",");
            OrderInfo orderinfo = new OrderInfo();
            if (strArr[0].equals("-1")) {
                showErrorMsg(getString(R.string.Package_noprint));
                return;
            }
            orderinfo.setSTitle(title);
            orderinfo.setPtype("A");
            orderinfo.setDistributor(strArr[1]);
            orderinfo.setUUordername(strArr[2]);
            orderinfo.setUUordertel(strArr[3]);
            orderinfo.setUUordernum(strArr[4]);
            orderinfo.setUUpaystatus(Integer.parseInt(strArr[7]));
            if (StringUtils.isNullOrEmpty(salerid)) {
                orderinfo.setUUcode(strArr[9].substring(6, strArr[9].length()));
            } else {
                orderinfo.setUUcode(strArr[9].substring(salerid.length(), strArr[9].length()));
            }
            orderinfo.setUpdatetime(strArr[11]);
            ArrayList<OrdersInfo> Order = new ArrayList<>();
            for (int i = 16; i < strArr.length; i += 4) {
                OrdersInfo order = new OrdersInfo();
                order.setUUttitle(strArr[i + 1]);
                order.setUUtprice(Float.parseFloat(strArr[i + 2]));
                order.setUUtnum(Integer.parseInt(strArr[i + 3]));
                Order.add(order);
                orderinfo.setTickets(Order);
            }
            showLoadingDialog();
            // One-card orders also print their gift amount and remaining balance.
            if ("7".equals(payType)) {
                orderinfo.setOneCarPay(true);
                orderinfo.setGiftAmount(giftAmount);
                orderinfo.setRemain(remain);
            }
            mPresenter.addOrderInfoLog(OperationModle.BUY, orderinfo);
            stopSDService();
            mIPrinter.printOrder(orderinfo, false, false, true);//打印
        }
    }


    @OnClick({R.id.llWeChat, R.id.llIDInfo, R.id.llAliPay, R.id.llBack, R.id.llCash, R.id.llHandCard, R.id.llPosPay, R.id.llOneCard})
    public void onViewClicked(View view) {
        // A repeated click on the same view is dropped with a toast.
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        // Clearing the previous pay choice means a new click never inherits an old card type, pay
        // type or card number.
        cardType = -1;
        payType = "";
        oneCard = "";
        switch (view.getId()) {
            // 微信支付
            case R.id.llWeChat:
                payType = "2";
                zeroOrderPayTip();
                break;
            //支付宝支付
            case R.id.llAliPay:
                payType = "1";
                zeroOrderPayTip();
                break;
            //现金支付
            case R.id.llCash:
                payType = "3";
                cashPay();
                break;
            case R.id.llHandCard:
                payType = "6";
                handCardPay();
                break;
            case R.id.llPosPay:
                payType = "11";
                posPay();
                break;
            case R.id.llOneCard:
                unregisterReceiverScan();
                payType = "7";
                oneCardPay();
                break;
            case R.id.llBack:
                // Going back returns the current cart and buy time to the previous screen as a
                // type 0 event.
                EventBus.getDefault().post(new ShoppingDataEvent(0, ticketDataList, shoppingData, binding.getBuytime()));
                finish();
                break;
            case R.id.llIDInfo:
                showIdDialog();
                break;
            default:
                break;
        }
    }

    //现金支付
    public void cashPay() {
        // Cash pay shows a confirmation dialog with the total when the money-confirm setting is
        // on, and submits straight away otherwise.
        if (!haveChoose()) {
            dialog.setMessage(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        payType = "3";
        if (Global._SystemSetting.isEnableMoneyPayConfirm()) {
            CashConfirmDialog confirmDialog = new CashConfirmDialog(this, binding.getTotalMoney(), false, new CashConfirmDialog.ClickEvent() {
                @Override
                public void confirm() {
                    submitTicketInfomation();
                }

                @Override
                public void cancel() {
                }
            });
            confirmDialog.setOnKeyListener((dialog1, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            });
            confirmDialog.show();
        } else {
            submitTicketInfomation();
        }
    }

    /**
     * Checks before WeChat and Alipay: the cart must not be empty, the phone number must be valid,
     * and the total must not be zero. Every ticket with a positive count must also have a non-zero
     * price before the order is submitted.
     */
    private void zeroOrderPayTip() {
        cansendMessage = true;
        if (!haveChoose()) {
            sendDialog(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        if (checkTelOrIdCard()) {
            return;
        }
        if ("0.0".equals(binding.getTotalMoney()) || "0.00".equals(binding.getTotalMoney()) || "0".equals(binding.getTotalMoney())) {
            sendDialog(getString(R.string.order_zero_pay));
            return;
        }
        //存在价格为0的票时不支持该支付
        for (ShoppingCardDataBean shoppingCardDataBean : ticketDataList) {
            if (shoppingCardDataBean.getList() != null && shoppingCardDataBean.getList().size() > 0) {
                for (TicketInfo ticketInfo : shoppingCardDataBean.getList()) {
                    if (ticketInfo.getNum() != null && Utils.toInt(ticketInfo.getNum()) > 0 && (0f == ticketInfo.getTprice() || 0d == ticketInfo.getTprice() || 0.0 == ticketInfo.getTprice())) {
                        sendDialog(getString(R.string.order_zero_other_pay));
                        return;
                    }
                }
            }
        }
        submitTicketInfomation();
    }

    /**
     * Only S1000 and HMPOS4 devices run the reader service. The intent field marks it as running,
     * so a second start is skipped until stopSDService clears the field.
     */
    public void startSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            if (mSDReadIDCardService == null) {
                mSDReadIDCardService = new Intent(ShoppingSettlementActivity.this,
                        SDReadIDCardService.class);
                startService(mSDReadIDCardService);
            }
        }
    }

    @Override
    public void stopSDService() {
        if ((Global._PhoneModelType == Enums.PhoneModelType.S1000 || Global._PhoneModelType == Enums.PhoneModelType.HMPOS4)) {
            if (mSDReadIDCardService != null) {
                ShoppingSettlementActivity.this.stopService(mSDReadIDCardService);
                mSDReadIDCardService = null;
            }
        }
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The cart is handed back just as with the back button, so the previous screen keeps the
        // current selection.
        EventBus.getDefault().post(new ShoppingDataEvent(0, ticketDataList, shoppingData, binding.getBuytime()));
    }

    /**
     * Queue for one-card pay. lock is true while a sub-order's result is pending. It is released
     * by oneCardPayFail, by a rejected order number in sendData, by any TCP reply, and by the
     * direct-print path.
     */
    private Handler oneCardHandler = new Handler();
    private boolean lock = false;
    private List<ConsolidatedPaymentInfo.PaymentDataInfo> dataList = new ArrayList<>();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // When unlocked, it pays the head of the queue and removes it, then locks and checks
            // again every 500 ms. For example, with three sub-orders the second is sent on the
            // first tick after the first one unlocks. After the last one is sent the queue is
            // empty, the loop stops and the cart is cleared.
            if (!lock) {
                Iterator<ConsolidatedPaymentInfo.PaymentDataInfo> it = dataList.iterator();
                // 每次只支付一笔，收到结果解锁后再处理下一笔
                if (it.hasNext()) {
                    ConsolidatedPaymentInfo.PaymentDataInfo info = it.next();
                    title = info.getData().getProductName();
                    currentSalarId = info.getData().getSalerid();
                    String qrCode = "";
                    String onlyCode = oneCard;
                    // A recognised one-card QR code goes in the QR field with an empty card
                    // number. Anything else is sent as the card number.
                    if(!StringUtils.isNullOrEmpty(oneCard) && oneCard.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(oneCard)){
                        qrCode = oneCard;
                        onlyCode = "";
                    }
                    mPresenter.oneCardPay(onlyCode, info.getData().getOrdernum(), Global._CurrentUserInfo.getLoginAndroidResult().getUid(), info.getData().getSapply_did(), info.getData().getTerminal(),isNotSendSms,binding.getTel(),qrCode);
                    it.remove();
                }
                if (dataList.size() == 0) {
                    oneCardHandler.removeCallbacks(this);
                    clearData();
                } else {
                    lock = true;
                    oneCardHandler.postDelayed(this, 500);
                }
            } else {
                oneCardHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * Hides the loading dialog on the UI thread. onresult posts it with a 1.5 s delay.
     */
    private Runnable loadingRunnable = () -> ShoppingSettlementActivity.this.runOnUiThread(this::hideLoadingDialog);

    /**
     * Park-card pay for the whole cart. Merchant types "2" and "3" pay as the first ticket's
     * supplier, and others pay as the logged-in user. The result arrives in parkCardPaySuccess.
     */
    private void yq_pay(String type) {
        List<TicketInfo> data1 = BuyTicketsHandle.getInstance().getTicketInfoData(ticketDataList);
        String tickets = BuyTicketsHandle.getInstance().getTickets(data1);
        String uid;
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2")||Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
            uid = data1.get(0).getSapply_did();
        } else {
            uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        }
        mPresenter.parkCardPay(uid, tickets, "", Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), type, Global._CurrentUserInfo.getUserName());
    }

    @Override
    public void parkCardPaySuccess(YqCardInfos infos) {
        ToastUtils.showSaleSuccess();
        analysisYqCard(infos);
    }

    @Override
    public void requestFailed(String msg) {
        hideLoadingDialog();
        sendDialog(msg);
    }

    /**
     * With sell-and-verify the park-card order number is sent for TCP validation. Otherwise the
     * card order is printed directly.
     */
    private void analysisYqCard(YqCardInfos infos) {
        YqCardInfo yqCardInfo = new YqCardInfo();
        yqCardInfo.setData(infos);
        String ordernum = infos.getOrdernum();
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            sendData(ordernum);
        } else {
            stopSDService();
            mIPrinter.printYqCardInfo(yqCardInfo);
        }
    }

    //人脸订单详情弹窗
    private void orderFaceDetails(List<TradeQuickSearch> data) {
        // The popup appears only without sell-and-verify, with face editing enabled and on
        // hardware that supports faces. It also needs at least one order to have face open, and it
        // then shows the full order list.
        if (Global._SystemSetting.isEnableSellTicketUse()) {
            return;
        }
        if (!SystemSettingUtils.getInstance().getSaleFaceEdit()) {
            return;
        }
        if (Global.isHardwareCanUseFace() && !Global._SystemSetting.isEnableSellTicketUse()) {
            List<TradeQuickSearch> faceList = new ArrayList<>(data.size());
            for (TradeQuickSearch info : data) {
                if (info.isFaceOpen()) {
                    faceList.add(info);
                }
            }
            if (!faceList.isEmpty()) {
                OrderDetailsPopupWindow popupWindow = new OrderDetailsPopupWindow(this, llPayAll, data, new OrderDetailsPopupWindow.ClickEvent() {
                    @Override
                    public void back() {
                    }

                    @Override
                    public void close() {
                    }
                });
                try {
                    // Adding the popup to PopupWindowUtils lets the back key close it through
                    // dispatchKeyEvent.
                    PopupWindowUtils.getInstance().push(popupWindow);
                    popupWindow.showPopup();
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed while any popup is tracked. The first tracked popup is taken out and
        // closed, and the key does not reach the activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            try {
                //返回键优先关闭弹窗
                if (!PopupWindowUtils.getInstance().isEmpty()) {
                    DataBindingPopupWindow popupWindow = PopupWindowUtils.getInstance().removeFirst();
                    if (popupWindow != null) {
                        popupWindow.backDismiss();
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
     * Same query as the private searchOrder, but for any given order id, so callers outside the
     * pay flow can trigger printing.
     */
    public void searchOrder(String orderId) {
        QueryOrderDTO dto = BuyTicketsHandle.getInstance().buildQueryOrder(orderId, "", "", "");
        dto.setModuleType(5);
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                dto.setLoginSid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());//登录商户id
            }
        }
        mPresenter.queryOrderByNewTicketPrint(dto);
    }

    private void onShowPay(){
        // Skipped when there are no secondary pay settings, so no request is made.
        if(Global._SystemSetting == null || Global._SystemSetting.getSecondaryPaySetting() == null || Global._SystemSetting.getSecondaryPaySetting().isEmpty()){
            return;
        }
        mPresenter.getPayButtonInfo();
    }

    @Override
    public void getPayButtonInfoSuccess(List<PayButtonInfo> data) {
        if(data == null || data.isEmpty()){
            return;
        }
        if(isFinishing()) return;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPayList.setLayoutManager(manager);
        PayBottonListAdapter payBottonListAdapter = new PayBottonListAdapter(this, data, new PayBottonListAdapter.OnItemClickListener() {
            @Override
            public void onCustomPay(PayButtonInfo data) {
                L.i("payButtonInfo", "payButtonInfo " + data.getName());
                onCustomPayOrder(data);
            }
        });
        rvPayList.setAdapter(payBottonListAdapter);
        payBottonListAdapter.setNewData(data);
        payBottonListAdapter.notifyDataSetChanged();
        // The width is set after layout so that the layout params exist. It is DIMEN_80 in pixels
        // per button; for example, three buttons make the list three times that width.
        rvPayList.post(() -> {
            int total = getResources().getDimensionPixelSize(R.dimen.DIMEN_80) * data.size();
            ViewGroup.LayoutParams lp = rvPayList.getLayoutParams();
            lp.width = total;
            rvPayList.setLayoutParams(lp);
        });
    }

    //    自定义支付
    public void onCustomPayOrder(PayButtonInfo data) {
        // Taps on the same channel within 2000 ms are dropped. The chosen channel is then recorded
        // as payType "12" with oneCard "0". Submission uses the same confirm-or-submit rule as
        // cash.
        if(AntiShake.check("sourceT" + data.getSourceT(),2000)){
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            hideLoadingDialog();
            return;
        }
        secondPayChannel = data.getSourceT();
        oneCard = "0";
        payType = "12";
        cardType = -1;
        if (!haveChoose()) {
            showErrorMsg(getString(R.string.buy_ticket_null));
            hideLoadingDialog();
            return;
        }
        if (Global._SystemSetting.isEnableMoneyPayConfirm()) {
            CashConfirmCustomDialog confirmDialog = new CashConfirmCustomDialog(this, data.getName(), binding.getTotalMoney(), false, new CashConfirmCustomDialog.ClickEvent() {
                        @Override
                        public void confirm() {
                            submitTicketInfomation();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
            confirmDialog.setOnKeyListener((dialog1, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    });
            confirmDialog.show();
        } else {
            submitTicketInfomation();
        }
    }

    @Override
    protected int getLayout() {
        // Layout inflated by the base activity and bound to ShoppingSettlementActivityBinding.
        return R.layout.shopping_settlement_activity;
    }

}
