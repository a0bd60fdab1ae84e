// Stand-in for the Landi device SDK's QR code to print: content and error-correction level.
package com.landicorp.android.eptapi.utils;

public class QrCode {
    private final String content;

    public QrCode(String content, int ecLevel) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
