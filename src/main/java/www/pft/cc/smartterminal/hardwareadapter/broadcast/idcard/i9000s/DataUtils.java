package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s;

/**
 * Byte and hex helpers of the ID card module protocol.
 */
public class DataUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** The byte as two upper-case hex digits. */
    public static String toHexString1(byte b) {
        return "" + HEX[(b >> 4) & 0x0F] + HEX[b & 0x0F];
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /** Hex digits (even count) to bytes. */
    public static byte[] hexStringToBytes(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Two bytes, high byte first, as a signed short. */
    public static short getShort(byte high, byte low) {
        return (short) (((high & 0xFF) << 8) | (low & 0xFF));
    }
}
