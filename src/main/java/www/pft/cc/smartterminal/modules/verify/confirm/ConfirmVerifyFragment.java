/*
 * Drives the confirm-verify screen: a scanned code is normalized and classified by length and
 * pattern into a QueryOrderDTO, the presenter queries orders, and the results are split into
 * orders that can be verified now and the rest. Verifiable orders are shown six per page through
 * VerifyListAdapter, whose callbacks turn item actions into TCP commands or forced verification
 * through the presenter. onresult decodes a reply's four-character status and error code, then
 * either prints and logs through IPrinter and re-queries the same code a second later, or shows
 * and optionally speaks a message. Fields such as code, ticketCode, queryAgain and the static
 * medical flags carry state between these stages, and setmActivity and initData must run before
 * any query or print.
 */
package www.pft.cc.smartterminal.modules.verify.confirm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.interfaces.ISendVerInformation;
import www.pft.cc.smartterminal.core.App;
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
import www.pft.cc.smartterminal.modules.verify.index.QueryOrderUtils;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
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
 * 确认核验列表fragment
 */
public class ConfirmVerifyFragment extends MyBaseFragment<ConfirmVerifyPresenter, ConfirmVerifyFragmentsBinding> implements HandleResult, ISendVerInformation, TextToSpeech.OnInitListener, ConfirmVerifyContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initData by PrinterFactory with this fragment passed in; every print path calls
     * mActivity.stopSDService() just before using it, and onDestroy releases it only when it is a
     * PrinterSouthAdapter.
     */
    private IPrinter mIPrinter;
    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;

    /**
     * Rebuilt on every InitItem call; loadData uses it without a null check, so paging must not
     * start before InitItem has run once, while clearData checks for null.
     */
    private VerifyListAdapter adapter;

    @BindView(R.id.srlWcswipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Last normalized query code, set by both checkVerification and orderQuery. The one-second
     * re-query after a successful verification, queryOrderVerifyList, the short-code test in
     * queryOrderByNewTicketPrintFail and the adapter constructor all read it.
     */
    private String code;
    /**
     * Static, so it is shared by every instance of this fragment; initData replaces it, onPause
     * stops speech and onDestroyView shuts it down without clearing the field. All speech paths
     * check it for null because creating it may fail.
     */
    private static TextToSpeech mTts;
    /**
     * Must be set through setmActivity before initData and before any query; getData,
     * setIsPastOrder and initData dereference it without a null check, while most callbacks return
     * early when it is null or finishing.
     */
    private VerifyActivity mActivity;
    /**
     * Upper-cased first four characters of the last TCP result; onresult's error branches compare
     * against it and getPerformPlace forwards it to the presenter.
     */
    private String status;
    /**
     * Delivered by verInformationData and printed as team info by modifySuccess and
     * setTeamOrderPayedSuccess, so it must be set before those callbacks arrive.
     */
    private VerInformation verInformation;
    /**
     * Static and reset to empty at each checkVerification entry and at the start of onresult; only
     * a successful medical-code result fills it, and it is handed to each new VerifyListAdapter.
     */
    private static String doctorName = "";
    /**
     * When true, orders with status "1" also count as verifiable in
     * queryOrderByNewTicketPrintSuccess; it is true only between a successful MedicalCode result
     * and the next reset.
     */
    private static boolean isShowMedical = false;

    /**
     * Built by showConfirmDialog; backDismiss closes it when it is still showing, so a new scan
     * never leaves the old prompt on screen.
     */
    ContentDialog contentDialog;

    OrderVerificationRecordPopupWindow orderVerificationRecordPopupWindow;

    /**
     * totalTradeQuickSearches holds the whole verifiable list set by showTradeQuickSearch;
     * tradeQuickSearches is only the current page slice that loadData builds from it.
     */
    List<TradeQuickSearch> tradeQuickSearches, totalTradeQuickSearches;

    /**
     * Must be called before the fragment initializes, because initData uses the activity to create
     * the printer and speech engine.
     */
    public void setmActivity(VerifyActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Orders that can be verified now; filled by queryOrderByNewTicketPrintSuccess and shown by
     * InitItem.
     */
    List<TradeQuickSearch> searchOrderList = new ArrayList<>();

    /**
     * Orders that were found but are not verifiable now; handed to the verification-record popup,
     * and the single-argument success callback replaces its contents with one order.
     */
    List<TradeQuickSearch> searchOrderVerifyList = new ArrayList<>();
    // 用于记录是否票密码
    boolean isTicketCodeQuery = false;
    // 票券码
    String ticketCode = "";

    /**
     * 核验订单入口
     *
     * @param code  二维码或身份证或手机号或电子票券码
     * @param fresh 是否清除页面数据
     */
    public void checkVerification(String code, boolean fresh) {
        // A fresh scan clears the message banner and the stored ticket code; the timed re-query
        // passes false and keeps the banner showing the last result.
        if (fresh) {
            binding.setCallname("");
            binding.setShowMsg(false);
            ticketCode = "";
        }
        // Pull-to-refresh stays off while the query runs; loadData enables it again only when more
        // than one page exists.
        if (null != mSwipeRefresh) {
            mSwipeRefresh.setEnabled(false);
        }
        showLoadingDialog();
        // Clears medical mode so that status "1" orders are not treated as verifiable on a normal
        // scan.
        isShowMedical = false;
        doctorName = "";
        if (rvOrderList != null)
            rvOrderList.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        // Delegates with isRefresh false to the private overload, which does the validation and
        // classification.
        this.checkVerification(code, fresh, false);
    }

    /**
     * One-based page index for the local paging in loadData; with pageSize 6, page 2 covers list
     * indices 6 to 11.
     */
    private int page = 1;
    private int pageSize = 6;


    /**
     * Used by the medical-code path with fresh false; unlike checkVerification it does not
     * classify the code and always puts it in the first builder slot. It returns without querying
     * when the code is empty, the presenter is missing or the activity is gone.
     */
    private void orderQuery(String _code, boolean fresh) {
        if (StringUtils.isNullOrEmpty(_code)) return;
        if (mPresenter == null) return;
        if (mActivity == null || mActivity.isFinishing()) return;
        code = _code.trim();
        mActivity.runOnUiThread(() -> LinearLayoutHide());
        QueryOrderDTO dto = QueryOrderUtils.getInstance().buildQueryOrder(code, "", "", "", "1");
        dto.setAllPackOrder("1");
        setIsPastOrder(dto);
        mPresenter.queryOrderByNewTicketPrint(dto, fresh);
    }

    /**
     * 确认核验
     *
     * @param code 核验码 二维码｜身份证｜手机号
     */
    private void checkVerification(String code, boolean fresh, boolean isRefresh) {
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        if (mPresenter == null) return;
        if (mActivity == null || mActivity.isFinishing()) return;
        // Only for a non-fresh call, which is how the one-second re-query after a successful
        // verification arrives: a one-card AIO code is not queried again, the list is cleared and
        // the loading dialog hidden instead.
        if (!fresh && code.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(code)) {
            clearData();
            hideLoadingDialog(800);
            return;
        }
        // Closes any popups on the stack and the confirm dialog before a new query starts.
        backDismiss();
        String codeTemp = Utils.subStringCode(code);
        // When the medical dispatcher accepts the shortened code, it takes over with this fragment
        // as handler and no order query is sent from here.
        if (ValidateDispatcher.getInstance().scanMedicalCodePassHandle(codeTemp, this))
            return;
        code = codeTemp.trim();

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayoutHide();
            }
        });
        String queryType = "code";
        String dataCode = "";
        // Codes longer than 18 characters are split on commas and only the first field is kept;
        // for example "12345678901234567890,1" becomes "12345678901234567890". A code of 18
        // characters or fewer is used whole.
        if (code.trim().length() > 18) {
            String[] strings = code.split(",");
            dataCode = strings[0].trim();
        } else {
            dataCode = code.trim();
        }
        code = dataCode;
        // The normalized code is stored in the field as well, so the delayed re-query and
        // queryOrderVerifyList reuse the cleaned value.
        this.code = dataCode;
        int len = code.trim().length();
        // Length decides the first guess: 9 is a card, 15 or 18 a person ID, anything else a plain
        // code. The two tests that follow can override it, so a 15-character code starting with
        // "8" becomes a ticket code, and anything RegularUtils.isMobile accepts becomes a mobile
        // query over every earlier choice.
        switch (len) {
            case 9:
                queryType = "card";
                break;
            case 15:
            case 18:
                queryType = "personId";
                break;
        }
        if (len >= 10 && len <= 16 && "8".equals(code.substring(0, 1))) {
            queryType = "ticket_code";//电子票券码
        }

        if (RegularUtils.isMobile(code)) {
            queryType = "mobile";
        }

        // Ticket-code state is cleared so that only the ticket_code branch sets it; InitItem reads
        // isTicketCodeQuery to pick the adapter's order type and SendVerification case 13 sends
        // ticketCode.
        isTicketCodeQuery = false;
        ticketCode = "";

        // One-card AIO codes skip the length classification: the code goes in as the dynamic code
        // with the code field emptied, and the merchant id is added as applyDid only when the
        // whole login chain is present.
        if (code.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(code)) {
            isTicketCodeQuery = false;
            ticketCode = "";
            QueryOrderDTO dto = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
            dto.setAllPackOrder("1");
            setIsPastOrder(dto);
            dto.setDynamicCode(code);
            dto.setCode("");
            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                dto.setApplyDid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
            }
            mPresenter.queryOrderByNewTicketPrint(dto, fresh);
            return;
        }

        // Each branch places the code in a different builder slot; card and personId share the
        // fourth slot but differ in AllPackOrder, and mobile and personId queries end up sending
        // "0|7" there instead of "1".
        switch (queryType) {
            case "mobile":
                QueryOrderDTO dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", code, "", "1");
                dto.setAllPackOrder("1");
                dto.setAllPackOrder("0|7");
                setIsPastOrder(dto);
                mPresenter.queryOrderByNewTicketPrint(dto, fresh);
                break;
            case "card":
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                dto.setAllPackOrder("1");
                setIsPastOrder(dto);
                mPresenter.queryOrderByNewTicketPrint(dto, fresh);
                break;
            case "personId":
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                dto.setAllPackOrder("1");
                dto.setAllPackOrder("0|7");
                setIsPastOrder(dto);
                mPresenter.queryOrderByNewTicketPrint(dto, fresh);
                break;
            // The six-argument builder carries the ticket code separately, and remembering it lets
            // InitItem switch the adapter to order type 2.
            case "ticket_code":
                isTicketCodeQuery = true;
                ticketCode = code;
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", "", "1", ticketCode);
                dto.setAllPackOrder("1");
                setIsPastOrder(dto);
                mPresenter.queryOrderByNewTicketPrint(dto, fresh);
                break;
            default:
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
                dto.setAllPackOrder("1");
                setIsPastOrder(dto);
                mPresenter.queryOrderByNewTicketPrint(dto, fresh);
                break;
        }
    }


    /**
     * Paging always runs on the UI thread because the refresh and load-more callbacks may reach it
     * from other threads.
     */
    private void getData() {
        mActivity.runOnUiThread(() -> loadData());
    }

    // 是否再次查询订单
    boolean queryAgain = true;

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearches, boolean fresh) {
        // When Utils.notNull rejects the list, only the loading dialog is hidden and the
        // previously shown list is left in place.
        if (!Utils.notNull(tradeQuickSearches)) {
            hideLoadingDialog();
            return;
        }
        queryAgain = true;
        searchOrderList.clear();
        searchOrderVerifyList.clear();
        boolean isSearchOrderList = true;
        // Statuses 0, 7, 80 and 81 are always verifiable, 2 only while the activity's
        // expired-order option is on, and 1 only in medical mode. Any other order goes to
        // searchOrderVerifyList and marks the result as not fully verifiable; for example statuses
        // 0 and 5 split one into each list with the flag false.
        for (TradeQuickSearch tradeQuickSearch : tradeQuickSearches) {
            if ((mActivity != null && mActivity.getQueryOrderExpired() && "2".equals(tradeQuickSearch.getStatus()))
                    || (("0".equals(tradeQuickSearch.getStatus())) || ("7".equals(tradeQuickSearch.getStatus())) || ("80".equals(tradeQuickSearch.getStatus())) || ("81".equals(tradeQuickSearch.getStatus())) || (isShowMedical && ("1").equals(tradeQuickSearch.getStatus())))) {
                searchOrderList.add(tradeQuickSearch);
            } else {
                isSearchOrderList = false;
                searchOrderVerifyList.add(tradeQuickSearch);
                searchOrderVerifyList.add(tradeQuickSearch);
            }
        }

        // Example: a fresh scan returns one verifiable order with leftNum 1; verifying it leaves
        // nothing to show, so queryAgain is turned off and the list is cleared instead of being
        // re-queried.
        if (searchOrderList.size() == 1 && fresh && 1 == searchOrderList.get(0).getLeftNum()) {
            queryAgain = false;
        }
        // The partition flag becomes isCheckComplete and fresh becomes isCallPrint, which InitItem
        // uses to choose between dialogs and an empty list.
        InitItem(isSearchOrderList, fresh);
    }

    @Override
    public void onTcpResult(RecvData data) {
        // Both the stored activity and the attached activity must be alive before the result
        // touches the UI.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (data == null)//验证返回数据为空
        {
            showToast("验证返回数据为空");
            return;
        }
        // A TCP reply is routed through onresult as SocketValidate, with the reply command as the
        // result and the received text as the content.
        onresult(HandleResultType.SocketValidate, data.getCmd(), data.getRecvContext());
    }

    @Override
    public void queryOrderFail(String errMsg) {
        hideLoadingDialog();
        dialog.setMessage(errMsg);
    }

    /**
     * With no verifiable orders on a fresh query, a not-found message is spoken when every
     * returned order was verifiable, otherwise an order-changed message is spoken when speech is
     * enabled and a confirm dialog opens whose cancel handler looks up the verification record. A
     * non-fresh query with nothing verifiable falls through and shows an empty list without any
     * dialog.
     */
    public void InitItem(boolean isCheckComplete, boolean isCallPrint) {
        if (mActivity == null || mActivity.isFinishing()) {
            hideLoadingDialog();
            return;
        }

        if (searchOrderList.size() == 0 && isCallPrint) {
            hideLoadingDialog();
            if (isCheckComplete) {

                dialog.setMessage(getString(R.string.order_unfind), mTts);
            } else {
                String ordre_changedStr = getString(R.string.order_Change);
                if(Global._SystemSetting.isEnableToSpeech())
                    Utils.call(ordre_changedStr, mTts);
                showConfirmDialog(ordre_changedStr);
            }
            return;
        }
        // Ticket-code queries use order type 2 and all others 0; the adapter receives it together
        // with the current code.
        int totalOrderType = isTicketCodeQuery ? 2 : 0;
        mActivity.hideCustomKeyboard();
        // Each item callback first clears the message banner. sendVerification also puts the order
        // into OrderDataUtils' verify queue, which printAndSaveLogData later updates by order
        // number once printing data arrives.
        adapter = new VerifyListAdapter(mActivity, Lists.newArrayList(), isShowMedical, doctorName, new VerifyListAdapter.OnItemClickListener() {
            @Override
            public void sendVerification(int verifyType, String orderNum, String terminal, String codes, TradeQuickSearch tradeQuickSearch) {
                binding.setCallname("");
                binding.setShowMsg(false);
                OrderDataUtils.getInstance().putOrderVerifyQueue(tradeQuickSearch);
                SendVerification(verifyType, orderNum, terminal, codes);
            }

            @Override
            public void sendForciblyVerify(TradeQuickSearch tradeQuickSearch, int num, String ticketCodes) {
                binding.setCallname("");
                binding.setShowMsg(false);
                forciblyVerify(tradeQuickSearch, num, ticketCodes);
            }

            @Override
            public void sendErrorMsg(String errorMsg) {
                binding.setCallname("");
                binding.setShowMsg(false);
                runUIDialog(errorMsg, null);
            }
        }, totalOrderType, code);
        rvOrderList.setAdapter(adapter);
        // Load-more stays off until loadData finds more than one page.
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // This listener replaces any earlier one and, after 500 ms, reloads page 1 from the list
        // already held, so pulling down does not query the server again.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rvOrderList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                        page = 1;
                        getData();
                        mSwipeRefresh.setRefreshing(false);
                    }
                }, 500);
            }
        });

        // The list is handed over for paging before the loading dialog and the activity's panel
        // are hidden.
        showTradeQuickSearch(searchOrderList);
        hideLoadingDialog();
        mActivity.hide();
    }

    //显示核验列表
    public void showTradeQuickSearch(List<TradeQuickSearch> tradeQuickSearches) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ConfirmVerifyFragment.this.totalTradeQuickSearches = tradeQuickSearches;
                page = 1;
                getData();
            }
        });


    }

    /**
     * Maps the adapter's action type to work; on a secondary terminal the configured sub-terminal
     * replaces the order's terminal. Types 1, 2, 3, 4 and 6 send the saler id followed by the
     * order number, type 5 sends the order number alone, and types 7, 9 and 10 parse a packed
     * order string locally. The status values that onresult compares against are these same
     * command strings, and any unlisted type such as 8 or 12 does nothing.
     */
    public void SendVerification(int num, String orderNum, String terminal, String codes) {
        if (!Global._SystemSetting.isMainTerminal())// false 副终端
            terminal = Global._SystemSetting.getSubTerminal();
        switch (num) {
            case 1:
                // 核验
                mPresenter.sendDataByObservable(terminal, "2101", Global._ProductInfo.getSalerid() + orderNum);
                break;
            case 2:
            case 3:

                mPresenter.sendDataByObservable(terminal, "0201", Global._ProductInfo.getSalerid() + orderNum);
                break;
            case 4:
                // 票打
                mPresenter.sendDataByObservable(terminal, "0B01", Global._ProductInfo.getSalerid() + orderNum);
                break;
            case 5:
                // 改签订单
                mPresenter.sendDataByObservable(terminal, "5902", orderNum);
                break;
            case 6:
                //订单查询
                mPresenter.sendDataByObservable(terminal, "2201", Global._ProductInfo.getSalerid() + orderNum);
                break;
            case 7:
                //团单取消
                requestTuanDan(false, orderNum, true);
                break;
            case 9:
                //团单支付
                requestTuanDan(true, orderNum, false);
                break;
            case 10:
                //团单支付
                payDirect(orderNum);
                break;
            case 11:
                //减条首次核验兑份
                newCheckRuleJudge(orderNum,terminal,codes);
                break;
            // Unlike type 11, this ignores the passed order number and builds the authorization
            // from the ticket code stored at query time.
            case 13:
                // 减条:组成新二维码核验
                newCheckRuleJudge(ticketCode,terminal,codes);
                break;

            case 14:
                //定制票核验
                directOrderValidate(orderNum, terminal, codes);
                break;

            default:
                break;
        }
    }

    /**
     * Sends command "0401" with the saler id, a pipe, the order number, "T" and the generated
     * code; for example saler id "123456", order "998" and code "A1" give "123456|998TA1".
     */
    private void directOrderValidate(String orderNum, String terminal, String codes) {
        String authCode = Utils.getTData(mActivity, orderNum, codes, true);
        String data = Global._ProductInfo.getSalerid() + "|" + orderNum + "T" + authCode;
        mPresenter.sendDataByObservable(terminal, "0401", data);
    }

    /**
     * The packed string holds a two-digit type-name length L, the type name, a two-digit
     * order-number length N, the order number, then a price slot one character wide. Example:
     * "03ABC05123457" gives type "ABC", order "12345" and price 7. A string that does not follow
     * this layout makes parseInt or substring throw.
     */
    private void payDirect(String orderNum) {
        showLoadingDialog();
        int typeNameLen = Integer.parseInt(orderNum.substring(0, 2));
        int typeNameBegin = typeNameLen + 2;
        String typeName = orderNum.substring(2, typeNameBegin);

        int orderNumLen = Integer.parseInt(orderNum.substring(typeNameBegin, typeNameLen + 4));
        int orderNumBegin = typeNameLen + 4;
        int orderNumEnd = orderNumBegin + orderNumLen;
        String orderN = orderNum.substring(orderNumBegin, orderNumEnd);

        int payPriceBegin = orderNumEnd;
        int payPrice = Integer.parseInt(orderNum.substring(payPriceBegin, typeNameLen + 5 + orderNumLen));


        pay(orderN, payPrice, typeName);
    }

    /**
     * Medical state is reset first, so only the MedicalCode branch below can leave it on. The
     * result type chooses the branch: PDialog only hides loading dialogs, MedicalCode starts an
     * order query, Printer handles print results and SocketValidate decodes verification replies.
     */
    @Override
    public void onresult(final HandleResultType type, final String result, final String content) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (getActivity() == null || getActivity().isFinishing()) return;
        L.i("onresult content" + content);
        isShowMedical = false;
        doctorName = "";
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.hideLoadingDialog();
            }
            return;
        }

        // A successful medical check parses the content with fastjson, turns on medical mode with
        // the prompt name as doctor name, and queries the contained order number as a non-fresh
        // query; a failure only shows the content. The activity panel is hidden in both cases.
        if (type == HandleResultType.MedicalCode) {
            hideLoadingDialog();
            if (result.equals(CheckEnums.CHECK_SUCCESS.getCode())) {
                MedicalData medicalData = JSON.parseObject(content, MedicalData.class);
                isShowMedical = true;
                doctorName = medicalData.getData().getDn().getPromptName();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orderQuery(medicalData.getData().getOrder().getOrdernum(), false);
                    }
                });
            } else if (result.equals(CheckEnums.CHECK_FAIL.getCode())) {
                runUIDialog(content, null);
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.hide();
                }
            });
            return;
        }

        // The message and bundle are used only by the print-failure path below.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        // Any print result restarts the activity's SD service that was stopped just before
        // printing; a result other than "200" goes to reHandler for a reprint prompt only when the
        // confirm popup setting is on.
        if (type.equals(HandleResultType.Printer)) {
            // 打印结果
            mActivity.startSDService();
            hideLoadingDialog();
            if (!result.equals("200"))//打印失败
            {
                if (Global._SystemSetting.isEnableConfirmPop()) {
                    bundle.putString("value", content);
                    msg.setData(bundle);
                    reHandler.sendMessage(msg);
                }

            }
        } else if (type.equals(HandleResultType.SocketValidate)) {
            // Empty replies produce a network or a generic failure message, while "FFFF" shows the
            // reply content unchanged.
            mActivity.clearCode();
            if (result == null || result.length() == 0) {
                // 请求后返回空
                if (!Utils.isNetworkAvailable(mActivity)) {
                    runUIDialog(mActivity.getString(R.string.Network_instability), mTts);
                } else {
                    runUIDialog(mActivity.getString(R.string.verification_failure), mTts);
                }
                return;
            }
            if (result.equals("FFFF")) {
                runUIDialog(content, null);
                return;
            }

            // The result must be at least eight characters: the first four, upper-cased, are the
            // command status and the next four the error code, so "21010000" gives status "2101"
            // and error "0000". The error code is not upper-cased, so the comparisons below are
            // case-sensitive.
            status = result.substring(0, 4).toUpperCase();
            String error_code = result.substring(4, 8);
            // A content starting with "-2" carries seat data: the first three characters are
            // dropped and the fifth comma field is the venue code, so "-2,a,b,c,d,V01" yields
            // "V01". All other successful contents are printed directly.
            if (error_code.trim().equals("0000")) {
                ToastUtils.showVerifySuccess();
                if (!content.isEmpty() && content.trim().charAt(0) == '-' && content.trim().charAt(1) == '2') {
                    String address = content.substring(3);// 去掉 -2,字符串
                    String[] result_data = address.split(",");// 取出第五项生成座位号
                    getPerformPlace(result_data[4], content);
                } else {
                    printerByTCP(status, content);
                }

                // The re-query runs a second later on the UI thread with fresh false, so the list
                // refreshes with the remaining tickets while the banner stays; without queryAgain
                // the list and the activity's code are cleared.
                if (queryAgain) {
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    checkVerification(code, false);
                                }
                            });
                        }
                    }, 1000);
                } else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            clearData();
                            if (null != mActivity) mActivity.clearCode();
                        }
                    });
                }
                return;
            }
            else if (error_code.trim().equals("1901"))// 已核验
            {
                runUIDialog(mActivity.getString(R.string.order_used), mTts);
                return;
            } else if (status.equals("0401") && error_code.trim().equals("2201"))//定制票 订单查询
            {
                runUIDialog(mActivity.getString(R.string.order_unfind), mTts);
                return;
            } else if ((error_code.trim().equals("2501")))
            {
                runUIDialog(mActivity.getString(R.string.order_used), mTts);
                return;
            } else if (error_code.trim().equals("0502"))//订单尚未支付
            {
                runUIDialog(mActivity.getString(R.string.order_unpay), mTts);
                return;

            } else if (error_code.trim().equals("0602"))//订单已经被撤销
            {

                runUIDialog(mActivity.getString(R.string.order_revoke), mTts);
                return;
            } else if (!status.equals("0201") && error_code.trim().equals("0702"))//尚未到取票时间
            {
                if (!StringUtils.isNullOrEmpty(content)) {
                    runUIDialog(content, mTts);
                } else {
                    runUIDialog(mActivity.getString(R.string.time_not_to_play), mTts);
                }
                return;
            } else if (status.equals("0401") && error_code.trim().equals("0802"))// 注意定制票取消核验
            {
                runUIDialog(mActivity.getString(R.string.have_named), mTts);
                return;
            } else if (error_code.trim().equals("0902")) {
                if (!StringUtils.isNullOrEmpty(content)) {
                    runUIDialog(content, mTts);
                } else {
                    runUIDialog(mActivity.getString(R.string.time_not_to_val), mTts);
                }
                return;
            } else if (error_code.trim().equals("2001"))// 订单已失效
            {

                runUIDialog(mActivity.getString(R.string.order_invalid), mTts);
                return;
            } else if (error_code.trim().equals("1901")) {

                runUIDialog(mActivity.getString(R.string.order_used), mTts);
                return;
            } else if (error_code.trim().equals("0003"))// 订单格式错误
            {
                runUIDialog(mActivity.getString(R.string.Format_error), mTts);
                return;
            } else if (status.equals("2101") && error_code.trim().equals("0103"))// 改签非标准票错误码
            {
                runUIDialog(mActivity.getString(R.string.change_err), mTts);
                return;
            } else if (error_code.trim().equals("0203"))// 该时间不可核验
            {
                runUIDialog(mActivity.getString(R.string.over_time), mTts);
                return;
            } else if (error_code.trim().equals("0001"))// 转多个
            {
                runUIDialog(mActivity.getString(R.string.change_to_more), mTts);
                return;
            } else if (status.equals("0201") && error_code.trim().equals("0702"))//订单已改签
            {
                runUIDialog(mActivity.getString(R.string.order_have_changed), mTts);
                return;
            } else if (status.equals("0201") && error_code.trim().equals("0802"))//订单已取消核验
            {
                runUIDialog(mActivity.getString(R.string.order_have_revoke), mTts);
                return;
            } else if (status.equals("0201") && error_code.trim().equals("2201"))//批量核验后，不能重复打印
            {
                runUIDialog(mActivity.getString(R.string.Batch_not_torechange), mTts);
                return;
            } else if (status.equals("0B01") && error_code.trim().equals("2201"))//订单不存在
            {
                runUIDialog(mActivity.getString(R.string.re_change), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("6500"))//母票已经关联子票
            {
                runUIDialog(mActivity.getString(R.string.link_err), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("2201"))//订单不存在
            {
                runUIDialog(mActivity.getString(R.string.order_unfind), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("2001"))//订单已失效
            {
                runUIDialog(mActivity.getString(R.string.order_pass), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("2501"))//订单已验证
            {
                runUIDialog(mActivity.getString(R.string.order_used), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("550b"))//座位号无效
            {
                runUIDialog(mActivity.getString(R.string.Verification_err), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("560b"))//票券不足
            {
                runUIDialog(mActivity.getString(R.string.ticket_deficiency), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("540b"))//该场次批量核验未开启
            {
                runUIDialog(mActivity.getString(R.string.Batch_not_open), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("570b"))//当日可用次数已达上限
            {
                runUIDialog(mActivity.getString(R.string.day_limit), mTts);
                return;
            } else if (status.equals("5902") && error_code.trim().equals("570b"))//当日可用次数达上限，错误码
            {
                runUIDialog(mActivity.getString(R.string.day_limit), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("0203"))//批量核验，未属于可批量核验时间范围
            {
                runUIDialog(mActivity.getString(R.string.unknown_err), mTts);
                return;
            } else if (status.equals("0201") && error_code.trim().equals("0103"))//非标准票不能重复打印
            {
                runUIDialog(mActivity.getString(R.string.stamps_not_torechange), mTts);
                return;
            } else if (status.equals("0B01") && error_code.trim().equals("6f0a"))//票打此订单不支持您打印此票
            {
                runUIDialog(mActivity.getString(R.string.BatchVerification_notreprint), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("580b"))//订单系统设置不支持批量核验
            {
                runUIDialog(mActivity.getString(R.string.notSupportBatchVerification), mTts);
                return;
            } else if (status.equals("2201") && error_code.trim().equals("0106"))//流失参数不能批量核验
            {
                runUIDialog(mActivity.getString(R.string.discount_coupon_batchver), mTts);
                return;
            } else if (status.equals("2101") && error_code.trim().equals("0105"))//流失参数不能进行单次核验
            {
                runUIDialog(mActivity.getString(R.string.discount_coupon_changever), mTts);
                return;
            } else if (status.equals("2101") && error_code.trim().equals("4b0b"))//订单系统设置不支持单次核验
            {
                runUIDialog(mActivity.getString(R.string.notSupportChangeVerification), mTts);
                return;
            } else if (error_code.trim().equals("2C0A"))//替线未开始，错误码
            {
                runUIDialog(mActivity.getString(R.string.left_check_time), mTts);
                return;
            }


            // Unmatched codes fall back to the content: text containing "{" is parsed with Gson
            // and its msg shown, and a parse failure only prints the stack trace so no dialog
            // appears. Empty content shows Utils.getErrInfo for the code and status, spoken.
            if ((content != null) && (!content.isEmpty())) {
                String error_msg = content;
                if (error_msg.contains("{")) {
                    try {
                        IDVerInformation idVerInformation = new Gson().fromJson(content, IDVerInformation.class);
                        runUIDialog(idVerInformation.getMsg(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    runUIDialog(error_msg, null);
                }
            } else {
                runUIDialog(Utils.getErrInfo(error_code.trim(), status, 3), mTts);
            }
        }

    }

    /**
     * The banner binding is updated on the calling thread, while the PDialog is built on the UI
     * thread; the message is spoken only when a speech engine is passed.
     */
    private void runUIDialog(String callname, TextToSpeech tts) {
        if (mActivity == null || mActivity.isFinishing()) return;
        binding.setCallname(callname);
        binding.setShowMsg(true);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PDialog dialog = new PDialog(mActivity);
                if (null != tts) dialog.setMessage(callname, tts);
                else dialog.setMessage(callname);
            }
        });

    }

    /**
     * Builds a type "H" order from the validation text with its first three characters dropped:
     * fields 1 to 4 are distributor, name, phone and order number, 7 the pay status, 9 the product
     * code after the saler id, and 10 to 13 dates and times. Tickets start at field 17 in groups
     * of four, title, price and count at offsets 1 to 3; 25 fields give two tickets, and a count
     * not of the form 17 plus a multiple of 4 runs past the array.
     */
    @Override
    public void getSeatInfoResult(String performTime, String performPlace, String performNum, String result, String validationData) {
        OrderInfo order = new OrderInfo();
        String data = TcpUtils.getInstance().buildValidationData(result, order);
        String[] dataSplit = data.substring(3).split(",");


        order.setPtype("H");
        order.setDistributor(dataSplit[1]);
        order.setUUordername(dataSplit[2]);
        order.setUUordertel(dataSplit[3]);
        order.setUUordernum(dataSplit[4]);
        // Without a saler id the first six characters are cut off; otherwise as many as the saler
        // id is long, so saler id "123456" and field "123456ABC" give product code "ABC".
        if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid()))
            order.setUUcode(dataSplit[9].substring(6, dataSplit[9].length()));//获取产品码
        else {
            order.setUUcode(dataSplit[9].substring(Global._ProductInfo.getSalerid().length(), dataSplit[9].length()));
        }
        order.setPerformTime(performTime);
        order.setPerformPlace(performPlace);
        order.setPerformNum(performNum);
        order.setUUpaystatus(Integer.parseInt(dataSplit[7]));
        order.setOrderDate(dataSplit[10]);
        order.setUpdatetime(dataSplit[11]);

        order.setStarttime(dataSplit[12]);
        order.setEndtime(dataSplit[13]);
        ArrayList<OrdersInfo> ordersInfos = new ArrayList<>();
        for (int i = 17, len = dataSplit.length; i < len; i = i + 4) {
            OrdersInfo ii = new OrdersInfo();
            ii.setUUttitle(dataSplit[i + 1]);
            ii.setOriginalTtitle(dataSplit[i + 1]);
            ii.setUUtprice(Float.parseFloat(dataSplit[i + 2]));
            ii.setUUtnum(Integer.parseInt(dataSplit[i + 3]));
            ordersInfos.add(ii);
            order.setTickets(ordersInfos);
        }

        // validationData is passed as the status, so a value of "0B01" makes printAndSaveLogData
        // take the reprint path.
        printAndSaveLogData(order, validationData);
    }

    /**
     * Empty content gets a network or print-empty message, a parse exception gets a verify-error
     * message, and a null order (the package-no-print case) just hides the loading dialog; only a
     * parsed order reaches printing.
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
            return;
        }
        OrderInfo order;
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

    /**
     * order and status must be non-null. Status "0B01" is printed as a reprint with no speech;
     * otherwise, with speech on, an order with exactly one ticket and a voice title is announced
     * locally, for example "成人票,2张", and any other order first fetches voice names from the
     * server, and printing then continues in the voice-result callbacks.
     */
    public void printAndSaveLogData(OrderInfo order, String status) {
        if (null != order && !StringUtils.isNullOrEmpty(order.getUUordernum()))
            OrderDataUtils.getInstance().updateOrderPrintInfoByOrderVerifyQueue(order, order.getUUordernum());
        if ((status.trim() != null) && (status.trim().equals("0B01"))) {
            mPresenter.addOrderInfoLog(OperationModle.REPRINT, order);
            mActivity.stopSDService();
            mIPrinter.printOrder(order, true, false, false);
        } else {
            if(Global._SystemSetting.isEnableToSpeech()) {
                // 打印语音播报
                if (null != order.getTickets() && !order.getTickets().isEmpty() && order.getTickets().size() == 1 && order.getTickets().get(0) != null && !StringUtils.isNullOrEmpty(order.getVoiceTitle())) {
                    if (null != mTts)
                        Utils.call(order.getVoiceTitle() + "," + order.getTickets().get(0).getUUtnum() + "张", mTts);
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
     * Logs a validation entry and prints with the reprint flag off; the SD service is stopped
     * before printing and restarted when onresult receives the print result.
     */
    private void orderValidationPrint(OrderInfo order) {
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, order);
        mActivity.stopSDService();
        mIPrinter.printOrder(order, false, false, false);
    }

    /**
     * Each ticket is matched by its original title against the rename set, and the last match
     * wins: its voice title is spoken, its reTitle becomes the printed title and the order is
     * marked as using simple titles. Example: title "A" with a rename to voice "Adult" and title
     * "A1" speaks "Adult,1张" and prints "A1". Printing happens even with speech disabled.
     */
    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenameSet, OrderInfo order) {
        if(Global._SystemSetting.isEnableToSpeech()) {
            order.setTicketRename(ticketRenameSet);
            if (null != order.getTickets() && !order.getTickets().isEmpty()) {
                for (OrdersInfo orderInfo : order.getTickets()) {
                    String ticketTitleStr = orderInfo.getOriginalTtitle();
                    if (ticketRenameSet != null && !ticketRenameSet.isEmpty())
                        for (TicketRename ticketRename : ticketRenameSet) {
                            if (ticketRename.getTicketTitle().equals(orderInfo.getOriginalTtitle())) {
                                ticketTitleStr = ticketRename.getVoiceTitle();
                                orderInfo.setUUttitle(ticketRename.getTicketReTitle());
                                order.setSimpleTicketTitle(true);
                            }
                        }
                    if (null != mTts)
                        Utils.call(ticketTitleStr + "," + orderInfo.getUUtnum() + "张", mTts);
                }
            }
        }
        orderValidationPrint(order);
    }

    /**
     * Without rename data the printed titles are announced as they are, and printing still goes
     * ahead.
     */
    @Override
    public void getPrintVoiceByOrdernumFail(OrderInfo order) {
        if(Global._SystemSetting.isEnableToSpeech()) {
            // 打印语音播报
            if (null != order.getTickets() && !order.getTickets().isEmpty()) {
                for (OrdersInfo orderInfo : order.getTickets()) {
                    String ticketTitleStr = orderInfo.getUUttitle();
                    if (null != mTts)
                        Utils.call(ticketTitleStr + "," + orderInfo.getUUtnum() + "张", mTts);
                }
            }
        }
        orderValidationPrint(order);
    }

    /**
     * The dialog is created up front but used only for the "-1" case below.
     */
    private OrderInfo getOrderByJingqu(String result) {
        LogUtil.i("景区", result);
        PDialog dialog = new PDialog(mActivity);
        OrderInfo order = new OrderInfo();
        String data1 = TcpUtils.getInstance().buildValidationData(result, order);
        String[] dataSplit = data1.split(",");
        // When field 0 is "-1", only a dialog is shown and null is returned, so nothing is
        // printed.
        if (dataSplit[0].equals("-1")) {
            dialog.setMessage(getString(R.string.Package_noprint), mTts);
            return null;
        } else {
            // Same field positions as the seat version, but on the undropped text and with ticket
            // groups starting at field 16, so 24 fields give two tickets read from fields 17 to 19
            // and 21 to 23.
            order.setPtype("A");//景区
            order.setDistributor(dataSplit[1]);
            order.setUUordername(dataSplit[2]);
            order.setUUordertel(dataSplit[3]);
            order.setUUordernum(dataSplit[4]);

            order.setUUpaystatus(Integer.parseInt(dataSplit[7]));
            if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid()))
                order.setUUcode(dataSplit[9].substring(6, dataSplit[9].length()));//获取产品码
            else {
                order.setUUcode(dataSplit[9].substring(Global._ProductInfo.getSalerid().length(), dataSplit[9].length()));
            }
            order.setOrderDate(dataSplit[10]);
            order.setUpdatetime(dataSplit[11]);

            order.setStarttime(dataSplit[12]);
            order.setEndtime(dataSplit[13]);
            ArrayList<OrdersInfo> ordersInfos = new ArrayList<>();
            for (int i = 16, len = dataSplit.length; i < len; i = i + 4) {
                OrdersInfo ii = new OrdersInfo();
                ii.setUUttitle(dataSplit[i + 1]);
                ii.setOriginalTtitle(dataSplit[i + 1]);
                ii.setUUtprice(Float.parseFloat(dataSplit[i + 2]));
                ii.setUUtnum(Integer.parseInt(dataSplit[i + 3]));
                ordersInfos.add(ii);
                order.setTickets(ordersInfos);
            }
        }
        return order;
    }

    /**
     * The venue code, full reply content and current status go to the presenter, and the
     * activity's input code is cleared at once.
     */
    private void getPerformPlace(String venuecode, String result) {
        mPresenter.getSeatInfo(venuecode, result, status);
        mActivity.clearCode();
    }

    /**
     * Team info is printed only when the modify call asked for printing; closing the success
     * dialog finishes the whole activity.
     */
    @Override
    public void modifySuccess(DataBean dataBean, boolean isPrint) {
        if (isPrint) {
            mActivity.stopSDService();
            mIPrinter.printTeamInfo(verInformation, false);
        }
        if (mActivity != null) {
            PDialog dialog = new PDialog(mActivity);
            dialog.setMessage(mActivity.getString(R.string.edit_success_query));
            dialog.setCloseListener(new PDialog.ICloseListener() {
                @Override
                public void iClose() {
                    mActivity.finish();
                }
            });
        }
    }

    /**
     * Uses the same packed layout as payDirect and keeps only what follows the one-character price
     * slot; for example "03ABC0512345789" leaves "89", which is sent to modify.
     */
    private void requestTuanDan(boolean isPrintTeam, String orderNum, boolean isPrint) {
        showLoadingDialog();
        // 订单号格式，前两位订单号的 长度 的包含 “0”
        int prefixLen = Integer.parseInt(orderNum.substring(0, 2));
        int ordernumBegin = prefixLen + 2;
        int ordernumLen = Integer.parseInt(orderNum.substring(ordernumBegin, prefixLen + 4));
        orderNum = orderNum.substring(prefixLen + 5 + ordernumLen);
        mPresenter.modify(orderNum, isPrint);
    }

    /**
     * Unlike modifySuccess, payment always prints team info before the dialog, and closing the
     * dialog finishes the activity.
     */
    @Override
    public void setTeamOrderPayedSuccess(DataBean dataBean) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.stopSDService();
            mIPrinter.printTeamInfo(verInformation, false);
            PDialog dialog = new PDialog(mActivity);
            dialog.setMessage(mActivity.getString(R.string.pay_success_query));
            dialog.setCloseListener(() -> {
                if (mActivity != null) mActivity.finish();
            });
        }
    }

    private void pay(String ordernum, int prince, String typeName) {
        mPresenter.setTeamOrderPayed(ordernum, prince, typeName);
    }

    /**
     * Only a successful engine start sets the Chinese locale; otherwise the engine stays
     * unconfigured.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            if (mTts != null)
                mTts.setLanguage(Locale.CHINA);
        }
    }

    @Override
    public void onPause() {
        if (null != mTts) {
            mTts.stop();
        }

        super.onPause();
    }

    /**
     * The static engine is shut down with the view, and the field keeps that instance until
     * initData creates a new one.
     */
    @Override
    public void onDestroyView() {
        if (null != mTts) {
            mTts.shutdown();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    /**
     * Requires mActivity to be set. Creating the speech engine may throw, and the exception is
     * swallowed so mTts can stay null; the dialog, when present, gets this fragment as its result
     * handler.
     */
    @Override
    protected void initData() {
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        // 语音
        try {
            mTts = new TextToSpeech(mActivity, this);
        } catch (Exception e) {
            // 初始化语音异常未处理
        }
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Query methods return early while mPresenter is null, so injection must run before any scan
     * is processed.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_verify_fragments;
    }

    @Override
    public void showVerifyInfoList(List<VerInformation> verInformations, boolean tag) {

    }

    /**
     * Kept only for the team-info prints in modifySuccess and setTeamOrderPayedSuccess.
     */
    @Override
    public void verInformationData(VerInformation verInformation) {
        this.verInformation = verInformation;
    }

    /**
     * Sends command "2601" with the saler id, "T" and the generated code; the order number only
     * feeds code generation, so saler id "123456" and code "XY" give "123456TXY".
     */
    private void newCheckRuleJudge(String orderNum, String terminal, String codes) {
        String auth_code = Utils.getTData(mActivity, orderNum, codes, true);
        String data = Global._ProductInfo.getSalerid() + "T" + auth_code;
        mPresenter.sendDataByObservable(terminal, "2601", data);
    }

    /**
     * The ticket codes come from OrderDataUtils for the chosen count and dynamic value;
     * Global._CurrentUserInfo must be non-null here because its user name is read without a check.
     */
    private void forciblyVerify(TradeQuickSearch tradeQuickSearch, int num, String dynamicValue) {
        showLoadingDialog();
        String orderNum = tradeQuickSearch.getOrdernum();
        String ticketCodes = OrderDataUtils.getInstance().forciblyVerifyTicketCodes(tradeQuickSearch, num, dynamicValue);
        L.i("<orderNum>" + orderNum + "<num>" + num + "<ticketCodes>>>>" + ticketCodes);
        mPresenter.forciblyVerify(orderNum, num, tradeQuickSearch.getTerminal(), Global._CurrentUserInfo.getUserName(), Global.userToken, "20", tradeQuickSearch, ticketCodes);
    }

    /**
     * A forced verification prints an order built for just the verified count, after stopping the
     * SD service like every other print path.
     */
    @Override
    public void forciblyVerifySuccess(TradeQuickSearch tradeQuickSearch, int num) {
        ToastUtils.showVerifySuccess();
        mActivity.stopSDService();
        OrderInfo orderInfo = OrderDataUtils.getInstance().buildOrderInfoByTradeQuick(tradeQuickSearch, num);
        mIPrinter.printOrder(orderInfo, false, false, false);

        hideLoadingDialog();
    }

    /**
     * Disables pull-to-refresh; loadData turns it back on only when more than one page exists.
     */
    public void setSwipeRefreshLayout(){
        if (null != mSwipeRefresh) mSwipeRefresh.setEnabled(false);
    }

    /**
     * Slices the full list into pages of six. Example with 14 orders: page 1 takes indices 0 to 5
     * and enables load-more, page 2 takes 6 to 11 and stays open because 14 is more than 12, and
     * page 3 takes 12 and 13 then ends loading because 14 is at most 18. totalTradeQuickSearches
     * and adapter must both be set.
     */
    private void loadData() {
        tradeQuickSearches = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalTradeQuickSearches.size() <= i) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                mSwipeRefresh.setEnabled(false);//防止下拉加载上拉刷新冲突
                break;
            }
            tradeQuickSearches.add(totalTradeQuickSearches.get(i));
        }
        // Page 1 replaces the adapter data and re-registers load-more; load-more and refresh stay
        // on only when the total fills at least one whole page.
        if (page == 1) {
            adapter.setNewData(tradeQuickSearches);
            adapter.setOnLoadMoreListener(this, rvOrderList);
            rvOrderList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mSwipeRefresh.setRefreshing(false);
            if (totalTradeQuickSearches.size() < page * pageSize) {
                adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                mSwipeRefresh.setEnabled(false);//防止下拉加载上拉刷新冲突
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
                adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                mSwipeRefresh.setEnabled(false);//防止下拉加载上拉刷新冲突
                adapter.loadMoreEnd();
                return;
            }
            // Integer division is an extra end check: with 13 orders on page 2, 13 divided by 6 is
            // 2, which is not less than 2, so loading stays open.
            if (totalTradeQuickSearches.size() / pageSize < page) {
                adapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(false);
            }
        }
    }

    /**
     * Resets to page 1 from the list already held, without delay and without a server query.
     */
    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        page = 1;
        getData();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while a page loads so the two gestures do not overlap.
        mSwipeRefresh.setEnabled(false);//防止下拉加载上拉刷新冲突
        page++;
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setSwipeRefreshLayout();
    }

    /**
     * Both query paths call this, adding the activity's time key and, when the expired option is
     * on, the status and date-range extension.
     */
    public void setIsPastOrder(QueryOrderDTO dto) {
        dto.setOrderTimeTypeKey(mActivity.selectTimeKey);
        setQueryOrderExpired(dto);
    }

    public void clearData() {
        if (null != rvOrderList && null != adapter) {
            rvOrderList.setAdapter(adapter);
            // Clearing the data leaves the adapter attached, so the old list does not flash back
            // before the next query.
            adapter.setNewData(null);
            adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
            adapter.notifyDataSetChanged();
            if (null != mSwipeRefresh) mSwipeRefresh.setEnabled(false);
        }
    }

    /**
     * Appends "|2" to the DTO's existing status list and sets the range from the begin date at
     * 00:00:00 to the end date at 23:59:59. Because orderQuery sets its own status list first and
     * then calls this again, that query sends a list ending in "|2" when the option is on.
     */
    public void setQueryOrderExpired(QueryOrderDTO dto) {
        String orderStatus = dto.getOrderStatus();
        if (mActivity != null && mActivity.getQueryOrderExpired()) {
            orderStatus += "|2";
            dto.setOrderStatus(orderStatus);
            dto.setOrderTimeBegin(mActivity.getBeginTime() + " 00:00:00");
            dto.setOrderTimeEnd(mActivity.getEndTime() + " 23:59:59");
        }
    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that constructs the
     * fragment. The dialog cannot be cancelled by touch; reprint stops the SD service and asks the
     * printer to repeat the last job.
     */
    Handler reHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (mActivity == null || mActivity.isFinishing()) return;
            if (getActivity() == null || getActivity().isFinishing()) return;
            final String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(mActivity).setMessage(value).setCancelable(false).setPositiveButton(App.getInstance().getString(R.string.reprint), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    mActivity.stopSDService();
                    mIPrinter.rePrint();
                    dialog.cancel();
                }
            }).setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        }
    };

    /**
     * The list is cleared before any message; an empty message shows nothing more. The
     * order-number format error for a code shorter than 6 characters, such as "123", shows only an
     * error message, while any other error opens the confirm dialog offering the verification
     * record.
     */
    @Override
    public void queryOrderByNewTicketPrintFail(String errMsg) {
        hideLoadingDialog();
        clearData();
        if(StringUtils.isNullOrEmpty(errMsg)) return;
        if("订单号格式错误".equals(errMsg) && !StringUtils.isNullOrEmpty(code) && code.length() < 6){
            showErrorMsg(errMsg);
        }else{
            showConfirmDialog(errMsg);
        }
    }

    /**
     * The cancel handler looks up the verification record for the stored code, while the save
     * handler only clears the activity's input code; both dismiss the dialog.
     */
    public void showConfirmDialog(String errMsg){
        contentDialog = new ContentDialog(mActivity,
                mActivity.getString(R.string.sure),
                mActivity.getString(R.string.order_sub_terminal_info),
                errMsg,
                new ContentDialog.ClickEvent() {
                    @Override
                    public void cancel() {
                        queryOrderVerifyList();
                        if(null != contentDialog) contentDialog.dismiss();
                    }

                    @Override
                    public void save() {
                        if(null != mActivity) mActivity.clearCode();
                        if(null != contentDialog) contentDialog.dismiss();
                    }
                });
        if(null != contentDialog) contentDialog.show();
    }

    /**
     * The popup is pushed onto PopupWindowUtils' stack so that backDismiss can close it on the
     * next scan; exceptions from pushing or showing it are passed to L.e.
     */
    public void showOrderVerifyList() {
        orderVerificationRecordPopupWindow = new OrderVerificationRecordPopupWindow(mActivity, rvOrderList,
                searchOrderVerifyList, ticketCode);
        try {
            PopupWindowUtils.getInstance().push(orderVerificationRecordPopupWindow);
            orderVerificationRecordPopupWindow.showPopup();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Repeats checkVerification's classification on the stored, already normalized code without
     * the comma split, and routes every branch through orderQuery, which widens the status filter.
     */
    private void queryOrderVerifyList(){
        if(StringUtils.isNullOrEmpty(code)) return;
        String queryType = "code";
        int len = code.trim().length();
        switch (len) {
            case 9:
                queryType = "card";
                break;
            case 15:
            case 18:
                queryType = "personId";
                break;
        }
        if (len >= 10 && len <= 16 && "8".equals(code.substring(0, 1))) {
            queryType = "ticket_code";//电子票券码
        }

        if (RegularUtils.isMobile(code)) {
            queryType = "mobile";
        }

        isTicketCodeQuery = false;
        ticketCode = "";

        if (code.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(code)) {
            isTicketCodeQuery = false;
            ticketCode = "";
            QueryOrderDTO dto = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
            dto.setAllPackOrder("1");
            setIsPastOrder(dto);
            dto.setDynamicCode(code);
            dto.setCode("");
            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                dto.setApplyDid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
            }
            orderQuery(dto);
            return;
        }

        QueryOrderDTO dto;
        switch (queryType) {
            case "mobile":
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", code, "", "1");
                dto.setAllPackOrder("1");
                dto.setAllPackOrder("0|7");
                setIsPastOrder(dto);
                orderQuery(dto);
                break;
            case "card":
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                dto.setAllPackOrder("1");
                setIsPastOrder(dto);
                orderQuery(dto);
                break;
            case "personId":
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                dto.setAllPackOrder("1");
                dto.setAllPackOrder("0|7");
                setIsPastOrder(dto);
                orderQuery(dto);
                break;
            case "ticket_code":
                isTicketCodeQuery = true;
                ticketCode = code;
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", "", "1", ticketCode);
                dto.setAllPackOrder("1");
                setIsPastOrder(dto);
                orderQuery(dto);
                break;
            default:
                dto = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
                dto.setAllPackOrder("1");
                setIsPastOrder(dto);
                orderQuery(dto);
                break;
        }
    }

    /**
     * Overrides the caller's status list with "0|1|2|3|5|6|7", and its AllPackOrder "1" replaces
     * the "0|7" set for mobile and person-ID codes; module type 11 and status reconfirm 1 are
     * added. The single-argument presenter call reports back through the single-argument success
     * callback.
     */
    private void orderQuery(QueryOrderDTO dto) {
        showLoadingDialog();
        if(null != mActivity) mActivity.clearCode();
        dto.setOrderStatus("0|1|2|3|5|6|7");
        dto.setAllPackOrder("1");
        dto.setModuleType(11);
        dto.setStatusReconfirm(1);
        setIsPastOrder(dto);
        mPresenter.queryOrderByNewTicketPrint(dto);
    }

    /**
     * Only the first returned order is shown in the record popup, and an empty result is spoken as
     * not found.
     */
    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearches) {
        hideLoadingDialog();
        if (tradeQuickSearches == null || tradeQuickSearches.isEmpty()) {
            runUIDialog(mActivity.getString(R.string.query_order_no_found), mTts);
            return;
        }
        searchOrderVerifyList.clear();
        searchOrderVerifyList.add(tradeQuickSearches.get(0));
        showOrderVerifyList();
    }

    /**
     * Dismisses the injected popup and then only the first popup on the stack; exceptions are
     * passed to L.e so a failed dismissal never stops the new query.
     */
    public void backDismiss() {
        try{
            PopupWindowUtils.getInstance().daggerPopupDismiss();
            if (!PopupWindowUtils.getInstance().isEmpty()) {
               DataBindingPopupWindow popupWindow = PopupWindowUtils.getInstance().removeFirst();
                if (null != popupWindow) {
                    popupWindow.backDismiss();
                }
            }

            if (null != contentDialog && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
        }catch (Exception e){
            L.e(e);
        }
    }

    private void LinearLayoutHide() {

    }

}
