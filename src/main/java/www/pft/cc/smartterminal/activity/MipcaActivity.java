/*
 * Hosts the camera scanner on the svPreview surface and returns the first decoded code to the
 * caller. The scanner is built in initEventAndData and starts itself once the surface exists. The
 * decoded text is trimmed, passed through ScanCodeHandle.formatScanCodeData and put under "result"
 * with RESULT_OK. If the camera cannot be opened, the screen shows a toast and closes without
 * setting a result here.
 */
package www.pft.cc.smartterminal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mining.app.zxing.view.ViewfinderView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.databinding.CaptureActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;

/**
 * 相机扫码：识别到的码整理后以 "result" 返回 RESULT_OK
 */
public class MipcaActivity extends BaseActivity<EmptyPresenter, CaptureActivityBinding> implements EmptyContract.View, CameraQrScanner.Listener {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.svPreview)
    SurfaceView svPreview;
    @BindView(R.id.viewfinderView)
    ViewfinderView vfViewfinder;
    @BindView(R.id.btnFlashlight)
    Button btnFlashlight;

    CameraQrScanner scanner;

    @Override
    protected int getLayout() {
        return R.layout.capture_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        binding.setTitle(getString(R.string.screens_scan_title));
        llSearch.setVisibility(View.GONE);
        // Only registers the surface callback; start() runs when the surface is created.
        scanner = new CameraQrScanner(svPreview.getHolder(), this);
    }

    @OnClick({R.id.btnFlashlight, R.id.llBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnFlashlight) {
            scanner.toggleTorch();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // scanner is null if initEventAndData never ran; stop returns at once when the camera is
        // already released, so a second stop after surfaceDestroyed is harmless.
        if (scanner != null) {
            scanner.stop();
        }
    }

    @Override
    public void onDecoded(String text) {
        // onDecoded is called from onPreviewFrame, so building the result and finishing are posted
        // to the UI thread.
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
        showToast(getString(R.string.open_camera_error));
        finish();
    }
}
