package www.pft.cc.smartterminal.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats Unix times in seconds.
 */
public class GetTimeUtil {
    /**
     * Seconds since 1970 as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String getTime(int seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date(seconds * 1000L));
    }
}
