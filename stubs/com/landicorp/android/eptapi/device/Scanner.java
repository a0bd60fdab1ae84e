// Stand-in for the Landi device SDK's scanner on a serial port: scan hands the code the run feeds
// (standin.Feed kind "scan") to onScanSuccess; with nothing fed it reports onScanFail(ERROR_TIMEOUT).
package com.landicorp.android.eptapi.device;

import standin.Feed;

public class Scanner {
    public static final int ERROR_TIMEOUT = 0xA7;
    private OnScanListener listener;

    public Scanner(String port) {
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    public int open() {
        return 0;
    }

    public void scan() {
        String code = Feed.next(Feed.SCAN);
        if (listener == null) {
            return;
        }
        if (code != null) {
            listener.onScanSuccess(code);
        } else {
            listener.onScanFail(ERROR_TIMEOUT);
        }
    }

    public void close() {
    }

    public interface OnScanListener {
        void onScanSuccess(String barcode);

        void onScanFail(int error);

        void onCrash();
    }
}
