/*
 * Maps a printer button and a RecyclerView by id into the parent binding's fields. It accepts four
 * variables: refund number, refund money, show and message. Each setter stores its value, sets its
 * own dirty bit (0x1, 0x2, 0x4 or 0x8) and requests a rebind. invalidateAll sets 0x10.
 * executeBindings takes and resets the accumulated bits under the lock but writes nothing to any
 * view, so the variables reach callers only through the stored fields and property notifications.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of RefundTicketListBinding by its id in refund_ticket_list.
 */
public class RefundTicketListBindingImpl extends RefundTicketListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 and 2 must match the indices the constructor casts to Button and
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refundPrinter, 1);
        sViewsWithIds.put(R.id.refundTicketSumList, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RefundTicketListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefundTicketListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Any view found at these ids must be a Button and a RecyclerView, or the cast throws
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        // The root is held only as a plain View, so any root type is accepted here.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-refresh flag, just above the four per-variable bits.
            mDirtyFlags = 0x10L;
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
        // Ids 205, 32, 152 and 287 match the ids each setter notifies with; any other id returns
        // false.
        boolean variableSet = true;
        if (205 == variableId) {
            setRefundNum((String) variable);
        }
        else if (32 == variableId) {
            setRefundMoney((String) variable);
        }
        else if (152 == variableId) {
            // The Boolean is unboxed into setShow's boolean parameter, so a null value throws
            // NullPointerException.
            setShow((Boolean) variable);
        }
        else if (287 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundNum(@Nullable String RefundNum) {
        this.mRefundNum = RefundNum;
        synchronized(this) {
            // Each setter owns one bit; for example, setting the number and then the message
            // before a pass leaves 0x1 | 0x8 = 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setRefundMoney(@Nullable String RefundMoney) {
        this.mRefundMoney = RefundMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // The show bit is 0x4, so all four variable bits together make 0xF, distinct from the
            // full-refresh bit 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Message changes are announced on id 287, the same id setVariable routes to setMsg.
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten by invalidateAll's 0x10 before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundNum
        flag 1 (0x2L): refundMoney
        flag 2 (0x4L): show
        flag 3 (0x8L): msg
        flag 4 (0x10L): null
    flag mapping end*/
}
