/*
 * Declares the views and the one string variable that a photo-cropping layout exposes to its
 * screen: a confirm button, two rotate buttons, the crop view and a back area. A subclass finds
 * the views, hands them to the constructor and implements setName, which pushes the name into the
 * layout.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the photo_crop_activity layout: cropping a photo: the photo, rotate buttons and confirm.
 */
public abstract class PhotoCropActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.ImageButton buttonRotateLeft;

    @NonNull
    public final android.widget.ImageButton buttonRotateRight;

    @NonNull
    public final www.pft.cc.smartterminal.view.cropview.CropImageView cropImageView;

    @NonNull
    public final android.widget.LinearLayout llBack;

    /**
     * Marked bindable, so a change can be reported to property listeners under its own id; the
     * subclass writes it in setName.
     */
    @Bindable
    protected java.lang.String mName;

    /**
     * Each view arrives already cast to its type, so the public fields are final and fixed after
     * construction.
     */
    protected PhotoCropActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnConfirm,
            android.widget.ImageButton buttonRotateLeft,
            android.widget.ImageButton buttonRotateRight,
            www.pft.cc.smartterminal.view.cropview.CropImageView cropImageView,
            android.widget.LinearLayout llBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.buttonRotateLeft = buttonRotateLeft;
        this.buttonRotateRight = buttonRotateRight;
        this.cropImageView = cropImageView;
        this.llBack = llBack;
    }

    public abstract void setName(@Nullable java.lang.String name);
}
