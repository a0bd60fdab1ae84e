package www.pft.cc.smartterminal.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's cache folders.
 */
public class ClearAppCacheManagerUtils {
    /**
     * Deletes everything under the internal cache folder and, when external storage is mounted,
     * under the external cache folder.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
