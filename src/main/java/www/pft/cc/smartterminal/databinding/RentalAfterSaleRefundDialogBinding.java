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
 * Binding for the rental_after_sale_refund_dialog layout: refunding a rental order after sale: what may be refunded, the amount and the reason.
 */
public abstract class RentalAfterSaleRefundDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @NonNull
    public final www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText etRefundAmount;

    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.widget.LinearLayout llCouponsConfirmContent;

    @NonNull
    public final android.widget.TextView txtRefundAll;

    @Bindable
    protected www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo mTimingOrderButtonDataInfo;

    @Bindable
    protected java.lang.String mRefundAmount;

    @Bindable
    protected java.lang.String mReason;

    protected RentalAfterSaleRefundDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm,
            www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText etRefundAmount,
            android.widget.LinearLayout llClose,
            android.widget.LinearLayout llCouponsConfirmContent,
            android.widget.TextView txtRefundAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.etRefundAmount = etRefundAmount;
        this.llClose = llClose;
        this.llCouponsConfirmContent = llCouponsConfirmContent;
        this.txtRefundAll = txtRefundAll;
    }

    public abstract void setTimingOrderButtonDataInfo(@Nullable www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo timingOrderButtonDataInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo getTimingOrderButtonDataInfo() {
        return mTimingOrderButtonDataInfo;
    }

    public abstract void setRefundAmount(@Nullable java.lang.String refundAmount);

    @Nullable
    public java.lang.String getRefundAmount() {
        return mRefundAmount;
    }

    public abstract void setReason(@Nullable java.lang.String reason);

    @Nullable
    public java.lang.String getReason() {
        return mReason;
    }

    @NonNull
    public static RentalAfterSaleRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterSaleRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleRefundDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_after_sale_refund_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalAfterSaleRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterSaleRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleRefundDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_after_sale_refund_dialog, null, false, bindingComponent);
    }

    public static RentalAfterSaleRefundDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalAfterSaleRefundDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleRefundDialogBinding) bind(bindingComponent, view, R.layout.rental_after_sale_refund_dialog);
    }
}
