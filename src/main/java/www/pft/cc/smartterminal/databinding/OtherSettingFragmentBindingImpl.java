/*
 * Keeps the settings screen and a SystemSetting in step both ways: seven ToggleButtons and the
 * visibility of one row mirror SystemSetting flags, an eighth toggle mirrors the static
 * Global.DEBUG, and another row's visibility follows a Boolean. Setters and the SystemSetting
 * change callback OR bits into mDirtyFlags and request a rebind, and executeBindings later swaps
 * the mask to zero under the lock and refreshes only the views whose bits are set. The way back is
 * a set of InverseBindingListener fields that read a toggle's checked state and write it into
 * whichever SystemSetting is bound at that moment, or into Global.DEBUG. These listeners are
 * attached only on a full pass (bit 0x20), which the constructor starts through invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.tools.Global;

public class OtherSettingFragmentBindingImpl extends OtherSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives R.id.rlNfcReadIdCard a fixed slot, 11, so mapBindings places that view at
        // bindings[11] and the constructor can hand it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlNfcReadIdCard, 11);
    }
    /**
     * Root view of the layout; it is only untagged here and never updated afterwards.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final android.widget.ToggleButton mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.ToggleButton mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.ToggleButton mboundView6;
    /**
     * Row whose visibility alone follows isShowBluetoothPrinter: VISIBLE for true, GONE for false
     * or null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    /**
     * Two-way path for the speech toggle: on each checked change it copies the new state into the
     * bound SystemSetting. With no SystemSetting bound, the change is dropped, yet the toggle
     * still shows the new state.
     */
    private android.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull = false;



            // The null check runs on the local copy, so a concurrent setTerminalSettingInfo(null)
            // cannot clear the field between the check and the setter call.
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableToSpeech(((boolean) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableToOpenFontCamera(((boolean) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableToReadIdCard(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the NFC flag. If SystemSetting then reports field id 295, onChangeTerminalSettingInfo
     * sets bit 0x8 and the next pass rereads the flag, which also shows or hides
     * rlNfcReadIdCardLog.
     */
    private android.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableToNfcReadIdCard(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the NFC log flag; a report of field id 202 sets bit 0x10, so the next pass only
     * refreshes mboundView6.
     */
    private android.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableToNfcReadIdCardLog(((boolean) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener tbBluetoothPrinterandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = tbBluetoothPrinter.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableBluetoothPrinter(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the static Global.DEBUG directly, so no Global has to be bound, no null check is made
     * and the value holds for the whole process, not for this binding alone.
     */
    private android.databinding.InverseBindingListener tbDebuggerandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = tbDebugger.isChecked();
            // localize variables for thread safety
            Global global = mGlobal;


            Global.DEBUG = ((boolean) (callbackArg_0));
        }
    };
    private android.databinding.InverseBindingListener tbOrderInvoiceandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = tbOrderInvoice.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableOrderInvoice(((boolean) (callbackArg_0)));
            }
        }
    };

    public OtherSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 12 slots, one for each index 0
        // to 11 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OtherSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the SystemSetting is observed, at local field id 0; the
        // arrays slots 11, 5, 10, 8 and 7 feed the base-class fields in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to locate the view, so those
        // layout tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlNfcReadIdCardLog.setTag(null);
        this.tbBluetoothPrinter.setTag(null);
        this.tbDebugger.setTag(null);
        this.tbOrderInvoice.setTag(null);
        // setRootTag ties this binding to the root so a later bind() on the same view can find it,
        // and invalidateAll schedules the first full pass that fills every view and attaches the
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit: every mask tested in executeBindings includes it, so
                // a single invalidate refreshes all views and reattaches listeners; for example,
                // 0x20 & 0x39 = 0x20 and 0x20 & 0x24 = 0x20 are both non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false so the caller learns that this layout has no such variable, and a value of the
        // wrong type fails the cast with a ClassCastException.
        if (56 == variableId) {
            setGlobal((Global) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (346 == variableId) {
            setIsShowBluetoothPrinter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobal(@Nullable Global global) {
        this.mGlobal = global;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo) {
        // updateRegistration moves the change listener from the old SystemSetting to the new one
        // at local field 0, so later property changes reach onFieldChange; null just drops the old
        // registration.
        updateRegistration(0, terminalSettingInfo);
        this.mTerminalSettingInfo = terminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is in the 0x21, 0x29 and 0x31 masks, so a new SystemSetting refreshes every
            // toggle tied to it and the NFC log row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setIsShowBluetoothPrinter(@Nullable Boolean isShowBluetoothPrinter) {
        this.mIsShowBluetoothPrinter = isShowBluetoothPrinter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id yields false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 is the data binding id for all properties, so it is marked like a new object
        // (0x1). Ids 295 and 202 narrow the work to bits 0x8 and 0x10, and true tells the base
        // class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 202) {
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
        // Copying and clearing the mask under one lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        boolean DEBUG = Global.DEBUG;
        final Boolean isShowBluetoothPrinter = mIsShowBluetoothPrinter;
        // Computed Local Variables
        boolean terminalSettingInfoEnableToSpeech = false;
        boolean terminalSettingInfoEnableToReadIdCard = false;
        boolean terminalSettingInfoEnableToOpenFontCamera = false;
        boolean terminalSettingInfoEnableToNfcReadIdCard = false;
        boolean terminalSettingInfoEnableOrderInvoice = false;
        int terminalSettingInfoEnableToNfcReadIdCardInvertedInvisible = 0;
        boolean terminalSettingInfoEnableBluetoothPrinter = false;
        boolean terminalSettingInfoEnableToNfcReadIdCardLog = false;
        int isShowBluetoothPrinterViewVISIBLEViewGONE = 0;

        // Computed Value Getters
        if ((dirtyFlags & 0x39L) != 0) {

            // Only a new object or a full pass rereads these five flags; with field 295 alone the
            // mask is 0x8, 0x8 & 0x21 = 0, so these getters are skipped while the 0x29 block still
            // runs.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToSpeech
                        terminalSettingInfoEnableToSpeech = terminalSettingInfo.isEnableToSpeech();
                        // read terminalSettingInfo.enableToReadIdCard
                        terminalSettingInfoEnableToReadIdCard = terminalSettingInfo.isEnableToReadIdCard();
                        // read terminalSettingInfo.enableOrderInvoice
                        terminalSettingInfoEnableOrderInvoice = terminalSettingInfo.isEnableOrderInvoice();
                        // read terminalSettingInfo.enableToOpenFontCamera
                        terminalSettingInfoEnableToOpenFontCamera = terminalSettingInfo.isEnableToOpenFontCamera();
                        // read terminalSettingInfo.enableBluetoothPrinter
                        terminalSettingInfoEnableBluetoothPrinter = terminalSettingInfo.isEnableBluetoothPrinter();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToNfcReadIdCard
                        terminalSettingInfoEnableToNfcReadIdCard = terminalSettingInfo.isEnableToNfcReadIdCard();
                    }
                    // read !terminalSettingInfo.enableToNfcReadIdCard
                    terminalSettingInfoEnableToNfcReadIdCardInvertedInvisible = ((!terminalSettingInfoEnableToNfcReadIdCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.enableToNfcReadIdCardLog
                        terminalSettingInfoEnableToNfcReadIdCardLog = terminalSettingInfo.isEnableToNfcReadIdCardLog();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // read ViewDataBinding.safeUnbox(isShowBluetoothPrinter)
                isShowBluetoothPrinterViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isShowBluetoothPrinter) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the button when the value
            // differs, which keeps a redraw from firing the inverse listener again in a loop.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, terminalSettingInfoEnableToSpeech);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoEnableToOpenFontCamera);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, terminalSettingInfoEnableToReadIdCard);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbBluetoothPrinter, terminalSettingInfoEnableBluetoothPrinter);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbOrderInvoice, terminalSettingInfoEnableOrderInvoice);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // A null OnCheckedChangeListener is passed, so only the inverse listener is attached,
            // and only on the full pass, since the listeners never change after that.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbBluetoothPrinter, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbBluetoothPrinterandroidCheckedAttrChanged);
            // The debugger toggle takes Global.DEBUG only on a full pass, so a later change to
            // DEBUG from elsewhere shows only after the next invalidateAll.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbDebugger, DEBUG);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbDebugger, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbDebuggerandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbOrderInvoice, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbOrderInvoiceandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, terminalSettingInfoEnableToNfcReadIdCard);
            // Runs on 0x8 as well, so a change to the NFC flag updates both its toggle and the log
            // row's visibility together.
            this.rlNfcReadIdCardLog.setVisibility(terminalSettingInfoEnableToNfcReadIdCardInvertedInvisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Bit 0x10 or a new object refreshes only this toggle; the log flag affects no
            // visibility.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, terminalSettingInfoEnableToNfcReadIdCardLog);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Uses the value computed under the same 0x24 mask above, so the row is updated only
            // when isShowBluetoothPrinter was set or on a full pass.
            this.mboundView9.setVisibility(isShowBluetoothPrinterViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): global
        flag 2 (0x4L): isShowBluetoothPrinter
        flag 3 (0x8L): terminalSettingInfo.enableToNfcReadIdCard
        flag 4 (0x10L): terminalSettingInfo.enableToNfcReadIdCardLog
        flag 5 (0x20L): null
    flag mapping end*/
}
