// Stand-in for the Landi camera scan decoder: startScanDecode hands the code the run feeds
// (standin.Feed kind "scan") to onResult; with nothing fed it reports onTimeout.
package com.landicorp.android.scan.scanDecoder;

import android.content.Context;

import java.util.Map;

import standin.Feed;

public class ScanDecoder {
    private ResultCallback callback;

    public ScanDecoder(Context context) {
    }

    public int Create(int cameraId, ResultCallback callback) {
        this.callback = callback;
        return 0;
    }

    public int startScanDecode(Context context, Map<String, String> params) {
        if (callback == null) {
            return -1;
        }
        String code = Feed.next(Feed.SCAN);
        if (code != null) {
            callback.onResult(code);
        } else {
            callback.onTimeout();
        }
        return 0;
    }

    public void Destroy() {
        callback = null;
    }

    public interface ResultCallback {
        void onResult(String result);

        void onCancel();

        void onTimeout();
    }
}
