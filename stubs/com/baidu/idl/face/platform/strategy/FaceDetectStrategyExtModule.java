// Stand-in for the Baidu face SDK's detection module. No face engine is had here, so frames are taken
// and no face is ever reported.
package com.baidu.idl.face.platform.strategy;

import android.graphics.Rect;

import com.baidu.idl.face.platform.IDetectStrategy;
import com.baidu.idl.face.platform.IDetectStrategyCallback;

public class FaceDetectStrategyExtModule implements IDetectStrategy {
    @Override
    public void setPreviewDegree(int degree) {
    }

    @Override
    public void setDetectStrategySoundEnable(boolean enable) {
    }

    @Override
    public void setDetectStrategyConfig(Rect previewRect, Rect detectRect, IDetectStrategyCallback callback) {
    }

    @Override
    public void detectStrategy(byte[] frame) {
    }

    @Override
    public void reset() {
    }

    public void soundPlayerRelease() {
    }
}
