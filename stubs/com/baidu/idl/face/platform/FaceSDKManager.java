// Stand-in for the Baidu face SDK's entry point. The SDK checks a licence on initialisation; no
// licence can be had or checked here, so initialize always reports initFailure and the face engine
// stays unavailable.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.strategy.FaceDetectStrategyExtModule;

public class FaceSDKManager {
    public static final int LICENSE_ERROR = -1;
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(LICENSE_ERROR, "license not verified");
        }
    }

    public IDetectStrategy getDetectStrategyModule() {
        return new FaceDetectStrategyExtModule();
    }
}
