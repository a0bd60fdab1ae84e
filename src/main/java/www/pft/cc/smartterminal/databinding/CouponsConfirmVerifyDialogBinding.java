/*
 * Declares the views and the two bindable values of the coupon confirmation dialog; a subclass
 * supplies the setters and the view updates.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    /**
     * Set through setOfferAmount and shown by the implementing subclass.
     */
    @Bindable
    protected java.lang.String mOfferAmount;

    /**
     * Holds the coupon code. Besides setCode, the implementing subclass also writes it from text
     * the user enters.
     */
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

    public abstract void setCode(@Nullable java.lang.String code);

    /**
     * Returns the stored code as last set or typed, and null until either has happened.
     */
    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }
}
