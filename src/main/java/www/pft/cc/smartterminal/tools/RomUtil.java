/*
 * Each check compares Build.MANUFACTURER, ignoring case, with a maker name; the EMUI check accepts
 * either of two names.
 */
package www.pft.cc.smartterminal.tools;

import android.os.Build;

/**
 * Tells the phone makers' systems apart by Build.MANUFACTURER.
 */
public class RomUtil {
    public static boolean isEmui() {
        return is("HUAWEI") || is("HONOR");
    }

    public static boolean isMiui() {
        return is("Xiaomi");
    }

    public static boolean isOppo() {
        return is("OPPO");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String maker) {
        // A null manufacturer makes every check false.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(maker);
    }
}
