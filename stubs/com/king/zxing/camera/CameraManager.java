// Stand-in for the ZXingLite library's camera manager (there is no camera here): holds the torch
// state.
package com.king.zxing.camera;

public class CameraManager {
    private boolean torch;

    public void setTorch(boolean on) {
        torch = on;
    }
}
