/*
 * Camera QR scan screen built on the ZXingLite CaptureHelper. Once CAMERA permission is granted
 * through the permissions dispatcher, showCamera creates the helper with this activity as the
 * capture callback, and decoded text arrives in onResultCallback. handleDecode reformats that text
 * through ScanCodeHandle, returns it to the caller under the "result" extra with RESULT_OK, and
 * closes the screen. mCaptureHelper stays null until permission is granted, so the lifecycle and
 * touch methods forward to it only when it exists.
 */
package www.pft.cc.smartterminal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.CameraManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicBoolean;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.ScanQrcodeZxingLiteActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * @category 扫描二维码 (使用zxingLite lib库)
 */
@RuntimePermissions
public class ScanQrcodeZxingLiteActivity extends BaseActivity<EmptyPresenter, ScanQrcodeZxingLiteActivityBinding>
        implements EmptyContract.View, View.OnClickListener, OnCaptureCallback {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    private SurfaceView surfaceView;

    private ViewfinderView viewfinderView;

    private View ivTorch;

    private CaptureHelper mCaptureHelper;

    /**
     * Mirrors whether the torch is on. onTorch reads it to choose the next state and keeps
     * ivTorch's selected state matching.
     */
    AtomicBoolean isFlashlight = new AtomicBoolean(false);

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.scan_qrcode_zxing_lite_activity;
    }

    public int getLayoutId() {
        return R.layout.zxl_capture;
    }

    public int getSurfaceViewId() {
        return R.id.zxingSurfaceView;
    }

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    public int getIvTorchId() {
        return R.id.ivTorch;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }


    protected void initView() {
        // Binds llSearch and the llBack and ivTorch click handlers, so it must run before llSearch
        // is used two lines below.
        ButterKnife.bind(this);
        binding.setTitle(getString(R.string.qrcode_scan));
        llSearch.setVisibility(View.GONE);
        // Either opens the camera at once, shows the rationale dialog, or asks the system for
        // CAMERA. In the last two cases, showCamera runs later, from the dialog or from
        // onRequestPermissionsResult.
        ScanQrcodeZxingLiteActivityPermissionsDispatcher.showCameraWithPermissionCheck(ScanQrcodeZxingLiteActivity.this);
        initUI();
        // initUI makes ivTorch visible whenever its id is non-zero, so this line hides it again
        // afterwards.
        ivTorch.setVisibility(View.GONE);
    }

    @NeedsPermission(value = {Manifest.permission.CAMERA})
    public void showCamera() {
        try {
            // The helper is built at most once. A later call, for example after a second grant,
            // only runs onCreate on the existing helper again.
            if (mCaptureHelper == null) {
                initCaptureHelper();
            }
            mCaptureHelper.onCreate();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        view.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @OnClick(R.id.llBack)
    public void onViewClicked(View v) {
        // Only llBack is routed here. It closes the screen without setting a result, so the caller
        // receives RESULT_CANCELED.
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;
        }
    }

    /**
     * 处理结果信息
     */
    public void handleDecode(String result) {
        L.i("handleDecode>>>" + result);
        // A null or empty decode shows a toast and returns, and the scanner screen stays open.
        if (StringUtils.isNullOrEmpty(result)) {
            ToastUtils.showLong("Scan failed!");
            return;
        }
        String mResult = ScanCodeHandle.getInstance().formatScanCodeData(result);
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // Callers read the scanned value from the "result" key of the returned Intent's extras.
        bundle.putString("result", mResult);
        resultIntent.putExtras(bundle);
        // The result has to be set before finish() so it reaches the activity that started this
        // one.
        this.setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    public void showCameraRationale(final PermissionRequest request) {
        new PftAlertDialog.Builder(this)
                .setMessage(App.getInstance().getString(R.string.scanner_camera_permission))
                .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        request.proceed();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                })
                .setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        request.cancel();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                })
                .show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void cameraDenied() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void cameraNeverAsk() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a grant would never reach showCamera.
        ScanQrcodeZxingLiteActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public boolean isContentView(@LayoutRes int layoutResID) {
        return true;
    }

    public void initUI() {
        surfaceView = (SurfaceView) findViewById(getSurfaceViewId());
        int viewfinderViewId = getViewfinderViewId();
        // An id of 0 skips the lookup and leaves the field null.
        if (viewfinderViewId != 0) {
            viewfinderView = (ViewfinderView) findViewById(viewfinderViewId);
        }
        int ivTorchId = getIvTorchId();
        if (ivTorchId != 0) {
            ivTorch = findViewById(ivTorchId);
            ivTorch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化 CaptureHelper
     */
    public void initCaptureHelper() {
        // Registers this activity as the OnCaptureCallback so decodes reach onResultCallback, and
        // enables the beep on each decode.
        mCaptureHelper = new CaptureHelper(this, binding.zxingSurfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.playBeep(true);
    }


    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    @Deprecated
    public CameraManager getCameraManager() {
        return mCaptureHelper.getCameraManager();
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // The helper is resumed only once it exists. Exceptions from it are caught so the
            // activity's own lifecycle continues.
            if (mCaptureHelper != null) {
                mCaptureHelper.onResume();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mCaptureHelper != null) {
                mCaptureHelper.onPause();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (mCaptureHelper != null) {
                mCaptureHelper.onDestroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (mCaptureHelper != null) {
                mCaptureHelper.onTouchEvent(event);
            }
        } catch (Exception e) {
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        // Each decode goes through handleDecode, which finishes the activity when the text is
        // non-empty. false is then returned to CaptureHelper.
        handleDecode(result);
        return false;
    }

    @OnClick(R.id.ivTorch)
    public void onTorch(View view) {
        // Flips three things together. For example, when isFlashlight is false, a tap calls
        // setTorch(true), sets the flag to true and selects the icon; the next tap reverses all
        // three.
        if (isFlashlight.get()) {
            getCameraManager().setTorch(false);
            isFlashlight.set(false);
            ivTorch.setSelected(false);
        } else {
            getCameraManager().setTorch(true);
            isFlashlight.set(true);
            ivTorch.setSelected(true);
        }
    }
}
