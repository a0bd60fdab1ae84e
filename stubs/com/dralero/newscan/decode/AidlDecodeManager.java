// Stand-in for the scan library's holder of the POS service scanner it decodes with.
package com.dralero.newscan.decode;

import com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar;

public class AidlDecodeManager {
    private static final AidlDecodeManager INSTANCE = new AidlDecodeManager();
    private AidlQuickScanZbar aidlQuickScanService;

    public static AidlDecodeManager getInstance() {
        return INSTANCE;
    }

    public void setAidlQuickScanService(AidlQuickScanZbar service) {
        aidlQuickScanService = service;
    }
}
