/*
 * Makes the activity's getWriteExternalStorageAndCamera call wait for the storage and camera
 * runtime permissions. If both permissions are already held, the call runs at once. Otherwise the
 * activity may first get a request object so it can show a rationale, or the system is asked
 * directly under request code 3. The activity must pass its permission results on to
 * onRequestPermissionsResult. There, code 3 with every permission granted runs the call, and other
 * codes or denials are ignored.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BaiduOnlyFaceDetectActivityPermissionsDispatcher {

  private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 3;

  private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private BaiduOnlyFaceDetectActivityPermissionsDispatcher() {
  }

  static void getWriteExternalStorageAndCameraWithPermissionCheck(BaiduOnlyFaceDetectActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
      target.getWriteExternalStorageAndCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
        target.getWriteExternalStorageAndCameraRationale(new BaiduOnlyFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(BaiduOnlyFaceDetectActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.getWriteExternalStorageAndCamera();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the activity only weakly, so a rationale dialog that is still open does not keep a
   * destroyed activity alive. proceed sends the same system request, and cancel does nothing.
   */
  private static final class BaiduOnlyFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<BaiduOnlyFaceDetectActivity> weakTarget;

    private BaiduOnlyFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest(BaiduOnlyFaceDetectActivity target) {
      this.weakTarget = new WeakReference<BaiduOnlyFaceDetectActivity>(target);
    }

    @Override
    public void proceed() {
      BaiduOnlyFaceDetectActivity target = weakTarget.get();
      // The activity may have been collected while the dialog was showing. In that case no request
      // is sent.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
    }

    @Override
    public void cancel() {
    }
  }
}
