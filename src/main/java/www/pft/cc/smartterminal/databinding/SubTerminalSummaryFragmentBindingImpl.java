/*
 * Concrete binding for sub_terminal_summary_fragment. It shows or hides two sections and keeps a
 * text view in two-way sync with All. Dirty bits in mDirtyFlags, guarded by the object's lock,
 * record what changed: 0x1 for the settings object, 0x2 for Show, 0x4 for All, 0x10 for the
 * settings check-ticket-number property and 0x20 for a full pass. Setters and onFieldChange set
 * these bits. executeBindings takes and clears them, then updates only the views whose mask
 * matches. The settings object is observed through local field slot 0, so property changes on it
 * arrive at onFieldChange and mark the view dirty without any setter being called.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.view.widget.SuperExpandableListView;

public class SubTerminalSummaryFragmentBindingImpl extends SubTerminalSummaryFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views that callers use directly are found by id into slots 4 to 6; slots 0 to
        // 3 (root, two layouts, text view) are found by binding tags.
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.elvSubTerminalList, 4);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llPrint, 5);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnPrint, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of All: writes the edited text back into All
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            java.lang.String All = mAll;
            setAll(callbackArg_0);
        }
    };

    public SubTerminalSummaryFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tag-located views (0 to 3) and three id-located views (4 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubTerminalSummaryFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setTerminalSettingInfo
        // registers the SystemSetting in.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (SuperExpandableListView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the locating tags on the four tag-found views; the id-found views keep theirs.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x20 is part of every mask tested in executeBindings, so a full pass
                // refreshes both visibilities and the text, and reinstalls the text watcher.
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
        boolean variableSet = true;
        // Each id selects one setter; an unknown id returns false and changes nothing.
        if (152 == variableId) {
            // Casting the Object to boolean unboxes it, so a null or a non-Boolean value throws
            // instead of being treated as false.
            setShow((boolean) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (311 == variableId) {
            setAll((String) variable);
        }
        else if (287 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Registering slot 0 watches the new settings object, and passing null leaves nothing
        // observed. After this call, property changes on the object come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setAll(@Nullable String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable String Msg) {
        // Msg has no dependent view in executeBindings, so it sets no dirty bit and requests no
        // rebind.
        this.mMsg = Msg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id yields false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // fieldId 0 marks the object as wholly changed (bit 0x1), while 74 marks only the
        // check-ticket-number property (bit 0x10); both masks feed the same visibility update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean show = mShow;
        boolean managesubTerminalSummaryCheckTicketNum = false;
        int managesubTerminalSummaryCheckTicketNumViewVISIBLEViewGONE = 0;
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String all = mAll;
        int showMboundView1ViewVISIBLEViewGONE = 0;

        // 0x22 is Show (0x2) or all (0x20); for example, setShow(true) sets 0x2, so this block
        // yields VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(show) {
                        // 0x200 and 0x100 record which branch of Show was taken; no later step in
                        // this method reads them.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read Show ? View.VISIBLE : View.GONE
            showMboundView1ViewVISIBLEViewGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x31 covers the settings object (0x1), its check-ticket-number property (0x10) and all
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


            // A null settings object leaves the flag false, so the section resolves to GONE.
            if (terminalSettingInfo != null) {
                // read terminalSettingInfo.subTerminalSummaryCheckTicketNum
                managesubTerminalSummaryCheckTicketNum = terminalSettingInfo.isSubTerminalSummaryCheckTicketNum();
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(managesubTerminalSummaryCheckTicketNum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ManagesubTerminalSummaryCheckTicketNum ? View.VISIBLE : View.GONE
            managesubTerminalSummaryCheckTicketNumViewVISIBLEViewGONE = ((managesubTerminalSummaryCheckTicketNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, if the object notifies fieldId 74 with the property true, flags hold 0x10,
        // which matches 0x31, and mboundView2 becomes VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setVisibility(managesubTerminalSummaryCheckTicketNumViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setVisibility(showMboundView1ViewVISIBLEViewGONE);
        }
        // 0x24 is All (0x4) or all (0x20). An edit made through the inverse listener sets 0x4, so
        // the text is written back into the same view on the next pass.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, all);
        }
        // Only a full pass carries 0x20, so the watcher that feeds the inverse listener is
        // installed at construction or after invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): Show
        flag 2 (0x4L): All
        flag 4 (0x10L): terminalSettingInfo.subTerminalSummaryCheckTicketNum
        flag 5 (0x20L): all
        flag 6 (0x40L): terminalSettingInfo.subTerminalSummaryCheckTicketNum false
        flag 7 (0x80L): terminalSettingInfo.subTerminalSummaryCheckTicketNum true
        flag 8 (0x100L): Show false
        flag 9 (0x200L): Show true
    flag mapping end*/
}
