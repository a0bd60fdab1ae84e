/*
 * Connects one observable LeaseTakeInfo to the item's title text. The setter registers the object
 * in local slot 0, so a change notified by the object re-enters through onFieldChange and marks
 * the same dirty bit (0x1) as calling the setter. Bit 0x2 marks a full refresh. executeBindings
 * takes and clears the bits under the lock and writes the item name into the text view at index 1.
 * The RecyclerView and its container are only exposed for the caller to populate.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;

public class RentalGoodsReturnitemOperationItemBindingImpl extends RentalGoodsReturnitemOperationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 and 3 are the views found by id. Index 0 is the root and index 1 is the text
        // view bound to the item name.
        sViewsWithIds.put(R.id.llRentalListContent, 2);
        sViewsWithIds.put(R.id.rvItemList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public RentalGoodsReturnitemOperationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnitemOperationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the LeaseTakeInfo set through
        // the setter.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Together with 0x1, bit 0x2 makes up the 0x3 mask, so a full refresh rewrites the
                // name even when no info was ever set.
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
        if (261 == variableId) {
            setLeaseTakeDataInfo((LeaseTakeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaseTakeDataInfo(@Nullable LeaseTakeInfo LeaseTakeDataInfo) {
        // Moves slot 0's listener from the previous object to this one, so changes on the old info
        // no longer mark this binding dirty.
        updateRegistration(0, LeaseTakeDataInfo);
        this.mLeaseTakeDataInfo = LeaseTakeDataInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so any other id falls through to false and
            // causes no rebind.
            case 0 :
                return onChangeLeaseTakeDataInfo((LeaseTakeInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaseTakeDataInfo(LeaseTakeInfo LeaseTakeDataInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the "all properties changed" id sent by a blanket change notification.
            // It marks the info dirty and returns true so a rebind follows. Any specific property
            // id returns false and is ignored, including the item name's own id.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringItmeName = null;
        LeaseTakeInfo leaseTakeDataInfo = mLeaseTakeDataInfo;

        // The 0x3 mask covers both a new or changed info (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When the info is null, stringItmeName stays null and the text view is set to
                // null.
                if (leaseTakeDataInfo != null) {
                    // read leaseTakeDataInfo.itemName
                    stringItmeName = leaseTakeDataInfo.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringItmeName);
        }
    }
}
