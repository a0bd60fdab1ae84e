package www.pft.cc.smartterminal.tools;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Byte buffer helpers for the socket protocol, and bitmap to Base64.
 */
public class BytesUtils {
    /**
     * a followed by b; either may be null.
     */
    public static byte[] addBytes(byte[] a, byte[] b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * The bytes from the first occurrence of start on (the start of a frame), dropping what comes
     * before it; null when start does not occur.
     */
    public static byte[] splitBytesWithByte(byte[] bytes, byte start) {
        if (bytes == null) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == start) {
                if (i == 0) {
                    return bytes;
                }
                byte[] result = new byte[bytes.length - i];
                System.arraycopy(bytes, i, result, 0, result.length);
                return result;
            }
        }
        return null;
    }

    /**
     * A two-byte little-endian value: low byte first, e.g. 0x2C, 0x01 gives 300.
     */
    public static int lowerHightIntToIntValue(byte low, byte high) {
        return (low & 0xFF) | ((high & 0xFF) << 8);
    }

    /**
     * The bitmap as JPEG, Base64 without line breaks; null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
