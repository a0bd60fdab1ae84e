/*
 * Computes the MD5 digest of a string as 32 lowercase hex characters, or returns null when the MD5
 * algorithm cannot be obtained.
 */
package www.pft.cc.smartterminal.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import www.pft.cc.smartterminal.core.L;

public class Md5Utils {

    /**
     * md5方法
     */
    public static String getMD5(String password) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            L.postCatchedException(e);
            return null;
        }
        // The bytes come from the platform default charset, so the digest depends on that
        // encoding.
        digest.update(password.getBytes());
        byte[] result = digest.digest();
        StringBuffer sb = new StringBuffer();
        // Each byte becomes two hex digits. Negative bytes are shifted up by 256, so -1 becomes
        // 255 and prints as ff. Values under 16 get a leading 0, so 10 prints as 0a.
        for (int i = 0; i < result.length; i++) {
            // 负数转为无符号值
            int temp = result[i];
            if (temp < 0) temp += 256;
            // 前面用0补位处理
            if (temp < 16) sb.append("0");
            // 转成16进制
            sb.append(Integer.toHexString(temp));
        }
        // 获取加密后结果
        return sb.toString().toLowerCase();
    }

}
