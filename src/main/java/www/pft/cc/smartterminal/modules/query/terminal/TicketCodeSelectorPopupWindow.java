/*
 * Shows a full-screen bottom popup listing ticket codes that the caller passes in, paged six at a
 * time from that list with no network request. The title shows how many items there are in total.
 * Tapping a row opens a SubTerminalPopupWindow for that item's idx and pushes it onto the shared
 * PopupWindowUtils stack. When that child popup is closed, it clicks this popup's close button, so
 * both popups leave the screen together. Showing dims the activity window, and dismissing restores
 * it.
 */
package www.pft.cc.smartterminal.modules.query.terminal;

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
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderTicketCodeListSelectorBinding;
import www.pft.cc.smartterminal.model.TicketCodeAndIdCard;
import www.pft.cc.smartterminal.modules.query.terminal.adapter.TicketCodeSelectorAdapter;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * 验证选择器
 */
public class TicketCodeSelectorPopupWindow extends DataBindingPopupWindow<OrderTicketCodeListSelectorBinding> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;    //标题
    @BindView(R.id.srlItemList)
    SwipeRefreshLayout srlItemList;  //下拉刷新
    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;   //条目
    @BindView(R.id.ivClose)
    ImageView ivClose;   //关闭

    /**
     * Holds only the rows of the page being loaded and is rebuilt on every loadData call.
     */
    private List<TicketCodeAndIdCard> ticketInfoList;   //分页显示的数据
    /**
     * Counts from 1; onRefresh resets it and onLoadMoreRequested increments it before loading.
     */
    int page = 1;   //当前页数
    int pageSize = 6;  //每页展示的条数
    Activity context;
    String type;
    String orderNum, terminal;
    /**
     * The caller's list, kept by reference; it must not be null, because initData reads its size
     * and loadData indexes into it.
     */
    List<TicketCodeAndIdCard> mData;
    TicketCodeSelectorAdapter adapter;

    SubTerminalPopupWindow subTerminalPopupWindow;
    ClickEvent clickEvent;
    View parentView;

    @Override
    protected int getLayout() {
        return R.layout.order_ticket_code_list_selector;
    }

    @Override
    protected void initView() {
        View mRootViewContainer = getContentView();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses and pops the shared popup stack, and the dismiss listener then undims
                // the window.
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
            }
        });
        srlItemList.setOnRefreshListener(this);
        // Swipe-to-refresh stays off until the first page has been loaded.
        srlItemList.setEnabled(false);
        rvItemList.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        rvItemList.setLayoutManager(new GridLayoutManager(context, 1));
        // The adapter starts on the full caller list; loadData replaces it with the first page.
        adapter = new TicketCodeSelectorAdapter(R.layout.order_ticket_code_list, mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TicketCodeAndIdCard item = (TicketCodeAndIdCard) adapter.getData().get(position);
                if (item == null) {
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                    return;
                }
                // The child's back re-dims the window after its own dismiss undimmed it. Its close
                // clicks ivClose, so this popup is dismissed and popped as well.
                subTerminalPopupWindow = new SubTerminalPopupWindow(context, parentView, orderNum, item.getIdx(), new SubTerminalPopupWindow.ClickEvent() {
                    @Override
                    public void back() {
                        if (context == null || context.isFinishing()) {
                            return;
                        }
                        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                        lp.alpha = 0.3f;
                        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        context.getWindow().setAttributes(lp);
                    }

                    @Override
                    public void close() {
                        if (ivClose != null) {
                            ivClose.performClick();
                        }
                    }
                });
                // A failure while pushing or showing the child is logged instead of escaping the
                // click handler.
                try {
                    PopupWindowUtils.getInstance().push(subTerminalPopupWindow);
                    subTerminalPopupWindow.showPopup();
                } catch (Exception e) {
                    L.e(e);
                }

            }
        });
        rvItemList.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The title counts the whole list, not just the first page.
        showTotal(mData.size());
        getData();
    }

    /**
     * Builds the title from the title string, "(", the total, the unit string and ")"; with 8
     * items, the count shows as 8 followed by the unit inside the brackets. Nothing is set while
     * binding is null.
     */
    private void showTotal(int total) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(App.getInstance().getString(R.string.order_ticket_code_title));
        stringBuffer.append("(").append(total).append(App.getInstance().getString(R.string.zhang)).append(")");
        if (binding != null) {
            binding.setTitle(stringBuffer.toString());
        }
    }


    @Override
    protected void initWindow() {
        super.initWindow();
        // Every dismissal restores full opacity and drops the dim flag, unless the activity is
        // gone or finishing.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (context == null || context.isFinishing()) {
                    return;
                }
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Every field is set before init() runs.
     */
    public TicketCodeSelectorPopupWindow(Activity context, View parentView, String orderNum, String terminal, List<TicketCodeAndIdCard> mData, String type, ClickEvent clickEvent) {
        super(context);
        this.context = context;
        this.orderNum = orderNum;
        this.terminal = terminal;
        this.mData = mData;
        this.parentView = parentView;
        this.type = type;
        this.clickEvent = clickEvent;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }


    /**
     * Anchored at the bottom of parentView; the window is dimmed to alpha 0.3 until dismissal.
     */
    public void showPopup() {
        setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void getData() {
        // Runs loadData on the UI thread because it changes the adapter and views.
        activity.runOnUiThread(() -> loadData());
    }

    @Override
    public void onRefresh() {
        // A refresh only pages the same list again from page 1.
        adapter.setEnableLoadMore(false);
        page = 1;
        getData();

    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe is disabled while a later page is appended.
        srlItemList.setEnabled(false);
        page++;
        getData();
    }

    //加载数据
    private void loadData() {
        //刷新那些数据需要装载
        if (page == 1) {
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd();
            srlItemList.setEnabled(true);
        }
        ticketInfoList = new ArrayList<>();
        // One page covers [(page-1)*6, page*6). With 8 items and page 2, indices 6 and 7 are
        // added, and 8 to 11 mark the end and disable load-more and swipe.
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (mData.size() > i) {
                ticketInfoList.add(mData.get(i));
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                srlItemList.setEnabled(false);
            }
        }
        //加载更多条目
        if (page == 1) {
            // The first page replaces the data, registers the load-more listener, stops the
            // refresh spinner, and turns load-more and swipe back on.
            adapter.setNewData(ticketInfoList);
            adapter.setOnLoadMoreListener(TicketCodeSelectorPopupWindow.this, rvItemList);
            rvItemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            srlItemList.setRefreshing(false);
            if (mData.size() < page * pageSize) {
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            } else {
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            }
        } else {
            // Later pages are appended, and integer division decides the end. For example, with 13
            // items, 13/6 = 2 ends loading on page 3.
            adapter.addData(ticketInfoList);
            adapter.loadMoreComplete();
            rvItemList.setEnabled(true);
            if (mData.size() / pageSize < page) {
                adapter.loadMoreEnd();
                rvItemList.setEnabled(false);
            }
        }
    }

    public interface ClickEvent {
        void verify(String selectTicketInfo);
    }
}
