/*
 * Shows a popup dialog that lists an order's face photos in a two-column grid, loaded page by page
 * from the "FaceOrderShow_getFaceImgList" HTTP call. loadData() posts the order number, page and
 * page size; parseData() checks the reply code, updates the title counts and passes the rows to
 * updateRecyclerView(). That method adjusts edit flags and then, on the UI thread, the list-taking
 * loadData overload replaces or appends rows. The fields page, pageSize and total are shared by
 * the refresh, load-more and failure paths: any refresh resets page to 1, and a failed load-more
 * moves it back one page. Tapping a photo opens a detail dialog, and an edit starts a face-capture
 * activity whose callback reloads the list.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderFaceUploadDialogBinding;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceDataInfo;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.modules.face.PhotoShootActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.BaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.modules.query.face.dialog.OrderFaceDetailDialog;
import www.pft.cc.smartterminal.modules.sale.face.adapter.FaceSelectorAdapter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

/**
 * Serves as the presenter's view, as the adapter's load-more listener and as the swipe layout's
 * refresh listener; the presenter is injected in initInject().
 */
public class FaceUploadPopupDialog extends DaggerBaseDialog<FaceUploadPopupPresenter, OrderFaceUploadDialogBinding> implements FaceUploadPopupContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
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
     * Page numbers start at 1, and each request asks for pageSize rows of the current page.
     */
    int page = 1;
    int pageSize = 20;
    Activity context;
    String orderNum;
    String terminal;
    List<OrderFaceInfo> mData;
    FaceSelectorAdapter adapter;
    boolean isShareTerminal;
    View parentView;
    /**
     * The value "0" or "1" selects which edit permission initView() and updateData() check.
     */
    String type;
    /**
     * The total count from the last successful reply; it is passed to the detail dialog and
     * decides when load-more ends.
     */
    int total;
    FaceUploadPopupWindow.ClickEvent clickEvent;
    boolean showEditFace;
    /**
     * For type "1", only rows whose check code equals this value keep their edit flag.
     */
    String queryTicketCode;

    /**
     * The fields are assigned before init() is called, so code reached from init() reads these
     * values; mData starts as an empty list that the adapter later wraps.
     */
    public FaceUploadPopupDialog(Activity context, View parentView, String orderNum, String terminal, boolean isShareTerminal, String type, FaceUploadPopupWindow.ClickEvent clickEvent, boolean showEditFace, String queryTicketCode) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.orderNum = orderNum;
        this.terminal = terminal;
        mData = new ArrayList<>();
        this.isShareTerminal = isShareTerminal;
        this.parentView = parentView;
        this.type = type;
        this.clickEvent = clickEvent;
        this.showEditFace = showEditFace;
        this.queryTicketCode = queryTicketCode;
        setContentView(contentView);
        init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Receives AsyncEvent posts on the main thread, but only between onStart and onStop, while the
     * dialog is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event) {
        event.getType();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the bus drops its reference to the dialog once
        // it stops.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        setWindowLayout(0.9f);
        srlItemList.setOnRefreshListener(this);
        // Pull-to-refresh stays off until the first page has loaded and the list-taking loadData
        // enables it.
        srlItemList.setEnabled(false);
        rvItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        rvItemList.setLayoutManager(new GridLayoutManager(context, 2));
        boolean showFaceEdit = false;
        // For type "0", editing needs only the showEditFace flag and the global face-edit
        // permission.
        if(showEditFace && "0".equals(type) && Global.isCanUseFaceEdit()){
            showFaceEdit = true;
        }

        // Type "1" also needs the verify-edit permission and a non-empty queryTicketCode; rows
        // with any other check code get faceEdit 0.
        if(showEditFace && "1".equals(type) && Global.isCanUseVerifyFaceEdit() && !StringUtils.isNullOrEmpty(queryTicketCode)){
            showFaceEdit = true;
            if(mData != null && !mData.isEmpty()){
                for(OrderFaceInfo orderFaceInfo:mData){
                    if(!StringUtils.isNullOrEmpty(queryTicketCode) && queryTicketCode.equals(orderFaceInfo.getChkCode())){

                    }else {
                        orderFaceInfo.setFaceEdit(0);
                    }
                }
            }
        }

        // The adapter shares the mData list, and its edit callback forwards the row index and edit
        // type to onShowFaceEdit.
        adapter = new FaceSelectorAdapter(R.layout.order_img_list,mData,showFaceEdit, new FaceSelectorAdapter.ClickEvent() {
            @Override
            public void onEditFace(int orderFaceIdx, int type) {
                onShowFaceEdit(orderFaceIdx,type);
            }
        });
        // Copied into a final local so the anonymous listener below can capture it.
        final boolean finalShowFaceEdit = showFaceEdit;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // AntiShake.check returns true for a repeated click on the same view id, so that
                // click is rejected with a toast.
                if (AntiShake.check(view.getId())) {
                    //判定是否多次点击
                    ToastUtils.showLong( App.getInstance().getString(R.string.click_repeatedly));
                    return;
                }

                OrderFaceInfo orderFaceInfo = (OrderFaceInfo) (adapter.getData().get(position));
                if (orderFaceInfo == null) {
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                    return;
                }
                // Opens a detail dialog for the tapped row. Its cancel callback (after an edit)
                // and its refresh callback reload page 1, and verify forwards the check code to
                // the caller's clickEvent when one was given.
                new OrderFaceDetailDialog(context, orderFaceInfo,orderNum,terminal,isShareTerminal, new OrderFaceDetailDialog.ClickEvent() {
                    @Override
                    public void next() {

                    }

                    @Override
                    public void previous() {

                    }

                    @Override
                    public void cancel(boolean showEditFace) {
                        if(showEditFace){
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
                    public void refresh() {
                        showEditFaceRefresh();
                    }
                },type,total,finalShowFaceEdit,queryTicketCode).show();
            }
        });
        rvItemList.setAdapter(adapter);
        // Load-more stays off until the first page arrives.
        adapter.setEnableLoadMore(false);

    }

    /**
     * Registers a PhotoShootHandle callback that reloads the list after a face is edited, then
     * starts the capture screen from the current foreground activity. BaiduOnlyFaceDetectActivity
     * is used when Global.isHardwareCanUseBaiduFace() is true; otherwise PhotoShootActivity is
     * used.
     */
    private void onShowFaceEdit(int idx,int type){
        PhotoShootHandle.getInstance().setPhotoShootEvent(new PhotoShootHandle.PhotoShootEvent() {
            @Override
            public void onEditFace(String tel) {
                showEditFaceRefresh();
            }
        });
        Intent intent = null;
        if(Global.isHardwareCanUseBaiduFace()){
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), BaiduOnlyFaceDetectActivity.class);
        }else {
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), PhotoShootActivity.class);
        }
        // The index goes out as a String extra, while the edit type stays an int extra.
        intent.putExtra("orderFaceIdx",""+idx);
        intent.putExtra("orderFaceNum",orderNum);
        intent.putExtra("orderFaceType",type);
        AppManager.getInstance().getCurrentActivity().startActivity(intent);
    }

    /**
     * Reloads from page 1 on the UI thread, so any thread can call it; it does nothing once the
     * host activity is null or finishing.
     */
    private void showEditFaceRefresh() {
        if(activity == null || activity.isFinishing()){
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setEnableLoadMore(false);
                page = 1;
                loadData();
            }
        });
    }

    @Override
    protected void initEvent() {

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismisses the dialog, removes the first entry held by PopupWindowUtils, and
                // reports the click to SensorsDataAutoTrackHelper.
                dismiss();
                PopupWindowUtils.getInstance().removeFirst();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initData() {
        // The title shows the order number after a label, and the counts show 0 until the first
        // reply arrives.
        binding.setOrdernum("订单号：" + orderNum);
        showTotal(0,0,0);
        loadData();
    }

    /**
     * Builds three localized segments (total, entered, not entered), each followed by its number
     * and the R.string.zhang suffix. For example, 10, 7 and 3 fill those segments in that order.
     * Nothing is set while binding is null.
     */
    private void showTotal(int total,int bindTotal,int unBindTotal){
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(App.getInstance().getString(R.string.order_total_sheet) + total + App.getInstance().getString(R.string.zhang) + "，");
        stringBuffer.append(App.getInstance().getString(R.string.order_entered_sheet) + bindTotal + App.getInstance().getString(R.string.zhang) + "，");
        stringBuffer.append(App.getInstance().getString(R.string.order_not_entered_sheet) + unBindTotal + App.getInstance().getString(R.string.zhang));
        if(binding != null){
            binding.setTitle(stringBuffer.toString());
        }
    }

    /**
     * Pull-to-refresh reloads page 1, which the list-taking loadData then uses to replace the
     * whole list.
     */
    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        page = 1;
        loadData();
    }

    /**
     * Disables pull-to-refresh while the next page loads. page is raised before the request, and
     * resetLoadState() lowers it again if the request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        srlItemList.setEnabled(false);
        ++page;
        loadData();
    }

    @OnClick(R.id.ivRefresh)
    public void onBtnRefresh(View view){
        showEditFaceRefresh();
    }


    /**
     * Shows the loading dialog and posts the request. On success the reply goes to parseData. On
     * failure the dialog is hidden and, on the UI thread, page is rolled back through
     * resetLoadState() and the message is shown.
     */
    private void loadData() {
        showLoadingDialog();
        JSONObject jsonobj = new JSONObject();
        // Token and account are added only when a login result exists; otherwise the request
        // carries just the order, paging and client id.
        if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            jsonobj.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            jsonobj.put("account", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        }
        jsonobj.put("order_num",orderNum);
        jsonobj.put("page",page);
        jsonobj.put("page_size",pageSize);
        jsonobj.put("clientId",Global.clientId);
        Utils.httpPost(activity, "FaceOrderShow_getFaceImgList", jsonobj.toJSONString(), new OnPostResultListener() {
            @Override
            public void onPostSuccess(String postResult) {
                L.i("FaceOrderShow_getFaceImgList>" + postResult);
                parseData(postResult);
            }

            @Override
            public void onPostFailure(final String message) {
                delayhideLoadingDialog();
                if(activity == null || activity.isFinishing()){
                    return;
                }
                activity.runOnUiThread(()->{
                    resetLoadState();
                    showMessage(message);
                });
            }
        });

    }
    /**
     * Hides the loading dialog first, so every exit path below leaves it cleared.
     */
    final void parseData(String str){
        delayhideLoadingDialog();
        if(activity == null || activity.isFinishing()){
            return;
        }
        // The raw reply passes through Utils.toReplace before parsing, and an empty result is
        // reported as a data error.
        String postResult = Utils.toReplace(str);
        if(StringUtils.isNullOrEmpty(postResult)){
            showMessage(activity.getString(R.string.return_data_error)+postResult);
            return;
        }
        CommBean<OrderFaceDataInfo> bean = JSON.parseObject(postResult,new TypeReference<CommBean<OrderFaceDataInfo>>(){});
        // Any code other than 200 rolls back paging and shows the server's msg.
        if(bean != null && 200 != bean.getCode()) {
            activity.runOnUiThread(()->{
                resetLoadState();
            });
            showToastLong(bean.getMsg());
            return;
        }

        // When a page comes back empty: after page 1 it ends load-more and disables refresh, and
        // on page 1 it shows a no-data toast.
        if(bean == null || bean.getData() == null || bean.getData().getData() == null || bean.getData().getData().size() == 0){
            if(page > 1){
                activity.runOnUiThread(()->{
                    adapter.loadMoreEnd();
                    srlItemList.setEnabled(false);
                });
            }else {
                showToastLong(App.getInstance().getString(R.string.no_data));
            }
        }else {
            // The totals from the reply update the title, and total also decides whether more
            // pages follow.
            total = bean.getData().getTotal();
            int totalBind = bean.getData().getBindTotal();
            int totalUnBind = bean.getData().getUnbindTotal();
            showTotal(total,totalBind,totalUnBind);
            updateRecyclerView(bean.getData().getData(),total);
        }
    }

    /**
     * Page 1 replaces the adapter data, attaches the load-more listener and enables both load-more
     * and refresh. Later pages are appended; when total <= page * pageSize, load-more ends and
     * refresh is turned off. For example, total 45 with page 3 and pageSize 20 gives 45 <= 60.
     */
    private void loadData(List<OrderFaceInfo> data,int total) {
        if (page == 1) {
            adapter.setNewData(data);
            adapter.setOnLoadMoreListener(this, rvItemList);
            rvItemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            srlItemList.setRefreshing(false);
            if (total <= (page * pageSize)) {
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            } else {
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            }
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
            srlItemList.setEnabled(true);
            if (total <= (page * pageSize)) {
                adapter.setEnableLoadMore(false);
                srlItemList.setEnabled(false);
                adapter.loadMoreEnd();
            } else {
                if((total / pageSize) < page){
                    adapter.loadMoreEnd();
                    srlItemList.setEnabled(false);
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    /**
     * Undoes the increment made by onLoadMoreRequested: page 3 goes back to 2, and the load-more
     * is marked as failed. On page 1 it only stops the refresh spinner.
     */
    private void resetLoadState() {
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            srlItemList.setEnabled(true);
        }
        srlItemList.setRefreshing(false);
    }

    /**
     * Edit flags are adjusted before the rows are posted to the UI thread, so the adapter never
     * receives unadjusted rows.
     */
    private void updateRecyclerView(List<OrderFaceInfo> data, int total) {
        if(activity == null || activity.isFinishing()){
            return;
        }
        updateData(data);
        activity.runOnUiThread(()->{
            loadData(data,total);
        });
    }

    /**
     * For type "1" with both permissions, only rows whose check code equals queryTicketCode keep
     * faceEdit. For example, with queryTicketCode X, a row with code Y gets 0. An empty
     * queryTicketCode clears every row, and other types are left unchanged.
     */
    private void updateData(List<OrderFaceInfo> data) {
        if (showEditFace && "1".equals(type) && Global.isCanUseVerifyFaceEdit()) {
            if(data != null && !data.isEmpty()){
                for(OrderFaceInfo orderFaceInfo:data){
                    if(!StringUtils.isNullOrEmpty(queryTicketCode) && queryTicketCode.equals(orderFaceInfo.getChkCode())){

                    }else {
                        orderFaceInfo.setFaceEdit(0);
                    }
                }
            }
        }
    }

    @Override
    public void getOrderFaceDetailSuccess(OrderFaceInfo data) {

    }

    @Override
    protected int getLayout() {
        return R.layout.order_face_upload_dialog;
    }
    public interface ClickEvent{
        void verify(String chkCode);
    }
}
