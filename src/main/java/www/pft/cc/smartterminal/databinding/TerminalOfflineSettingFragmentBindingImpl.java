/*
 * Keeps the offline setting screen and a SystemSetting model in step in both directions. Model to
 * view: setters and the model's change notices raise bits in mDirtyFlags, and executeBindings
 * redraws only the views whose bit masks match: two toggles, an IP text field and the visibility
 * of three rows. View to model: three InverseBindingListener objects copy each toggle's checked
 * state and the field's text back into the model. A user edit is dropped when no model is set. The
 * listeners are attached only on a full pass, which the constructor starts through invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalOfflineSettingFragmentBindingImpl extends TerminalOfflineSettingFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by resource id; all seven slots are mapped without this table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToOffLineBuyTicket
            boolean isEnableToOffLineBuyTicket = mboundView2.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            // Reads the field once into a local, so a model swapped on another thread cannot turn
            // null between the check and the call.
            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableToOffLineBuyTicket(isEnableToOffLineBuyTicket);
            }
        }
    };
    /**
     * Mirrors the slot 2 listener for the toggle in slot 4 and the model's offline check ticket
     * setting.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToOffLineCheckTicket
            boolean isEnableToOffLineCheckTicket = mboundView4.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableToOffLineCheckTicket(isEnableToOffLineCheckTicket);
            }
        }
    };
    /**
     * Copies the field's text as a String into the model's check ticket IP; with no model the
     * typed text stays only in the view.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableToOffLineCheckTicketIp
            String enableToOffLineCheckTicketIp = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            if (terminalSettingInfo != null) {
                terminalSettingInfo.setEnableToOffLineCheckTicketIp(enableToOffLineCheckTicketIp);
            }
        }
    };

    public TerminalOfflineSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6; slot 5 is offlineip and goes to the superclass, the rest are held
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TerminalOfflineSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the SystemSetting model, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.offlineip.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x20, so the first pass also
        // attaches the three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask of executeBindings, so this single bit redraws all views
                // and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Only id 290 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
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
        // Moves the local field 0 observer to the new model, so later notices from it reach
        // onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, redraws all views; a null model
            // clears both toggles, hides the rows and empties the text.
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
        // Each accepted field id raises its own bit: 0 gives 0x1, 22 gives 0x2, 256 gives 0x4, 254
        // gives 0x8 and 27 gives 0x10. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // drives the offline type rows
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // drives the offline buy ticket toggle
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // drives the offline check ticket toggle and ip row
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // drives the check ticket ip text
        else if (fieldId == 27) {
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
            // The bits are taken and cleared under the lock, so a setter or notice that arrives
            // during the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // terminalSettingInfo
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // terminalSettingInfo.enableToOffLineCheckTicket ? View.VISIBLE : View.GONE
        int terminalSettingInfoEnableToOffLineCheckTicketViewVISIBLEViewGONE = 0;
        // terminalSettingInfo != null ? terminalSettingInfo.enableToOpenOffLineType : false
        boolean terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOpenOffLineTypeFalse = false;
        // terminalSettingInfo.enableToOpenOffLineType ? View.VISIBLE : View.GONE
        int terminalSettingInfoEnableToOpenOffLineTypeViewVISIBLEViewGONE = 0;
        // terminalSettingInfo != null ? terminalSettingInfo.enableToOffLineBuyTicket : false
        boolean terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineBuyTicketFalse = false;
        // terminalSettingInfo != null ? terminalSettingInfo.enableToOffLineCheckTicket : false
        boolean terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketFalse = false;
        // terminalSettingInfo != null ? terminalSettingInfo.enableToOffLineCheckTicketIp : null
        java.lang.String terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketIp = null;

        // 0x3f is the union of all six input bits; the nested masks each add one property bit to
        // 0x1 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x29 is 0x20, 0x8 and 0x1. Example: a notice with field id 254 raises 0x8, so only
            // this block runs. If the value is true, the slot 4 toggle is checked and offlineip
            // becomes VISIBLE, while the other views are left as they are.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToOffLineCheckTicket
                        terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketFalse = terminalSettingInfo.isEnableToOffLineCheckTicket();
                    }
                    if((dirtyFlags & 0x29L) != 0) {
                            if(terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketFalse) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }

                        terminalSettingInfoEnableToOffLineCheckTicketViewVISIBLEViewGONE = ((terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketFalse) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x25 adds bit 0x4 from field id 256; it feeds only the slot 2 toggle.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToOffLineBuyTicket
                        terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineBuyTicketFalse = terminalSettingInfo.isEnableToOffLineBuyTicket();
                    }
            }
            // 0x31 adds bit 0x10 from field id 27; it feeds only the text of slot 6.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToOffLineCheckTicketIp
                        terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketIp = terminalSettingInfo.getEnableToOffLineCheckTicketIp();
                    }
            }
            // 0x23 adds bit 0x2 from field id 22; one value sets the visibility of both rows in
            // slots 1 and 3.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToOpenOffLineType
                        terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOpenOffLineTypeFalse = terminalSettingInfo.isEnableToOpenOffLineType();
                    }
                    if((dirtyFlags & 0x23L) != 0) {
                            if(terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOpenOffLineTypeFalse) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    }

                        terminalSettingInfoEnableToOpenOffLineTypeViewVISIBLEViewGONE = ((terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOpenOffLineTypeFalse) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setVisibility(terminalSettingInfoEnableToOpenOffLineTypeViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(terminalSettingInfoEnableToOpenOffLineTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineBuyTicketFalse);
        }
        // Only a full pass has 0x20, so the listeners are attached once after invalidateAll and
        // not on every model change. The null arguments mean there is no other checked-change or
        // text callback.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketFalse);
            // Both outputs share mask 0x29, so the IP row is hidden exactly when the check ticket
            // toggle is unchecked.
            this.offlineip.setVisibility(terminalSettingInfoEnableToOffLineCheckTicketViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, terminalSettingInfoJavaLangObjectNullTerminalSettingInfoEnableToOffLineCheckTicketIp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
