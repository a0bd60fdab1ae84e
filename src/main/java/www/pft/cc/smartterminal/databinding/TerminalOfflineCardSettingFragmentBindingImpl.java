/*
 * Keeps the offline card setting screen in step with a SystemSetting model and a showid string.
 * Each setter stores its value, raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose
 * inputs changed. The model is observed as local field 0, so its own change notices also raise the
 * model bit. Two rows are shown or hidden by the model's offline shopping flag, and the right text
 * shows showid, falling back to the model's unit id when showid is empty.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalOfflineCardSettingFragmentBindingImpl extends TerminalOfflineCardSettingFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llDeleteTime is looked up by resource id, and it lands in slot 4 of the bindings
        // array; slots 0 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDeleteTime, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public TerminalOfflineCardSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, slots 0 to 4, which the private constructor then
        // casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TerminalOfflineCardSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the SystemSetting model, registered as
        // field 0. Slots 4, 2 and 1 become llDeleteTime, right and rlOopenCardUnit in the
        // superclass.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.right.setTag(null);
        this.rlOopenCardUnit.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 makes both masks used in executeBindings, 0x5 and 0x7,
                // match, so visibility and text are both recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised after the last executeBindings
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 290 goes to the model setter and 189 to the showid setter; any other id returns false
        // and changes nothing. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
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
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Moves the observer for local field 0 to the new model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setShowid(@Nullable String Showid) {
        this.mShowid = Showid;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7 but not in 0x5, so a new showid redraws only the right text
            // and leaves row visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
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
        // Only field id 0 raises the model bit; a notice for any other id returns false, so no
        // rebind follows.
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
            // Copying and clearing under the lock means a setter running during the pass adds its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean terminalSettingInfoIsEnableToOfflineShopping = false;
        boolean showidIsEmpty = false;
        java.lang.String terminalSettingInfoEnableToShowUnitId = null;
        int terminalSettingInfoIsEnableToOfflineShoppingViewVISIBLEViewGONE = 0;
        java.lang.String showid = null;
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String showidIsEmptyTerminalSettingInfoEnableToShowUnitIdShowid = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With no model the flag stays false, so both rows end up GONE.
                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.isEnableToOfflineShopping
                    terminalSettingInfoIsEnableToOfflineShopping = terminalSettingInfo.isEnableToOfflineShopping();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(terminalSettingInfoIsEnableToOfflineShopping) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // 0x0 is the value of View.VISIBLE: a true flag shows both rows, a false flag
                // hides them with GONE.
                terminalSettingInfoIsEnableToOfflineShoppingViewVISIBLEViewGONE = ((terminalSettingInfoIsEnableToOfflineShopping) ? (0x0) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read showid
                showid = mShowid;
                // A null showid leaves showidIsEmpty false, so the text becomes null and there is
                // no fallback to the unit id.
                if (showid != null) {
                    // read showid.isEmpty()
                    showidIsEmpty = showid.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(showidIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Bit 0x10 is raised just above only when showid is empty, so the unit id is read only
        // when it will be shown.
        if ((dirtyFlags & 0x10L) != 0) {

                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableToShowUnitId
                    terminalSettingInfoEnableToShowUnitId = terminalSettingInfo.getEnableToShowUnitId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read showid.isEmpty() ? terminalSettingInfo.enableToShowUnitId : showid
                showidIsEmptyTerminalSettingInfoEnableToShowUnitIdShowid = ((showidIsEmpty) ? (terminalSettingInfoEnableToShowUnitId) : (showid));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(terminalSettingInfoIsEnableToOfflineShoppingViewVISIBLEViewGONE);
            this.rlOopenCardUnit.setVisibility(terminalSettingInfoIsEnableToOfflineShoppingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.right, showidIsEmptyTerminalSettingInfoEnableToShowUnitIdShowid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
