/*
 * Keeps a settings screen of toggles, one password edit field and several option rows in step with
 * a SystemSetting model, in both directions. A model is attached through setTerminalSettingInfo or
 * setVariable, which observe it at local slot 0. onFieldChange then turns each property
 * notification into one bit of mDirtyFlags. executeBindings later reads those bits, calls only the
 * affected getters, and updates checked state, text and row visibility. In the other direction,
 * inverse listeners installed on an invalidateAll pass copy each toggle's checked state and the
 * edit text back into the model through its setters, and the methods read and write mDirtyFlags
 * only inside synchronized(this).
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds one layout to one SystemSetting variable; mTerminalSettingInfo and tvSummaryPassword are
 * fields held by the superclass, which also receives the LinearLayout found at binding slot 3.
 */
public class TerminalSummerSettingFragmentBindingImpl extends TerminalSummerSettingFragmentBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views listed only by id, so
     * mapBindings collects just the views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    /**
     * The RelativeLayout rows are only ever shown or hidden, while the ToggleButtons and the
     * EditText also carry values to and from the model; each field's number matches its slot in
     * the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout gatherRow1;
    @NonNull
    private final android.widget.ToggleButton summaryByStaffToggle;
    @NonNull
    private final android.widget.RelativeLayout verifyRow11;
    @NonNull
    private final android.widget.ToggleButton ticketingSummaryToggle;
    @NonNull
    private final android.widget.RelativeLayout verifyRow13;
    @NonNull
    private final android.widget.ToggleButton verifySummaryShowMoneyToggle;
    @NonNull
    private final android.widget.RelativeLayout gatherRow15;
    @NonNull
    private final android.widget.ToggleButton subRefundSummaryToggle;
    @NonNull
    private final android.widget.RelativeLayout gatherRow17;
    @NonNull
    private final android.widget.ToggleButton subTerminalSummaryToggle;
    @NonNull
    private final android.widget.RelativeLayout subTerminalRow19;
    @NonNull
    private final android.widget.ToggleButton gatherMenuWithPasswordToggle;
    @NonNull
    private final android.widget.ToggleButton subTerminalCheckTicketNumToggle;
    @NonNull
    private final android.widget.EditText gatherMenuWithPasswordEdit;
    @NonNull
    private final android.widget.RelativeLayout gatherRow5;
    @NonNull
    private final android.widget.ToggleButton openVerifySummaryToggle;
    @NonNull
    private final android.widget.RelativeLayout verifyRow7;
    @NonNull
    private final android.widget.ToggleButton enableAllChannelToggle;
    @NonNull
    private final android.widget.RelativeLayout verifyRow9;

    /**
     * mapBindings walks the inflated tree under root and returns a 21-slot array indexed by each
     * tagged view's number; the private constructor below consumes every slot from 0 to 20.
     */
    public TerminalSummerSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TerminalSummerSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields this binding tracks; terminalSettingInfo
        // is the only one and uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Each tag was needed only so mapBindings could find the view, so it is cleared once the
        // reference is stored.
        this.scrollView.setTag(null);
        this.gatherRow1 = (android.widget.RelativeLayout) bindings[1];
        this.gatherRow1.setTag(null);
        this.summaryByStaffToggle = (android.widget.ToggleButton) bindings[10];
        this.summaryByStaffToggle.setTag(null);
        this.verifyRow11 = (android.widget.RelativeLayout) bindings[11];
        this.verifyRow11.setTag(null);
        this.ticketingSummaryToggle = (android.widget.ToggleButton) bindings[12];
        this.ticketingSummaryToggle.setTag(null);
        this.verifyRow13 = (android.widget.RelativeLayout) bindings[13];
        this.verifyRow13.setTag(null);
        this.verifySummaryShowMoneyToggle = (android.widget.ToggleButton) bindings[14];
        this.verifySummaryShowMoneyToggle.setTag(null);
        this.gatherRow15 = (android.widget.RelativeLayout) bindings[15];
        this.gatherRow15.setTag(null);
        this.subRefundSummaryToggle = (android.widget.ToggleButton) bindings[16];
        this.subRefundSummaryToggle.setTag(null);
        this.gatherRow17 = (android.widget.RelativeLayout) bindings[17];
        this.gatherRow17.setTag(null);
        this.subTerminalSummaryToggle = (android.widget.ToggleButton) bindings[18];
        this.subTerminalSummaryToggle.setTag(null);
        this.subTerminalRow19 = (android.widget.RelativeLayout) bindings[19];
        this.subTerminalRow19.setTag(null);
        this.gatherMenuWithPasswordToggle = (android.widget.ToggleButton) bindings[2];
        this.gatherMenuWithPasswordToggle.setTag(null);
        this.subTerminalCheckTicketNumToggle = (android.widget.ToggleButton) bindings[20];
        this.subTerminalCheckTicketNumToggle.setTag(null);
        this.gatherMenuWithPasswordEdit = (android.widget.EditText) bindings[4];
        this.gatherMenuWithPasswordEdit.setTag(null);
        this.gatherRow5 = (android.widget.RelativeLayout) bindings[5];
        this.gatherRow5.setTag(null);
        this.openVerifySummaryToggle = (android.widget.ToggleButton) bindings[6];
        this.openVerifySummaryToggle.setTag(null);
        this.verifyRow7 = (android.widget.RelativeLayout) bindings[7];
        this.verifyRow7.setTag(null);
        this.enableAllChannelToggle = (android.widget.ToggleButton) bindings[8];
        this.enableAllChannelToggle.setTag(null);
        this.verifyRow9 = (android.widget.RelativeLayout) bindings[9];
        this.verifyRow9.setTag(null);
        this.tvSummaryPassword.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 and schedules the first
        // pass; if no model has been set by then, that pass leaves every toggle unchecked, the
        // edit text null and every bound row GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any pending property bits; nothing is lost because
        // 0x100 is part of every mask tested in executeBindings, so the next pass rereads all
        // values and also reinstalls the listeners.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including the two-way listener bit 0x100, so this stays true
        // from invalidateAll until executeBindings takes the snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used when the variable is set by id; 290 is the only id this layout
     * declares.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 290: terminalSettingInfo
        if (290 == variableId) {
            // A value for id 290 that is not a SystemSetting fails here with a ClassCastException;
            // null is passed through and detaches the model.
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else {
            // Unknown ids are ignored and reported back as false so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves observation at slot 0 from the previous model to the new one, so property changes
        // on the old object stop reaching onFieldChange; passing null only unregisters.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is in every read mask below, so attaching a model rereads every getter and
            // refreshes every bound view, not just one property.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable changed, then schedules the
        // pass that applies the new values.
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id means nothing here is affected and
        // false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notification from the observed model to one dirty bit: fieldId 0 (whole object) gives
     * 0x1, and the listed properties give 0x2 through 0x80 in the order shown. Returning true
     * makes the base class schedule a rebind. The values read for enableSummaryByStaff,
     * gatherMenuWithPassword, enableSubRefundSummary and enableTicketingSummaryTerminalData have
     * no case of their own, so a notification naming only them returns false and leaves their
     * views as they are until a whole-object change, a new model or invalidateAll.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // whole object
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
        // enableOpenVerifySummaryFunction
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // enableAllChannel
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // verifySummaryShowMoney
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // enableSubTerminalSummary
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // subTerminalSummaryCheckTicketNum
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and zeroing the field inside the lock means a notification that arrives
        // while views are being updated sets a fresh bit and triggers another pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when terminalSettingInfo is null: toggles
        // unchecked, text null and, through the computed values, rows GONE.
        java.lang.String terminalSettingInfoGatherMenuWithPasswordGetValue = null;
        boolean terminalSettingInfoEnableAllChannel = false;
        boolean terminalSettingInfoEnableGatherMenu = false;
        int terminalSettingInfoEnableGatherMenuVISIBLEGONE = 0;
        int terminalSettingInfoEnableOpenVerifySummaryFunctionVISIBLEGONE = 0;
        boolean terminalSettingInfoEnableGatherMenuWithPassword = false;
        boolean terminalSettingInfoSubTerminalSummaryCheckTicketNum = false;
        boolean terminalSettingInfoEnableSubRefundSummary = false;
        // The model is read once into a local so the whole pass works on one object even if
        // setTerminalSettingInfo runs meanwhile.
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        boolean terminalSettingInfoEnableSummaryByStaff = false;
        int terminalSettingInfoEnableGatherMenuWithPasswordVISIBLEGONE = 0;
        boolean terminalSettingInfoVerifySummaryShowMoney = false;
        boolean terminalSettingInfoEnableTicketingSummaryTerminalData = false;
        boolean terminalSettingInfoEnableSubTerminalSummary = false;
        int terminalSettingInfoEnableSubTerminalSummaryVISIBLEGONE = 0;
        boolean terminalSettingInfoEnableOpenVerifySummaryFunction = false;

        // 0x1ff covers bits 0x1 to 0x100, so any pending bit means at least one getter has to be
        // read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x101 reacts only to a new or wholly changed model (0x1) or a full invalidate
            // (0x100), since these four values have no property bit of their own.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableSummaryByStaff
                        terminalSettingInfoEnableSummaryByStaff = terminalSettingInfo.isEnableSummaryByStaff();
                        // read terminalSettingInfo.gatherMenuWithPassword
                        terminalSettingInfoGatherMenuWithPasswordGetValue = terminalSettingInfo.getGatherMenuWithPassword();
                        // read terminalSettingInfo.enableSubRefundSummary
                        terminalSettingInfoEnableSubRefundSummary = terminalSettingInfo.isEnableSubRefundSummary();
                        // read terminalSettingInfo.enableTicketingSummaryTerminalData
                        terminalSettingInfoEnableTicketingSummaryTerminalData = terminalSettingInfo.isEnableTicketingSummaryTerminalData();
                    }
            }
            // Mask 0x103 adds bit 0x2 from the enableGatherMenu notification to the two bits that
            // refresh everything.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableGatherMenu
                        terminalSettingInfoEnableGatherMenu = terminalSettingInfo.isEnableGatherMenu();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(terminalSettingInfoEnableGatherMenu) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // GONE rather than INVISIBLE, so hidden rows also give up their space in
                        // the layout; when the model is null the boolean stays false and the
                        // result is GONE.
                        terminalSettingInfoEnableGatherMenuVISIBLEGONE = ((terminalSettingInfoEnableGatherMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x109 pairs bit 0x8, from enableOpenVerifySummaryFunction, with the
            // full-refresh bits; its value drives both a toggle and four rows.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableOpenVerifySummaryFunction
                        terminalSettingInfoEnableOpenVerifySummaryFunction = terminalSettingInfo.isEnableOpenVerifySummaryFunction();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(terminalSettingInfoEnableOpenVerifySummaryFunction) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        terminalSettingInfoEnableOpenVerifySummaryFunctionVISIBLEGONE = ((terminalSettingInfoEnableOpenVerifySummaryFunction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x105 uses bit 0x4, from enableGatherMenuWithPassword, which controls one
            // toggle and the visibility of tvSummaryPassword.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableGatherMenuWithPassword
                        terminalSettingInfoEnableGatherMenuWithPassword = terminalSettingInfo.isEnableGatherMenuWithPassword();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(terminalSettingInfoEnableGatherMenuWithPassword) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                        terminalSettingInfoEnableGatherMenuWithPasswordVISIBLEGONE = ((terminalSettingInfoEnableGatherMenuWithPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x181 uses bit 0x80, from subTerminalSummaryCheckTicketNum, and feeds only its
            // toggle.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.subTerminalSummaryCheckTicketNum
                        terminalSettingInfoSubTerminalSummaryCheckTicketNum = terminalSettingInfo.isSubTerminalSummaryCheckTicketNum();
                    }
            }
            // Mask 0x121 uses bit 0x20, from verifySummaryShowMoney.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.verifySummaryShowMoney
                        terminalSettingInfoVerifySummaryShowMoney = terminalSettingInfo.isVerifySummaryShowMoney();
                    }
            }
            // Mask 0x141 uses bit 0x40, from enableSubTerminalSummary, whose value sets both its
            // toggle and the visibility of subTerminalRow19.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableSubTerminalSummary
                        terminalSettingInfoEnableSubTerminalSummary = terminalSettingInfo.isEnableSubTerminalSummary();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(terminalSettingInfoEnableSubTerminalSummary) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        terminalSettingInfoEnableSubTerminalSummaryVISIBLEGONE = ((terminalSettingInfoEnableSubTerminalSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x111 uses bit 0x10, from enableAllChannel.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableAllChannel
                        terminalSettingInfoEnableAllChannel = terminalSettingInfo.isEnableAllChannel();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when the value it
        // shows was just recomputed; the four gather rows share one value and always switch
        // together.
        if ((dirtyFlags & 0x103L) != 0) {

            this.gatherRow1.setVisibility(terminalSettingInfoEnableGatherMenuVISIBLEGONE);
            this.gatherRow15.setVisibility(terminalSettingInfoEnableGatherMenuVISIBLEGONE);
            this.gatherRow17.setVisibility(terminalSettingInfoEnableGatherMenuVISIBLEGONE);
            this.gatherRow5.setVisibility(terminalSettingInfoEnableGatherMenuVISIBLEGONE);
        }
        // The adapter's setChecked leaves a toggle alone when it already has the requested state,
        // so writing back a value that came from the toggle does not fire its listener again.
        if ((dirtyFlags & 0x101L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.summaryByStaffToggle, terminalSettingInfoEnableSummaryByStaff);
            CompoundButtonBindingAdapter.setChecked(this.ticketingSummaryToggle, terminalSettingInfoEnableTicketingSummaryTerminalData);
            CompoundButtonBindingAdapter.setChecked(this.subRefundSummaryToggle, terminalSettingInfoEnableSubRefundSummary);
            // Puts the model's gatherMenuWithPassword string into the edit field; a null model
            // yields null here.
            TextViewBindingAdapter.setText(this.gatherMenuWithPasswordEdit, terminalSettingInfoGatherMenuWithPasswordGetValue);
        }
        // Listener installation depends only on 0x100, so it happens on invalidateAll passes and
        // not on every model change. The listeners read mTerminalSettingInfo when they fire, so
        // they keep working after the model is replaced without being attached again.
        if ((dirtyFlags & 0x100L) != 0) {

            // The null first argument means no ordinary checked-change callback is set; the
            // adapter calls the inverse listener whenever the user flips the toggle.
            CompoundButtonBindingAdapter.setListeners(this.summaryByStaffToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, summaryByStaffToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.ticketingSummaryToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, ticketingSummaryToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.verifySummaryShowMoneyToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, verifySummaryShowMoneyToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.subRefundSummaryToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, subRefundSummaryToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.subTerminalSummaryToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, subTerminalSummaryToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.gatherMenuWithPasswordToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, gatherMenuWithPasswordToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.subTerminalCheckTicketNumToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, subTerminalCheckTicketNumToggleListener);
            // Only the after-text-changed slot is used, through the inverse listener, so every
            // edit is written to the model as it is typed.
            TextViewBindingAdapter.setTextWatcher(this.gatherMenuWithPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, gatherMenuWithPasswordEditandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.openVerifySummaryToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, openVerifySummaryToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.enableAllChannelToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, enableAllChannelToggleListener);
        }
        // Four verification rows and the master toggle share one value, so turning the function
        // off also hides the settings that depend on it.
        if ((dirtyFlags & 0x109L) != 0) {

            this.verifyRow11.setVisibility(terminalSettingInfoEnableOpenVerifySummaryFunctionVISIBLEGONE);
            this.verifyRow13.setVisibility(terminalSettingInfoEnableOpenVerifySummaryFunctionVISIBLEGONE);
            CompoundButtonBindingAdapter.setChecked(this.openVerifySummaryToggle, terminalSettingInfoEnableOpenVerifySummaryFunction);
            this.verifyRow7.setVisibility(terminalSettingInfoEnableOpenVerifySummaryFunctionVISIBLEGONE);
            this.verifyRow9.setVisibility(terminalSettingInfoEnableOpenVerifySummaryFunctionVISIBLEGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.verifySummaryShowMoneyToggle, terminalSettingInfoVerifySummaryShowMoney);
        }
        // The sub-terminal toggle and row 19 come from the same value, so the row is visible only
        // while that toggle is on.
        if ((dirtyFlags & 0x141L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.subTerminalSummaryToggle, terminalSettingInfoEnableSubTerminalSummary);
            this.subTerminalRow19.setVisibility(terminalSettingInfoEnableSubTerminalSummaryVISIBLEGONE);
        }
        // This block sets the visibility of tvSummaryPassword; the password edit field's own
        // visibility is not bound anywhere in this class.
        if ((dirtyFlags & 0x105L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.gatherMenuWithPasswordToggle, terminalSettingInfoEnableGatherMenuWithPassword);
            this.tvSummaryPassword.setVisibility(terminalSettingInfoEnableGatherMenuWithPasswordVISIBLEGONE);
        }
        // Ticket-number toggle under the sub-terminal setting; it refreshes on bit 0x80 or a full
        // refresh.
        if ((dirtyFlags & 0x181L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.subTerminalCheckTicketNumToggle, terminalSettingInfoSubTerminalSummaryCheckTicketNum);
        }
        // All-channel toggle; it refreshes on bit 0x10 or a full refresh.
        if ((dirtyFlags & 0x111L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.enableAllChannelToggle, terminalSettingInfoEnableAllChannel);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener summaryByStaffToggleListener = new InverseBindingListener() {
        // Runs when the user flips the staff-summary toggle and copies its new checked state into
        // the model.
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSummaryByStaff
            //         is terminalSettingInfo.setEnableSummaryByStaff((boolean) callbackArg_0)
            boolean callbackArg_0 = summaryByStaffToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            // The model is copied to a local before the null test so a concurrent
            // setTerminalSettingInfo(null) cannot clear it between the check and the setter call.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            // With no model attached, the user's change stays on the view and is not stored
            // anywhere.
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setEnableSummaryByStaff(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the ticketing-summary toggle's checked state into
     * setEnableTicketingSummaryTerminalData, skipping the write when no model is attached.
     */
    private InverseBindingListener ticketingSummaryToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableTicketingSummaryTerminalData
            //         is terminalSettingInfo.setEnableTicketingSummaryTerminalData((boolean) callbackArg_0)
            boolean callbackArg_0 = ticketingSummaryToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setEnableTicketingSummaryTerminalData(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the show-money toggle's state into the model; if the setter raises a notification for
     * that property, bit 0x20 triggers a rebind, and the adapter then finds the toggle already in
     * the same state.
     */
    private InverseBindingListener verifySummaryShowMoneyToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.verifySummaryShowMoney
            //         is terminalSettingInfo.setVerifySummaryShowMoney((boolean) callbackArg_0)
            boolean callbackArg_0 = verifySummaryShowMoneyToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setVerifySummaryShowMoney(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the refund-summary toggle's checked state into the model, or drops it when the model
     * is null.
     */
    private InverseBindingListener subRefundSummaryToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSubRefundSummary
            //         is terminalSettingInfo.setEnableSubRefundSummary((boolean) callbackArg_0)
            boolean callbackArg_0 = subRefundSummaryToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setEnableSubRefundSummary(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the sub-terminal toggle's state into the model; if the model then notifies that
     * property, the rebind on bit 0x40 also shows or hides subTerminalRow19 to match.
     */
    private InverseBindingListener subTerminalSummaryToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSubTerminalSummary
            //         is terminalSettingInfo.setEnableSubTerminalSummary((boolean) callbackArg_0)
            boolean callbackArg_0 = subTerminalSummaryToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setEnableSubTerminalSummary(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the password-gate toggle's state into the model; if the model then notifies that
     * property, bit 0x4 makes the next pass show or hide tvSummaryPassword accordingly.
     */
    private InverseBindingListener gatherMenuWithPasswordToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableGatherMenuWithPassword
            //         is terminalSettingInfo.setEnableGatherMenuWithPassword((boolean) callbackArg_0)
            boolean callbackArg_0 = gatherMenuWithPasswordToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setEnableGatherMenuWithPassword(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the ticket-number check toggle's state into setSubTerminalSummaryCheckTicketNum,
     * skipping the write when no model is attached.
     */
    private InverseBindingListener subTerminalCheckTicketNumToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.subTerminalSummaryCheckTicketNum
            //         is terminalSettingInfo.setSubTerminalSummaryCheckTicketNum((boolean) callbackArg_0)
            boolean callbackArg_0 = subTerminalCheckTicketNumToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setSubTerminalSummaryCheckTicketNum(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Fires after every edit of the password field and stores the current text as a String in the
     * model; because gatherMenuWithPassword has no dirty bit of its own, the text written here
     * does not come back to the field until a full refresh.
     */
    private InverseBindingListener gatherMenuWithPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.gatherMenuWithPassword
            //         is terminalSettingInfo.setGatherMenuWithPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gatherMenuWithPasswordEdit);
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setGatherMenuWithPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the verification-summary toggle's state into the model; if the model then notifies
     * that property, bit 0x8 shows or hides the four verification rows on the next pass.
     */
    private InverseBindingListener openVerifySummaryToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableOpenVerifySummaryFunction
            //         is terminalSettingInfo.setEnableOpenVerifySummaryFunction((boolean) callbackArg_0)
            boolean callbackArg_0 = openVerifySummaryToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setEnableOpenVerifySummaryFunction(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the all-channel toggle's state into setEnableAllChannel, or drops it when no model is
     * attached.
     */
    private InverseBindingListener enableAllChannelToggleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableAllChannel
            //         is terminalSettingInfo.setEnableAllChannel((boolean) callbackArg_0)
            boolean callbackArg_0 = enableAllChannelToggle.isChecked();
            // localize variables for thread safety
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;
            // terminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;

            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {

                terminalSettingInfo.setEnableAllChannel(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
