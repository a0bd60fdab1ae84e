/*
 * Declares typed handles for a live face detection screen: the retake button, the FrameLayout that
 * hosts the preview, the root LinearLayout and a FaceDetectRoundView. Three properties drive it
 * through abstract setters that BaiduOnlyDetectActivityBindingImpl implements: a title String, a
 * message String, and a boolean that decides whether btnReCapture shows.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    /**
     * When true the Impl makes btnReCapture VISIBLE, when false GONE; as a primitive it starts
     * false, so the button is hidden until set.
     */
    @Bindable
    protected boolean mShowReCapture;

    /**
     * detectBaiduRootLayout is the layout's root view, slot 0 in the Impl, unlike the other three
     * fields.
     */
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

    public abstract void setFaceMsg(@Nullable java.lang.String faceMsg);

    public abstract void setShowReCapture(boolean showReCapture);
}
