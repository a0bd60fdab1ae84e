/*
 * Full-screen bottom popup that pages through a verification-record list already held in memory,
 * six entries at a time. Construction stores the activity, anchor view and full list, then calls
 * the base class's init; initData loads page 1. Paging is local: page and pageSize pick a slice of
 * totalTicketInfo, loadData replaces or appends the adapter's data, and the load-more and
 * pull-to-refresh switches are flipped as the list runs out. showPopup dims the activity window
 * and the dismiss listener restores it.
 */
package www.pft.cc.smartterminal.modules.query.records;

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
import www.pft.cc.smartterminal.databinding.OrderVerificationRecordListSelectorBinding;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.modules.query.records.adapter.VerificationRecordAdapter;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * 核验记录列表选择器
 */

public class VerificationRecordPopupWindow extends DataBindingPopupWindow<OrderVerificationRecordListSelectorBinding> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife fields filled by the companion ViewBinding class; ivClose is also looked up
     * again directly in initView.
     */
    @BindView(R.id.srlItemList) SwipeRefreshLayout srlItemList;
    @BindView(R.id.rvItemList) RecyclerView rvItemList;
    @BindView(R.id.ivClose) ImageView ivClose;
    @BindView(R.id.ivBack) ImageView ivBack;
    /**
     * Holds only the slice built by the latest loadData call, not the whole list.
     */
    private List<OrderVerificationRecordInfo> ticketInfoList;
    /**
     * 1-based page number; page n covers indices (n-1)*6 up to n*6-1 of totalTicketInfo.
     */
    int page = 1;
    int pageSize = 6;
    VerificationRecordAdapter adapter;
    VerificationRecordPopupWindow instance = this;
    Activity context;
    List<OrderVerificationRecordInfo> totalTicketInfo;
    View parentView;

    public VerificationRecordPopupWindow(Activity context, View parent, List<OrderVerificationRecordInfo> totalTicketInfo) {
        super(context);
        this.context = context;
        this.totalTicketInfo = totalTicketInfo;
        //设置contentView
        this.parentView = parent;
        setContentView(contentView);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }

    @Override
    protected void initView() {
        ivClose = getContentView().findViewById(R.id.ivClose);
        // Close and back both dismiss the popup and then remove the first entry kept by
        // PopupWindowUtils, so the two buttons act the same.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
            }
        });

        srlItemList.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled; loadData turns it on after page 1 is shown.
        srlItemList.setEnabled(false);//禁止刷新

        rvItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvItemList.setLayoutManager(new GridLayoutManager(context, 1));
        adapter = new VerificationRecordAdapter(R.layout.order_verification_record_list, null);

        rvItemList.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        binding.setTitle(App.getInstance().getString(R.string.order_verification_record_title));
    }

    @Override
    protected void initData() {
        page = 1;
        getData();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Dismissing restores full window alpha and clears the dim flag that showPopup set, unless
        // the activity is null or finishing.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(context == null || context.isFinishing()){
                    return;
                }
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });

    }


    public void showPopup(){
        //设置显示动画
        setAnimationStyle(R.style.animTranslate);
        //设置位置显示
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        //添加透明背景
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Alpha 0.3 plus FLAG_DIM_BEHIND darken the activity behind the popup until the dismiss
        // listener undoes it.
        lp.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void getData() {
        // Loading runs on the activity's UI thread, through the base class's activity field,
        // because loadData touches the adapter and views.
        instance.activity.runOnUiThread(() -> loadData());
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        srlItemList.setEnabled(false);
        // Refresh is switched off while a further page is added, so the two gestures don't run at
        // once.
        page++;
        getData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if(page == 1) {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd();
            srlItemList.setEnabled(true);
        }
        ticketInfoList = new ArrayList<>();
        // Walks the page's index window, copying entries that exist; e.g. with 8 records, page 2
        // copies indices 6 and 7, and each index past the end (8 to 11) turns load-more and
        // refresh off and marks the list ended.
        for(int i = (page - 1) * pageSize; i < (page) * pageSize; i++) {
            if(totalTicketInfo.size() > i) {
                ticketInfoList.add(totalTicketInfo.get(i));
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                srlItemList.setEnabled(false);
            }
        }
        // Page 1 replaces the adapter data, sets this as the load-more listener and stops the
        // refresh spinner; whatever the list size, it ends with load-more and refresh enabled.
        if(page == 1) {
            adapter.setNewData(ticketInfoList); //设置数据适配器
            adapter.setOnLoadMoreListener(this, rvItemList);
            rvItemList.setAdapter(adapter);//适配适配器到RecyclerView
            adapter.notifyDataSetChanged();
            srlItemList.setRefreshing(false);

            if(totalTicketInfo.size() < (page) * pageSize) {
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
            // Integer division decides the end: with 13 records, 13/6 is 2, so page 2 keeps
            // loading open and page 3 calls loadMoreEnd.
            if(totalTicketInfo.size() / pageSize < page) {
                adapter.loadMoreEnd();
                rvItemList.setEnabled(false);
            }
        }
    }

    @Override
    public void backDismiss() {
        super.backDismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.order_verification_record_list_selector;
    }
}
