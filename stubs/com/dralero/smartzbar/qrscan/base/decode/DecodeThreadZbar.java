// Stand-in for the scan library's decode thread: a looper thread whose handler (DecodeHandlerZbar)
// decodes the preview frames sent to it.
package com.dralero.smartzbar.qrscan.base.decode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralero.smartzbar.qrscan.base.QuickScanLibraryZbar;

import java.util.concurrent.CountDownLatch;

public class DecodeThreadZbar extends Thread {
    private final Context context;
    private final QuickScanLibraryZbar library;
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;

    public DecodeThreadZbar(Context context, QuickScanLibraryZbar library) {
        this.context = context;
        this.library = library;
    }

    public Handler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandlerZbar(context, library);
        ready.countDown();
        Looper.loop();
    }
}
