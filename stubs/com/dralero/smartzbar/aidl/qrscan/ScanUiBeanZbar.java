// Stand-in for the scan library's scan-screen settings (the texts and switches of its UI).
package com.dralero.smartzbar.aidl.qrscan;

import java.util.Map;

public class ScanUiBeanZbar {
    private Map<String, Object> externalMap;

    public ScanUiBeanZbar(int backgroundColor, int lineColor, int cornerColor, boolean showFlash, int flashX,
                          int flashY, int titleSize, String title, String tip, int tipSize, int tipColor,
                          int boxSize, int boxTop, boolean fullScreen) {
    }

    public void setExternalMap(Map<String, Object> externalMap) {
        this.externalMap = externalMap;
    }
}
