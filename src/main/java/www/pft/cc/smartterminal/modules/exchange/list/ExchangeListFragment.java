package www.pft.cc.smartterminal.modules.exchange.list;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.interfaces.ISendVerInformation;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.ExchangeFragmentsBinding;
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
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeInfo;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeInfoDTO;
import www.pft.cc.smartterminal.model.medical.MedicalData;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.exchange.ExchangeActivity;
import www.pft.cc.smartterminal.modules.exchange.adapter.ExchangeListAdapter;
import www.pft.cc.smartterminal.modules.verify.index.QueryOrderUtils;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.RegularUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.tcp.TcpUtils;
import www.pft.cc.smartterminal.validate.ValidateDispatcher;
import www.pft.cc.smartterminal.validate.scan.enums.CheckEnums;

/**
 * 兑换码核销列表页
 */
public class ExchangeListFragment extends MyBaseFragment<ExchangeListPresenter, ExchangeFragmentsBinding> implements HandleResult, ISendVerInformation, TextToSpeech.OnInitListener, ExchangeListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 是否是医院的单
     */
    private static boolean isShowMedical = false;

    /**
     * Host activity set through setExchangeActivity; most methods dereference it, and the
     * callbacks return early when it is null or finishing, so it has to be set before any scan or
     * result arrives.
     */
    private ExchangeActivity mActivity;

    @BindView(R.id.srlWcswipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;

    /**
     * Full result of the latest order query; queryOrderByNewTicketPrintSuccess clears and refills
     * it in place, and InitItem hands the same list object to showTradeQuickSearch as the paging
     * source.
     */
    List<TradeQuickSearch> searchOrderList = new ArrayList<>();
    /**
     * Filled by verInformationData and passed to printTeamInfo after a team modify or payment
     * succeeds.
     */
    private VerInformation verInformation;
    /**
     * Command part (first four characters, upper-cased) of the last socket reply, stored by
     * onresult and forwarded by getPerformPlace to the seat lookup.
     */
    private String status;
    /**
     * Static prompt name from a passed medical code; reset at each scan and at each onresult call,
     * so it only survives from a MedicalCode success to the orderQuery that follows it.
     */
    private static String doctorName = "";

    private IPrinter mIPrinter;
    /**
     * Static speech engine created in initData, stopped in onPause and shut down in onDestroyView;
     * if the constructor throws it keeps its previous value, so every speaking call checks it for
     * null first.
     */
    private static TextToSpeech mTts;

    boolean queryAgain = true; //标记是否重新查询

    /**
     * 订单列表适配器
     */
    private ExchangeListAdapter adapter;

    /**
     * Client-side paging over totalTradeQuickSearches: page n covers indexes (n-1)*pageSize up to
     * n*pageSize-1, so with pageSize 6 page 1 is 0..5 and page 2 is 6..11.
     */
    private int page = 1;
    private int pageSize = 6;
    
    /**
     * Slice for the current page, rebuilt by loadData on each call and then set or appended to the
     * adapter.
     */
    List<TradeQuickSearch> tradeQuickSearches;

    /**
     * Whole list being paged; showTradeQuickSearch sets it, and loadData needs it set before it
     * runs.
     */
    List<TradeQuickSearch> totalTradeQuickSearches;

    /**
     * Last scanned code: upper-cased and trimmed, then replaced by the extracted code body;
     * InitItem uses it for mIsChkAll and the adapter, and schemes 13 and 15 of SendVerification
     * send it instead of the item's code.
     */
    private String qcode;

    public void setExchangeActivity(ExchangeActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * A first scan clears the list, the activity's code input and the message banner, and drops
     * the ticket-code flag; a repeat query keeps them so the list can be refreshed in place.
     */
    public void checkVerification(String code, boolean firstQrQuery) {
        if (firstQrQuery) {
            clearData();
            binding.setCallname("");
            binding.setShowMsg(false);
            isTicketCodeQuery = false;
        }
        // Medical flags are reset before every scan, so only a MedicalCode success in onresult can
        // set them again for the next query.
        ExchangeListFragment.isShowMedical = false;
        ExchangeListFragment.doctorName = "";
        if (rvOrderList != null) {
            // A new vertical LinearLayoutManager is attached on each call; the null check covers
            // calls made before the view is bound.
            rvOrderList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        }
        checkVerification(code, firstQrQuery, false);
    }

    /**
     * 体检二维码查询
     *
     * @param code
     * @param firstQrQuery
     */
    private void orderQuery(String code, boolean firstQrQuery) {
        // Used for a passed medical code: the order number from MedicalData goes in the first
        // argument of buildQueryOrder, and that caller passes firstQrQuery false, so an empty
        // result skips the not-found message in InitItem.
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        qcode = code.trim();
        QueryOrderDTO queryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder(qcode, "", "", "", "1");
        setIsPastOrder(queryOrderDTO);
        mPresenter.queryOrderByNewTicketPrint(queryOrderDTO, firstQrQuery);
    }

    /**
     * 是否是门票编码，是则直接查询
     *
     * @param newCodeBodyOne 长度在10到16位范围的8开头的字符
     * @return
     */
    private boolean newCheckRuleJudgeSearch(String newCodeBodyOne) {
        // Accepts 10 to 16 characters starting with '8'; for example "8123456789" (10 characters)
        // is queried through the six-argument buildQueryOrder with the code last, and the flag
        // makes InitItem pass mIsChkAll 2. This path passes firstQrQuery true regardless of the
        // caller.
        if (newCodeBodyOne.length() >= 10 && newCodeBodyOne.length() <= 16 && "8".equals(newCodeBodyOne.substring(0,1))) {
            this.isTicketCodeQuery = true;
            QueryOrderDTO queryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder("",
                    "", "", "", "1", newCodeBodyOne);
            setIsPastOrder(queryOrderDTO);
            mPresenter.queryOrderByNewTicketPrint(queryOrderDTO, true);
            return true;
        }
        return false;
    }

    /**
     * Set by newCheckRuleJudgeSearch and cleared only on a first scan in the public
     * checkVerification, so it carries over to repeat queries of the same scan.
     */
    boolean isTicketCodeQuery = false;

    /**
     * 二维码和条形码查询操作
     *
     * @param code
     */
    private void checkVerification(String code, boolean firstQrQuery, boolean iscyclequery) {
        // An empty code returns before the loading dialog opens, so nothing has to be hidden.
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        // Upper-casing makes the prefix test case-insensitive: "pft1234567890" becomes
        // "PFT1234567890".
        qcode = code.toUpperCase().trim();
        // Only 13-character codes starting with "PFT" pass; for example "PFT123" clears the list,
        // hides the loading dialog after 800 ms and shows the error text followed by the code.
        if (!qcode.startsWith("PFT") || qcode.length() != 13) {
            clearData();
            hideLoadingDialog(800);
            ToastUtils.showLong(this.mActivity.getString(R.string.exchangecode_check_code_error)+ qcode);
            return;
        }
        // 超级一卡通二维码非首次查询时直接清空
        if (!firstQrQuery && qcode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(qcode)) {
            clearData();
            hideLoadingDialog(800);
            return;
        }
        // The loading dialog opens here; queryOrderByNewTicketPrintSuccess and queryOrderFail hide
        // it again.
        showLoadingDialog();
        //提取真实数据
        String newCodeBodyOne = Utils.subStringCode(qcode);
        //判断门票编码直接查询
        if (newCheckRuleJudgeSearch(newCodeBodyOne)) {
            return;
        }
        //处理体检业务
        if (ValidateDispatcher.getInstance().scanMedicalCodePassHandle(newCodeBodyOne, this)) {
            return;
        }
        // qcode switches from the raw scan to the extracted body, which InitItem and schemes 13
        // and 15 later read.
        String searchCode = newCodeBodyOne.trim();
        qcode = searchCode;
        int length = searchCode.trim().length();
        // Bodies longer than 18 characters are cut at the first comma; for example
        // "ABC123,extra,fields,more" becomes "ABC123", while qcode keeps the full body.
        if (length > 18) {
            searchCode = searchCode.split(",")[0].trim();
        }
        // An exchange code is sent only as exchangeCode, with code and dynamicCode set to empty
        // strings.
        if (searchCode.startsWith("PFT")) {
            QueryOrderDTO queryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder("",
                    "", "", "", "1");
            setIsPastOrder(queryOrderDTO);
            queryOrderDTO.setCode("");
            queryOrderDTO.setDynamicCode("");
            queryOrderDTO.setExchangeCode(searchCode);
            mPresenter.queryOrderByNewTicketPrint(queryOrderDTO, firstQrQuery);
            return;
        }
        //新匹配规则
        String newRuleKey = "code";
        switch (searchCode.trim().length()) {
            case 9:
                newRuleKey = "card";
                break;
            case 15:
            case 18:
                newRuleKey = "personId";
                break;
            default:
                break;
        }
        if (searchCode.length() >= 10 && searchCode.length() <= 16 && "8".equals(searchCode.substring(0,1))) {
            newRuleKey = "ticket_code";
        }
        //手机号判断
        if(RegularUtils.isMobile(searchCode)){
            newRuleKey = "mobile";
        }
        // 扫描超级一卡通二维码
        if (searchCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(searchCode)) {
            QueryOrderDTO queryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder(
                    "", searchCode, "", "", "1");
            // 搜索小票
            setIsPastOrder(queryOrderDTO);
            queryOrderDTO.setCode("");
            queryOrderDTO.setDynamicCode(searchCode);
            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                queryOrderDTO.setApplyDid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
            }
            mPresenter.queryOrderByNewTicketPrint(queryOrderDTO, firstQrQuery);
            return;
        }
        // card and personId both put the code in the fourth buildQueryOrder argument, mobile in
        // the third and code in the second; personId and mobile also set allPackOrder to "0|7".
        switch (newRuleKey) {
            case "card":
                QueryOrderDTO cardQueryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder(
                        "", "", "", searchCode, "1");
                // 搜索小票
                setIsPastOrder(cardQueryOrderDTO);
                mPresenter.queryOrderByNewTicketPrint(cardQueryOrderDTO, firstQrQuery);
                break;
            case "personId":  //身份证
                QueryOrderDTO personIdQueryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder(
                        "", "", "", searchCode, "1");
                personIdQueryOrderDTO.setAllPackOrder("0|7");
                // 搜索小票
                setIsPastOrder(personIdQueryOrderDTO);
                mPresenter.queryOrderByNewTicketPrint(personIdQueryOrderDTO, firstQrQuery);
                break;
            case "mobile":   //手机号
                QueryOrderDTO mobileQueryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder(
                        "", "", searchCode, "", "1");
                mobileQueryOrderDTO.setAllPackOrder("0|7");
                // 搜索小票
                setIsPastOrder(mobileQueryOrderDTO);
                mPresenter.queryOrderByNewTicketPrint(mobileQueryOrderDTO, firstQrQuery);
                break;
            case "code":  //二维码
            default:
                QueryOrderDTO codeQueryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder(
                        "", searchCode, "", "", "1");
                // 搜索小票
                setIsPastOrder(codeQueryOrderDTO);
                mPresenter.queryOrderByNewTicketPrint(codeQueryOrderDTO, firstQrQuery);
                break;
        }
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> tradeQuickSearchArrayList, boolean firstQrQuery) {
        queryAgain = true; //重新查询
        hideLoadingDialog();
        // When Utils.notNull rejects the result the previous list stays on screen; only the
        // loading dialog is hidden.
        if (!Utils.notNull(tradeQuickSearchArrayList)) {
            return;
        }
        // Clearing and refilling keeps the same list object, which InitItem passes to both the new
        // adapter and showTradeQuickSearch.
        searchOrderList.clear();
        searchOrderList.addAll(tradeQuickSearchArrayList);
        InitItem(true, firstQrQuery);
    }

    @Override
    public void queryOrderFail(String errorMessage) {
        hideLoadingDialog();
        // dialog comes from the base fragment and shows the presenter's error text.
        dialog.setMessage(errorMessage);
    }

    /**
     * Each action first clears the message banner so a message from an earlier attempt does not
     * stay on screen next to the new result.
     */
    private ExchangeListAdapter.OnItemClickListener onItemClickListener = new ExchangeListAdapter.OnItemClickListener() {

        @Override
        public void sendVerification(int sendScheme, String code, String socketCode, String mobileNumber, TradeQuickSearch order) {
            binding.setCallname("");
            binding.setShowMsg(false);
            // Queueing the order lets printAndSaveLogData and checkExchangeCodeSuccess later
            // update it by order number through updateOrderPrintInfoByOrderVerifyQueue.
            OrderDataUtils.getInstance().putOrderVerifyQueue(order);
            SendVerification(sendScheme, code, socketCode, mobileNumber, order);
        }

        @Override
        public void sendForciblyVerify(TradeQuickSearch orderInfo, int printTicketNum, String irreverenceValidaCode) {
            binding.setCallname("");
            binding.setShowMsg(false);
            forciblyVerify(orderInfo, printTicketNum, irreverenceValidaCode);
        }

        @Override
        public void sendErrorMsg(String errorMsg) {
            binding.setCallname("");
            binding.setShowMsg(false);
            runUIDialog(errorMsg, null);
        }
    };

    public void InitItem(boolean borderQueryData, boolean firstQrQuery) {
        // Query callbacks can arrive after the activity closes; returning here avoids touching its
        // views.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // An empty first-query result shows a spoken message instead of a list;
        // queryOrderByNewTicketPrintSuccess passes borderQueryData true, so it shows order_unfind.
        if ((searchOrderList.size() == 0) && firstQrQuery) {
            if (borderQueryData) {
                dialog.setMessage(getString(R.string.order_unfind), mTts);
            } else {
                dialog.setMessage(getString(R.string.order_Change), mTts);
            }
            return;
        }
        // mIsChkAll goes to the adapter: 0 by default, 2 for a ticket-code query or when qcode
        // matches RegularUtils.isPft.
        int mIsChkAll = 0;
        if (this.isTicketCodeQuery) {
            mIsChkAll = 2;
        }
        if (RegularUtils.isPft(qcode)) {
            mIsChkAll = 2;
        }
        mActivity.hideCustomKeyboard();
        // A new adapter is built for each query; load-more stays off until loadData checks the
        // list size.
        adapter = new ExchangeListAdapter(mActivity, searchOrderList, isShowMedical,
                doctorName, onItemClickListener, mIsChkAll, qcode);
        rvOrderList.setAdapter(adapter);

        adapter.setEnableLoadMore(false);
        // This listener waits 500 ms before going back to page 1, unlike the fragment's own
        // onRefresh, which reloads at once.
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
        // The activity's hide call runs after the list is queued for display on the UI thread.
        mActivity.hide();
    }

    public void showTradeQuickSearch(final List<TradeQuickSearch> showTradeQuickSearch) {
        // The list is stored and page 1 is loaded on the UI thread, because loadData changes the
        // adapter and the refresh layout.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //下拉加载更多
                totalTradeQuickSearches = showTradeQuickSearch;
                page = 1;
                getData();
            }
        });
    }

    /**
     * 根据验证方式发送验证请求
     *
     * @param sendScheme：验证方式
     * @param code：验证码
     * @param socketCode：终端id
     * @param mobileNumber：手机号
     * @param order：订单
     */
    public void SendVerification(int sendScheme, String code, String socketCode, String mobileNumber, TradeQuickSearch order) {
        //端口号
        if (!Global._SystemSetting.isMainTerminal()) {
            // On a sub-terminal the caller's socketCode is replaced by the configured sub-terminal
            // id, so every socket command in the switch goes to that id.
            socketCode = Global._SystemSetting.getSubTerminal();
        }
        // Schemes 1, 2, 3, 4 and 6 prefix the saler id to the code, scheme 5 sends the code alone,
        // and schemes not listed do nothing. Scheme 15 reads the code as the check count with 0 as
        // fallback: "3" gives checkExchangeCode(order, 3, qcode), "x" gives 0.
        switch (sendScheme) {
            case 1:     //1：纯码验证
                mPresenter.sendDataByObservable(socketCode, "2101", Global._ProductInfo.getSalerid() + code);
                break;
            case 2:     //2：正常验证
            case 3:     //3：模糊核销
                mPresenter.sendDataByObservable(socketCode, "0201", Global._ProductInfo.getSalerid() + code);
                break;
            case 4:     //4：批量核销
                mPresenter.sendDataByObservable(socketCode, "0B01", Global._ProductInfo.getSalerid() + code);
                break;
            case 5:     //5：景区核销
                mPresenter.sendDataByObservable(socketCode, "5902", code);
                break;
            case 6:     //6：换证核销
                mPresenter.sendDataByObservable(socketCode, "2201", Global._ProductInfo.getSalerid() + code);
                break;
            case 7:     //7：团队票核销
                requestTuanDan(false, code, true);
                break;
            case 9:     //9：团队票换证
                requestTuanDan(true, code, false);
                break;
            case 10:    //10：订单支付
                payDirect(code);
                break;
            case 11:    //11：体检验证,(新规则),二维码查询
                //单独验证
                newCheckRuleJudge(code, socketCode, mobileNumber);
                break;
            case 13:    //13：体检检查通过后,发送验证指令再次进行验证:医院新版本本地化处理
                newCheckRuleJudge(qcode, socketCode, mobileNumber);
                break;
            case 14:    //14: 体检无套：医院新版本本地化处理
                directOrderValidate(code, socketCode, mobileNumber);
                break;
            case 15:    //15: 兑换码核销
                checkExchangeCode(order, NumberUtils.toInt(code, 0), qcode);
                break;
            default:
                break;
        }
    }

    /**
     * 处理体检验证,进行直接验证
     *
     * @param code：验证码
     * @param socketCode：终端id
     */
    private void newCheckRuleJudge(String code, String socketCode,String mobileNnumber) {
        // The payload is the saler id, then "T", then the data from Utils.getTData, sent as
        // command "2601".
        String data = Utils.getTData(mActivity, code, mobileNnumber, true);
        String codeSeat = Global._ProductInfo.getSalerid() + "T" + data;// 直接使用
        mPresenter.sendDataByObservable(socketCode, "2601", codeSeat);
    }

    private void directOrderValidate(String code, String socketCode,String mobileNnumber) {
        // Unlike newCheckRuleJudge, the payload also carries the code: saler id, "|", code, "T",
        // then the getTData result, sent as command "0401".
        String t_data = Utils.getTData(mActivity, code, mobileNnumber, true);
        String codeSeat = Global._ProductInfo.getSalerid() + "|" + code + "T" + t_data;// 直接使用
        mPresenter.sendDataByObservable(socketCode, "0401", codeSeat);
    }

    /**
     * 直接支付
     */
    private void payDirect(String code) {
        // Parses length-prefixed fields: "03abc05GROUP7" gives version "abc" (3 characters),
        // groupcode "GROUP" (5 characters) and orderid 7, read from exactly one digit. A short or
        // non-numeric code throws from substring or parseInt, which this method does not catch.
        showLoadingDialog();
        int oneLength = Integer.parseInt(code.substring(0, 2));
        String version = code.substring(2, oneLength + 2);
        int groupcodeLength = Integer.parseInt(code.substring(oneLength + 2, oneLength + 4));
        String groupcode = code.substring(oneLength + 4, oneLength + 4
                + groupcodeLength);
        int orderid = Integer.parseInt(code.substring(oneLength + 4 + groupcodeLength,
                oneLength + 5 + groupcodeLength));
        pay(groupcode, orderid, version);
    }

    /**
     * 验证成功后返回数据
     *
     * @param recvData 返回结果
     */
    @Override
    public void onTcpResult(RecvData recvData) {
        // The activity checks cover both the stored host and the fragment's current activity,
        // since a reply can arrive after either has gone.
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (recvData == null) {
            showToast("验证返回数据为空");
            return;
        }
        String result = recvData.getRecvContext();
        String cmd = recvData.getCmd();
        // A TCP reply is handled like any socket result: its command becomes shortState and its
        // content becomes data.
        onresult(HandleResult.HandleResultType.SocketValidate, cmd, result);
    }

    /**
     * socket通信返回状态
     */
    @Override
    public void onresult(HandleResult.HandleResultType type, String shortState, String data) {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        L.i("onresult content" + data);
        //重置医院单值
        ExchangeListFragment.isShowMedical = false;
        ExchangeListFragment.doctorName = "";

        // A PDialog result only hides both loading dialogs.
        if (type == HandleResult.HandleResultType.PDialog) {
            hideLoadingDialog();
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.hideLoadingDialog();
            }
            return;
        }

        //处理体检的业务
        if (type == HandleResult.HandleResultType.MedicalCode) {
            hideLoadingDialog();
            // A passed medical code stores the doctor's prompt name and queries the returned order
            // number on the UI thread; a failed one shows data as the message; any other code only
            // hides the activity's views.
            if (shortState.equals(CheckEnums.CHECK_SUCCESS.getCode())) {
                MedicalData medicalData = JSON.parseObject(data, MedicalData.class);
                ExchangeListFragment.isShowMedical = true;
                ExchangeListFragment.doctorName = medicalData.getData().getDn().getPromptName();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orderQuery(medicalData.getData().getOrder().getOrdernum(), false);
                    }
                });
            } else if (shortState.equals(CheckEnums.CHECK_FAIL.getCode())) {
                runUIDialog(data, null);
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mActivity.hide();
                }
            });
            return;
        }

        // The message and bundle are used only by the printer branch, which hands the error text
        // to reHandler.
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (type.equals(HandleResult.HandleResultType.Printer)) {
            // The SD service is stopped before each print call and restarted here when the printer
            // reports back.
            mActivity.startSDService();
            hideLoadingDialog();
            // A printer state other than "200" opens the reprint dialog only when confirmation
            // pop-ups are enabled in settings.
            if (!shortState.equals("200") && Global._SystemSetting.isEnableConfirmPop()) {
                bundle.putString("value", data);
                msg.setData(bundle);
                reHandler.sendMessage(msg);
            }
        } else if (type.equals(HandleResult.HandleResultType.SocketValidate)) { // socket验证
            // The activity's code input is cleared for every socket reply, success or failure.
            mActivity.clearCode();
            PDialog pDialog = new PDialog(mActivity);
            // An empty reply code means no answer: the message depends on whether the network is
            // reachable.
            if (shortState == null || shortState.length() == 0) {
                if (!Utils.isNetworkAvailable(mActivity)) {
                    runUIDialog(getString(R.string.Network_instability), mTts);
                } else {
                    runUIDialog(getString(R.string.verification_failure), mTts);
                }
            } else {
                // "FFFF" shows data as the message with no speech and skips the status table.
                if (shortState.equals("FFFF")) {
                    runUIDialog(data, null);
                    return;
                }
                // The reply code holds a four-character command and a four-character status, e.g.
                // "22010000" gives command "2201" and status "0000". It needs at least 8
                // characters for the substrings below.
                String contextstatus = shortState.substring(0, 4).toUpperCase();
                // Stored so a later seat lookup can send the same command with the order data.
                this.status = contextstatus;
                // Only the command part is upper-cased, so each status test matches its case
                // exactly, such as "550b" or "2C0A".
                String status = shortState.substring(4, 8);
                status = status.trim();
                //验证成功
                if (status.equals("0000")) {
                    // On success, data starting with "-2" asks for seat info; anything else is
                    // parsed and printed directly.
                    ToastUtils.showVerifySuccess();
                    if (data.isEmpty() || data.trim().charAt(0) != '-' || data.trim().charAt(1) != '2') {
                        printerByTCP(contextstatus, data);//开始打印
                    } else {//数据返回-2时查询座位信息
                        // Skips the first three characters and takes comma field 4:
                        // "-2,f0,f1,f2,f3,SEAT" gives "SEAT", sent with the whole data to the seat
                        // lookup.
                        getPerformPlace(data.substring(3).split(",")[4], data);
                    }
                    // The list is emptied after a successful verification so the verified order
                    // cannot be picked again.
                    clearUIData();
                }
                //升级提示：该电子票已经被使用
                else if (status.trim().equals("1901")) {
                    // The branches are tested top to bottom and the first match wins, so a
                    // status-only test placed earlier takes precedence over a later test that also
                    // names the command.
                    runUIDialog(mActivity.getString(R.string.order_used), mTts);
                }
                //未找到此订单
                else if (contextstatus.equals("0401") && status.trim().equals("2201")) {
                    runUIDialog(mActivity.getString(R.string.order_unfind), mTts);
                }
                //已使用
                else if (status.trim().equals("2501")) {
                    runUIDialog(mActivity.getString(R.string.order_used), mTts);
                }
                //未支付
                else if (status.trim().equals("0502")) {
                    runUIDialog(mActivity.getString(R.string.order_unpay), mTts);
                }
                //已撤销
                else if (status.trim().equals("0602")) {
                    runUIDialog(mActivity.getString(R.string.order_revoke), mTts);
                }
                else if (!contextstatus.equals("0201") && status.trim().equals("0702")) {
                    if (!StringUtils.isNullOrEmpty(data)) {
                        runUIDialog(data, mTts);
                    } else {
                        runUIDialog(mActivity.getString(R.string.time_not_to_play), mTts);
                    }
                }
                //已被记名
                else if (contextstatus.equals("0401") && status.trim().equals("0802")) {
                    runUIDialog(mActivity.getString(R.string.have_named), mTts);
                }
                //非验证时段
                else if (status.trim().equals("0902")) {
                    // Status "0902" prefers the server's own text and falls back to
                    // time_not_to_val only when data is empty.
                    if (!StringUtils.isNullOrEmpty(data)) {
                        runUIDialog(data, mTts);
                    } else {
                        runUIDialog(mActivity.getString(R.string.time_not_to_val), mTts);
                    }
                }
                //订单已失效
                else if (status.trim().equals("2001")) {
                    runUIDialog(mActivity.getString(R.string.order_invalid), mTts);
                }
                //升级提示：该电子票已经被使用
                else if (status.trim().equals("1901")) {
                    runUIDialog(mActivity.getString(R.string.order_used), mTts);
                }
                //格式错误
                else if (status.trim().equals("0003")) {
                    runUIDialog(mActivity.getString(R.string.Format_error), mTts);
                }
                //换证错误
                else if (contextstatus.equals("2101") && status.trim().equals("0103")) {
                    runUIDialog(mActivity.getString(R.string.change_err), mTts);
                } else if (status.trim().equals("0203")) {
                    runUIDialog(mActivity.getString(R.string.over_time), mTts);
                }
                //该订单只支持小于等于该数量的票进行换证
                else if (status.trim().equals("0001")) {
                    runUIDialog(mActivity.getString(R.string.change_to_more), mTts);
                }
                //换证失败，订单已被换证
                else if (contextstatus.equals("0201") && status.trim().equals("0702")) {
                    runUIDialog(mActivity.getString(R.string.order_have_changed), mTts);
                }
                //换证失败，订单已被撤销
                else if (contextstatus.equals("0201") && status.trim().equals("0802")) {
                    runUIDialog(mActivity.getString(R.string.order_have_revoke), mTts);
                }
                //换证错误，该分批验证类型的订单不能进行换证
                else if (contextstatus.equals("0201") && status.trim().equals("2201")) {
                    runUIDialog(mActivity.getString(R.string.Batch_not_torechange), mTts);
                }
                //批量核销失败，请重新打印小票成功后重新换证
                else if (contextstatus.equals("0B01") && status.trim().equals("2201")) {
                    runUIDialog(mActivity.getString(R.string.re_change), mTts);
                }
                //核销失败，连接终端超时
                else if (contextstatus.equals("2201") && status.trim().equals("6500")) {
                    runUIDialog(mActivity.getString(R.string.link_err), mTts);
                }
                //未找到此订单
                else if (contextstatus.equals("2201") && status.trim().equals("2201")) {
                    runUIDialog(mActivity.getString(R.string.order_unfind), mTts);
                }
                //升级提示：该电子票已经过期
                else if (contextstatus.equals("2201") && status.trim().equals("2001")) {
                    runUIDialog(mActivity.getString(R.string.order_pass), mTts);
                }
                //已使用
                else if (contextstatus.equals("2201") && status.trim().equals("2501")) {
                    runUIDialog(mActivity.getString(R.string.order_used), mTts);
                }
                //核销错误
                else if (contextstatus.equals("2201") && status.trim().equals("550b")) {
                    runUIDialog(mActivity.getString(R.string.Verification_err), mTts);
                }
                //票不足
                else if (contextstatus.equals("2201") && status.trim().equals("560b")) {
                    runUIDialog(mActivity.getString(R.string.ticket_deficiency), mTts);
                }
                //未开通分批验证
                else if (contextstatus.equals("2201") && status.trim().equals("540b")) {
                    runUIDialog(mActivity.getString(R.string.Batch_not_open), mTts);
                }
                //每日核销量已达限制
                else if (contextstatus.equals("2201") && status.trim().equals("570b")) {
                    runUIDialog(mActivity.getString(R.string.day_limit), mTts);
                }
                else if (contextstatus.equals("5902") && status.trim().equals("570b")) {
                    runUIDialog(mActivity.getString(R.string.day_limit), mTts);
                }
                //未知错误
                else if (contextstatus.equals("2201") && status.trim().equals("0203")) {
                    runUIDialog(mActivity.getString(R.string.unknown_err), mTts);
                }
                //不支持换证
                else if (contextstatus.equals("0201") && status.trim().equals("0103")) {
                    runUIDialog(mActivity.getString(R.string.stamps_not_torechange), mTts);
                }
                //请使用【重打全部】按钮为批量核销的单票补打
                else if (contextstatus.equals("0B01") && status.trim().equals("6f0a")) {
                    runUIDialog(mActivity.getString(R.string.BatchVerification_notreprint), mTts);
                }
                //未开通批量核销
                else if (contextstatus.equals("2201") && status.trim().equals("580b")) {
                    runUIDialog(mActivity.getString(R.string.notSupportBatchVerification), mTts);
                }
                //优惠券主产品订单不支持分批验证
                else if (contextstatus.equals("2201") && status.trim().equals("0106")) {
                    runUIDialog(mActivity.getString(R.string.discount_coupon_batchver), mTts);
                }
                //优惠券主产品订单不支持换证
                else if (contextstatus.equals("2101") && status.trim().equals("0105")) {
                    runUIDialog(mActivity.getString(R.string.discount_coupon_changever), mTts);
                }

                //未开通换证核销
                else if (contextstatus.equals("2101") && status.trim().equals("4b0b")) {
                    runUIDialog(mActivity.getString(R.string.notSupportChangeVerification), mTts);
                } else if (status.trim().equals("2C0A")) {
                    runUIDialog(mActivity.getString(R.string.left_check_time), mTts);
                } else {
                    // Unmatched codes: data containing "{" is read with Gson as IDVerInformation
                    // and its msg is shown; if that parse throws, the exception is only printed
                    // and no dialog opens. Plain text is shown as is, and empty data is turned
                    // into text by Utils.getErrInfo from the status and command.
                    if (data != null && !data.isEmpty()) {
                        if (data.contains("{")) {
                            try {
                                Gson gson = new Gson();
                                IDVerInformation verInformation = gson.fromJson(data, IDVerInformation.class);
                                runUIDialog(verInformation.getMsg(), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            runUIDialog(data, null);
                        }
                    } else {
                        runUIDialog(Utils.getErrInfo(status.trim(), contextstatus, 3), mTts);
                    }
                }
            }
        }
    }

    private void runUIDialog(final String msg, final TextToSpeech textToSpeech) {
        // Returning while the activity closes keeps the binding and the dialog from being used on
        // a dead screen.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The banner text is set on the calling thread; only the PDialog is built on the UI
        // thread.
        binding.setCallname(msg);
        binding.setShowMsg(true);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PDialog pDialog = new PDialog(mActivity);
                // A null engine gives a silent dialog; callers pass null for raw server text.
                if (textToSpeech != null) {
                    pDialog.setMessage(msg, textToSpeech);
                } else {
                    pDialog.setMessage(msg);
                }
            }
        });
    }

    /**
     * 处理订单信息，封装成对象
     *
     * @param performTime
     * @param performPlace
     * @param performNum
     * @param string
     * @param status
     */
    @Override
    public void getSeatInfoResult(String performTime, String performPlace, String performNum, String string, String status) {
        // buildValidationData fills part of the order and returns a string; after dropping three
        // characters, fields 1-4 are distributor, name, phone and order number, 7 is pay status, 9
        // is the code and 10-13 are dates. Ticket groups of four start at field 17: title at j+1,
        // price at j+2 and count at j+3, so the first group reads fields 18, 19 and 20.
        OrderInfo order = new OrderInfo();
        string = TcpUtils.getInstance().buildValidationData(string, order);
        string = string.substring(3);
        String[] source = string.split(",");
        order.setPtype("H");//预订类型
        order.setDistributor(source[1]);// 分销名称
        order.setUUordername(source[2]); //!!! //订单名称
        order.setUUordertel(source[3]); //!!! //预留电话
        order.setUUordernum(source[4]); //!!! //订单号
        if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
            // The saler-id prefix is cut from field 9: with saler id "123456", "123456ABCDEF"
            // gives "ABCDEF"; with no saler id the first six characters are dropped.
            order.setUUcode(source[9].substring(6, source[9].length())); //!!! //Code码
        } else {
            order.setUUcode(source[9].substring(Global._ProductInfo.getSalerid().length(), source[9].length())); //!!! //Code码
        }
        order.setPerformTime(performTime);
        order.setPerformPlace(performPlace);
        order.setPerformNum(performNum);
        order.setUUpaystatus(Integer.parseInt(source[7])); //付款状态 !!!
        order.setOrderDate(source[10]);
        order.setUpdatetime(source[11]);
        order.setStarttime(source[12]);
        order.setEndtime(source[13]);
        //解析订单明细
        ArrayList<OrdersInfo> list = new ArrayList<OrdersInfo>();
        for (int j = 17; j < source.length; j += 4) {
            OrdersInfo sub = new OrdersInfo();
            sub.setUUttitle(source[j + 1]);
            sub.setOriginalTtitle(source[j + 1]);
            sub.setUUtprice(Float.parseFloat((source[j + 2]))); //!!! //单价 !!!
            sub.setUUtnum(Integer.parseInt(source[j + 3]));//!!! //数量 !!!
            list.add(sub);
            // The same list is set on each pass, so the order ends with every group; with no
            // groups setTickets is not called.
            order.setTickets(list);
        }
        printAndSaveLogData(order, status);
    }

    /**
     * 打印
     *
     * @param status
     */
    private void printerByTCP(String status, String data) {
        // status is the reply's command part and picks reprint or normal printing in
        // printAndSaveLogData.
        showLoadingDialog();
        // Empty data means nothing to print: the message depends on network reachability, then the
        // loading dialog is hidden.
        if (data == null || data.length() == 0) {
            if (!Utils.isNetworkAvailable(mActivity)) {
                runUIDialog(mActivity.getString(R.string.Network_instability), mTts);
            } else {
                runUIDialog(mActivity.getString(R.string.print_null), mTts);
            }
            hideLoadingDialog();
            return;
        }
        OrderInfo order;
        // Any parse exception from getOrderByJingqu becomes the verify_error dialog.
        try {
            order = getOrderByJingqu(data);
        } catch (Exception e) {
            runUIDialog(mActivity.getString(R.string.verify_error), null);
            hideLoadingDialog();
            return;
        }
        // A null order means getOrderByJingqu already showed its message, so only the loading
        // dialog is hidden.
        if (order == null) {
            hideLoadingDialog();
            return;
        }
        printAndSaveLogData(order, status);
    }

    /**
     * 打印订单数据
     *
     * @param order
     * @param status
     */
    public void printAndSaveLogData(OrderInfo order, String status) {
        //保存小票日志
        if (order != null && !StringUtils.isNullOrEmpty(order.getUUordernum())) {
            // Updates the order queued by the adapter listener with the print data, keyed by order
            // number.
            OrderDataUtils.getInstance().updateOrderPrintInfoByOrderVerifyQueue(order, order.getUUordernum());
        }
        // Command "0B01" is logged as REPRINT and printed with the second printOrder flag true,
        // with no speech.
        if (status.trim() != null && status.trim().equals("0B01")) { // 重打全部
            //保存日志
            mPresenter.addOrderInfoLog(OperationModle.REPRINT, order);
            //打印
            mActivity.stopSDService();
            mIPrinter.printOrder(order, true, false, false);
        } else {
            // 语音提示
            if (Global._SystemSetting.isEnableToSpeech()) {
                // Direct speech needs exactly one non-null ticket and a voice title; any other
                // order, e.g. one with two tickets, asks the presenter for voice names and
                // returns, and the print then runs in getPrintVoiceByOrdernumSuccess or
                // getPrintVoiceByOrdernumFail.
                if (order.getTickets() == null || order.getTickets().isEmpty() || order.getTickets().size() != 1 || order.getTickets().get(0) == null || StringUtils.isNullOrEmpty(order.getVoiceTitle())) {
                    showLoadingDialog();
                    mPresenter.getPrintVoiceByOrdernum(order.getUUordernum(), order);
                    return;
                }
                // Without an engine the order still prints, only silently; with speech off the
                // order prints straight away.
                if (mTts != null) {
                    Utils.call(order.getVoiceTitle()+","+order.getTickets().get(0).getUUtnum()+"张", mTts);
                }
            }
            // 验证订单成功打印订单
            orderValidationPrint(order);
        }
    }

    /**
     * 验证订单成功打印订单
     */
    private void orderValidationPrint(OrderInfo order) {
        //保存日志
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, order);
        // 打印订单
        mActivity.stopSDService();
        // Every validation print path ends here: the VALIDATION log entry is added first and the
        // SD service is stopped before printing.
        mIPrinter.printOrder(order, false, false, false);
    }

    @Override
    public void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenames, OrderInfo printOrderInfo) {
        // 语音提示
        if (Global._SystemSetting.isEnableToSpeech()) {
            // The renames are stored on the order only when speech is enabled; with speech off the
            // order prints with its original titles.
            printOrderInfo.setTicketRename(ticketRenames);
            if (printOrderInfo.getTickets() != null && !printOrderInfo.getTickets().isEmpty()) {
                for (OrdersInfo ticket : printOrderInfo.getTickets()) {
                    String voiceTitle = ticket.getOriginalTtitle();
                    if (ticketRenames != null && !ticketRenames.isEmpty()) {
                        for (TicketRename ticketRename : ticketRenames) {
                            // Each ticket is matched by its original title and any later match
                            // overwrites an earlier one. For example, a rename for "Adult" with
                            // voice "A" and short title "Ad" makes a 2-ticket line speak "A,2张"
                            // and print "Ad".
                            if (ticketRename.getTicketTitle().equals(ticket.getOriginalTtitle())) {
                                voiceTitle = ticketRename.getVoiceTitle();
                                // 小票名称修改为短名称
                                ticket.setUUttitle(ticketRename.getTicketReTitle());
                                printOrderInfo.setSimpleTicketTitle(true);
                            }
                        }
                    }
                    if (mTts != null) {
                        Utils.call(voiceTitle +","+ticket.getUUtnum()+"张", mTts);
                    }
                }
            }
        }
        // 验证订单成功打印订单
        orderValidationPrint(printOrderInfo);
    }

    @Override
    public void getPrintVoiceByOrdernumFail(OrderInfo order) {
        // 语音提示
        if (Global._SystemSetting.isEnableToSpeech()) {
            // Without voice names each ticket's printed title is spoken with its count, and the
            // order still prints.
            if (order.getTickets() != null && !order.getTickets().isEmpty()) {
                for (OrdersInfo ticket : order.getTickets()) {
                    String voiceTitle = ticket.getUUttitle();
                    if (mTts != null) {
                        Utils.call(voiceTitle +","+ticket.getUUtnum()+"张", mTts);
                    }
                }
            }
        }
        // 验证订单成功打印订单
        orderValidationPrint(order);
    }

    /**
     * 根据景区的返回获取到小票信息
     *
     * @param data
     * @return
     */
    private OrderInfo getOrderByJingqu(String data) {
        LogUtil.i("景区", data);
        PDialog pDialog = new PDialog(mActivity);
        // getOrderByJingqu differs from getSeatInfoResult: the type is "A", no three-character
        // prefix is dropped, and ticket groups start at field 16, so the first group reads title
        // 17, price 18 and count 19.
        OrderInfo order = new OrderInfo();
        data=TcpUtils.getInstance().buildValidationData(data,order);
        String[] source = data.split(",");
        // When the first field is "-1", only a message is shown and null is returned, so nothing
        // is printed. A missing field or a bad number throws, and printerByTCP
        // catches that as verify_error.
        if (source[0].equals("-1")) {
            pDialog.setMessage(getString(R.string.Package_noprint), mTts);
            return null;
        } else {
            order.setPtype("A");
            order.setDistributor(source[1]);// 分销名称
            order.setUUordername(source[2]); //!!! //订单名称
            order.setUUordertel(source[3]); //!!! //预留电话
            order.setUUordernum(source[4]); //!!! //订单号
            order.setUUpaystatus(Integer.parseInt(source[7])); //付款状态 !!!
            if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
                order.setUUcode(source[9].substring(6, source[9].length())); //!!! //Code码
            } else {
                order.setUUcode(source[9].substring(Global._ProductInfo.getSalerid().length(), source[9].length())); //!!! //Code码
            }
            order.setOrderDate(source[10]);
            order.setUpdatetime(source[11]);
            //有效期起
            order.setStarttime(source[12]);
            //有效期至
            order.setEndtime(source[13]);
            //解析订单明细
            ArrayList<OrdersInfo> list = new ArrayList<OrdersInfo>();
            for (int j = 16; j < source.length; j += 4) {
                OrdersInfo sub = new OrdersInfo();
                sub.setUUttitle(source[j + 1]);
                sub.setOriginalTtitle(source[j + 1]);
                sub.setUUtprice(Float.parseFloat((source[j + 2]))); //!!! //单价 !!!
                sub.setUUtnum(Integer.parseInt(source[j + 3]));//!!! //数量 !!!
                list.add(sub);
                order.setTickets(list);
            }
        }
        return order;
    }

    /**
     * 查询座位信息
     */
    private void getPerformPlace(String _socketCode, String code) {
        // Sends the command saved by onresult along with the order data; the reply arrives in
        // getSeatInfoResult, and the code input is cleared without waiting for it.
        mPresenter.getSeatInfo(_socketCode, code, status);// 异步
        mActivity.clearCode();
    }

    /**
     * 修改成功
     */
    @Override
    public void modifySuccess(DataBean dataBean, boolean isSendMessage) {
        // Team info prints only when the presenter asks for it; closing the confirmation dialog
        // finishes the activity.
        if (isSendMessage) {
            mActivity.stopSDService();
            mIPrinter.printTeamInfo(verInformation, false);
        }
        if (mActivity != null) {
            PDialog pDialog = new PDialog(mActivity);
            pDialog.setMessage(mActivity.getString(R.string.edit_success_query));
            pDialog.setCloseListener(new PDialog.ICloseListener() {
                @Override
                public void iClose() {
                    mActivity.finish();
                }

            });
        }
    }

    /**
     * 团队票核销或换证
     *
     * @param t
     * @param code
     */
    private void requestTuanDan(boolean t, String code, boolean postRequest) {
        //显示对话框
        showLoadingDialog();
        // Skips two length-prefixed fields and one separator: "02ab03xyz-REST" has field lengths 2
        // and 3, so _code is "REST". postRequest is true for scheme 7 and false for scheme 9.
        int oneLength = Integer.parseInt(code.substring(0, 2));
        int orderidLength = Integer.parseInt(code.substring(oneLength + 2,
                oneLength + 4));
        String _code = code.substring(oneLength + 4 + orderidLength + 1);
        mPresenter.modify(_code, postRequest);
    }

    /**
     * 订单支付完成
     */
    @Override
    public void setTeamOrderPayedSuccess(DataBean dataBean) {
        // After payment the team info prints and closing the dialog finishes the activity; this is
        // the result path of pay.
        mActivity.stopSDService();
        mIPrinter.printTeamInfo(verInformation, false);
        PDialog pDialog = new PDialog(mActivity);
        pDialog.setMessage(mActivity.getString(R.string.pay_success_query));
        pDialog.setCloseListener(() -> {
            if (mActivity != null) {
                mActivity.finish();
            }
        });
    }

    /**
     * 直接支付
     *
     * @param groupcode
     * @param orderid
     * @param version
     */
    private void pay(String groupcode, int orderid, String version) {
        // Reached only from payDirect with the fields it parsed; setTeamOrderPayedSuccess handles
        // the result.
        mPresenter.setTeamOrderPayed(groupcode, orderid, version);
    }

    @Override
    public void onInit(int status) {
        // 如果装载TTS引擎成功
        if (status == TextToSpeech.SUCCESS) {
            // 设置使用中文语音朗读
            if (mTts != null) {
                // Any other init status leaves the engine's default language.
                mTts.setLanguage(Locale.CHINA);
            }
        }
    }


    @Override
    public void onPause() {
        if (mTts != null) {
            // Stopping speech on pause keeps a queued prompt from playing after the screen is
            // left.
            mTts.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mTts != null) {
            // The engine is shut down with the view, and initData creates a new one each time it
            // runs.
            mTts.shutdown();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only the PrinterSouthAdapter printer has a destroy step here.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The printer is given this fragment as its result handler, and onresult's Printer branch
        // handles its replies.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        // A failing TextToSpeech constructor is ignored, and every speaking call checks mTts for
        // null.
        try {
            mTts = new TextToSpeech(mActivity, this);
        } catch (Exception e) {
        }

        if (dialog != null) {
            // Routes the base dialog's results into onresult, where the PDialog type hides the
            // loading dialogs.
            dialog.setHandleResult(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.exchange_fragments;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void verInformationData(VerInformation verInformation) {
        // Kept for the team-info prints in modifySuccess and setTeamOrderPayedSuccess.
        this.verInformation = verInformation;
    }


    @Override
    public void showVerifyInfoList(List<VerInformation> verInformationList, boolean ver) {

    }

    /**
     * 强制验证
     *
     * @param order
     * @param checkNum
     * @param ticketCodes
     */
    private void forciblyVerify(TradeQuickSearch order, int checkNum, String ticketCodes) {
        // Ticket codes come from the order, the requested count and the code string from the
        // adapter; forciblyVerifySuccess prints using the same count.
        showLoadingDialog();
        String orderNum = order.getOrdernum();
        String forciblyTicketCodes = OrderDataUtils.getInstance().forciblyVerifyTicketCodes(order, checkNum, ticketCodes);
        mPresenter.forciblyVerify(orderNum, checkNum, order.getTerminal(), Global._CurrentUserInfo.getUserName(), Global.userToken, "20", order, forciblyTicketCodes);
    }

    @Override
    public void forciblyVerifySuccess(TradeQuickSearch orderInfo, int checkNum) {
        // Prints from the list item itself rather than from a socket reply, with the SD service
        // stopped first.
        ToastUtils.showVerifySuccess();
        mActivity.stopSDService();
        OrderInfo printOrderInfo = OrderDataUtils.getInstance().buildOrderInfoByTradeQuick(orderInfo, checkNum);
        mIPrinter.printOrder(printOrderInfo, false, false, false);
        hideLoadingDialog();
    }
    
    private void getData() {
        // When called on the UI thread runOnUiThread runs loadData at once; from other threads it
        // is posted.
        mActivity.runOnUiThread(() -> loadData());
    }

    @Override
    public void onRefresh() {
        // Resets to page 1; loadData re-enables load-more only when a full page exists.
        adapter.setEnableLoadMore(false);
        page = 1;
        getData();
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads; loadData turns it back on for later
        // pages.
        mSwipeRefresh.setEnabled(false);
        page++;
        getData();
    }

    private void loadData() {
        // With 14 items: page 1 takes 0-5 and turns load-more on; page 2 takes 6-11 and keeps it
        // on; page 3 takes 12-13, reaches index 14 and ends loading. With exactly 6 items page 1
        // still turns load-more on, and page 2 adds nothing and ends.
        tradeQuickSearches = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            // Running past the end marks load-more finished and disables refresh before the slice
            // is applied.
            if (totalTradeQuickSearches.size() <= i) {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
                break;
            }
            tradeQuickSearches.add(totalTradeQuickSearches.get(i));
        }
        if (page == 1) {
            //第一次加载数据
            adapter.setNewData(tradeQuickSearches);
            // Setting the adapter again on page 1 keeps the list visible after returning from a
            // detail screen, as the code's own comment notes.
            adapter.setOnLoadMoreListener(this, rvOrderList);
            // 需要重新设置适配器，否则进入详情页返回adapter空白
            rvOrderList.setAdapter(adapter);
            // 不设置刷新会有问题
            adapter.notifyDataSetChanged();
            mSwipeRefresh.setRefreshing(false);

            // Load-more is enabled only when page 1 is full: with pageSize 6, 5 items disable it
            // and 6 enable it.
            if (totalTradeQuickSearches.size() < page * pageSize) {
                adapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(false);
            } else {
                adapter.setEnableLoadMore(true);
                mSwipeRefresh.setEnabled(true);
            }
            mSwipeRefresh.setRefreshing(false);
        } else {
            //不是第一次直接加载数据
            adapter.addData(tradeQuickSearches);
            adapter.loadMoreComplete();
            mSwipeRefresh.setEnabled(true);
            // A later page ends loading once the total fits within the loaded pages: 12 items end
            // on page 2, 14 items on page 3.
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

    @Override
    public void onResume() {
        super.onResume();
        // Pull-to-refresh is disabled on each resume until loadData enables it for a full page.
        setSwipeRefreshLayout();
    }

    public void setSwipeRefreshLayout() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
    }
    /**
     * Sets fields shared by every order query here: empty lid, module type 12, statuses
     * "0|1|2|3|4|5|6|7|8|9" and the current site id.
     */
    public void setIsPastOrder(QueryOrderDTO queryOrderDTO) {
        queryOrderDTO.setLid("");
        queryOrderDTO.setModuleType(12);
        queryOrderDTO.setOrderStatus("0|1|2|3|4|5|6|7|8|9");
        queryOrderDTO.setSiteId(getSiteId());
    }

    public void clearData() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Runs on the UI thread because it touches the list and the activity's input;
            // exceptions during the clear are ignored.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        clearUIData();
                        mActivity.clearCode();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    public void clearUIData() {
        // Does nothing until InitItem has created an adapter; afterwards it empties the list and
        // disables load-more and refresh.
        if (rvOrderList != null && adapter != null) {
            rvOrderList.setAdapter(adapter);
            adapter.setNewData(null);
            adapter.setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
            if (mSwipeRefresh != null) {
                mSwipeRefresh.setEnabled(false);
            }
        }
    }

    /**
     * 检测兑换码
     * @param order
     *
     * @param checkNum
     * @param ticketCodes
     */
    private void checkExchangeCode(TradeQuickSearch order, int checkNum, String ticketCodes) {
        // The exchange code sent is the qcode passed by SendVerification, and ticket codes come
        // from exchangeVerifyTicketCodes for the requested count; the result returns in
        // checkExchangeCodeSuccess or checkExchangeCodeFail.
        showLoadingDialog();
        CheckExchangeCodeInfoDTO checkExchangeCodeInfoDTO=new CheckExchangeCodeInfoDTO();
        checkExchangeCodeInfoDTO.setAccount(getAccount());
        checkExchangeCodeInfoDTO.setToken(Utils.getUserToken() );
        checkExchangeCodeInfoDTO.setDeviceId(Global.clientId);
        checkExchangeCodeInfoDTO.setOrdernum(order.getOrdernum());
        checkExchangeCodeInfoDTO.setCheckNum(checkNum);
        checkExchangeCodeInfoDTO.setExchangeCode(ticketCodes);
        checkExchangeCodeInfoDTO.setLoginSid(getMerchantId());
        checkExchangeCodeInfoDTO.setOpId(getOpid());
        checkExchangeCodeInfoDTO.setSiteId(getSiteId());
        String orderNum = order.getOrdernum();
        String exchangeTicketCodes = OrderDataUtils.getInstance().exchangeVerifyTicketCodes(order, checkNum);
        L.i("<orderNum>"+orderNum+"<num>"+checkNum+"<ticketCodes>>>>"+ exchangeTicketCodes);
        checkExchangeCodeInfoDTO.setTicketCodes(exchangeTicketCodes);
        // 请求参数含用户token，日志中不输出
        L.i("<orderNum>"+orderNum+"<checkExchangeCodeInfoDTO>"+checkNum+"<ticketCodes>>>>"+ exchangeTicketCodes);
        mPresenter.checkExchangeCode(checkExchangeCodeInfoDTO, order, checkNum);
    }

    @Override
    public void checkExchangeCodeSuccess(CheckExchangeCodeInfo checkExchangeCodeInfo,TradeQuickSearch order,int checkNum) {
        hideLoadingDialog();
        ToastUtils.showVerifySuccess();
        // Speaks only when an engine exists, settings are loaded and speech is enabled.
        if (mTts != null && Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            Utils.call(this.getString(R.string.success_tip_verify), mTts);
        }
        if (mActivity != null) {
            mActivity.stopSDService();
        }
        // The print order is built from the list item and count, and the queued verify entry is
        // updated before logging and printing.
        OrderInfo printOrderInfo = OrderDataUtils.getInstance().buildOrderInfoByTradeQuick(order, checkNum);
        //保存小票日志
        if (printOrderInfo != null && !StringUtils.isNullOrEmpty(printOrderInfo.getUUordernum())) {
            OrderDataUtils.getInstance().updateOrderPrintInfoByOrderVerifyQueue(printOrderInfo, printOrderInfo.getUUordernum());
        }
        //保存日志
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, printOrderInfo);
        L.i("printOrder>" + JSON.toJSONString(printOrderInfo));
        mIPrinter.printOrder(printOrderInfo, false, false, false);
        // The list is emptied after printing and the keyboard hidden by InitItem is shown again
        // for the next code.
        clearUIData();
        if (mActivity != null) {
            mActivity.showCustomKeyboard();
        }
    }

    @Override
    public void checkExchangeCodeFail(String errorMessage) {
        hideLoadingDialog();
        // An empty server message falls back to verification_failure.
        if (StringUtils.isNullOrEmpty(errorMessage)) {
            errorMessage = this.getString(R.string.verification_failure);
        }
        // With speech enabled the error is only spoken; otherwise it is shown with showErrorMsg.
        if (mTts != null && Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            Utils.call(errorMessage, mTts);
        } else {
            showErrorMsg(errorMessage);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; it receives the printer
     * error text sent by onresult's Printer branch.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message can arrive after the screen closes, so the dialog is skipped when either
            // activity reference is gone.
            if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            String strCallchgId = msg.getData().getString("value");

            PftAlertDialog.Builder builder = new PftAlertDialog.Builder(mActivity);
            builder.setMessage(strCallchgId);
            // With a printer available the dialog offers reprint, which stops the SD service and
            // calls rePrint; otherwise it only offers to close.
            if (PrinterFactory.hasPrinter()) {
                builder.setPositiveButton(getString(R.string.reprint),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) {
                                mActivity.stopSDService();
                                mIPrinter.rePrint();
                                dialog.cancel();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        }).setNegativeButton(getString(R.string.cancle),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        }).show();
            } else {
                builder.setPositiveButton(mContext.getString(R.string.determine),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        }).show();
            }
        }

    };

    public void destroyService() {

    }

}
