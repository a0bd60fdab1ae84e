/*
 * Binds one goods line of a pick-up order. setLeaseTakeInfo observes the model and sets bit 0x1,
 * setShowAleradyPick sets bit 0x2, and executeBindings writes four texts under mask 0x5 and one
 * visibility under mask 0x6. Any property change of the observed model sets 0x1 again, so values
 * changed through the model reach the screen on the next pass. Bit 0x4, set through invalidateAll
 * from the constructor, refreshes everything.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalGoodsPickingupListItemInfoBindingImpl extends RentalGoodsPickingupListItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The minus and plus buttons have no expression, so they are located by id in slots 6 and
        // 7.
        sViewsWithIds.put(R.id.ibMinus, 6);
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

    public RentalGoodsPickingupListItemInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, five tagged text views in 1–5 and the two buttons in 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalGoodsPickingupListItemInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the model. tvCheckedOutPendingIssuance is read from
        // slot 4 because its visibility is bound.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCheckedOutPendingIssuance.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both masks, 0x5 and 0x6, so this one bit refreshes all five bound views.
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
        // An unknown id returns false. A null value for id 134 throws on unboxing, since the
        // setter takes a primitive boolean.
        if (29 == variableId) {
            setLeaseTakeInfo((www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo) variable);
        }
        else if (134 == variableId) {
            setShowAleradyPick((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaseTakeInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo LeaseTakeInfo) {
        // Stops observing the previous model and observes this one; null observes nothing.
        updateRegistration(0, LeaseTakeInfo);
        this.mLeaseTakeInfo = LeaseTakeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setShowAleradyPick(boolean ShowAleradyPick) {
        // Not observable: only this setter changes the visibility.
        this.mShowAleradyPick = ShowAleradyPick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property id of the model sets 0x1, and returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                // The pick-up count of leaseTakeInfo changed (-/+): rebind it.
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
            // Clearing inside the lock keeps a bit set by a concurrent setter for the following
            // pass.
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo leaseTakeInfo = mLeaseTakeInfo;
        boolean showAleradyPick = mShowAleradyPick;
        // Example: setShowAleradyPick(false) alone leaves 0x2. Since 0x2 & 0x5 is 0, no text is
        // rewritten, and only the visibility at the 0x6 check changes, to GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leaseTakeInfo != null ? leaseTakeInfo.getItemName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leaseTakeInfo != null ? leaseTakeInfo.getNumItemUnit() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leaseTakeInfo != null ? leaseTakeInfo.getLeaseDepositStr() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCheckedOutPendingIssuance.setVisibility(showAleradyPick ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The take count is turned into a string with String.valueOf; with a null model the
            // text is set to null instead.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leaseTakeInfo != null ? String.valueOf(leaseTakeInfo.getCanTakeNum()) : null);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaseTakeInfo
        flag 1 (0x2L): showAleradyPick
        flag 2 (0x4L): null
    flag mapping end*/
}
