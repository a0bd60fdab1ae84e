/*
 * Runs a face photo capture screen. After a login check, it reads order keys from the launching
 * intent, requests storage and camera permissions, and drives the shared CameraHelper through
 * preview, capture, zoom and focus. A capture click hides the capture controls and passes the
 * activity to CameraHelper as the callback. onCapture then stores the photo path and shows either
 * the still image or the live preview again. Retake deletes that file and restarts the preview,
 * while confirm decodes it, scales it and writes it to external storage, so filepath is the state
 * these buttons share.
 */
package www.pft.cc.smartterminal.modules.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.view.VerticalSeekBar;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.FaceCaptureActivityBinding;
import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.face.camrea.CameraHelper;
import www.pft.cc.smartterminal.modules.face.camrea.OnCaptureCallback;
import www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.img.ImgUtil;

//需要内置SD卡读写以及相机权限

/**
 * -人脸采集页面
 */

@RuntimePermissions
public class FaceCaptureActivity extends BaseActivity<FaceCapturePresenter, FaceCaptureActivityBinding> implements FaceCaptureContract.View, OnCaptureCallback {
    /**
     * These four buttons are moved between visible and enabled states as a photo is taken and
     * discarded; the view binder fills these fields and sets them back to null on unbind.
     */
    @BindView(R.id.btnCapture)
    Button btnCapture;//拍照button
    @BindView(R.id.btnReCapture)
    Button btnReCapture;//重拍button
    @BindView(R.id.btnConfirm)
    Button btnConfirm;//确定button
    @BindView(R.id.btnCancel)
    Button btnCancel;//取消button
    @BindView(R.id.ivPhote)
    ImageView ivPhote;//显示拍出来的照片
     /**
      * Looked up by id in initView rather than bound by annotation, so it stays null until
      * initView runs.
      */
     MaskSurfaceView surfaceview;//视频采集图象比对
    /**
     * Set by onCapture on success and on failure alike, and reset to an empty string by
     * deleteFile; the confirm button checks it before decoding.
     */
    private String filepath;//拍照的照片路径
    private VerticalSeekBar vsbFaceCaptureZoom;
    /**
     * Overwritten in initView with getStringExtra, which returns null for an absent extra, so
     * these three fields can end up null rather than empty.
     */
    String orderFaceUrl = "";// 外部调用 页面 需要人脸照片

    String idx = "";//判断是否是获取人脸图片地址 接口通过 ordernum 和  idx 这两个关键字段

    String ordernum = ""; //判断是否是获取人脸图片地址 接口通过 ordernum 和  idx 这两个关键字段

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; bindFace and updateFace depend on it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.face_capture_activity;
    }

    @Override
    protected void initEventAndData() {
        // Without a login the screen stops here, so no listeners are attached and no permission
        // request is made.
        if (!checkLogin())
            return;
        initView();

        // Called after initView; the dispatcher either calls getWriteExternalStorageAndCamera at
        // once, shows the rationale dialog, or asks the system for both permissions.
        FaceCaptureActivityPermissionsDispatcher.getWriteExternalStorageAndCameraWithPermissionCheck(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void initView() {

        binding.setName("照片采集");
        surfaceview = (MaskSurfaceView) findViewById(R.id.surfaceView);
        vsbFaceCaptureZoom = (VerticalSeekBar) findViewById(R.id.vsbFaceCaptureZoom);
        surfaceview.setMaskSize(400,350);
        if (getIntent() != null) {

            orderFaceUrl = getIntent().getStringExtra("orderFaceUrl");
            idx = getIntent().getStringExtra("idx");
            ordernum = getIntent().getStringExtra("ordernum");
        }
        btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // AntiShake.check reports a repeated click on the same view id; the tracking call
                // is repeated on each return path so every exit of the handler is recorded.
                if (AntiShake.check(v.getId())) {   //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Capture and cancel are hidden before tackPicture so a second capture cannot be
                // started; confirm and retake are enabled here but only become visible in
                // onCapture.
                btnCapture.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnCapture.setEnabled(false);
                btnConfirm.setEnabled(true);
                btnReCapture.setEnabled(true);
                // The activity is passed as the OnCaptureCallback, so the result arrives in
                // onCapture with a success flag and a file path.
                CameraHelper.getInstance().tackPicture(FaceCaptureActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //重拍
        btnReCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {   //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Restores the pre-capture layout: only capture is visible and enabled, the still
                // image is hidden and the live surface shown again, while cancel stays as
                // onCapture left it.
                btnCapture.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.GONE);
                btnReCapture.setVisibility(View.GONE);

                btnCapture.setEnabled(true);
                btnConfirm.setEnabled(false);
                btnReCapture.setEnabled(false);
                ivPhote.setVisibility(View.GONE);
                surfaceview.setVisibility(View.VISIBLE);
                // The old file is removed and filepath cleared before the preview restarts, so
                // confirm cannot reuse the discarded photo.
                deleteFile();
                CameraHelper.getInstance().startPreview();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {   //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // filepath is null before any capture and empty after deleteFile; both cases show
                // the tip and skip decoding.
                if (StringUtils.isNullOrEmpty(filepath)) {
                    Toast.makeText(FaceCaptureActivity.this, getString(R.string.face_capture_first_tip), Toast.LENGTH_LONG).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The full-size file is decoded into memory here, and savePhoto scales it
                // afterwards.
                Bitmap bitmap = BitmapFactory.decodeFile(filepath);

                savePhoto(bitmap);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Deletes any captured photo before closing, so a cancelled session leaves no file
                // at filepath.
                deleteFile();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // setSeekBarColor is marked for API 16, so it is only called on Jelly Bean or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setSeekBarColor(vsbFaceCaptureZoom, Color.WHITE);
        }
        vsbFaceCaptureZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided in float math, so a progress of 50 gives a zoom argument of
                // 0.5f; integer division would turn it into 0.
                CameraHelper.getInstance().setCameraZoom((float) progress / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        surfaceview.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tapping the live preview asks CameraHelper to focus.
                CameraHelper.getInstance().focus();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 通过颜色设置sekkbar不同部分的颜色
     *
     * @param seekBar
     * @param mColor
     */
    @RequiresApi(16)
    public void setSeekBarColor(SeekBar seekBar, int mColor) {
        // Colors both the thumb and the progress drawable of vsbFaceCaptureZoom; SRC_ATOP keeps
        // each drawable's shape and alpha while replacing its color.
        vsbFaceCaptureZoom.getThumb().setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
        vsbFaceCaptureZoom.getProgressDrawable().setColorFilter(mColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * 删除照片文件
     */
    private void deleteFile() {
        // Handles both null and empty paths, and clears filepath whether or not the file still
        // existed.
        if (filepath != null && !filepath.equals("")) {
            File file = new File(filepath);
            if (file.exists()) {
                file.delete();
            }
            filepath = "";
        }
    }

    @Override
    public void onCapture(boolean sucess, String path) {
        // The capture result can arrive after the activity has started finishing, so it returns
        // before touching any view.
        if (isFinishing()) {
            return;
        }
        // Null checks cover the bound fields having already been cleared by unbind.
        if (btnConfirm != null)
            btnConfirm.setVisibility(View.VISIBLE);
        if (btnReCapture != null)
            btnReCapture.setVisibility(View.VISIBLE);
        if (btnCancel != null)
            btnCancel.setVisibility(View.VISIBLE);
        filepath = path;
        String msg = "拍照成功";
        // On failure the preview restarts and the live surface returns; on success the decoded
        // file replaces the surface in ivPhote.
        if (!sucess) {
            msg = "拍照失败";
            CameraHelper.getInstance().startPreview();
            ivPhote.setVisibility(View.GONE);
            surfaceview.setVisibility(View.VISIBLE);
        } else {

            ivPhote.setVisibility(View.VISIBLE);
            surfaceview.setVisibility(View.GONE);
            Bitmap mBitmap = BitmapFactory.decodeFile(path);
            ivPhote.setImageBitmap(mBitmap);
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getOssAccessKeySuccess(OssKeyInfo info) {

    }

    @Override
    public void asyncMultipartUploadClientFail(String fileName) {

    }

    @Override
    public void asyncMultipartUploadFail(String fileName) {

    }

    @Override
    public void asyncMultipartUploadSuccess(String fildName) {

    }

    @Override
    public void faceOrderBindSuccess(BindFaceInfo info) {
        // The toast appears only when the returned face URL is non-empty, but the screen closes in
        // both cases.
        if (!StringUtils.isNullOrEmpty(info.getFaceUrl())) {
            showToast("人脸绑定成功");

        }
        finish();


    }

    @Override
    public void faceOrderUpdateSuccess(BindFaceInfo info) {

    }

    @Override
    public void saveBaiduPictureSuccess(boolean registerStatus) {

    }


    public void savePhoto(Bitmap bitmap) {


        //缩放到0.8倍

        Matrix matrix = new Matrix();
        // Scales both axes by 0.8 with filtering, so a 1000x800 bitmap becomes 800x640 before it
        // is written.
        matrix.setScale(0.8f,0.8f);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);


        // Written under the fixed name saveimg.png at the external storage root, which needs the
        // storage permission requested at startup.
        ImgUtil.saveImage(Environment.getExternalStorageDirectory() + "/saveimg.png", bitmap);

    }


    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the dispatcher, which acts only on its own request code and only
        // when every permission in it was granted.
        FaceCaptureActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called once both permissions are held, either right away or after a granting result; its
     * body is empty.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCamera() {

    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
        // Next calls request.proceed, which issues the system request again; cancel calls
        // request.cancel and the dialog closes.
        new AlertDialog.Builder(this).setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission))
                .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    /**
     * Each of the four denial and never-ask callbacks only shows a toast, and the screen stays
     * open.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageDenied() {
        Toast.makeText(this, App.getInstance().getString(R.string.external_storage_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageNeverAsk() {
        Toast.makeText(this, App.getInstance().getString(R.string.external_storage_permission_neverask_again), Toast.LENGTH_SHORT).show();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void cameraDenied() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void cameraNeverAsk() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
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
     * 订单绑定人脸
     */
    public void bindFace(String faceUrl) {
        // Sends the intent's idx and ordernum with the user token, the current user name and the
        // client id to the presenter.
        String tokenId = Utils.getUserToken();
        String userName = Global._CurrentUserInfo.getUserName();
        mPresenter.faceOrderBind(idx, ordernum,faceUrl, userName, tokenId, Global.clientId);
    }


    /**
     * Takes the same arguments as bindFace but sends them to faceOrderUpdate.
     */
    public void updateFace(String faceUrl) {
        String tokenId = Utils.getUserToken();
        String userName = Global._CurrentUserInfo.getUserName();
        mPresenter.faceOrderUpdate(idx, ordernum, faceUrl,  userName, tokenId, Global.clientId);
    }

    @Override
    public void onFailUpdateFace() {

    }


}
