/*
 * Binds one TimingOrderInfo object into a rental after-sale list item and passes sixteen id-mapped
 * buttons, layouts and text views to the parent. setTimingOrderInfo stores the object, marks bit
 * 0x1 and requests a rebind, and invalidateAll marks the full-refresh bit 0x2. On each pass where
 * either bit is set, executeBindings fills the contact and over-time text views from the object's
 * getters. A null object clears both texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of RentalAfterSaleListItemBinding by its id in rental_after_sale_list_item.
 */
public class RentalAfterSaleListItemBindingImpl extends RentalAfterSaleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers 1 to 16 must match the bindings indices in the constructor, which
        // follow the parent's parameter order: eight buttons, five layouts, three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancelOrder, 1);
        sViewsWithIds.put(R.id.btnFreeOvertime, 2);
        sViewsWithIds.put(R.id.btnOvertimePay, 3);
        sViewsWithIds.put(R.id.btnOvertimeRecord, 4);
        sViewsWithIds.put(R.id.btnRefund, 5);
        sViewsWithIds.put(R.id.btnRefundAfterSale, 6);
        sViewsWithIds.put(R.id.btnRefundRecord, 7);
        sViewsWithIds.put(R.id.btnReprint, 8);
        sViewsWithIds.put(R.id.glButtonList, 9);
        sViewsWithIds.put(R.id.glButtonListFirst, 10);
        sViewsWithIds.put(R.id.glButtonListSecond, 11);
        sViewsWithIds.put(R.id.llButton, 12);
        sViewsWithIds.put(R.id.llRentalListContent, 13);
        sViewsWithIds.put(R.id.tvContact, 14);
        sViewsWithIds.put(R.id.tvMoreThanTime, 15);
        sViewsWithIds.put(R.id.tvOrderStatus, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RentalAfterSaleListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RentalAfterSaleListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: each cast must match the view type at that id and the parent parameter in
        // the same position, or construction throws or fields are swapped.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Only the root has a binding tag to clear; the others are found by id.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh fills both text views from the current object, including null.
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
        // Id 207 is the only variable accepted; a value of another type throws at the cast.
        if (207 == variableId) {
            setTimingOrderInfo((www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTimingOrderInfo(@Nullable www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo TimingOrderInfo) {
        this.mTimingOrderInfo = TimingOrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The object is read once after the flags are taken, so both views on this pass come from
        // the same instance.
        www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo timingOrderInfo = mTimingOrderInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the object is null the text is set to null, which clears the contact view
            // rather than keeping stale text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, timingOrderInfo != null ? timingOrderInfo.getCustomerText() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 mask as the contact view: setTimingOrderInfo (0x1) or full refresh
            // (0x2) rewrites the over-time text too.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreThanTime, timingOrderInfo != null ? timingOrderInfo.getMoreThanTime() : null);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timingOrderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
