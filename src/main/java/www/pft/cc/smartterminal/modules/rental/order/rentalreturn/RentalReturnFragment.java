/*
 * Searches rental timing orders and pages them three at a time into RentalReturnAdapter, switching
 * between a scan placeholder and the list. A search can come from typed text, from searchOrder
 * with an order id, or from a sticky REFRESH_PAGE event. orderId, keyWord and pageNumber decide
 * what loadData asks for. Tapping an item's submit button returns that order; on success the order
 * details are fetched and either BackPaymentActivity opens or a RentalSettlementDialog appears,
 * whose callbacks reload page one, request print data for the host activity and, for manual
 * refunds, confirm a cash refund.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.RentalReturnFragmentBinding;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalRefundInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalFinishOrderDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.rental.order.backpayment.BackPaymentActivity;
import www.pft.cc.smartterminal.modules.rental.order.index.RentalOrderActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 设备归还列表
 */

public class RentalReturnFragment extends MyBaseFragment<RentalReturnPresenter, RentalReturnFragmentBinding>
        implements RentalReturnContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RentalReturnAdapter rentalReturnAdapter;

    @BindView(R.id.llSaoMaLayout)
    LinearLayout llSaoMaLayout;

    @BindView(R.id.llSaoMa)
    LinearLayout llSaoMa;

    /**
     * Page last requested: set to 1 by every new search, refresh or dialog callback, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int pageNumber = 1;

    /**
     * Order id set by searchOrder; when non-empty, loadData filters by it and ignores keyWord.
     * loadDataJudge clears it.
     */
    private String orderId;
    /**
     * Typed search text; when both it and orderId are empty, loadData sends no request.
     */
    private String keyWord = "";

    @Override
    protected void initEvent() {
        // Starts empty; rows arrive only through getTimingOrderSuccess.
        rentalReturnAdapter = new RentalReturnAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rentalReturnAdapter);

        // The adapter registers only tvSubmit for child clicks, so any child click here means
        // returning that row's order.
        rentalReturnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RentalFinishOrderDTO dto = new RentalFinishOrderDTO();
                dto.setAccount(getAccount());
                dto.setToken(Utils.getUserToken());
                dto.setOrderId(((TimingOrderInfo)adapter.getItem(position)).getOrderId());
                mPresenter.rentalReturn(dto);
            }
        });

        // Placeholder shown and list hidden until a first page with items arrives.
        llSaoMaLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Binding to recyclerView makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        rentalReturnAdapter.setOnLoadMoreListener(this, recyclerView);
        rentalReturnAdapter.setEnableLoadMore(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_return_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Page 1 replaces the rows and later pages append. Paging ends when pageNo equals pageTotal:
     * with pageTotal 3, page 1 calls loadMoreComplete and page 3 calls loadMoreEnd.
     */
    @Override
    public void getTimingOrderSuccess(TimingOrderDataInfo data) {
        // An empty first page shows the placeholder and returns early, leaving the adapter's old
        // rows and load-more state as they were.
        if (data.getPageNo() == 1 && (data.getItems() == null || data.getItems().size() == 0)) {
            llSaoMaLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        if (data.getPageNo() == 1) {
            rentalReturnAdapter.setNewData(data.getItems());
        } else {
            rentalReturnAdapter.addData(data.getItems());
        }

        if (data.getPageNo() == data.getPageTotal()) {
            rentalReturnAdapter.loadMoreEnd();
        } else {
            rentalReturnAdapter.loadMoreComplete();
        }

        llSaoMaLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

    }

    /**
     * On page 1 the placeholder comes back; on a later page pageNumber is lowered so the next
     * load-more asks for the same page again. For example, load-more raises it from 2 to 3, the
     * failure sets it back to 2, and the next scroll asks for 3 again.
     */
    @Override
    public void getTimingOrderFail(String msg) {
        ToastUtils.showLong(msg);
        rentalReturnAdapter.loadMoreFail();
        if (pageNumber == 1) {
            llSaoMaLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            pageNumber--;
        }
    }

    /**
     * Second step after a return: fetch the order's details, whose status decides between the
     * back-payment screen and the settlement dialog.
     */
    @Override
    public void rentalReturnSuccess(String orderId) {
        RentalOrderDetailInfoDTO dto = new RentalOrderDetailInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setClientId(Global.clientId);
        dto.setOrderId(orderId);
        mPresenter.getRentalOrderDetailInfo(dto);
    }

    @OnClick({R.id.tvSearch, R.id.llSaoMa, R.id.ivSaoMa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // Search restarts at page 1 before the input is checked.
                pageNumber = 1;
                loadDataJudge();
                break;
            case R.id.llSaoMa:
            case R.id.ivSaoMa:
                openSaoMa(view);
                break;
            default:
                break;
        }
    }

    /**
     * Two guards stop repeated scans: AntiShake per view id, then a 1200 ms window on the
     * activity's shared scanTime. Clicks at 0 ms and 800 ms give the repeat_clicks toast for the
     * second, and a click at 1300 ms goes through. When it passes, the activity's service is
     * stopped and a message carrying the activity is posted to openCardHandler.
     */
    private void openSaoMa(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        // Requires the host to be RentalOrderActivity; any other host throws ClassCastException
        // here.
        RentalOrderActivity activity = (RentalOrderActivity)mActivity;
        hiddenInputMethodManager(etSearchContent);
        if(System.currentTimeMillis() - activity.scanTime>1200){
            activity.scanTime=System.currentTimeMillis();
            activity.stopService();  //停止服务
            Message msg=new Message();
            msg.obj=activity;
            activity.openCardHandler.sendMessage(msg);
        } else {
            Utils.Toast(getContext(), getString(R.string.repeat_clicks));
        }
    }

    /**
     * A status value of 7 opens BackPaymentActivity with the order id as the "orderId" extra.
     * Otherwise a settlement dialog opens, built with false when the order has a manual refund and
     * true when it does not; only the manual-refund dialog acts on confirm.
     */
    @Override
    public void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo data) {
        if (data.getStatus().getValue() == 7) {
            Intent intent = new Intent(mActivity, BackPaymentActivity.class);
            intent.putExtra("orderId", data.getOrderId());
            mActivity.startActivity(intent);
        } else {
            if (data.isHasManualRefund()) {
                RentalSettlementDialog rentalSettlementDialog = new RentalSettlementDialog(mContext, R.style.dialog, data,  false, new RentalSettlementDialog.OnCloseListener() {
                    @Override
                    public void onClose(String ordeId) {
                        // Closing reloads page one with the current search and asks for print
                        // data, which getPrintDataSuccess hands to the host activity.
                        pageNumber = 1;
                        loadData();

                        TimingOrderDTO dto = new TimingOrderDTO();
                        dto.setAccount(getAccount());
                        dto.setToken(Utils.getUserToken());
                        dto.setPageNo(1);
                        dto.setOrderId(ordeId);
                        mPresenter.getPrintData(dto);

                    }

                    @Override
                    public void onConfirm(String ordeId) {
                        pageNumber = 1;
                        loadData();
                        TimingOrderDTO dto = new TimingOrderDTO();
                        dto.setAccount(getAccount());
                        dto.setToken(Utils.getUserToken());
                        dto.setPageNo(1);
                        dto.setOrderId(ordeId);
                        mPresenter.getPrintData(dto);

                        // After the print request, the cash refund is confirmed for the same
                        // order; rentalCashRefundConfirmSuccess then shows a toast.
                        RentalRefundInfoDTO dto1 = new RentalRefundInfoDTO();
                        dto1.setAccount(getAccount());
                        dto1.setToken(Utils.getUserToken());
                        dto1.setClientId(Global.clientId);
                        dto1.setOrderId(ordeId);
                        mPresenter.rentalCashRefundConfirm(dto1);
                    }
                });

                rentalSettlementDialog.show();

            } else {
                RentalSettlementDialog rentalSettlementDialog = new RentalSettlementDialog(mContext, R.style.dialog, data, true, new RentalSettlementDialog.OnCloseListener() {
                    @Override
                    public void onClose(String ordeId) {
                        pageNumber = 1;
                        loadData();
                        TimingOrderDTO dto = new TimingOrderDTO();
                        dto.setAccount(getAccount());
                        dto.setToken(Utils.getUserToken());
                        dto.setPageNo(1);
                        dto.setOrderId(ordeId);
                        mPresenter.getPrintData(dto);
                    }

                    // Confirm does nothing in the dialog for orders without a manual refund.
                    @Override
                    public void onConfirm(String ordeId) {

                    }
                });

                rentalSettlementDialog.show();
            }
        }
    }

    /**
     * The trimmed text must have at least 11 characters; a 10-character entry only shows a toast.
     * orderId is cleared so that this keyword drives loadData and later load-more calls.
     */
    private void loadDataJudge() {
        if (etSearchContent.getText().toString().trim().length() >= 11) {
            keyWord = etSearchContent.getText().toString().trim();
            orderId = "";
            hiddenInputMethodManager(etSearchContent);
            loadData();
        } else {
            ToastUtils.showLong("请输入大于10位数字的查询条件");
        }
    }

    /**
     * Every request uses page size 3 and opType "1" with one filter: orderId if set, else an
     * 11-digit keyword as mobile, else a keyword NumberUtils.isTBRNumber accepts as order number,
     * else the free keyword.
     */
    private void loadData() {
        TimingOrderDTO dto = new TimingOrderDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setClientId(Global.clientId);
        dto.setPageNo(pageNumber);
        dto.setPageSize(3);
        dto.setOpType("1");

        if (!StringUtils.isNullOrEmpty(orderId)) {
            dto.setOrderId(orderId);
        } else {
            // Without an order id or keyword, a refresh or load-more sends no request.
            if (StringUtils.isNullOrEmpty(keyWord)) return;
            // Text accepted by loadDataJudge has at least 11 characters, so only exactly 11
            // characters that are all digits are treated as a mobile number.
            if (keyWord.length() == 11 && NumberUtils.isElevenDigits(keyWord)) {
                dto.setMobile(keyWord);
            } else if (NumberUtils.isTBRNumber(keyWord)) {
                dto.setOrderNo(keyWord);
            } else {
                dto.setKeyword(keyWord);
            }
        }
        mPresenter.getTimingOrder(dto);
    }

    @Override
    public void rentalCashRefundConfirmSuccess() {
        ToastUtils.showLong("退款成功");
    }

    /**
     * Sets orderId and clears keyWord, so later load-more and refresh requests keep filtering by
     * this id. It sends the same request loadData would build for an order id.
     */
    public void searchOrder(String orderId) {
        pageNumber = 1;
        this.orderId = orderId;
        keyWord = "";
        TimingOrderDTO dto = new TimingOrderDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setClientId(Global.clientId);
        dto.setPageNo(pageNumber);
        dto.setOrderId(orderId);
        dto.setOpType("1");
        dto.setPageSize(3);
        mPresenter.getTimingOrder(dto);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before loading, so loadData requests the next page; getTimingOrderFail lowers it
        // again on error.
        pageNumber++;
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; a sticky event posted while stopped
        // is delivered on the next registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH_PAGE) {
            try {
                // Removing the sticky event stops it from being delivered again, and reloading
                // again, at the next onStart; any error from the removal is ignored.
                EventBus.getDefault().removeStickyEvent(event);
            } catch (Exception e) {
            }
            pageNumber = 1;
            loadData();
        }
    }

    @Override
    public void getPrintDataSuccess(TimingOrderInfo data) {
        // Print data is handed to the host activity; this requires the host to be
        // RentalOrderActivity.
        RentalOrderActivity rentalOrderActivity = (RentalOrderActivity)getActivity();
        rentalOrderActivity.printData(data);
    }
}
