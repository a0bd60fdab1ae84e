/*
 * Shows the coupon row of a sale in one of two states chosen by showCouponsHint, and fills in the
 * offer amount. Each setter stores its value, sets a bit in mDirtyFlags, notifies observers and
 * asks for a rebind. executeBindings snapshots and clears the bits under the lock, then updates
 * only the views whose masks hit. The constructor's invalidateAll sets the full-rebind bit 0x4,
 * which every mask includes, so the first pass sets all views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class CouponsAddItemBindingImpl extends CouponsAddItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id entry, so mapBindings finds all five views, llCouponsBuyClose
        // included, without one.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CouponsAddItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 hold the private views and slot 4 holds llCouponsBuyClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponsAddItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.llCouponsBuyClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A non-String value for 18 throws
        // ClassCastException, and null for 96 throws NullPointerException when the Boolean is
        // unboxed into setShowCouponsHint.
        if (18 == variableId) {
            setCouponsOfferAmount((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setShowCouponsHint((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponsOfferAmount(@Nullable java.lang.String CouponsOfferAmount) {
        this.mCouponsOfferAmount = CouponsOfferAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowCouponsHint(boolean ShowCouponsHint) {
        this.mShowCouponsHint = ShowCouponsHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponsOfferAmount = mCouponsOfferAmount;
        boolean showCouponsHint = mShowCouponsHint;
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView1 is shown exactly when mboundView2 and llCouponsBuyClose are hidden.
            // Example: setShowCouponsHint(true) alone leaves 0x2, and 0x2 & 0x6 hits, so
            // mboundView1 goes GONE and the other two become VISIBLE. 0x2 & 0x5 is 0, so
            // mboundView3 keeps its text.
            this.mboundView1.setVisibility(!(showCouponsHint) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(showCouponsHint ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponsOfferAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llCouponsBuyClose.setVisibility(showCouponsHint ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Overwritten with 0x4 by invalidateAll in the constructor before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponsOfferAmount
        flag 1 (0x2L): showCouponsHint
        flag 2 (0x4L): null
    flag mapping end*/
}
