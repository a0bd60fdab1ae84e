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
 * Binding for the order_face_detail_zoom_dialog layout: a face photo shown large, with close and reload.
 */
public abstract class OrderFaceDetailZoomDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivImg;

    @NonNull
    public final android.widget.ImageView ivRefresh;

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

    public boolean getShowRefresh() {
        return mShowRefresh;
    }

    @NonNull
    public static OrderFaceDetailZoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFaceDetailZoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OrderFaceDetailZoomDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_face_detail_zoom_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderFaceDetailZoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFaceDetailZoomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderFaceDetailZoomDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_face_detail_zoom_dialog, null, false, bindingComponent);
    }

    public static OrderFaceDetailZoomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderFaceDetailZoomDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderFaceDetailZoomDialogBinding) bind(bindingComponent, view, R.layout.order_face_detail_zoom_dialog);
    }
}
