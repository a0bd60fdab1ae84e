/*
 * Binds one row of a show ticket list. setPerforticket and setStatus store their value and mark
 * bit 0x1 or 0x2. executeBindings writes the ticket's title, count and price into txtTitle, txtNum
 * and mboundView6 and sets the price's visibility from status. The flags are copied and cleared
 * under a lock first, and bit 0x4 from invalidateAll rewrites everything. A null ticket clears the
 * three texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of PerformListBinding by its id in perform_list.
 */
public class PerformListBindingImpl extends PerformListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by id; slots 0 and 6 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Pjia, 1);
        sViewsWithIds.put(R.id.Pjian, 2);
        sViewsWithIds.put(R.id.tvIdDirections, 3);
        sViewsWithIds.put(R.id.txtNum, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public PerformListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PerformListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the price text are kept privately, and clearing their tags drops the
        // markers used to find them.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough because every mask in executeBindings includes it.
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
        // 89 and 252 are the only ids handled; others return false. The Boolean for 252 is
        // unboxed, so a null value fails there.
        if (89 == variableId) {
            setPerforticket((www.pft.cc.smartterminal.model.PerformTickets) variable);
        }
        else if (252 == variableId) {
            setStatus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPerforticket(@Nullable www.pft.cc.smartterminal.model.PerformTickets Perforticket) {
        this.mPerforticket = Perforticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setStatus(boolean Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass carry over to the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.PerformTickets Perforticket = mPerforticket;
        boolean status = mStatus;
        // Mask 0x5 is the ticket bit or the full bit. Example: setStatus(true) sets 0x2, and 0x2 &
        // 0x5 is zero, so the three text blocks are skipped and only the visibility block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Perforticket != null ? Perforticket.getTitle() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, Perforticket != null ? Perforticket.getNum() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, Perforticket != null ? Perforticket.getPrice() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the row's price shows only with status set (isEnableMCardSellTicketPrice)
            this.mboundView6.setVisibility(status ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Perforticket
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
