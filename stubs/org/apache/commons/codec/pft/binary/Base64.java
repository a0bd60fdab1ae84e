// Stand-in for the app's repackaged copy of Apache Commons Codec's Base64 (the two calls it makes),
// over android.util.Base64.
package org.apache.commons.codec.pft.binary;

public class Base64 {
    /** Standard Base64 without line breaks. */
    public static String encodeBase64String(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        return android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }

    /** Decodes standard or URL-safe Base64; line breaks and spaces are skipped. */
    public static byte[] decodeBase64(String base64String) {
        if (base64String == null) {
            return null;
        }
        String s = base64String.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
    }
}
