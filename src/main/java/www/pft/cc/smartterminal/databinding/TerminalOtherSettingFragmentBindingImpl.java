/*
 * Keeps a scrolling settings screen of toggle buttons and rows that can be hidden in step with a
 * SystemSetting object and a Boolean flag, in both directions. The setters and onFieldChange
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, clears them under the lock, and pushes only the affected values into the views. In
 * the other direction, each toggle's inverse listener copies its checked state back into whatever
 * SystemSetting is current at that moment. Bit 0x1 marks a new settings object, 0x2 the Bluetooth
 * printer flag, 0x4 and 0x8 two single-property changes on the settings object, and 0x10 a full
 * invalidation.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * Holds its own references to the views in binding slots 0, 1, 2, 3, 4, 5, 7 and 9. The six views
 * in slots 6, 8, 10, 11, 12 and 13 go to the superclass constructor instead, and the class works
 * with tbBluetoothPrinter, tbCloseNfcICCard, tbOrderInvoice and rlNfcReadIdCardLog through that
 * superclass.
 */
public class TerminalOtherSettingFragmentBindingImpl extends TerminalOtherSettingFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no included layouts, so mapBindings has nothing to resolve through
        // includes.
        sIncludes = null;
        // Maps two view ids to binding slots 12 and 13, so mapBindings can find these views by id
        // and place them in the array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlNfcReadIdCard, 12);
        sViewsWithIds.put(R.id.rlNfcReadIcCard, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ToggleButton mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    /**
     * This row's visibility follows isAuthEnableToReadIdCard(), not a toggle's checked state.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.ToggleButton mboundView5;
    @NonNull
    private final android.widget.ToggleButton mboundView7;
    /**
     * This row's visibility follows the Boolean flag alone, so it is refreshed only under bit 0x2
     * or 0x10.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when mboundView1 changes state, whether the user tapped it or setChecked ran
        // during binding. With no settings object set, the new state is read but stored nowhere.
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableToSpeech()
            //         is mTerminalSettingInfo.setEnableToSpeech((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableToSpeech(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same null-guarded write-back, for mboundView2.
     */
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableToOpenFontCamera()
            //         is mTerminalSettingInfo.setEnableToOpenFontCamera((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableToOpenFontCamera(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same null-guarded write-back, for mboundView4.
     */
    private android.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableToReadIdCard()
            //         is mTerminalSettingInfo.setEnableToReadIdCard((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableToReadIdCard(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for mboundView5. The setter called here reads the same property that decides
     * whether rlNfcReadIdCardLog is shown.
     */
    private android.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableToNfcReadIdCard()
            //         is mTerminalSettingInfo.setEnableToNfcReadIdCard((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableToNfcReadIdCard(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same null-guarded write-back, for mboundView7.
     */
    private android.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableToNfcReadIdCardLog()
            //         is mTerminalSettingInfo.setEnableToNfcReadIdCardLog((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableToNfcReadIdCardLog(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for tbBluetoothPrinter, a view the superclass holds.
     */
    private android.databinding.InverseBindingListener tbBluetoothPrinterandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableBluetoothPrinter()
            //         is mTerminalSettingInfo.setEnableBluetoothPrinter((boolean) callbackArg_0)
            boolean callbackArg_0 = tbBluetoothPrinter.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableBluetoothPrinter(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same null-guarded write-back, for tbCloseNfcICCard.
     */
    private android.databinding.InverseBindingListener tbCloseNfcICCardandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableToCloseNfcICCard()
            //         is mTerminalSettingInfo.setEnableToCloseNfcICCard((boolean) callbackArg_0)
            boolean callbackArg_0 = tbCloseNfcICCard.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableToCloseNfcICCard(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same null-guarded write-back, for tbOrderInvoice.
     */
    private android.databinding.InverseBindingListener tbOrderInvoiceandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTerminalSettingInfo.isEnableOrderInvoice()
            //         is mTerminalSettingInfo.setEnableOrderInvoice((boolean) callbackArg_0)
            boolean callbackArg_0 = tbOrderInvoice.isChecked();
            // localize variables for thread safety
            // mTerminalSettingInfo != null
            boolean mTerminalSettingInfoJavaLangObjectNull = false;
            // mTerminalSettingInfo
            www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo = TerminalOtherSettingFragmentBindingImpl.this.mTerminalSettingInfo;



            mTerminalSettingInfoJavaLangObjectNull = (mTerminalSettingInfo) != (null);
            if (mTerminalSettingInfoJavaLangObjectNull) {




                mTerminalSettingInfo.setEnableOrderInvoice(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds the 14 views of the layout under root and hands the filled array to the private
     * constructor.
     */
    public TerminalOtherSettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TerminalOtherSettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch. Slot 0 is the one
        // setTerminalSettingInfo registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlNfcReadIdCardLog.setTag(null);
        this.tbBluetoothPrinter.setTag(null);
        this.tbCloseNfcICCard.setTag(null);
        this.tbOrderInvoice.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Leaves only bit 0x10 set, so the first executeBindings fills every view and attaches all
        // eight inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Earlier bits can be dropped because 0x10
                // alone matches every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 290 takes a SystemSetting and 346 takes a Boolean. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false and changes nothing.
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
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
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves the slot 0 observation to the new object, so property changes on it now reach
        // onFieldChange instead of changes on the old one.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every value that comes from the settings object.
            // Without 0x10 the listeners already attached are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setIsShowBluetoothPrinter(@Nullable Boolean IsShowBluetoothPrinter) {
        // The Boolean is not registered for observation, so only assigning it through this setter
        // updates the view.
        this.mIsShowBluetoothPrinter = IsShowBluetoothPrinter;
        synchronized(this) {
            // Bit 0x2 refreshes only mboundView9's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when the change affects a view, which lets a rebind be scheduled. Unknown field
     * ids return false and leave the flags as they are.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 is the whole-object notification, handled like a new settings object with bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 295) {
            // Bit 0x4 matches only the 0x15 mask in executeBindings. That refreshes mboundView5's
            // checked state and the log row's visibility, and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 202) {
            // Bit 0x8 matches only the 0x19 mask, which refreshes mboundView7 alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared as one locked step. A change that arrives while the
        // views are being written sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as false or 0 and keeps that value when the settings object is null.
        // In that case every toggle ends up unchecked, mboundView3 is GONE, and the log row is
        // GONE too, because the negation of false is true.
        SystemSetting TerminalSettingInfo = mTerminalSettingInfo;
        Boolean isShowBluetoothPrinter = mIsShowBluetoothPrinter;
        boolean TerminalSettingInfoEnableToSpeech = false;
        boolean TerminalSettingInfoEnableToOpenFontCamera = false;
        boolean TerminalSettingInfoEnableToReadIdCard = false;
        boolean TerminalSettingInfoEnableToNfcReadIdCard = false;
        boolean TerminalSettingInfoEnableToNfcReadIdCardLog = false;
        boolean TerminalSettingInfoEnableBluetoothPrinter = false;
        boolean TerminalSettingInfoEnableToCloseNfcICCard = false;
        boolean TerminalSettingInfoEnableOrderInvoice = false;
        boolean TerminalSettingInfoAuthEnableToReadIdCard = false;
        boolean TerminalSettingInfoNotEnableToNfcReadIdCard = false;
        boolean isShowBluetoothPrinterSafeUnbox = false;
        int mboundView3ViewVISIBLEViewGONE = 0;
        int rlNfcReadIdCardLogViewGONEViewVISIBLE = 0;
        int isShowBluetoothPrinterViewVISIBLEViewGONE = 0;

        // 0x1d is 0x1|0x4|0x8|0x10, meaning any change that needs something read from the settings
        // object.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x11 is 0x1|0x10, a new object or a full invalidation. A change carrying only 0x4 or
            // 0x8 skips these seven reads.
            if ((dirtyFlags & 0x11L) != 0) {
                if (TerminalSettingInfo != null) {
                    TerminalSettingInfoEnableToSpeech = TerminalSettingInfo.isEnableToSpeech();
                    TerminalSettingInfoAuthEnableToReadIdCard = TerminalSettingInfo.isAuthEnableToReadIdCard();
                    TerminalSettingInfoEnableToReadIdCard = TerminalSettingInfo.isEnableToReadIdCard();
                    TerminalSettingInfoEnableToCloseNfcICCard = TerminalSettingInfo.isEnableToCloseNfcICCard();
                    TerminalSettingInfoEnableOrderInvoice = TerminalSettingInfo.isEnableOrderInvoice();
                    TerminalSettingInfoEnableToOpenFontCamera = TerminalSettingInfo.isEnableToOpenFontCamera();
                    TerminalSettingInfoEnableBluetoothPrinter = TerminalSettingInfo.isEnableBluetoothPrinter();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (TerminalSettingInfoAuthEnableToReadIdCard) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: isAuthEnableToReadIdCard() returning true makes mboundView3 VISIBLE.
                // Returning false, or having no settings object, makes it GONE.
                if (TerminalSettingInfoAuthEnableToReadIdCard) {
                    mboundView3ViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    mboundView3ViewVISIBLEViewGONE = View.GONE;
                }
            }
            // 0x15 is 0x1|0x4|0x10, so a change under field id 295 on the settings object lands
            // here.
            if ((dirtyFlags & 0x15L) != 0) {
                if (TerminalSettingInfo != null) {
                    TerminalSettingInfoEnableToNfcReadIdCard = TerminalSettingInfo.isEnableToNfcReadIdCard();
                }
                TerminalSettingInfoNotEnableToNfcReadIdCard = !TerminalSettingInfoEnableToNfcReadIdCard;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (TerminalSettingInfoNotEnableToNfcReadIdCard) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // the log row is only shown while NFC ID card reading is enabled
                if (TerminalSettingInfoNotEnableToNfcReadIdCard) {
                    rlNfcReadIdCardLogViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    rlNfcReadIdCardLogViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // 0x19 is 0x1|0x8|0x10, so a change under field id 202 lands here.
            if ((dirtyFlags & 0x19L) != 0) {
                if (TerminalSettingInfo != null) {
                    TerminalSettingInfoEnableToNfcReadIdCardLog = TerminalSettingInfo.isEnableToNfcReadIdCardLog();
                }
            }
        }
        // 0x12 is 0x2|0x10. safeUnbox turns a null flag into false, so mboundView9 stays hidden
        // until the flag is set to true.
        if ((dirtyFlags & 0x12L) != 0) {
            isShowBluetoothPrinterSafeUnbox = ViewDataBinding.safeUnbox(isShowBluetoothPrinter);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isShowBluetoothPrinterSafeUnbox) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (isShowBluetoothPrinterSafeUnbox) {
                isShowBluetoothPrinterViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                isShowBluetoothPrinterViewVISIBLEViewGONE = View.GONE;
            }
        }
        // All reads above finish before any view is written. Each write group uses the same mask
        // as its reads, so only the views whose values were computed get updated.
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, TerminalSettingInfoEnableToSpeech);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, TerminalSettingInfoEnableToOpenFontCamera);
            this.mboundView3.setVisibility(mboundView3ViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, TerminalSettingInfoEnableToReadIdCard);
            CompoundButtonBindingAdapter.setChecked(this.tbBluetoothPrinter, TerminalSettingInfoEnableBluetoothPrinter);
            CompoundButtonBindingAdapter.setChecked(this.tbCloseNfcICCard, TerminalSettingInfoEnableToCloseNfcICCard);
            CompoundButtonBindingAdapter.setChecked(this.tbOrderInvoice, TerminalSettingInfoEnableOrderInvoice);
        }
        // Listeners are attached only on a full invalidation, meaning the first pass after
        // construction or a pass after invalidateAll. A change to the settings object alone does
        // not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            // The null checked-change listener means only the inverse listener reacts when the
            // toggle flips.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, (CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.tbBluetoothPrinter, (CompoundButton.OnCheckedChangeListener)null, tbBluetoothPrinterandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.tbCloseNfcICCard, (CompoundButton.OnCheckedChangeListener)null, tbCloseNfcICCardandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.tbOrderInvoice, (CompoundButton.OnCheckedChangeListener)null, tbOrderInvoiceandroidCheckedAttrChanged);
        }
        // Both the toggle and the log row depend on the same property, so they are refreshed
        // together under one mask.
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, TerminalSettingInfoEnableToNfcReadIdCard);
            this.rlNfcReadIdCardLog.setVisibility(rlNfcReadIdCardLogViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Refreshed under 0x19, which covers a new object, field 202, or a full invalidation.
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, TerminalSettingInfoEnableToNfcReadIdCardLog);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: with the flag set to Boolean.TRUE this row is VISIBLE. With FALSE or null
            // it is GONE.
            this.mboundView9.setVisibility(isShowBluetoothPrinterViewVISIBLEViewGONE);
        }
    }
}
