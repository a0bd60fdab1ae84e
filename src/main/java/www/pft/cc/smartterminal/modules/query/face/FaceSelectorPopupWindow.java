/*
 * Full-screen bottom popup that lists an order's face photos in a two-column grid, loaded page by
 * page from the FaceOrderShow_getFaceImgList request. initData shows an empty title and starts
 * page 1. loadData posts the request, parseData checks the reply and hands it to
 * updateRecyclerView, and the two-argument loadData then fills the adapter on the UI thread. The
 * field page is shared state: refresh, the refresh icon and a return from face editing reset it to
 * 1, load-more increments it, and a failed later page steps it back. Tapping a face opens
 * OrderFaceDetailDialog, whose verify result is passed on to the caller's ClickEvent.
 */
package www.pft.cc.smartterminal.modules.query.face;

import android.app.Activity;
import android.content.Intent;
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
import butterknife.OnClick;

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
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderFaceListSelectorBinding;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceDataInfo;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.modules.face.PhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.modules.query.face.adapter.FaceSelectorAdapter;
import www.pft.cc.smartterminal.modules.query.face.dialog.OrderFaceDetailDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * 用户说明：选取用户人脸
 */
public class FaceSelectorPopupWindow extends DataBindingPopupWindow<OrderFaceListSelectorBinding> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.srlItemList)
    SwipeRefreshLayout srlItemList;

    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;

    /**
     * page and pageSize are sent as page and page_size in every request; page is 1-based.
     */
    int page = 1;
    int pageSize = 20;
    Activity context;
    String orderNum,terminal;
    List<OrderFaceInfo> mData;
    boolean isShareTerminal;
    FaceSelectorAdapter adapter;
    /**
     * Total count from the latest successful reply; passed to the detail dialog and compared
     * against page * pageSize to decide whether more pages exist.
     */
    int total;
    View parentView;
    /**
     * Compared with "0" and "1" to choose which edit permission applies; "1" is the verify mode,
     * where only the queried ticket's face stays editable.
     */
    String type;
    /**
     * Every field is assigned before init() runs, including clickEvent, showEditFace and
     * queryTicketCode, which are declared at the end of the class.
     */
    public FaceSelectorPopupWindow(Activity context,View parentView,String orderNum,String terminal,boolean isShareTerminal, String type,ClickEvent clickEvent,boolean showEditFace,String queryTicketCode) {
        super(context);
        this.context = context;
        this.orderNum = orderNum;
        this.terminal = terminal;
        mData = new ArrayList<OrderFaceInfo>();
        this.isShareTerminal = isShareTerminal;
        this.parentView = parentView;
        this.type = type;

        this.clickEvent = clickEvent;
        this.showEditFace = showEditFace;
        this.queryTicketCode = queryTicketCode;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }
    @Override
    protected void initView() {
        //开启二次加载效果
        srlItemList.setOnRefreshListener(this);
        // Pull-to-refresh stays off until the first page has been shown by the two-argument
        // loadData.
        srlItemList.setEnabled(false);

        rvItemList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // The grid manager set last is the one in effect, so faces appear in two columns.
        rvItemList.setLayoutManager(new GridLayoutManager(context,2));

        boolean showFaceEdit = false;
        // Edit icons are shown in type "0" when face editing is allowed, and in type "1" only when
        // verify editing is allowed and a ticket code was given.
        if(showEditFace && "0".equals(type) && Global.isCanUseFaceEdit()) {
            showFaceEdit = true;
        }
        if(showEditFace && "1".equals(type) && Global.isCanUseVerifyFaceEdit() && !StringUtils.isNullOrEmpty(queryTicketCode)) {
            showFaceEdit = true;
            if(mData != null && !mData.isEmpty()) {
                for (OrderFaceInfo obj: mData) {
                    if(!StringUtils.isNullOrEmpty(queryTicketCode) && queryTicketCode.equals(obj.getChkCode())) {
                        // 当前查询票的人脸保持可编辑
                    } else {
                        obj.setFaceEdit(0);
                    }
                }
            }
        }
        adapter = new FaceSelectorAdapter(R.layout.order_img_list, mData, showFaceEdit, new FaceSelectorAdapter.ClickEvent(){
            @Override
            public void onEditFace(int position, int TYPE) {
                // 点击编辑人脸
                onShowFaceEdit(position,TYPE);
            }
        });

        // Copied into an effectively final local so the anonymous listener below can read it.
        boolean finalShowFaceEdit = showFaceEdit;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防抖
                if (AntiShake.check(view.getId())) {  //判断是否多次点击
                    ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                    return;
                }

                OrderFaceInfo obj = (OrderFaceInfo) adapter.getData().get(position);
                if (obj == null) {
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                    return;
                }
                    // The dialog gets the order, total and edit flag; a close that reports a
                    // change, or a refresh request, reloads from page 1, and verify forwards the
                    // check code to this window's ClickEvent when one was given.
                    new OrderFaceDetailDialog(context,obj, orderNum, terminal, isShareTerminal, new OrderFaceDetailDialog.ClickEvent() {

                        @Override
                        public void cancel(boolean isModify) {
                            if(isModify){
                                showEditFaceRefresh();
                            }
                        }

                        @Override
                        public void verify(String chkCode) {
                            if(clickEvent != null){
                                clickEvent.verify(chkCode);
                            }
                        }

                        @Override
                        public void next() {

                        }

                        @Override
                        public void previous() {

                        }



                        @Override
                        public void refresh() {
                            showEditFaceRefresh();
                        }

                    },type,total, finalShowFaceEdit,queryTicketCode).show();



            }
        });
        rvItemList.setAdapter(adapter);
        // Load-more stays off until the first page arrives; the two-argument loadData then
        // registers the listener and turns it on.
        adapter.setEnableLoadMore(false);

    }

    /**
     * 打开拍照界面编辑当前人脸
     */
    private void onShowFaceEdit(int position,int TYPE){
        // The callback is registered before the photo screen starts, so an edited face reloads the
        // list from page 1.
        PhotoShootHandle.getInstance().setPhotoShootEvent(new PhotoShootHandle.PhotoShootEvent() {

            @Override
            public void onEditFace(String chkCode) {
                showEditFaceRefresh();
            }

        });
        Intent intent ;
        // Picks the Baidu face detection screen when the hardware supports it, otherwise the plain
        // photo screen; both are started from the current foreground activity.
        if(Global.isHardwareCanUseBaiduFace()) {
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), BaiduOnlyFaceDetectActivity.class);
        } else {
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), PhotoShootActivity.class);
        }
        // The index is sent as a string, while the face type stays an int.
        intent.putExtra("orderFaceIdx", "" + position);
        intent.putExtra("orderFaceNum", orderNum);
        intent.putExtra("orderFaceType", TYPE);

        AppManager.getInstance().getCurrentActivity().startActivity(intent);
    }

    private void showEditFaceRefresh(){
        // activity comes from the base popup; when it is gone or finishing, nothing is reloaded.
        if(activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 从第一页重新加载
                    adapter.setEnableLoadMore(false);
                    page = 1;
                    loadData();
                }
            });
        } else {
            return;
        }
    }




    @Override
    protected void initEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // Besides dismissing, the window is removed from the PopupWindowUtils queue
                // through removeFirst.
                PopupWindowUtils.getInstance().removeFirst();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        // Shows a title with zero counts until the first reply arrives.
        showTotal(0, 0, 0);
        loadData();
    }

    private void showTotal(int total, int wd, int wd2){
        // Example: total 10, bound 6 and unbound 4 give the three labels followed by 10, 6 and 4,
        // each followed by the zhang string and joined with full-width commas.
        String title = new StringBuffer().append(App.getInstance().getString(R.string.order_total_sheet)).append(total).append(App.getInstance().getString(R.string.zhang)).append("，")
                .append(App.getInstance().getString(R.string.order_entered_sheet)).append(wd).append(App.getInstance().getString(R.string.zhang)).append("，")
                .append(App.getInstance().getString(R.string.order_not_entered_sheet)).append(wd2).append(App.getInstance().getString(R.string.zhang)).toString();
        // The title is set only when the data binding exists.
        if (binding != null) {
            binding.setTitle(title);
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming from showPopup by restoring alpha to 1 and clearing
                // FLAG_DIM_BEHIND, unless the activity is gone or finishing.
                if (context == null || context.isFinishing()) {
                    return;
                }
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Slides the window up at the bottom of parentView and dims the host activity to alpha 0.3;
     * the dismiss listener set in initWindow restores it.
     */
    public void showPopup(){
        setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM,0 ,0);

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 with load-more off until the reply is shown.
        adapter.setEnableLoadMore(false);
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a later page loads; page is advanced before the
        // request, and onLoadFailed steps it back if the request fails.
        srlItemList.setEnabled(false);
        page++;
        loadData();
    }
    @OnClick(R.id.ivRefresh)
    public void onBtnRefresh(View view) {
        // Same reload path as returning from an edit: page 1 on the UI thread, only while the
        // activity is alive.
        showEditFaceRefresh();
    }

    private void loadData(){
        // The loading dialog is hidden again by delayhideLoadingDialog in parseData or in the
        // failure callback.
        showLoadingDialog();

        JSONObject obj = new JSONObject();
        // Token and account are added only when a user is logged in; the order, paging and client
        // id keys are always sent.
        if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null){
            obj.put("token",Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            obj.put("account",Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        }
        obj.put("order_num", orderNum);
        obj.put("page", page);
        obj.put("page_size", pageSize);
        obj.put("clientId", Global.clientId);
        // Both callbacks switch to runOnUiThread before touching views, and the failure path shows
        // the response text as the message.
        Utils.httpPost(activity, "FaceOrderShow_getFaceImgList", obj.toJSONString(),new OnPostResultListener() {
            @Override
            public void onPostSuccess(String response) {
                L.i("FaceOrderShow_getFaceImgList>" + response);
                parseData(response);
            }

            @Override
            public void onPostFailure(String response) {
                delayhideLoadingDialog();
                if(activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        onLoadFailed();
                        showMessage(response);
                    });
                } else {
                    return;
                }
            }
        });
    }

    /**
     * Runs from the success callback; the loading dialog is hidden first, and nothing more happens
     * if the activity is gone or finishing.
     */
    final void parseData(String result) {
        delayhideLoadingDialog();
        if(activity == null || activity.isFinishing()) {
            return;
        }

        result = Utils.toReplace(result);

        if (StringUtils.isNullOrEmpty(result)){
            showMessage(activity.getString(R.string.return_data_error) + result);
            return;
        }

        CommBean<OrderFaceDataInfo> response = JSON.parseObject(result, new TypeReference<CommBean<OrderFaceDataInfo>>() {
        }.getType());

        // A code other than 200 ends the spinner, steps a failed later page back and shows the
        // server message; a null response passes here and is caught by the empty check below.
        if (response != null && 200 != response.getCode()) {
            activity.runOnUiThread(() -> onLoadFailed());
            showToastLong(response.getMsg());
            return;
        }

        if (response == null ||response.getData() == null || response.getData().getData() == null || response.getData().getData().size() == 0) {
            // An empty later page ends load-more and pull-to-refresh; an empty first page only
            // shows a no-data toast and leaves the list unchanged.
            if (page > 1) {
                // 加载更多时没有数据，结束加载
                activity.runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    srlItemList.setEnabled(false);
                });
            } else {
                showToastLong(App.getInstance().getString(R.string.no_data));
            }
            return;
        }

        // The total and the bound and unbound counts update the title before the list itself is
        // updated.
        total = response.getData().getTotal();
        int wd = response.getData().getBindTotal();
        int wd2 = response.getData().getUnbindTotal();

        showTotal(total, wd, wd2);

        updateRecyclerView(response.getData().getData(), total);
    }

    /**
     * Must run on the UI thread. Page 1 replaces the adapter data and registers this window as the
     * load-more listener, while later pages are appended to the data already shown.
     */
    private void loadData(List<OrderFaceInfo> data, int total) {
        //刷新或第一次请求
        if (page == 1) {
            adapter.setNewData(data);
            //重置上拉加载事件
            adapter.setOnLoadMoreListener(this, rvItemList);
            //设置数据源
            rvItemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            //完成刷新
            srlItemList.setRefreshing(false);

            if (total <= page * pageSize) {
                adapter.setEnableLoadMore(true); //保持开启上拉加载
                srlItemList.setEnabled(true);
            } else {
                adapter.setEnableLoadMore(true); //保持开启上拉加载
                srlItemList.setEnabled(true);
            }
        }
        //加载更多
        else {
            //追加数据
            adapter.addData(data);
            //设置状态
            adapter.loadMoreComplete();
            // Pull-to-refresh is re-enabled after every appended page, then switched off again
            // below if no data is left.
            srlItemList.setEnabled(true);
            //不存在多于本次请求的数据
            if (total <= page * pageSize) {
                adapter.setEnableLoadMore(false);
                srlItemList.setEnabled(false);
                adapter.loadMoreEnd();
            } else {
                if (total / pageSize < page) {
                    adapter.loadMoreEnd();
                    srlItemList.setEnabled(false);
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    /**
     * Must run on the UI thread. Ends the refresh spinner and, for a failed later page, steps
     * page back and lets load-more and pull-to-refresh work again.
     */
    private void onLoadFailed() {
        srlItemList.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            srlItemList.setEnabled(true);
        }
    }

    /**
     * Edit flags are filtered on the calling thread before the list goes to the UI thread; a page
     * that arrives after the activity is gone or finishing is dropped.
     */
    private void updateRecyclerView(final List<OrderFaceInfo> data,int totalCount) {
        if(activity != null && !activity.isFinishing()) {
            // 显示编辑人脸图标，过滤数据
            updateData(data);
            activity.runOnUiThread(() -> {
                loadData(data,totalCount);
            });
        } else {
            return;
        }
    }

    /**
     * 核验模式下，只保留当前查询票人脸的编辑
     * @param data
     */
    private void updateData(final List<OrderFaceInfo> data) {
        // Only in type "1" with verify editing allowed: every face whose chkCode differs from
        // queryTicketCode gets faceEdit 0, and with no queryTicketCode every face does.
        if(showEditFace && "1".equals(type)
                && Global.isCanUseVerifyFaceEdit()) {
            if(data != null && !data.isEmpty()) {
                for (OrderFaceInfo obj: data) {
                    if(!StringUtils.isNullOrEmpty(queryTicketCode) && queryTicketCode.equals(obj.getChkCode())) {
                        // 当前查询票的人脸保持可编辑
                    } else {
                        obj.setFaceEdit(0);
                    }
                }
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.order_face_list_selector;
    }

    /**
     * Optional; when it is null, verify results from the detail dialog are ignored.
     */
    ClickEvent clickEvent;

    public interface ClickEvent{
        void verify(String chkCode);
    }
    /**
     * Requested by the caller; initView derives the effective edit flag from it together with
     * type, queryTicketCode and the Global permissions.
     */
    boolean showEditFace;
    String queryTicketCode;


}
