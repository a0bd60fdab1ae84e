/*
 * Gates the update screen's storage work behind the WRITE_EXTERNAL_STORAGE runtime permission.
 * getWriteExternalStorageWithPermissionCheck does one of three things: it runs the work at once,
 * hands the activity a request object so it can show a rationale first, or asks the system
 * directly. The activity must then forward its permission result to onRequestPermissionsResult.
 * That method matches the request code and chooses the granted, denied or never-ask callback.
 */
package www.pft.cc.smartterminal.modules.system.updateapp;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UpdateAppActivityPermissionsDispatcher {
    /**
     * Request code that ties the system's answer back to this permission; results carrying any
     * other code fall to the default branch and are ignored.
     */
    private static final int REQUEST_GETWRITEEXTERNALSTORAGE = 11;

    private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UpdateAppActivityPermissionsDispatcher() {
    }

    static void getWriteExternalStorageWithPermissionCheck(UpdateAppActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGE)) {
            target.getWriteExternalStorage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGE)) {
            target.getWriteExternalStorageRationale(new UpdateAppActivityGetWriteExternalStoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGE, REQUEST_GETWRITEEXTERNALSTORAGE);
        }
    }

    static void onRequestPermissionsResult(UpdateAppActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETWRITEEXTERNALSTORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getWriteExternalStorage();
                } else {
                    // After a refusal, a false rationale flag means the user will not be prompted
                    // again, so the never-ask callback runs instead of the denied one.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGE)) {
                        target.getWriteExternalStorageNeverAsk();
                    } else {
                        target.getWriteExternalStorageDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class UpdateAppActivityGetWriteExternalStoragePermissionRequest implements PermissionRequest {
        /**
         * Weak reference so a pending rationale does not keep the activity alive; proceed and
         * cancel do nothing once it has been collected.
         */
        private final WeakReference<UpdateAppActivity> weakTarget;

        private UpdateAppActivityGetWriteExternalStoragePermissionRequest(UpdateAppActivity target) {
            this.weakTarget = new WeakReference<UpdateAppActivity>(target);
        }

        @Override
        public void proceed() {
            UpdateAppActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGE, REQUEST_GETWRITEEXTERNALSTORAGE);
        }

        @Override
        public void cancel() {
            UpdateAppActivity target = weakTarget.get();
            if (target == null) return;
            target.getWriteExternalStorageDenied();
        }
    }
}
