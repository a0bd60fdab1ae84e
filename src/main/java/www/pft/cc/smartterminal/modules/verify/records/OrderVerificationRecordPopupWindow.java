/*
 * Shows a full-screen popup anchored at the bottom, listing TradeQuickSearch entries that the
 * caller already holds. It pages them locally, six at a time, into an
 * OrderVerificationRecordAdapter with pull-to-refresh and load-more. page and pageSize pick each
 * slice of totalTicketInfo in loadData, which getData always runs on the UI thread.
 * getOrderVerificationRecord sends one entry's order number through the injected presenter, and a
 * non-empty result opens a VerificationRecordPopupWindow on top of this one. While the popup is
 * shown, the host activity's window is dimmed to 0.3 alpha, and it is restored on dismiss.
 */
package www.pft.cc.smartterminal.modules.verify.records;

import android.app.Activity;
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderVerifyRecordListSelectorBinding;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.query.DTO.OrderVerificationRecordInfoDTO;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.query.records.VerificationRecordPopupWindow;
import www.pft.cc.smartterminal.modules.verify.records.adapter.OrderVerificationRecordAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.view.Dialog.DaggerBasePopup;

/**
 * Acts as its own presenter view, load-more listener and refresh listener, so the adapter and the
 * swipe layout call straight back into onLoadMoreRequested and onRefresh.
 */
public class OrderVerificationRecordPopupWindow extends DaggerBasePopup<OrderVerificationRecordPresenter, OrderVerifyRecordListSelectorBinding> implements OrderVerificationRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srlItemList)
    SwipeRefreshLayout srlItemList;
    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    OrderVerificationRecordAdapter adapter;
    VerificationRecordPopupWindow verificationRecordPopupWindow;
    /**
     * Page numbers start at 1. loadData copies indices (page - 1) * pageSize through page *
     * pageSize - 1, so page 2 takes indices 6 to 11.
     */
    int page = 1;
    int pageSize = 6;
    /**
     * Kept so the anonymous listeners and the getData lambda can reach this popup.
     */
    OrderVerificationRecordPopupWindow instance = this;
    Activity context;
    /**
     * The full list comes from the caller and is only sliced here, never fetched. It must not be
     * null, because loadData calls size() on it.
     */
    List<TradeQuickSearch> totalTicketInfo;
    private List<TradeQuickSearch> ticketInfoList;
    View parentView;
    String ticketCode;//当前显示的联合条形码码值

    /**
     * Fills the screen before init() runs, and keeps parentView as the anchor both for this popup
     * and for the record popup it may open.
     */
    public OrderVerificationRecordPopupWindow(Activity context, View parentView, List<TradeQuickSearch> totalTicketInfo, String ticketCode) {
        super(context);
        this.context = context;
        this.totalTicketInfo = totalTicketInfo;
        this.parentView = parentView;
        this.ticketCode = ticketCode;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        init();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        ivClose = getContentView().findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instance.dismiss();
                // The close and back buttons do the same thing: dismiss, then removeFirst on
                // PopupWindowUtils.
                PopupWindowUtils.getInstance().removeFirst();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instance.dismiss();
                PopupWindowUtils.getInstance().removeFirst();
            }
        });

        //下来刷新
        srlItemList.setOnRefreshListener(this);
        // Pull-to-refresh stays off until loadData turns it on for page 1.
        srlItemList.setEnabled(false);

        //纵向布局
        rvItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvItemList.setLayoutManager(new GridLayoutManager(context, 1));
        adapter = new OrderVerificationRecordAdapter(R.layout.order_verify_record_list, null, this, ticketCode);
        rvItemList.setAdapter(adapter);
        adapter.setEnableLoadMore(false); //先关闭加载更多
    }

    @Override
    protected void initEvent() {
        binding.setTitle(App.getInstance().getString(R.string.refund_order_info));
    }

    @Override
    protected void initData() {
        page = 1;
        getData();
    }

    //Popwindow的关闭监听
    @Override
    protected void initWindow() {
        super.initWindow();
        //监听弹窗状态，显示恢复透明度
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // If the activity is already gone or finishing at dismiss time, its window is left
                // alone.
                if (context == null || context.isFinishing()) return;
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
    }

    //显示弹窗并设置弹窗样式
    public void showPopup() {
        setAnimationStyle(R.style.animTranslate);
        // Anchored to the bottom of parentView's window with no offset, and the activity window is
        // dimmed after the popup is placed.
        this.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void getData() {
        // Posts loadData to the UI thread through the base class's activity, because loadData
        // changes the adapter and the swipe layout.
        activity.runOnUiThread(() -> instance.loadData());
    }

    @Override
    public void onRefresh() {
        // Load more is switched off while page 1 is rebuilt, and loadData's page-1 block switches
        // it back on.
        adapter.setEnableLoadMore(false);
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        srlItemList.setEnabled(false);
        page++;
        getData();

    }

    private void loadData() {
        // On page 1, load more and refresh are reset to on before slicing, so an end state from an
        // earlier pass does not carry over.
        if (page == 1) {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd();
            srlItemList.setEnabled(true);
        }

        ticketInfoList = new ArrayList<>();
        // Each index past the end of the list marks the list as finished. With 14 entries, page 1
        // copies 0 to 5 and page 2 copies 6 to 11. Page 3 copies 12 and 13, then indices 14 to 17
        // call loadMoreEnd and switch off load more and refresh.
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalTicketInfo.size() > i) {
                ticketInfoList.add(totalTicketInfo.get(i));
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                srlItemList.setEnabled(false);
            }
        }


        if (page == 1) {
            // Page 1 replaces the adapter data, registers this popup as the load-more listener on
            // rvItemList, stops the refresh spinner, and then turns on load more and refresh in
            // either branch.
            adapter.setNewData(ticketInfoList);
            adapter.setOnLoadMoreListener(this, rvItemList);
            rvItemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            srlItemList.setRefreshing(false);
            if (totalTicketInfo.size() < page * pageSize) {
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            } else {
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            }
        } else {
            adapter.addData(ticketInfoList);
            adapter.loadMoreComplete();
            rvItemList.setEnabled(true);
            // Integer division decides the end. With 14 entries, 14 / 6 = 2, so page 2 keeps
            // loading and page 3 calls loadMoreEnd. With 12 entries, page 2 also keeps loading,
            // and the empty page 3 ends it.
            if (totalTicketInfo.size() / pageSize < page) {
                adapter.loadMoreEnd();
                rvItemList.setEnabled(false);
            }
        }
    }

    @Override
    public void backDismiss() {
        super.backDismiss();
    }

    /**
     * 验票记录查询接口
     */
    public void getOrderVerificationRecord(TradeQuickSearch ticketInfo) {
        // The loading dialog shown here is hidden in getOrderVerificationRecordSuccess.
        showLoadingDialog();
        // The request carries the logged-in account, the user token, the entry's order number and
        // this device's client id.
        OrderVerificationRecordInfoDTO orderVerificationRecordInfoDTO = new OrderVerificationRecordInfoDTO();
        orderVerificationRecordInfoDTO.setAccount(getAccount());
        orderVerificationRecordInfoDTO.setToken(Utils.getUserToken());
        orderVerificationRecordInfoDTO.setOrdernum(ticketInfo.getOrdernum());
        orderVerificationRecordInfoDTO.setDeviceId(Global.clientId);
        mPresenter.getOrderVerificationRecord(orderVerificationRecordInfoDTO);
    }

    /**
     * 验票记录查询接口回调
     */
    @Override
    public void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> orderVerificationRecordInfoList) {
        hideLoadingDialog();
        // A null or empty result only shows a toast, and no record popup opens.
        if (orderVerificationRecordInfoList == null || orderVerificationRecordInfoList.isEmpty()) {
            showToast(App.getInstance().getString(R.string.order_no_verification_record));
            return;
        }
        try {
            /* 显示订单对应的验票记录 */
            verificationRecordPopupWindow = new VerificationRecordPopupWindow(context, parentView, orderVerificationRecordInfoList);
            // The record popup is pushed onto PopupWindowUtils before it is shown, and it uses the
            // same parentView as its anchor.
            PopupWindowUtils.getInstance().push(verificationRecordPopupWindow);
            verificationRecordPopupWindow.showPopup();
        } catch (Exception e) {
            // Any exception while creating or showing the record popup is logged and not rethrown,
            // which leaves this popup open.
            L.e(e);
        }
    }

    @Override
    protected int getLayout() {
        // Must match OrderVerifyRecordListSelectorBinding, the binding type this popup declares.
        return R.layout.order_verify_record_list_selector;
    }
}
