/*
 * Converts between bitmaps, byte arrays and Base64 text, mostly through android.util.Base64, and
 * also joins two byte arrays. Image encoding goes through JPEG compression, so encoding decoded
 * image bytes does not give back the original bytes. Several methods catch failures and return
 * null, an empty string or their input instead of throwing.
 */
package www.pft.cc.smartterminal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import www.pft.cc.smartterminal.tools.base64Encoder.BASE64Encoder;

public class Base64Utils {

    private static BASE64Encoder encoder = new BASE64Encoder();

    /**
     * 将Bitmap转化成base64字符串
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG setting, but JPEG is still lossy and drops any
                // alpha channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // NO_WRAP keeps the output on one line with no line terminators.
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);


            }
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Both a null bitmap and an IOException end here with null.
        return result;
    }
    /**
     * 将base64字符串转化成Bitmap
     *
     *
     * @param base64
     * @return
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String byteToBase64(byte[] bytes) {
        // Decodes the bytes to a Bitmap and re-encodes it as JPEG, so a PNG input comes back as
        // Base64 of JPEG data; bytes that cannot be decoded give null.
        return bitmapToBase64(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /**
     * Base64编码
     */
    public static String base64encode(String str) {
        try {
            // Removes any CR and LF characters from the encoder output so the result is one line;
            // any failure returns the original string unencoded.
            return encoder.encode(str.getBytes("utf-8")).replace("\n","").replace("\r","");
        } catch (Exception e) {
            return str;
        }
    }

    /**
     * 将两个byte数组拼接
     * @param byte_1
     * @param byte_2
     * @return
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // Example: lengths 3 and 2 give a 5-byte array, with byte_2 copied starting at index 3.
        byte[] byte_3 = new byte[byte_1.length+byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * Base64解密
     */
    public static String base64decoder(String str) {
        try {
            // Uses the platform default charset for both the input bytes and the decoded string;
            // malformed input makes decode throw, and this then returns "".
            return new String(Base64.decode(str.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {
            return "";
        }
    }

}
