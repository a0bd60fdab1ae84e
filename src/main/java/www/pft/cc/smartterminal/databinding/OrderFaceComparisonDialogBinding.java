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
 * Binding for the order_face_comparison_dialog layout: a face comparison: the order photo, the gate photo and their score.
 */
public abstract class OrderFaceComparisonDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBack;

    @NonNull
    public final android.widget.Button btnClose;

    @NonNull
    public final android.widget.ImageView ivGateImg;

    @NonNull
    public final android.widget.ImageView ivOrderImg;

    @Bindable
    protected www.pft.cc.smartterminal.entities.order.terminal.OrderFaceComparisonInfo mOrderFaceComparisonInfo;

    protected OrderFaceComparisonDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnBack,
            android.widget.Button btnClose,
            android.widget.ImageView ivGateImg,
            android.widget.ImageView ivOrderImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.ivGateImg = ivGateImg;
        this.ivOrderImg = ivOrderImg;
    }

    public abstract void setOrderFaceComparisonInfo(@Nullable www.pft.cc.smartterminal.entities.order.terminal.OrderFaceComparisonInfo orderFaceComparisonInfo);

    @Nullable
    public www.pft.cc.smartterminal.entities.order.terminal.OrderFaceComparisonInfo getOrderFaceComparisonInfo() {
        return mOrderFaceComparisonInfo;
    }

    @NonNull
    public static OrderFaceComparisonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFaceComparisonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OrderFaceComparisonDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_face_comparison_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderFaceComparisonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderFaceComparisonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderFaceComparisonDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_face_comparison_dialog, null, false, bindingComponent);
    }

    public static OrderFaceComparisonDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderFaceComparisonDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderFaceComparisonDialogBinding) bind(bindingComponent, view, R.layout.order_face_comparison_dialog);
    }
}
