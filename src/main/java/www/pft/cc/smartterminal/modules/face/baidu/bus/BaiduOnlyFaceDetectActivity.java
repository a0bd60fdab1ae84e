/*
 * A face capture screen for an order. When the detection callback reports a good face, it crops
 * the face and saves it as a PNG named by a per-instance UUID. It then fetches an OSS access key,
 * uploads the file through the presenter, and binds or updates the face on the order, or only
 * returns the URL, depending on the orderFaceType extra. stillFaceCompare acts as a busy flag: it
 * is set when a face is taken and cleared on failure paths or by the recapture button, so only one
 * capture is in flight. Results reach PhotoShootHandle's listener through onEditFace, and close
 * removes the file and finishes.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import www.pft.cc.smartterminal.modules.face.handle.PhotoShootHandle;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Md5Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

@RuntimePermissions
public class BaiduOnlyFaceDetectActivity extends OnlyFaceDetectActivity<FaceCapturePresenter, BaiduOnlyDetectActivityBinding>
        implements FaceCaptureContract.View {

  String filepath;

  @BindView(R.id.llBack)
  LinearLayout llBack;
  /**
   * Stays empty until an upload succeeds; the back paths report it to the listener only when it is
   * non-empty.
   */
  String orderFaceUrl = "";
  String idx="";
  String ordernum="";
  /**
   * Taken from the orderFaceType extra: 1 binds the face, 2 updates it, and -1 (also the default
   * when the extra is missing) only uploads and reports the URL. Any other value, for example 3,
   * uploads and closes without notifying the listener.
   */
  int isBinded=-1;
  /**
   * Counts client-side upload retries; it is reset to 0 after each successful save, which gives
   * each capture one retry.
   */
  int uploadCount=0;
  /**
   * Fixed for the activity's lifetime, so every capture on this screen writes to and uploads the
   * same file path.
   */
  String uuid=StringUtils.getUUID();;
  String saveFilePath="";

  protected void initView() {
    mFaceDetectRoundView = findViewById(R.id.detectFaceRound);
    // CameraHelper must be initialised before getFilePath is read two lines below to build
    // saveFilePath.
    CameraHelper.getInstance().init("/pft");
    initRootPath();
    saveFilePath =CameraHelper.getInstance().getFilePath()+ File.separator+ uuid+".png";
    // Without an intent, idx and ordernum stay empty and isBinded stays -1, which selects the
    // upload-only title and flow.
    if(getIntent()!=null) {
      idx = getIntent().getStringExtra("orderFaceIdx");
      ordernum = getIntent().getStringExtra("orderFaceNum");
      isBinded = getIntent().getIntExtra("orderFaceType", -1);
    }
    if(-1==isBinded){
      binding.setName(getString(R.string.face_order_verify_title));
    }else{
      binding.setName(getString(R.string.face_order_edit_title));
    }
    binding.setShowReCapture(false);
    // Cleared so that the first OK detection is accepted.
    stillFaceCompare.set(false);
    setKeepScreen(true);
  }

  private void startUploadOss(){
    // If the saved file is missing, the busy flag is released so that a later detection can try
    // again.
    if(!uploadFileExit()){
      showToast(getString(R.string.face_file_no_found_tip));
      stillFaceCompare.set(false);
      return ;
    }
    showDialog();
    String md5 = Utils.getUserToken();
    String userId = getAccount();
    // After 8 seconds the recapture button appears whatever the upload's state, unless the screen
    // is finishing; this lets the user clear the busy flag if the chain stalls.
    llBack.postDelayed(new Runnable() {
      @Override
      public void run() {
        if(isFinishing()){
          return;
        }
        binding.setShowReCapture(true);
      }
    },8000);
    // Step one of the upload; the key arrives in getOssAccessKeySuccess, which starts the
    // multipart upload of saveFilePath.
    mPresenter.getOssAccessKey("default"
            ,Md5Utils.getMD5(Global.clientId+"SIGN_SALT_PLACEHOLDER"),Global.clientId
            ,userId,md5);
  }

  private boolean uploadFileExit(){
    if(StringUtils.isNullOrEmpty(saveFilePath)){
      return false;
    }
    File file=new File(saveFilePath);
    return file.exists();
  }

  private void deleteSaveImgFile(){
    if(StringUtils.isNullOrEmpty(saveFilePath)){
      return ;
    }
    File file=new File(saveFilePath);
    if(file.exists()){
      try {
        file.delete();
      }catch (Exception e){
        L.e(e);
      }
    }
  }

  @Override
  protected void initEventAndData() {
    // initView must run first: it reads the intent extras and sets saveFilePath before detection
    // is set up and permissions are checked.
    checkLogin();
    initView();
    initFaceBefore();
    BaiduOnlyFaceDetectActivityPermissionsDispatcher.getWriteExternalStorageAndCameraWithPermissionCheck(this);
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void onDestroy() {
    // Clears the busy flag and the keep-screen-on window flag set in initView.
    super.onDestroy();
    stillFaceCompare.set(false);
    setKeepScreen(false);
  }

  private void deleteFile(){
    if(filepath==null || filepath.equals("")){
      return;
    }
    File f = new File(filepath);
    if (f.exists()) {
      f.delete();
    }
    filepath="";
  }

  @Override
  @SuppressLint("NeedOnRequestPermissionsResult")
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding here lets a granted request run getWriteExternalStorageAndCamera.
    BaiduOnlyFaceDetectActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
  public void getWriteExternalStorageAndCamera() {
  }

  @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
  public void getWriteExternalStorageAndCameraRationale(final PermissionRequest request) {
    // The positive button continues to the system permission request; the negative button calls
    // cancel and requests nothing.
    new AlertDialog.Builder(this)
            .setMessage(App.getInstance().getString(R.string.external_storage_and_camera_permission))
            .setPositiveButton(App.getInstance().getString(R.string.scanner_camera_permission_next_step), new DialogInterface.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(DialogInterface dialog, int which) {
                request.proceed();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
              }
            })
            .setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
              @Override
              @SensorsDataInstrumented
              public void onClick(DialogInterface dialog, int which) {
                request.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
              }
            })
            .show();
  }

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

  @OnClick(R.id.llBack)
  public void onViewClicked(View view) {
    if (view.getId()==R.id.llBack){
      // The URL is reported before closing only if an upload already succeeded.
      if(null!=PhotoShootHandle.getInstance().photoShootEvent && !StringUtils.isNullOrEmpty(orderFaceUrl)) {
        PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
      }
      close();
    }
  }

  @Override
  public void getOssAccessKeySuccess(OssKeyInfo t) {
    LogUtil.i("getOssAccessKeySuccess"+ (null==t ? "null" : t.getAccessKeyId()));
    // A null result, or a missing key id or secret, ends the chain here; the security token is
    // passed on without a check.
    if(null==t || StringUtils.isNullOrEmpty(t.getAccessKeyId()) || StringUtils.isNullOrEmpty(t.getAccessKeySecret())){
      stillFaceCompare.set(false);
      hideLoadingDialog();
      showErrorMsg("获取OSS秘钥为空");
    }else {
      mPresenter.asyncMultipartUpload(t.getAccessKeyId(), t.getAccessKeySecret(), t.getSecurityToken(), saveFilePath);
    }
  }

  // 图片上传成功
  @Override
  public void asyncMultipartUploadSuccess(String url) {
    L.i("图片上传成功"+url);
    orderFaceUrl = url;
    // Chooses the next step from isBinded; the bind and update calls keep the loading dialog until
    // their success callbacks.
    if(1==isBinded){// 绑定人脸
      bindFace(orderFaceUrl);
    }else if(2==isBinded){ //修改人脸
      updateFace(orderFaceUrl);
    }else{
      hideLoadingDialog();
      showToast("图片上传成功");
      // Because this branch also requires -1, an unexpected isBinded value closes the screen
      // without notifying the listener.
      if(null!=PhotoShootHandle.getInstance().photoShootEvent  && -1==isBinded) {
        PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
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

  @Override
  public void asyncMultipartUploadClientFail(String msg) {
    // The first client failure retries after 500 ms. Trace: the count is 0, so a retry is posted
    // and the count becomes 1; a second failure then shows the error and releases the busy flag.
    // Each retry shows the dialog again and posts another 8-second timer.
    if(uploadCount>0) {
      hideLoadingDialog();
      showErrorMsg(msg);
      stillFaceCompare.set(false);
    }else{
      L.i("testMultipartUpload asyncMultipartUploadClientFail Retry");
      llBack.postDelayed(new Runnable() {
        @Override
        public void run() {
          uploadCount += 1;
          startUploadOss();
        }
      },500);
    }
  }

  @Override
  public void onFailUpdateFace() {
    // Releases the busy flag so the next good detection can start a new capture.
    stillFaceCompare.set(false);
  }

  // 图片上传成功 更新人脸
  @Override
  public void faceOrderUpdateSuccess(BindFaceInfo info) {
    // The toast depends on the server returning a face URL, but the listener call and close happen
    // either way.
    if(!StringUtils.isNullOrEmpty(info.getFaceUrl())) {
      showToast("人脸更新成功");
    }
    hideLoadingDialog();
    if(null!=PhotoShootHandle.getInstance().photoShootEvent) {
      PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
    }
    close();
  }

  @Override
  public void faceOrderBindSuccess(BindFaceInfo info) {
    if(!StringUtils.isNullOrEmpty(info.getFaceUrl())) {
      showToast("人脸绑定成功");
    }
    hideLoadingDialog();
    if(null!=PhotoShootHandle.getInstance().photoShootEvent) {
      PhotoShootHandle.getInstance().photoShootEvent.onEditFace(orderFaceUrl);
    }
    close();
  }

  public void bindFace(String faceUrl){
    String md5=Utils.getUserToken();
    String userId=getAccount();
    mPresenter.faceOrderBind(idx,ordernum,faceUrl,userId,md5, Global.clientId);
  }

  public void updateFace(String faceUrl){
    String md5=Utils.getUserToken();
    String userId=getAccount();
    mPresenter.faceOrderUpdate(idx,ordernum,faceUrl,userId,md5, Global.clientId);
  }

  public void close(){
    deleteSaveImgFile();
    // Result code 0x09 is sent with no data intent on every close path.
    setResult(0x09,null);
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // A null event is consumed without closing the screen.
    if (event == null) {
      return true;
    }
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The back key mirrors the llBack click: it reports any uploaded URL, then closes.
      if(null!=PhotoShootHandle.getInstance().photoShootEvent && !StringUtils.isNullOrEmpty(orderFaceUrl)) {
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

  @Override
  protected int getLayout() {
    return R.layout.baidu_only_detect_activity;
  }
  // 初始化人脸画笔
  @Override
  public void initFaceViewPaint() {
  }


  @Override
  public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                 HashMap<String, ImageInfo> base64ImageCache,
                                 ConcurrentHashMap<String, ImageInfo> bestImageCache,
                                 FaceExtInfo faceExtInfo) {
    // Without both caches the frame is ignored completely, including the view refresh.
    if (bestImageCache == null || faceExtInfo == null) {
      return;
    }
    L.i("faceStatus", status + "");
    onRefreshView(status, message);
    if (status == FaceStatusNewEnum.OK) {
      soundPlayerRelease();
      L.i("faceStatus OK ", "getConfidence>" + faceExtInfo.getConfidence());
      // The busy flag makes sure only the first OK frame is processed until a failure or recapture
      // clears it.
      if(stillFaceCompare.get()){
        return;
      }
        stillFaceCompare.set(true);
        Bitmap faceBitmap = CutFaceBitmapUtils.baiDuCutBitmap(
                faceExtInfo.getCutBitmapRect(),
                getImage(bestImageCache));
        // A failed crop releases the flag so that the next OK frame can try again.
        if(faceBitmap==null){
          stillFaceCompare.set(false);
        }else{
          handleFaceBuss(faceBitmap, faceExtInfo.getFaceId());
        }
    } else {
      L.i("faceStatus", status + "");
    }
  }

  @Override
  public void onBaiDuFaceTrack(FaceExtInfo faceExtInfo) {
  }


  @Override
  public void onCallBackTip(String tip) {
    L.i("onCallBackTip",""+tip);
    // Tips are suppressed while a capture is being processed, so the message on screen does not
    // change during upload.
    if (!stillFaceCompare.get()) {
      binding.setFaceMsg(tip);
    }
  }

  private  void  handleFaceBuss(Bitmap faceBitmap,  int faceId){
    // The save runs through the presenter to saveFilePath, and its outcome comes back in
    // saveBaiduPictureSuccess.
    mPresenter.savePicture(faceBitmap, saveFilePath);
  }

  @Override
  public void saveBaiduPictureSuccess(boolean success) {
    if(success){
      // A fresh save starts a new upload with its single retry available again.
      uploadCount=0;
      startUploadOss();// 上传OSS
    }else{
      stillFaceCompare.set(false);
    }
  }


  // 保存用户图片
  private  boolean savePicture(final Bitmap bitmap){
    File file = new File(saveFilePath);
    if (file.exists()) {   // 如果图片存在，删除重新写
      file.deleteOnExit();
    }else{
      if (isNewSystem()){
        try {
          file.createNewFile();
        }catch (Exception e){
          L.e(e);
        }
      }
    }
    FileOutputStream outputStream = null;
    BufferedOutputStream bufferedOutputStream = null;
    try {
      outputStream = new FileOutputStream(file);
      bufferedOutputStream = new BufferedOutputStream(outputStream);
      // PNG is lossless, so the quality argument does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
      return true;
    } catch (Exception ex) {
      return false;
    }finally {
      try {
        if (null != outputStream) {
          outputStream.flush();
          outputStream.close();
        }
        if (null != bufferedOutputStream) {
          bufferedOutputStream.flush();
          bufferedOutputStream.close();
        }
      }catch (Exception e){

      }
    }
  }

  /**
   * Keeps the display awake during capture; onDestroy passes false to remove the flag.
   */
  private void setKeepScreen(boolean keepScreen) {
    if (keepScreen){
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }else{
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  private void initRootPath() {
    mPresenter.initCapture();
  }

  @OnClick(R.id.btnReCapture)
  public void onReCaptureClicked(View view) {
    // Hides the button and releases the busy flag, so the next OK detection starts over and
    // overwrites the same file.
    binding.setShowReCapture(false);
    stillFaceCompare.set(false);
  }

  private boolean isNewSystem(){
    return true;
  }
}
