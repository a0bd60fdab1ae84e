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
 * Binding for the coupons_confirm_verify_dialog layout: confirming a coupon: its offer amount and the order number it is used on.
 */
public abstract class CouponsConfirmVerifyDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.widget.LinearLayout llCouponsConfirmContent;

    @Bindable
    protected java.lang.String mOfferAmount;

    @Bindable
    protected java.lang.String mCode;

    protected CouponsConfirmVerifyDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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

    public abstract void setOfferAmount(@Nullable java.lang.String offerAmount);

    @Nullable
    public java.lang.String getOfferAmount() {
        return mOfferAmount;
    }

    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }

    @NonNull
    public static CouponsConfirmVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponsConfirmVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CouponsConfirmVerifyDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupons_confirm_verify_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponsConfirmVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponsConfirmVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CouponsConfirmVerifyDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupons_confirm_verify_dialog, null, false, bindingComponent);
    }

    public static CouponsConfirmVerifyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponsConfirmVerifyDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CouponsConfirmVerifyDialogBinding) bind(bindingComponent, view, R.layout.coupons_confirm_verify_dialog);
    }
}
