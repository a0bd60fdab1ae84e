/*
 * Shows a full-screen popup at the bottom of the screen listing the sub-terminal entry records for
 * one order and idx, loaded from the "FaceOrderShow_getTerminalEnterData" request. The server is
 * queried once, from initData: queryData posts the login token, account, order number, idx and
 * client id, and parseData keeps the returned list in totalTicketInfo. loadData then slices that
 * cached list into the adapter six rows at a time, driven by pull-to-refresh and load-more,
 * neither of which sends a new request. Tapping a row pushes a SubTerminalDetailsPopupWindow onto
 * the shared PopupWindowUtils stack. Close, back and dismiss pop that stack, dim or undim the
 * activity window, and forward to the caller's ClickEvent.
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
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderSubTerminalListSelectorBinding;
import www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.modules.query.terminal.adapter.SubTerminalAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * 准入终端(二级终端)
 */
public class SubTerminalPopupWindow extends DataBindingPopupWindow<OrderSubTerminalListSelectorBinding> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * initView uses these views as soon as it runs, so they must already be bound; only ivClose is
     * looked up again there by id.
     */
    @BindView(R.id.srlItemList)
    SwipeRefreshLayout srlItemList;  //下拉刷新
    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;   //条目
    @BindView(R.id.ivClose)
    ImageView ivClose;   //关闭
    @BindView(R.id.ivBack)
    ImageView ivBack;     //返回

    /**
     * Holds only the rows of the page being loaded and is rebuilt on every loadData call.
     */
    private List<OrderSubTerminalInfo> ticketInfoList;   //分页显示的数据
    /**
     * Counts from 1; onRefresh resets it to 1 and onLoadMoreRequested increments it before
     * loadData reads it.
     */
    int page = 1;   //当前页数
    int pageSize = 6;  //每页展示的条数
    SubTerminalPopupWindow instance = this;
    Activity context;
    String orderNum;
    /**
     * Starts as an empty list so the adapter has something to wrap before any response; parseData
     * replaces the reference with the server's list.
     */
    List<OrderSubTerminalInfo> totalTicketInfo;
    SubTerminalAdapter adapter;
    ClickEvent clickEvent;
    View parentView;
    /**
     * Sent with the request and handed on to the details popup opened from a row.
     */
    String idx;

    @Override
    protected int getLayout() {
        return R.layout.order_sub_terminal_list_selector;
    }

    @Override
    protected void initView() {
        // ivClose is fetched again from the content view rather than relying only on the bound
        // field.
        ivClose = getContentView().findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller is told first so it can close its own popup, and removeFirst keeps
                // the shared popup stack in step with what is on screen.
                if (clickEvent != null) {
                    clickEvent.close();
                }
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
            }
        });
        // dismiss runs before back() because the dismiss listener sets the window alpha back to 1;
        // the caller's back() can then dim it again for the popup underneath.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
                if (clickEvent != null) {
                    clickEvent.back();
                }
            }
        });
        rvItemList.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        rvItemList.setLayoutManager(new GridLayoutManager(context, 1));
        // The adapter wraps the still-empty list; loadData later swaps in real rows with
        // setNewData.
        adapter = new SubTerminalAdapter(R.layout.order_sub_terminal_list, totalTicketInfo);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null row shows a toast and opens nothing.
                OrderSubTerminalInfo item = (OrderSubTerminalInfo) adapter.getData().get(position);
                if (item == null) {
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                    return;
                }

                // The details popup's back re-dims the window, which its own dismiss has just
                // undimmed. Its close also closes this list and passes the close on to this
                // popup's caller.
                SubTerminalDetailsPopupWindow popupWindow = new SubTerminalDetailsPopupWindow(context, parentView, item, orderNum, idx, new SubTerminalDetailsPopupWindow.ClickEvent() {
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
                        if (clickEvent != null) {
                            clickEvent.close();
                        }
                        dismiss();
                        PopupWindowUtils.getInstance().removeFirst();
                    }
                });
                // Pushed before it is shown, so each later removeFirst matches a popup that was
                // actually displayed.
                PopupWindowUtils.getInstance().push(popupWindow);
                popupWindow.showPopup();
            }
        });
        rvItemList.setAdapter(adapter);
        // Load-more stays off until the first loadData turns it on.
        adapter.setEnableLoadMore(false);
        srlItemList.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {
        binding.setTitle(App.getInstance().getString(R.string.admission_record_details));
        // The back arrow appears only when a caller gave a ClickEvent, because back only forwards
        // to that callback.
        if (clickEvent != null) {
            ivBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Starts from the first page and sends the only network request this popup makes.
        page = 1;
        queryData();
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Every dismissal restores full opacity and drops the dim flag; if the activity is gone or
        // finishing, its window is not touched.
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
     * Every field, including the empty totalTicketInfo, is set before init() runs.
     */
    public SubTerminalPopupWindow(Activity context, View parentView, String orderNum, String idx, ClickEvent clickEvent) {
        super(context);
        this.context = context;
        this.orderNum = orderNum;
        totalTicketInfo = new ArrayList<>();
        this.clickEvent = clickEvent;
        this.parentView = parentView;
        this.idx = idx;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }

    /**
     * Anchored at the bottom of parentView; the activity window is dimmed to alpha 0.3 until the
     * dismiss listener restores it.
     */
    public void showPopup() {
        setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Always hands the work to the UI thread, because parseData may run on the network callback's
     * thread and loadData touches views.
     */
    private void getData() {
        activity.runOnUiThread(() -> loadData());
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        page = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe-to-refresh is disabled so a refresh cannot run while a later page is being
        // appended.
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
        // The range for one page is [(page-1)*6, page*6). With page 2 and 8 items, indices 6 and 7
        // are added, and for 8 to 11 the loop marks the end and disables load-more and swipe.
        for (int i = (page - 1) * pageSize; i < page * pageSize; i++) {
            if (totalTicketInfo.size() > i) {
                ticketInfoList.add(totalTicketInfo.get(i));
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
                srlItemList.setEnabled(false);
            }
        }
        //加载更多条目
        if (page == 1) {
            // Page 1 replaces the whole list, registers this popup as the load-more listener,
            // stops the refresh spinner, and leaves load-more and swipe on whatever the list size.
            adapter.setNewData(ticketInfoList);
            adapter.setOnLoadMoreListener(SubTerminalPopupWindow.this, rvItemList);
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
            // Later pages are appended. Because integer division is used, with 13 items 13/6 = 2,
            // so page 2 still allows more and page 3 marks the end.
            adapter.addData(ticketInfoList);
            adapter.loadMoreComplete();
            rvItemList.setEnabled(true);
            if (totalTicketInfo.size() / pageSize < page) {
                adapter.loadMoreEnd();
                rvItemList.setEnabled(false);
            }
        }
    }


    private void queryData() {
        // The loading dialog is hidden by parseData on success or by onPostFailure.
        showLoadingDialog();
        JSONObject paramsObject = new JSONObject();
        // Token and account are sent only when a logged-in user with a login result exists.
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            paramsObject.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            paramsObject.put("account", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        }
        paramsObject.put("order_num", orderNum);
        paramsObject.put("idx", idx);
        paramsObject.put("clientId", Global.clientId);
        Utils.httpPost(activity, "FaceOrderShow_getTerminalEnterData",
                paramsObject.toJSONString(), new OnPostResultListener() {
                    @Override
                    public void onPostSuccess(String response) {
                        L.i("FaceOrderShow_getTerminalEnterData>" + response);
                        parseData(response);
                    }

                    @Override
                    public void onPostFailure(String errorMsg) {
                        // The dialog is hidden even if the activity is finishing; the error
                        // message is shown only while the activity is alive.
                        delayhideLoadingDialog();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        activity.runOnUiThread(() -> showMessage(errorMsg));
                    }
                });
    }

    final void parseData(final String response) {
        // The dialog is hidden before the activity check, so it is closed in every outcome.
        delayhideLoadingDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The TypeReference keeps the generic element type, so fastjson builds
        // OrderSubTerminalInfo objects instead of plain maps.
        CommBean<List<OrderSubTerminalInfo>> result = JSON.parseObject(response, new TypeReference<CommBean<List<OrderSubTerminalInfo>>>() {
        }.getType());
        // A non-200 code shows the server's message and leaves the current list unchanged; a null
        // result falls through to the empty case.
        if (result != null && 200 != result.getCode()) {
            activity.runOnUiThread(() -> Toast.makeText(activity, result.getMsg(), Toast.LENGTH_LONG).show());
            return;
        }
        // A non-empty list replaces the cache and is paged from the current page.
        if (result != null && result.getData() != null && result.getData() != null && result.getData().size() != 0) {
            totalTicketInfo = result.getData();
            getData();
        } else {
            // With an empty response, a later page ends load-more, while the first page shows a
            // "no data" toast.
            if (page > 1) {
                activity.runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    srlItemList.setEnabled(false);
                });
            } else {
                activity.runOnUiThread(() -> Toast.makeText(activity, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG).show());
            }
        }
    }


    @Override
    public void backDismiss() {
        super.backDismiss();
        if (clickEvent != null) {
            clickEvent.back();
        }
    }

    /**
     * close means the whole popup chain should close; back means returning to the caller's popup.
     */
    public interface ClickEvent {
        void close();

        void back();
    }
}
