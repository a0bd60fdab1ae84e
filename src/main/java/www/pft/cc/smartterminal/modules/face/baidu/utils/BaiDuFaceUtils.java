/*
 * Holds one process-wide helper that sets up the face SDK. initLicense first writes detection
 * thresholds, crop size and timeout into the SDK's FaceConfig, then starts license initialization
 * with the application context. The outcome arrives later in the callback, which records it in
 * isInitBaiduFace for other code to check before using detection. A failure is also written to the
 * operator log and, when an activity is in front, shown as a long toast on that activity's UI
 * thread.
 */
package www.pft.cc.smartterminal.modules.face.baidu.utils;

import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class BaiDuFaceUtils {

    /**
     * Starts false, becomes true only in initSuccess and returns to false in initFailure; it is
     * atomic since the callback that writes it and the code that reads it need not share a thread.
     */
    public static AtomicBoolean isInitBaiduFace=new AtomicBoolean(false);

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and only once by the class-loading rules.
     */
    private static final class SingleHolder {
        private static final BaiDuFaceUtils instance = new BaiDuFaceUtils();
    }
    public static BaiDuFaceUtils getInstance(){
        return SingleHolder.instance;
    }

    /**
     * 设置人脸检测参数
     */

    private boolean setFaceConfig() {
        FaceSDKManager sdkManager = FaceSDKManager.getInstance();
        FaceConfig config = sdkManager.getFaceConfig();

        config.setBrightnessValue(30f);
        config.setBrightnessMaxValue(240f);
        config.setMinFaceSize(60);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);

        config.setCacheImageNum(1);
        config.setSound(false);

        config.setScale(1);
        // The crop is 480 wide by 640 high; CutFaceBitmapUtils clamps its face crop to these same
        // bounds.
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1f);

        config.setSecType(0);
        // Detection module time of 15 seconds, given as 15 * 1000, a millisecond count.
        config.setTimeDetectModule(15 * 1000);
        config.setFaceFarRatio(0.2f);
        config.setFaceClosedRatio(3f);
        config.setFaceWidth(80);
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * 初始化百度人脸识别证书
     */
    public void initLicense() {
        if (!setFaceConfig()) {
            //发生错误
            Log.e("baiduface", "初始化失败 = json配置文件解析出错");
            return;
        }
        FaceSDKManager.getInstance().initialize(App.instance.getApplicationContext(), "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                isInitBaiduFace.set(true);
                L.i("baiduface", "初始化成功");
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                isInitBaiduFace.set(false);
                L.e("baiduface", "初始化失败 = " + errCode + " " + errMsg);
                Utils.writeOperaterLog("人脸SDK初始化失败："+errCode+", "+errMsg);
                // A null check comes first because no activity may be in front; the toast is
                // posted to that activity's UI thread, since the callback's own thread is not
                // given.
                if(AppManager.getInstance().getCurrentActivity()!=null){
                    AppManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showLong("人脸SDK初始化失败 = " + errCode+", "+ errMsg);
                        }
                    });
                }

            }
        });

    }
}
