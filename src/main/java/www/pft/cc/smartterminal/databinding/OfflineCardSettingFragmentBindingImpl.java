/*
 * Builds the offline card setting binding from its layout. mapBindings fills a four-slot array:
 * slots 1 to 3 become the base class's LinearLayout, RelativeLayout and TextView fields, and slot
 * 0 is the root. Two variables arrive through setTerminalSettingInfo and setShowid, or through
 * setVariable with their ids, and each sets its own dirty bit and requests a rebind. The
 * SystemSetting is also observed, so its property changes set the same bit. executeBindings takes
 * and clears the pending flags under the lock.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of OfflineCardSettingFragmentBinding by its id in offline_card_setting_fragment.
 */
public class OfflineCardSettingFragmentBindingImpl extends OfflineCardSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the three views with ids are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 here must agree with the order of the casts passed to super.
        sViewsWithIds.put(R.id.deleteTime, 1);
        sViewsWithIds.put(R.id.openCardUnit, 2);
        sViewsWithIds.put(R.id.right, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public OfflineCardSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OfflineCardSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the SystemSetting registered in setTerminalSettingInfo.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit here, above the two variable bits 0x1 and 0x2.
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
        // Example: setVariable(189, "x") routes to setShowid and returns true; an id other than
        // 290 or 189 returns false and changes nothing. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (189 == variableId) {
            setShowid((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves observation to the new setting before storing it, so that object's later property
        // changes reach onFieldChange as slot 0.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setShowid(@Nullable String showid) {
        // showid is a plain String that is not observed; only this setter marks bit 0x2.
        this.mShowid = showid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the SystemSetting; any property change on it marks bit 0x1 and asks for a
        // rebind by returning true.
        switch (localFieldId) {
            case 0 :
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
            // Flags are read and reset together under the lock, so a bit set by a concurrent
            // setter is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): showid
        flag 2 (0x4L): null
    flag mapping end*/
}
