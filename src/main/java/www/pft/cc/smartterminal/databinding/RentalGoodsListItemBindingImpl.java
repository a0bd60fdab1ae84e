/*
 * Binds one rentable goods row. The constructor looks up the views, each setter stores its value
 * and sets a dirty bit, and executeBindings runs on the scheduled rebind and rewrites only the
 * views whose bits are set. Bit 0x1 follows the model and is also set by the model's own property
 * changes through onFieldChange. Bit 0x2 follows showMinus, and 0x4 forces every view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalGoodsListItemBindingImpl extends RentalGoodsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and placed in slots 6 and 7; the views
        // read from slots 0–5 and 8 carry expressions.
        sViewsWithIds.put(R.id.rrvImageview, 6);
        sViewsWithIds.put(R.id.ibAdd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RentalGoodsListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RentalGoodsListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared: slot 0, for the row model. ibMinus comes from
        // slot 4 because its visibility is bound, unlike ibAdd and the image.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ibMinus.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first pass fills all of them before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone matches both masks, 0x5 and 0x6, in
            // executeBindings, which is enough to rewrite every view.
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
        // Ids match the ones each setter notifies. An unknown id returns false and changes
        // nothing, and a null value for 197 throws when unboxed to the primitive parameter.
        if (157 == variableId) {
            setRentSaleInfo((www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo) variable);
        }
        else if (197 == variableId) {
            setShowMinus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRentSaleInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo RentSaleInfo) {
        // Moves the property listener from the previous model to this one; with null, no model is
        // observed.
        updateRegistration(0, RentSaleInfo);
        this.mRentSaleInfo = RentSaleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setShowMinus(boolean ShowMinus) {
        this.mShowMinus = ShowMinus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId is not checked, so any notified property of the model sets 0x1. Returning true
        // makes the base class schedule a rebind, while other slots return false.
        switch (localFieldId) {
            case 0 :
                // Any property of rentSaleInfo may be shown: rebind it.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits that setters set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo rentSaleInfo = mRentSaleInfo;
        boolean showMinus = mShowMinus;
        // Example: after setShowMinus alone dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the texts are
        // left as they are, while 0x2 & 0x6 updates visibility. A null model writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rentSaleInfo != null ? rentSaleInfo.getItemName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rentSaleInfo != null ? rentSaleInfo.getTpriceStr() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rentSaleInfo != null ? rentSaleInfo.getLeaseDepositStr() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ibMinus.setVisibility(showMinus ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView8.setVisibility(showMinus ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rentSaleInfo != null ? rentSaleInfo.getNum() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The count text follows showMinus too, so it disappears together with the minus
            // button.
            this.mboundView5.setVisibility(showMinus ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentSaleInfo
        flag 1 (0x2L): showMinus
        flag 2 (0x4L): null
    flag mapping end*/
}
