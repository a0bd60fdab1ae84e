/*
 * Fills one list row's four TextViews from a LeaseTakeInfo item. Setting the item, or a
 * whole-object change notification from it, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the lock. When bit 0x1 or the
 * invalidate-all bit 0x4 is set, it copies the item's getter results into the views.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalGoodsReturnitemListItemInfoBindingImpl extends RentalGoodsReturnitemListItemInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RentalGoodsReturnitemListItemInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, indexes 0 to 4, from the root; there are no includes
        // and no id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnitemListItemInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the LeaseTakeInfo registered in
        // setLeaseTakeInfo. The view at index 4 is handed to the parent's
        // tvCheckedOutPendingIssuance field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCheckedOutPendingIssuance.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x4 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidate needs no individual bits, because
                // 0x4 alone passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since this row holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (29 == variableId) {
            setLeaseTakeInfo((www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo) variable);
        }
        else if (134 == variableId) {
            // The Boolean is unboxed for setShowAleradyPick, so a null value here throws
            // NullPointerException.
            setShowAleradyPick((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaseTakeInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo LeaseTakeInfo) {
        // updateRegistration makes the new item local field 0 and drops the previous one, so
        // onFieldChange hears only the current item; a null item just removes the observation.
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
        // Only the field is stored: no dirty bit or rebind follows, and executeBindings never
        // reads this value.
        this.mShowAleradyPick = ShowAleradyPick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeaseTakeInfo((www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaseTakeInfo(www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo object, int fieldId) {
        // Only field id 0 marks the row dirty; a notification for one named property returns false
        // and causes no rebind.
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock means a setter running during the bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaseTakeInfoNumItemUnit = null;
        java.lang.String leaseTakeInfoItemName = null;
        java.lang.String leaseTakeInfoLeaseDepositStr = null;
        www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo leaseTakeInfo = mLeaseTakeInfo;
        java.lang.String leaseTakeInfoToBeReturnItemInfo = null;

        // 0x5 is bit 0x1 (item set or changed) plus 0x4 (invalidate all). After the constructor
        // the flags are 0x4, so 0x4 & 0x5 is non-zero and the row is filled.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all four strings stay null, so every TextView gets null text.
                if (leaseTakeInfo != null) {
                    // read leaseTakeInfo.numItemUnit
                    leaseTakeInfoNumItemUnit = leaseTakeInfo.getNumItemUnit();
                    // read leaseTakeInfo.itemName
                    leaseTakeInfoItemName = leaseTakeInfo.getItemName();
                    // read leaseTakeInfo.leaseDepositStr
                    leaseTakeInfoLeaseDepositStr = leaseTakeInfo.getLeaseDepositStr();
                    // read leaseTakeInfo.toBeReturnItemInfo
                    leaseTakeInfoToBeReturnItemInfo = leaseTakeInfo.getToBeReturnItemInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leaseTakeInfoItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leaseTakeInfoNumItemUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leaseTakeInfoLeaseDepositStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckedOutPendingIssuance, leaseTakeInfoToBeReturnItemInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
