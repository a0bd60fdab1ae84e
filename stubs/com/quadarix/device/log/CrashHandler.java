// Stand-in for the terminal SDK's log helper: messages go to logcat at the level named.
package com.quadarix.device.log;

import android.util.Log;

public class CrashHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private static final String TAG = "QuadarixSDK";

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    /** level: "e", "w", "i" or "d". */
    public void logShowSwitch(String level, String message) {
        if ("e".equals(level)) {
            Log.e(TAG, message);
        } else if ("w".equals(level)) {
            Log.w(TAG, message);
        } else if ("i".equals(level)) {
            Log.i(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }
}
