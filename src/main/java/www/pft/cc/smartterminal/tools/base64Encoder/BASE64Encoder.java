package www.pft.cc.smartterminal.tools.base64Encoder;

import android.util.Base64;

/**
 * Base64 encoder; the output is broken into lines of 76 characters.
 */
public class BASE64Encoder {
    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
