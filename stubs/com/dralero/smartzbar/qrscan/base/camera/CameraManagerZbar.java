// Stand-in for the scan library's camera. There is no camera here: while previewing, each frame
// asked for comes as a blank frame of the preview size (every 200 ms, as a camera delivers them),
// and the stand-in decoder (QuickScannerZbar.quickDecode) hands on what the run feeds. There is no
// auto focus.
package com.dralero.smartzbar.qrscan.base.camera;

import android.os.Handler;
import android.os.Message;

import com.dralero.smartzbar.aidl.qrscan.CameraBeanZbar;

public class CameraManagerZbar {
    private static final CameraManagerZbar INSTANCE = new CameraManagerZbar();
    private boolean previewing;
    private int width = 640;
    private int height = 480;

    public static CameraManagerZbar get() {
        return INSTANCE;
    }

    public synchronized void startPreview(CameraBeanZbar cameraBean) {
        if (cameraBean != null) {
            width = cameraBean.getWidth();
            height = cameraBean.getHeight();
        }
        previewing = true;
    }

    public synchronized void stopPreview() {
        previewing = false;
    }

    public synchronized void closeDriver() {
        previewing = false;
    }

    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (handler == null || !previewing) {
            return;
        }
        Message message = handler.obtainMessage(what, width, height, new byte[width * height]);
        handler.sendMessageDelayed(message, 200);
    }

    public void requestAutoFocus(Handler handler, int what) {
    }
}
