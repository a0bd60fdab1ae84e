// Stand-in for the ZXingLite library's scan result callback.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
