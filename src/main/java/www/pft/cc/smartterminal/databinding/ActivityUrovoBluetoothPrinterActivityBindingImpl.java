/*
 * Keeps the print-pager toggle and the enablePrintPagerSmall flag of a SystemSetting in step in
 * both directions. The setter, invalidateAll and change notices from the observed setting only set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * and pushes the flag into the toggle. On a full rebind it also installs a listener that writes
 * the toggle's checked state back into the setting.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class ActivityUrovoBluetoothPrinterActivityBindingImpl extends ActivityUrovoBluetoothPrinterActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 7 of the bindings array, while the constructor reads slot 0 as
        // the root LinearLayout and slot 1 as the toggle, giving the eight slots asked of
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBluetoothDeviceConnection, 2);
        sViewsWithIds.put(R.id.rlBluetoothDeviceConnectionStatus, 3);
        sViewsWithIds.put(R.id.rlBluetoothDevicePowerStatus, 4);
        sViewsWithIds.put(R.id.rlPrintSelftest, 5);
        sViewsWithIds.put(R.id.rlPrintPager, 6);
        sViewsWithIds.put(R.id.tvPrintPagerSmall, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityUrovoBluetoothPrinterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUrovoBluetoothPrinterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (ToggleButton) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbPrintPagerSmall.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the full-rebind bit, so the first
        // executeBindings both sets the checked state and installs the write-back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means the setting changed. Assigning
                // rather than OR-ing drops a pending 0x1, which is harmless because 0x2 alone also
                // refreshes the checked state.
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
        // Only id 290 is accepted; any other id returns false, telling the caller that this layout
        // has no such variable.
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Moves the change observer from the previous setting to the new one, so later changes in
        // the old object no longer mark this binding dirty.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Only field id 0 sets the dirty bit and returns true; any other field id triggers no
        // refresh.
        switch (fieldId) {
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
            // Reading and clearing under one lock means a change made during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        boolean terminalSettingInfoEnablePrintPagerSmall = false;
        // Either bit refreshes the checked state, and a null setting leaves it false. For example,
        // after only setTerminalSettingInfo, dirtyFlags is 0x1, so the toggle is updated but the
        // listeners are not installed again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enablePrintPagerSmall
                    terminalSettingInfoEnablePrintPagerSmall = terminalSettingInfo.isEnablePrintPagerSmall();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tbPrintPagerSmall, terminalSettingInfoEnablePrintPagerSmall);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.tbPrintPagerSmall, (CompoundButton.OnCheckedChangeListener)null, tbPrintPagerSmallandroidCheckedAttrChanged);
        }
    }
    // Writes the toggle state back to terminalSettingInfo.enablePrintPagerSmall
    private InverseBindingListener tbPrintPagerSmallandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = tbPrintPagerSmall.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // With no setting bound, the toggle's new state is not stored anywhere.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnablePrintPagerSmall(isChecked);
            }
        }
    };
}
