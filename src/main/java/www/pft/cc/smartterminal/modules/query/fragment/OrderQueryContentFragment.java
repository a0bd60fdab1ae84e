/*
 * Shows the result of a trade quick search as a list in pages of six rows and starts ticket
 * printing, reprinting, verification-record and member-card flows through the presenter. The host
 * activity must first be set with setmActivity, because initEvent and almost every method
 * dereference it. showTradeQuickSearch stores the full result list and loads page one; refresh and
 * load-more change the page number and reload a six-row window from that list. Socket and print
 * replies come back through the View callbacks and go to the activity's socket result handler. A
 * member-card order is fetched after a successful card reply and then printed.
 */
package www.pft.cc.smartterminal.modules.query.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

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
import www.pft.cc.smartterminal.modules.query.OrderQueryActivity;
import www.pft.cc.smartterminal.modules.query.adapter.OrderQueryAdapter;
import www.pft.cc.smartterminal.modules.query.records.VerificationRecordPopupWindow;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;

public class OrderQueryContentFragment extends MyBaseFragment<OrderQueryContentPresenter, ActivityVerBinding> implements OrderQueryContentContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Bound by ButterKnife from the activity_ver layout that getLayout returns.
     */
    @BindView(R.id.activity_ver_list)
    RecyclerView mRecyclerView;
    VerificationRecordPopupWindow verificationRecordPopupWindow;

    /**
     * 1-based number of the last page shown; loadData reads it to pick the window of rows.
     */
    private int page = 1;

    private int pageSize = 6;
    OrderQueryAdapter orderQueryAdapter;

    /**
     * Host activity, used for UI-thread posting, the layout manager, the adapter and the socket
     * result handler.
     */
    OrderQueryActivity mActivity;

    public void setmActivity(OrderQueryActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Full result list from the last showTradeQuickSearch; loadData cuts pages from it, so it must
     * be set before any refresh or load-more.
     */
    List<TradeQuickSearch> totalTradeQuickSearches;
    /**
     * Rows of the page being loaded, rebuilt on each loadData call.
     */
    List<TradeQuickSearch> tradeQuickSearches;

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Starts empty with load-more off; the first loadData decides whether paging is enabled.
        orderQueryAdapter = new OrderQueryAdapter(R.layout.order_list, new ArrayList<>(),mActivity,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        mRecyclerView.setAdapter(orderQueryAdapter);
        orderQueryAdapter.setEnableLoadMore(false);
    }

    public void showTradeQuickSearch(final List<TradeQuickSearch> tradeQuickSearches) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.linearLayoutHide();
                page = 1;
                // Keeps a reference to the caller's list, so clear() empties that same list.
                totalTradeQuickSearches = tradeQuickSearches;
                getData();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ver;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public void queryOrderTrack(String orderNo,String account,String mapkey, OrderQueryContentContract.OnQueryOrderTrackListener onQueryOrderTrackListener) {
        // The arguments go to the presenter in this order; the result reaches only the listener.
        mPresenter.queryOrderTrack(orderNo,account,mapkey,onQueryOrderTrackListener);
    }

    @Override
    public void printTicketSuccess(String cmd, String recvContext) {
        if (mActivity!=null) {
            // Passes recvContext before cmd, the opposite order to onTcpResult.
            mActivity.getSocketValidateStatusHandleResult().onresult(HandleResult.HandleResultType.PFTService, recvContext, cmd);
        }
    }

    /**
     * Prints with operate code "207" and no scan code or counts; when member-card revoke printing
     * is on and the trade is a member-card non-performance order, it uses the typed call with
     * printType 0 (full revoke) and an empty remark.
     */
    public void printTicket(TradeQuickSearch tradeQuickSearch,String ordernum,String body,int printNum) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        if(Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()) {
            mPresenter.printTicketOperationType(tradeQuickSearch.getOrdernum(), ordernum, body, printNum, siteId, "207","",0, 0, "",0);
        }else{
            mPresenter.printTicket(tradeQuickSearch.getOrdernum(), ordernum, body, printNum, siteId, "207","",0, 0);
        }
    }
    /**
     * Reprints with operate code "209", first registering the trade with the activity's socket
     * handler, and passes the trade's scan code, operate count and batch flag.
     */
    public void rePrintTicket(TradeQuickSearch tradeQuickSearch,String ordernum,String body,int printNum) {
        String siteId = Global._CurrentUserInfo.getSiteId();
        mActivity.getSocketValidateStatusHandleResult().setTradeQuickSearch(tradeQuickSearch);
        String cmd = tradeQuickSearch.getSearchTicketCode();
        int operateNum = Integer.valueOf(tradeQuickSearch.getOperateNum());
        int canBatch = 0;
        // The batch flag is read only when a scan code exists; with no code it stays 0.
        if(!StringUtils.isNullOrEmpty(cmd)){
            canBatch = tradeQuickSearch.getCanBatch();
        }
        if(Global.isEnableMCardRevokePrint() && tradeQuickSearch.isMcardNotPerformance()) {
            // printType 2 marks a reprint in the typed call.
            mPresenter.printTicketOperationType(tradeQuickSearch.getOrdernum(), ordernum, body, printNum, siteId, "209", cmd, operateNum, canBatch,"",2);
        }else {
            mPresenter.printTicket(tradeQuickSearch.getOrdernum(), ordernum, body, printNum, siteId, "209", cmd, operateNum, canBatch);
        }
    }

    /**
     * Empties the stored list in place, then clears the adapter on the UI thread so the list view
     * updates safely.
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

    private void getData() {

        // Paging and adapter changes must run on the UI thread, so loadData is always posted
        // there.
        mActivity.runOnUiThread(() -> {
            loadData();
        });

    }


    @Override
    public void onRefresh() {
        orderQueryAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Refresh always restarts from the first window of the stored list.
        page = 1;
        getData();

    }


    @Override
    public void onLoadMoreRequested() {
        // Advances one page before loading; loadData decides whether more pages remain.
        page++;
        getData();
    }

    /**
     * Takes rows at indices (page-1)*6 up to page*6 and stops early at the end of the list. With
     * 14 rows and page 3, indices 12 and 13 are added, and at index 14 loading is ended and
     * disabled.
     */
    private void loadData() {
        tradeQuickSearches = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalTradeQuickSearches.size() <= i) {
                orderQueryAdapter.loadMoreEnd();
                orderQueryAdapter.setEnableLoadMore(false);
                break;
            }
            tradeQuickSearches.add(totalTradeQuickSearches.get(i));
        }


            // Page one replaces the adapter data and reattaches the load-more listener. Load-more
            // is enabled only when at least six rows exist: with exactly 6 rows it is on, and the
            // next request gives an empty page that ends it.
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
                // Later pages append their rows and close the current load-more. Paging ends once
                // the list holds no more than page*6 rows, so 12 rows end at page 2.
                orderQueryAdapter.addData(tradeQuickSearches);
                orderQueryAdapter.loadMoreComplete();
                if (totalTradeQuickSearches.size() <= page * pageSize) {
                    orderQueryAdapter.setEnableLoadMore(false);
                    orderQueryAdapter.loadMoreEnd();
                } else {
                    if (totalTradeQuickSearches.size() / pageSize < page) {
                        orderQueryAdapter.loadMoreEnd();
                    }
                }
            }


    }


    public void sendDataByObservable(String content,String data,String account) {
        mPresenter.sendDataByObservable(content, data,account);
    }


    @Override
    public void onTcpResult(RecvData recvData) {
        // Replies that arrive after either activity has begun finishing are dropped without a
        // message.
        if (mActivity!=null && !mActivity.isFinishing() && getActivity()!=null && !getActivity().isFinishing()) {
            if (recvData == null) {
                showToast("验证返回数据为空");
                return;
            } else {
                mActivity.getSocketValidateStatusHandleResult().onresult(HandleResult.HandleResultType.SocketValidate, recvData.getCmd(), recvData.getRecvContext());
                return;
            }
        }
    }
    public void getOrderVerificationRecord(TradeQuickSearch tradeQuickSearch) {
        // The loading dialog is hidden in getOrderVerificationRecordSuccess.
        showLoadingDialog();
        OrderVerificationRecordInfoDTO dto = new OrderVerificationRecordInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setOrdernum(tradeQuickSearch.getOrdernum());
        dto.setDeviceId(Global.clientId);
        mPresenter.getOrderVerificationRecord(dto);
    }

    @Override
    public void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> orderVerificationRecordInfos) {
        hideLoadingDialog();
        // An absent or empty record list shows a toast and opens no popup.
        if (orderVerificationRecordInfos == null || orderVerificationRecordInfos.isEmpty()) {
            showToast(App.getInstance().getString(R.string.order_no_verification_record));
            return;
        }
        verificationRecordPopupWindow = new VerificationRecordPopupWindow(mActivity, mRecyclerView, orderVerificationRecordInfos);
        try {
            // The popup is registered with PopupWindowUtils before it is shown; any failure is
            // only logged.
            PopupWindowUtils.getInstance().push(verificationRecordPopupWindow);
            verificationRecordPopupWindow.showPopup();
        } catch (Exception ex) {
            L.e(ex);
        }
    }


    @Override
    public void onMcardTcpResult(RecvData recvData, final String orderNum, final int printType) {
        if (mActivity!=null && !mActivity.isFinishing() && getActivity()!=null && !getActivity().isFinishing()) {
            // A null reply, a null command or an empty command all give the same empty-data toast.
            if (recvData == null || recvData.getCmd() == null || StringUtils.isNullOrEmpty(recvData.getCmd())) {
                showToast("验证返回数据为空");
                return;
            } else {
                // Only the status "0000" in characters 4 to 7 of the command goes on to fetch and
                // print the member order; any other status goes to the socket handler.
                if (recvData.getCmd().substring(4, 8).trim().equals("0000")) {
                    getMemberOrderInfo(orderNum,printType);
                } else {
                    mActivity.getSocketValidateStatusHandleResult().onresult(HandleResult.HandleResultType.SocketValidate, recvData.getCmd(), recvData.getRecvContext());
                }
            }
        }
    }

    /**
     * printType is not used here; the presenter returns it in getMemberOrderInfoSuccess.
     */
    private void getMemberOrderInfo(String orderNum, final int printType) {
        showLoadingDialog();
        GetMemberOrderInfoDTO dto = new GetMemberOrderInfoDTO();
        dto.setOrdernum(orderNum);
        dto.setToken(Utils.getUserToken());
        dto.setOpId(getOpid());
        dto.setAccount(getAccount());
        mPresenter.getMemberOrderInfo(dto,printType);
    }

    @Override
    public void getMemberOrderInfoSuccess(MemberSaleOrderInfo data, int printType) {
        // The print type is stamped on the order before it is printed.
        data.setPrintType(printType);
        // The printer gets the activity's socket handler, so print results reach the same handler
        // as socket replies.
        IPrinter printer = PrinterFactory.getPrinterInstance(getContext(), mActivity.getSocketValidateStatusHandleResult());
        mPresenter.printMCardShoppingNew(printer, data);
        // After the print request, the same order is passed to the presenter's buildOrderInfo.
        mPresenter.buildOrderInfo(data);
    }

    @Override
    public void printTicketSuccess(String cmd, String recvContext,int printType) {
        getMemberOrderInfo(recvContext,printType);
    }

    public void sendMCardDataByObservable(String content,String data,String account,String hardwareCardNo,int printType) {
        mPresenter.sendMCardDataByObservable(content, data,account,hardwareCardNo,printType);
    }

}
