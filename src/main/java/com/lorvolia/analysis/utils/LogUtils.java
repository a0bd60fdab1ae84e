package com.lorvolia.analysis.utils;

import android.util.Log;

/**
 * Log helper of the analysis module: writes to logcat under one tag.
 */
public class LogUtils {
    private static final String TAG = "analysis";

    public static void e(Throwable e) {
        Log.e(TAG, e == null ? "null" : e.getMessage(), e);
    }
}
