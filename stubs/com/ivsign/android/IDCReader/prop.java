// Stand-in for the ID-reader SDK's product-name probe: copies the system property ro.product.model
// (GB2312, empty when not set) into the buffer.
package com.ivsign.android.IDCReader;

import java.io.UnsupportedEncodingException;

public class prop {
    public static void getpropCharTojstringa(byte[] buffer) {
        try {
            byte[] name = System.getProperty("ro.product.model", "").getBytes("GB2312");
            System.arraycopy(name, 0, buffer, 0, Math.min(name.length, buffer.length));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
