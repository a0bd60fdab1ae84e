/*
 * Routes a request for storage-write and camera access on an AnnualBaiduOnlyFaceDetectActivity. If
 * both are already granted, the activity's getWriteExternalStorageAndCamera runs at once.
 * Otherwise the activity's rationale hook gets a PermissionRequest to resume later, or the system
 * dialog opens directly. The activity must pass its onRequestPermissionsResult through here, so
 * that a full grant under this request code reruns the same method. The nested request holds the
 * activity weakly, so a pending rationale does not keep a finished activity alive.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus.annual;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AnnualBaiduOnlyFaceDetectActivityPermissionsDispatcher {
  /**
   * Request code that ties the system's answer back to this permission pair;
   * onRequestPermissionsResult switches on it, and any other code is ignored.
   */
  private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 0;

  private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private AnnualBaiduOnlyFaceDetectActivityPermissionsDispatcher() {
  }

  static void getWriteExternalStorageAndCameraWithPermissionCheck(
      AnnualBaiduOnlyFaceDetectActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
      target.getWriteExternalStorageAndCamera();
    } else {
      // The rationale path is taken only when the platform reports an earlier denial; the activity
      // then decides whether to call proceed or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
        target.getWriteExternalStorageAndCameraRationale(new AnnualBaiduOnlyFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(AnnualBaiduOnlyFaceDetectActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA:
      // The guarded call runs only when every permission was granted; a partial grant does
      // nothing, and no denied handler exists.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getWriteExternalStorageAndCamera();
      }
      break;
      default:
      break;
    }
  }

  private static final class AnnualBaiduOnlyFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<AnnualBaiduOnlyFaceDetectActivity> weakTarget;

    private AnnualBaiduOnlyFaceDetectActivityGetWriteExternalStorageAndCameraPermissionRequest(AnnualBaiduOnlyFaceDetectActivity target) {
      this.weakTarget = new WeakReference<AnnualBaiduOnlyFaceDetectActivity>(target);
    }

    @Override
    public void proceed() {
      AnnualBaiduOnlyFaceDetectActivity target = weakTarget.get();
      // If the activity has already been collected, nothing is requested.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
    }

    /**
     * Cancelling drops the request silently; no callback on the activity is made.
     */
    @Override
    public void cancel() {
    }
  }
}
