/*
 * Shows a full-screen popup that lists an order's face photos in a two-column grid, fetched 20 at
 * a time through the "FaceOrderShow_getFaceImgList" request. The no-argument loadData posts the
 * current page, and parseData checks the reply and updates the title counts. updateRecyclerView
 * then clears the face-edit flags where needed and, on the UI thread, the list overload of
 * loadData replaces or appends rows. Tapping a row opens OrderFaceDetailDialog, which passes
 * verify on to the caller's ClickEvent; an edit, a refresh or the refresh icon reloads from page
 * 1. showPopup dims the host window, and the dismiss listener undims it.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderFaceUploadListBinding;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceDataInfo;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.CommBean;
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
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * Serves as its own load-more and pull-to-refresh listener; both stay disabled until a first page
 * has been shown.
 */
public class FaceUploadPopupWindow extends DataBindingPopupWindow<OrderFaceUploadListBinding>
        implements BaseQuickAdapter.RequestLoadMoreListener , SwipeRefreshLayout.OnRefreshListener {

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
     * Created in initView over mData, so the adapter and this popup share one list.
     */
    FaceSelectorAdapter adapter;
    /**
     * One-based page to request next; onLoadMoreRequested raises it before the call and
     * onLoadFailed lowers it again.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Total from the last non-empty reply; page arithmetic and the detail dialog both read it.
     */
    int total;

    Activity context;
    String orderNum;
    String terminal;

    List<OrderFaceInfo> mData;
    boolean isShareTerminal;
    View parentView;
    String type;//0.验票 1.查票
    ClickEvent clickEvent;
    boolean showEditFace;//是否显示头像矫正
    String queryTicketCode;
    /**
     * Only stores the arguments before init(); type "0" or "1" picks the face-edit rule in
     * initView, and queryTicketCode marks the entry that keeps its own edit flag.
     */
    public FaceUploadPopupWindow(@NonNull Activity context, View parentView, String orderNum, String terminal, boolean isShareTerminal, String type, ClickEvent clickEvent, boolean showEditFace, String queryTicketCode) {
        super(context);
        this.context = context;
        this.orderNum = orderNum;
        this.terminal = terminal;
        this.mData = new ArrayList<>();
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
        srlItemList.setOnRefreshListener(this);
        // Pull-to-refresh is off until the list overload of loadData turns it on after a page
        // arrives.
        srlItemList.setEnabled(false);
        rvItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // This grid replaces the linear manager set just above, so rows show two items each.
        rvItemList.setLayoutManager(new GridLayoutManager(context, 2));
        boolean showFaceEdit;
        // Type "0" allows editing when showEditFace and Global.isCanUseFaceEdit() are both true;
        // type "1" also needs a non-empty queryTicketCode; any other type hides editing.
        if(showEditFace && "0".equals(type) && Global.isCanUseFaceEdit()){//验票
            showFaceEdit = true;
        }else if(showEditFace && "1".equals(type) && Global.isCanUseVerifyFaceEdit() && !StringUtils.isNullOrEmpty(queryTicketCode)){//溯源
            // Sets faceEdit to 0 on every entry except the one whose chkCode equals
            // queryTicketCode.
            if(mData != null && !mData.isEmpty()){
                for(OrderFaceInfo info : mData){
                    //已验里用户单独处理
                    if(!StringUtils.isNullOrEmpty(queryTicketCode) && queryTicketCode.equals(info.getChkCode())){
                        continue;
                    }
                    info.setFaceEdit(0);
                }
            }
            showFaceEdit = true;
        }else{
            showFaceEdit = false;
        }
        adapter = new FaceSelectorAdapter(R.layout.order_img_list, mData, showFaceEdit, new FaceSelectorAdapter.ClickEvent() {
            @Override
            public void onEditFace(int index, int type) {
                onShowFaceEdit(index, type);
            }
        });
        // Copied into an effectively final local so the anonymous listener below can capture it.
        boolean finalShowFaceEdit = showFaceEdit;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // AntiShake.check reports a repeated click on the same view id; the tap is then
                // ignored with a toast.
                if (AntiShake.check(view.getId())) {     //判断是否多次点击
                    ToastUtils.showLong(App.getInstance().getString(R.string.click_repeatedly));
                    return;
                }
                OrderFaceInfo orderFace = (OrderFaceInfo) adapter.getData().get(position);
                if(orderFace == null){
                    showToastLong(App.getInstance().getString(R.string.data_empty));
                }else{
                    // The dialog gets the page type, total, edit flag and ticket code; a cancel
                    // with needRefresh or a refresh reloads from page 1, verify reaches clickEvent
                    // only if one was given, and next/previous do nothing here.
                    OrderFaceDetailDialog dialog = new OrderFaceDetailDialog(context, orderFace, orderNum, terminal, isShareTerminal, new OrderFaceDetailDialog.ClickEvent() {
                        @Override
                        public void cancel(boolean needRefresh) {
                            if(needRefresh){
                                showEditFaceRefresh();
                            }
                        }

                        @Override
                        public void verify(String orderFaceIdx) {
                            if(clickEvent != null){
                                clickEvent.verify(orderFaceIdx);
                            }
                        }

                        @Override
                        public void refresh() {
                            showEditFaceRefresh();
                        }

                        @Override
                        public void next() {

                        }

                        @Override
                        public void previous() {

                        }
                    }, type, total, finalShowFaceEdit, queryTicketCode);
                    dialog.show();
                }
            }
        });
        rvItemList.setAdapter(adapter);
        // Load-more stays off until the first page is bound.
        adapter.setEnableLoadMore(false);
    }

    /**
     * Registers a PhotoShootHandle callback that reloads page 1 once an edit is reported, then
     * opens the Baidu detector where the hardware supports it and PhotoShootActivity otherwise,
     * from the current foreground activity; index 5 goes out as the string "5", faceType as an
     * int.
     */
    private void onShowFaceEdit(int orderFaceIdx, int faceType) {
        PhotoShootHandle.getInstance().setPhotoShootEvent(new PhotoShootHandle.PhotoShootEvent() {
            @Override
            public void onEditFace(String orderFaceIdx) {
                showEditFaceRefresh();
            }
        });
        Intent intent;
        if(Global.isHardwareCanUseBaiduFace()) {
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), BaiduOnlyFaceDetectActivity.class);
        }else{
            intent = new Intent(AppManager.getInstance().getCurrentActivity(), PhotoShootActivity.class);
        }
        intent.putExtra("orderFaceIdx", "" + orderFaceIdx);
        intent.putExtra("orderFaceNum", orderNum);
        intent.putExtra("orderFaceType", faceType);//纠正头像为类型
        AppManager.getInstance().getCurrentActivity().startActivity(intent);
    }

    /**
     * Resets to page 1 and reloads on the UI thread; does nothing once the activity is null or
     * finishing.
     */
    private void showEditFaceRefresh() {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setEnableLoadMore(false);
                    page = 1;
                    loadData();
                }
            });
        }
    }

    @Override
    protected void initEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Besides closing, drops the first entry held by PopupWindowUtils.
                PopupWindowUtils.getInstance().removeFirst();
            }
        });
    }

    @Override
    protected void initData() {
        binding.setOrdernum("订单号：" + orderNum);
        // Shows zero counts until the first reply arrives.
        showTotal(0, 0, 0);
        loadData();
    }

    /**
     * Builds the title from string resources as total, entered and not-entered counts, for example
     * 12, 8 and 4; it is skipped while binding is null.
     */
    private void showTotal(int total, int bindTotal, int unBindTotal){
        StringBuffer title = new StringBuffer();
        title.append(App.getInstance().getString(R.string.order_total_sheet)).append(total).append(App.getInstance().getString(R.string.zhang)).append("，");
        title.append(App.getInstance().getString(R.string.order_entered_sheet)).append(bindTotal).append(App.getInstance().getString(R.string.zhang)).append("，");
        title.append(App.getInstance().getString(R.string.order_not_entered_sheet)).append(unBindTotal).append(App.getInstance().getString(R.string.zhang));
        if(binding != null){
            binding.setTitle(title.toString());
        }
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        // Undoes showPopup's dimming: alpha back to 1 and FLAG_DIM_BEHIND cleared, unless the host
        // is finishing.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复透明度
                if(context != null && !context.isFinishing()) {
                    WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
                    attributes.alpha = 1f;
                    context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    context.getWindow().setAttributes(attributes);
                }
            }
        });
    }

    /**
     * Slides the popup in at the bottom of parentView, then dims the host window to 0.3 alpha.
     */
    public void showPopup() {
        setAnimationStyle(R.style.animTranslate);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        //设置透明度
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(attributes);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so it can't fire while page 1 reloads.
        adapter.setEnableLoadMore(false);
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while the next page loads; page is raised first, so the reply
        // is treated as a later page.
        srlItemList.setEnabled(false);
        page ++;
        loadData();
    }

    @OnClick(R.id.ivRefresh)
    public void onBtnRefresh(View view) {
        showEditFaceRefresh();
    }

    /**
     * Token and account are sent only when login info exists. A success goes to parseData on the
     * callback's thread; a failure hides the loading dialog, then calls onLoadFailed and shows the
     * message on the UI thread.
     */
    private void loadData(){
        showLoadingDialog();
        JSONObject postData = new JSONObject();
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            postData.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            postData.put("account", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        }
        postData.put("order_num", orderNum);
        postData.put("page", page);
        postData.put("page_size", pageSize);
        postData.put("clientId", Global.clientId);
        Utils.httpPost(activity, "FaceOrderShow_getFaceImgList", postData.toJSONString(), new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                L.i("FaceOrderShow_getFaceImgList>" + result);
                parseData(result);
            }

            @Override
            public void onPostFailure(String message) {
                delayhideLoadingDialog();
                if(activity == null || activity.isFinishing()){
                    return;
                }
                FaceUploadPopupWindow.this.activity.runOnUiThread(() -> {
                    onLoadFailed();
                    showMessage(message);
                });
            }
        });
    }

    final void parseData(String result) {
        // Hidden first, so every path below clears the loading dialog.
        delayhideLoadingDialog();

        if(activity == null || activity.isFinishing()){
            return;
        }

        String jsonString = Utils.toReplace(result);
        if (StringUtils.isNullOrEmpty(jsonString)) {
            showMessage(activity.getString(R.string.return_data_error)+jsonString);
            return;
        }
        CommBean<OrderFaceDataInfo> data = JSON.parseObject(jsonString, new TypeReference<CommBean<OrderFaceDataInfo>>() {
        }.getType());
        // A null result passes this check and falls through to the empty-list branch.
        if(data != null && 200 != data.getCode()){
            showToastLong(data.getMsg());
            activity.runOnUiThread(this::onLoadFailed);
            return;
        }
        // Only a non-empty page updates total and the title; an empty later page ends load-more,
        // and an empty first page only shows a no-data toast.
        if (data != null && data.getData() != null && data.getData().getData() != null && data.getData().getData().size() != 0) {
            total = data.getData().getTotal();
            int bindTotal = data.getData().getBindTotal();
            int unBindTotal = data.getData().getUnbindTotal();
            showTotal(total, bindTotal, unBindTotal);
            //先更新数据
            updateRecyclerView(data.getData().getData(), total);
        }else{
            if(page > 1){
                activity.runOnUiThread(() -> {
                    adapter.loadMoreEnd();
                    srlItemList.setEnabled(false);
                });
            }else {
                showToastLong(App.getInstance().getString(R.string.no_data));
            }
        }
    }

    /**
     * Page 1 replaces the rows, reattaches the load-more listener and adapter, and stops the
     * spinner; later pages append and complete load-more. With total 45 and pageSize 20, page 2
     * gives 40 < 45 and keeps going, while page 3 gives 60 >= 45 and ends it.
     */
    private void loadData(List<OrderFaceInfo> modelList, int total) {
        if (page == 1) {//第一页或刷新数据
            adapter.setNewData(modelList);
            adapter.setOnLoadMoreListener(FaceUploadPopupWindow.this, rvItemList);
            rvItemList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            srlItemList.setRefreshing(false);
            // Both branches enable load-more and refresh, so the first page sets them whatever the
            // total; the end is found only on a later page.
            if (total <= page * pageSize) {
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            }else{
                adapter.setEnableLoadMore(true);
                srlItemList.setEnabled(true);
            }
        } else {//第二页及其它页加载更多数据
            adapter.addData(modelList);
            adapter.loadMoreComplete();
            srlItemList.setEnabled(true);
            if (total <= page * pageSize) {
                //数据全部加载完毕
                adapter.setEnableLoadMore(false);
                srlItemList.setEnabled(false);
                adapter.loadMoreEnd();
            } else if (total / pageSize < page) {
                adapter.loadMoreEnd();
                srlItemList.setEnabled(false);
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Runs on the UI thread after a failed request. Stops the refresh spinner; a failed later page
     * steps page back, marks load-more failed and turns pull-to-refresh on again.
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
     * updateData changes the items on the callback thread before they are handed to the UI thread;
     * nothing happens once the activity is gone.
     */
    private void updateRecyclerView(List<OrderFaceInfo> modelList, int total) {
        if(activity == null || activity.isFinishing()){
            return;
        }
        updateData(modelList);
        FaceUploadPopupWindow.this.activity.runOnUiThread(() -> loadData(modelList, total));
    }

    /**
     * 刷新数据，只有已验过的数据才需要更新
     * @param modelList
     */
    private void updateData(List<OrderFaceInfo> modelList) {
        // Runs only for type "1" with editing allowed and a non-empty list; when queryTicketCode
        // is empty no entry is skipped, so every flag becomes 0.
        if(!showEditFace || !"1".equals(type) || !Global.isCanUseVerifyFaceEdit() || modelList == null || modelList.isEmpty()){//溯源
            return;
        }
        for(OrderFaceInfo info : modelList){
            //已验里用户单独处理
            if(!StringUtils.isNullOrEmpty(queryTicketCode) && queryTicketCode.equals(info.getChkCode())){
                continue;
            }
            info.setFaceEdit(0);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.order_face_upload_list;
    }

    /**
     * Lets the host act when the detail dialog's verify is chosen, receiving that entry's
     * orderFaceIdx.
     */
    public interface ClickEvent{
        void verify(String orderFaceIdx);
    }
}
