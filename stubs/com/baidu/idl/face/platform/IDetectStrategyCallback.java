// Stand-in for the Baidu face SDK's detection callback.
package com.baidu.idl.face.platform;

import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public interface IDetectStrategyCallback {
    void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                            ConcurrentHashMap<String, ImageInfo> base64ImageSrcMap, FaceExtInfo faceExtInfo);

    void onBaiDuFaceTrack(FaceExtInfo faceExtInfo);

    /** A prompt for the user while detecting (the app's screens show it). */
    void onCallBackTip(String tip);
}
