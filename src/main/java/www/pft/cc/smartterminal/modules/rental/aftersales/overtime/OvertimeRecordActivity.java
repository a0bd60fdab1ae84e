/*
 * Shows the extra-time compensation records of one rental order, whose id comes from the "orderId"
 * intent extra. initView hides the search entry, sets the title and calls initConfig, which builds
 * the adapter and layout manager, turns off refresh and load-more, and then calls loadData.
 * loadData shows a loading dialog, puts the account, token, client id and order id into a DTO and
 * passes it to the presenter. A successful reply comes back through rentalAttachTimeListSuccess.
 * loadDataInfo then shows either the empty view or the list, and hands the rows to
 * updateRecyclerView.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.overtime;

import android.content.Intent;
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
import www.pft.cc.smartterminal.databinding.OvertimeRecordActivityBinding;
import www.pft.cc.smartterminal.model.rental.aftersales.RentalAttachTimeInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeListInfoDTO;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.queuing.search.QueuingSearchActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.adapter.OvertimeRecordAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

/**
 * 补偿记录
 */
public class OvertimeRecordActivity extends BaseActivity<OvertimeRecordPresenter, OvertimeRecordActivityBinding> implements OvertimeRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rvQueuingSearch)
    RecyclerView rvQueuingSearch;
    @BindView(R.id.sRefresh)
    SwipeRefreshLayout sRefresh;
    @BindView(R.id.llQueuingSearchList)
    LinearLayout llQueuingSearchList;
    @BindView(R.id.llSearchNull)
    LinearLayout llSearchNull;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    List<RentalAttachTimeInfo> myList;
    OvertimeRecordAdapter overtimeRecordAdapter;

    String orderId = "";

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.overtime_record_activity;
    }

    /**
     * Row count of the last non-empty reply, set in loadDataInfo: a reply of 5 records leaves it
     * at 5, and an empty reply keeps the earlier value.
     */
    int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    protected void initView() {
        llSearch.setVisibility(View.GONE);
        binding.setTitle(getString(R.string.rental_btn_overtime_record));

        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so orderId can become null
            // instead of the empty default.
            orderId = getIntent().getStringExtra("orderId");
        }

        initConfig();
    }

    private void initConfig() {
        // The adapter is attached to the RecyclerView only in updateRecyclerView, so an empty
        // first reply leaves the list with no adapter.
        overtimeRecordAdapter = new OvertimeRecordAdapter(R.layout.overtime_record_item, myList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQueuingSearch.setLayoutManager(linearLayoutManager);

        // Refresh and load-more start off here, and updateRecyclerView turns them off again after
        // each update, so onRefresh and onLoadMoreRequested are not expected to run.
        sRefresh.setEnabled(false);

        overtimeRecordAdapter.setEnableLoadMore(false);

        // Runs after the adapter exists, because the reply path ends in updateRecyclerView, which
        // uses it.
        loadData();
    }

    private void test() {
        List<RentalAttachTimeInfo> list = new ArrayList<>();
        RentalAttachTimeInfo info = new RentalAttachTimeInfo();
        info.setCreateTime("2024-05-22 15:5:5");
        info.setMemo("途中故障补偿时长途中故障补偿时长途中故障补偿时长途中故障补偿时长途中故障补偿时长途中故障补偿时长途中故障补偿时长 途中故障补偿时长");
        info.setOperatorName("测试");
        info.setTime(30);
        // 循环20次填入
        for (int i = 0; i < 20; i++) {
            list.add(info);
        }
        list.add(info);
        list.add(info);
        updateUI(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }

    /**
     * Switches to the UI thread first. With null or empty rows it shows the no-data toast and the
     * empty view and clears the adapter by passing null; otherwise it shows the list with the
     * given rows.
     */
    private void updateUI(List<RentalAttachTimeInfo> list) {
        runOnUiThread(() -> {
            // 判断是否有数据
            if (list == null || list.size() == 0) {
                Toast toast = Toast.makeText(OvertimeRecordActivity.this, OvertimeRecordActivity.this.getString(R.string.no_data), Toast.LENGTH_LONG);
                toast.show();
                llSearchNull.setVisibility(View.VISIBLE);
                llQueuingSearchList.setVisibility(View.GONE);
                updateRecyclerView(null, 0);
            } else {
                llSearchNull.setVisibility(View.GONE);
                llQueuingSearchList.setVisibility(View.VISIBLE);
                updateRecyclerView(list, list.size());
            }
        });
    }

    private void updateRecyclerView(List<RentalAttachTimeInfo> list, int size) {
        // Each call swaps in the whole list, registers the load-more listener again and
        // re-attaches the adapter, so rows are replaced, never appended.
        overtimeRecordAdapter.setNewData(list);

        overtimeRecordAdapter.setOnLoadMoreListener(OvertimeRecordActivity.this, rvQueuingSearch);
        rvQueuingSearch.setAdapter(overtimeRecordAdapter);

        overtimeRecordAdapter.notifyDataSetChanged();

        sRefresh.setRefreshing(false);

        // Load-more is switched off after the listener is registered above, so the last setting is
        // off.
        overtimeRecordAdapter.setEnableLoadMore(false);

        sRefresh.setEnabled(false);
    }

    /**
     * Both this and onLoadMoreRequested do nothing, since with refresh and load-more off only the
     * first loadData fills the list.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * Posts REFRESH_DIALOG_HIDE to mHandler, so the dialog is hidden on the handler's thread and
     * not on the caller's thread.
     */
    private void hideRefresh() {
        mHandler.obtainMessage(Constants.REFRESH_DIALOG_HIDE).sendToTarget();
    }

    @OnClick(R.id.llSearch)
    public void onSearch() {
        Intent intent = new Intent(OvertimeRecordActivity.this, QueuingSearchActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    private void loadData() {
        // The dialog opened here is closed by rentalAttachTimeListSuccess or
        // rentalAttachTimeListFail.
        showLoadingDialog();
        String token = Utils.getUserToken();

        RentalAttachTimeListInfoDTO dto = new RentalAttachTimeListInfoDTO();

        dto.setAccount(getAccount());
        dto.setToken(token);
        dto.setClientId(Global.clientId);
        dto.setOrderId(orderId);

        mPresenter.rentalAttachTimeList(dto);
    }

    /**
     * A null or empty list shows the toast and the empty view but leaves the adapter alone, so
     * rows from an earlier load stay in it while hidden.
     */
    private void loadDataInfo(List<RentalAttachTimeInfo> list) {
        // 判断是否有数据
        if (list == null || list.size() == 0) {
            runOnUiThread(() -> {
                Toast toast = Toast.makeText(OvertimeRecordActivity.this, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG);
                toast.show();
            });
            llSearchNull.setVisibility(View.VISIBLE);
            llQueuingSearchList.setVisibility(View.GONE);
        } else {
            total = list.size();
            llSearchNull.setVisibility(View.GONE);
            llQueuingSearchList.setVisibility(View.VISIBLE);
            updateRecyclerView(list, total);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity.
     * TOAST_SHOW and DIALOG_SHOW need a String in obj or the cast throws, and other codes are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    String toastInfo = (String) msg.obj;

                    Toast.makeText(OvertimeRecordActivity.this, toastInfo, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    String error = (String) msg.obj;

                    showErrorMsg(error);
                    break;
            }
        }
    };

    @Override
    public void rentalAttachTimeListSuccess(List<RentalAttachTimeInfo> rentalAttachTimeInfoList) {
        hideLoadingDialog();
        loadDataInfo(rentalAttachTimeInfoList);
    }

    @Override
    public void rentalAttachTimeListFail(String str) {
        hideLoadingDialog();
        // A null or empty reason only closes the dialog and shows nothing.
        if (!StringUtils.isNullOrEmpty(str)) {
            showErrorMsg(str);
        }
    }
}
