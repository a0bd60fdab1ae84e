/*
 * Declares typed handles for a face capture screen. They are the BaiDuFaceView and MaskSurfaceView
 * previews, the photo ImageView, a VerticalSeekBar for zoom and five buttons, each final and set
 * once by the constructor. Two nullable String properties, mName and mFaceMsg, carry the title and
 * the status message. BaiduDetectActivityBindingImpl implements their abstract setters: it stores
 * the value, marks it dirty and schedules a rebind. Code holding the binding uses the public view
 * fields directly and changes the two texts only through the setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the baidu_detect_activity layout: face capture: the camera preview, the captured photo and its buttons.
 */
public abstract class BaiduDetectActivityBinding extends ViewDataBinding {
    @NonNull
    public final www.pft.cc.smartterminal.modules.face.baidu.view.BaiDuFaceView baiDuFaceView;

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnCapture;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.Button btnCropImage;

    @NonNull
    public final android.widget.Button btnReCapture;

    @NonNull
    public final android.widget.ImageView ivPhote;

    @NonNull
    public final www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView surfaceView;

    @NonNull
    public final cn.bertsir.zbar.view.VerticalSeekBar vsbFaceCaptureZoom;

    /**
     * Title text; BaiduDetectActivityBindingImpl hands it to the included title binding's
     * setTitleName on the next rebind.
     */
    @Bindable
    protected java.lang.String mName;

    /**
     * Status text; BaiduDetectActivityBindingImpl copies it into the TextView held at binding slot
     * 1.
     */
    @Bindable
    protected java.lang.String mFaceMsg;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * BaiduDetectActivityBindingImpl passes 0.
     */
    protected BaiduDetectActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            www.pft.cc.smartterminal.modules.face.baidu.view.BaiDuFaceView baiDuFaceView,
            android.widget.Button btnCancel,
            android.widget.Button btnCapture,
            android.widget.Button btnConfirm,
            android.widget.Button btnCropImage,
            android.widget.Button btnReCapture,
            android.widget.ImageView ivPhote,
            www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView surfaceView,
            cn.bertsir.zbar.view.VerticalSeekBar vsbFaceCaptureZoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baiDuFaceView = baiDuFaceView;
        this.btnCancel = btnCancel;
        this.btnCapture = btnCapture;
        this.btnConfirm = btnConfirm;
        this.btnCropImage = btnCropImage;
        this.btnReCapture = btnReCapture;
        this.ivPhote = ivPhote;
        this.surfaceView = surfaceView;
        this.vsbFaceCaptureZoom = vsbFaceCaptureZoom;
    }

    public abstract void setName(@Nullable java.lang.String name);

    public abstract void setFaceMsg(@Nullable java.lang.String faceMsg);
}
