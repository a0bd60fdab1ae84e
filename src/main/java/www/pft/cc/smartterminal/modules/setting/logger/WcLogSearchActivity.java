/*
 * Shows a paged list of operation log entries, filtered by type, by a date range and by a typed
 * code. On start it fills both date fields with today, builds the type choices and runs a first
 * search. Every search goes through searchData, which shows a loading dialog and asks the
 * presenter for one page. The answer comes back in loadDataSuccess, which either replaces the list
 * (first page) or appends to it, and turns the adapter's load-more and the swipe refresh on or
 * off. pageIndex is the shared page state: searchData resets it for page 1 and onLoadMoreRequested
 * raises it.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import android.support.v4.util.CircularArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.LogInfo;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.WcLogSearchActivityBinding;
import www.pft.cc.smartterminal.model.LoggingInfo;
import www.pft.cc.smartterminal.model.StrBean;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class WcLogSearchActivity
        extends BaseActivity<WcLogSearchPresenter, WcLogSearchActivityBinding>
        implements WcLogSearchContract.View, LogInfo, SetTime,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * On-screen keyboard attached to the code field; initView picks its layout from the portrait
     * setting.
     */
    CustomKeyboard mCustomKeyboard;
    WcLogLoaderMoreAdapter mDesignLoaderMoreAdapter;
    @BindView(R.id.llWcsearchList)
    LinearLayout mLinearLayout;
    @BindView(R.id.llWcloglist)
    LinearLayout loglist;
    @BindView(R.id.rvWcloglist)
    RecyclerView mRecyclerView;
    @BindView(R.id.srlWcswipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    DataUtile mDataUtile;

    /**
     * 1 sends the next picked date to the begin field and 2 to the end field; setBegintime and
     * setEndtime set it, and setTime reads it.
     */
    int timeType = 1;
    SelectLogPopWindow selectLogPopWindow;
    List<OperationLogInfo> mDatas = new ArrayList<>();
    /**
     * Page size: searchData turns page n into a start index of (n-1)*offset, so page 3 starts at
     * 20. loadDataSuccess compares each result's size with it to decide whether more pages remain.
     */
    int offset = 10;
    /**
     * One-based page being shown: searchData(1) resets it to 1 and onLoadMoreRequested raises it
     * before asking for the next page.
     */
    int pageIndex = 1;
    boolean lastPager = false;
    private List<StrBean> mList;
    /**
     * Index into mList of the chosen type; 0 is the "all" entry, which initTypeData also marks as
     * selected.
     */
    private int selectPosition = 0;

    @Override
    protected int getLayout() {
        return R.layout.wc_log_search_activity;
    }

    protected void initView() {
        if (Global._EnablePortraitScreen)//启用竖屏功能
        {
            mCustomKeyboard = new CustomKeyboard(this, R.id.wckeyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(this, R.id.wckeyboardview, R.xml.hexkbd_h);
        }
        mCustomKeyboard.registerEditText(R.id.ver);
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeRefresh.setOnRefreshListener(this);
        // Pull-to-refresh and load-more stay off here; loadDataSuccess turns them on once the
        // first result arrives.
        mSwipeRefresh.setEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mDesignLoaderMoreAdapter = new WcLogLoaderMoreAdapter(R.layout.wclog_list_item, mDatas);
        mRecyclerView.setAdapter(mDesignLoaderMoreAdapter);
        mDesignLoaderMoreAdapter.setEnableLoadMore(false);
        binding.setTitleName(getResources().getString(R.string.log));
        initTypeData();
        initTime();
        // Runs a first search for page 1 over the default range, which is today.
        searchData(1);

    }

    /**
     * Choices for the type pop-up; a status of 1 marks the selected entry, so "all" starts
     * selected, matching selectPosition 0.
     */
    private void initTypeData() {
        mList = new ArrayList<>();
        mList.add(new StrBean(getString(R.string.all_order), 1));
        mList.add(new StrBean(getString(R.string.operation_buy), 0));
        mList.add(new StrBean(getString(R.string.operation_validation), 0));
        mList.add(new StrBean(getString(R.string.operation_get_ticket), 0));
        mList.add(new StrBean(getString(R.string.operation_cancel), 0));
        mList.add(new StrBean(getString(R.string.operation_change), 0));
        mList.add(new StrBean(getString(R.string.operation_reprint), 0));
        mList.add(new StrBean(getString(R.string.operation_refund), 0));
        mList.add(new StrBean(getString(R.string.pay_success), 0));
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter from the keyboard starts a new search from page 1, and the event is then still
        // passed on. A null event returns false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            searchData(1);
        }
        if (event == null) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTime() {
        // Dates are kept as yyyy-MM-dd. searchData adds 00:00:00 to the begin date and 23:59:59 to
        // the end date, so a range with the same day at both ends covers that whole day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        binding.setBegintime(dateFormat.format(new Date()));
        binding.setEndtime(dateFormat.format(new Date()));
        // Date picker helper; it reports the chosen date back through setTime.
        mDataUtile = new DataUtile(this);
        mDataUtile.setCallBack(this);
    }

    public void logBack() {
        finish();
    }

    /**
     * Returns to the filter form: it hides the empty hint, shows the filter panel, hides the list
     * and clears mDatas.
     */
    public void logSearch() {
        binding.setShow(false);
        mLinearLayout.setVisibility(View.VISIBLE);
        loglist.setVisibility(View.GONE);
        mDatas.clear();
    }

    /**
     * Opens the type pop-up. AntiShake turns away quick repeated taps with a toast. All statuses
     * are reset first so that only selectPosition is marked. The picked title becomes the binding
     * title that searchData sends as the type, and the global sub-terminal name is cleared.
     */
    public void type(View view) {
        if (AntiShake.check(view.getId())) {
            Toast.makeText(this, getString(R.string.click_repeatedly), Toast.LENGTH_LONG).show();
            return;
        }
        if (mList == null || mList.isEmpty()) return;
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setStatus(0);
        }
        mList.get(selectPosition).setStatus(1);
        if (selectLogPopWindow == null)
            selectLogPopWindow = new SelectLogPopWindow(this);
        selectLogPopWindow.initBottom(getResources().getString(R.string.select_log_type),
                mList, (title, which) -> {//有点击
                    selectPosition = which;
                    binding.setTitle(title);
                    Global._SystemSetting.setSubTerminalname("");
                }
        );
    }

    public void setBegintime(View view) {
        timeType = 1;
        mDataUtile.show();
    }

    public void setEndtime(View view) {
        timeType = 2;
        mDataUtile.show();
    }

    public void search(View view) {
        searchData(1);
    }

    /**
     * Page 1 resets the paging and shows the list panel; later pages keep the current state. The
     * start index is (page-1)*offset, so page 2 sends "10". The rows arrive later, on the UI
     * thread, through loadDataSuccess.
     */
    private void searchData(int page) {
        binding.setShow(false);
        if (page <= 1) {
            pageIndex = 1;
            lastPager = false;
            mLinearLayout.setVisibility(View.GONE);
            loglist.setVisibility(View.VISIBLE);
        }
        showLoadingDialog();
        mPresenter.loadData(binding.getTitle(), String.valueOf((page - 1) * offset), binding.getBegintime() + " 00:00:00", binding.getEndtime() + " 23:59:59", binding.getCode(), page);
    }

    public String getCode() {
        return binding.getCode();
    }

    /**
     * Called back by DataUtile with the picked date; timeType decides which field it fills.
     */
    @Override
    public void setTime(String str) {
        if (timeType == 1) {
            binding.setBegintime(str);
        } else {
            binding.setEndtime(str);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * A null list is how the presenter reports a failed query. On page 1 it ends load-more; on a
     * later page it marks load-more as failed and turns it off. In both cases it shows the empty
     * hint and turns refresh back on. An empty first page also shows the hint, then goes on to set
     * the empty data.
     */
    @Override
    public void loadDataSuccess(List<OperationLogInfo> _n, int page) {
        hideLoadingDialog();
        if (_n == null) {
            if (page == 1) {
                mDesignLoaderMoreAdapter.setEnableLoadMore(true);
                //数据全部加载完毕
                mDesignLoaderMoreAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                mDesignLoaderMoreAdapter.loadMoreFail();
                mDesignLoaderMoreAdapter.setEnableLoadMore(false);
                mSwipeRefresh.setEnabled(true);
            }
            binding.setShow(true);
            return;
        } else {
            if (page == 1 && _n.size() <= 0) {
                binding.setShow(true);
            }
        }

        // The branch uses pageIndex, which searchData and onLoadMoreRequested have already set to
        // the requested page before the query.
        if (pageIndex == 1) {
            // The first page replaces the adapter's data and attaches the load-more listener
            // again. A short page, such as 7 rows when offset is 10, marks the end; a full page
            // leaves load-more open.
            mDesignLoaderMoreAdapter.setNewData(_n);
            //加载更多
            mDesignLoaderMoreAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mRecyclerView.setAdapter(mDesignLoaderMoreAdapter);
            mDesignLoaderMoreAdapter.notifyDataSetChanged();
            mSwipeRefresh.setRefreshing(false);
            if (_n.size() < offset) {
                mDesignLoaderMoreAdapter.setEnableLoadMore(true);
                //数据全部加载完毕
                mDesignLoaderMoreAdapter.loadMoreEnd();
                mSwipeRefresh.setEnabled(true);
            } else {
                mDesignLoaderMoreAdapter.setEnableLoadMore(true);
                mSwipeRefresh.setEnabled(true);
            }
        } else {
            // On a later page, a short page is appended and ends load-more, while exactly offset
            // rows are appended and complete it, so the next scroll asks for another page.
            if (_n.size() < offset) {
                mDesignLoaderMoreAdapter.addData(_n);
                //数据全部加载完毕
                mDesignLoaderMoreAdapter.loadMoreEnd();
            }
            if (_n.size() == offset) {
                mDesignLoaderMoreAdapter.addData(_n);
                //成功获取更多数据
                mDesignLoaderMoreAdapter.loadMoreComplete();
            }
            mSwipeRefresh.setEnabled(true);
        }
    }

    /**
     * Back closes the screen; search switches back to the filter form.
     */
    @OnClick({R.id.llBack, R.id.llSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                logBack();
                break;
            case R.id.llSearch:
                logSearch();
                break;
        }
    }

    /**
     * Pulling down turns load-more off and reloads from page 1.
     */
    @Override
    public void onRefresh() {
        mDesignLoaderMoreAdapter.setEnableLoadMore(false);
        searchData(1);
    }

    /**
     * Pull refresh is off while a later page loads, and loadDataSuccess turns it back on. An
     * exception is only logged, and pageIndex stays raised.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setEnabled(false);
        }
        pageIndex++;
        try {
            searchData(pageIndex);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Nothing is done with log info passed to this screen.
     */
    @Override
    public void SendLogInfo(CircularArray<LoggingInfo> loggingInfo) {

    }
}
