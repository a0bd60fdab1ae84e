// Stand-in for the LKL cloud-POS SDK's hex helper.
package com.lkl.cloudpos.util;

public class HexUtil {
    /** Each byte as two digits (BCD), upper-case hex for nibbles above 9. */
    public static String bcd2str(byte[] bcd) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bcd) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0x0F, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0x0F, 16)));
        }
        return sb.toString();
    }
}
