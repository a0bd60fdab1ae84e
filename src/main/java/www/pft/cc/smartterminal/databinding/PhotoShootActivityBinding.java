/*
 * Declares typed handles for the photo_shoot_activity views and a bindable name string, plus
 * static inflate and bind entry points that return this type. The constructor only stores the
 * views it is given, so the subclass that calls it decides which view ends up in which field.
 * Overloads without a component fill in DataBindingUtil's default component, and every inflate
 * path ends in DataBindingUtil.inflate with the same layout resource.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bertsir.zbar.view.VerticalSeekBar;

import www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView;

public abstract class PhotoShootActivityBinding extends android.databinding.ViewDataBinding {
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
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final MaskSurfaceView surfaceView;
    @NonNull
    public final VerticalSeekBar vsbFaceCaptureZoom;
    // variables
    @Bindable
    protected String mName;

    // methods
    public abstract void setName(@Nullable String Name);
    /**
     * Returns the value last stored by the subclass's setName, or null before any call.
     */
    @Nullable
    public String getName() { return mName;
    }

    /**
     * localFieldCount goes to the base class unchanged; PhotoShootActivityBindingImpl passes 0.
     */
    protected PhotoShootActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnCapture
        , android.widget.Button btnConfirm
        , android.widget.Button btnCropImage
        , android.widget.Button btnReCapture
        , android.widget.ImageView ivPhote
        , android.widget.LinearLayout llBack
        , MaskSurfaceView surfaceView
        , VerticalSeekBar vsbFaceCaptureZoom
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCapture = btnCapture;
        this.btnConfirm = btnConfirm;
        this.btnCropImage = btnCropImage;
        this.btnReCapture = btnReCapture;
        this.ivPhote = ivPhote;
        this.llBack = llBack;
        this.surfaceView = surfaceView;
        this.vsbFaceCaptureZoom = vsbFaceCaptureZoom;
    }
    //getters and static methods
    @NonNull
    public static PhotoShootActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; with attachToRoot true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoShootActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PhotoShootActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.photo_shoot_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoShootActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoShootActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // view tree itself.
        return android.databinding.DataBindingUtil.<PhotoShootActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.photo_shoot_activity, null, false, bindingComponent);
    }

    public static PhotoShootActivityBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PhotoShootActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the lookup for this layout yields a binding of
        // another class.
        return (PhotoShootActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.photo_shoot_activity);
    }

}
