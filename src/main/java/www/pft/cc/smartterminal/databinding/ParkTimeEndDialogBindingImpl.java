/*
 * Fills the end-of-timing dialog's views from a 13-slot array and binds the refund channel and
 * deposit strings to two of its TextViews. Slot 0 is the root, slots 1 to 5 are tagged views, and
 * slots 6 to 12 come from the id table. Setters record a dirty bit and request a rebind.
 * executeBindings consumes the bits under a lock and writes only the affected texts, with bit 0x4
 * forcing both.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ParkTimeEndDialogBindingImpl extends ParkTimeEndDialogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 6 to 12 follow the root and the five tagged views; each id listed here is looked
        // up to fill its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llEndRefundDeposit, 7);
        sViewsWithIds.put(R.id.tvEndRefundDeposit, 8);
        sViewsWithIds.put(R.id.llEndOnly, 9);
        sViewsWithIds.put(R.id.tvEndOnly, 10);
        sViewsWithIds.put(R.id.llCancle, 11);
        sViewsWithIds.put(R.id.tvCancle, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Kept so their tags can be cleared; nothing outside this class refers to these three layouts.
     */
    @NonNull
    private final android.widget.LinearLayout refundChannelLayout;
    @NonNull
    private final android.widget.LinearLayout refundDepositLayout;
    @NonNull
    private final android.widget.LinearLayout refundOtherLayout;

    public ParkTimeEndDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ParkTimeEndDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. Slot 2 becomes tvRefundChannel and
        // slot 1 becomes tvRefundDeposit, the two views executeBindings writes to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view's tag is cleared once the view has been placed in a field.
        this.rootLayout.setTag(null);
        this.refundChannelLayout = (android.widget.LinearLayout) bindings[3];
        this.refundChannelLayout.setTag(null);
        this.refundDepositLayout = (android.widget.LinearLayout) bindings[4];
        this.refundDepositLayout.setTag(null);
        this.refundOtherLayout = (android.widget.LinearLayout) bindings[5];
        this.refundOtherLayout.setTag(null);
        this.tvRefundChannel.setTag(null);
        this.tvRefundDeposit.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x4, so the first pass writes both texts.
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
        // Unknown ids return false without effect; a non-String value for id 130 or 266 fails at
        // the cast.
        boolean variableSet = true;
        // 130: refundChannel, 266: refundDeposit
        if (130 == variableId) {
            setRefundChannel((String) variable);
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
    public void setRefundChannel(@Nullable String RefundChannel) {
        this.mRefundChannel = RefundChannel;
        synchronized(this) {
            // Bit 0x1 marks the channel; it is ORed in so that a pending deposit change is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked block keeps a concurrent setter's bit from being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String RefundChannel = this.mRefundChannel;
        java.lang.String RefundDeposit = this.mRefundDeposit;
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundChannel, RefundChannel);
        }
        // 0x6 is the deposit bit 0x2 plus 0x4. Example: flags of 0x3 after both setters write both
        // texts, while flags of 0x2 write only the deposit.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundDeposit, RefundDeposit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
