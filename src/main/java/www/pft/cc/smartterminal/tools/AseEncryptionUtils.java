/*
 * Encrypts and decrypts strings with AES in CBC mode without cipher padding, using the key and IV
 * held in the two static fields. The ciphertext is carried as Base64 text. Both methods report
 * failures through L.postCatchedException and return null.
 */
package www.pft.cc.smartterminal.tools;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.pft.binary.Base64;

import www.pft.cc.smartterminal.core.L;

public class AseEncryptionUtils {
    private static String IV = "AES_IV_16_BYTES_";
    private static String KEY = "AES_KEY_16_BYTES";

    /*
     * 加密方法
     */
    public static String encrypt(String str) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            // Both directions use the platform default charset, so they must run under the same
            // one to round-trip.
            byte[] dataBytes = str.getBytes();
            int plaintextLength = dataBytes.length;
            // Pads with zero bytes up to a whole block, since NoPadding rejects partial blocks.
            // For example, 20 bytes with a 16-byte block become 20 + (16 - 4) = 32.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }

            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            // The key bytes must be 16, 24 or 32 long and the IV 16, otherwise init throws and
            // null is returned.
            SecretKeySpec ivSpec = new SecretKeySpec(KEY.getBytes(), "AES");
            cipher.init(Cipher.ENCRYPT_MODE, ivSpec, (new IvParameterSpec(
                    IV.getBytes())));
            byte[] encrypted = cipher.doFinal(plaintext);
            return Base64.encodeBase64String(encrypted);
        } catch (Exception e) {
            L.postCatchedException(e);
            return null;
        }
    }

    /*
     * 解密
     */
    public static String desEncrypt(String str) {
        try {
            byte[] encrypted1 = Base64.decodeBase64(str);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(KEY.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            // The decoded bytes must be a whole number of blocks, or doFinal throws and null is
            // returned.
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original);
            if (!StringUtils.isNullOrEmpty(originalString)) {
                // Trimming removes the trailing zero padding added by encrypt, but also any
                // whitespace the plaintext began or ended with.
                return originalString.trim();
            } else {
                return originalString;
            }
        } catch (Exception e) {
            L.postCatchedException(e);
            return null;
        }
    }
}
