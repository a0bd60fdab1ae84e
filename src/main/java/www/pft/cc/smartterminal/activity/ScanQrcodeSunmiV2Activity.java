/*
 * Runs a camera preview on a SurfaceView, feeds preview frames to an ImageScanner and returns the
 * decoded code text to the calling activity. initView binds views and prepares the scanner, sound
 * and surface callbacks, then starts the camera permission check. The camera opens only once
 * permission is granted and the surface is valid, reached through either showCamera or
 * surfaceCreated. previewCallback accepts a result after the same non-empty text decodes twice,
 * then handleDecode sets RESULT_OK and finishes. surfaceDestroyed releases the camera, onDestroy
 * releases the scanner, sound pool and focus callbacks, and the flashlight button switches the
 * flash mode on the open camera.
 */
package www.pft.cc.smartterminal.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sunmi.camerascan.Image;
import com.sunmi.camerascan.ImageScanner;
import com.sunmi.camerascan.Symbol;
import com.sunmi.camerascan.SymbolSet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
import www.pft.cc.smartterminal.databinding.ScanQrcodeSunmiV2ActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * The PermissionsDispatcher annotations on this class and its camera handlers are what
 * ScanQrcodeSunmiV2ActivityPermissionsDispatcher calls into; initView and
 * onRequestPermissionsResult both route through it.
 */
@RuntimePermissions
public class ScanQrcodeSunmiV2Activity extends BaseActivity<EmptyPresenter, ScanQrcodeSunmiV2ActivityBinding>
        implements EmptyContract.View, SurfaceHolder.Callback {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.btnFlashlight)
    Button btnFlashlight;

    /**
     * Holds the beep played on an accepted scan; created in init and released in onDestroy.
     */
    private SoundPool soundPool;

    /**
     * Set by openCamera and cleared by surfaceDestroyed; toggleTorchState, doAutoFocus and
     * surfaceChanged return early or skip their work while it is null.
     */
    private Camera mCamera;
    private SurfaceView svSunmiv2;
    private SurfaceHolder mHolder;
    private ImageScanner scanner;
    private Handler autoFocusHandler;
    /**
     * Static, so the size chosen by openCamera stays in effect for later instances of this
     * activity; 640x480 is used when the camera offers neither preferred size.
     */
    public static int previewSize_width = 640;
    public static int previewSize_height = 480;
    /**
     * Still true when init runs, because openCamera cannot have run yet, so autoFocusHandler is
     * created in every instance; openCamera later sets it from the camera's supported focus modes.
     */
    public boolean use_auto_focus = true;
    /**
     * Guards imgae_data so the Image is allocated only on the first openCamera call; a reopened
     * camera reuses it at the size chosen that first time.
     */
    public boolean data_init = false;
    Image imgae_data;
    AtomicBoolean isFlashlight = new AtomicBoolean(false);
    /**
     * Holds at most one candidate result, because every write clears it first; the preview
     * callback compares the next decode against it.
     */
    Set<String> idCardSet = Collections.synchronizedSet(new HashSet<String>(1));

    /**
     * ButterKnife.bind must come first because init uses btnFlashlight, and init must run before
     * the permission check so mHolder exists when showCamera tests the surface.
     */
    protected void initView() {
        ButterKnife.bind(this);
        binding.setTitle(getString(R.string.qrcode_scan));
        llSearch.setVisibility(View.GONE);
        init();
        ScanQrcodeSunmiV2ActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
    }

    /**
     * 权限允许时的回调（打开相机）
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void showCamera() {
        try {
            // Until the surface exists, surfaceCreated opens the camera instead.
            if (mHolder == null || mHolder.getSurface() == null || !mHolder.getSurface().isValid()) {
                return;
            }
            openCamera();
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * Any failure, including Camera.open throwing when camera permission is missing, is caught and
     * logged, leaving no preview running.
     */
    public void openCamera() {
        try {
            mCamera = Camera.open();
            if (null == mCamera)
                return;

            Camera.Parameters param = mCamera.getParameters();
            List<Camera.Size> sizes = param.getSupportedPreviewSizes();
            // Walks the supported sizes in the camera's own order and keeps the first 1280x720 or
            // 800x480 it meets; for a list of 1920x1080, 800x480, 1280x720 the loop stops at
            // 800x480, and a list with neither keeps the current static values.
            for (int i = 0; i < sizes.size(); i++) {
                if ((sizes.get(i).width == 1280) && (sizes.get(i).height == 720)) {
                    previewSize_width = 1280;
                    previewSize_height = 720;
                    break;
                } else if ((sizes.get(i).width == 800) && (sizes.get(i).height == 480)) {
                    previewSize_width = 800;
                    previewSize_height = 480;
                    break;
                }
            }
            Log.d("DBG", "previewSize_width=" + previewSize_width + ",previewSize_height=" + previewSize_height);
            if (data_init == false) {
                // The Y800 image is sized once here; setData in the preview callback later fills
                // it with each frame's buffer.
                imgae_data = new Image(previewSize_width, previewSize_height, "Y800");
                data_init = true;
            }
            param.setPreviewSize(previewSize_width, previewSize_height);
            List<String> focusModes;
            focusModes = param.getSupportedFocusModes();
            Log.d("DBG", "Supported Focus Modes: " + focusModes);
            // Continuous-picture focus is turned on only when supported; otherwise use_auto_focus
            // becomes false and the camera keeps its default focus mode.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                use_auto_focus = true;
            } else {
                use_auto_focus = false;
            }
            Log.d("DBG", "use_auto_focus: " + use_auto_focus);

            if (use_auto_focus) {
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(param);
            // Rotates only the on-screen preview by 90 degrees; the byte buffers passed to
            // onPreviewFrame keep the sensor orientation.
            mCamera.setDisplayOrientation(90);

            // The holder is attached and the callback registered before startPreview, so the first
            // frames already reach previewCallback.
            mCamera.setPreviewDisplay(mHolder);

            mCamera.setPreviewCallback(previewCallback);
            mCamera.startPreview();
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * Becomes true once a result is accepted so further frames are skipped; reset in onResume,
     * onDestroy and when scanning throws.
     */
    AtomicBoolean isRead = new AtomicBoolean(false);

    @Override
    protected void onResume() {
        super.onResume();
        isRead.set(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Normalises the raw text through ScanCodeHandle, then returns it to the caller as the
     * "result" extra of a RESULT_OK intent and closes this screen.
     */
    public void handleDecode(String result) {

        result = ScanCodeHandle.getInstance().formatScanCodeData(result);

        Intent intentBack = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        intentBack.putExtras(bundle);
        this.setResult(RESULT_OK, intentBack);
        finish();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Each release step has its own try so a failure in one still lets the others run; the
        // camera itself is released in surfaceDestroyed, not here.
        super.onDestroy();
        isRead.set(false);

        // 释放
        try {
            if (soundPool != null) {
                soundPool.release();
            }
        } catch (Exception e) {
            L.e(e);
        }

        // 自动聚焦
        try {
            if (autoFocusHandler != null) {
                // Drops any queued doAutoFocus run so no autofocus request fires after
                // destruction.
                autoFocusHandler.removeCallbacks(doAutoFocus);
            }
        } catch (Exception e) {
            L.e(e);
        }

        // 识别
        try {
            if (scanner != null) {
                scanner.destroy();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.scan_qrcode_sunmi_v2_activity;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @OnClick({R.id.llBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
        }
    }

    /**
     * Shown instead of the system prompt when the user has refused before: the positive button
     * calls request.proceed, which asks the system again, and the negative one calls
     * request.cancel, which ends in cameraDenied.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    public void showCameraRationale(final PermissionRequest request) {
        // 用户第一次拒绝--提示权限的用途
        new PftAlertDialog.Builder(this).setMessage(App.getInstance().getString(R.string.scanner_camera_permission))
                .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        request.proceed();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                request.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();

    }


    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void cameraDenied() {
        // 用户二次拒绝权限后，将弹此框
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void cameraNeverAsk() {
        // 用户点击不在询问
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes the system's answer on to the dispatcher, which then calls showCamera, cameraDenied
     * or cameraNeverAsk.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ScanQrcodeSunmiV2ActivityPermissionsDispatcher.onRequestPermissionsResult(ScanQrcodeSunmiV2Activity.this, requestCode, grantResults);
    }

    private void init() {

        btnFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A repeated click on the same view only shows a toast and leaves the torch
                // unchanged.
                if (AntiShake.check(view.getId())) {     //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                toggleTorchState();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Registering this activity as the holder callback makes the surface lifecycle drive
        // opening, restarting and releasing the camera.
        svSunmiv2 = (SurfaceView) findViewById(R.id.svSunmiv2);
        mHolder = svSunmiv2.getHolder();
        mHolder.addCallback(this);

        // Created and configured once per activity before any frame can arrive; onPreviewFrame
        // still checks it for null.
        scanner = new ImageScanner();
        scanner.setConfig(0, 512, 0);
        scanner.setConfig(52, 0, 1);
        scanner.setConfig(50, 0, 1);
        scanner.setConfig(55, 0, 1);
        scanner.setConfig(54, 0, 1);

        if (use_auto_focus) {
            autoFocusHandler = new Handler();
        }

        // 扫码的声音
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        // 1是数字，不能修改顺序
        soundPool.load(this, R.raw.qrcode, 1);
    }

    /**
     * Opens the camera without going through the permission check; if permission is missing,
     * Camera.open throws inside openCamera and is logged, and the camera opens later when
     * onRequestPermissionsResult calls showCamera on the now valid surface.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            showCamera();
        } catch (Exception ex) {
            mCamera = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

        if (mHolder.getSurface() == null) {
            return;
        }

        // Stops and restarts the preview with the callback re-attached when the surface size or
        // format changes; before the camera is open there is nothing to restart.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(previewCallback);
            mCamera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            if (mCamera != null) {
                // Turns the torch off and detaches the callback before release so no frame is
                // delivered to a released camera, then clears mCamera so other methods treat it as
                // closed.
                doSetTorch(mCamera, false);

                mCamera.setPreviewCallback(null);
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Each run asks the camera for one autofocus pass; autoFocusCallback then reposts this
     * runnable, forming a loop with a 100 ms pause between passes.
     */
    private Runnable doAutoFocus = new Runnable() {
        public void run() {
            if (mCamera == null || autoFocusCallback == null) {
                return;
            }
            try {
                mCamera.autoFocus(autoFocusCallback);
            } catch (Exception e) {
                L.e(e);
            }
        }
    };

    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            if (autoFocusHandler != null) {
                // Continues the loop whatever the success flag; it ends only when the handler's
                // callbacks are removed or mCamera is null.
                autoFocusHandler.postDelayed(doAutoFocus, 100);
            }
        }
    };

    /**
     * Runs for each preview frame; it does nothing once a result is accepted or if the scanner is
     * missing.
     */
    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {

            // 正在识别的时候不进行识唯别动作
            if (isRead.get()) {
                return;
            }

            if (scanner == null) {
                L.e("ScanQrcodeSunmiV2Activity scanner 解析器未初始化");
                return;
            }

            try {
                imgae_data.setData(data);
                int result = scanner.scanImage(imgae_data);
                // scanImage returns 0 when nothing decodes, and such frames leave idCardSet as it
                // is.
                if (result != 0) {

                    String resultStr = "";
                    SymbolSet syms = scanner.getResults();
                    if (syms == null) {
                        return;
                    }

                    // When several symbols decode in one frame, only the last one's text is kept
                    // as the candidate.
                    for (Symbol sym : syms) {
                        L.i("码制: " + sym.getSymbolName() + "容量: "
                                + sym.getDataLength() + "内容: " + sym.getResult());
                        resultStr = sym.getResult();
                    }

                    // 连续两次识别到相同的非空结果时才结束识别，否则记下本次结果
                    if (!StringUtils.isNullOrEmpty(resultStr) && idCardSet.contains(resultStr)) {
                        // Reached on the second decode of the same text: frame A yields "123" and
                        // the else branch stores it, then a later frame B yielding "123" lands
                        // here; had B yielded "456", the set would instead hold only "456".
                        isRead.set(true);
                        L.i("idCardSet contains" + resultStr);
                        handleDecode(resultStr);
                        // 播放声音
                        soundPool.play(1, 1, 1, 0, 0, 1);
                        // Cleared after the result is passed on so an old candidate cannot match
                        // if scanning resumes.
                        idCardSet.clear();
                    } else {
                        idCardSet.clear();
                        idCardSet.add(resultStr);
                        L.i("idCardSet add" + resultStr);
                    }
                }
            } catch (Exception ex) {
                // After a decoding error both the accepted flag and the candidate are reset, so
                // the next result must again be seen twice.
                L.e(ex);
                isRead.set(false);
                idCardSet.clear();
            }
        }

    };

    /**
     * The label names the next action: starting from off, the flag becomes true, the torch is
     * requested on and the button reads turn-off.
     */
    protected void toggleTorchState() {
        if (mCamera == null) {
            return;
        }
        if (btnFlashlight == null) {
            return;
        }

        boolean isFla = isFlashlight.get();
        if (isFla) {
            btnFlashlight.setText(getString(R.string.turn_on_flashlight));
        } else {
            btnFlashlight.setText(getString(R.string.turn_off_flashlight));
        }

        isFlashlight.set(!isFla);

        doSetTorch(mCamera, !isFla);
    }

    /**
     * Posts to the UI thread so it can be called from any thread, and does nothing once the
     * activity is finishing.
     */
    @Override
    public void showToast(final String msg) {
        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ScanQrcodeSunmiV2Activity.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Asks for torch mode, falling back to plain flash-on, when switching on, and flash-off when
     * switching off; if the camera supports neither choice, the parameters are written back
     * unchanged.
     */
    private void doSetTorch(Camera camera, boolean newSetting) {
        try {
            if (camera == null) {
                return;
            }

            Camera.Parameters materialParameters = camera.getParameters();
            String flashMode;
            if (newSetting) {
                flashMode = findSettableValue(materialParameters.getSupportedFlashModes(),
                        Camera.Parameters.FLASH_MODE_TORCH,
                        Camera.Parameters.FLASH_MODE_ON);
            } else {
                flashMode = findSettableValue(materialParameters.getSupportedFlashModes(),
                        Camera.Parameters.FLASH_MODE_OFF);
            }
            if (flashMode != null) {
                materialParameters.setFlashMode(flashMode);
            }
            camera.setParameters(materialParameters);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Returns the first desired value, in argument order, that the camera lists as supported; with
     * supported off and on and desired torch then on it returns on, and it returns null when the
     * list is null or nothing matches.
     */
    private static String findSettableValue(Collection<String> supportedValues, String... desiredValues) {
        if (supportedValues != null) {
            for (String desiredValue : desiredValues) {
                if (supportedValues.contains(desiredValue)) {
                    return desiredValue;
                }
            }
        }
        return null;
    }

    private int findBackCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    private int findFrontCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private int findCamera(int direction) {
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == direction) {
                    return i;
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        return -1;
    }
}
