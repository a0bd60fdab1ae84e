/*
 * Shows a modal dialog with an order's face image and face details. The constructor stores the
 * order number, index and callback, then loads data at once. loadData builds a FaceDetailDTO,
 * shows a loading indicator and asks the presenter. On success the presenter calls
 * getOrderFaceDetailSuccess, which hides the indicator and passes the result to loadOrderFaceInfo.
 * That method picks the image, wires zoom-on-click and fills the data binding. The close icon
 * reports cancel to the caller's ClickEvent and then dismisses the dialog.
 */
package www.pft.cc.smartterminal.modules.verify.face.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.FaceVerifyDetailsDialogBinding;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.face.dto.FaceDetailDTO;
import www.pft.cc.smartterminal.modules.query.face.dialog.OrderFaceDetailZoomDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

/**
 * 查看人脸弹窗
 */

public class FaceVerifyDetailDialog extends DaggerBaseDialog<FaceVerifyDetailPresenter, FaceVerifyDetailsDialogBinding>
        implements FaceVerifyDetailContract.View {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivFaceUrl)
    ImageView ivFaceUrl;
    Activity activity;
    String orderNum;
    String terminal;
    private ClickEvent clickEvent;
    String currentIdx;


    /**
     * Fields are assigned before init() and loadData(), because loadData reads orderNum and
     * currentIdx to build the request and relies on mPresenter being available by then.
     */
    public FaceVerifyDetailDialog(@NonNull Activity context, String orderNum, String terminal, boolean from, String currentIdx, ClickEvent clickEvent) {
        super(context, R.style.imageUtil);
        activity = context;
        this.orderNum = orderNum;
        this.terminal = terminal;
        this.clickEvent = clickEvent;
        this.currentIdx = currentIdx;

        init();
        loadData();
    }


    //加载人脸数据
    private void loadOrderFaceInfo(OrderFaceInfo data) {

        // Returns without touching the views on null input, so the dialog keeps whatever it
        // already showed.
        if (data == null) {
            return;
        }

        // An unbound face (isBinded 0) and an empty URL both show the not-bound placeholder. For
        // example, isBinded 1 with an empty URL still gets the placeholder and no zoom listener.
        if (data.getIsBinded() == 0 || StringUtils.isNullOrEmpty(data.getFaceUrl())) {
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(R.mipmap.no_bind_face).into(ivFaceUrl);
        } else {
            // Only a real URL gets a click listener, so tapping the placeholder opens nothing;
            // head_default replaces the image if the download fails.
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(data.getFaceUrl()).error(R.mipmap.head_default).into(ivFaceUrl);

            //人脸图片点击放大查看
            onFaceImageClick(data.getFaceUrl());

        }

        // The binding is filled before the checkState test, so the details appear even when the
        // share-terminal flag below is left unchanged.
        binding.setOrderFaceInfo(data);

        if (data == null || StringUtils.isNullOrEmpty(data.getCheckState())) {
            return;
        }

        // The share-terminal flag is true exactly when an entry remark is present, and it is only
        // recomputed when checkState is non-empty.
        if (data != null && !StringUtils.isNullOrEmpty(data.getEnterRemark())) {
            binding.setIsShareTerminal(true);
        } else {
            binding.setIsShareTerminal(false);
        }

    }

    //人脸图片点击放大查看
    private void onFaceImageClick(String faceUrl) {
        ivFaceUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    // Exceptions while opening the zoom dialog are logged and swallowed, and the
                    // click is still tracked afterwards.
                    if (!StringUtils.isNullOrEmpty(faceUrl)) {
                        OrderFaceDetailZoomDialog dialog = new OrderFaceDetailZoomDialog(AppManager.getInstance().getCurrentActivity(), faceUrl);
                        dialog.show();
                    }
                } catch (Exception e) {
                    L.e(e);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        setWindowLayout();


    }

    @Override
    protected void initEvent() {

        // cancel is reported to the caller before dismiss; a null clickEvent just dismisses.
        ivClose.setOnClickListener(v -> {
            if (clickEvent != null) {
                clickEvent.cancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void showToast(String msg) {
        // Skips the toast once the host activity is finishing, since its context is then going
        // away.
        if (activity == null || activity.isFinishing()) return;
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void initData() {
        binding.setTitle(App.getInstance().getString(R.string.order_face_details));

    }

    /**
     * 加载数据
     */
    private void loadData() {
        //访问服务器
        FaceDetailDTO map = new FaceDetailDTO();
        map.setToken(Utils.getUserToken());
        map.setAccount(getAccount());
        map.setOrderNum(orderNum);
        map.setIdx(currentIdx);
        // Without a system setting or a sub-terminal, the request carries an empty terminal rather
        // than null.
        if (Global._SystemSetting != null && Global._SystemSetting.getSubTerminal() != null) {
            map.setTerminal(Global._SystemSetting.getSubTerminal());
        } else {
            map.setTerminal("");
        }
        map.setClientId(Global.clientId);
        // The loading indicator is shown before the request; the success callback hides it with
        // delayhideLoadingDialog.
        showLoadingDialog();
        mPresenter.getOrderFaceDetail(map);

    }

    @Override
    public void getOrderFaceDetailSuccess(OrderFaceInfo data) {
        // Hides the loading indicator first. A null payload, such as a 200 response without data,
        // gets a no-data toast instead of touching the views.
        delayhideLoadingDialog();
        if (data == null) {
            ToastUtils.showLong(App.getInstance().getString(R.string.no_data));

        } else {
            loadOrderFaceInfo(data);
        }
    }

    /**
     * 解析数据
     */
    private void parseData(String data) {
        delayhideLoadingDialog();
        if (activity == null || activity.isFinishing()) return;

        String replace = Utils.toReplace(data);
        if (StringUtils.isNullOrEmpty(replace)) {
            showMessage(activity.getString(R.string.return_data_error) + replace);
            return;
        }

        CommBean<OrderFaceInfo> result = JSON.parseObject(replace, new TypeReference<CommBean<OrderFaceInfo>>() {
        }.getType());

        // A parsed result with a code other than 200 toasts the server's message on the UI thread;
        // a null result falls through to the no-data toast.
        if (result != null && 200 != result.getCode()) {
            activity.runOnUiThread(() -> {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_LONG).show();
            });
            return;
        }

        //加载数据
        if (result != null && result.getData() != null) {
            activity.runOnUiThread(() -> {
                loadOrderFaceInfo(result.getData());
            });
        } else {
            activity.runOnUiThread(() -> {
                Toast.makeText(activity, App.getInstance().getString(R.string.no_data), Toast.LENGTH_LONG).show();
            });
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop so the dialog is not registered twice
        // across restarts. EventBus requires at least one @Subscribe method, which onEvent
        // provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.face_verify_details_dialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event) {
    }

    /**
     * Callback supplied by whoever opens the dialog; the close icon calls cancel.
     */
    public interface ClickEvent {

        void cancel();

        void verify(String focus);
    }
}
