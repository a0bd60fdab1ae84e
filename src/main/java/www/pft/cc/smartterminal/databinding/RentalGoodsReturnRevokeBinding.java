/*
 * Declares the public face of a binding for the rental_goods_return_revoke layout: two string
 * variables, refund rent and refund deposit, plus the layout's button and money text view.
 * Subclasses implement the two setters and decide which views each value refreshes; the getters
 * only return the stored fields. Every static inflate and bind overload ends in DataBindingUtil
 * with this layout and uses the default binding component when none is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RentalGoodsReturnRevokeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mRefundRent;
    /**
     * Protected so subclass setters can write them directly. The getters below read them without
     * triggering any rebind.
     */
    @Bindable
    protected String mRefundDeposit;

    @NonNull
    public final android.widget.Button btnReturnRevoke;
    @NonNull
    public final android.widget.TextView tvMoney;
    /**
     * The view references come from the subclass and are stored once. localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected RentalGoodsReturnRevokeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnReturnRevoke
        , android.widget.TextView tvMoney
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnReturnRevoke = btnReturnRevoke;
        this.tvMoney = tvMoney;
    }
    /**
     * The subclass supplies these, including how each value reaches the views.
     */
    public abstract void setRefundRent(@Nullable String RefundRent);
    public abstract void setRefundDeposit(@Nullable String RefundDeposit);

    /**
     * Returns the last value set, or null if no setter has run.
     */
    @Nullable
    public String getRefundRent() {
        return mRefundRent;
    }
    @Nullable
    public String getRefundDeposit() {
        return mRefundDeposit;
    }

    @NonNull
    public static RentalGoodsReturnRevokeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default component so that the other overload does the inflation.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnRevokeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the new root view stands alone and gets no
        // layout params from a parent.
        return android.databinding.DataBindingUtil.<RentalGoodsReturnRevokeBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_return_revoke, null, false, bindingComponent);
    }
    @NonNull
    public static RentalGoodsReturnRevokeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnRevokeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RentalGoodsReturnRevokeBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_return_revoke, root, attachToRoot, bindingComponent);
    }
    public static RentalGoodsReturnRevokeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RentalGoodsReturnRevokeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the given view was inflated from this layout.
        return (RentalGoodsReturnRevokeBinding) bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.rental_goods_return_revoke);
    }
}
