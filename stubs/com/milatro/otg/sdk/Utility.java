// Stand-in for the ID-reader SDK's byte helpers and its parser of the ID card text block.
package com.milatro.otg.sdk;

import java.nio.charset.StandardCharsets;

public class Utility {
    /** len bytes from off, high byte first, as an unsigned number. */
    public static int BYTE2INT(byte[] data, int off, int len) {
        int value = 0;
        for (int i = 0; i < len; i++) {
            value = (value << 8) | (data[off + i] & 0xFF);
        }
        return value;
    }

    /** The four bytes of value, low byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Parses the 256-byte text block (UTF-16LE) of a resident ID card or a residence permit ("J")
     * into info: name (30 bytes at 0) and number (36 at 122); the card type letter sits at byte 248.
     * A foreigner's permanent residence card ("I" or "Y") holds the English name (120 at 0), the
     * number (30 at 122) and the Chinese name (30 at 158).
     */
    public static void PersonInfoUtoG(byte[] text, HSIDCardInfo info) {
        String type = field(text, 248, 2);
        info.setcertType(type);
        if ("I".equals(type) || "Y".equals(type)) {
            info.setPeopleName(field(text, 0, 120));
            info.setIDCard(field(text, 122, 30));
            info.setstrChineseName(field(text, 158, 30));
            return;
        }
        info.setPeopleName(field(text, 0, 30));
        info.setIDCard(field(text, 122, 36));
    }

    private static String field(byte[] text, int off, int len) {
        return new String(text, off, len, StandardCharsets.UTF_16LE).replace('\0', ' ').trim();
    }
}
