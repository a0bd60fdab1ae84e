/*
 * Binds the refund list layout behind OrderRefundListBinding. The root and two views found by id
 * go into a three-slot array. Two variables are kept: units and a TradeQuickSearch. A bit mask
 * records what changed: setters, and changes reported by the observed TradeQuickSearch, set bits
 * under a lock and ask for a rebind, and executeBindings later takes and clears the mask. No view
 * here reads either variable, so a rebind only resets the flags.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of OrderRefundListBinding by its id in order_refund_list.
 */
public class OrderRefundListBindingImpl extends OrderRefundListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to the slot that mapBindings fills for that view; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_list, 1);
        sViewsWithIds.put(R.id.ticket_price, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public OrderRefundListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root into 3 slots (root at 0, search_list at 1,
        // ticket_price at 2) before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderRefundListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0, which setTradeQuickSearch fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings read; setRootTag below then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x4 bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already stands for every value.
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
        // Each id is the one its setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (338 == variableId) {
            setUnits((String) variable);
        }
        else if (244 == variableId) {
            setTradeQuickSearch((www.pft.cc.smartterminal.model.TradeQuickSearch) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnits(@Nullable String Units) {
        this.mUnits = Units;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }
    @Override
    public void setTradeQuickSearch(@Nullable www.pft.cc.smartterminal.model.TradeQuickSearch TradeQuickSearch) {
        // Moves observation slot 0 from the old object to the new one, so the new object's changes
        // reach onFieldChange; with null, the slot watches nothing.
        updateRegistration(0, TradeQuickSearch);
        this.mTradeQuickSearch = TradeQuickSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A change inside the TradeQuickSearch marks the same 0x2 bit as its setter; returning
            // true makes the base class request a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one locked step, so a setter that runs during the bind
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): units
        flag 1 (0x2L): tradeQuickSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
