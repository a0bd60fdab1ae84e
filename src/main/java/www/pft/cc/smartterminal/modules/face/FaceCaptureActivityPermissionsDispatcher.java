/*
 * Routes the activity's storage-and-camera permission check. When both permissions are already
 * held, the target method runs at once; otherwise the dispatcher shows the activity's rationale
 * dialog or asks the system directly. The system's answer comes back from the activity's
 * onRequestPermissionsResult into onRequestPermissionsResult here, matched by request code.
 */
package www.pft.cc.smartterminal.modules.face;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FaceCaptureActivityPermissionsDispatcher {
  /**
   * Both permissions are checked and requested as one group, so the check fails if either one is
   * missing.
   */
  private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
  /**
   * Request code that ties the system's answer back to this check; results with any other code are
   * ignored.
   */
  private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 4;

  private FaceCaptureActivityPermissionsDispatcher() {
  }

  static void getWriteExternalStorageAndCameraWithPermissionCheck(FaceCaptureActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
      target.getWriteExternalStorageAndCamera();
    } else {
      // On the rationale path the activity gets a request object whose proceed issues the same
      // system request.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
        target.getWriteExternalStorageAndCameraRationale(new FaceCaptureActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(FaceCaptureActivity target, int requestCode, int[] grantResults) {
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

  private static final class FaceCaptureActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets the activity be collected while the rationale dialog is open, in which
     * case proceed does nothing.
     */
    private final WeakReference<FaceCaptureActivity> weakTarget;

    private FaceCaptureActivityGetWriteExternalStorageAndCameraPermissionRequest(FaceCaptureActivity target) {
      this.weakTarget = new WeakReference<FaceCaptureActivity>(target);
    }

    @Override
    public void proceed() {
      FaceCaptureActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
    }

    @Override
    public void cancel() {
    }
  }
}
