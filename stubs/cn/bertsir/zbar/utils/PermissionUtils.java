// Stand-in for the zbar scan library's permission helper, over the platform permission API: request
// checks each permission of the groups named and calls onGranted when all are held, else onDenied
// with those missing (this helper opens no request screen of its own).
package cn.bertsir.zbar.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PermissionUtils {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private FullCallback callback;

    private PermissionUtils(Context context, String... groups) {
        this.context = context;
        for (String group : groups) {
            if ("android.permission-group.CAMERA".equals(group)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if ("android.permission-group.STORAGE".equals(group)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                permissions.add(group);
            }
        }
    }

    public static PermissionUtils permission(Context context, String... groups) {
        return new PermissionUtils(context, groups);
    }

    /**
     * The listener is dropped here; the library's helper calls it when a rationale should be shown
     * before asking again.
     */
    public PermissionUtils rationale(OnRationaleListener listener) {
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            // The first list is always empty in this stub; the library puts there the permissions
            // denied with do-not-ask-again.
            callback.onDenied(Collections.<String>emptyList(), denied);
        }
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
