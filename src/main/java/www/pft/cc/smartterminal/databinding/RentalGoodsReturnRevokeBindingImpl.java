/*
 * Implements the revoke binding: refundRent feeds tvMoney and refundDeposit feeds the text view
 * held as mboundView2. Setters store the value, set bit 0x1 or 0x2, notify with the matching id
 * and request a rebind. executeBindings takes and clears the bits under the lock and rewrites only
 * the affected text. The constructor captures four view slots, clears their tags and calls
 * invalidateAll, so the first pass fills both texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalGoodsReturnRevokeBindingImpl extends RentalGoodsReturnRevokeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button carries no binding expression, so it is found by id and put in slot 3. Slots
        // 0 to 2 are read by the constructor.
        sViewsWithIds.put(R.id.btnReturnRevoke, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RentalGoodsReturnRevokeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnRevokeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable but is part of both masks, 0x6 and 0x5, so one
                // invalidation writes both texts.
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
        // Ids match those passed to notifyPropertyChanged in the setters. Any other id returns
        // false and leaves the views alone.
        if (164 == variableId) {
            setRefundRent((String) variable);
        }
        else if (266 == variableId) {
            setRefundDeposit((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundRent(@Nullable String RefundRent) {
        this.mRefundRent = RefundRent;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setRefundDeposit(@Nullable String RefundDeposit) {
        this.mRefundDeposit = RefundDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a bit set by a concurrent setter for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String refundRent = mRefundRent;
        java.lang.String refundDeposit = mRefundDeposit;

        // Example: setRefundDeposit alone leaves 0x2; 0x2 & 0x6 is nonzero while 0x2 & 0x5 is
        // zero, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, refundDeposit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null refundRent is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, refundRent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundRent
        flag 1 (0x2L): refundDeposit
        flag 2 (0x4L): null
    flag mapping end*/
}
