// Stand-in for the ZXingLite library's scan helper. There is no camera or decoder here: while resumed
// it hands the code the run feeds (standin.Feed kind "scan") to onResultCallback, checking every
// 200 ms, as frames would come.
package com.king.zxing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import com.king.zxing.camera.CameraManager;

import standin.Feed;

/**
 * Polls on the main looper from onResume until onPause, or until a callback returns true. The
 * constructor ignores its views, playBeep ignores its flag and onTouchEvent never consumes a
 * touch, where the library beeps on a result.
 */
public class CaptureHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CameraManager cameraManager = new CameraManager();
    private OnCaptureCallback callback;
    private boolean resumed;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!resumed) {
                return;
            }
            String code = Feed.next(Feed.SCAN);
            if (code != null && callback != null && callback.onResultCallback(code)) {
                return;
            }
            handler.postDelayed(this, 200);
        }
    };

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {
    }

    public void onResume() {
        resumed = true;
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void onPause() {
        resumed = false;
        handler.removeCallbacks(poll);
    }

    public void onDestroy() {
        onPause();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
