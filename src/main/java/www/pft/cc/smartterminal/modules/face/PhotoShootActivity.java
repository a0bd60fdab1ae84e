/*
 * Drives a camera screen that takes a face photo, crops it, uploads it to OSS and then binds or
 * updates it on an order. The flow is fixed: once login and the storage and camera permissions
 * pass, the camera opens; Capture calls CameraHelper, whose onCapture callback opens the system
 * crop screen; onActivityResult shows the cropped image and starts the upload. The upload first
 * fetches an OSS key through the presenter, uploads saveFilePath, and then
 * asyncMultipartUploadSuccess picks bind, update or plain return from the orderFaceType extra. The
 * raw capture lives in filepath, while the cropped file that is uploaded lives in saveFilePath.
 */
package www.pft.cc.smartterminal.modules.face;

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

import com.alibaba.fastjson.JSON;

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
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Md5Utils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * The permission annotations feed the generated PhotoShootActivityPermissionsDispatcher, which
 * initEventAndData and onRequestPermissionsResult call into.
 */
@RuntimePermissions
public class PhotoShootActivity extends BaseActivity<FaceCapturePresenter, PhotoShootActivityBinding> implements FaceCaptureContract.View,OnCaptureCallback {


    MaskSurfaceView surfaceview;

    @BindView(R.id.btnCapture)
    Button btnCapture;
    @BindView(R.id.btnReCapture)
    Button btnReCapture;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCropImage)
    Button btnCropImage;

    @BindView(R.id.ivPhote)
    ImageView ivPhote;
    /**
     * Path of the raw capture reported by onCapture; empty or null means there is no photo yet,
     * and deleteFile resets it to empty.
     */
    private String filepath;
    private VerticalSeekBar vsbFaceCaptureZoom;

    Bitmap photoBitmap;
    /**
     * URL of the last successful upload, reset on every Capture tap and passed to photoShootEvent
     * after a bind or update.
     */
    String orderFaceUrl="";

    /**
     * The order index and order number come from the launching Intent and are passed unchanged to
     * faceOrderBind and faceOrderUpdate.
     */
    String idx = "";
    String ordernum = "";

    /**
     * Request code that matches the crop Intent started in startPhotoZoom with its result in
     * onActivityResult.
     */
    int REQUESTCODE_CUTTING_headicon = 112;
    /**
     * Mode from the orderFaceType extra: 1 binds, 2 updates, -1 (also the value when the extra is
     * missing) returns the URL to photoShootEvent, and any other value just closes after upload.
     */
    int isBinded = -1;
    /**
     * Set to true when the crop result carries extras and false otherwise.
     */
    boolean isCrop = false;

    /**
     * Retry counter for client-side upload failures; 0 allows exactly one delayed retry in
     * asyncMultipartUploadClientFail.
     */
    int uploadCount = 0;

    /**
     * Generated once per activity instance, so each retake and re-crop in one session writes to
     * the same saveFilePath.
     */
    String uuid = StringUtils.getUUID();
    String saveFilePath = "";

    @Override
    public void onFailUpdateFace() {

    }

    @Override
    public void saveBaiduPictureSuccess(boolean isSuccess) {

    }

    protected int getLayout() {
        return R.layout.photo_shoot_activity;
    }

    /**
     * Runs after the login check and before the permission request, so the listeners exist before
     * the camera opens. It also reads the Intent extras that choose the title and the post-upload
     * mode.
     */
    protected void initView() {
        CameraHelper.getInstance().init("/pft");
        mPresenter.initCapture();
        saveFilePath = CameraHelper.getInstance().getFilePath() + File.separator + uuid + ".png";
        surfaceview = findViewById(R.id.surfaceView);
        vsbFaceCaptureZoom = (VerticalSeekBar)findViewById(R.id.vsbFaceCaptureZoom);
        surfaceview.setMaskSize(0,0);
        if(getIntent()!=null){
            idx = getIntent().getStringExtra("orderFaceIdx");
            ordernum = getIntent().getStringExtra("orderFaceNum");
            isBinded = getIntent().getIntExtra("orderFaceType",-1);
        }
        // Only -1 gets the verify title; 1, 2 and any other value get the edit title.
        if (-1==isBinded) {
            binding.setName(getString(R.string.face_order_verify_title));
        } else {
            binding.setName(getString(R.string.face_order_edit_title));
        }
        btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AntiShake.check returns true, the tap is treated as a repeat and ignored.
                if (AntiShake.check(v.getId())){
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                L.i("onAutoFocus onUnBindClick");
                // Clears the previous upload URL so a new photo cannot reuse it. Confirm and
                // ReCapture are enabled here but only become visible in onCapture.
                orderFaceUrl="";
                btnCapture.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnCropImage.setVisibility(View.GONE);
                btnCapture.setEnabled(false);
                btnConfirm.setEnabled(true);
                btnReCapture.setEnabled(true);
                // Asynchronous: the result comes back through onCapture on this activity.
                CameraHelper.getInstance().tackPicture(PhotoShootActivity.this);
            }
        });
        //重新拍照
        btnReCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())){
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                reCapture();
            }
        });
        // 确认后上传图片
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())){
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                // Confirm needs a raw capture, and startUploadOss then also needs the cropped file
                // at saveFilePath.
                if (StringUtils.isNullOrEmpty(filepath)) {
                    Toast.makeText(PhotoShootActivity.this, getString(R.string.face_capture_first_tip), Toast.LENGTH_LONG).show();
                    return;
                }
                // Resetting the counter gives each manual Confirm one fresh client-side retry.
                uploadCount = 0;
                startUploadOss();
            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the raw capture, then close deletes the cropped file too.
                deleteFile();
                close();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setSeekBarColor(vsbFaceCaptureZoom, Color.WHITE);
        }

        vsbFaceCaptureZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Seek progress is scaled by 100, e.g. progress 50 becomes zoom 0.5f.
                    // Exceptions from CameraHelper are only logged, so a failed zoom leaves the
                    // preview as it was.
                    CameraHelper.getInstance().setCameraZoom(progress / 100.0f);
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Tapping the preview asks CameraHelper to refocus.
        surfaceview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraHelper.getInstance().focus();
            }
        });

        btnCropImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())){
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                if (StringUtils.isNullOrEmpty(filepath)) {
                    showToast(getString(R.string.face_file_no_found));
                    return;
                }
                // Re-crops the raw capture, which lets the user retry after the crop screen
                // returned no extras.
                File cropFile = new File(filepath);
                startPhotoZoom(cropFile);
            }
        });

        // Cancel becomes enabled one second after setup; until then it keeps the state set by the
        // layout.
        PhotoShootActivity.this.btnCancel.postDelayed(new Runnable() {
            public void run() {
                PhotoShootActivity.this.btnCancel.setEnabled(true);
            }
        }, 1000L);
    }

    /**
     * Starts the two-step upload: the key request goes to the presenter here, and the actual
     * upload only begins in getOssAccessKeySuccess. The loading dialog shown here is hidden on
     * every failure path and on every final success path.
     */
    private void startUploadOss(){
        if(!uploadFileExit()){
            showToast(getString(R.string.face_file_no_found));
            return;
        }
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        // The signature argument is the MD5 of the client id followed by a fixed suffix, and the
        // client id, account and user token are sent along with it.
        mPresenter.getOssAccessKey("default", Md5Utils.getMD5(Global.clientId+"SIGN_SALT_PLACEHOLDER"),Global.clientId,account,token);

    }

    /**
     * Checks the cropped output at saveFilePath, not the raw capture, so an uncropped photo cannot
     * be uploaded.
     */
    private boolean uploadFileExit(){
        if(StringUtils.isNullOrEmpty(saveFilePath)){
            return false;
        }
        File uploadFile = new File(saveFilePath);
        return uploadFile.exists();
    }

    /**
     * Both the raw capture and the crop output are deleted here, so Confirm needs a new crop.
     */
    private void reCapture() {
        try {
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
            // The camera preview restarts only after both files are deleted, so the next crop
            // writes to a clean saveFilePath.
            CameraHelper.getInstance().startPreview();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Unlike deleteFile, this leaves saveFilePath set, because the same path is reused for every
     * crop in this activity.
     */
    private void deleteSaveImgFile() {
        if(StringUtils.isNullOrEmpty(saveFilePath)){
            return;
        }
        File saveImgFile = new File(saveFilePath);
        if (saveImgFile.exists()) {
            try {
                saveImgFile.delete();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Applies the color to vsbFaceCaptureZoom's thumb and progress drawable with SRC_ATOP, which
     * keeps each drawable's shape and replaces its color.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setSeekBarColor(SeekBar seekBar, int color){
        vsbFaceCaptureZoom.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        vsbFaceCaptureZoom.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * If checkLogin fails, nothing is set up and no permission is requested.
     */
    protected void initEventAndData() {
        if (!checkLogin()) {
            return;
        }
        initView();
        // The dispatcher calls getWriteExternalStorageAndCamera once both permissions are granted.
        // Otherwise it shows the rationale or calls the denied or never-ask handlers.
        PhotoShootActivityPermissionsDispatcher.getWriteExternalStorageAndCameraWithPermissionCheck(PhotoShootActivity.this);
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

    /**
     * Removes the raw capture and clears filepath, so Confirm and Crop then report that no photo
     * exists.
     */
    private void deleteFile() {
        if (filepath == null || filepath.equals("")) return;
        File dict = new File(filepath);
        if (dict.exists()) {
            dict.delete();
        }
        filepath = "";
    }

    /**
     * Called by CameraHelper after tackPicture. The isFinishing guard skips UI work once the
     * activity is closing.
     */
    @Override
    public void onCapture(boolean isSuccess, final String filepath) {
        if (isFinishing()) {
            return;
        }
        if(btnConfirm!=null){
            btnConfirm.setVisibility(View.VISIBLE);
        }
        if(btnReCapture!=null){
            btnReCapture.setVisibility(View.VISIBLE);
        }
        if(btnCancel!=null){
            btnCancel.setVisibility(View.VISIBLE);
        }
        // The path is stored even when the capture failed, so later checks see it as non-empty.
        this.filepath = filepath;
        String msg = "拍照成功";
        // On failure the preview restarts and stays visible; on success the decoded file replaces
        // the preview.
        if (!isSuccess) {
            msg = "拍照失败";
            CameraHelper.getInstance().startPreview();
            ivPhote.setVisibility(View.GONE);
            surfaceview.setVisibility(View.VISIBLE);

        }else{
            ivPhote.setVisibility(View.VISIBLE);
            surfaceview.setVisibility(View.GONE);
            ivPhote.setImageBitmap(BitmapFactory.decodeFile(filepath));
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Opens the crop screen straight away in both cases; if no file exists at the path,
        // startPhotoZoom shows the file-not-found toast instead.
        startPhotoZoom(new File(filepath));

    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] grantResults, @NonNull int[] hints) {
        super.onRequestPermissionsResult(requestCode, grantResults, hints);
        // Hands the request code and the int results array to the generated dispatcher, which then
        // calls the matching annotated method below.
        PhotoShootActivityPermissionsDispatcher.onRequestPermissionsResult(PhotoShootActivity.this, requestCode, hints);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCamera() {
        try {
            if (surfaceview != null) {
                // Opening the camera can throw; the error is logged and shown as a toast instead
                // of ending the activity.
                surfaceview.initCamera();
            }
        } catch (Exception e) {
            L.e(e);
            Toast.makeText(PhotoShootActivity.this, getString(R.string.open_camera_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shown before the system prompt when a rationale is needed. Next step continues the request,
     * and Cancel stops it, which leads to the denied handlers.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
        new AlertDialog.Builder(PhotoShootActivity.this)
                .setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission))
                .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * Storage and camera denials have separate handlers, so each missing permission gets its own
     * message.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void getWriteExternalStorageDenied() {
        Toast.makeText(PhotoShootActivity.this, App.getInstance().getString(R.string.external_storage_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void getWriteExternalStorageNeverAsk() {
        Toast.makeText(PhotoShootActivity.this, App.getInstance().getString(R.string.external_storage_permission_neverask_again), Toast.LENGTH_SHORT).show();
    }


    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void cameraDenied() {
        Toast.makeText(PhotoShootActivity.this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void cameraNeverAsk() {
        Toast.makeText(PhotoShootActivity.this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
    }


    /**
     * Starts the system crop action on the raw capture and asks for output at saveFilePath. The
     * result comes back in onActivityResult under REQUESTCODE_CUTTING_headicon.
     */
    public void startPhotoZoom(File cropFile) {
        if (cropFile != null && cropFile.exists()) {
            Uri outputFileUri = Uri.fromFile(new File(saveFilePath));
            Intent intent = new Intent("com.android.camera.action.CROP");
            Uri cropUri =null;
            // From Android 7.0 (API 24), file Uris cannot be shared with other apps. A
            // FileProvider content Uri is used instead, and read and write grants let the crop app
            // open it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                //如果大于等于7.0使用FileProvider
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
               cropUri = FileProvider.getUriForFile(this, "www.pft.cc.smartterminal.fileprovider", cropFile);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                cropUri =Uri.fromFile(cropFile);
            }

            intent.setDataAndType(cropUri, "image/*");
            intent.putExtra("crop", "true");
            // Asks for a 1:1 aspect ratio with a 350 by 300 output size.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 350);
            intent.putExtra("outputY", 300);
            // The crop app writes to saveFilePath, and setPicToView and uploadFileExit read that
            // file back.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", true);

            startActivityForResult(intent, REQUESTCODE_CUTTING_headicon);
        }else{
            showToast(getString(R.string.face_file_no_found));
        }
    }


    @OnClick({R.id.llBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                close();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_CUTTING_headicon) { // 读取裁剪后的照片
            // Only the crop request is handled, and only when an Intent came back. resultCode is
            // not checked, so the outcome depends on whether that Intent has extras.
            if (data != null) {
                setPicToView(data);
            }
        }
    }

    /**
     * With extras present, it shows the cropped image and, if the file exists at saveFilePath,
     * starts the upload automatically without waiting for Confirm. Without extras, it hides
     * Confirm and shows Crop so the user can crop again.
     */
    private void setPicToView(Intent picdata) {
        Bundle bundle = picdata.getExtras();
        if (bundle != null) {
            if(btnConfirm!=null){
                btnConfirm.setVisibility(View.VISIBLE);
            }
            if(btnCropImage!=null){
                btnCropImage.setVisibility(View.GONE);
            }
            isCrop = true;
            // The crop request sets return-data to false, so when no data bitmap is in the extras
            // the image is decoded from saveFilePath.
            photoBitmap = bundle.getParcelable("data");
            //避免没有获取到相片的情况
            if(photoBitmap==null){
                photoBitmap = BitmapFactory.decodeFile(saveFilePath);
                if(photoBitmap==null){
                    Toast.makeText(PhotoShootActivity.this, "获取照片失败，请检查应用是否授予存储、相机权限，然后重试", Toast.LENGTH_SHORT).show();
                }
                if(ivPhote!=null){
                    ivPhote.setImageBitmap(photoBitmap);
                }
            }else{
                if(ivPhote!=null){
                    ivPhote.setImageBitmap(photoBitmap);
                }
            }
            // The upload depends on the file on disk, not on photoBitmap, so a failed decode still
            // uploads if the file exists.
            if (uploadFileExit()) {
                uploadCount = 0;
                startUploadOss();
            }
        }else{
            isCrop = false;
            if(btnConfirm!=null){
                btnConfirm.setVisibility(View.GONE);
            }
            if(btnCropImage!=null){
                btnCropImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Continues startUploadOss: only a key with both an id and a secret leads to the multipart
     * upload of saveFilePath; otherwise the dialog closes with an error.
     */
    @Override
    public void getOssAccessKeySuccess(OssKeyInfo keyInfo) {

        LogUtil.i("getOssAccessKeySuccess" + (keyInfo != null ? keyInfo.getAccessKeyId() : null));
        if (keyInfo!=null&&!StringUtils.isNullOrEmpty(keyInfo.getAccessKeyId()) && !StringUtils.isNullOrEmpty(keyInfo.getAccessKeySecret())) {
            //上传图片到OSS
            mPresenter.asyncMultipartUpload(keyInfo.getAccessKeyId(), keyInfo.getAccessKeySecret(),keyInfo.getSecurityToken(),saveFilePath);
        } else {
            hideLoadingDialog();
            showErrorMsg("获取OSS秘钥为空");
        }
    }

    /**
     * Chooses the next step by isBinded. With 1 or 2, the dialog stays open until the bind or
     * update result arrives. Any other value closes the screen here, and only -1 also hands the
     * URL to photoShootEvent.
     */
    @Override
    public void asyncMultipartUploadSuccess(String fileUrl) {
        L.i("图片上传成功"+fileUrl);
        orderFaceUrl = fileUrl;
        if(1==isBinded){
            bindFace(fileUrl);
        }else if (2==isBinded){
            updateFace(fileUrl);
        }else{
            hideLoadingDialog();
            showToast("图片上传成功");
            if(PhotoShootHandle.getInstance().photoShootEvent!=null && -1==isBinded){
                PhotoShootHandle.getInstance().photoShootEvent.onEditFace(fileUrl);
            }
            close();
        }

    }

    @Override
    public void asyncMultipartUploadFail(String msg) {
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * The first client-side failure retries after 500 ms with uploadCount set to 1. The second,
     * and any later ones, hide the dialog and show the message. Example: fail, retry, fail, error
     * shown.
     */
    @Override
    public void asyncMultipartUploadClientFail(String msg) {
        if(uploadCount>0){
            hideLoadingDialog();
            showErrorMsg(msg);
        }else{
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

    /**
     * The toast depends on the returned face URL, but photoShootEvent gets orderFaceUrl from the
     * upload. The screen closes in either case.
     */
    @Override
    public void faceOrderUpdateSuccess(BindFaceInfo faceInfo) {

        if(!StringUtils.isNullOrEmpty(faceInfo.getFaceUrl())){
            showToast("人脸更新成功");
        }
        hideLoadingDialog();
        if(PhotoShootHandle.getInstance().photoShootEvent!=null){
            PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
        }
        close();
    }

    /**
     * Same ending as the update path: notify photoShootEvent with the uploaded URL, then close.
     */
    @Override
    public void faceOrderBindSuccess(BindFaceInfo faceInfo) {
        if(!StringUtils.isNullOrEmpty(faceInfo.getFaceUrl())){
            showToast("人脸绑定成功");
        }
        hideLoadingDialog();
        if(PhotoShootHandle.getInstance().photoShootEvent!=null){
            PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
        }
        close();
    }

    /**
     * Called by asyncMultipartUploadSuccess with the uploaded URL as photoPath; the result arrives
     * in faceOrderBindSuccess.
     */
    public void bindFace(String photoPath) {
        String token = Utils.getUserToken();
        String account = getAccount();
        mPresenter.faceOrderBind(idx,ordernum,photoPath,account,token,Global.clientId);
    }

    /**
     * The update counterpart of bindFace; its result arrives in faceOrderUpdateSuccess.
     */
    public void updateFace(String photoPath) {
        String token = Utils.getUserToken();
        String account = getAccount();
        mPresenter.faceOrderUpdate(idx,ordernum,photoPath,account,token,Global.clientId);
    }


    /**
     * Every exit goes through here: Cancel, back arrow, back key and upload success. It deletes
     * only the cropped file, sets result code 9 with no data, and then finishes.
     */
    public void close() {
        deleteSaveImgFile();
        this.setResult(9,null);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null event is consumed without action. The back key is routed through close so the
        // cropped file is always deleted.
        if(event==null){
            return true;
        }
        //判断返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
