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
 * Binding for the coupons_add_item layout: the coupon row of a sale: choose a coupon, or the coupon offer with a close button.
 */
public abstract class CouponsAddItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCouponsBuyClose;

    @Bindable
    protected java.lang.String mCouponsOfferAmount;

    @Bindable
    protected boolean mShowCouponsHint;

    protected CouponsAddItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCouponsBuyClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCouponsBuyClose = llCouponsBuyClose;
    }

    public abstract void setCouponsOfferAmount(@Nullable java.lang.String couponsOfferAmount);

    @Nullable
    public java.lang.String getCouponsOfferAmount() {
        return mCouponsOfferAmount;
    }

    public abstract void setShowCouponsHint(boolean showCouponsHint);

    public boolean getShowCouponsHint() {
        return mShowCouponsHint;
    }

    @NonNull
    public static CouponsAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponsAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CouponsAddItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupons_add_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponsAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CouponsAddItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.coupons_add_item, null, false, bindingComponent);
    }

    public static CouponsAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CouponsAddItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CouponsAddItemBinding) bind(bindingComponent, view, R.layout.coupons_add_item);
    }
}
