/*
 * Shows a paged list of trade records for the log order query screen and turns the user's reprint,
 * revoke and verification record actions into presenter calls. The activity hands in the full list
 * through showTradeQuickSearch, and loadData slices it into pages of six on the UI thread, driven
 * by the adapter's refresh and load-more callbacks. Presenter replies arrive through the View
 * callbacks and are forwarded to the activity's shared socket result handler. Member card replies
 * are the exception: they first fetch member order info and then print it. setmActivity must be
 * called before showTradeQuickSearch, clear or the reprint and revoke methods, which all
 * dereference mActivity.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.databinding.ActivityVerBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.member.card.dto.GetMemberOrderInfoDTO;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.query.records.VerificationRecordPopupWindow;
import www.pft.cc.smartterminal.modules.setting.logger.query.LogOrderQueryActivity;
import www.pft.cc.smartterminal.modules.setting.logger.query.adapter.LogOrderQueryAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;

public class LogOrderQueryContentFragment extends MyBaseFragment<LogOrderQueryContentPresenter, ActivityVerBinding> implements LogOrderQueryContentContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.activity_ver_list)
    RecyclerView mRecyclerView;
    LogOrderQueryAdapter orderQueryAdapter;
    LogOrderQueryActivity mActivity;
    /**
     * Slice of totalTradeQuickSearches for the page being loaded; loadData rebuilds it on every
     * call.
     */
    List<TradeQuickSearch> tradeQuickSearches;
    /**
     * Full result list, stored by reference from showTradeQuickSearch, so clear() also empties the
     * list the caller passed in.
     */
    List<TradeQuickSearch> totalTradeQuickSearches;
    // 记录每页的数量，定义默认每页数量
    private int page = 1;
    /**
     * Rows per page. loadData computes offset = (page - 1) * pageSize, so page 3 starts at index
     * 12.
     */
    private int pageSize = 6;
    VerificationRecordPopupWindow verificationRecordPopupWindow;

    public void setmActivity(LogOrderQueryActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void initEvent() {
        // Starts with an empty list and load-more off; loadData turns load-more on once the first
        // page shows that more rows exist.
        orderQueryAdapter = new LogOrderQueryAdapter(R.layout.log_order_list, Lists.newArrayList(), mActivity, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(orderQueryAdapter);
        orderQueryAdapter.setEnableLoadMore(false);
    }

    /**
     * Replaces the whole result set and redraws from page 1. It runs on the UI thread because it
     * hides activity views and touches the adapter.
     */
    public void showTradeQuickSearch(List<TradeQuickSearch> t) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.linearLayoutHide();
                page = 1;
                totalTradeQuickSearches = t;
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ver;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Passes straight through to the presenter, which reports back through the given listener
     * rather than through a View callback.
     */
    public void queryOrderTrack(String sendType, String address, String content, LogOrderQueryContentContract.OnQueryOrderTrackListener listener) {
        mPresenter.queryOrderTrack(sendType, address, content, listener);
    }

    @Override
    public void printTicketSuccess(String content, String cmd) {
        if (mActivity != null) {
            mActivity.getSocketValidateStatusHandleResult()
                    .onresult(HandleResult.HandleResultType.PFTService, cmd, content);
        }
    }

    /**
     * Sends with the fixed send type "207", an empty ticket code, zero count, zero batch flag and
     * an empty operation label.
     */
    public void printTicket(String content, String address, String sign, int printNum) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        mPresenter.printTicket(content, address, sign, printNum, siteId, "207", "", 0, 0, "");
    }

    /**
     * Reprints one record. The record is first stored on the activity's result handler. The count
     * comes from the record's operate number, which must parse as an integer. The batch flag is
     * read only when a search ticket code exists and is 0 otherwise.
     */
    public void rePrintTicket(TradeQuickSearch tradeQuickSearch, String content, String address, int printNum) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        mActivity.getSocketValidateStatusHandleResult().setTradeQuickSearch(tradeQuickSearch);
        String searchTicketCode = tradeQuickSearch.getSearchTicketCode();
        int count = Integer.valueOf(tradeQuickSearch.getOperateNum()).intValue();
        int canBatch = 0;
        if (!StringUtils.isNullOrEmpty(searchTicketCode)) {
            canBatch = tradeQuickSearch.getCanBatch();
        }

        // When member card revoke printing is enabled, member card orders go through
        // printTicketOperationType with print type 2 instead. The return keeps the ordinary print
        // from also running.
        if (Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()){
            mPresenter.printTicketOperationType(tradeQuickSearch.getOrdernum(), content, address, printNum, siteId, "209", searchTicketCode, count, canBatch, "", 2);
            return;
        }

        mPresenter.printTicket(tradeQuickSearch.getOrdernum(), content, address, printNum, siteId, "209", searchTicketCode, count, canBatch, "");
    }

    /**
     * Follows the same steps as rePrintTicket, with send type "309", the operation label below,
     * and print type 1 on the member card path.
     */
    public void removalrePrintTicket(TradeQuickSearch tradeQuickSearch, String content, String address, int printNum) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        mActivity.getSocketValidateStatusHandleResult().setTradeQuickSearch(tradeQuickSearch);
        String searchTicketCode = tradeQuickSearch.getSearchTicketCode();
        int count = Integer.valueOf(tradeQuickSearch.getOperateNum()).intValue();
        int canBatch = 0;
        if (!StringUtils.isNullOrEmpty(searchTicketCode)) {
            canBatch = tradeQuickSearch.getCanBatch();
        }

        if (Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()){
            mPresenter.printTicketOperationType(tradeQuickSearch.getOrdernum(), content, address, printNum, siteId, "309", searchTicketCode, count, canBatch, "撤改重打", 1);
            return;
        }

        mPresenter   .printTicket(tradeQuickSearch.getOrdernum(), content, address, printNum, siteId, "309", searchTicketCode, count, canBatch, "撤改重打");
    }

    /**
     * Works like rePrintTicket with send type "509", but has no member card branch, so member card
     * orders also take the ordinary print path.
     */
    public void rePrintTicketQrcode(TradeQuickSearch tradeQuickSearch, String content, String address, int printNum) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        mActivity.getSocketValidateStatusHandleResult().setTradeQuickSearch(tradeQuickSearch);
        String searchTicketCode = tradeQuickSearch.getSearchTicketCode();
        int count = Integer.valueOf(tradeQuickSearch.getOperateNum()).intValue();
        int canBatch = 0;
        if (!StringUtils.isNullOrEmpty(searchTicketCode)) {
            canBatch = tradeQuickSearch.getCanBatch();
        }

        mPresenter.printTicket(tradeQuickSearch.getOrdernum(), content, address, printNum, siteId, "509", searchTicketCode, count, canBatch, "重打(二维码)");
    }

    /**
     * Follows the same steps as rePrintTicket, with send type "409" and print type 3 on the member
     * card path.
     */
    public void revokePrintTicket(TradeQuickSearch tradeQuickSearch, String content, String address, int printNum) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        mActivity.getSocketValidateStatusHandleResult().setTradeQuickSearch(tradeQuickSearch);
        String searchTicketCode = tradeQuickSearch.getSearchTicketCode();
        int count = Integer.valueOf(tradeQuickSearch.getOperateNum()).intValue();
        int canBatch = 0;
        if (!StringUtils.isNullOrEmpty(searchTicketCode)) {
            canBatch = tradeQuickSearch.getCanBatch();
        }

        if (Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()){
            mPresenter.printTicketOperationType(tradeQuickSearch.getOrdernum(), content, address, printNum, siteId, "409", searchTicketCode, count, canBatch, "撤销重打", 3);
            return;
        }

        mPresenter.printTicket(tradeQuickSearch.getOrdernum(), content, address, printNum, siteId, "409", searchTicketCode, count, canBatch, "撤销重打");
    }

    /**
     * Empties the stored list in place, which also empties the caller's list. It then clears the
     * adapter's rows on the UI thread.
     */
    public void clear() {
        if (totalTradeQuickSearches != null) {
            totalTradeQuickSearches.clear();
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                orderQueryAdapter.setNewData(null);
                orderQueryAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts loadData to the UI thread; runOnUiThread runs it at once when the caller is already on
     * that thread, as showTradeQuickSearch is.
     */
    private void getData() {
        mActivity.runOnUiThread(() -> loadData());
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until loadData decides, from the rebuilt page 1, whether more rows
        // exist.
        orderQueryAdapter.setEnableLoadMore(false);
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances to the next page; because page is then above 1, loadData appends rows instead
        // of replacing the list.
        page++;
        getData();
    }

    /**
     * Copies rows from offset up to page * pageSize into tradeQuickSearches, and ends load-more at
     * the first index past the list. With 14 rows: page 1 takes 0-5 and enables load-more because
     * 14 >= 6. Page 2 takes 6-11; neither 14 <= 12 nor 14 / 6 = 2 < 2 holds, so load-more stays
     * open. Page 3 takes 12-13, reaches index 14, ends load-more, and then ends it again because
     * 14 <= 18.
     */
    private void loadData() {

        int limit = pageSize;
        int offset = (page - 1) * pageSize;
        tradeQuickSearches = new ArrayList<>();
        for (int i = offset; i < page * limit; i++) {
            if (totalTradeQuickSearches.size() <= i) {
                orderQueryAdapter.loadMoreEnd();
                orderQueryAdapter.setEnableLoadMore(false);
                break;
            }
            tradeQuickSearches.add(totalTradeQuickSearches.get(i));
        }

        // Page 1 replaces the adapter data and re-attaches the adapter and its load-more listener.
        // An empty list gives zero rows with load-more off, since 0 < 6.
        if (page == 1) {
            orderQueryAdapter.setNewData(tradeQuickSearches);
            orderQueryAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mRecyclerView.setAdapter(orderQueryAdapter);
            orderQueryAdapter.notifyDataSetChanged();
            if (totalTradeQuickSearches.size() < page * pageSize) {
                orderQueryAdapter.setEnableLoadMore(false);
            } else {
                orderQueryAdapter.setEnableLoadMore(true);
            }

        } else {
            // Later pages are appended. loadMoreComplete closes the running load, and the checks
            // below end load-more when no rows remain past this page.
            orderQueryAdapter.addData(tradeQuickSearches);
            orderQueryAdapter.loadMoreComplete();

            if (totalTradeQuickSearches.size() <= page * pageSize) {
                orderQueryAdapter.setEnableLoadMore(false);
                orderQueryAdapter.loadMoreEnd();
            } else {
                // Uses integer division: with 20 rows on page 3, 20 <= 18 fails and 20 / 6 = 3 is
                // not below 3, so load-more stays open for the last two rows.
                if (totalTradeQuickSearches.size() / pageSize < page) {
                    orderQueryAdapter.loadMoreEnd();
                }
            }
        }
    }

    public void sendDataByObservable(String sendType, String address, String content) {
        mPresenter.sendDataByObservable(sendType, address, content);
    }

    @Override
    public void onTcpResult(RecvData recvData) {
        // Drops the reply when either activity is gone or finishing, so no toast or handler runs
        // on a closed screen.
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (recvData == null) {
            showToast("验证返回数据为空");
            return;
        }
        // Hands the reply command and content to the activity's result handler as a SocketValidate
        // result.
        mActivity.getSocketValidateStatusHandleResult()
                .onresult(HandleResult.HandleResultType.SocketValidate, recvData.getCmd(), recvData.getRecvContext());
    }

    /**
     * Builds the request from the session account, token, order number and device id. The loading
     * dialog shown here is hidden again in getOrderVerificationRecordSuccess.
     */
    public void getOrderVerificationRecord(TradeQuickSearch tickets) {
        showLoadingDialog();
        OrderVerificationRecordInfoDTO dto = new OrderVerificationRecordInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setOrdernum(tickets.getOrdernum());
        dto.setDeviceId(Global.clientId);
        mPresenter.getOrderVerificationRecord(dto);
    }

    @Override
    public void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> data) {
        hideLoadingDialog();
        // A null or empty result shows a no-record toast instead of the popup.
        if (data == null || data.isEmpty()){
            showToast(App.getInstance().getString(R.string.order_no_verification_record));
            return;
        }
        verificationRecordPopupWindow = new VerificationRecordPopupWindow(mActivity, mRecyclerView, data);
        try {
            // The popup is registered with PopupWindowUtils before it is shown; a failure in
            // either step is only logged.
            PopupWindowUtils.getInstance().push(verificationRecordPopupWindow);
            verificationRecordPopupWindow.showPopup();
        }catch (Exception e){
            L.e(e);
        }
    }

    /**
     * Requests member card order details. The print type travels with the request and comes back
     * unchanged in getMemberOrderInfoSuccess.
     */
    private void getMemberOrderInfo(String ordernum, int printType){
        showLoadingDialog();
        GetMemberOrderInfoDTO dto = new GetMemberOrderInfoDTO();
        dto.setOrdernum(ordernum);
        dto.setToken(Utils.getUserToken());
        dto.setOpId(getOpid());
        dto.setAccount(getAccount());
        mPresenter.getMemberOrderInfo(dto, printType);
    }

    @Override
    public void getMemberOrderInfoSuccess(MemberSaleOrderInfo memberSaleOrderInfo, int printType) {
        // The print type is set on the order before printing, and the printer reports through the
        // activity's result handler.
        memberSaleOrderInfo.setPrintType(printType);
        IPrinter iPrinter = PrinterFactory.getPrinterInstance(getContext(),
                mActivity.getSocketValidateStatusHandleResult());
        mPresenter.printMCardShoppingNew(iPrinter, memberSaleOrderInfo);
        mPresenter.buildOrderInfo(memberSaleOrderInfo);
    }

    @Override
    public void printTicketSuccess(String content, String ordernum, int printType) {
        getMemberOrderInfo(ordernum, printType);
    }

    /**
     * Works like printTicket, but goes through printTicketOperationType with the caller's
     * operation type as the final print type.
     */
    public void printTicketOperationType(String content, String address, String sign, int printNum, int operationType) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        mPresenter.printTicketOperationType(content, address, sign, printNum, siteId, "207", "", 0, 0, "", operationType);
    }

    public void sendMCardDataByObservable(String sendType, String address, String content, String ordernum) {
        mPresenter.sendMCardDataByObservable(sendType, address, content, ordernum);
    }

    @Override
    public void onMcardTcpResult(RecvData data, String ordernum) {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Reads characters 4 to 7 of the command, so cmd needs at least eight characters. A
        // trimmed "0000" fetches member order info with print type 2, which then prints. Any other
        // code goes to the result handler as a SocketValidate result.
        if (data != null && data.getCmd() != null && !StringUtils.isNullOrEmpty(data.getCmd())) {

            String cmdResult = data.getCmd().substring(4, 8).trim();
            if(cmdResult.equals("0000")){

                int printType = 2;
                getMemberOrderInfo(ordernum, printType);
                return;
            }

            mActivity.getSocketValidateStatusHandleResult()
                    .onresult(HandleResult.HandleResultType.SocketValidate, data.getCmd(), data.getRecvContext());

        } else {
            showToast("验证返回数据为空");
        }
    }

}
