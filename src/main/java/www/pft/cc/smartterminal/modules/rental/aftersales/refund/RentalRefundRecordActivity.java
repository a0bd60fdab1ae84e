/*
 * Shows the refund records of one rental order. It reads the order id from the launching intent,
 * asks the presenter for the order's details, and lists the refunds from the reply in a
 * single-page RecyclerView or shows an empty placeholder. loadData sends the request after the
 * list is configured. The presenter answers on the UI thread through
 * getRentalOrderDetailInfoSuccess or getRentalOrderDetailInfoFail, and both hide the loading
 * dialog that loadData opened. After a successful reply, exactly one of llQueuingSearchList and
 * llSearchNull is visible.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.refund;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.RentalRefundRecordActivityBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingDictionaryInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderRefundsInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.adapter.RentalRefundRecordAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

/**
 * Implements the contract View so the presenter can report results, plus the load-more and refresh
 * listener interfaces that the adapter and SwipeRefreshLayout accept. The view fields below are
 * filled by ButterKnife.bind in onCreate.
 */
public class RentalRefundRecordActivity extends BaseActivity<RentalRefundRecordPresenter, RentalRefundRecordActivityBinding>
        implements RentalRefundRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rvQueuingSearch)
    RecyclerView rvQueuingSearch;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    @BindView(R.id.llQueuingSearchList)
    LinearLayout llQueuingSearchList;
    @BindView(R.id.llSearchNull)
    LinearLayout llSearchNull;
    List<TimingOrderRefundsInfo> myList;
    RentalRefundRecordAdapter rentalRefundRecordAdapter;
    /**
     * Starts empty but is replaced by the intent's orderId extra, which is null when the launching
     * intent carries no such extra; it goes into the request DTO unchanged.
     */
    String orderId = "";
    /**
     * Number of refunds shown after the last non-empty reply; an empty reply leaves it unchanged.
     */
    int total;

    // 100: toast, 200: show loading, 300: hide loading, 400: error message
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // The toast and error-dialog cases cast obj straight to String, so senders of those
            // two kinds must put a String in obj.
            switch (message.what) {
                case Constants.TOAST_SHOW:
                    String obj = (String) message.obj;
                    Toast.makeText(RentalRefundRecordActivity.this, obj, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    String errorMsg = (String) message.obj;
                    showErrorMsg(errorMsg);
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.rental_refund_record_activity;
    }

    /**
     * Sets the title through data binding and captures the order id before initConfig, because
     * initConfig ends by firing the request that needs it.
     */
    protected void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitle(getString(R.string.rental_btn_refund_record));
        if (getIntent() != null){
            orderId = getIntent().getStringExtra("orderId");
        }
        initConfig();
    }

    /**
     * Builds the adapter and a vertical layout manager, turns pull-to-refresh and load-more off,
     * then starts the load. The adapter is only attached to the RecyclerView later, in
     * updateRecyclerView, once non-empty data arrives.
     */
    private void initConfig() {
        rentalRefundRecordAdapter = new RentalRefundRecordAdapter(R.layout.rental_refund_record_item, myList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQueuingSearch.setLayoutManager(layoutManager);
        sRefresh.setEnabled(false);
        rentalRefundRecordAdapter.setEnableLoadMore(false);
        loadData();
    }

    private void test(){
        List<TimingOrderRefundsInfo> dataList = new ArrayList<>();
        TimingOrderRefundsInfo refundsInfo = new TimingOrderRefundsInfo();
        refundsInfo.setMoney("50");
        refundsInfo.setTradeTime("2024-05-26 15:12:12");
        refundsInfo.setSubject("退回金额超出换行");
        List<TimingDictionaryInfo> payTypeList = new ArrayList<>();
        payTypeList.add(new TimingDictionaryInfo(1,"支付宝"));
        refundsInfo.setPayType(payTypeList);
        refundsInfo.setRefundStatus(new TimingDictionaryInfo(1,"未退款"));
        refundsInfo.setTradeType(new TimingDictionaryInfo(1,"订单支付"));
        dataList.add(refundsInfo);
        updateUI(dataList);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields and the llBack click handler through
        // RentalRefundRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {

    }

    private void updateUI(List<TimingOrderRefundsInfo> dataList) {
        runOnUiThread(() -> {
            if (dataList == null || dataList.size() == 0) {
                Toast.makeText(RentalRefundRecordActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                llSearchNull.setVisibility(View.VISIBLE);
                llQueuingSearchList.setVisibility(View.GONE);
                updateRecyclerView(null, 0);
            } else {
                llSearchNull.setVisibility(View.GONE);
                llQueuingSearchList.setVisibility(View.VISIBLE);
                updateRecyclerView(dataList, dataList.size());
            }
        });
    }

    /**
     * Replaces the adapter's data with the given list and attaches the adapter to the RecyclerView
     * on every call. It then stops any refresh spinner and turns load-more and pull-to-refresh
     * off, so after each call the list is one page with neither gesture active.
     */
    private void updateRecyclerView(List<TimingOrderRefundsInfo> dataList, int size){
        rentalRefundRecordAdapter.setNewData(dataList);
        rentalRefundRecordAdapter.setOnLoadMoreListener(this, rvQueuingSearch);
        rvQueuingSearch.setAdapter(rentalRefundRecordAdapter);
        //刷新
        rentalRefundRecordAdapter.notifyDataSetChanged();
        sRefresh.setRefreshing(false);
        // Disabling load-more after setOnLoadMoreListener keeps it off, whatever attaching the
        // listener switched on.
        rentalRefundRecordAdapter.setEnableLoadMore(false);
        sRefresh.setEnabled(false);
    }

    private void hideRefresh() {
        handler.obtainMessage(Constants.REFRESH_DIALOG_HIDE).sendToTarget();
    }

    /**
     * Opens the loading dialog, which stays up until one of the two presenter callbacks hides it.
     * It builds the request from the logged-in account, the stored user token, the global client
     * id and the order id.
     */
    private void loadData() {
        showLoadingDialog();
        String token = Utils.getUserToken();
        RentalOrderDetailInfoDTO dto = new RentalOrderDetailInfoDTO();
        dto.setAccount(this.getAccount());
        dto.setToken(token);
        dto.setClientId(Global.clientId);
        dto.setOrderId(orderId);
        mPresenter.getRentalOrderDetailInfo(dto);
    }

    /**
     * Runs on the UI thread, since the presenter delivers results there. A non-empty list shows
     * the list container and loads the rows: for example, a reply with three refunds sets total to
     * 3 and shows three rows. A null or empty list shows the placeholder and a no-data toast, and
     * does not touch the adapter.
     */
    private void loadDataInfo(List<TimingOrderRefundsInfo> dataList) {
        if (dataList != null && dataList.size() != 0) {
            total = dataList.size();
            llSearchNull.setVisibility(View.GONE);
            llQueuingSearchList.setVisibility(View.VISIBLE);
            // 第一次加载数据更新界面
            updateRecyclerView(dataList, total);
        } else {
            runOnUiThread(() -> Toast.makeText(RentalRefundRecordActivity.this, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG).show());
            llSearchNull.setVisibility(View.VISIBLE);
            llQueuingSearchList.setVisibility(View.GONE);
        }
    }

    /**
     * A null detail, a null refund list and an empty refund list all end in loadDataInfo(null),
     * which shows the empty placeholder.
     */
    @Override
    public void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo rentalOrderDetailInfo) {
        hideLoadingDialog();
        if (rentalOrderDetailInfo != null && rentalOrderDetailInfo.getRefunds() != null && !rentalOrderDetailInfo.getRefunds().isEmpty()){
            List<TimingOrderRefundsInfo> dataList = rentalOrderDetailInfo.getRefunds();
            loadDataInfo(dataList);
        } else {
            loadDataInfo(null);
        }
    }

    /**
     * Only hides the dialog and, when the message is non-empty, shows it; the list and placeholder
     * visibility stay as they were.
     */
    @Override
    public void getRentalOrderDetailInfoFail(String msg) {
        hideLoadingDialog();
        if (!StringUtils.isNullOrEmpty(msg)) {
            showErrorMsg(msg);
        }
    }

}
