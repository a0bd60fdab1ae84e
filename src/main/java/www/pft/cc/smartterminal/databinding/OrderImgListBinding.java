/*
 * Abstract base for the order_img_list layout. It exposes the edit button, two face image views
 * and two text views as final fields, plus one boolean, showFaceZoom, that drives what the layout
 * shows. The subclass implements setShowFaceZoom to store the value and schedule a rebind;
 * getShowFaceZoom returns the stored value. The static inflate and bind helpers create or attach
 * the binding, using DataBindingUtil's default component when none is passed.
 */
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class OrderImgListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEditFace;
    @NonNull
    public final ImageView ivOrderFace;
    @NonNull
    public final ImageView ivOrderFaceZoom;
    @NonNull
    public final TextView tvCheckStateName;
    @NonNull
    public final TextView tvCheckTicketCode;
    /**
     * A primitive, so it is never null and reads false until the setter runs.
     */
    @Bindable
    protected boolean mShowFaceZoom;

    /**
     * Arguments are stored by position. Swapping the two ImageView or two TextView arguments
     * compiles but binds the wrong views to the wrong fields.
     */
    protected OrderImgListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnEditFace, ImageView ivOrderFace, ImageView ivOrderFaceZoom,
        TextView tvCheckStateName, TextView tvCheckTicketCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditFace = btnEditFace;
        this.ivOrderFace = ivOrderFace;
        this.ivOrderFaceZoom = ivOrderFaceZoom;
        this.tvCheckStateName = tvCheckStateName;
        this.tvCheckTicketCode = tvCheckTicketCode;
    }
    public abstract void setShowFaceZoom(boolean ShowFaceZoom);
    public boolean getShowFaceZoom() {
        return mShowFaceZoom;
    }
    @NonNull
    public static OrderImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root only lends layout params unless attachToRoot is true, in which case the inflated
        // view is added to it.
        return (OrderImgListBinding)DataBindingUtil.<OrderImgListBinding>inflate(inflater, R.layout.order_img_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderImgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderImgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view has no parent and no parent layout params.
        return (OrderImgListBinding)DataBindingUtil.<OrderImgListBinding>inflate(inflater, R.layout.order_img_list, null, false, bindingComponent);
    }
    public static OrderImgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderImgListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds by the order_img_list layout id, so the view must come from that layout.
        return (OrderImgListBinding)bind(bindingComponent, view, R.layout.order_img_list);
    }
}
