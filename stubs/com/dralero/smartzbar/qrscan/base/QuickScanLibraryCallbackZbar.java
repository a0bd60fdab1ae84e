// Stand-in for the scan library's result callback.
package com.dralero.smartzbar.qrscan.base;

public interface QuickScanLibraryCallbackZbar {
    void onReceivedScanResult(String result);
}
