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
 * Binding for the rental_refund_dialog layout: refunding the deposit of a rental order: the amounts and how it is paid back.
 */
public abstract class RentalRefundDialogBinding extends ViewDataBinding {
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

    protected RentalRefundDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
    public static RentalRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalRefundDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_refund_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalRefundDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_refund_dialog, null, false, bindingComponent);
    }

    public static RentalRefundDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalRefundDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalRefundDialogBinding) bind(bindingComponent, view, R.layout.rental_refund_dialog);
    }
}
