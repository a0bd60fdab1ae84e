package www.pft.cc.smartterminal.core;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * The app's logger: writes to android.util.Log under one tag. logFile also appends the line to
 * the daily log file kept by utils.log.LogToFile. That class needs most of the app to load, so it
 * is looked up at run time: this logger, used everywhere, depends on nothing of the app.
 */
public class L {
    public static final String TAG = "smartterminal";
    private static Method logToFile;

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void v(String tag, Object msg) {
        Log.v(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        Log.e(TAG, e == null ? "null" : String.valueOf(e.getMessage()), e);
    }

    public static void e(String tag, Throwable e) {
        Log.e(tag == null ? TAG : tag, e == null ? "null" : String.valueOf(e.getMessage()), e);
    }

    /**
     * Logs an exception that was caught and handled, so it is recorded without ending the run.
     */
    public static void postCatchedException(Throwable e) {
        e("postCatchedException", e);
    }

    /**
     * Logs the line and appends it to the log file.
     */
    public static void logFile(String tag, String msg) {
        i(tag, msg);
        try {
            if (logToFile == null) {
                logToFile = Class.forName("www.pft.cc.smartterminal.utils.log.LogToFile").getMethod("i", String.class);
            }
            logToFile.invoke(null, tag + ": " + msg);
        } catch (Throwable t) {
            Log.e(TAG, "logFile", t);
        }
    }
}
