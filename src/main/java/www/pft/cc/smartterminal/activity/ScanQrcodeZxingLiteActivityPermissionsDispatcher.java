/*
 * Routes the activity's camera request through PermissionsDispatcher.
 * showCameraWithPermissionCheck calls showCamera directly, hands a PermissionRequest to
 * showCameraRationale, or asks the system. onRequestPermissionsResult maps the answer for this
 * request code back onto showCamera, cameraNeverAsk or cameraDenied.
 */
package www.pft.cc.smartterminal.activity;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ScanQrcodeZxingLiteActivityPermissionsDispatcher {
  /**
   * onRequestPermissionsResult ignores any other request code, so this value must not clash with
   * other permission requests made by the activity.
   */
  private static final int REQUEST_SHOWCAMERA = 10;

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA"};

  private ScanQrcodeZxingLiteActivityPermissionsDispatcher() {
  }

  static void showCameraWithPermissionCheck(@NonNull ScanQrcodeZxingLiteActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showCameraRationale(new ScanQrcodeZxingLiteActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull ScanQrcodeZxingLiteActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.showCamera();
      } else {
        // After a refusal, an expected rationale means a plain denial, and no rationale means the
        // user chose not to be asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
          target.cameraNeverAsk();
        } else {
          target.cameraDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class ScanQrcodeZxingLiteActivityShowCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending dialog does not keep a closed activity alive. If the activity has
     * been collected, proceed and cancel do nothing.
     */
    private final WeakReference<ScanQrcodeZxingLiteActivity> weakTarget;

    private ScanQrcodeZxingLiteActivityShowCameraPermissionRequest(ScanQrcodeZxingLiteActivity target) {
      this.weakTarget = new WeakReference<ScanQrcodeZxingLiteActivity>(target);
    }

    @Override
    public void proceed() {
      ScanQrcodeZxingLiteActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      ScanQrcodeZxingLiteActivity target = weakTarget.get();
      if (target == null) return;
      target.cameraDenied();
    }
  }
}
