/*
 * Binds two nullable strings, a refund channel and a refund deposit amount, to two TextViews of
 * the deposit refund dialog. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits under the same lock. It
 * then writes only the texts whose bits, or the invalidate-all bit 0x4, are set.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class ParkTimeDepositRefundDialogBindingImpl extends ParkTimeDepositRefundDialogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 hold the root and the two bound TextViews, so these id-only views take
        // slots 3 to 5 of the 6 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnDepositRefund, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ParkTimeDepositRefundDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ParkTimeDepositRefundDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that each sits in its
        // field.
        this.rootLayout.setTag(null);
        this.tvRefundChannel.setTag(null);
        this.tvRefundDeposit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just the invalidate-all bit, so the first
        // executeBindings writes both texts.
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
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 130 and 266 return false and change nothing; a value for a known id that
        // isn't a String throws ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 130, the same id setVariable uses for this field.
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
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setter that runs during the view updates
            // sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String RefundChannel = this.mRefundChannel;
        java.lang.String RefundDeposit = this.mRefundDeposit;
        // 0x5 is the channel bit 0x1 plus the invalidate-all bit 0x4. Example: after only
        // setRefundChannel the flags are 0x1, so 0x1 & 0x5 = 1 writes the channel text, while 0x1
        // & 0x6 = 0 leaves the deposit text alone.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundChannel, RefundChannel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundDeposit, RefundDeposit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
