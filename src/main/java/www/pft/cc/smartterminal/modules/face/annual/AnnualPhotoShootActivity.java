/*
 * Runs a face-photo screen that shows a camera preview in a masked surface view, takes a picture,
 * sends it to the system crop activity and hands on the cropped image. Setup checks login, wires
 * the buttons and zoom bar, and then asks for storage and camera permission before the camera is
 * started. A capture calls back into onCapture with the raw photo path (filepath), which is
 * displayed and then sent to the crop activity; the crop writes to saveFilePath, a uuid-named PNG
 * in the camera helper's folder. When the crop returns, that PNG is read and Base64-encoded,
 * passed to the annual handle's listener when orderFaceType was -1, and the screen closes.
 * Presenter callbacks handle an upload path that binds or updates the face according to
 * orderFaceType and then notifies the photo shoot handle's listener. finish() is only called from
 * close(), which deletes the crop output and sets result code 9.
 */
package www.pft.cc.smartterminal.modules.face.annual;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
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
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.PhotoShootActivityBinding;
import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.face.camrea.CameraHelper;
import www.pft.cc.smartterminal.modules.face.camrea.OnCaptureCallback;
import www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView;
import www.pft.cc.smartterminal.modules.face.handle.AnnualPhotoShootHandle;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.tools.BytesUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.img.ImgUtil;

@RuntimePermissions
public class AnnualPhotoShootActivity extends BaseActivity<AnnualFaceCapturePresenter, PhotoShootActivityBinding> implements AnnualFaceCaptureContract.View, OnCaptureCallback {

    /**
     * Looked up with findViewById in initView rather than bound, so it stays null until initView
     * has run; the permission callback checks for that.
     */
    MaskSurfaceView surfaceview;
    private VerticalSeekBar vsbFaceCaptureZoom;
    /**
     * Cleared on each capture and set to the uploaded URL; bind and update success pass this
     * stored value to the listener, not the URL in their result.
     */
    String orderFaceUrl = "";

    /**
     * Taken from the orderFaceIdx and orderFaceNum extras and sent unchanged to the bind and
     * update calls; getStringExtra yields null when an extra is absent.
     */
    String idx = "";
    String ordernum = "";

    @BindView(R.id.btnCapture)
    Button btnCapture;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnReCapture)
    Button btnReCapture;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    /**
     * Empty after deleteFile, so the confirm and crop buttons use an empty value to mean there is
     * no photo yet.
     */
    private String filepath;//拍摄照片存储路径
    @BindView(R.id.ivPhote)
    ImageView ivPhote;
    @BindView(R.id.btnCropImage)
    Button btnCropImage;
    Bitmap photoBitmap;
    /**
     * Request code that onActivityResult matches to recognise the crop result.
     */
    int REQUESTCODE_CUTTING_headicon = 112;
    /**
     * -1 when orderFaceType is missing: it selects the verify title and the Base64 hand-off. 1
     * leads to bind and 2 to update after an upload.
     */
    int isBinded = -1;
    boolean isCrop = false;
    /**
     * Reset to 0 before each upload the user starts; a client failure retries once when this is 0
     * and reports the error once it is above 0.
     */
    int uploadCount = 0;

    /**
     * Fixed for the life of the activity, so every crop and read in one session uses the same
     * saveFilePath.
     */
    String uuid =  StringUtils.getUUID();
    String saveFilePath = "";

    @Override
    protected int getLayout() {
        return R.layout.photo_shoot_activity;
    }

    /**
     * Called from initEventAndData only after the login check passes, and before permission is
     * requested.
     */
    protected void initView() {
        // The helper is set up here, before its file path is read to build saveFilePath.
        CameraHelper.getInstance().init("/pft");//初始化
        mPresenter.initCapture();

        // With the platform separator "/", a helper path P gives P/<uuid>.png; the crop writes
        // here and fileToBitmap reads it back.
        saveFilePath = CameraHelper.getInstance().getFilePath()+ File.separator +uuid+".png";//获取保存的路径
        surfaceview = (MaskSurfaceView) findViewById(R.id.surfaceView);
        vsbFaceCaptureZoom = (VerticalSeekBar) findViewById(R.id.vsbFaceCaptureZoom);

        surfaceview.setMaskSize(0, 0);

        // Missing extras leave idx and ordernum null and isBinded at -1.
        if (getIntent() != null) {
            idx =  getIntent().getStringExtra("orderFaceIdx");
            ordernum = getIntent().getStringExtra("orderFaceNum");
            isBinded = getIntent().getIntExtra("orderFaceType",-1);
        }

        if(-1 == isBinded){
            binding.setName(getString(R.string.face_order_verify_title));
        }else {
            binding.setName(getString(R.string.face_order_edit_title));
        }
        // 拍摄
        btnCapture.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // A repeated tap on the same view shows a toast and stops; the click is still
                // tracked on this early return so every path is recorded.
                if (AntiShake.check(view.getId())) {
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                L.i("onAutoFocus onUnBindClick");
                orderFaceUrl = "";
                // Capture, cancel and crop are hidden while the picture is taken; onCapture makes
                // confirm, retake and cancel visible again.
                btnCapture.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnCropImage.setVisibility(View.GONE);
                btnCapture.setEnabled(false);
                btnConfirm.setEnabled(true);
                btnReCapture.setEnabled(true);
                // The activity is passed as the OnCaptureCallback, so the result arrives in
                // onCapture.
                CameraHelper.getInstance().tackPicture(AnnualPhotoShootActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 重拍（不需要重新返回，继续在原activity进行拍照）
        btnReCapture.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) {
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                reCapture();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 上传
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) {
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Confirm needs a captured photo; filepath is empty before the first capture and
                // after deleteFile.
                if (StringUtils.isNullOrEmpty(filepath)) {
                    Toast.makeText(AnnualPhotoShootActivity.this, getString(R.string.face_capture_first_tip), Toast.LENGTH_LONG).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                uploadCount = 0;
                startUploadOss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Removes the raw capture here; close() then removes the crop output.
                deleteFile();
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // setSeekBarColor is marked as needing JELLY_BEAN, so older devices keep the default
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setSeekBarColor(vsbFaceCaptureZoom,Color.WHITE);
        }

        vsbFaceCaptureZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Float division maps progress to a zoom fraction, for example 50 / 100f =
                    // 0.5f. Integer division would give 0. A failure is logged so that dragging
                    // the bar cannot crash the screen.
                    CameraHelper.getInstance().setCameraZoom(progress / 100f);//放大
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        //设置聚焦监听
        surfaceview.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Tapping the preview asks the helper to focus.
                CameraHelper.getInstance().focus();//对焦
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // 裁剪
        btnCropImage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {
                    showToast(getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (StringUtils.isNullOrEmpty(filepath)) {
                    showToast(getString(R.string.face_file_no_found));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Crops again from the raw capture, so a user who backed out of the crop can
                // retry.
                File pictureFiles = new File(filepath);
                startPhotoZoom(pictureFiles);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The cancel button is enabled one second after setup and keeps its layout state until
        // then.
        btnCancel.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnCancel.setEnabled(true);
            }
        }, 1000);
    }



    /**
     * Needs the crop output at saveFilePath. The loading dialog shown here is hidden by
     * fileToBitmap on every path.
     */
    private void startUploadOss() {
        if (!uploadFileExit()) {
            showToast(getString(R.string.face_file_no_found));
            return;
        }
        showLoadingDialog();
        fileToBitmap();//读取图像并转为base64
    }


    /**
     * Both failure branches hide the dialog and leave the screen open for another try. On success
     * the image is passed on only when isBinded is -1 and a listener is set, and the screen closes
     * in either case, which also deletes the file that was just read.
     */
    private void fileToBitmap(){
        Bitmap bitmap = ImgUtil.openImage(saveFilePath);
        if(bitmap == null){
            showToast(getString(R.string.face_open_annual_bitmap_no_found));
            delayhideLoadingDialog();
            return;
        }
        String base64 = BytesUtils.bitmapToBase64(bitmap);
        if(StringUtils.isNullOrEmpty(base64)){
            showToast(getString(R.string.face_open_annual_bitmap_no_found));
            delayhideLoadingDialog();
            return;
        }

        delayhideLoadingDialog();

        if(AnnualPhotoShootHandle.getInstance().photoShootEvent != null && (-1 == isBinded)){
            AnnualPhotoShootHandle.getInstance().photoShootEvent.onFace(base64);
        }
        close();
    }


    /**
     * 上传图片是否存在
     *
     * @return
     */
    private boolean uploadFileExit() {
        // An empty path counts as no file, so new File is never built from it.
        if (StringUtils.isNullOrEmpty(saveFilePath)) {
            return false;
        }
        File file = new File(saveFilePath);
        return file.exists();
    }


    /**
     * 重拍（不需要重新返回，继续在原activity进行拍照）
     */
    private void reCapture() {
        // Restores the buttons to their state before capture, deletes both the raw photo and the
        // crop output, and restarts the preview; any exception is logged so a retake cannot crash
        // the screen.
        try {
            // 隐藏/显示按钮
            btnCapture.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.GONE);
            btnReCapture.setVisibility(View.GONE);
            btnCropImage.setVisibility(View.GONE);

            btnCapture.setEnabled(true);
            btnConfirm.setEnabled(false);
            btnReCapture.setEnabled(false);
            ivPhote.setVisibility(View.GONE);
            surfaceview.setVisibility(View.VISIBLE);
            deleteFile();
            deleteSaveImgFile();
            CameraHelper.getInstance().startPreview();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * The result of delete is not checked, so a file that cannot be deleted stays in place without
     * notice.
     */
    private void deleteSaveImgFile(){
        if (StringUtils.isNullOrEmpty(saveFilePath)) return;
        File file = new File(saveFilePath);
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * 设置滚动匡的颜色
     *
     * @param seekBar
     * @param color
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setSeekBarColor(SeekBar seekBar, int color) {
        // SRC_ATOP draws the color only where the drawable already has pixels, so the thumb and
        // track keep their shape and take the given color.
        vsbFaceCaptureZoom.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        vsbFaceCaptureZoom.getProgressDrawable().setColorFilter(
                color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void initEventAndData() {
        // When the login check fails, no view, camera or permission setup happens.
        if (!checkLogin()) return;
        initView();
        // Runs after initView so that surfaceview is assigned by the time the permission-granted
        // method starts the camera.
        AnnualPhotoShootActivityPermissionsDispatcher.getWriteExternalStorageAndCameraWithPermissionCheck(this);//请求读写和相机权限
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
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 删除文件
     */
    private void deleteFile() {
        // Clearing filepath at the end makes the confirm and crop guards treat the photo as gone,
        // even if delete failed.
        if (filepath == null || filepath.equals("")) {
            return;
        }
        File file = new File(filepath);
        if (file.exists())
            file.delete();
        filepath = "";
    }

    @Override
    public void onCapture(final boolean b, final String filepath) {
        if (isFinishing()) return;
        if(btnConfirm != null)
            btnConfirm.setVisibility(View.VISIBLE);
        if(btnReCapture != null)
            btnReCapture.setVisibility(View.VISIBLE);
        if(btnCancel != null)
            btnCancel.setVisibility(View.VISIBLE);

        this.filepath = filepath;
        String str = "拍照成功";
        if (!b) {
            str = "拍照失败";
            // On failure the preview restarts and stays visible; the crop request below then shows
            // the file-not-found toast if nothing was written.
            CameraHelper.getInstance().startPreview();
            ivPhote.setVisibility(View.GONE);
            surfaceview.setVisibility(View.VISIBLE);
        } else {
            ivPhote.setVisibility(View.VISIBLE);
            surfaceview.setVisibility(View.GONE);
            // Decodes the whole file at full size to show it.
            ivPhote.setImageBitmap(BitmapFactory.decodeFile(filepath));
        }
        Toast.makeText(AnnualPhotoShootActivity.this, str, Toast.LENGTH_SHORT).show();
        // The crop starts right after every capture, so the user normally goes straight from
        // taking the picture to cropping it.
        startPhotoZoom(new File(filepath));
    }


    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher so the matching granted, denied or never-ask method
        // below runs.
        AnnualPhotoShootActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Runs only once both permissions are held; it starts the camera on the surface view, or shows
     * an error toast if that throws.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCamera() {
        try {
            if (surfaceview != null) {
                surfaceview.initCamera();//重新初始化相机
            }
        } catch (Exception e) {
            L.e(e);
            Toast.makeText(AnnualPhotoShootActivity.this, getString(R.string.open_camera_error), Toast.LENGTH_LONG).show();
        }
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
        // Proceed asks for the permissions again; cancel ends the request, and the denied methods
        // report it.
        new AlertDialog.Builder(this)
                .setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission))
                .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step),
                        new DialogInterface.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request.proceed();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void getWriteExternalStorageDenied() {
        Toast.makeText(AnnualPhotoShootActivity.this, App.getInstance().getString(R.string.external_storage_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void getWriteExternalStorageNeverAsk() {
        Toast.makeText(AnnualPhotoShootActivity.this, App.getInstance().getString(R.string.external_storage_permission_neverask_again), Toast.LENGTH_SHORT).show();
    }


    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void cameraDenied() {
        Toast.makeText(AnnualPhotoShootActivity.this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void cameraNeverAsk() {
        Toast.makeText(AnnualPhotoShootActivity.this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
    }

    public void startPhotoZoom(File file) {
        if (file == null || !file.exists()) {
            showToast(getString(R.string.face_file_no_found));
            return;
        }
        Uri outputFileUri = Uri.fromFile(new File(saveFilePath));
        Intent intent = new Intent("com.android.camera.action.CROP");

        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(AnnualPhotoShootActivity.this, "www.pft.cc.smartterminal.fileprovider", file);
            //该句允许临时读写
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 350);
        intent.putExtra("outputY", 300);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // With return-data false the crop writes the file, so setPicToView falls back to decoding
        // saveFilePath when no bitmap comes back in the extras.
        intent.putExtra("return-data", false);
        //防止调用谷歌黑人脸识别api，避免切图失败
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQUESTCODE_CUTTING_headicon);
    }

    @OnClick({R.id.llBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back bar leaves through close() like the other exits.
            case R.id.llBack:
                close();
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop result is handled; a null intent is ignored and the screen stays as it
        // was.
        if (requestCode == REQUESTCODE_CUTTING_headicon) {
            if (data != null) {
                setPicToView(data);
            }
            return;
        }
    }

    /**
     * Extras present mean the crop returned: confirm is shown, crop is hidden, the image is
     * displayed and the hand-off starts if the output file exists. With no extras, confirm is
     * hidden and crop is shown so the user can crop again.
     */
    private void setPicToView(Intent picdata) {

        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            if(btnConfirm != null)
                btnConfirm.setVisibility(View.VISIBLE);
            if(btnCropImage != null)
                btnCropImage.setVisibility(View.GONE);

            isCrop = true;
            photoBitmap = bundle.getParcelable("data");//获取选中图片

            if(photoBitmap == null){
                photoBitmap = BitmapFactory.decodeFile(saveFilePath);
                if(null == photoBitmap){
                    // A null bitmap here leads to a toast asking the user to check the storage and
                    // camera permissions.
                    Toast.makeText(this,"获取照片失败，请检查应用是否授予存储、相机权限，然后重试",Toast.LENGTH_SHORT).show();

                }

                if(ivPhote != null)
                    ivPhote.setImageBitmap(photoBitmap);


            }else{
                if(ivPhote != null)
                    ivPhote.setImageBitmap(photoBitmap);
            }

            // Continues only if the crop wrote saveFilePath; uploadCount is reset so this run gets
            // its own retry.
            if(uploadFileExit()){
                uploadCount = 0;
                startUploadOss();
            }

        } else {
            isCrop = false;
            if(btnConfirm != null)
                btnConfirm.setVisibility(View.GONE);

            if(btnCropImage != null)
                btnCropImage.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void getOssAccessKeySuccess(OssKeyInfo accessKey) {
        LogUtil.i("getOssAccessKeySuccess");
        if(null == accessKey || StringUtils.isNullOrEmpty(accessKey.getAccessKeyId()) || StringUtils.isNullOrEmpty(accessKey.getAccessKeySecret())){
            hideLoadingDialog();
            showErrorMsg("获取OSS秘钥为空");
        }else{
            mPresenter.asyncMultipartUpload(accessKey.getAccessKeyId(), accessKey.getAccessKeySecret(), accessKey.getSecurityToken(), saveFilePath);
        }
    }

    @Override
    public void asyncMultipartUploadSuccess(String fileUrl) {//图片上传成功

        L.i("图片上传成功" + fileUrl);

        orderFaceUrl = fileUrl;
        if (1 == isBinded) {//未绑定的需要调用人脸绑定接口
            bindFace(fileUrl);
        } else if (2 == isBinded) {//已绑定需要更新的需要调用人脸更新接口
            updateFace(fileUrl);
        }else{
            hideLoadingDialog();
            showToast("图片上传成功");
            // Inside this branch the listener is called only when isBinded is -1.
            if(PhotoShootHandle.getInstance().photoShootEvent != null && (-1 == isBinded)){
                PhotoShootHandle.getInstance().photoShootEvent.onEditFace(fileUrl);
            }
            close();
        }
    }

    @Override
    public void asyncMultipartUploadFail(String str) {//图片上传失败
        hideLoadingDialog();
        showErrorMsg(str);
    }

    @Override
    public void onFailUpdateFace() {

    }

    @Override
    public void asyncMultipartUploadClientFail(String errorMsg) {
        // The first client failure waits 500 ms, raises uploadCount to 1 and starts again; a
        // second failure hides the dialog and shows the error.
        if(uploadCount > 0){
            hideLoadingDialog();
            showErrorMsg(errorMsg);
        }else{
            // 首次失败时延迟重试一次
            L.i("testMultipartUpload asyncMultipartUploadClientFail Retry");
            btnConfirm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadCount++;
                    startUploadOss();
                }
            },500);
        }
    }

    //人脸更新成功回调
    @Override
    public void faceOrderUpdateSuccess(BindFaceInfo result) {
        // The result's face URL only decides whether the toast appears; the listener gets
        // orderFaceUrl, and the screen closes either way.
        if (!StringUtils.isNullOrEmpty(result.getFaceUrl())) {
            showToast("人脸更新成功");
        }
        hideLoadingDialog();
        if(PhotoShootHandle.getInstance().photoShootEvent != null){
            PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
        }
        close();
    }

    //人脸绑定成功回调
    @Override
    public void faceOrderBindSuccess(BindFaceInfo result) {
        if (!StringUtils.isNullOrEmpty(result.getFaceUrl())) {
            showToast("人脸绑定成功");
        }
        hideLoadingDialog();
        if(PhotoShootHandle.getInstance().photoShootEvent != null){
            PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
        }
        close();

    }

    //人脸绑定
    public void bindFace(String filepath) {
        // The filepath argument is the uploaded file URL, which is sent with the order ids, the
        // account, the user token and the client id.
        String token = Utils.getUserToken();
        String account = getAccount();
        mPresenter.faceOrderBind(idx, ordernum, filepath, account, token, Global.clientId);
    }

    //人脸更新
    public void updateFace(String filepath) {
        String token = Utils.getUserToken();
        String account = getAccount();
        mPresenter.faceOrderUpdate(idx, ordernum, filepath, account, token, Global.clientId);

    }


    /**
     * close()活动
     */
    public void close() {
        // Deletes the crop output, sets result code 9 with no data and finishes; the raw capture
        // is removed only by cancel, retake or deleteFile.
        deleteSaveImgFile();
        setResult(9, null);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null event is treated as handled; the back key closes through close() so the crop
        // output is deleted.
        if (event == null) return true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
