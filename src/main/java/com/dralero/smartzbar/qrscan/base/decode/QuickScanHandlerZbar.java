/*
 * Drives the scan loop on the thread that creates it. The constructor starts the decode thread and
 * the camera preview, then requests the first frame and autofocus. The state is PREVIEW while a
 * frame is out for decoding, SUCCESS after a result and DONE after shutdown. A 10005 (no result)
 * reply from the decoder requests another frame, and 10004 hands the text to the library. 10002
 * repeats autofocus only while previewing. quitSynchronously ends the loop and drops any pending
 * messages.
 */
package com.dralero.smartzbar.qrscan.base.decode;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dralero.smartzbar.aidl.qrscan.CameraBeanZbar;
import com.dralero.smartzbar.qrscan.base.QuickScanLibraryZbar;
import com.dralero.smartzbar.qrscan.base.camera.CameraManagerZbar;

public class QuickScanHandlerZbar extends Handler {

    private Context mContext;
    private DecodeThreadZbar decodeThread = null;
    private QuickScanLibraryZbar mQuickScanLibrary = null;
    private State state;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    public QuickScanHandlerZbar(Context context, QuickScanLibraryZbar quickScanLibrary,
                                CameraBeanZbar mCameraBean) {
        mContext = context;
        mQuickScanLibrary = quickScanLibrary;
        decodeThread = new DecodeThreadZbar(mContext, mQuickScanLibrary);
        decodeThread.start();
        // Starting in SUCCESS lets the guard in restartPreviewAndDecode pass for the first frame
        // request.
        state = State.SUCCESS;

        CameraManagerZbar.get().startPreview(mCameraBean);
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10002:
                // Autofocus keeps re-arming itself only while previewing, so it stops once a
                // result arrives.
                if (state == State.PREVIEW) {
                    CameraManagerZbar.get().requestAutoFocus(this, 10002);
                }
                break;
            case 10003:
                // A non-null obj forces a restart; with null obj the restart happens only if the
                // state is already SUCCESS.
                if (message.obj != null) {
                    state = State.SUCCESS;
                }
                restartPreviewAndDecode();
                break;
            case 10004:
                state = State.SUCCESS;
                mQuickScanLibrary.onDecodeSuccess((String) message.obj, mContext);
                break;
            case 10005:
                state = State.PREVIEW;
                CameraManagerZbar.get().requestPreviewFrame(decodeThread.getHandler(),
                        10000);
                break;
            default:
                break;
        }

    }

    public void quitSynchronously() {
        state = State.DONE;
        CameraManagerZbar.get().stopPreview();
        decodeThread.getHandler().getLooper().quit();

        // Queued messages are removed so none reaches the camera after the preview has stopped.
        removeMessages(10002);
        removeMessages(10003);
        removeMessages(10004);
        removeMessages(10005);

    }

    private void restartPreviewAndDecode() {
        // The guard ensures only one frame request is outstanding; a call while in PREVIEW does
        // nothing.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManagerZbar.get().requestPreviewFrame(decodeThread.getHandler(),
                    10000);
            CameraManagerZbar.get().requestAutoFocus(this, 10002);
        }
    }

}
