/*
 * Gates the activity's combined storage and camera step behind a runtime permission check. The
 * check method runs the step at once when both permissions are already held. Otherwise it either
 * hands the activity a rationale request object or asks the system directly. The activity must
 * forward its permission results to the static handler here, which runs the step again only when
 * the verification of the results passes. Request code 1 ties the system callback back to this
 * flow.
 */
package www.pft.cc.smartterminal.modules.face.annual;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AnnualPhotoShootActivityPermissionsDispatcher {
  private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 1;

  private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private AnnualPhotoShootActivityPermissionsDispatcher() {
  }

  /**
   * There are three outcomes: if both permissions are granted the step runs now, if a rationale is
   * due the activity gets a request it may proceed with, and otherwise the system dialog opens and
   * the answer arrives later through onRequestPermissionsResult.
   */
  static void getWriteExternalStorageAndCameraWithPermissionCheck(AnnualPhotoShootActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
      target.getWriteExternalStorageAndCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
        target.getWriteExternalStorageAndCameraRationale(new AnnualPhotoShootActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(AnnualPhotoShootActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA:
      // Any other request code, or results that fail verification, leave the step unrun, and no
      // denied callback exists.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getWriteExternalStorageAndCamera();
      }
        break;
      default:
        break;
    }
  }

  private static final class AnnualPhotoShootActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a finished activity alive, in which case
     * proceed quietly does nothing.
     */
    private final WeakReference<AnnualPhotoShootActivity> weakTarget;

    private AnnualPhotoShootActivityGetWriteExternalStorageAndCameraPermissionRequest(AnnualPhotoShootActivity target) {
      this.weakTarget = new WeakReference<AnnualPhotoShootActivity>(target);
    }

    @Override
    public void proceed() {
      AnnualPhotoShootActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
    }

    /**
     * Declining the rationale takes no action, so the step never runs.
     */
    @Override
    public void cancel() {
    }
  }
}
