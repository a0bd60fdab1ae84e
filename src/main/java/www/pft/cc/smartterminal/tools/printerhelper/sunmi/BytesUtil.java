package www.pft.cc.smartterminal.tools.printerhelper.sunmi;

/**
 * Byte array helpers for raw printer commands.
 */
public class BytesUtil {
    /**
     * a followed by b; a null part counts as empty.
     */
    public static byte[] byteMerger(byte[] a, byte[] b) {
        if (a == null) {
            a = new byte[0];
        }
        if (b == null) {
            b = new byte[0];
        }
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /**
     * The bytes as lowercase hex text, two characters a byte.
     */
    public static String bytesToHexFun3(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
