// Stand-in for the ID-reader SDK's command frames to the ID card module (frame: AA AA AA 96 69,
// length high and low, command, parameter, XOR of length to parameter).
package com.milatro.otg.sdk;

public class Hs_Cmd {
    /** Find card (20 01). */
    public static final byte[] cmd_find = frame(0x20, 0x01);
    /** Read text and photo (30 01). */
    public static final byte[] cmd_read = frame(0x30, 0x01);
    /** Read text, photo and fingerprint (30 10). */
    public static final byte[] cmd_read_ftp = frame(0x30, 0x10);
    /** Read the SAM number (12 FF). */
    public static final byte[] cmd_SAM = frame(0x12, 0xFF);
    /** Reset the social-security card (32 02). */
    public static final byte[] SIM_AutoReset = frame(0x32, 0x02);

    private static byte[] frame(int cmd, int param) {
        return new byte[]{(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0x96, 0x69, 0x00, 0x03, (byte) cmd,
                (byte) param, (byte) (0x03 ^ cmd ^ param)};
    }
}
