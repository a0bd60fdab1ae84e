package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;

/**
 * Binding for the baidu_only_detect_activity layout: live face detection: the preview frame, the round mask, the tip and the retake button.
 */
public abstract class BaiduOnlyDetectActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnReCapture;

    @NonNull
    public final android.widget.FrameLayout detectBaiDuSurfaceLayout;

    @NonNull
    public final android.widget.LinearLayout detectBaiduRootLayout;

    @NonNull
    public final com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView detectFaceRound;

    @Bindable
    protected java.lang.String mName;

    @Bindable
    protected java.lang.String mFaceMsg;

    @Bindable
    protected boolean mShowReCapture;

    protected BaiduOnlyDetectActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnReCapture,
            android.widget.FrameLayout detectBaiDuSurfaceLayout,
            android.widget.LinearLayout detectBaiduRootLayout,
            com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView detectFaceRound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReCapture = btnReCapture;
        this.detectBaiDuSurfaceLayout = detectBaiDuSurfaceLayout;
        this.detectBaiduRootLayout = detectBaiduRootLayout;
        this.detectFaceRound = detectFaceRound;
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    public abstract void setFaceMsg(@Nullable java.lang.String faceMsg);

    @Nullable
    public java.lang.String getFaceMsg() {
        return mFaceMsg;
    }

    public abstract void setShowReCapture(boolean showReCapture);

    public boolean getShowReCapture() {
        return mShowReCapture;
    }

    @NonNull
    public static BaiduOnlyDetectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaiduOnlyDetectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (BaiduOnlyDetectActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.baidu_only_detect_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaiduOnlyDetectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaiduOnlyDetectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (BaiduOnlyDetectActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.baidu_only_detect_activity, null, false, bindingComponent);
    }

    public static BaiduOnlyDetectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaiduOnlyDetectActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BaiduOnlyDetectActivityBinding) bind(bindingComponent, view, R.layout.baidu_only_detect_activity);
    }
}
