// Stand-in for the Newland device SDK's barcode scanner: startScan hands the code the run feeds
// (standin.Feed kind "scan") to onResponse, then reports onFinish; with nothing fed it only reports
// onFinish, as when the scan times out.
package com.newland.mtype.module.common.scanner;

import android.content.Context;
import android.view.SurfaceView;

import java.util.concurrent.TimeUnit;

import standin.Feed;

public class BarcodeScanner {
    public void initScanner(Context context, SurfaceView surfaceView, int scanType) {
    }

    public void startScan(long timeout, TimeUnit unit, ScannerListener listener, boolean continuous) {
        String code = Feed.next(Feed.SCAN);
        if (code != null) {
            listener.onResponse(new String[]{code});
        }
        listener.onFinish();
    }

    public void stopScan() {
    }
}
