/*
 * Gates two UserLoginActivity actions behind Android runtime permissions. Each WithPermissionCheck
 * method runs its action at once when every listed permission is held, and otherwise asks the
 * system using a fixed request code. The activity must forward its permission results to
 * onRequestPermissionsResult, which matches that code and runs the action only if all results are
 * granted. The storage/camera path may first show a rationale through a request object that
 * re-issues the same request on proceed. The Bluetooth path reports a refusal as either denied or
 * never-ask-again.
 */
package www.pft.cc.smartterminal.activity;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserLoginActivityPermissionsDispatcher {
  /**
   * Request codes 12 and 13 are the only way onRequestPermissionsResult tells the two flows apart,
   * so they must stay distinct.
   */
  private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 12;

  private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private static final int REQUEST_STARTBLUETOOTH = 13;

  private static final String[] PERMISSION_STARTBLUETOOTH = new String[] {"android.permission.BLUETOOTH" ,"android.permission.BLUETOOTH_ADMIN" ,"android.permission.BLUETOOTH_CONNECT","android.permission.BLUETOOTH_ADMIN","android.permission.BLUETOOTH_SCAN","android.permission.BLUETOOTH_ADVERTISE"};

  private UserLoginActivityPermissionsDispatcher() {
  }

  static void getWriteExternalStorageAndCameraWithPermissionCheck(UserLoginActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
      target.getWriteExternalStorageAndCamera();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
      // Instead of requesting, hand the activity a request object; nothing is asked of the system
      // until the activity calls proceed on it.
      target.getWriteExternalStorageAndCameraRationale(new UserLoginActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
    }
  }

  static void startBluetoothWithPermissionCheck(UserLoginActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTBLUETOOTH)) {
      target.startBluetooth();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTBLUETOOTH, REQUEST_STARTBLUETOOTH);
    }
  }

  /**
   * Any request code other than 12 or 13 reaches default and is ignored.
   */
  static void onRequestPermissionsResult(UserLoginActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getWriteExternalStorageAndCamera();
      }
      break;
      case REQUEST_STARTBLUETOOTH:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startBluetooth();
      } else {
        // After a refusal, no further rationale means the user chose never to be asked again;
        // otherwise it is an ordinary denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTBLUETOOTH)) {
          target.onBluetoothPermissionNeverAskAgain();
        } else {
          target.onBluetoothPermissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class UserLoginActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding the activity alive; proceed does
     * nothing once the activity has been collected.
     */
    private final WeakReference<UserLoginActivity> weakTarget;

    private UserLoginActivityGetWriteExternalStorageAndCameraPermissionRequest(UserLoginActivity target) {
      this.weakTarget = new WeakReference<UserLoginActivity>(target);
    }

    @Override
    public void proceed() {
      UserLoginActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
    }

    @Override
    public void cancel() {
    }
  }
}
