/*
 * Captures a face for an order using the Baidu detector and hands the result back to the screen
 * that opened it. On start it checks the login, reads the order idx, the order number and a bind
 * mode from the intent, sets up the detector and asks for storage and camera permissions. When
 * detection reports OK, the face is cut from the frame and turned into Base64. In the mode with no
 * bind type, that Base64 is passed to AnnualPhotoShootHandle's listener, and the screen then
 * closes. The stillFaceCompare flag is shared by all paths: it is set while a face is being
 * handled and cleared on each failure, so detection can fire again. A second path uploads
 * saveFilePath to OSS and then binds or updates the order face, depending on the mode.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus.annual;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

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
import www.pft.cc.smartterminal.databinding.BaiduOnlyDetectActivityBinding;
import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.face.FaceCaptureContract;
import www.pft.cc.smartterminal.modules.face.FaceCapturePresenter;
import www.pft.cc.smartterminal.modules.face.baidu.OnlyFaceDetectActivity;
import www.pft.cc.smartterminal.modules.face.baidu.utils.CutFaceBitmapUtils;
import www.pft.cc.smartterminal.modules.face.camrea.CameraHelper;
import www.pft.cc.smartterminal.modules.face.handle.AnnualPhotoShootHandle;
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.tools.BytesUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Md5Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

@RuntimePermissions
public class AnnualBaiduOnlyFaceDetectActivity extends OnlyFaceDetectActivity<FaceCapturePresenter, BaiduOnlyDetectActivityBinding> implements FaceCaptureContract.View {

    @BindView(R.id.llBack)
    LinearLayout llBack;

    /**
     * Set only after an OSS upload succeeds. Back navigation passes it to PhotoShootHandle's
     * listener only when it is non-empty.
     */
    String orderFaceUrl = "";
    String idx = "";
    String ordernum = "";
    /**
     * Mode from the orderFaceType extra: 1 binds, 2 updates, and -1 (extra missing) is verify
     * mode. The mode picks the title and decides which listener calls run.
     */
    int isBinded = -1;
    /**
     * Counts client-side upload retries. asyncMultipartUploadClientFail retries only while this is
     * 0.
     */
    int uploadCount = 0;
    String uuid = StringUtils.getUUID();
    /**
     * Set in initView to the cache directory plus uuid plus ".png". uuid is fixed for each
     * instance, so every upload and delete targets the same file.
     */
    String saveFilePath = "";

    protected void initView() {
        mFaceDetectRoundView = (FaceDetectRoundView) findViewById(R.id.detectFaceRound);
        // The cache directory must be set up before getFilePath is read on the next line.
        CameraHelper.getInstance().init("/facecache");
        saveFilePath = CameraHelper.getInstance().getFilePath() + File.separator + uuid + ".png";
        Intent intent = getIntent();
        if (intent != null) {
            idx = intent.getStringExtra("orderFaceIdx");
            ordernum = intent.getStringExtra("orderFaceNum");
            isBinded = intent.getIntExtra("orderFaceType", -1); // 是否绑定 2:更新 1:绑定
        }
        if (-1 == isBinded) {
            binding.setName(getString(R.string.face_order_verify_title));
        } else {
            binding.setName(getString(R.string.face_order_edit_title));
        }
        // Clearing the busy flag lets the first OK detection be processed.
        stillFaceCompare.set(false);
        setKeepScreen(true);
    }

    /**
     * Starts an upload by requesting OSS credentials; the upload continues in
     * getOssAccessKeySuccess. If the file is not on disk, it releases the busy flag and returns
     * before any dialog is shown.
     */
    private void startUploadOss() {
        if (!uploadFileExit()) {
            showToast(getString(R.string.face_file_no_found_tip));
            stillFaceCompare.set(false);
            return;
        }
        showDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        // The signature is the MD5 of the client id joined with a fixed suffix.
        mPresenter.getOssAccessKey("default", Md5Utils.getMD5(Global.clientId + "SIGN_SALT_PLACEHOLDER"), Global.clientId, account, token);
    }


    /**
     * 保存的图片文件是否存在
     */
    private boolean uploadFileExit() {
        // A null or empty path counts as a missing file.
        if (StringUtils.isNullOrEmpty(saveFilePath)) {
            return false;
        }
        File mFile = new File(saveFilePath);
        return mFile.exists();
    }

    /**
     * 删除本地已存在图片文件
     */
    private void deleteSaveImgFile() {
        if (StringUtils.isNullOrEmpty(saveFilePath)) {
            return;
        }
        File mFile = new File(saveFilePath);
        if (mFile.exists()) {
            try {
                mFile.delete();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Order matters: initView fills saveFilePath and the intent fields before initFaceBefore
     * starts the Baidu detector, and permissions are requested last.
     */
    @Override
    protected void initEventAndData() {
        checkLogin();
        initView();
        initFaceBefore();
        AnnualBaiduOnlyFaceDetectActivityPermissionsDispatcher.getWriteExternalStorageAndCameraWithPermissionCheck(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.baidu_only_detect_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //  停止检测
        stillFaceCompare.set(false);
        setKeepScreen(false);
    }

    String filepath;

    /**
     * A null or empty filepath does nothing. Afterwards filepath is reset to empty, so calling it
     * again also does nothing.
     */
    private void deleteFile() {
        if (filepath == null || filepath.equals("")) {
            return;
        }
        File file = new File(filepath);

        if (file.exists()) {
            file.delete();
        }
        filepath = "";
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the permission dispatcher, which needs it to finish the request
        // started in initEventAndData.
        AnnualBaiduOnlyFaceDetectActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    @Override
    public void initFaceViewPaint() {

    }

    /**
     * Empty: nothing more happens here once both permissions are granted.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCamera() {

    }

    /**
     * Shows the rationale dialog. The positive button resumes the system request through
     * request.proceed, and the negative button calls request.cancel. Both buttons also report the
     * click to Sensors Data tracking.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this).setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission)).setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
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
     * The denial and never-ask handlers only show a long toast. They do not close the screen or
     * reset detection.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageDenied() {
        ToastUtils.showLong(App.getInstance().getString(R.string.external_storage_permission_denied));
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void getWriteExternalStorageNeverAsk() {
        ToastUtils.showLong(App.getInstance().getString(R.string.external_storage_permission_neverask_again));
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void cameraDenied() {
        ToastUtils.showLong("您拒绝了相机权限，并不再询问，人脸采集不能使用,请到系统设置打开应用相机权限");

    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void cameraNeverAsk() {
        ToastUtils.showLong("您拒绝了相机权限，人脸采集不能使用,请到系统设置打开应用相机权限");
    }

    /**
     * Releasing the flag lets the next OK detection start a new capture.
     */
    @Override
    public void onFailUpdateFace() {
        stillFaceCompare.set(false);
    }

    @Override
    public void onBaiDuFaceTrack(FaceExtInfo faceExtInfo) {

    }

    @OnClick(R.id.llBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBack:
                // Before closing, any uploaded URL is passed to PhotoShootHandle's listener so the
                // caller still receives it.
                if ((PhotoShootHandle.getInstance().photoShootEvent != null && !StringUtils.isNullOrEmpty(orderFaceUrl))) {
                    PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
                }
                close();
                break;
        }
    }

    /**
     * Continues the upload started in startUploadOss. The key id and secret must both be
     * non-empty, while the security token is passed as it is. A missing key ends the attempt: the
     * flag is released and the dialog is hidden.
     */
    @Override
    public void getOssAccessKeySuccess(OssKeyInfo ossKeyInfo) {
        LogUtil.i("getOssAccessKeySuccess");
        if (ossKeyInfo != null && !StringUtils.isNullOrEmpty(ossKeyInfo.getAccessKeyId()) && !StringUtils.isNullOrEmpty(ossKeyInfo.getAccessKeySecret())) {
            mPresenter.asyncMultipartUpload(ossKeyInfo.getAccessKeyId(), ossKeyInfo.getAccessKeySecret(), ossKeyInfo.getSecurityToken(), saveFilePath);
        } else {
            stillFaceCompare.set(false);
            hideLoadingDialog();
            showErrorMsg("获取OSS秘钥为空");
        }
    }

    /**
     * Routes by isBinded. For 1 and 2 the screen stays open until faceOrderBindSuccess or
     * faceOrderUpdateSuccess. Any other value closes the screen now, and only -1 also reports the
     * URL to PhotoShootHandle.
     */
    @Override
    public void asyncMultipartUploadSuccess(String url) {
        L.i("图片上传成功" + url);
        orderFaceUrl = url;
        if (1 == isBinded) {
            bindFace(url);
        } else if (2 == isBinded) {
            updateFace(url);
        } else {
            hideLoadingDialog();
            showToast("图片上传成功");
            if ((PhotoShootHandle.getInstance().photoShootEvent != null && -1 == isBinded)) {
                PhotoShootHandle.getInstance().photoShootEvent.onEditFace(url);
            }
            close();
        }
    }

    @Override
    public void asyncMultipartUploadFail(String msg) {
        stillFaceCompare.set(false);
        hideLoadingDialog();
        showErrorMsg(msg);
    }

    /**
     * Retries once. With uploadCount at 0, it raises the count and runs startUploadOss again after
     * 500 ms on llBack's handler. A second client failure then finds the count at 1, shows the
     * error and releases the flag.
     */
    @Override
    public void asyncMultipartUploadClientFail(String msg) {
        if (uploadCount > 0) {
            hideLoadingDialog(); //异常情况
            showErrorMsg(msg);
            stillFaceCompare.set(false);
        } else {
            L.i("testMultipartUpload asyncMultipartUploadClientFail Retry");
            llBack.postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadCount++;
                    startUploadOss();
                }
            }, 500);
        }
    }

    @Override
    public void saveBaiduPictureSuccess(boolean isSuccess) {

    }


    /**
     * Reports orderFaceUrl, which asyncMultipartUploadSuccess set just before this request, then
     * closes. The toast appears only when the server returns a face URL.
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
     * Same flow as faceOrderUpdateSuccess, but for a new binding.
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
     * Sends the uploaded URL along with the order idx and number read in initView.
     */
    public void bindFace(String url) {
        String token = Utils.getUserToken();
        String account = getAccount();
        mPresenter.faceOrderBind(idx, ordernum, url, account, token, Global.clientId);
    }

    public void updateFace(String url) {
        String token = Utils.getUserToken();
        String account = getAccount();
        mPresenter.faceOrderUpdate(idx, ordernum, url, account, token, Global.clientId);
    }

    /**
     * The back key, the back button, a captured face and each upload success all end here. The
     * saved image is deleted and result code 9 is returned to the caller.
     */
    public void close() {
        deleteSaveImgFile();
        setResult(9, null);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null event is consumed without any action.
        if (event == null) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((PhotoShootHandle.getInstance().photoShootEvent != null && !StringUtils.isNullOrEmpty(orderFaceUrl))) {
                PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
            }
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initFaceBefore() {
        initBaidu();
    }

    /**
     * Runs for each detection result. Results without images or face info are dropped before the
     * on-screen tip is refreshed.
     */
    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> imageInfoMap,
                                   ConcurrentHashMap<String, ImageInfo> images,
                                   FaceExtInfo faceExtInfo) {
        if (images == null) {
            return;
        }
        if (faceExtInfo == null) {
            return;
        }
        L.i("faceStatus", "" + status);
        // 刷新界面提示
        onRefreshView(status, message);
        if (status == FaceStatusNewEnum.OK) {
            soundPlayerRelease();
            L.i("faceStatus OK ", "getConfidence>" + faceExtInfo.getConfidence());
            // Checking and setting the flag means repeated OK callbacks handle only one face until
            // a failure clears it.
            if (stillFaceCompare.get()) { //避免重复回调
                return;
            }
            stillFaceCompare.set(true);
            //裁剪后的人脸图片
            Bitmap faceBmp = CutFaceBitmapUtils.baiDuCutBitmap(faceExtInfo.getCutBitmapRect(), getImage(images));
            // If the crop fails, the flag is released so a later OK frame can be tried.
            if (faceBmp == null) {
                stillFaceCompare.set(false);
                return;
            }
            handleFaceBuss(faceBmp, faceExtInfo.getFaceId());

        } else {
            L.i("faceStatus", "" + status);
        }
    }

    /**
     * Tips are shown only while no face is being handled, so the text stays fixed once a capture
     * has started.
     */
    @Override
    public void onCallBackTip(String msg) {
        L.i("onCallBackTip", "" + msg);
        if (!stillFaceCompare.get()) {
            binding.setFaceMsg(msg);
        }
    }


    /**
     * Encodes the crop as Base64. An empty result or any exception hides the dialog and releases
     * the flag, so detection can try again. On success the screen closes in every mode, but only
     * mode -1 delivers the Base64 to AnnualPhotoShootHandle's listener.
     */
    private void handleFaceBuss(Bitmap bitmap, int faceId) {
        try {
            String base64 = BytesUtils.bitmapToBase64(bitmap);
            if (StringUtils.isNullOrEmpty(base64)) {
                hideLoadingDialog();
                stillFaceCompare.set(false);
                return;
            }
            hideLoadingDialog();
            if ((AnnualPhotoShootHandle.getInstance().photoShootEvent != null && -1 == isBinded)) {
                AnnualPhotoShootHandle.getInstance().photoShootEvent.onFace(base64);
            }
            close();

        } catch (Exception e) {
            hideLoadingDialog();
            stillFaceCompare.set(false);
        }
    }


    /**
     * Writes pic as a full-quality PNG to saveFilePath. It returns false only if opening the file
     * or compressing throws; errors while flushing or closing are ignored.
     */
    private boolean savePicture(Bitmap pic) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        File file = new File(saveFilePath);
        if (file.exists()) {
            file.deleteOnExit();
        }
        try {
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }

            } catch (Exception e) {

            }
        }
        return true;
    }


    /**
     * Turns FLAG_KEEP_SCREEN_ON on in initView and off in onDestroy, so the screen stays awake
     * only while this activity is alive.
     */
    private void setKeepScreen(boolean isKeep) {
        if (isKeep) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


}
