package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    public abstract void setShowCouponsHint(boolean showCouponsHint);
}
