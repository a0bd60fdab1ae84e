/*
 * Shows a full-screen popup that lists the TradeQuickSearch entries handed to the constructor, one
 * page of pageSize at a time, and opens a face upload dialog for any entry whose face feature is
 * open. The constructor stores the list, the anchor view and the ClickEvent callback before
 * calling init(). initView builds the adapter and listeners, and initData then loads page one, so
 * the adapter has to exist before loadData runs. Pull-to-refresh and load-more only slice the same
 * in-memory list; nothing is fetched. showPopup dims the host window, and the dismiss listener set
 * in initWindow undoes that.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.OrderDetailsListSelectorBinding;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.sale.face.adapter.OrderDetailsAdapter;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * 订单详情，人脸
 */
public class OrderDetailsPopupWindow extends DataBindingPopupWindow<OrderDetailsListSelectorBinding> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srlItemList)
    SwipeRefreshLayout srlItemList;
    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;
    /**
     * Current page, counted from 1. Page n covers list positions (n-1)*pageSize up to n*pageSize,
     * so with pageSize 20, page 2 covers positions 20 to 39.
     */
    int page = 1;
    int pageSize = 20;
    OrderDetailsAdapter adapter;
    Activity context;
    View parentView;
    /**
     * Source list from the caller. Paging copies slices out of it, and its size is the total that
     * decides when load-more stops.
     */
    List<TradeQuickSearch> mData;
    FaceUploadPopupWindow faceSelectorPopupWindow;
    /**
     * Optional owner callback. Every close and back path checks it for null before calling it.
     */
    ClickEvent clickEvent;
    FaceUploadPopupDialog faceUploadPopupDialog;

    @Override
    protected void initEvent() {

    }

    /**
     * Lets the owner react when the user leaves the popup: close() after the close icon, back()
     * after the back icon or a back dismissal.
     */
    public interface ClickEvent {
        void close();

        void back();
    }

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    public OrderDetailsPopupWindow(Activity context, View parentView, List<TradeQuickSearch> data, ClickEvent clickEvent) {
        super(context);
        this.context = context;
        mData = data;
        this.parentView = parentView;
        this.clickEvent = clickEvent;
        setContentView(contentView);
        // Both dimensions are MATCH_PARENT, so the popup fills the window it is shown in.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.order_details_list_selector;
    }

    @Override
    protected void initView() {
        View view = getContentView();
        ivClose = (ImageView) view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismisses first, then calls PopupWindowUtils.removeFirst(), then tells the
                // owner. The back icon below follows the same order but calls back().
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
                if (null != clickEvent) {
                    clickEvent.close();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivBack = (ImageView) view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
                if (null != clickEvent) {
                    clickEvent.back();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rvItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvItemList.setLayoutManager(new GridLayoutManager(context, 1));
        // The adapter starts out holding the whole list; the first loadData pass replaces it with
        // page one only.
        adapter = new OrderDetailsAdapter(R.layout.order_details_list, mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, that is the pages loaded so far,
                // not mData.
                TradeQuickSearch model = (TradeQuickSearch) adapter.getData().get(position);
                if (model == null) {
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                    return;
                }
                // Entries whose face feature is off are ignored without feedback. Open ones get
                // the upload dialog with their order number, terminal and shared-terminal flag.
                if (!model.isFaceOpen()) {
                    return;
                }
                faceUploadPopupDialog = new FaceUploadPopupDialog(context, parentView, model.getOrdernum(), model.getTerminal(), model.isShareTerminal(), "0", null, true, "");
                faceUploadPopupDialog.show();
            }
        });
        rvItemList.setAdapter(adapter);
        // Load-more stays off until loadData finds more entries than one page holds.
        adapter.setEnableLoadMore(false);
        srlItemList.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        binding.setTitle(App.getInstance().getString(R.string.sale_order_face_info));
        // Needs the adapter and the refresh listener that initView creates.
        loadData();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // If the host activity is gone or finishing, its window is left untouched.
                if (context == null || context.isFinishing()) {
                    return;
                }
                // 重新设置黑色背景
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                context.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void backDismiss() {
        super.backDismiss();
        // A back dismissal reports back() to the owner, just as the back icon does.
        if (null != clickEvent) {
            clickEvent.back();
        }
    }

    /**
     * 显示Popup
     */
    public void showPopup() {
        // Elevation exists only from Lollipop on, so older devices show the popup without a
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(10.0f);
        }
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // 设置黑色背景
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Fades the activity to 0.3 alpha behind the popup. The dismiss listener from initWindow
        // restores 1.0 and clears the dim flag.
        lp.alpha = 0.3f;
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);

    }

    @Override
    public void onRefresh() {
        // Load-more is switched off and page reset to 1, so the page-one branch of loadData(data,
        // total) replaces the list and decides again whether more pages exist.
        adapter.setEnableLoadMore(false);
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is disabled while the next page is appended, so a refresh cannot reset page in
        // the middle of an append. The append branch turns it back on.
        srlItemList.setEnabled(false);
        page = page + 1;
        loadData();
    }

    private void loadData() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showLoadingDialog();
        // The list is passed in one page of pageSize entries at a time, and its size is used as
        // the total. A null or empty list hides the loading dialog and toasts no data instead.
        if (null != mData && !mData.isEmpty()) {
            int total = mData.size();
            // from is clamped to total, so a page past the end yields an empty slice instead of an
            // exception. With 45 entries, page 3 gives from 40 and end min(60, 45) = 45, which is
            // 5 entries.
            int from = Math.min((page - 1) * pageSize, total);
            // The slice is copied out of the subList view. The adapter's later addData calls then
            // grow this copy instead of writing through to mData, which would shift the offsets of
            // the next page.
            List<TradeQuickSearch> pageData = new ArrayList<>(mData.subList(from, Math.min(page * pageSize, total)));
            delayhideLoadingDialog();
            activity.runOnUiThread(() -> loadData(pageData, total));
        } else {
            delayhideLoadingDialog();
            activity.runOnUiThread(() -> Toast.makeText(activity, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG).show());
        }
    }

    private void updateRecyclerView(List<TradeQuickSearch> data) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Replaces the adapter's data wholesale and reattaches the adapter, all on the UI
            // thread.
            adapter.setNewData(data);
            rvItemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        });
    }

    private void loadData(List<TradeQuickSearch> data, int total) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page one replaces the data and registers the load-more listener. With 45
                // entries, 45 > 20 enables load-more and refresh; with exactly 20 entries, 20 <=
                // 20 turns both off.
                if (page == 1) {
                    adapter.setNewData(data);
                    adapter.setOnLoadMoreListener(OrderDetailsPopupWindow.this::onLoadMoreRequested, rvItemList);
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
                    // Later pages append and close the pending load-more. With 45 entries, page 2
                    // ends at 40 < 45, so more remains; page 3 ends at 60 >= 45, so loadMoreEnd
                    // marks the end of the list.
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                    srlItemList.setEnabled(true);
                    //判断是否完全加载
                    if (total <= page * pageSize) {
                        adapter.setEnableLoadMore(false);
                        srlItemList.setEnabled(false);
                        adapter.loadMoreEnd();
                    } else {
                        // Integer division counts whole pages: a total of 45 gives 2, so this only
                        // ends loading once page is above 2.
                        if (total / pageSize < page) {
                            adapter.loadMoreEnd();
                            srlItemList.setEnabled(false);
                        }
                    }
                }
            }
        });
    }
}
