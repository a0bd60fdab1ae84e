/*
 * Captures a face photo for an order and uploads it. The photo comes either from the manual camera
 * buttons plus the system crop screen, or automatically when the face detector reports a usable
 * face. Both paths upload the file at saveFilePath: the crop screen writes it in the manual path,
 * and the presenter's savePicture writes it in the detection path. The upload chain is OSS
 * credentials, then the upload, then a bind or update of the order's face depending on isBinded,
 * or a hand-back of the URL through PhotoShootHandle, then close. The static stillFaceCompare flag
 * stops detection from starting a second face while one is in flight.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus;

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
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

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
import www.pft.cc.smartterminal.databinding.BaiduDetectActivityBinding;
import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.face.FaceCaptureContract;
import www.pft.cc.smartterminal.modules.face.FaceCapturePresenter;
import www.pft.cc.smartterminal.modules.face.baidu.FaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.baidu.utils.CutFaceBitmapUtils;
import www.pft.cc.smartterminal.modules.face.baidu.view.BaiDuFaceView;
import www.pft.cc.smartterminal.modules.face.camrea.CameraHelper;
import www.pft.cc.smartterminal.modules.face.camrea.OnCaptureCallback;
import www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Md5Utils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

@RuntimePermissions
public class BaiduFaceDetectActivity extends FaceDetectActivity<FaceCapturePresenter, BaiduDetectActivityBinding> implements FaceCaptureContract.View, OnCaptureCallback {

    public BaiduFaceDetectActivity() {
    }

    /**
     * Static, so it is shared by every instance and outlives one. It is true from the moment a
     * detected face is accepted until a failure callback clears it or the activity closes.
     * initView and onDestroy reset it so a new screen starts open.
     */
    public static AtomicBoolean stillFaceCompare = new AtomicBoolean(false);


    /**
     * Holds the URL of the last successful upload. A new manual capture empties it. The back arrow
     * and the back key report it through onEditFace only when it is non-empty.
     */
    String orderFaceUrl = "";


    String idx = "";
    String ordernum = "";
    /**
     * Request code for the crop screen, matched in onActivityResult.
     */
    int REQUESTCODE_CUTTING_headicon = 112;
    int isBinded = -1;//-1未绑定 1人脸绑定 2人脸更新


    @BindView(R.id.btnCropImage)
    Button btnCropImage;
    @BindView(R.id.btnReCapture)
    Button btnReCapture;

    private BaiDuFaceView baiDuFaceView;
    @BindView(R.id.ivPhote)
    ImageView ivPhote;
    /**
     * Path of the raw camera file from onCapture, separate from saveFilePath. Confirm refuses to
     * start while it is empty, and deleteFile empties it.
     */
    private String filepath;
    @BindView(R.id.btnCapture)
    Button btnCapture;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    boolean isCrop = false;//是否已经剪裁

    MaskSurfaceView surfaceview;
    private VerticalSeekBar vsbFaceCaptureZoom;


    /**
     * Retry counter for the upload chain. It is set to 0 before each fresh start so
     * asyncMultipartUploadClientFail allows exactly one automatic retry.
     */
    int uploadCount = 0;
    Bitmap photoBitmap;
    /**
     * uuid and saveFilePath stay fixed for the life of the instance, so every crop, detection save
     * and upload in this screen reuses the same PNG file.
     */
    String uuid = StringUtils.getUUID();
    String saveFilePath = "";

    /**
     * Must run before initFaceBefore, because detection saves to saveFilePath, which is built
     * here.
     */
    protected void initView() {

        baiDuFaceView = (BaiDuFaceView) findViewById(R.id.baiDuFaceView);
        CameraHelper.getInstance().init("/smartterminal");
        // CameraHelper is initialised first because its getFilePath supplies the directory, e.g.
        // directory D gives D + separator + uuid + ".png".
        saveFilePath = CameraHelper.getInstance().getFilePath() + File.separator + uuid + ".png";

        surfaceview = (MaskSurfaceView) findViewById(R.id.surfaceView);
        vsbFaceCaptureZoom = (VerticalSeekBar) findViewById(R.id.vsbFaceCaptureZoom);
        surfaceview.setMaskSize(0, 0);
        // A missing orderFaceType extra defaults to -1, which selects the verify title below and
        // the hand-back branch after upload.
        if (getIntent() != null) {
            idx = getIntent().getStringExtra("orderFaceIdx");
            ordernum = getIntent().getStringExtra("orderFaceNum");
            isBinded = getIntent().getIntExtra("orderFaceType", -1);
        }

        if (-1 == isBinded) {
            binding.setName(getString(R.string.face_order_verify_title));

        } else {
            binding.setName(getString(R.string.face_order_edit_title));

        }

        // Hides capture, cancel and crop while the picture is taken. onCapture makes confirm,
        // re-capture and cancel visible again. Clearing orderFaceUrl keeps an older upload's URL
        // from being reported for this shot.
        btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {  //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                L.i("onAutoFocus onUnBindClick");

                orderFaceUrl = "";
                btnCapture.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
                btnCropImage.setVisibility(View.GONE);

                btnCapture.setEnabled(false);
                btnConfirm.setEnabled(true);
                btnReCapture.setEnabled(true);

                // The result arrives asynchronously in onCapture on this activity.
                CameraHelper.getInstance().tackPicture(BaiduFaceDetectActivity.this);
            }
        });
        btnReCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {  //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                reCapture();
            }
        });
        // Confirm needs a camera file, but the upload itself reads saveFilePath, which only exists
        // once the crop screen or detection has written it. startUploadOss checks that file.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {  //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                if (StringUtils.isNullOrEmpty(filepath)) {
                    Toast.makeText(BaiduFaceDetectActivity.this, getString(R.string.face_capture_first_tip), Toast.LENGTH_LONG).show();
                    return;
                }
                // Resets the counter so a client-side failure of this attempt gets its single
                // retry.
                uploadCount = 0;
                startUploadOss();
            }
        });
        // deleteFile removes the camera file, and close then removes the saved PNG.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteFile();
                close();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setSeekBarColor(vsbFaceCaptureZoom, Color.WHITE);  //将滚动条的游标颜色设置为白色
        }
        // Maps bar progress to a zoom factor by dividing by 100, e.g. progress 50 becomes 0.5f.
        // Camera errors are only logged.
        vsbFaceCaptureZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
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
        // Tapping the preview asks the camera to refocus.
        surfaceview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraHelper.getInstance().focus();
            }
        });
        btnCropImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShake.check(v.getId())) {  //判断是否多次点击
                    showToast(getString(R.string.click_repeatedly));
                    return;
                }
                if (StringUtils.isNullOrEmpty(filepath)) {
                    showToast(getString(R.string.face_file_no_found));
                    return;
                }
                File file = new File(filepath);
                startPhotoZoom(file);
            }
        });

        btnCancel.postDelayed(new Runnable() {
            @Override
            public void run() {
                btnCancel.setEnabled(true);
            }
        }, 1000);

        // The flag is static, so a value left by an earlier instance would otherwise block
        // detection here.
        stillFaceCompare.set(false);
        // Keeps the display on while the screen is open; onDestroy clears the flag.
        setKeepScreen(true);
    }

    /**
     * Entry point of the upload chain, used by confirm, detection and the retry. A missing file
     * reopens detection. Otherwise it shows the loading dialog and requests credentials, signed
     * with the MD5 of the client id joined to a fixed suffix. The reply arrives in
     * getOssAccessKeySuccess.
     */
    private void startUploadOss() {
        if (!uploadFileExit()) {
            showToast(getString(R.string.face_file_no_found));
            stillFaceCompare.set(false);
            return;
        }
        showDialog();
        String token = Utils.getUserToken();
        String userCode = getAccount();
        mPresenter.getOssAccessKey("default", Md5Utils.getMD5(Global.clientId + "YOUR_SIGN_SALT"), Global.clientId, userCode, token);
    }

    /**
     * True only when saveFilePath is non-empty and the file exists on disk.
     */
    private boolean uploadFileExit() {
        if (StringUtils.isNullOrEmpty(saveFilePath)) {
           return false;
        } else{
            File file = new File(saveFilePath);
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 重新拍照
     */
    private void reCapture() {
        // Returns to the live-preview layout. Only the camera file is deleted; the saved PNG stays
        // until it is overwritten or close runs.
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

            deleteFile();//删除拍照图片
            CameraHelper.getInstance().startPreview();
        } catch (Exception e) {
            L.e(e);
        }
    }


    /**
     * Removes the cropped or detected PNG. Called from close so no photo is left behind when the
     * screen ends. Delete errors are only logged.
     */
    private void deleteSaveImgFile() {
        if (StringUtils.isNullOrEmpty(saveFilePath)) {
            return;
        }
        File file = new File(saveFilePath);
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /*设置滚动条的游标的颜色*/
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setSeekBarColor(SeekBar seekBar, int color) {
        // Tints both the thumb and the progress drawable with SRC_ATOP, so the given colour
        // replaces their own colours.
        vsbFaceCaptureZoom.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        vsbFaceCaptureZoom.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }


    /**
     * Order matters: the login check runs first, then initView builds saveFilePath and the
     * buttons, then initFaceBefore starts the detector, which may use them.
     */
    @Override
    protected void initEventAndData() {
        checkLogin();
        initView();
        initFaceBefore();
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Clears the shared flag and the keep-screen-on flag set in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stillFaceCompare.set(false);
        setKeepScreen(false);

    }

    /**
     * Deletes only the raw camera file and empties filepath, so confirm needs a new capture
     * afterwards.
     */
    private void deleteFile() {
        if (filepath != null && !filepath.equals("")) {
            File file = new File(filepath);
            if (file.exists()) {
                file.delete();
            }
            filepath = "";
        }
    }

    /**
     * Called by CameraHelper after tackPicture. On failure it restarts the preview. In both cases
     * it then opens the crop screen on the file, and startPhotoZoom toasts and stops if that file
     * does not exist.
     */
    @Override
    public void onCapture(boolean isSuccess, String filePath) {
        if (isFinishing()) return;
        if (btnConfirm != null)
            btnConfirm.setVisibility(View.VISIBLE);

        if (btnReCapture != null)
            btnReCapture.setVisibility(View.VISIBLE);
        if (btnCancel != null) {
            btnCancel.setVisibility(View.VISIBLE);
        }
        this.filepath = filePath;
        String msg = "拍照成功";
        if (!isSuccess) {
            msg = "拍照失败";
            CameraHelper.getInstance().startPreview();
            ivPhote.setVisibility(View.GONE);
            surfaceview.setVisibility(View.VISIBLE);
        } else {
            ivPhote.setVisibility(View.VISIBLE);
            surfaceview.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            ivPhote.setImageBitmap(bitmap);
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        startPhotoZoom(new File(filePath));
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        BaiduFaceDetectActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called through the generated dispatcher once both storage and camera are granted; it opens
     * the camera in the mask surface view.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCamera() {
        try {
            if (surfaceview != null)
                surfaceview.initCamera();
        } catch (Exception e) {
            L.e(e);
            Toast.makeText(this, getString(R.string.open_camera_error), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The proceed button re-issues the permission request. Cancel ends it, which leads to the
     * denied handlers below.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this).setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission)).setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).show();
    }

    /**
     * Storage and camera each get their own denied and never-ask-again toasts.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void getWriteExternalStorageDenied() {
        Toast.makeText(this, App.getInstance().getString(R.string.external_storage_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void getWriteExternalStorageNeverAsk() {
        Toast.makeText(this, App.getInstance().getString(R.string.external_storage_permission_neverask_again), Toast.LENGTH_SHORT).show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void cameraDenied() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_permission_denied), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void cameraNeverAsk() {
        Toast.makeText(this, App.getInstance().getString(R.string.scanner_camera_neverask_again), Toast.LENGTH_SHORT).show();
    }


    /**
     * 剪切头像
     *
     * @param file
     */
    public void startPhotoZoom(File file) {
        // Sends the system crop screen the photo as input and saveFilePath as output. From Android
        // N on, the input goes through the app's FileProvider with read and write grants, since
        // plain file URIs cannot be passed to another app there.
        if (file == null || !file.exists()) {
            showToast(getString(R.string.face_file_no_found));
            return;
        }
        Uri uri = Uri.fromFile(new File(saveFilePath));
        Intent intent = new Intent("com.android.camera.action.CROP");
        //ouputX,outputY是剪裁图片的宽高
        Uri data = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(this, "www.pft.cc.smartterminal.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }

        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        // Requests a square selection and a 350 by 300 PNG output.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 350);
        intent.putExtra("outputY", 300);
        intent.putExtra("output", uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // With return-data off the result is written to the output file, which setPicToView
        // decodes when the data extra is absent.
        intent.putExtra("return-data", false);
        //不启用人脸识别
        intent.putExtra("noFaceDetection", true);
        // The result comes back in onActivityResult under this request code.
        startActivityForResult(intent, REQUESTCODE_CUTTING_headicon);
    }


    /**
     * The back arrow reports an uploaded URL, if any, before closing.
     */
    @OnClick({R.id.llBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llBack) {
            if (PhotoShootHandle.getInstance().photoShootEvent != null) {
                if (!StringUtils.isNullOrEmpty(orderFaceUrl))
                    PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
            }
            close();
        }
    }

    /**
     * Only crop results with a non-null Intent are handled. Any other result leaves the screen as
     * it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_CUTTING_headicon) {
            if (data != null)
                setPicToView(data);
        }
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private void setPicToView(Intent picdata) {
        // Extras present count as a finished crop: confirm is shown, and the picture comes from
        // the data extra or, failing that, from the saved file. With no extras, the crop button
        // comes back and confirm is hidden, so the user must crop before confirming.
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            if (btnConfirm != null)
                btnConfirm.setVisibility(View.VISIBLE);
            if (btnCropImage != null)
                btnCropImage.setVisibility(View.GONE);
            isCrop = true;
            photoBitmap = extras.getParcelable("data");
            if (photoBitmap == null) {
                // 取得SDCard图片路径做显示
                photoBitmap = BitmapFactory.decodeFile(saveFilePath);
                if (photoBitmap == null) {
                    Toast.makeText(BaiduFaceDetectActivity.this, "获取照片失败，请检查应用是否授予存储、相机权限，然后重试", Toast.LENGTH_SHORT).show();
                }
                if (ivPhote != null)
                    ivPhote.setImageBitmap(photoBitmap);
            } else {
                if (ivPhote != null)
                    ivPhote.setImageBitmap(photoBitmap);
            }
        } else {
            isCrop = false;
            if (btnConfirm != null)
                btnConfirm.setVisibility(View.GONE);
            if (btnCropImage != null)
                btnCropImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Both the key id and the secret must be non-empty. The security token is passed through
     * unchecked. The upload result arrives in one of the three asyncMultipartUpload callbacks.
     */
    @Override
    public void getOssAccessKeySuccess(OssKeyInfo response) {
        LogUtil.i("getOssAccessKeySuccess");
        if (response != null && !StringUtils.isNullOrEmpty(response.getAccessKeyId()) && !StringUtils.isNullOrEmpty(response.getAccessKeySecret())) {
            mPresenter.asyncMultipartUpload(response.getAccessKeyId(), response.getAccessKeySecret(), response.getSecurityToken(),
                    saveFilePath);
        } else {
            stillFaceCompare.set(false);
            hideLoadingDialog();
            showErrorMsg("获取OSS秘钥为空");
        }

    }

    /**
     * isBinded 1 binds and 2 updates the order's face; their results arrive in
     * faceOrderBindSuccess or faceOrderUpdateSuccess. Any other value closes the screen, and only
     * -1 also hands the URL back.
     */
    @Override
    public void asyncMultipartUploadSuccess(String faceurl) {
        L.i("图片上传成功" + faceurl);
        orderFaceUrl = faceurl;
        if (1 == isBinded) {
            bindFace(faceurl);
        } else if (2 == isBinded) {
            updateFace(faceurl);
        } else {
            hideLoadingDialog();
            showToast("图片上传成功");
            if (PhotoShootHandle.getInstance().photoShootEvent != null) {
                if (-1 == isBinded)
                    PhotoShootHandle.getInstance().photoShootEvent.onEditFace(faceurl);
            }
            close();
        }
    }

    /**
     * Server-side failure: no retry. The dialog is closed and detection reopens.
     */
    @Override
    public void asyncMultipartUploadFail(String msg) {
        stillFaceCompare.set(false);
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * The first client failure, with uploadCount 0, retries the whole chain from the credential
     * request after 500 ms with uploadCount 1. A second failure shows the error and reopens
     * detection.
     */
    @Override
    public void asyncMultipartUploadClientFail(String msg) {
        if (uploadCount > 0) {
            hideLoadingDialog();
            showErrorMsg(msg);
            stillFaceCompare.set(false);
        } else {
            L.i("testMultipartUpload asyncMultipartUploadClientFail Retry");
            btnConfirm.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadCount++;
                    startUploadOss();
                }
            }, 500);
        }
    }

    /**
     * A failed bind or update only reopens detection; the screen stays open.
     */
    @Override
    public void onFailUpdateFace() {
        stillFaceCompare.set(false);
    }

    /**
     * The success toast depends on the returned URL. The reported URL is the one stored on upload,
     * not info's.
     */
    @Override
    public void faceOrderUpdateSuccess(BindFaceInfo info) {
        if (!StringUtils.isNullOrEmpty(info.getFaceUrl())) {
            showToast("人脸更新成功");
        }
        hideLoadingDialog();
        if (PhotoShootHandle.getInstance().photoShootEvent != null) {
            PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
        }
        close();
    }

    /**
     * Same flow as the update result: the toast depends on the returned URL, and the stored upload
     * URL is reported before closing.
     */
    @Override
    public void faceOrderBindSuccess(BindFaceInfo info) {
        if (!StringUtils.isNullOrEmpty(info.getFaceUrl())) {
            showToast("人脸绑定成功");
        }
        hideLoadingDialog();
        if (PhotoShootHandle.getInstance().photoShootEvent != null) {
            PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
        }
        close();
    }

    /**
     * 绑定
     */
    public void bindFace(String orderFaceUrl) {
        // idx and ordernum come from the launching Intent and may be null if the extras were
        // absent.
        String token = Utils.getUserToken();
        String userCode = getAccount();

        mPresenter.faceOrderBind(idx, ordernum, orderFaceUrl, userCode, token, Global.clientId);

    }

    /**
     * 更新
     */
    public void updateFace(String orderFaceUrl) {
        // Same arguments as a bind; the result arrives in faceOrderUpdateSuccess.
        String token = Utils.getUserToken();
        String userCode = getAccount();

        mPresenter.faceOrderUpdate(idx, ordernum, orderFaceUrl, userCode, token, Global.clientId);
    }

    /**
     * Every exit path ends here: the saved PNG is removed, result code 9 is returned with no data,
     * and the activity finishes.
     */
    public void close() {
        deleteSaveImgFile();
        setResult(9, null);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null event is consumed without closing the screen.
        if (event == null) return true;
        // Handled like the back arrow: report an uploaded URL if any, then close, without passing
        // the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PhotoShootHandle.getInstance().photoShootEvent != null) {
                if (!StringUtils.isNullOrEmpty(orderFaceUrl))
                    PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
            }
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initFaceViewPaint() {
        // Delegates paint setup to the overlay view that draws tracked faces.
        baiDuFaceView.initPaint();
    }

    @Override
    public void initFaceBefore() {
        // Starts the face detector; called last in initEventAndData.
        initBaidu();
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   ConcurrentHashMap<String, ImageInfo> mapBestImage,
                                   FaceExtInfo faceExtInfo) {

        // Only an OK status with both the best-image map and the face info goes on to be
        // processed.
        if (mapBestImage == null || faceExtInfo == null) {
            return;
        }
        L.i("faceStatus", "" + status);
        if (status == FaceStatusNewEnum.OK) {
            L.i("faceStatus OK ", "getConfidence>" + faceExtInfo.getConfidence());//人脸的置信度

            // 正在处理上一张人脸时不再重复处理
            if (stillFaceCompare.get()) {
                return;
            }
            // Set before cropping so frames arriving while this face is saved and uploaded are
            // ignored.
            stillFaceCompare.set(true);
            // Cuts the face area from the best image using the rectangle the detector reported. A
            // null result reopens detection at once.
            Bitmap bitmap = CutFaceBitmapUtils.baiDuCutBitmap(faceExtInfo.getCutBitmapRect(), getImage(mapBestImage));
            if (bitmap == null) {
                stillFaceCompare.set(false);
                return;
            }
            handleFaceBuss(bitmap, faceExtInfo.getFaceId());
        } else {
            L.i("faceStatus", "" + status);
        }
    }

    @Override
    public void onBaiDuFaceTrack(FaceExtInfo faceExtInfo) {
        // Tracking callbacks are moved to the UI thread before touching the view. A null face
        // clears the drawn rectangle.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (faceExtInfo != null) {
                    baiDuFaceView.setVisibility(View.VISIBLE);
                    baiDuFaceView.setFaces(faceExtInfo);
                } else {
                    baiDuFaceView.clearRect();
                }
            }
        });

    }

    @Override
    public void onCallBackTip(String tip) {
        L.i("onCallBackTip", "" + tip);
        // Tips are suppressed while a face is being processed so they do not overwrite the
        // screen's message.
        if (!stillFaceCompare.get())
            binding.setFaceMsg(tip);
    }

    private void handleFaceBuss(Bitmap bitmap, int faceId) {
        // The presenter writes the PNG to saveFilePath and reports back through
        // saveBaiduPictureSuccess.
        mPresenter.savePicture(bitmap, saveFilePath);

    }


    @Override
    public void saveBaiduPictureSuccess(boolean isSave) {
        // A saved file starts the upload chain with a fresh retry count. A failed save reopens
        // detection.
        if (isSave) {
            uploadCount = 0;
            startUploadOss();
        } else {
            stillFaceCompare.set(false);
        }
    }

    private boolean savePicture(Bitmap bitmap) {
        // Writes the bitmap as a full-quality PNG to saveFilePath. It returns false only if
        // opening the file or compressing throws; errors while flushing or closing are swallowed.
        File pictureFileImg = new File(saveFilePath);
        if (pictureFileImg.exists()) {
            pictureFileImg.deleteOnExit();
        }
        BufferedOutputStream buffos = null;
        FileOutputStream fos = null;

        try {
            // 写入sdcard
            fos = new FileOutputStream(pictureFileImg);
            buffos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (buffos != null) {
                    buffos.flush();
                    buffos.close();
                }
            } catch (Exception e) {

            }
        }
    }


    private void setKeepScreen(boolean isKeep) {
        // Adds or clears the window's keep-screen-on flag; initView turns it on and onDestroy off.
        if (isKeep) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected int getLayout() {
        // Layout that holds the camera preview, the photo view, the zoom bar, the face overlay and
        // the buttons bound above.
        return R.layout.baidu_detect_activity;
    }
}
