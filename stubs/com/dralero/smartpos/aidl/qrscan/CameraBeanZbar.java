// Stand-in for the POS service's scan camera settings (camera id, preview size, light mode, timeout,
// rotation, screen), with extra settings by name.
package com.dralero.smartpos.aidl.qrscan;

import java.util.Map;

public class CameraBeanZbar {
    private int cameraId;
    private Map<String, Object> externalMap;

    public CameraBeanZbar(int cameraId, int width, int height, int lightMode, long timeout, int spinDegree,
                          int screen) {
        this.cameraId = cameraId;
    }

    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void setExternalMap(Map<String, Object> externalMap) {
        this.externalMap = externalMap;
    }
}
