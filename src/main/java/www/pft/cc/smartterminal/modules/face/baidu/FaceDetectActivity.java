package www.pft.cc.smartterminal.modules.face.baidu;

import android.databinding.ViewDataBinding;

import www.pft.cc.smartterminal.modules.base.BasePresenter;

/**
 * 人脸采集检测基类：即 OnlyFaceDetectActivity 的相机预览与百度人脸检测
 */
public abstract class FaceDetectActivity<T extends BasePresenter, V extends ViewDataBinding> extends OnlyFaceDetectActivity<T, V> {
}
