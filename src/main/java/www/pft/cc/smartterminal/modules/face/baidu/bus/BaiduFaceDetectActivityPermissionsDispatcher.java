/*
 * Runs the runtime-permission flow for storage and camera on behalf of BaiduFaceDetectActivity. A
 * caller starts it with getWriteExternalStorageAndCameraWithPermissionCheck, which does one of
 * three things: it calls the activity's getWriteExternalStorageAndCamera at once, hands the
 * activity a request object so it can show a rationale, or asks the system for both permissions.
 * The activity must forward its onRequestPermissionsResult here so that a granted answer runs the
 * same method.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class BaiduFaceDetectActivityPermissionsDispatcher {
  private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  /**
   * Ties the system's answer back to this flow; onRequestPermissionsResult ignores every other
   * request code.
   */
  private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 2;

  private BaiduFaceDetectActivityPermissionsDispatcher() {
  }

  static void getWriteExternalStorageAndCameraWithPermissionCheck(BaiduFaceDetectActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
      target.getWriteExternalStorageAndCamera();
    } else {
      // The rationale branch does not request anything itself; the request is made only if the
      // activity later calls proceed on the object it receives.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
        target.getWriteExternalStorageAndCameraRationale(new BaiduFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(BaiduFaceDetectActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA:
      // Only results that verifyPermissions accepts run the action; a denial falls through with no
      // callback from this method.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getWriteExternalStorageAndCamera();
      }
      break;
    default:
      break;
    }
  }

  private static final class BaiduFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a rationale dialog that outlives the activity does not keep it alive; proceed
     * then does nothing.
     */
    private final WeakReference<BaiduFaceDetectActivity> weakTarget;

    private BaiduFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest(BaiduFaceDetectActivity target) {
      this.weakTarget = new WeakReference<BaiduFaceDetectActivity>(target);
    }

    @Override
    public void proceed() {
      BaiduFaceDetectActivity target = weakTarget.get();
      if (target == null) {
        return;
      }
      ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
    }

    @Override
    public void cancel() {
    }
  }
}
