// Stand-in for the Baidu face SDK's detection screen: a bare activity taking detection callbacks
// (the stand-in engine reports none).
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class FaceDetectActivity extends Activity implements IDetectStrategyCallback {
    protected boolean mIsCompletion = false;
    /** The screen's background view shown after a detection timeout (no layout here: null). */
    protected View mViewBg;

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   ConcurrentHashMap<String, ImageInfo> base64ImageSrcMap, FaceExtInfo faceExtInfo) {
        if (status == FaceStatusNewEnum.OK) {
            mIsCompletion = true;
        }
    }

    @Override
    public void onBaiDuFaceTrack(FaceExtInfo faceExtInfo) {
    }

    @Override
    public void onCallBackTip(String tip) {
    }
}
