/*
 * Gives callers typed handles to the zoom dialog's three images and one boolean flag, and leaves
 * the rebinding to a subclass. The subclass fills the handles through the constructor and
 * implements setShowRefresh.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the order_face_detail_zoom_dialog layout: a face photo shown large, with close and reload.
 */
public abstract class OrderFaceDetailZoomDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.ImageView ivRefresh;

    /**
     * Controls whether the refresh image and a text view are shown. It is false until set, so the
     * first bind hides both.
     */
    @Bindable
    protected boolean mShowRefresh;

    protected OrderFaceDetailZoomDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivImg,
            android.widget.ImageView ivRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.ivRefresh = ivRefresh;
    }

    public abstract void setShowRefresh(boolean showRefresh);
}
