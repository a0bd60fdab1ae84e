/*
 * Decides whether the activity may open the camera now, must explain the camera permission first,
 * or must ask the system, and maps the system's answer onto the activity's showCamera,
 * cameraDenied and cameraNeverAsk handlers. showCameraWithPermissionCheck starts the flow and
 * onRequestPermissionsResult completes it once the activity forwards the result.
 */
package www.pft.cc.smartterminal.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ScanQrcodeSunmiV2ActivityPermissionsDispatcher {
  /**
   * Request code that ties the system's permission answer back to this camera request in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_SHOWCAMERA = 8;

  private static final String[] PERMISSION_SHOWCAMERA = {"android.permission.CAMERA"};

  private ScanQrcodeSunmiV2ActivityPermissionsDispatcher() {
  }

  /**
   * With the permission already held, showCamera runs at once; otherwise the rationale dialog is
   * shown if the system says one is due, else the system prompt appears directly.
   */
  static void showCameraWithPermissionCheck(ScanQrcodeSunmiV2Activity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showCameraRationale(new ScanQrcodeSunmiV2ActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(ScanQrcodeSunmiV2Activity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showCamera();
        } else {
          // A refusal with no rationale due is treated as "don't ask again"; a refusal where a
          // rationale is still due goes to cameraDenied.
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

  private static final class ScanQrcodeSunmiV2ActivityShowCameraPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending dialog does not keep the activity alive; once it is collected,
     * proceed and cancel do nothing.
     */
    private final WeakReference<ScanQrcodeSunmiV2Activity> weakTarget;

    private ScanQrcodeSunmiV2ActivityShowCameraPermissionRequest(ScanQrcodeSunmiV2Activity target) {
      this.weakTarget = new WeakReference<ScanQrcodeSunmiV2Activity>(target);
    }

    @Override
    public void proceed() {
      ScanQrcodeSunmiV2Activity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      ScanQrcodeSunmiV2Activity target = weakTarget.get();
      if (target == null) return;
      target.cameraDenied();
    }
  }
}
