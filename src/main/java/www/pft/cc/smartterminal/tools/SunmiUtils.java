package www.pft.cc.smartterminal.tools;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Reads the result of the camera scan screen (started with request code 3).
 */
public class SunmiUtils {
    /**
     * The scanned code: the scan screen returns its results under "data" as a list of maps, the
     * code of the first under "VALUE"; a screen that returns a single "result" text is read too.
     * "" when there is no result.
     */
    public static String getScanQrCodeBySunmi(int requestCode, Intent data) {
        if (data == null || data.getExtras() == null) {
            return "";
        }
        Bundle bundle = data.getExtras();
        Serializable list = bundle.getSerializable("data");
        if (list instanceof List && !((List<?>) list).isEmpty()) {
            Object first = ((List<?>) list).get(0);
            if (first instanceof Map) {
                Object value = ((Map<?, ?>) first).get("VALUE");
                if (value != null) {
                    return value.toString();
                }
            }
        }
        String result = bundle.getString("result");
        return result == null ? "" : result;
    }
}
