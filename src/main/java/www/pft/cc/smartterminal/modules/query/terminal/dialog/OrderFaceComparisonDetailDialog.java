/*
 * Shows the face-comparison detail for one sub-terminal detail row of an order. Construction posts
 * a FaceOrderShow_getEnterFaceDetail request built from the order number and the row's idx,
 * terminal and insert time. The reply goes through parseData, and on success
 * loadOrderFaceComparisonInfo binds the result and loads the gate and order photos. Back and Close
 * both dismiss the dialog and then notify the optional ClickEvent, so the caller can tell which
 * button was used.
 */
package www.pft.cc.smartterminal.modules.query.terminal.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderFaceComparisonDialogBinding;
import www.pft.cc.smartterminal.entities.order.terminal.OrderFaceComparisonInfo;
import www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

// 面核详情
public class OrderFaceComparisonDetailDialog extends BaseDialog<OrderFaceComparisonDialogBinding> {

    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.btnBack)
    Button btnBack;
    @BindView(R.id.ivOrderImg)
    ImageView ivOrderImg;
    @BindView(R.id.ivGateImg)
    ImageView ivGateImg;

    /**
     * Kept from the constructor; the request and the UI calls below use the inherited activity
     * field instead.
     */
    private Activity context;
    OrderSubTerminalDetailsInfo orderSubTerminalDetailsInfo;
    private ClickEvent clickEvent;
    String orderNum;

    public OrderFaceComparisonDetailDialog(@NonNull Activity context, OrderSubTerminalDetailsInfo orderSubTerminalDetailsInfo, String orderNum, ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        this.context = context;
        this.orderSubTerminalDetailsInfo = orderSubTerminalDetailsInfo;
        this.orderNum = orderNum;
        this.clickEvent = clickEvent;
        // The fields are assigned before init() and loadData() because loadData reads orderNum and
        // orderSubTerminalDetailsInfo; a null detail row makes building the request fail.
        init();
        loadData();
    }

    @Override
    protected int getLayout() {
        return R.layout.order_face_comparison_dialog;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Outside taps are ignored, so the pointer cannot close the dialog without going through a
        // button and its ClickEvent callback.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的布局属性
        // The height is a fixed 850 pixels, because LayoutParams sizes are in pixels, whatever the
        // screen density.
        p.height = 850;
        getWindow().setAttributes(p);
    }

    @Override
    protected void initEvent() {
        // The dialog is dismissed before the callback runs, and the callback is skipped when no
        // listener was given.
        btnBack.setOnClickListener(v -> {
            dismiss();
            if (clickEvent != null) {
                clickEvent.back();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btnClose.setOnClickListener(v -> {
            dismiss();
            if (clickEvent != null) {
                clickEvent.close();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void loadData() {
        JSONObject params = new JSONObject();
        // Token and account are added only when a login result exists; otherwise the request is
        // sent without them.
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            params.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            params.put("account", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        }
        params.put("order_num", orderNum);
        params.put("idx", orderSubTerminalDetailsInfo.getIdx());
        params.put("terminal", orderSubTerminalDetailsInfo.getBranchTerminal());
        params.put("createTime", orderSubTerminalDetailsInfo.getInsertTime());
        params.put("clientId", Global.clientId);
        L.i("FaceOrderShow_getEnterFaceDetail>" + params.toJSONString());
        // The loading dialog shown here is hidden on both reply paths, in onPostFailure and at the
        // start of parseData.
        showLoadingDialog();
        Utils.httpPost(activity, "FaceOrderShow_getEnterFaceDetail", params.toJSONString(), new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                L.i("FaceOrderShow_getEnterFaceDetail>" + result);
                parseData(result);
            }

            @Override
            public void onPostFailure(String message) {
                delayhideLoadingDialog();
                // If the activity is gone or finishing, no message is shown, because there is no
                // live screen to show it on.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // The failure callback is not assumed to run on the main thread, so the message is
                // posted to it.
                activity.runOnUiThread(() -> showMessage(message));
            }
        });
    }

    final void parseData(String content) {
        delayhideLoadingDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Utils.toReplace rewrites the raw reply before the empty check, so the check applies to
        // its result.
        content = Utils.toReplace(content);
        if (StringUtils.isNullOrEmpty(content)) {
            showMessage(activity.getString(R.string.return_data_error) + content);
            return;
        }
        final CommBean<OrderFaceComparisonInfo> info = JSON.parseObject(content, new TypeReference<CommBean<OrderFaceComparisonInfo>>() {
        }.getType());
        // There are three outcomes. A parsed reply whose code is not 200 toasts the server's own
        // message. A reply with data is bound. Anything else, including a reply that parses to
        // null or a 200 with no data, toasts the no-data string. For example, code 500 stops here,
        // while code 200 with an empty data field falls through to the final toast.
        if (info != null && 200 != info.getCode()) {
            activity.runOnUiThread(() -> Toast.makeText(activity, info.getMsg(), Toast.LENGTH_LONG).show());
            return;
        }
        if (info != null && info.getData() != null) {
            // Binding and image loading touch views, so they run on the UI thread.
            activity.runOnUiThread(() -> loadOrderFaceComparisonInfo(info.getData()));
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG).show());
    }

    private void loadOrderFaceComparisonInfo(OrderFaceComparisonInfo orderFaceComparisonInfo) {
        // The binding is set before the null check, so a null result still reaches the layout's
        // expressions.
        binding.setOrderFaceComparisonInfo(orderFaceComparisonInfo);
        if (orderFaceComparisonInfo == null) {
            return;
        }

        // Both photos follow the same rule. An empty URL shows the no-bound-face image, while a
        // present URL is loaded with the default head image as the fallback if loading fails.
        if (StringUtils.isNullOrEmpty(orderFaceComparisonInfo.getGateImg())) {
            Glide.with(AppManager.getInstance().getCurrentActivity())
                    .load(R.mipmap.no_bind_face)
                    .into(ivGateImg);
        } else {
            Glide.with(AppManager.getInstance().getCurrentActivity())
                    .load(orderFaceComparisonInfo.getGateImg())
                    .error(R.mipmap.head_default)
                    .into(ivGateImg);
        }

        if (StringUtils.isNullOrEmpty(orderFaceComparisonInfo.getOrderImg())) {
            Glide.with(AppManager.getInstance().getCurrentActivity())
                    .load(R.mipmap.no_bind_face)
                    .into(ivOrderImg);
        } else {
            Glide.with(AppManager.getInstance().getCurrentActivity())
                    .load(orderFaceComparisonInfo.getOrderImg())
                    .error(R.mipmap.head_default)
                    .into(ivOrderImg);
        }
    }

    /**
     * Tells the opener which button closed the dialog; each method is called after dismiss().
     */
    public interface ClickEvent {
        void back();

        void close();
    }
}
