/*
 * Runs the home screen's storage-and-camera work only after both runtime permissions are held. The
 * check method runs the work at once if they are already granted. If the platform advises a
 * rationale, it hands the activity a deferred request to show first. Otherwise it asks directly.
 * The result callback reruns the work only when every grant came back.
 */
package www.pft.cc.smartterminal.modules.index;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
    private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Request code that ties the permission result back to this flow; onRequestPermissionsResult
     * matches on it, so the direct and deferred requests must both use this value.
     */
    private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 5;

    private HomeActivityPermissionsDispatcher() {
    }

    static void getWriteExternalStorageAndCameraWithPermissionCheck(HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
            target.getWriteExternalStorageAndCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA)) {
            target.getWriteExternalStorageAndCameraRationale(new HomeActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
        }
    }

    static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA:
                // verifyPermissions needs every entry granted, so if either permission is denied
                // nothing is called; other request codes fall to the default branch and are
                // ignored.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getWriteExternalStorageAndCamera();
                }
                break;
            default:
                break;
        }
    }

    private static final class HomeActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; proceed does
         * nothing once the activity has been collected.
         */
        private final WeakReference<HomeActivity> weakTarget;

        private HomeActivityGetWriteExternalStorageAndCameraPermissionRequest(HomeActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            HomeActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, HomeActivityPermissionsDispatcher.PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, HomeActivityPermissionsDispatcher.REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
            }
        }

        /**
         * Empty, so declining the rationale ends the flow with no callback to the activity.
         */
        public void cancel() {
        }
    }
}
