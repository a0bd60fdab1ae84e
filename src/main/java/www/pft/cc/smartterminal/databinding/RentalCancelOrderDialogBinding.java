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
 * Binding for the rental_cancel_order_dialog layout: cancelling a rental order: what is returned and how.
 */
public abstract class RentalCancelOrderDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.widget.LinearLayout llCouponsConfirmContent;

    @Bindable
    protected www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo mTimingOrderButtonDataInfo;

    protected RentalCancelOrderDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm,
            android.widget.LinearLayout llClose,
            android.widget.LinearLayout llCouponsConfirmContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.llClose = llClose;
        this.llCouponsConfirmContent = llCouponsConfirmContent;
    }

    public abstract void setTimingOrderButtonDataInfo(@Nullable www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo timingOrderButtonDataInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo getTimingOrderButtonDataInfo() {
        return mTimingOrderButtonDataInfo;
    }

    @NonNull
    public static RentalCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalCancelOrderDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_cancel_order_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalCancelOrderDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_cancel_order_dialog, null, false, bindingComponent);
    }

    public static RentalCancelOrderDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalCancelOrderDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalCancelOrderDialogBinding) bind(bindingComponent, view, R.layout.rental_cancel_order_dialog);
    }
}
