/*
 * Binds a SystemSetting to the summer_setting_fragment screen in both directions. Six
 * ToggleButtons and one EditText show SystemSetting values; enableGatherMenu shows or hides six
 * RelativeLayout rows and enableGatherMenuWithPassword shows or hides tvSummaryPassword. The
 * SystemSetting is watched as local field 0. setTerminalSettingInfo sets bit 0x1, property
 * callbacks set bits 0x2 to 0x10 and invalidateAll sets 0x20. executeBindings consumes those bits,
 * calls only the getters whose mask matches and updates only matching views. The listeners
 * attached on 0x20 copy user input back into SystemSetting setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public class SummerSettingFragmentBindingImpl extends SummerSettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or separately mapped ids, so only tagged views fill the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * Runs when the user flips this toggle and writes its checked state into
     * setEnableSubRefundSummary. Because mTerminalSettingInfo is read once and tested for null,
     * input made while no SystemSetting is bound is dropped.
     */
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSubRefundSummary
            //         is terminalSettingInfo.setEnableSubRefundSummary((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableSubRefundSummary(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the staff summary toggle. A property notification for enableSummaryByStaff
     * would not match any branch of onChangeTerminalSettingInfo, so this toggle is refreshed only
     * on a whole-object change or an invalidate.
     */
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSummaryByStaff
            //         is terminalSettingInfo.setEnableSummaryByStaff((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView12.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableSummaryByStaff(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the toggle into setEnableTicketingSummaryTerminalData; like the other listeners it
     * does nothing while no SystemSetting is bound.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableTicketingSummaryTerminalData
            //         is terminalSettingInfo.setEnableTicketingSummaryTerminalData((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableTicketingSummaryTerminalData(callbackArg_0);
            }
        }
    };
    /**
     * Writes the password-gate toggle into setEnableGatherMenuWithPassword; if SystemSetting then
     * reports field 304, bit 0x4 refreshes this toggle and tvSummaryPassword's visibility.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableGatherMenuWithPassword
            //         is terminalSettingInfo.setEnableGatherMenuWithPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableGatherMenuWithPassword(callbackArg_0);
            }
        }
    };
    /**
     * Copies the EditText's current string into setGatherMenuWithPassword after each text change.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.gatherMenuWithPassword
            //         is terminalSettingInfo.setGatherMenuWithPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setGatherMenuWithPassword(callbackArg_0);
            }
        }
    };
    /**
     * Writes to setEnableAllChannel; a later field-201 notification sets bit 0x8, and only this
     * toggle is redrawn.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableAllChannel
            //         is terminalSettingInfo.setEnableAllChannel((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableAllChannel(callbackArg_0);
            }
        }
    };
    /**
     * Writes to setEnableSubTerminalSummary; a field-118 notification sets bit 0x10 and redraws
     * only this toggle.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSubTerminalSummary
            //         is terminalSettingInfo.setEnableSubTerminalSummary((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableSubTerminalSummary(callbackArg_0);
            }
        }
    };
    @NonNull
    private final android.widget.ToggleButton mboundView10;
    @NonNull
    private final android.widget.ToggleButton mboundView12;
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ToggleButton mboundView6;
    @NonNull
    private final android.widget.ToggleButton mboundView8;

    public SummerSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots. Slot 3 becomes tvSummaryPassword in the superclass, and the
        // other fourteen go into the private view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SummerSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which updateRegistration uses for the observable SystemSetting.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ToggleButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ToggleButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ToggleButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ToggleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags read by mapBindings are cleared on every captured view, and setRootTag then links
        // the root to this binding.
        this.tvSummaryPassword.setTag(null);
        setRootTag(root);
        // Sets flag 0x20, so the first pass reads every value and attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20; each mask in executeBindings includes
                // 0x20, so a full invalidate skips nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit, whether from the object, a property or an invalidate, is
            // still unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 290: binding id of terminalSettingInfo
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
        // updateRegistration moves the change listener from the previous SystemSetting to this
        // one, or drops it on null, so later property callbacks reach onFieldChange as local field
        // 0.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new object refreshes all views, but without
            // 0x20 it does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; the SystemSetting is passed along with the id of the property
        // that changed.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // enableGatherMenu
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // enableGatherMenuWithPassword
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // enableAllChannel
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // enableSubTerminalSummary
        else if (fieldId == 118) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock lets a callback during this pass set
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the SystemSetting is null: the toggles end unchecked, the text
        // null, and both visibility values become View.GONE once their blocks run.
        boolean terminalSettingInfoEnableSubRefundSummary = false;
        int terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE = 0;
        boolean terminalSettingInfoEnableSummaryByStaff = false;
        boolean terminalSettingInfoEnableGatherMenuWithPassword = false;
        java.lang.String terminalSettingInfoGatherMenuWithPassword = null;
        boolean terminalSettingInfoEnableGatherMenu = false;
        int terminalSettingInfoEnableGatherMenuWithPasswordViewVISIBLEViewGONE = 0;
        boolean terminalSettingInfoEnableAllChannel = false;
        boolean terminalSettingInfoEnableSubTerminalSummary = false;
        boolean terminalSettingInfoEnableTicketingSummaryTerminalData = false;
        // localize variables for thread safety
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;

        // 0x3f is the union of all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // These four getters share the 0x21 mask because none of their properties has a bit of
            // its own.
            if ((dirtyFlags & 0x21L) != 0) {
                        if (terminalSettingInfo != null) {
                            terminalSettingInfoEnableSummaryByStaff = terminalSettingInfo.isEnableSummaryByStaff();
                            terminalSettingInfoGatherMenuWithPassword = terminalSettingInfo.getGatherMenuWithPassword();
                            terminalSettingInfoEnableSubRefundSummary = terminalSettingInfo.isEnableSubRefundSummary();
                            terminalSettingInfoEnableTicketingSummaryTerminalData = terminalSettingInfo.isEnableTicketingSummaryTerminalData();
                        }
            }
            // For example, field 13 reported with enableGatherMenu false gives flags 0x2, which
            // matches only 0x23, so just this getter runs and the six rows are set to View.GONE.
            if ((dirtyFlags & 0x23L) != 0) {
                        if (terminalSettingInfo != null) {
                            terminalSettingInfoEnableGatherMenu = terminalSettingInfo.isEnableGatherMenu();
                        }

                        // read terminalSettingInfo.enableGatherMenu ? View.VISIBLE : View.GONE
                        terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE = ((terminalSettingInfoEnableGatherMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One read of enableGatherMenuWithPassword drives both the toggle's checked state and
            // tvSummaryPassword's visibility.
            if ((dirtyFlags & 0x25L) != 0) {
                        if (terminalSettingInfo != null) {
                            terminalSettingInfoEnableGatherMenuWithPassword = terminalSettingInfo.isEnableGatherMenuWithPassword();
                        }

                        // read terminalSettingInfo.enableGatherMenuWithPassword ? View.VISIBLE : View.GONE
                        terminalSettingInfoEnableGatherMenuWithPasswordViewVISIBLEViewGONE = ((terminalSettingInfoEnableGatherMenuWithPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                        if (terminalSettingInfo != null) {
                            terminalSettingInfoEnableAllChannel = terminalSettingInfo.isEnableAllChannel();
                        }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                        if (terminalSettingInfo != null) {
                            terminalSettingInfoEnableSubTerminalSummary = terminalSettingInfo.isEnableSubTerminalSummary();
                        }
            }
        }
        // The three toggles and the EditText text update only on a new object or a full
        // invalidate.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, terminalSettingInfoEnableSubRefundSummary);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, terminalSettingInfoEnableSummaryByStaff);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, terminalSettingInfoEnableTicketingSummaryTerminalData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, terminalSettingInfoGatherMenuWithPassword);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // One visibility value drives all six rows, so they appear or hide together.
                this.mboundView1.setVisibility(terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE);
                this.mboundView11.setVisibility(terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE);
                this.mboundView13.setVisibility(terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE);
                this.mboundView5.setVisibility(terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE);
                this.mboundView7.setVisibility(terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE);
                this.mboundView9.setVisibility(terminalSettingInfoEnableGatherMenuViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidate and stay on the views across later
        // passes.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView12androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView14androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            // All three text callbacks are null, so the watcher only forwards changes to the
            // inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoEnableGatherMenuWithPassword);
                this.tvSummaryPassword.setVisibility(terminalSettingInfoEnableGatherMenuWithPasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, terminalSettingInfoEnableAllChannel);
        }
        // Bit 0x10 alone reaches this step, which touches only mboundView8.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, terminalSettingInfoEnableSubTerminalSummary);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): terminalSettingInfo.enableGatherMenu
        flag 2 (0x4L): terminalSettingInfo.enableGatherMenuWithPassword
        flag 3 (0x8L): terminalSettingInfo.enableAllChannel
        flag 4 (0x10L): terminalSettingInfo.enableSubTerminalSummary
        flag 5 (0x20L): null
    flag mapping end*/
}
