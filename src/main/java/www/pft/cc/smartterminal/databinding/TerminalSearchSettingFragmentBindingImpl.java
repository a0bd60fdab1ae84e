/*
 * Keeps a search settings screen in step with a SystemSetting object. Two toggle buttons mirror
 * its enableToReChange and enableToReMove flags, and two RelativeLayouts are shown or hidden by
 * enableOrderSearch. Setters and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. The two inverse listeners write user toggles back into the same
 * SystemSetting, so the views and the model share that object as their state.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalSearchSettingFragmentBindingImpl extends www.pft.cc.smartterminal.databinding.TerminalSearchSettingFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener tbEnableToReChangeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back to terminalSettingInfo.enableToReChange
            boolean checked = tbEnableToReChange.isChecked();
            // The field is read once into a local, so the null check and the write below act on
            // the same object even if setTerminalSettingInfo swaps it meanwhile.
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableToReChange(checked);
            }
        }
    };
    private InverseBindingListener tbEnableToReMoveandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back to terminalSettingInfo.enableToReMove
            boolean checked = tbEnableToReMove.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableToReMove(checked);
            }
        }
    };

    public TerminalSearchSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 5 slots: 0 is the ScrollView root, 1 and 3 are the
        // RelativeLayouts, and 2 and 4 are the toggle buttons passed up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TerminalSearchSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the layout markers used by mapBindings to find the views,
        // leaving the tags free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tbEnableToReChange.setTag(null);
        this.tbEnableToReMove.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first pass fills all views and installs the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit only a full invalidation sets. It is inside both the 0x7 and 0x5
                // masks, so every value is pushed, and on its own it triggers listener setup in
                // executeBindings.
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
        // Only variable id 290 is accepted here; any other id leaves the binding untouched and
        // returns false, so the caller knows the variable was not consumed.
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
        // Registers the new object for observation in local field slot 0 and drops the old
        // registration, so later property changes on it arrive at onFieldChange with localFieldId
        // 0.
        updateRegistration(0, TerminalSettingInfo);
            this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // 0x1 means the whole model changed; it falls inside both masks, so the visibility and
            // both toggles are refreshed.
            mDirtyFlags |= 0x1L;
        }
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
        // fieldId 0 signals that all properties changed and gets the same 0x1 bit as a new model.
        // Field 339 sets 0x2, which lies only in the 0x7 mask. For example, dirty 0x2 gives
        // 0x2&0x7=2 but 0x2&0x5=0, so only the layouts' visibility is recomputed and the toggles
        // are left alone. Any other field id returns false and causes no rebind.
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
        // Snapshot and clear happen under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean terminalSettingInfoEnableToReChange = false;
        boolean terminalSettingInfoEnableToReMove = false;
        boolean terminalSettingInfoEnableOrderSearch = false;
        int javaLangStringTerminalSettingInfoEnableOrderSearchViewVISIBLEViewGONE = 0;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model the flag stays false, so both layouts become GONE.
                if (terminalSettingInfo != null) {
                    // read SystemSetting.enableOrderSearch
                    terminalSettingInfoEnableOrderSearch = terminalSettingInfo.isEnableOrderSearch();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(terminalSettingInfoEnableOrderSearch) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (SystemSetting.enableOrderSearch) ? (View.VISIBLE) : (View.GONE)
                javaLangStringTerminalSettingInfoEnableOrderSearchViewVISIBLEViewGONE = ((terminalSettingInfoEnableOrderSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only bits 0x1 and 0x4 reach the toggle values; a change reported for field 339 alone
        // skips them.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both toggles are set unchecked.
                if (terminalSettingInfo != null) {
                    // read SystemSetting.enableToReChange
                    terminalSettingInfoEnableToReChange = terminalSettingInfo.isEnableToReChange();
                    // read SystemSetting.enableToReMove
                    terminalSettingInfoEnableToReMove = terminalSettingInfo.isEnableToReMove();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both layouts share one computed visibility, so they always appear or vanish
            // together.
            this.mboundView1.setVisibility(javaLangStringTerminalSettingInfoEnableOrderSearchViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(javaLangStringTerminalSettingInfoEnableOrderSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbEnableToReChange, terminalSettingInfoEnableToReChange);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbEnableToReMove, terminalSettingInfoEnableToReMove);
        }
        // Listeners are wired only on a full invalidation, such as construction; ordinary model
        // changes do not register them again.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbEnableToReChange, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbEnableToReChangeandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbEnableToReMove, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbEnableToReMoveandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
