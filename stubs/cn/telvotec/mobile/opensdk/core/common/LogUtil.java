// Stand-in for the eID SIM SDK's logger (logcat).
package cn.telvotec.mobile.opensdk.core.common;

import android.util.Log;

public class LogUtil {
    public static void log(String message) {
        Log.d("TeID", message);
    }
}
