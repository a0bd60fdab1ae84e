/*
 * Binds one SystemSetting object two ways to a scroll view with two rows, each holding a toggle.
 * executeBindings reads enableOrderSearch to show or hide both rows, and reads enableToReChange
 * and enableToReMove to set the toggles. When the user flips a toggle, its inverse listener writes
 * the new checked state back into the same object. setTerminalSettingInfo and the object's own
 * change notices set bits in mDirtyFlags and request a rebind. executeBindings then consumes those
 * bits under the same lock, so flags are shared state between any thread that sets them and the
 * binding pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public class SearchSettingFragmentBindingImpl extends SearchSettingFragmentBinding  {

    /**
     * Both tables are null because no layouts are included and no view is mapped by id alone, so
     * every view that mapBindings returns is one that carries a binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each view field is filled from its fixed slot in the bindings array in the constructor and
     * never reassigned.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout reChangeRow;
    @NonNull
    private final android.widget.ToggleButton reChangeToggle;
    @NonNull
    private final android.widget.RelativeLayout reMoveRow;
    @NonNull
    private final android.widget.ToggleButton reMoveToggle;
    // Inverse Binding Event Handlers
    private InverseBindingListener reChangeToggleListener = new InverseBindingListener() {
        // Fires when reChangeToggle's checked state changes and copies isChecked into the bound
        // object, so the model follows the user's tap.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToReChange
            //         is terminalSettingInfo.setEnableToReChange((boolean) callbackArg_0)
            boolean callbackArg_0 = reChangeToggle.isChecked();
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            // With no SystemSetting bound, the toggle's new state is dropped rather than stored
            // anywhere.
            if (terminalSettingInfoJavaLangObjectNull) {
                // terminalSettingInfo.setEnableToReChange(callbackArg_0)
                terminalSettingInfo.setEnableToReChange(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener reMoveToggleListener = new InverseBindingListener() {
        // Same write-back as the other toggle, but for enableToReMove.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToReMove
            //         is terminalSettingInfo.setEnableToReMove((boolean) callbackArg_0)
            boolean callbackArg_0 = reMoveToggle.isChecked();
            // terminalSettingInfo
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                // terminalSettingInfo.setEnableToReMove(callbackArg_0)
                terminalSettingInfo.setEnableToReMove(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     * Afterwards 0x1 means the object was replaced or reported a whole-object change, 0x2 means it
     * reported field id 339, and 0x4 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    public SearchSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of binding slots, one per view field, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (index 0) is reserved for observing the bound SystemSetting.
        super(bindingComponent, root, 1
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // The binding tags are cleared after lookup so the views no longer carry the markers that
        // mapBindings used to find them.
        this.scrollView.setTag(null);
        this.reChangeRow = (android.widget.RelativeLayout) bindings[1];
        this.reChangeRow.setTag(null);
        this.reChangeToggle = (android.widget.ToggleButton) bindings[2];
        this.reChangeToggle.setTag(null);
        this.reMoveRow = (android.widget.RelativeLayout) bindings[3];
        this.reMoveRow.setTag(null);
        this.reMoveToggle = (android.widget.ToggleButton) bindings[4];
        this.reMoveToggle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, which is the only path that attaches the two
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, yet 0x4 lies inside the 0x7 mask, so every block of
                // executeBindings runs on the next pass.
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
        // Only id 290 is accepted. Any other id returns false and leaves the binding untouched.
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves observer slot 0 from the previous object to this one, so later notices from the
        // new object reach onFieldChange with localFieldId 0.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding using the same id 290 that setVariable accepts.
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which refreshes rows and
        // toggles. Id 339 sets only 0x2, which refreshes row visibility alone. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean terminalSettingInfoEnableOrderSearch = false;
        boolean terminalSettingInfoEnableToReChange = false;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        int terminalSettingInfoEnableOrderSearchRowTextViewAndroidVISIBLERowTextViewAndroidGONE = 0;
        boolean terminalSettingInfoEnableToReMove = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (terminalSettingInfo != null) {
                // read terminalSettingInfo.enableOrderSearch
                terminalSettingInfoEnableOrderSearch = terminalSettingInfo.isEnableOrderSearch();
            }
            // Toggle states are read only for 0x1 or 0x4. A notice carrying only 0x2, such as
            // field 339, leaves both toggles as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableToReChange
                    terminalSettingInfoEnableToReChange = terminalSettingInfo.isEnableToReChange();
                    // read terminalSettingInfo.enableToReMove
                    terminalSettingInfoEnableToReMove = terminalSettingInfo.isEnableToReMove();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (terminalSettingInfoEnableOrderSearch) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read terminalSettingInfo.enableOrderSearch ? View.VISIBLE : View.GONE
            terminalSettingInfoEnableOrderSearchRowTextViewAndroidVISIBLERowTextViewAndroidGONE = ((terminalSettingInfoEnableOrderSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both rows share one visibility value. For example, enableOrderSearch false, or no bound
        // object at all, gives View.GONE for both, while true gives View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.reChangeRow.setVisibility(terminalSettingInfoEnableOrderSearchRowTextViewAndroidVISIBLERowTextViewAndroidGONE);
            this.reMoveRow.setVisibility(terminalSettingInfoEnableOrderSearchRowTextViewAndroidVISIBLERowTextViewAndroidGONE);
        }
        // With no bound object, both toggles are set unchecked, because the locals keep their
        // false defaults.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reChangeToggle, terminalSettingInfoEnableToReChange);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reMoveToggle, terminalSettingInfoEnableToReMove);
        }
        // Listeners are attached only on a full refresh (0x4), so replacing the bound object keeps
        // the existing listeners, which read mTerminalSettingInfo at the moment they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            // No plain OnCheckedChangeListener is passed. The adapter only reports checked changes
            // to the inverse listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reChangeToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, reChangeToggleListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reMoveToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, reMoveToggleListener);
        }
    }
}
