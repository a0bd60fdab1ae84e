/*
 * Gates the photo-shoot activity's storage-and-camera work behind Android runtime permissions. The
 * check method has three outcomes: it runs the work at once, passes a rationale request to the
 * activity, or asks the system for the permissions. The activity must forward its permission
 * results to onRequestPermissionsResult. That method matches the request code and runs the work
 * only when verifyPermissions reports a grant. The rationale request holds the activity only
 * weakly.
 */
package www.pft.cc.smartterminal.modules.face;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PhotoShootActivityPermissionsDispatcher
{
    /**
     * Request code that links the system's result callback to this pair of permissions;
     * onRequestPermissionsResult ignores every other code.
     */
    private static final int REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA = 6;

    private static final String[] PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA = new String[]
            {"android.permission.WRITE_EXTERNAL_STORAGE",
             "android.permission.CAMERA"};



    private PhotoShootActivityPermissionsDispatcher()
    {
    }

    static void getWriteExternalStorageAndCameraWithPermissionCheck(PhotoShootActivity target)
    {

        // Both permissions must already be held; if only one is held, control falls through to the
        // rationale or request branch.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA))
        {
            target.getWriteExternalStorageAndCamera();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA))
        {
            // The activity decides how to explain the request; the work follows only if it later
            // calls proceed and the user then grants.
            target.getWriteExternalStorageAndCameraRationale(new PhotoShootActivityGetWriteExternalStorageAndCameraPermissionRequest(target));
        }
        else
        {
            ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
        }


    }

    static void onRequestPermissionsResult(PhotoShootActivity target, int requestCode, int[] grantResults)
    {

        switch (requestCode)
        {
            case REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA:
                // A denial does nothing here, so no denied or never-ask-again callback reaches the
                // activity.
                if (PermissionUtils.verifyPermissions(grantResults))
                {
                    target.getWriteExternalStorageAndCamera();
                }

                break;
            default:
                break;
        }
    }

    private static final class PhotoShootActivityGetWriteExternalStorageAndCameraPermissionRequest implements PermissionRequest
    {
        /**
         * Weak, so a pending rationale prompt does not keep a finished activity reachable.
         */
        private final WeakReference<PhotoShootActivity> weakTarget;

        private PhotoShootActivityGetWriteExternalStorageAndCameraPermissionRequest(PhotoShootActivity target)
        {
            this.weakTarget = new WeakReference<PhotoShootActivity>(target);
        }

        @Override
        public void proceed()
        {
            PhotoShootActivity target = weakTarget.get();
            // If the activity has already been collected, the request is dropped without any
            // callback.
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETWRITEEXTERNALSTORAGEANDCAMERA, REQUEST_GETWRITEEXTERNALSTORAGEANDCAMERA);
        }

        /**
         * Declining the rationale leaves the work undone and tells the activity nothing.
         */
        @Override
        public void cancel()
        {
        }
    }
}
