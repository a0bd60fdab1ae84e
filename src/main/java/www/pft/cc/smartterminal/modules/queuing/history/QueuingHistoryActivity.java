/*
 * Shows a paged list of past queue numbers for one queuing config, with pull-to-refresh and
 * load-more on a RecyclerView. initView reads configId from the launching Intent, and initConfig
 * builds the adapter and calls onRefresh. onRefresh resets page to 1 and onLoadMoreRequested
 * increments it; both then call loadData. The presenter answers through
 * getHistoryQueueNoListSuccess, which passes the data on to loadQueuingHistoryDataInfo and
 * updateRecyclerView. The shared page field decides whether a result replaces the adapter data or
 * is appended to it. Tapping an item's history operation fetches that queue number's operation
 * records and shows them in a QueuingHistoryDialog.
 */
package www.pft.cc.smartterminal.modules.queuing.history;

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
import www.pft.cc.smartterminal.databinding.QueuingHistoryActivityBinding;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingListInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.queuing.adapter.QueuingHistoryAdapter;
import www.pft.cc.smartterminal.modules.queuing.dialog.QueuingHistoryDialog;
import www.pft.cc.smartterminal.modules.queuing.search.QueuingSearchActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

public class QueuingHistoryActivity extends BaseActivity<QueuingHistoryPresenter, QueuingHistoryActivityBinding>
        implements QueuingHistoryContract.View
        , BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Overall count reported by the server with the last non-empty page; it is passed as size to
     * updateRecyclerView to decide when paging stops.
     */
    int total;
    /**
     * 1-based page sent with each request; it is reset by onRefresh and incremented by
     * onLoadMoreRequested before loadData runs.
     */
    int page = 1;
    int pageSize = 20;

    /**
     * Sent with every request and forwarded to search; getStringExtra returns null when the Intent
     * has no "configId" extra, which replaces this empty default.
     */
    String configId = "";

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

    QueuingHistoryAdapter queuingHistoryAdapter;
    /**
     * Passed as the adapter's initial data in initConfig; later results go in through setNewData
     * and addData.
     */
    List<QueuingListInfo> myList;

    @Override
    protected int getLayout() {
        return R.layout.queuing_history_activity;
    }

    protected void initView() {
        binding.setTitle(getString(R.string.queuing_history));

        if (getIntent() != null) {
            configId = getIntent().getStringExtra("configId");
        }
        initConfig();
    }

    private void initConfig() {
        // Each item's history-operation tap is routed to onShowHistoryOperation with that row's
        // data.
        queuingHistoryAdapter = new QueuingHistoryAdapter(R.layout.queuing_history_item, myList,
                new QueuingHistoryAdapter.OnItemClickListener() {
                    @Override
                    public void onHistoryOperation(QueuingListInfo data) {
                       onShowHistoryOperation(data);
                    }
                });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQueuingSearch.setLayoutManager(manager);
        sRefresh.setOnRefreshListener(this);
        // Swipe refresh and load-more stay off until the first page answers; updateRecyclerView or
        // the empty-result branch turns the swipe refresh back on.
        sRefresh.setEnabled(false);
        queuingHistoryAdapter.setEnableLoadMore(false);

        // Loads page 1 right away. The adapter must already exist, because onRefresh calls
        // setEnableLoadMore on it.
        onRefresh();
    }

    private void onShowHistoryOperation(QueuingListInfo info) {
        showLoadingDialog();
        String token = Utils.getUserToken();
        String did = getAccount();
        String sid = getSid();
        String opId = getOpId();
        // The queue number travels with the request so the presenter can return it as lineNo
        // alongside the records.
        mPresenter.getQueueNoRecord(did, token, info.getId(), info.getQueueNo(), sid, opId, configId);
    }

    @Override
    public void getQueueNoRecordSuccess(List<QueuingHistoryInfo> infoList, String lineNo) {
        hideLoadingDialog();
        // Only a non-empty record list opens the dialog; a null or empty list shows an error
        // message instead.
        if (infoList != null && !infoList.isEmpty()){
            new QueuingHistoryDialog(this, lineNo, infoList).show();
        }else{
            showErrorMsg("没有操作记录信息");
        }
    }

    /**
     * The operator id is the logged-in user's account, or an empty string when any link of that
     * chain is null.
     */
    private String getOpId() {
        if (Global._CurrentUserInfo != null &&
                Global._CurrentUserInfo.getLoginAndroidResult() != null &&
                Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        } else {
            return "";
        }
    }

    private void test() {
        // The same QueuingListInfo object is added three times, so all three rows share one
        // instance.
        List<QueuingListInfo> myList = new ArrayList<>();

        QueuingListInfo info = new QueuingListInfo();
        info.setQueueNo("A123");
        info.setNop(5);
        myList.add(info);
        myList.add(info);
        myList.add(info);

        updateUI(myList);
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
        ButterKnife.bind(this);
    }

    @OnClick(R.id.llBack)
    public void onBack() {
        finish();
    }

    private void updateUI(List<QueuingListInfo> data) {
        // View changes are posted to the UI thread, so this may be called from any thread.
        runOnUiThread(() -> {

            if (data != null && data.size() != 0) {
                llSearchNull.setVisibility(View.GONE);
                llQueuingSearchList.setVisibility(View.VISIBLE);

                // Here size is the list length, whereas loadQueuingHistoryDataInfo passes the
                // server's total.
                updateRecyclerView(data, data.size());
            } else {
                Toast.makeText(QueuingHistoryActivity.this, getString(R.string.no_data), Toast.LENGTH_LONG).show();

                llSearchNull.setVisibility(View.VISIBLE);
                llQueuingSearchList.setVisibility(View.GONE);

                updateRecyclerView(null, 0);
            }
        });
    }

    /**
     * Page 1 replaces the data, reattaches the adapter and load-more listener, and stops the
     * refresh spinner. Later pages are appended and the load-more footer is completed. Example
     * with pageSize 20: on page 2 with total 35, 35 <= 40, so load-more is switched off and
     * loadMoreEnd is shown. On page 2 with total 100, 100 > 40, so loading stays enabled.
     */
    private void updateRecyclerView(List<QueuingListInfo> list, int size) {
        if (page == 1) {
            queuingHistoryAdapter.setNewData(list);
            queuingHistoryAdapter.setOnLoadMoreListener(this, rvQueuingSearch);
            rvQueuingSearch.setAdapter(queuingHistoryAdapter);
            queuingHistoryAdapter.notifyDataSetChanged();
            sRefresh.setRefreshing(false);
            if (size <= page * pageSize) {
                queuingHistoryAdapter.setEnableLoadMore(true);
                sRefresh.setEnabled(true);
            } else {
                queuingHistoryAdapter.setEnableLoadMore(true);
                sRefresh.setEnabled(true);
            }
        } else {
            queuingHistoryAdapter.addData(list);
            queuingHistoryAdapter.loadMoreComplete();
            sRefresh.setEnabled(true);
            /**is all*/
            if (size <= page * pageSize) {
                queuingHistoryAdapter.setEnableLoadMore(false);
                sRefresh.setEnabled(true);
                queuingHistoryAdapter.loadMoreEnd();
            } else {
                if (size / pageSize < page) {
                    queuingHistoryAdapter.loadMoreEnd();
                    sRefresh.setEnabled(true);
                    queuingHistoryAdapter.loadMoreEnd();
                }
            }
        }
    }

    /**
     * Maps message codes to a toast, showing or hiding the loading dialog, or an error dialog.
     * Handler() binds to the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.TOAST_SHOW:
                    // For TOAST_SHOW and DIALOG_SHOW, msg.obj must be a String, or this cast
                    // throws ClassCastException.
                    String result = (String) msg.obj;
                    Toast.makeText(QueuingHistoryActivity.this, result, Toast.LENGTH_SHORT).show();
                    break;
                case Constants.REFRESH_DIALOG_SHOW:
                    showLoadingDialog();
                    break;
                case Constants.REFRESH_DIALOG_HIDE:
                    hideLoadingDialog();
                    break;
                case Constants.DIALOG_SHOW:
                    String errorMsg = (String) msg.obj;
                    showErrorMsg(errorMsg);
                    break;
            }
        }
    };

    /**
     * Posts REFRESH_DIALOG_HIDE, so the loading dialog is hidden on the handler's thread.
     */
    private void hideRefresh() {
        Message message = new Message();
        message.what = Constants.REFRESH_DIALOG_HIDE;
        handler.sendMessage(message);
    }

    @OnClick(R.id.llSearch)
    public void onSearch() {
        // configId is forwarded so the search screen works on the same config.
        Intent sign = new Intent(this, QueuingSearchActivity.class);
        sign.putExtra("configId", configId);
        startActivity(sign);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while page 1 reloads, so no load-more request fires during the
        // refresh.
        queuingHistoryAdapter.setEnableLoadMore(false);
        page = 1;

        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is turned off during load-more, so a refresh cannot reset page while the next
        // page is loading.
        sRefresh.setEnabled(false);
        page++;

        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        String token = Utils.getUserToken();
        String did = getAccount();
        String sid = getSid();
        String opId = getOpId();
        // page and pageSize are sent as strings, for example "2" and "20".
        mPresenter.getHistoryQueueNoList(did, token, page + "", pageSize + "", sid, opId, configId);
    }

    @Override
    public void getHistoryQueueNoListSuccess(QueuingHistoryDataInfo info) {
        hideLoadingDialog();
        loadQueuingHistoryDataInfo(info);
    }

    private void loadQueuingHistoryDataInfo(QueuingHistoryDataInfo info) {
        // On missing or empty data, a later page only ends load-more. Page 1 shows the no-data
        // toast, stops the spinner and swaps in the empty view.
        if (info == null || info.getData() == null || info.getData() == null || info.getData().size() == 0) {
            if (page > 1) {
                runOnUiThread(() -> {
                    queuingHistoryAdapter.loadMoreEnd();
                    sRefresh.setEnabled(true);
                });
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(QueuingHistoryActivity.this, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG).show();
                    sRefresh.setRefreshing(false);
                    sRefresh.setEnabled(true);
                });

                llSearchNull.setVisibility(View.VISIBLE);
                llQueuingSearchList.setVisibility(View.GONE);
            }
        } else {
            // total is the server's overall count, not the size of this page; updateRecyclerView
            // compares it with page * pageSize.
            total = info.getTotal();
            llSearchNull.setVisibility(View.GONE);
            llQueuingSearchList.setVisibility(View.VISIBLE);
            updateRecyclerView(info.getData(), total);
        }
    }
}
