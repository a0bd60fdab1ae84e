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
 * Binding for the rental_after_refund_confirm_dialog layout: confirming a rental refund: title, message and confirm.
 */
public abstract class RentalAfterRefundConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mMsg;

    protected RentalAfterRefundConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llClose,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setMsg(@Nullable java.lang.String msg);

    @Nullable
    public java.lang.String getMsg() {
        return mMsg;
    }

    @NonNull
    public static RentalAfterRefundConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterRefundConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterRefundConfirmDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_after_refund_confirm_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalAfterRefundConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterRefundConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterRefundConfirmDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_after_refund_confirm_dialog, null, false, bindingComponent);
    }

    public static RentalAfterRefundConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalAfterRefundConfirmDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterRefundConfirmDialogBinding) bind(bindingComponent, view, R.layout.rental_after_refund_confirm_dialog);
    }
}
