// Stand-in for the built-in printer SDK's service binder: binding connects at once to the stand-in
// printer (AidlInnerPrinter.Local).
package com.dralero.nt.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) {
        callback.onConnected(new AidlInnerPrinter.Local());
        return true;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) {
        if (callback != null) {
            callback.onDisconnected();
        }
    }
}
