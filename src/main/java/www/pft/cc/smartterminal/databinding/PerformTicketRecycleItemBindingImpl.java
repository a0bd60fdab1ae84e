/*
 * Binds one show ticket item. Four setters store the ticket, the price visibility flag, a stock
 * text and an ID card directions text. Each setter sets one bit from 0x1 to 0x8 and schedules a
 * rebind. executeBindings copies and clears the bits under a lock and rewrites only the views
 * whose bit, or the full-refresh bit 0x10, is set: the ticket's title, price and count, the
 * price's visibility, the stock and the directions. A null ticket clears its three texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Keeps the root and three text views privately; the parent holds the id-found views and the
 * variables.
 */
public class PerformTicketRecycleItemBindingImpl extends PerformTicketRecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three are found by id. The other slots up to 5 are found by their tags,
        // including tvTitle at 1 and tvIdDirections at 5, which are both written during binding.
        sViewsWithIds.put(R.id.tvTicketDetail, 6);
        sViewsWithIds.put(R.id.ivLess, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PerformTicketRecycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PerformTicketRecycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: ivAdd is 8, ivLess 7,
        // tvIdDirections 5, tvTicketDetail 6 and tvTitle 1. Swapping them would give a field the
        // wrong view or fail in the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views this class writes to have their tags cleared; tvTicketDetail, ivLess and
        // ivAdd are left untouched.
        this.tvTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvIdDirections.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone triggers a full rewrite, as every mask in executeBindings includes it.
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
        boolean variableSet = true;
        // Ids other than 89, 152, 307 and 26 return false. The value for 152 is unboxed and must
        // not be null.
        if (89 == variableId) {
            setPerforticket((www.pft.cc.smartterminal.model.PerformTickets) variable);
        }
        else if (152 == variableId) {
            setShow((Boolean) variable);
        }
        else if (307 == variableId) {
            setStock((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setIdCardDirections((java.lang.String) variable);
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
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setStock(@Nullable java.lang.String Stock) {
        this.mStock = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    @Override
    public void setIdCardDirections(@Nullable java.lang.String IdCardDirections) {
        this.mIdCardDirections = IdCardDirections;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.PerformTickets Perforticket = mPerforticket;
        boolean show = mShow;
        java.lang.String stock = mStock;
        java.lang.String idCardDirections = mIdCardDirections;
        // Mask 0x11 is the ticket bit or the full bit. A null ticket sets the title, price and
        // count texts to null.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Perforticket != null ? Perforticket.getTitle() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Perforticket != null ? Perforticket.getPrice() : null);
        }
        // When show is false, the price text is hidden with GONE, not INVISIBLE, so it takes no
        // space in the row.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Example: setStock("5") sets 0x4. Of the masks 0x11, 0x12, 0x14 and 0x18, only 0x14
        // shares a bit with it, so only mboundView3 is rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stock);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Perforticket != null ? Perforticket.getNum() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdDirections, idCardDirections);
        }
    }
    /**
     * Replaced by 0x10 in the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Perforticket
        flag 1 (0x2L): show
        flag 2 (0x4L): stock
        flag 3 (0x8L): idCardDirections
        flag 4 (0x10L): null
    flag mapping end*/
}
