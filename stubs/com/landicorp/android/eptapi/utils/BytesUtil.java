// Stand-in for the Landi device SDK's byte helpers.
package com.landicorp.android.eptapi.utils;

public class BytesUtil {
    /** Upper-case hex, two digits a byte. */
    public static String bytes2HexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
