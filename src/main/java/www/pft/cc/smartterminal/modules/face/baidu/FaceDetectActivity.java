package www.pft.cc.smartterminal.modules.face.baidu;

import android.databinding.ViewDataBinding;
import android.view.WindowManager;

import www.pft.cc.smartterminal.modules.base.BasePresenter;

/**
 * 人脸采集检测基类：沿用 OnlyFaceDetectActivity 的相机预览与检测，另可在采集期间保持屏幕常亮
 */
public abstract class FaceDetectActivity<T extends BasePresenter, V extends ViewDataBinding> extends OnlyFaceDetectActivity<T, V> {

    protected void setKeepScreen(boolean keepScreen) {
        if (keepScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
