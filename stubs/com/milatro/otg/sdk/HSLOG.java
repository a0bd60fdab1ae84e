// Stand-in for the ID-reader SDK's log switch and logger (logcat, when m_Addlog is set).
package com.milatro.otg.sdk;

import android.util.Log;

public class HSLOG {
    public static boolean m_Addlog = false;

    public static void ADDLog(String text) {
        if (m_Addlog) {
            Log.d("HSLOG", text);
        }
    }

    public static void ADDLog(String text, byte[] data, int length) {
        if (m_Addlog) {
            StringBuilder sb = new StringBuilder(text);
            for (int i = 0; data != null && i < Math.min(length, data.length); i++) {
                sb.append(String.format("%02X ", data[i] & 0xFF));
            }
            Log.d("HSLOG", sb.toString());
        }
    }
}
