/*
 * Shows the order list held in the static quickSearches field as a full screen, with paging over
 * that in-memory list and a face upload popup for entries whose face feature is open.
 * quickSearches is read when initView builds the adapter, so it has to be assigned before the
 * activity starts. Because it is static, it stays set across instances until it is reassigned. The
 * first screen shows the whole list; slicing by pageSize begins only after a pull-to-refresh sends
 * loadData back to page one.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderFaceDetailsActivityBinding;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.sale.face.adapter.OrderDetailsAdapter;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 订单详情，人脸
 */
public class OrderFaceDetailsActivity extends BaseFragmentActivity<OrderFaceDetailsPresenter, OrderFaceDetailsActivityBinding> implements OrderFaceDetailsContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public static List<TradeQuickSearch> quickSearches;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.srlItemList)
    SwipeRefreshLayout srlItemList;
    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;
    int page = 1;
    int pageSize = 20;
    OrderDetailsAdapter adapter;
    FaceUploadPopupWindow faceSelectorPopupWindow;

    @OnClick(R.id.llBack)
    public void verBack(View v) {
        finish();
    }

    /**
     * initEvent：初始化事件
     */
    @Override
    protected void initEventAndData() {
        // If checkLogin fails, the method returns early and leaves the title, list and listeners
        // unset.
        if (!checkLogin()) return;
        binding.setTitle(getString(R.string.sale_order_face_info));
        // The search bar is hidden but still serves as the anchor view passed to
        // FaceUploadPopupWindow.
        llSearch.setVisibility(View.GONE);
        initView();
    }

    /**
     * initInject：初始化注解
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void initView() {
        rvItemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvItemList.setLayoutManager(new GridLayoutManager(this, 1));
        // Unlike loadData, this shows the whole static list at once. Load-more stays off until a
        // refresh starts paging.
        adapter = new OrderDetailsAdapter(R.layout.order_details_list, quickSearches);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TradeQuickSearch model = (TradeQuickSearch) adapter.getData().get(position);
                if (model == null) {
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                    return;
                }
                if (!model.isFaceOpen()) {
                    return;
                }
                // The popup is pushed onto PopupWindowUtils before it is shown. An exception from
                // either step is caught, so a failed popup does not end the activity.
                faceSelectorPopupWindow = new FaceUploadPopupWindow(OrderFaceDetailsActivity.this, llSearch, model.getOrdernum(), model.getTerminal(), model.isShareTerminal(), "0", null, true, "");
                try {
                    PopupWindowUtils.getInstance().push(faceSelectorPopupWindow);
                    faceSelectorPopupWindow.showPopup();
                } catch (Exception ex) {
                    L.e(ex);
                }
            }
        });
        rvItemList.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        srlItemList.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        // Starting again from page one lets the page-one branch replace the list and decide again
        // whether load-more is needed.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is blocked while the next page is appended, so page cannot be reset in the
        // middle of a load; the append branch re-enables it.
        srlItemList.setEnabled(false);
        page = page + 1;
        loadData();
    }

    private void loadData() {
        if (isFinishing()) {
            return;
        }
        showLoadingDialog();
        if (null != quickSearches && !quickSearches.isEmpty()) {
            int total = quickSearches.size();
            // Same slicing as the popup: with 30 entries, page 1 takes positions 0 to 19 and page
            // 2 takes 20 to 29, with the end clamped to the size.
            int from = Math.min((page - 1) * pageSize, total);
            List<TradeQuickSearch> pageData = new ArrayList<>(quickSearches.subList(from, Math.min(page * pageSize, total)));
            // The data is local, so the dialog is hidden at once. The empty case instead calls
            // hideLoadingDialog(800) and shows the no-data toast.
            hideLoadingDialog();
            loadData(pageData, total);
        } else {
            hideLoadingDialog(800);
            showToastLong(App.getInstance().getString(R.string.no_data));
        }
    }

    private void loadData(List<TradeQuickSearch> data, int total) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Load-more and refresh end up enabled only while total exceeds page * pageSize.
                // Page one replaces the data, and later pages append and close the pending
                // load-more.
                if (page == 1) {
                    adapter.setNewData(data);
                    adapter.setOnLoadMoreListener(OrderFaceDetailsActivity.this::onLoadMoreRequested, rvItemList);
                    rvItemList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    srlItemList.setRefreshing(false);
                    if (total <= page * pageSize) {
                        adapter.setEnableLoadMore(false);
                        srlItemList.setEnabled(false);
                    } else {
                        adapter.setEnableLoadMore(true);
                        srlItemList.setEnabled(true);
                    }
                } else {
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                    srlItemList.setEnabled(true);
                    //判断是否完全加载
                    if (total <= page * pageSize) {
                        adapter.setEnableLoadMore(false);
                        srlItemList.setEnabled(false);
                        adapter.loadMoreEnd();
                    } else {
                        if (total / pageSize < page) {
                            adapter.loadMoreEnd();
                            srlItemList.setEnabled(false);
                        }
                    }
                }
            }
        });
    }

    public void showToastLong(String message) {
        if (isFinishing()) {
            return;
        }
        // Null or empty messages are dropped before they reach ToastUtils.
        if (StringUtils.isNullOrEmpty(message)) return;
        ToastUtils.showLong(message);
    }

    @Override
    protected int getLayout() {
        return R.layout.order_face_details_activity;
    }
}
