package www.pft.cc.smartterminal.tools;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Version codes of installed packages.
 */
public class GetVersionCode {
    private final Context context;

    private GetVersionCode(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GetVersionCode getInstance(Context context) {
        return new GetVersionCode(context);
    }

    /**
     * The version code of the installed package; 0 when it is not installed.
     */
    public int getAllVersionCode(String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
