// Stand-in for the scan library's host (its scan screen): the handler driving the preview, the
// result callback, and what to do with a decoded code.
package com.dralero.smartzbar.qrscan.base;

import android.content.Context;
import android.os.Handler;

public interface QuickScanLibraryZbar {
    Handler getQuickScanHandler();

    QuickScanLibraryCallbackZbar getCallback();

    void onDecodeSuccess(String result, Context context);
}
