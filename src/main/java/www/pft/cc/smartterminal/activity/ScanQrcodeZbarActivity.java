/*
 * Runs the same camera scan flow as MipcaActivity on its own layout. The preview surface is looked
 * up by id, and no title is set. The first decoded code is trimmed, formatted by ScanCodeHandle
 * and returned under "result" with RESULT_OK. If the camera cannot be opened, a toast is shown and
 * the screen closes.
 */
package www.pft.cc.smartterminal.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

/**
 * 相机扫码：识别到的码整理后以 "result" 返回 RESULT_OK
 */
public class ScanQrcodeZbarActivity extends BaseActivity<EmptyPresenter, ViewDataBinding> implements EmptyContract.View, CameraQrScanner.Listener {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.btnFlashlight)
    Button btnFlashlight;

    CameraQrScanner scanner;

    @Override
    protected int getLayout() {
        return R.layout.scan_qrcode_zbar_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        llSearch.setVisibility(View.GONE);
        // The scanner starts the camera itself once this surface is created.
        scanner = new CameraQrScanner(((SurfaceView) findViewById(R.id.svPreview)).getHolder(), this);
    }

    @OnClick(R.id.btnFlashlight)
    public void setFlashlight(View view) {
        scanner.toggleTorch();
    }

    @OnClick(R.id.llBack)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if initEventAndData never ran; a repeated stop returns at once.
        if (scanner != null) {
            scanner.stop();
        }
    }

    @Override
    public void onDecoded(String text) {
        // Called from onPreviewFrame, so building the result and finishing are posted to the UI
        // thread.
        runOnUiThread(() -> {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", ScanCodeHandle.getInstance().formatScanCodeData(text.trim()));
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    public void onCameraError() {
        // Can be reached from inside start, before any frame arrives; no result is set here.
        showToast(getString(R.string.open_camera_error));
        finish();
    }
}
