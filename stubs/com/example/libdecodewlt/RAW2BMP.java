// Stand-in for the native decoder of the ID card photo (WLT). No decoder is had here: decoding fails
// (-1) and no picture is written.
package com.example.libdecodewlt;

public class RAW2BMP {
    public static int HS_RAW2BMP(byte[] wlt, byte[] bgr, int key) {
        return -1;
    }

    public static int BGR2BMP(byte[] bgr, byte[] bmp, String path) {
        return -1;
    }
}
