/*
 * Shows the code of a FaceTicketCodeAndIdCard in one text view. The constructor maps three views,
 * marks everything dirty and requests a rebind. setTicketCodeAndIdCard stores the record and sets
 * bit 0x1. executeBindings snapshots and clears the bits under the lock, and rewrites the text
 * when either the record bit or the full-refresh bit 0x2 is set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class FaceVerifyTicketCodeItemBindingImpl extends FaceVerifyTicketCodeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is located by id, into slot 2; mapBindings fills slots 0 and 1 from its
        // own scan of the layout.
        sViewsWithIds.put(R.id.btnFaceVefify, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FaceVerifyTicketCodeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the text view and 2 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaceVerifyTicketCodeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFaceTicketCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so it forces the text
                // to be rewritten.
                mDirtyFlags = 0x2L;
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
        // Only id 342 is accepted; any other id returns false and the value is ignored.
        if (342 == variableId) {
            setTicketCodeAndIdCard((www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketCodeAndIdCard(@Nullable www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard TicketCodeAndIdCard) {
        this.mTicketCodeAndIdCard = TicketCodeAndIdCard;
        synchronized(this) {
            // The bit is set before notifying and asking for a rebind, so the coming pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together under the lock, so bits set by a concurrent setter survive
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = null;
        www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard ticketCodeAndIdCard = mTicketCodeAndIdCard;

        // Example: after invalidateAll the bits are 0x2, and 0x2 & 0x3 is nonzero, so the code is
        // read and written; with a null record the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticketCodeAndIdCard != null) {
                    // read ticketCodeAndIdCard.code
                    code = ticketCodeAndIdCard.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaceTicketCode, code);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketCodeAndIdCard
        flag 1 (0x2L): android.databinding.multiplier
    flag mapping end*/
}
