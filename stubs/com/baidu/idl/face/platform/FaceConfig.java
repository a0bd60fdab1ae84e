// Stand-in for the Baidu face SDK's detection settings; the stand-in engine detects nothing, so it
// only holds them.
package com.baidu.idl.face.platform;

/**
 * Every setter drops its value; the SDK's config keeps these settings for detection.
 */
public class FaceConfig {
    public void setBrightnessValue(float value) {
    }

    public void setBrightnessMaxValue(float value) {
    }

    public void setMinFaceSize(int size) {
    }

    public void setNotFaceValue(float value) {
    }

    public void setEyeClosedValue(float value) {
    }

    public void setCacheImageNum(int num) {
    }

    public void setSound(boolean sound) {
    }

    public void setScale(float scale) {
    }

    public void setCropHeight(int height) {
    }

    public void setCropWidth(int width) {
    }

    public void setEnlargeRatio(float ratio) {
    }

    public void setSecType(int type) {
    }

    public void setTimeDetectModule(long millis) {
    }

    public void setFaceFarRatio(float ratio) {
    }

    public void setFaceClosedRatio(float ratio) {
    }

    public void setFaceWidth(int width) {
    }
}
