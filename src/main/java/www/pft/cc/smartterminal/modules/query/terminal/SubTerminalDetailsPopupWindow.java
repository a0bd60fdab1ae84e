/*
 * Shows a full-screen popup that lists, page by page, the detail records for one sub-terminal of
 * an order, fetched from the FaceOrderShow_getEnterDataList endpoint. The shared field page drives
 * every request: pull-to-refresh resets it to 1, load-more increments it, and restoreAfterFailure
 * steps it back when a later page fails. Each response goes through parseData, which hands a
 * non-empty list to loadData(list, total) on the UI thread to replace or append rows and switch
 * load-more and swipe refresh on or off. showPopup dims the host window and the dismiss listener
 * undoes that. The close and back icons dismiss the popup and report to the opener through
 * ClickEvent; tapping a row opens a face comparison detail dialog.
 */
package www.pft.cc.smartterminal.modules.query.terminal;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderSubTerminalDetailsListSelectorBinding;
import www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsDataInfo;
import www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo;
import www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.modules.query.terminal.adapter.SubTerminalDetailsAdapter;
import www.pft.cc.smartterminal.modules.query.terminal.dialog.OrderFaceComparisonDetailDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Acts as its own load-more and refresh listener, so both gestures feed the same page counter and
 * loadData request.
 */
public class SubTerminalDetailsPopupWindow extends DataBindingPopupWindow<OrderSubTerminalDetailsListSelectorBinding> implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srlItemList)
    SwipeRefreshLayout srlItemList;

    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;

    SubTerminalDetailsAdapter adapter;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * One-based page number sent as "page"; pageSize is sent as "size" and is also the divisor
     * used to decide whether a further page exists.
     */
    int page = 1;
    int pageSize = 20;
    Activity context;

    OrderSubTerminalInfo orderSubTerminalInfo;
    String orderNum;
    String idx;

    /**
     * Starts empty and is handed to the adapter at creation; setNewData later swaps in each first
     * page returned by the server.
     */
    List<OrderSubTerminalDetailsInfo> mData;
    View parentView;
    ClickEvent clickEvent;

    /**
     * Callbacks to whoever opened the popup: close after the close icon is pressed (directly or
     * from the nested dialog), back after the back icon or a back-key dismissal.
     */
    public interface ClickEvent {
        void close();

        void back();
    }

    /**
     * All fields are assigned before init() runs, so any setup it triggers sees the order number,
     * idx, terminal info and the empty data list.
     */
    public SubTerminalDetailsPopupWindow(Activity context, View parentView, OrderSubTerminalInfo orderSubTerminalInfo, String orderNum, String idx, ClickEvent clickEvent) {
        super(context);
        this.context = context;
        this.orderSubTerminalInfo = orderSubTerminalInfo;
        this.orderNum = orderNum;
        this.idx = idx;
        this.mData = new ArrayList<>();
        this.parentView = parentView;
        this.clickEvent = clickEvent;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }

    @Override
    protected void initView() {
        View contentView = getContentView();

        ivClose = (ImageView) contentView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // Runs after dismiss() and before the listener, so the opener is notified only
                // once the popup has been dismissed and removed from the shared PopupWindowUtils
                // instance.
                PopupWindowUtils.getInstance().removeFirst();
                if (clickEvent != null) {
                    clickEvent.close();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivBack = (ImageView) contentView.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // Same sequence as the close icon, except that the opener receives back() instead
                // of close().
                PopupWindowUtils.getInstance().removeFirst();
                if (clickEvent != null) {
                    clickEvent.back();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The one-span GridLayoutManager set on the next line replaces this one; it also lays rows
        // out in a single vertical column.
        rvItemList.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        rvItemList.setLayoutManager(new GridLayoutManager(context, 1));
        adapter = new SubTerminalDetailsAdapter(R.layout.order_sub_terminal_details_list, mData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null entry at the tapped position shows a data_empty toast instead of opening
                // the dialog.
                OrderSubTerminalDetailsInfo item = (OrderSubTerminalDetailsInfo) adapter.getData().get(position);
                if (item == null) {
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                    return;
                }
                // The dialog's close presses this popup's close icon, so closing the dialog also
                // dismisses the list and fires clickEvent.close(); its back does nothing and
                // leaves the list open.
                OrderFaceComparisonDetailDialog orderFaceComparisonDetailDialog = new OrderFaceComparisonDetailDialog(context, item, orderNum, new OrderFaceComparisonDetailDialog.ClickEvent() {
                    @Override
                    public void close() {
                        if (ivClose != null) {
                            ivClose.performClick();
                        }
                    }

                    @Override
                    public void back() {

                    }
                });
                orderFaceComparisonDetailDialog.show();
            }
        });
        rvItemList.setAdapter(adapter);
        srlItemList.setOnRefreshListener(this);
        // Load-more stays off until the first page's total shows that more rows exist.
        adapter.setEnableLoadMore(false);
    }

    /**
     * Only non-empty values are written to the binding, so a missing terminal name or enter remark
     * leaves whatever the layout already shows.
     */
    private void loadTitle() {
        if (orderSubTerminalInfo == null) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(orderSubTerminalInfo.getTerminalName())) {
            binding.setTitle(orderSubTerminalInfo.getTerminalName());
        }
        if (!StringUtils.isNullOrEmpty(orderSubTerminalInfo.getEnterRemark())) {
            binding.setFrequencyTitle(orderSubTerminalInfo.getEnterRemark());
        }
    }

    @Override
    protected void initData() {
        loadTitle();
        loadData();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initWindow() {
        super.initWindow();
        // Undoes the dimming applied in showPopup by restoring alpha 1 and clearing
        // FLAG_DIM_BEHIND; it is skipped when the host activity is null or already finishing.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (context == null || context.isFinishing()) {
                    return;
                }
                // pop消失时控制屏幕透明度为100%
                WindowManager.LayoutParams params = context.getWindow()
                        .getAttributes();
                params.alpha = 1f;
                context.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.order_sub_terminal_details_list_selector;
    }

    /**
     * Anchors the popup at the bottom of parentView, then dims the host window to alpha 0.3 behind
     * it.
     */
    public void showPopup() {
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        // 打开popupwindow后控制屏幕透明度为30%
        WindowManager.LayoutParams params = context.getWindow()
                .getAttributes();
        params.alpha = 0.3f;
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off first so it cannot request another page while page 1 is
        // reloaded; loadData(list, total) decides later whether to turn it back on.
        adapter.setEnableLoadMore(false);
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled while the next page loads, so a refresh cannot reset page in
        // the middle of this request.
        srlItemList.setEnabled(false);
        page++;
        loadData();
    }

    /**
     * Token and account are added only when a logged-in user with a login result exists; the other
     * parameters are always sent. On failure the loading dialog is hidden, then
     * restoreAfterFailure and the error message run on the UI thread, unless the activity is
     * finishing.
     */
    private void loadData() {
        showLoadingDialog();

        JSONObject param = new JSONObject();
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            param.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            param.put("account", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        }
        param.put("page", page);
        param.put("size", pageSize);
        param.put("order_num", orderNum);
        param.put("idx", idx);
        param.put("terminal", orderSubTerminalInfo.getPreTerminal());
        param.put("clientId", Global.clientId);

        L.i("FaceOrderShow_getEnterDataList>" + param.toJSONString());

        Utils.httpPost(activity, "FaceOrderShow_getEnterDataList", param.toJSONString(), new OnPostResultListener() {
            @Override
            public void onPostSuccess(String resultVal) {
                L.i("FaceOrderShow_getEnterDataList>" + resultVal);
                parseData(resultVal);
            }

            @Override
            public void onPostFailure(String errorVal) {
                delayhideLoadingDialog();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    restoreAfterFailure();
                    showMessage(errorVal);
                });
            }
        });
    }

    /**
     * The loading dialog is hidden before anything else. An empty reply shows return_data_error. A
     * code other than 200 rolls the page back and toasts the server message. A non-empty list goes
     * to loadData(list, total). An empty list on a later page ends load-more without decrementing
     * page, while an empty first page only toasts no_data.
     */
    final void parseData(String resultVal) {
        delayhideLoadingDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String result = Utils.toReplace(resultVal);
        if (StringUtils.isNullOrEmpty(result)) {
            showMessage(activity.getString(R.string.return_data_error) + result);
            return;
        }
        CommBean commBean = JSON.parseObject(result, new TypeReference<CommBean<OrderSubTerminalDetailsDataInfo>>() {
        }.getType());
        // A null commBean passes this check and ends up in the no-data branch below.
        if (commBean != null && 200 != commBean.getCode()) {
            activity.runOnUiThread(() -> {
                restoreAfterFailure();
                Toast.makeText(activity, commBean.getMsg(), Toast.LENGTH_LONG).show();
            });
            return;
        }
        if (commBean != null
                && commBean.getData() != null
                && ((OrderSubTerminalDetailsDataInfo) commBean.getData()).getData() != null
                && ((OrderSubTerminalDetailsDataInfo) commBean.getData()).getData().size() != 0) {
            int total = ((OrderSubTerminalDetailsDataInfo) commBean.getData()).getTotal();
            List<OrderSubTerminalDetailsInfo> data = ((OrderSubTerminalDetailsDataInfo) commBean.getData()).getData();
            activity.runOnUiThread(() -> {
                loadData(data, total);
            });
        } else {
            if (page > 1) {
                activity.runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    srlItemList.setEnabled(false);
                });
            } else {
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG).show();
                });
            }
        }
    }

    /**
     * Replaces the whole list, reattaches the adapter and redraws on the UI thread; it returns
     * early when the activity is null or finishing.
     */
    private void updateRecyclerView(List<OrderSubTerminalDetailsInfo> filteredModelList) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            adapter.setNewData(filteredModelList);
            rvItemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Page 1 replaces the rows and registers this popup as the load-more listener; later pages
     * append. Last-page test with pageSize 20 and total 45: page 1 gives 45 > 20, so load-more is
     * enabled; page 2 gives 45 > 40, so it stays on; page 3 gives 45 <= 60, so load-more ends and
     * swipe is disabled. With total 40, page 2 already ends, because 40 <= 40.
     */
    private void loadData(List<OrderSubTerminalDetailsInfo> orderSubTerminalDetailsInfos, int total) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    adapter.setNewData(orderSubTerminalDetailsInfos);
                    adapter.setOnLoadMoreListener(SubTerminalDetailsPopupWindow.this, rvItemList);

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
                    adapter.addData(orderSubTerminalDetailsInfos);
                    adapter.loadMoreComplete();
                    srlItemList.setEnabled(true);
                    if (total <= page * pageSize) {
                        adapter.setEnableLoadMore(false);
                        srlItemList.setEnabled(false);
                        adapter.loadMoreEnd();
                    } else {
                        if ((total / pageSize) < page) { // 下一页无数据
                            adapter.loadMoreEnd();
                            srlItemList.setEnabled(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * After a failed later page, page is stepped back so the next load-more asks for the same page
     * again, and the adapter shows its load-failed state. The refresh spinner is stopped whichever
     * page failed.
     */
    private void restoreAfterFailure() {
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            srlItemList.setEnabled(true);
        }
        srlItemList.setRefreshing(false);
    }

    @Override
    public void backDismiss() {
        // Performs the base class's back-key dismissal, then notifies the opener through back().
        super.backDismiss();
        if (clickEvent != null) {
            clickEvent.back();
        }
    }
}
