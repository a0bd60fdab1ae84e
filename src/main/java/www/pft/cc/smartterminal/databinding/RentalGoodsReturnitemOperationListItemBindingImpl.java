/*
 * Binds one row of a goods return. Three setters store a pick-up model, a return-payment model and
 * a show-operation flag, each setting its own dirty bit, and executeBindings turns those bits into
 * text and visibility writes. Only the return-payment model is observed: field id 0 sets 0x2 and
 * field id 67 sets 0x10, so a change reported under 67 alone rereads and rewrites just the count
 * text. The flag shows or hides the plus and minus buttons together with two text views. Bit 0x8,
 * from invalidateAll, refreshes all of it.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of RentalGoodsReturnitemOperationListItemBinding by its id in rental_goods_returnitem_operation_list_item.
 */
public class RentalGoodsReturnitemOperationListItemBindingImpl extends RentalGoodsReturnitemOperationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–5 hold views found by id. ibAdd, ibMinus, tvTakeTime and txtNum are still
        // written by executeBindings through the base class fields.
        sViewsWithIds.put(R.id.ibAdd, 1);
        sViewsWithIds.put(R.id.ibMinus, 2);
        sViewsWithIds.put(R.id.tvReturnItemNum, 3);
        sViewsWithIds.put(R.id.tvTakeTime, 4);
        sViewsWithIds.put(R.id.txtNum, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RentalGoodsReturnitemOperationListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, five id-found views at 1–5, and two tagged text views at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnitemOperationListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the return-payment model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass writes takeTime, the count and all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8, which lies in all three masks: 0x1a, 0xa and 0xc.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false. Id 166 casts to Boolean and unboxes, so a null value throws.
        if (29 == variableId) {
            setLeaseTakeInfo((www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo) variable);
        }
        else if (77 == variableId) {
            setLeaseReturnPaymentInfo((www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo) variable);
        }
        else if (166 == variableId) {
            setShowReturnOperation((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaseTakeInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo MLeaseTakeInfo) {
        // Stored without being observed, unlike the return-payment model.
        this.mLeaseTakeInfo = MLeaseTakeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLeaseReturnPaymentInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo MLeaseReturnPaymentInfo) {
        // Moves the slot-0 listener to the new model; null stops observing.
        updateRegistration(0, MLeaseReturnPaymentInfo);
        this.mLeaseReturnPaymentInfo = MLeaseReturnPaymentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setShowReturnOperation(boolean MShowReturnOperation) {
        // Plain flag. 0x4 reaches only mask 0xc, so only visibilities change.
        this.mShowReturnOperation = MShowReturnOperation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; other slots return false and schedule nothing.
                return onChangeLeaseReturnPaymentInfo((www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaseReturnPaymentInfo(www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo LeaseReturnPaymentInfo, int fieldId) {
        // Returns true only for the two field ids it tracks. Any other property change of the
        // model is ignored and leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    // Worked case: field 67 sets 0x10. Since 0x10 & 0x1a is nonzero but 0x10 & 0xa
                    // is 0, executeBindings rereads the count but not takeTime.
                    mDirtyFlags |= 0x10L;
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
            // Cleared inside the lock, so a bit set while this pass runs is kept for the next.
            mDirtyFlags = 0;
        }
        boolean showReturnOperation = mShowReturnOperation;
        www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo leaseReturnPaymentInfo = mLeaseReturnPaymentInfo;
        // Both stay null when the model is null, and that null is then written to the text views.
        java.lang.String leaseReturnPaymentInfoCanReturnNum = null;
        java.lang.String leaseReturnPaymentInfoTakeTime = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (((dirtyFlags & 0x1aL) != 0)) {
                    if (leaseReturnPaymentInfo != null) {
                        // read leaseReturnPaymentInfo.canReturnNum
                        leaseReturnPaymentInfoCanReturnNum = leaseReturnPaymentInfo.getCanReturnNum();
                    }
            }
            // takeTime is read only when the model was set or everything is refreshed (0xa), so on
            // a 0x10-only pass it is neither read nor rewritten.
            if (((dirtyFlags & 0xaL) != 0)) {
                    if (leaseReturnPaymentInfo != null) {
                        // read leaseReturnPaymentInfo.takeTime
                        leaseReturnPaymentInfoTakeTime = leaseReturnPaymentInfo.getTakeTime();
                    }
            }
        }
        // Both pairs, ibAdd with mboundView6 and ibMinus with mboundView7, follow
        // showReturnOperation under the same 0xc mask: VISIBLE when true, GONE when false.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ibAdd.setVisibility((showReturnOperation) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView6.setVisibility((showReturnOperation) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ibMinus.setVisibility((showReturnOperation) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView7.setVisibility((showReturnOperation) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeTime, leaseReturnPaymentInfoTakeTime);
        }
        // A +/- press changes only canReturnNum, which marks 0x10 and rewrites the count alone.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, leaseReturnPaymentInfoCanReturnNum);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaseTakeInfo
        flag 1 (0x2L): leaseReturnPaymentInfo
        flag 2 (0x4L): showReturnOperation
        flag 3 (0x8L): null
        flag 4 (0x10L): leaseReturnPaymentInfo.canReturnNum
    flag mapping end*/
}
