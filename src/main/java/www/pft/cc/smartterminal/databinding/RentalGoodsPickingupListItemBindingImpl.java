/*
 * Binds one pick-up order row from a LeaseTakeDataInfo. The constructor looks up eleven views,
 * setLeaseTakeDataInfo stores the model and sets dirty bit 0x1, and executeBindings copies six of
 * its strings into text views. No observable field is registered, so edits inside the model reach
 * the screen only when the setter is called again. Bit 0x2, from invalidateAll, forces the same
 * six writes.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalGoodsPickingupListItemBindingImpl extends RentalGoodsPickingupListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no expression; they take slots 7–10 and are exposed through the
        // base class fields.
        sViewsWithIds.put(R.id.llRentalListContent, 7);
        sViewsWithIds.put(R.id.rvItemList, 8);
        sViewsWithIds.put(R.id.llButton, 9);
        sViewsWithIds.put(R.id.btnConfirm, 10);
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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public RentalGoodsPickingupListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0–10: the root and six text views by tag, the rest by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RentalGoodsPickingupListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, in line with onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass writes all six texts, including null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; 0x2 alone satisfies the 0x3 mask used for every view.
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
        // Only one variable id is known, and anything else returns false. A value of another type
        // throws ClassCastException at the cast.
        if (261 == variableId) {
            setLeaseTakeDataInfo((www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaseTakeDataInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo LeaseTakeDataInfo) {
        // No updateRegistration here: the model is only replaced, never observed.
        this.mLeaseTakeDataInfo = LeaseTakeDataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        // Schedules executeBindings; the texts change on that pass, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered for observation, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter while this pass runs survive for the next pass, because the
            // word is cleared inside the lock.
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo leaseTakeDataInfo = mLeaseTakeDataInfo;
        // All six texts share mask 0x3 (model set or full refresh), so any change rewrites the
        // whole row; a null model writes null to each.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, leaseTakeDataInfo != null ? leaseTakeDataInfo.getLnameAndTname() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leaseTakeDataInfo != null ? leaseTakeDataInfo.getContactPhone() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // computedOrdernum is called on each pass that rewrites the row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leaseTakeDataInfo != null ? leaseTakeDataInfo.computedOrdernum() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, leaseTakeDataInfo != null ? leaseTakeDataInfo.getCode() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, leaseTakeDataInfo != null ? leaseTakeDataInfo.getOrdertime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, leaseTakeDataInfo != null ? leaseTakeDataInfo.getBeginEndTime() : null);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaseTakeDataInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
