/*
 * Decides whether the calling process may use a guarded feature. The caller is granted access if
 * its uid matches that of the "com.dralero.smartposservice" package, or if the device's project ID
 * appears in QuickScannerZbar.projectArray; otherwise the normal permission check decides. The
 * project ID is read from a file on each call, and the static list and flag are overwritten each
 * time.
 */
package com.dralero.smartzbar.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.dralero.smartzbar.aidl.qrscan.QuickScannerZbar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionCheckUtilities {
    private static boolean isOldProject;
    private static List<String> projectList = new ArrayList<String>();
    private static final String IDPath = "/data/ct/ct_product_info";

    public static boolean checkPermission(Context mContext, String permission) {
        PackageManager pm = mContext.getPackageManager();
        ApplicationInfo appInfo = null;
        // 取得smartpos权限
        try {
            // If that package is not installed, the exception is logged and the check falls
            // through to the later rules.
            appInfo = pm.getApplicationInfo("com.dralero.smartposservice",
                    PackageManager.GET_ACTIVITIES);
            if (Binder.getCallingUid() == appInfo.uid) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 取得老硬件列表
        projectList = Arrays.asList(QuickScannerZbar.projectArray);
        // getProjectID can return null, and a null ID matches nothing unless projectArray holds a
        // null entry.
        if (projectList.contains(getProjectID()) == true) {
            isOldProject = true;
        } else {
            isOldProject = false;
        }
        // On a device in the project list, the permission is granted regardless of the requested
        // permission.
        if (isOldProject || mContext.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    /**
     * Returns null if the file is missing, not a regular file, unreadable, or if reading throws.
     * Otherwise all lines are joined with no separator, so lines "AB" and "12" give "AB12".
     */
    public static String getProjectID() {
        File file = null;
        BufferedReader reader = null;
        StringBuilder sb = null;
        try {
            file = new File(IDPath); // ct_product_info
            if (!file.exists() || !file.isFile() || !file
                    .canRead()) {
                return null;
            }
            sb = new StringBuilder();
            // get charset
            String charset = "";
            // The charset starts empty, so this sets it to UTF8, and the GBK branch below does not
            // match.
            if ("".equals(charset)) {
                charset = "UTF8";
            }

            if (("GB-2312".equals(charset))
                    || ("OTHER".equals(charset))) {
                charset = "GBK";
            }
            InputStreamReader inputReader = new InputStreamReader(
                    new FileInputStream(file.getPath()), charset);
            reader = new BufferedReader(inputReader);
            String line = "";
            try {
                while ((line = reader.readLine()) != null) { // 分行读取
                    sb.append(line);
                }
            } catch (IOException e) {
                // A read error is logged, and whatever text was read so far is still returned.
                e.printStackTrace();
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
