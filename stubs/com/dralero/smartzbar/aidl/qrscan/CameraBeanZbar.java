// Stand-in for the scan library's camera settings (camera id, preview size, light mode, timeout,
// rotation, screen), with extra settings by name.
package com.dralero.smartzbar.aidl.qrscan;

import java.util.Map;

public class CameraBeanZbar {
    private final int width;
    private final int height;
    private Map<String, Object> externalMap;

    public CameraBeanZbar(int cameraId, int width, int height, int lightMode, long timeout, int spinDegree,
                          int screen) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setExternalMap(Map<String, Object> externalMap) {
        this.externalMap = externalMap;
    }
}
