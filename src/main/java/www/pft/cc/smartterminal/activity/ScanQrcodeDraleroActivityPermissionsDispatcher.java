/*
 * Routes the camera permission flow for ScanQrcodeDraleroActivity. showCameraWithPermissionCheck
 * calls showCamera if the permission is held; otherwise it hands a PermissionRequest to the
 * rationale dialog or asks the system directly. The system's answer reaches
 * onRequestPermissionsResult, which reacts only to REQUEST_SHOWCAMERA and calls showCamera,
 * cameraNeverAsk or cameraDenied.
 */
package www.pft.cc.smartterminal.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ScanQrcodeDraleroActivityPermissionsDispatcher {
  private ScanQrcodeDraleroActivityPermissionsDispatcher() {
  }

  /**
   * onRequestPermissionsResult only responds to this code, so any request for this flow has to use
   * it.
   */
  private static final int REQUEST_SHOWCAMERA = 7;

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA"};

  static void showCameraWithPermissionCheck(ScanQrcodeDraleroActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera();
    } else {
      // True after an earlier refusal, when the app should explain before asking again.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showCameraRationale(new ScanQrcodeDraleroActivityShowCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(ScanQrcodeDraleroActivity target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCAMERA:
        // verifyPermissions is true only when every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showCamera();
        } else {
          // After a refusal, a false rationale flag means the user blocked further prompts, so
          // this is treated as never ask again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target,
              PERMISSION_SHOWCAMERA)) {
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

  /**
   * Holds the activity weakly so a pending dialog does not keep a destroyed activity alive; if the
   * activity has been collected, proceed and cancel do nothing.
   */
  private static final class ScanQrcodeDraleroActivityShowCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<ScanQrcodeDraleroActivity> weakTarget;

    private ScanQrcodeDraleroActivityShowCameraPermissionRequest(ScanQrcodeDraleroActivity target) {
      this.weakTarget = new WeakReference<ScanQrcodeDraleroActivity>(target);
    }

    @Override
    public void proceed() {
      ScanQrcodeDraleroActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      ScanQrcodeDraleroActivity target = weakTarget.get();
      if (target == null) return;
      target.cameraDenied();
    }
  }
}
