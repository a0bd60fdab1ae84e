/*
 * Takes a scanned or typed code, classifies it, and asks the presenter for matching orders. It
 * lists the results in a RecyclerView paged on the client and sends verification commands to a
 * terminal through the presenter. Socket replies come back through onTcpResult and onresult, which
 * split the reply status into a command and an error code. A failure shows a message that can also
 * be spoken; a success parses the reply into an OrderInfo, announces the tickets and prints a
 * receipt. State is shared across these calls in code, ticketCode, queryAgain, newInputQuery and
 * page, plus the static mTts, isShowMedical and doctorName. After a success, queryAgain decides
 * whether the same code is queried again one second later or the list is cleared.
 */
package www.pft.cc.smartterminal.modules.fastverify.confirm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.interfaces.ISendVerInformation;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.ConfirmVerifyFragmentsBinding;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.IDVerInformation;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.medical.MedicalData;
import www.pft.cc.smartterminal.modules.adapter.VerifyListAdapter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.fastverify.FastVerifyActivity;
import www.pft.cc.smartterminal.modules.verify.index.QueryOrderUtils;
import www.pft.cc.smartterminal.modules.verify.records.OrderVerificationRecordPopupWindow;
import www.pft.cc.smartterminal.modules.view.dialog.ContentDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.RegularUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.tcp.TcpUtils;
import www.pft.cc.smartterminal.validate.ValidateDispatcher;
import www.pft.cc.smartterminal.validate.scan.enums.CheckEnums;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Presenter results arrive through the contract View methods. Socket, printer, dialog and
 * medical-code results arrive through HandleResult.onresult. The last two interfaces drive the
 * list's pull-to-refresh and load-more paging.
 */
public class FastConfirmVerifyFragment extends MyBaseFragment<FastConfirmVerifyPresenter, ConfirmVerifyFragmentsBinding> implements HandleResult, ISendVerInformation, TextToSpeech.OnInitListener, FastConfirmVerifyContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so every instance shares one engine, and each initData replaces it. onInit sets its
     * language, onPause stops it and onDestroyView shuts it down. Speech calls in this class pass
     * it to Utils.call or PDialog.
     */
    private static TextToSpeech mTts;
    private VerInformation verInformation;
    /**
     * Set true only by a successful medical-code result in onresult. While it is true, orders with
     * status "1" are accepted into the list and the single-order auto verification is skipped. It
     * is reset at the start of each checkVerification and each onresult.
     */
    private static boolean isShowMedical;
    /**
     * Prompt name taken from the medical data. InitItem passes it to VerifyListAdapter together
     * with isShowMedical.
     */
    private static String doctorName = "";
    /**
     * initData hands this to the printer factory and to TextToSpeech, and most methods dereference
     * it, so it has to be set before the view is initialised.
     */
    private FastVerifyActivity mActivity;

    /**
     * 设置所属的Activity
     *
     * @param mActivity 父类
     */
    public void setFastVerifyActivity(FastVerifyActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_verify_fragments;
    }

    @Override
    protected void initData() {
        // This fragment is passed as the result handler, so printer outcomes come back to
        // onresult.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        // 初始化语音设置
        try {
            mTts = new TextToSpeech(mActivity, this);
        } catch (Exception e) {

        }

        // Routes the base dialog's results to onresult, whose PDialog branch only hides the
        // loading dialogs.
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void verInformationData(VerInformation info) {
        // Kept for printTeamInfo in modifySuccess and setTeamOrderPayedSuccess.
        verInformation = info;
    }

    private IPrinter mIPrinter;

    /**
     * Orders from the last list query that passed the status filter in
     * queryOrderByNewTicketPrintSuccess. showTradeQuickSearch assigns this same list object to
     * totalTradeQuickSearches, so clearing it also empties the paged source.
     */
    List<TradeQuickSearch> searchOrderList = new ArrayList<>();
    /**
     * After a successful socket verification, true re-runs checkVerification on code after one
     * second, while false clears the list. Every list result resets it to true. It becomes false
     * when the single listed order has one ticket left.
     */
    boolean queryAgain = true;
    private VerifyListAdapter adapter;
    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.srlWcswipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Paging is done in memory over totalTradeQuickSearches, pageSize items per page. Page 1
     * covers indices 0 to 5 and page 2 covers 6 to 11.
     */
    private int page = 1;
    private int pageSize = 6;
    /**
     * totalTradeQuickSearches is the full result and tradeQuickSearches holds only the slice that
     * loadData built for the current page.
     */
    List<TradeQuickSearch> totalTradeQuickSearches;
    List<TradeQuickSearch> tradeQuickSearches;
    /**
     * True after fresh input. InitItem sets it false once a list is shown. If a later query
     * filters every order out while it is false, the list is cleared silently instead of showing
     * the change warning.
     */
    boolean newInputQuery = true;

    @Override
    protected void initEvent() {
    }

    /**
     * 校验券码
     */
    public void checkVerification(final String inputCode, boolean clearFirst) {
        if (clearFirst) {
            ticketCode = "";
            newInputQuery = true;
            clearData();
            binding.setCallname("");
            binding.setShowMsg(false);
        }
        showLoadingDialog();
        isShowMedical = false;

        doctorName = "";
        if (rvOrderList != null) {
            // The layout manager is replaced on every call, but only once the view is bound.
            rvOrderList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        }
        checkVerification(inputCode, clearFirst, false);
    }

    /**
     * The last normalised input. It is used for the timed re-query after success, for the adapter,
     * for queryOrderVerifyList and for the short-code test in queryOrderByNewTicketPrintFail.
     */
    private String code;

    /**
     * Used by the medical path with showPage false, so the order number is listed without auto
     * verification. The trimmed content goes into the builder's first slot.
     */
    private void orderQuery(final String content, boolean showPage) {
        if (StringUtils.isNullOrEmpty(content)) return;
        code = content.trim();

        mActivity.runOnUiThread(() -> {
            LinearLayoutHide();
        });
        QueryOrderDTO orderDTO = QueryOrderUtils.getInstance().buildQueryOrder(code, "", "", "", "1");
        setIsPastOrder(orderDTO);
        mPresenter.queryOrderByNewTicketPrint(orderDTO, showPage);
    }

    /**
     * A code matches when it is 10 to 16 characters long and starts with "8". "8123456789" (10
     * characters) matches, while "812345678" (9 characters) does not. The length test runs first,
     * so substring is never called on an empty string. A match is always queried with showPage
     * true and is remembered in ticketCode for the verification-record popup.
     */
    private boolean newCheckRuleJudgeSearch(String ticketCode) {
        //以8开头、长度10到16位的券码
        if (ticketCode.length() >= 10 && ticketCode.length() <= 16 && "8".equals(ticketCode.substring(0, 1))) {
            this.ticketCode = ticketCode;
            QueryOrderDTO orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", "", "1", ticketCode);
            setIsPastOrder(orderDTO);
            mPresenter.queryOrderByNewTicketPrint(orderDTO, true);
            return true;
        }
        return false;
    }

    /**
     * 一次性验证通过
     *
     * @param inputCode  输入值
     * @param clearFirst 清空其他
     * @param isPast     过往订单
     */
    private void checkVerification(final String inputCode, boolean clearFirst, boolean isPast) {
        if (StringUtils.isNullOrEmpty(inputCode)) return;

        // Only on a re-query (clearFirst false): a super one-card QR code clears the list and
        // hides the loading dialog after 800 ms instead of querying again.
        if (!clearFirst) {
            if (inputCode.startsWith("AIO")) {
                if (SuperOneCardUitls.isSuperOneCardQrCode(inputCode)) {
                    clearData();
                    hideLoadingDialog(800);
                    return;
                }
            }
        }
        // Open popups and the confirm dialog are closed before a new query starts.
        backDismiss();

        String inputCodeSub = Utils.subStringCode(inputCode);
        // code is updated here, before the routing below, so any branch that returns early still
        // leaves the processed input in code.
        code = inputCodeSub;

        /**
         * 以8开头的验证码
         */
        if (newCheckRuleJudgeSearch(inputCodeSub)) {
            return;
        }
        /**
         * 医保扫码规则
         */
        if (ValidateDispatcher.getInstance().scanMedicalCodePassHandle(inputCodeSub, this)) {
            return;
        }

        inputCodeSub = inputCodeSub.trim();
        code = inputCodeSub;
        ////默认是券码验证加密不带身份证和手机号
        String type = "code";

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayoutHide();
            }
        });
        // Input longer than 18 characters is cut at the first comma. For example,
        // "123456789012345678,x" becomes the 18-character "123456789012345678", which is then
        // classed as personId.
        if (inputCodeSub.trim().length() > 18) {
            String[] split = inputCodeSub.split(",");
            inputCodeSub = split[0].trim();
        }
        inputCodeSub = inputCodeSub.trim();

        // Length decides the first guess: 15 or 18 characters gives personId, 9 gives card, and
        // anything else stays code. The ticket-code rule and then the mobile test can override it.
        // "ticket_code" has no case in the switch below, so it goes to the default code query.
        switch (inputCodeSub.trim().length()) {
            case 15:
            case 18:
                type = "personId";
                break;
            case 9:
                type = "card";
                break;
        }

        /**
         * 以8开头、长度10到16位的为券码
         */
        if (inputCodeSub.length() >= 10 && inputCodeSub.length() <= 16 && "8".equals(inputCodeSub.substring(0, 1))) {
            type = "ticket_code";
        }
        if (RegularUtils.isMobile(inputCodeSub)) {
            type = "mobile";
        }
        /**
         * 超级一卡通二维码
         */
        if (inputCodeSub.startsWith("AIO")) {
            if (SuperOneCardUitls.isSuperOneCardQrCode(inputCodeSub)) {
                QueryOrderDTO orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", inputCodeSub, "", "", "1");
                setIsPastOrder(orderDTO);
                orderDTO.setCode("");
                orderDTO.setDynamicCode(inputCodeSub);
                /**
                 * 绑定渠道商家号
                 **/
                if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                    if (Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                        orderDTO.setApplyDid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
                    }
                }
                mPresenter.queryOrderByNewTicketPrint(orderDTO, clearFirst);
                return;
            }
        }

        QueryOrderDTO orderDTO;
        // Each type fills a different slot of the builder: mobile uses the third, card and
        // personId the fourth, and default the second. Mobile and personId also set allPackOrder
        // to "0|7". clearFirst becomes showPage in every branch.
        switch (type) {
            case "card":
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", inputCodeSub, "1");
                setIsPastOrder(orderDTO);
                mPresenter.queryOrderByNewTicketPrint(orderDTO, clearFirst);
                break;

            case "mobile":
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", inputCodeSub, "", "1");
                orderDTO.setAllPackOrder("0|7");
                setIsPastOrder(orderDTO);
                mPresenter.queryOrderByNewTicketPrint(orderDTO, clearFirst);
                break;

            case "personId":
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", inputCodeSub, "1");
                orderDTO.setAllPackOrder("0|7");
                setIsPastOrder(orderDTO);
                mPresenter.queryOrderByNewTicketPrint(orderDTO, clearFirst);
                break;

            default:
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", inputCodeSub, "", "", "1");
                setIsPastOrder(orderDTO);
                mPresenter.queryOrderByNewTicketPrint(orderDTO, clearFirst);
                break;
        }
    }

    public void setIsPastOrder(QueryOrderDTO queryOrder) {
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearches, boolean showPage) {
        // Reset before anything else, so only the single-order checks below can turn it off for
        // this result.
        this.queryAgain = true;
        hideLoadingDialog();

        // When Utils.notNull rejects the list, the method returns before the previous
        // searchOrderList is touched.
        if (!Utils.notNull(tradeQuickSearches)) {
            return;
        }

        searchOrderList.clear();
        // Stays true only if no returned order was filtered out. An empty result therefore keeps
        // it true, which InitItem reports as "order not found". A non-empty result whose orders
        // were all rejected sets it false, which InitItem reports with the change warning.
        boolean isOrderOverdueOfTicket = true;
        for (TradeQuickSearch tradeQuickSearch : tradeQuickSearches) {

            // Only statuses 0, 7, 80 and 81 are listed, plus 1 while a medical code is active. Any
            // other status marks the result as not fully listable.
            if (!"0".equals(tradeQuickSearch.getStatus())
                    && !"7".equals(tradeQuickSearch.getStatus())
                    && !"80".equals(tradeQuickSearch.getStatus())
                    && !"81".equals(tradeQuickSearch.getStatus())
                    && !(isShowMedical && "1".equals(tradeQuickSearch.getStatus()))) {
                isOrderOverdueOfTicket = false;
            } else {
                searchOrderList.add(tradeQuickSearch);
            }
        }
        // Auto verification happens only for a non-medical query with showPage true and exactly
        // one listable order.
        if (!isShowMedical && searchOrderList.size() == 1 && showPage) {
            /**
             * 自动验证添加
             */
            TradeQuickSearch search = searchOrderList.get(0);
            // A one-ticket order with one ticket left and status "0" is verified immediately as
            // type 5. The order is queued first so the later print can update it. queryAgain is
            // false, so the success clears the list rather than querying again.
            if ("1".equals(search.getOrigin_num())
                    && 1 == search.getLeftNum()
                    && "0".equals(search.getStatus())) {
                String infoT = Utils.getTData(mActivity, search.getCode(), true);
                queryAgain = false;
                OrderDataUtils.getInstance().putOrderVerifyQueue(search);
                SendVerification(5, search.getOrdernum() + "T" + infoT, search.getTerminal(), search.getOrdernum());
                mActivity.hide();
                return;
            } else {
                // Any other single order with one ticket left is still listed, but a successful
                // verification of it clears the list instead of re-querying.
                if (1 == search.getLeftNum()) {
                    queryAgain = false;
                }
            }

        }
        InitItem(isOrderOverdueOfTicket, showPage);
    }

    @Override
    public void queryOrderFail(String errorMsg) {
        hideLoadingDialog();

        // Query failures reuse the base dialog and show the message without speech.
        dialog.setMessage(errorMsg);
    }


    /**
     * Nothing runs while the activity is gone. showPage false skips both empty-list messages and
     * simply shows the list, even when it is empty.
     */
    public void InitItem(boolean isOrderOverdueOfTicket, boolean showPage) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (searchOrderList.size() == 0 && showPage) {
            if (isOrderOverdueOfTicket) {
                dialog.setMessage(getString(R.string.order_unfind), mTts);
            } else {
                // This is a follow-up query after the list was already shown, so nothing is
                // announced and the list is just cleared.
                if (!newInputQuery) {
                    clearData();
                    return;
                }
                String alarmMsg = getString(R.string.order_Change);
                if (Global._SystemSetting.isEnableToSpeech()) {
                    Utils.call(alarmMsg, mTts);
                }
                showConfirmDialog(alarmMsg);
            }
        } else {
            newInputQuery = false;

            mActivity.hideCustomKeyboard();
            // A new adapter is built on every result. Its callbacks hide the message banner before
            // acting. sendVerification queues the order so printAndSaveLogData can update it after
            // printing.
            adapter = new VerifyListAdapter(mActivity, searchOrderList, isShowMedical, doctorName, new VerifyListAdapter.OnItemClickListener() {
                @Override
                public void sendVerification(int modle, String infoT, String terminal, String ordernum, TradeQuickSearch trade) {
                    binding.setCallname("");
                    binding.setShowMsg(false);
                    OrderDataUtils.getInstance().putOrderVerifyQueue(trade);
                    SendVerification(modle, infoT, terminal, ordernum);
                }

                @Override
                public void sendErrorMsg(String info) {
                    binding.setCallname("");
                    binding.setShowMsg(false);
                    runUIDialog(info, null);
                }

                @Override
                public void sendForciblyVerify(TradeQuickSearch searchOrder, int eticketVerifyFlag, String ticketCodeS) {
                    binding.setCallname("");
                    binding.setShowMsg(false);
                    forciblyVerify(searchOrder, eticketVerifyFlag, ticketCodeS);
                }
            }, 1, code);
            rvOrderList.setAdapter(adapter);
            // Load-more stays off until loadData decides whether a second page exists.
            adapter.setEnableLoadMore(false);
            // Swipe-to-refresh waits 500 ms and then reloads page 1 from the same in-memory list.
            // It does not query the server again.
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    rvOrderList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEnableLoadMore(false);
                            page = 1;
                            getData();
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }, 500);
                }
            });

            showTradeQuickSearch(searchOrderList);
            mActivity.hide();
        }
    }

    /**
     * The list is shown through paging, on the UI thread, starting again from page 1.
     */
    public void showTradeQuickSearch(List<TradeQuickSearch> tradeQuickSearches) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                totalTradeQuickSearches = tradeQuickSearches;
                page = 1;
                getData();
            }
        });
    }

    /**
     * Types 1, 2, 3, 4 and 6 prefix the saler id to info. Type 5 sends info unchanged. Types 7, 9,
     * 10, 11 and 14 first parse or rebuild the data. A type with no case does nothing.
     */
    public void SendVerification(int type, String info, String terminal, String ordernum) {
        if (!Global._SystemSetting.isMainTerminal()) {
            // 子终端重定向到主终端
            terminal = Global._SystemSetting.getSubTerminal();
        }
        switch (type) {
            case 1: // 券码验证
                mPresenter.sendDataByObservable(terminal, "2101", Global._ProductInfo.getSalerid() + info);
                break;
            case 2: // 批量验证
            case 3: // 批量验证
                mPresenter.sendDataByObservable(terminal, "0201", Global._ProductInfo.getSalerid() + info);
                break;

            case 4:// 重打印
                mPresenter.sendDataByObservable(terminal, "0B01", Global._ProductInfo.getSalerid() + info);
                break;

            case 5:// 直接验证
                mPresenter.sendDataByObservable(terminal, "5902", info);
                break;

            case 6:
                mPresenter.sendDataByObservable(terminal, "2201", Global._ProductInfo.getSalerid() + info);
                break;

            case 7:
                requestTuanDan(false, info, true);
                break;

            case 9:
                requestTuanDan(true, info, false);
                break;
            case 10:
                payDirect(info);
                break;

            case 11: {
                newCheckRuleJudge(info, terminal, ordernum);
            }
            break;
            case 14: {
                directOrderValidate(info, terminal, ordernum);
            }
            break;
        }
    }

    /**
     * 新规则验证
     *
     * @param info 验证数据
     */
    private void newCheckRuleJudge(final String info, final String terminal, final String ordernum) {
        // The payload is the saler id, "T" and the value that Utils.getTData builds from info and
        // ordernum; info itself is not appended. It is sent as command 2601.
        String nowDateTime = Utils.getTData(mActivity, info, ordernum, true);
        String putInfo = Global._ProductInfo.getSalerid() + "T" + nowDateTime;
        mPresenter.sendDataByObservable(terminal, "2601", putInfo);
    }

    /**
     * 直接验证订单
     */
    private void directOrderValidate(final String info, final String terminal, final String ordernum) {
        // Like newCheckRuleJudge, but info is kept after a "|" and the command is 0401, for
        // example "<salerid>|<info>T<value>".
        String nowDateTime = Utils.getTData(mActivity, info, ordernum, true);
        String putInfo = Global._ProductInfo.getSalerid() + "|" + info + "T" + nowDateTime;
        mPresenter.sendDataByObservable(terminal, "0401", putInfo);
    }

    /**
     * 直接支付
     *
     * @param data
     */
    private void payDirect(String data) {
        showLoadingDialog();
        int i = Integer.parseInt(data.substring(0, 2));
        String mName = data.substring(2, i + 2);
        String sMoney = data.substring(i + 2, i + 4);
        int iMoney = Integer.parseInt(sMoney);
        String mPrice = data.substring(i + 4, i + 4 + iMoney);
        String sDiscount = data.substring(i + 4 + iMoney, i + 5 + iMoney);
        int iDiscount = Integer.parseInt(sDiscount);

        // The price text, the discount digit and the name are passed to pay, which forwards them
        // to setTeamOrderPayed in that order.
        pay(mPrice, iDiscount, mName);
    }

    /**
     * socket 验证数据
     *
     * @param resultMessage
     */
    @Override
    public void onTcpResult(final RecvData resultMessage) {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (resultMessage == null) {
            showToast("验证返回数据为空");
        } else {
            onresult(HandleResultType.SocketValidate, resultMessage.getCmd(), resultMessage.getRecvContext());
        }

    }

    @Override
    public void showVerifyInfoList(List<VerInformation> list, boolean isSubter) {

    }

    ContentDialog contentDialog;

    /**
     * Shows the print-failure dialog with the message placed under "value". The Handler is created
     * without a looper argument, so it runs on the looper of the thread that builds the fragment.
     * When a printer exists, the reprint button stops the SD service before calling rePrint, just
     * as every print in this class does.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            String Msg = msg.getData().getString("value");
            PftAlertDialog.Builder build = new PftAlertDialog.Builder(mActivity);
            build.setMessage(Msg);
            if (PrinterFactory.hasPrinter()) {
                build.setPositiveButton(getString(R.string.reprint), new
                        DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mActivity.stopSDService();
                                mIPrinter.rePrint();
                                dialog.cancel();
                            }
                        }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
            } else {
                build.setPositiveButton(mContext.getString(R.string.determine), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
            }
        }
    };

    /**
     * The 4-character command of the last socket reply, upper-cased. getPerformPlace passes it on
     * to getSeatInfo.
     */
    private String status;

    /**
     * 接收Socket服务器发回的信息
     *
     * @param reciveType
     * @param status
     * @param result
     */
    @Override
    public void onresult(HandleResultType reciveType, String status, String result) {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        L.i("onresult content" + result);
        isShowMedical = false;
        doctorName = "";

        // Both the fragment's and the activity's loading dialogs are hidden.
        if (reciveType == HandleResultType.PDialog) {
            hideLoadingDialog();
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.hideLoadingDialog();
            }
            return;
        } else if (reciveType == HandleResultType.MedicalCode) {
            hideLoadingDialog();
            if (status.equals(CheckEnums.CHECK_SUCCESS.getCode())) {
                MedicalData medicalData = JSON.parseObject(result, MedicalData.class);
                isShowMedical = true;
                doctorName = medicalData.getData().getDn().getPromptName();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orderQuery(medicalData.getData().getOrder().getOrdernum(), false);
                    }
                });
            } else if (status.equals(CheckEnums.CHECK_FAIL.getCode())) {
                runUIDialog(result, null);
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.hide();
                }
            });
            return;
        }
        Message msg = new Message();
        Bundle b = new Bundle();
        // The SD service restarts after every print result. Only a non-200 status with confirm
        // popups enabled shows the reprint dialog.
        if (reciveType.equals(HandleResultType.Printer)) {
            mActivity.startSDService();
            hideLoadingDialog();
            if (!status.equals("200") && Global._SystemSetting.isEnableConfirmPop()) {
                b.putString("value", result);
                msg.setData(b);
                reHandler.sendMessage(msg);
            }
        } else if (reciveType.equals(HandleResultType.SocketValidate)) {
            // 清空键盘
            mActivity.clearCode();
            new PDialog(mActivity);
            // 判断是否获取到返回值
            if (status == null || status.length() == 0) {
                if (!Utils.isNetworkAvailable(mActivity)) {
                    runUIDialog(getString(R.string.Network_instability), mTts);
                } else {
                    runUIDialog(getString(R.string.verification_failure), mTts);
                }
            } else {
                // 判断交互指令是否为[FFFF]
                if (status.equals("FFFF")) {
                    // 显示交互失败的状态
                    runUIDialog(result, null);
                } else {
                    // 前4位表示status,常用的比如--[0201]
                    this.status = status.substring(0, 4).toUpperCase();
                    // 4-8位表示errorCode,常用的比如--[0000]
                    String errorCode = status.substring(4, 8);

                    // errorCode keeps the reply's case, so the lower-case codes below, such as
                    // "550b", do not match upper-case variants. The branches are tested in order
                    // and the first match wins.
                    if (errorCode.trim().equals("0000")) {
                        ToastUtils.showVerifySuccess();
                        // A trimmed result beginning "-2" is a performance reply. After the first
                        // three characters are dropped, field 4 is the perform place. For
                        // "-2,a,b,c,d,P1", substring(3) gives "a,b,c,d,P1" and field 4 is "P1".
                        // Such a reply goes through the seat query instead of printerByTCP.
                        if (!result.isEmpty() && result.trim().charAt(0) == '-'
                                && result.trim().charAt(1) == '2') {
                            String PerformPlace = result.substring(3).split(",")[4];
                            getPerformPlace(PerformPlace, result);
                        } else {
                            // 交互指令验证成功,取出子订单简单信息
                            printerByTCP(this.status, result);
                        }
                        // The timer fires on a background thread, so the re-query is posted back
                        // to the UI thread. It passes clearFirst false, which means no auto
                        // verification and no "not found" dialog.
                        if (queryAgain) {
                            new Timer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoadingDialog();
                                            checkVerification(code, false);
                                        }
                                    });
                                }
                            }, 1000);
                        } else {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mActivity != null) {
                                        mActivity.clearCode();
                                    }
                                    clearData();
                                }
                            });
                        }
                    } else if (errorCode.trim().equals("1901")) {
                        runUIDialog(mActivity.getString(R.string.order_used), mTts);
                    } else if (this.status.equals("0401") && errorCode.trim().equals("2201")) {
                        runUIDialog(mActivity.getString(R.string.order_unfind), mTts);
                    } else if (errorCode.trim().equals("2501")) {
                        runUIDialog(mActivity.getString(R.string.order_used), mTts);
                    } else if (errorCode.trim().equals("0502")) {
                        // 订单未支付
                        runUIDialog(mActivity.getString(R.string.order_unpay), mTts);
                    } else if (errorCode.trim().equals("0602")) {
                        // 订单已退票
                        runUIDialog(mActivity.getString(R.string.order_revoke), mTts);
                    } else if (!this.status.equals("0201") && errorCode.trim().equals("0702")) {
                        // 验证时间未到
                        if (!StringUtils.isNullOrEmpty(result)) {
                            runUIDialog(result, mTts);
                        } else {
                            runUIDialog(mActivity.getString(R.string.time_not_to_play), mTts);
                        }
                    } else if (this.status.equals("0401") && errorCode.trim().equals("0802")) {
                        runUIDialog(mActivity.getString(R.string.have_named), mTts);
                    } else if (errorCode.trim().equals("0902")) {
                        if (!StringUtils.isNullOrEmpty(result)) {
                            runUIDialog(result, mTts);
                        } else {
                            runUIDialog(mActivity.getString(R.string.time_not_to_val), mTts);
                        }
                    } else if (errorCode.trim().equals("2001")) {
                        runUIDialog(mActivity.getString(R.string.order_invalid), mTts);
                    } else if (errorCode.trim().equals("1901")) {
                        runUIDialog(mActivity.getString(R.string.order_used), mTts);
                    } else if (errorCode.trim().equals("0003")) {
                        runUIDialog(mActivity.getString(R.string.Format_error), mTts);
                    } else if (this.status.equals("2101") && errorCode.trim().equals("0103")) {
                        // 不支持变更验证
                        runUIDialog(mActivity.getString(R.string.change_err), mTts);
                    } else if (errorCode.trim().equals("0203")) {
                        // 逾期无效
                        runUIDialog(mActivity.getString(R.string.over_time), mTts);
                    } else if (errorCode.trim().equals("0001")) {
                        runUIDialog(mActivity.getString(R.string.change_to_more), mTts);
                    } else if (this.status.equals("0201") && errorCode.trim().equals("0702")) {
                        runUIDialog(mActivity.getString(R.string.order_have_changed), mTts);
                    } else if (this.status.equals("0201") && errorCode.trim().equals("0802")) {
                        runUIDialog(mActivity.getString(R.string.order_have_revoke), mTts);
                    } else if (this.status.equals("0201") && errorCode.trim().equals("2201")) {
                        // 票还未确认，不支持批量
                        runUIDialog(mActivity.getString(R.string.Batch_not_torechange), mTts);
                    } else if (this.status.equals("0B01") && errorCode.trim().equals("2201")) {
                        runUIDialog(mActivity.getString(R.string.re_change), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("6500")) {
                        runUIDialog(mActivity.getString(R.string.link_err), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("2201")) {
                        runUIDialog(mActivity.getString(R.string.order_unfind), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("2001")) {
                        runUIDialog(mActivity.getString(R.string.order_pass), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("2501")) {
                        runUIDialog(mActivity.getString(R.string.order_used), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("550b")) {
                        runUIDialog(mActivity.getString(R.string.Verification_err), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("560b")) {
                        // 库存不足
                        runUIDialog(mActivity.getString(R.string.ticket_deficiency), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("540b")) {
                        runUIDialog(mActivity.getString(R.string.Batch_not_open), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("570b")) {
                        runUIDialog(mActivity.getString(R.string.day_limit), mTts);
                    } else if (this.status.equals("5902") && errorCode.trim().equals("570b")) {
                        runUIDialog(mActivity.getString(R.string.day_limit), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("0203")) {
                        // 未知错误
                        runUIDialog(mActivity.getString(R.string.unknown_err), mTts);
                    } else if (this.status.equals("0201") && errorCode.trim().equals("0103")) {
                        // 说明存在不支持变更的票
                        runUIDialog(mActivity.getString(R.string.stamps_not_torechange), mTts);
                    } else if (this.status.equals("0B01") && errorCode.trim().equals("6f0a")) {
                        runUIDialog(mActivity.getString(R.string.BatchVerification_notreprint), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("580b")) {
                        runUIDialog(mActivity.getString(R.string.notSupportBatchVerification), mTts);
                    } else if (this.status.equals("2201") && errorCode.trim().equals("0106")) {
                        runUIDialog(mActivity.getString(R.string.discount_coupon_batchver), mTts);
                    } else if (this.status.equals("2101") && errorCode.trim().equals("0105")) {
                        runUIDialog(mActivity.getString(R.string.discount_coupon_changever), mTts);
                    } else if (this.status.equals("2101") && errorCode.trim().equals("4b0b")) {
                        runUIDialog(mActivity.getString(R.string.notSupportChangeVerification), mTts);
                    } else if (errorCode.trim().equals("2C0A")) {
                        runUIDialog(mActivity.getString(R.string.left_check_time), mTts);
                    } else {
                        // This is the fallback for unmatched codes. A result containing "{" is
                        // read with Gson and its msg is shown, and a parse failure is only
                        // printed, with no dialog. A non-JSON result is shown as is. An empty
                        // result is mapped through Utils.getErrInfo with the error code, the
                        // command and 3.
                        if (result != null && !result.isEmpty()) {
                            // 返回内容为JSON时取出其中的msg
                            if (result.contains("{")) {
                                try {
                                    IDVerInformation id = new Gson().fromJson(result, IDVerInformation.class);
                                    runUIDialog(id.getMsg(), null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                runUIDialog(result, null);
                            }
                        } else {
                            runUIDialog(Utils.getErrInfo(errorCode.trim(), this.status, 3), mTts);
                        }
                    }
                }
            }
        }
    }

    /**
     * The banner text and its visibility are set through the binding. The PDialog is then shown on
     * the UI thread, and spoken only when tts is given.
     */
    private void runUIDialog(final String content, TextToSpeech tts) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        binding.setCallname(content);
        binding.setShowMsg(true);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PDialog pDialog = new PDialog(mActivity);
                if (tts != null)
                    pDialog.setMessage(content, tts);
                else
                    pDialog.setMessage(content);
            }
        });
    }

    /**
     * Builds an order of type "H" from the comma fields of the string that TcpUtils builds from
     * type. The first three characters are dropped, just as in the "-2" test in onresult. Fields 1
     * to 4 are distributor, name, phone and order number, field 7 is the pay status and fields 10
     * to 13 are dates. Field 9 loses the saler-id prefix, or 6 characters when there is no saler
     * id.
     */
    @Override
    public void getSeatInfoResult(String XseatSpace, String PerformPlace, String performId, String type, String status) {
        OrderInfo order = new OrderInfo();
        String[] data = TcpUtils.getInstance().buildValidationData(type, order).substring(3).split(",");
        order.setPtype("H");
        order.setDistributor(data[1]);
        order.setUUordername(data[2]);
        order.setUUordertel(data[3]);
        order.setUUordernum(data[4]);
        if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
            order.setUUcode(data[9].substring(6, data[9].length()));
        } else {
            order.setUUcode(data[9].substring(Global._ProductInfo.getSalerid().length(), data[9].length()));
        }
        order.setPerformTime(XseatSpace);
        order.setPerformPlace(PerformPlace);
        order.setPerformNum(performId);
        order.setUUpaystatus(Integer.parseInt(data[7]));
        order.setOrderDate(data[10]);
        order.setUpdatetime(data[11]);
        order.setStarttime(data[12]);
        order.setEndtime(data[13]);
        ArrayList<OrdersInfo> list = new ArrayList<>();
        int len = data.length;
        // Tickets start at field 17 in groups of four, and offsets 1 to 3 hold the title, price
        // and count. With 25 fields, groups start at 17 and 21. A field count that is not 17 plus
        // a multiple of 4 makes data[i + 3] overrun.
        for (int i = 17; i < len; ) {
            OrdersInfo tickets = new OrdersInfo();
            tickets.setUUttitle(data[i + 1]);
            tickets.setOriginalTtitle(data[i + 1]);
            tickets.setUUtprice(Float.parseFloat(data[i + 2]));
            tickets.setUUtnum(Integer.parseInt(data[i + 3]));
            i += 4;
            list.add(tickets);
            order.setTickets(list);
        }
        printAndSaveLogData(order, status);
    }

    /**
     * 简单信息转化成详细信息
     *
     * @param result 接收Socket服务器发回的信息
     */
    private void printerByTCP(String status, String result) {
        showLoadingDialog();
        if (result == null || result.length() == 0) {
            if (!Utils.isNetworkAvailable(mActivity)) {
                runUIDialog(mActivity.getString(R.string.Network_instability), mTts);
            } else {
                runUIDialog(mActivity.getString(R.string.print_null), mTts);
            }
            hideLoadingDialog();
        } else {
            OrderInfo order = null;
            try {
                order = getOrderByJingqu(result);
            } catch (Exception e) {
                runUIDialog(mActivity.getString(R.string.verify_error), null);
                hideLoadingDialog();
                return;
            }
            if (order == null) {
                hideLoadingDialog();
                return;
            }
            printAndSaveLogData(order, status);
        }
    }

    /**
     * 打印并保存信息到本地
     *
     * @param order  打印信息
     * @param status 交互指令
     */
    public void printAndSaveLogData(OrderInfo order, String status) {
        if (order != null) {
            if (!StringUtils.isNullOrEmpty(order.getUUordernum())) {
                OrderDataUtils.getInstance().updateOrderPrintInfoByOrderVerifyQueue(order, order.getUUordernum());
            }
        }
        if (status.trim() != null && status.trim().equals("0B01")) {
            mPresenter.addOrderInfoLog(OperationModle.REPRINT, order);
            mActivity.stopSDService();
            mIPrinter.printOrder(order, true, false, false);
        } else {
            if (Global._SystemSetting.isEnableToSpeech()) {
                if (order.getTickets() != null && !order.getTickets().isEmpty() && order.getTickets().size() == 1 &&
                        order.getTickets().get(0) != null && !StringUtils.isNullOrEmpty(order.getVoiceTitle())) {
                    if (mTts != null) {
                        Utils.call(order.getVoiceTitle() + "," + order.getTickets().get(0).getUUtnum() + "张", mTts);
                    }
                } else {
                    showLoadingDialog();
                    mPresenter.getPrintVoiceByOrdernum(order.getUUordernum(), order);
                    return;
                }
            }
            orderValidationPrint(order);
        }
    }

    /**
     * 打印订单验证小票
     *
     * @param order
     */
    private void orderValidationPrint(OrderInfo order) {
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, order);
        mActivity.stopSDService();
        mIPrinter.printOrder(order, false, false, false);
    }

    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> data, OrderInfo tOrder) {
        if (Global._SystemSetting.isEnableToSpeech()) {
            tOrder.setTicketRename(data);
            if (tOrder.getTickets() != null && !tOrder.getTickets().isEmpty()) {
                for (OrdersInfo info : tOrder.getTickets()) {
                    String voiceTicketTitle = info.getOriginalTtitle();
                    if (data != null && !data.isEmpty()) {
                        for (TicketRename ticketRename : data) {
                            if (ticketRename.getTicketTitle().equals(info.getOriginalTtitle())) {
                                voiceTicketTitle = ticketRename.getVoiceTitle();
                                info.setUUttitle(ticketRename.getTicketReTitle());
                                tOrder.setSimpleTicketTitle(true);
                            }
                        }
                    }
                    if (mTts != null) {
                        Utils.call(voiceTicketTitle + "," + info.getUUtnum() + "张", mTts);
                    }
                }
            }
        }
        orderValidationPrint(tOrder);
    }

    @Override
    public void getPrintVoiceByOrdernumFail(OrderInfo tOrder) {
        if (Global._SystemSetting.isEnableToSpeech()) {
            if (tOrder.getTickets() != null && !tOrder.getTickets().isEmpty()) {
                //语音播报票名+数量
                for (OrdersInfo info : tOrder.getTickets()) {
                    String voiceTicketTitle = info.getUUttitle();
                    if (mTts != null) {
                        Utils.call(voiceTicketTitle + "," + info.getUUtnum() + "张", mTts);
                    }
                }
            }
        }
        orderValidationPrint(tOrder);
    }

    /**
     * 解析景区订单信息
     *
     * @param result
     */
    private OrderInfo getOrderByJingqu(String result) {
        LogUtil.i("景区", result);
        PDialog pDialog = new PDialog(mActivity);
        OrderInfo order = new OrderInfo();
        String[] data = TcpUtils.getInstance().buildValidationData(result, order).split(",");
        // A first field of "-1" shows the package message and returns null.
        if (data[0].equals("-1")) {
            pDialog.setMessage(getString(R.string.Package_noprint), mTts);
            return null;
        } else {
            order.setPtype("A");
            order.setDistributor(data[1]);
            order.setUUordername(data[2]);
            order.setUUordertel(data[3]);
            order.setUUordernum(data[4]);
            order.setUUpaystatus(Integer.parseInt(data[7]));
            if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
                order.setUUcode(data[9].substring(6, data[9].length()));
            } else {
                order.setUUcode(data[9].substring(Global._ProductInfo.getSalerid().length(), data[9].length()));
            }
            order.setOrderDate(data[10]);
            order.setUpdatetime(data[11]);
            order.setStarttime(data[12]);
            order.setEndtime(data[13]);
            ArrayList<OrdersInfo> list = new ArrayList<>();
            int length = data.length;
            for (int i = 16; i < length; ) {
                OrdersInfo tickets = new OrdersInfo();
                tickets.setUUttitle(data[i + 1]);
                tickets.setOriginalTtitle(data[i + 1]);
                tickets.setUUtprice(Float.parseFloat(data[i + 2]));
                tickets.setUUtnum(Integer.parseInt(data[i + 3]));
                i += 4;
                list.add(tickets);
                order.setTickets(list);
            }
        }
        return order;
    }

    /**
     * Passes the perform place, the full reply and the current command to the presenter. The seat
     * data comes back through getSeatInfoResult.
     */
    private void getPerformPlace(String code, String result) {
        mPresenter.getSeatInfo(code, result, status);
        mActivity.clearCode();
    }

    /**
     * In quick mode the team info from verInformation is printed first. In both modes a dialog
     * follows, and closing it finishes the activity.
     */
    @Override
    public void modifySuccess(DataBean b, boolean isQuick) {
        if (isQuick) {
            mActivity.stopSDService();
            mIPrinter.printTeamInfo(verInformation, false);
        }
        if (mActivity != null) {
            PDialog p = new PDialog(mActivity);
            p.setMessage(mActivity.getString(R.string.edit_success_query));
            p.setCloseListener(new PDialog.ICloseListener() {
                @Override
                public void iClose() {
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * Always prints the team info, then shows a dialog whose close finishes the activity.
     */
    @Override
    public void setTeamOrderPayedSuccess(DataBean b) {
        mActivity.stopSDService();
        mIPrinter.printTeamInfo(verInformation, false);
        PDialog p = new PDialog(mActivity);
        p.setMessage(mActivity.getString(R.string.pay_success_query));
        p.setCloseListener(new PDialog.ICloseListener() {
            @Override
            public void iClose() {
                if (mActivity != null)
                    mActivity.finish();
            }
        });
    }

    /**
     * Two digits give n, and the next n characters are skipped. Two more digits give m, one
     * further character is skipped, and then m characters are skipped. For "03abc02xy9DATA": n=3,
     * m=2, and the data starts at 3+5+2=10, giving "DATA". isQuick travels through modify back to
     * modifySuccess.
     */
    private void requestTuanDan(boolean isPay, String info, boolean isQuick) {
        showLoadingDialog();
        int i = Integer.parseInt(info.substring(0, 2));
        String code = info.substring(i + 2, i + 4);
        int iCode = Integer.parseInt(code);
        String data = info.substring(i + 5 + iCode);
        mPresenter.modify(data, isQuick);
    }

    private void pay(String code, int price, String id) {
        mPresenter.setTeamOrderPayed(code, price, id);
    }

    @Override
    public void onInit(int status) {
        // The Chinese locale is set only after a successful init, and only if the shared engine
        // still exists.
        if (status == TextToSpeech.SUCCESS && mTts != null) {
            mTts.setLanguage(Locale.CHINA);
        }
    }

    @Override
    public void onPause() {
        if (mTts != null) {
            mTts.stop();
        }
        super.onPause();
    }

    /**
     * Shuts down the shared static engine. Another instance still holding it can no longer speak
     * until a new initData runs.
     */
    @Override
    public void onDestroyView() {
        if (mTts != null) {
            mTts.shutdown();
        }
        super.onDestroyView();
    }

    /**
     * Only the PrinterSouthAdapter needs an explicit release.
     */
    @Override
    public void onDestroy() {
        if (mIPrinter != null) {
            if (mIPrinter instanceof PrinterSouthAdapter) {
                ((PrinterSouthAdapter) mIPrinter).destroyPrint();
            }
        }
        super.onDestroy();
    }

    public void destroyService() {

    }

    /**
     * The ticket codes to force are built from the order, the check type and the adapter's code.
     * They are sent with the current user name and token and the fixed value "20".
     */
    private void forciblyVerify(TradeQuickSearch searchOrder, int eticketTicketCheckType, String ticketCodeS) {
        showLoadingDialog();
        String orderNumber = searchOrder.getOrdernum();
        String forciblyVerifyCodes = OrderDataUtils.getInstance().forciblyVerifyTicketCodes(searchOrder, eticketTicketCheckType, ticketCodeS);
        mPresenter.forciblyVerify(orderNumber, eticketTicketCheckType,
                searchOrder.getTerminal(), Global._CurrentUserInfo.getUserName(),
                Global.userToken, "20", searchOrder, forciblyVerifyCodes);
    }

    /**
     * On success the printed order is built from the list entry itself, not from a socket reply.
     */
    @Override
    public void forciblyVerifySuccess(TradeQuickSearch searchOrder, int eticketTicketCheckType) {
        ToastUtils.showVerifySuccess();
        mActivity.stopSDService();
        OrderInfo orderInfo = OrderDataUtils.getInstance().buildOrderInfoByTradeQuick(searchOrder, eticketTicketCheckType);
        mIPrinter.printOrder(orderInfo, false, false, false);
        hideLoadingDialog();
    }

    /**
     * loadData touches the adapter and the views, so it is posted to the UI thread.
     */
    private void getData() {
        mActivity.runOnUiThread(() -> {
            loadData();
        });
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        page = 1;
        getData();
        mSwipeRefresh.setRefreshing(false);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        mSwipeRefresh.setEnabled(false);
        page++;
        getData();
    }

    /**
     * For example, with 14 orders: page 1 takes indices 0 to 5 and load-more is enabled. Page 2
     * takes 6 to 11 and, since 14/6 = 2 is not below 2, paging stays on. Page 3 takes 12 and 13
     * and then hits i=14, calls loadMoreEnd and stops. Because 14 <= 18, load-more is then turned
     * off.
     */
    private void loadData() {
        tradeQuickSearches = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalTradeQuickSearches.size() <= i) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
                break;
            }
            tradeQuickSearches.add(totalTradeQuickSearches.get(i));
        }

        // Page 1 reattaches the adapter and its load-more listener every time. Load-more is
        // enabled only when at least one full page exists, so exactly 6 items still allow one
        // empty page-2 request that ends paging.
        if (page == 1) {
            adapter.setNewData(tradeQuickSearches);
            adapter.setOnLoadMoreListener(this, rvOrderList);
            rvOrderList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mSwipeRefresh.setRefreshing(false);
            if (totalTradeQuickSearches.size() < page * pageSize) {
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
            } else {
                adapter.setEnableLoadMore(true);
                mSwipeRefresh.setEnabled(true);
            }
            mSwipeRefresh.setRefreshing(false);
        } else {
            adapter.addData(tradeQuickSearches);
            adapter.loadMoreComplete();
            mSwipeRefresh.setEnabled(true);
            if (totalTradeQuickSearches.size() <= page * pageSize) {
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
                adapter.loadMoreEnd();
            } else if ((totalTradeQuickSearches.size() / pageSize) < page) {
                adapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(false);
            }
        }
    }

    /**
     * Swipe stays disabled until loadData finds more than one page.
     */
    @Override
    public void onResume() {
        super.onResume();
        setSwipeRefreshLayout();


    }

    public void setSwipeRefreshLayout() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
    }

    /**
     * The work is posted to the UI thread, and exceptions from clearUIData are swallowed.
     */
    public void clearData() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    clearUIData();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Does nothing until the first list has built an adapter. The adapter is reattached before its
     * data is emptied.
     */
    public void clearUIData() {
        if (rvOrderList == null || adapter == null) {
            return;
        }
        rvOrderList.setAdapter(adapter);
        adapter.setNewData(null);
        adapter.setEnableLoadMore(false);
        adapter.notifyDataSetChanged();
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
    }

    private void LinearLayoutHide() {
    }

    /**
     * The list is cleared first, and an empty message shows nothing. Only the exact message
     * "订单号格式错误" with a non-empty code shorter than 6 characters goes to showErrorMsg. For example,
     * "12345" goes to showErrorMsg, while "123456" gets the confirm dialog.
     */
    @Override
    public void queryOrderByNewTicketPrintFail(String errMsg) {
        hideLoadingDialog();
        clearUIData();
        if (StringUtils.isNullOrEmpty(errMsg)) {
            return;
        }
        if (!"订单号格式错误".equals(errMsg) || StringUtils.isNullOrEmpty(code) || code.length() >= 6) {
            showConfirmDialog(errMsg);
        } else {
            showErrorMsg(errMsg);
        }
    }

    public void showConfirmDialog(String errMsg) {
        // The cancel callback queries the code again in verification-record mode through
        // queryOrderVerifyList. The save callback clears the banner and the typed code.
        contentDialog = new ContentDialog(mActivity, mActivity.getString(R.string.sure), mActivity.getString(R.string.order_sub_terminal_info), errMsg, new ContentDialog.ClickEvent() {
            @Override
            public void cancel() {
                queryOrderVerifyList();
                if (contentDialog != null) {
                    contentDialog.dismiss();
                }
            }

            @Override
            public void save() {
                binding.setCallname("");
                binding.setShowMsg(false);
                if (mActivity != null) {
                    mActivity.clearCode();
                }
                if (contentDialog != null) {
                    contentDialog.dismiss();
                }
            }
        });
        if (contentDialog != null) {
            contentDialog.show();
        }
    }

    OrderVerificationRecordPopupWindow orderVerificationRecordPopupWindow;
    /**
     * Holds only the first order from the last verification-record query.
     */
    List<TradeQuickSearch> searchOrderVerifyList = new ArrayList<>();

    /**
     * The popup is pushed onto the PopupWindowUtils stack so backDismiss can remove it later.
     * Exceptions are logged.
     */
    public void showOrderVerifyList() {
        orderVerificationRecordPopupWindow = new OrderVerificationRecordPopupWindow(mActivity, rvOrderList, searchOrderVerifyList, ticketCode);
        try {
            PopupWindowUtils.getInstance().push(orderVerificationRecordPopupWindow);
            orderVerificationRecordPopupWindow.showPopup();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Same classification as checkVerification, except there is no comma split and the "8"
     * ticket-code case is queried with the six-argument builder. Every branch ends in
     * orderQuery(QueryOrderDTO).
     */
    private void queryOrderVerifyList() {
        if (StringUtils.isNullOrEmpty(code)) return;

        ////默认是券码验证加密不带身份证和手机号
        String type = "code";
        switch (code.trim().length()) {
            case 15:
            case 18:
                type = "personId";
                break;
            case 9:
                type = "card";
                break;
        }

        /**
         * 以8开头、长度10到16位的为券码
         */
        if (code.trim().length() >= 10 && code.trim().length() <= 16 && "8".equals(code.substring(0, 1))) {
            type = "ticket_code";
        }
        if (RegularUtils.isMobile(code)) {
            type = "mobile";
        }
        /**
         * 超级一卡通二维码
         */
        if (code.startsWith("AIO")) {
            if (SuperOneCardUitls.isSuperOneCardQrCode(code)) {
                QueryOrderDTO orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
                orderDTO.setAllPackOrder("1");
                setIsPastOrder(orderDTO);
                orderDTO.setDynamicCode(code);
                orderDTO.setCode("");
                /**
                 * 绑定渠道商家号
                 **/
                if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
                    if (Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                        orderDTO.setApplyDid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
                    }
                }
                orderQuery(orderDTO);
                return;
            }
        }
        QueryOrderDTO orderDTO;
        switch (type) {
            case "card":
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                orderDTO.setAllPackOrder("1");
                setIsPastOrder(orderDTO);
                orderQuery(orderDTO);
                break;

            case "mobile":
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", code, "", "1");
                orderDTO.setAllPackOrder("1");
                orderDTO.setAllPackOrder("0|7");
                setIsPastOrder(orderDTO);
                orderQuery(orderDTO);
                break;

            case "personId":
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                orderDTO.setAllPackOrder("1");
                orderDTO.setAllPackOrder("0|7");
                setIsPastOrder(orderDTO);
                orderQuery(orderDTO);
                break;

            case "ticket_code":
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", "", "1", code);
                orderDTO.setAllPackOrder("1");
                setIsPastOrder(orderDTO);
                orderQuery(orderDTO);
                break;

            default:
                orderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
                orderDTO.setAllPackOrder("1");
                setIsPastOrder(orderDTO);
                orderQuery(orderDTO);
                break;
        }
    }

    /**
     * Overwrites allPackOrder with "1" whatever the caller set, and adds the order status list,
     * module type 11 and reconfirm flag. It then uses the presenter overload that answers through
     * the one-argument success callback.
     */
    private void orderQuery(QueryOrderDTO dto) {
        showLoadingDialog();
        if (mActivity != null) {
            mActivity.clearCode();
        }
        dto.setOrderStatus("0|1|2|3|5|6|7");
        dto.setAllPackOrder("1");
        dto.setModuleType(11);
        dto.setStatusReconfirm(1);
        setIsPastOrder(dto);
        mPresenter.queryOrderByNewTicketPrint(dto);
    }

    /**
     * An empty result is announced. Otherwise only the first order is kept and shown in the record
     * popup.
     */
    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearches) {
        hideLoadingDialog();
        if (tradeQuickSearches == null || tradeQuickSearches.isEmpty()) {
            runUIDialog(mActivity.getString(R.string.query_order_no_found), mTts);
            return;
        }
        //接收更新到本地查询的数组
        searchOrderVerifyList.clear();
        searchOrderVerifyList.add(tradeQuickSearches.get(0));
        showOrderVerifyList();
    }

    /**
     * Set only by the "8" ticket-code rule and cleared by a clearFirst check. It is passed to the
     * verification-record popup.
     */
    String ticketCode = "";

    /**
     * Each call removes and closes at most one stacked popup, after dismissing the dagger popups.
     * Any exception is logged rather than thrown, so a new query still proceeds.
     */
    public void backDismiss() {
        try {
            PopupWindowUtils.getInstance().daggerPopupDismiss();
            if (!PopupWindowUtils.getInstance().isEmpty()) {
                DataBindingPopupWindow removeFirstDataBindingsPopupWindow = PopupWindowUtils.getInstance().removeFirst();
                if (removeFirstDataBindingsPopupWindow != null) {
                    removeFirstDataBindingsPopupWindow.backDismiss();
                }
            }

            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }

        } catch (Exception e) {
            L.e(e);
        }

    }
}
