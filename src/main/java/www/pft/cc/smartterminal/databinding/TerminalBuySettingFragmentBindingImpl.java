/*
 * Keeps nine ToggleButtons in two-way sync with a SystemSetting, and shows or hides nine
 * RelativeLayout rows from two of its flags. A change arrives in one of two ways:
 * setTerminalSettingInfo is called, or the observed model reports a field change. Either path sets
 * a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears
 * those bits, reads the model, and sets visibilities and checked states; on a full rebind it also
 * attaches the listeners. Those listeners run the other way, copying a toggle's checked state into
 * the matching SystemSetting setter.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalBuySettingFragmentBindingImpl extends TerminalBuySettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views looked up by id,
        // so each bound view is reached only by its index in the array from mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view, at index 0; its tag is cleared in the constructor, and executeBindings never
     * writes a value to it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableBuyTicketShow
            //         is terminalSettingInfo.setEnableBuyTicketShow((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            // With no model bound, the user's change is not stored anywhere, and the toggle simply
            // keeps its new state.
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableBuyTicketShow(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps as the listener above, for mboundView12 and setEnablePrinterTicketCode.
     */
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enablePrinterTicketCode
            //         is terminalSettingInfo.setEnablePrinterTicketCode((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView12.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnablePrinterTicketCode(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps, for mboundView14 and setEnableOpenStock.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableOpenStock
            //         is terminalSettingInfo.setEnableOpenStock((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableOpenStock(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps, for mboundView16 and setEnableForceCheckBuyLimit.
     */
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableForceCheckBuyLimit
            //         is terminalSettingInfo.setEnableForceCheckBuyLimit((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView16.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableForceCheckBuyLimit(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps, for mboundView18 and setEnableSellTicketRealName.
     */
    private InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSellTicketRealName
            //         is terminalSettingInfo.setEnableSellTicketRealName((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView18.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableSellTicketRealName(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps, for mboundView2 and setEnableSellTicketUse.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSellTicketUse
            //         is terminalSettingInfo.setEnableSellTicketUse((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableSellTicketUse(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps, for mboundView4 and setEnableSellTicketPhone.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSellTicketPhone
            //         is terminalSettingInfo.setEnableSellTicketPhone((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableSellTicketPhone(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps, for mboundView6 and setEnableSellTicketSendSMS.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSellTicketSendSMS
            //         is terminalSettingInfo.setEnableSellTicketSendSMS((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableSellTicketSendSMS(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same steps, for mboundView8 and setEnableSellTicketIDCard.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terminalSettingInfo.enableSellTicketIDCard
            //         is terminalSettingInfo.setEnableSellTicketIDCard((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            // terminalSettingInfo != null
            boolean terminalSettingInfoJavaLangObjectNull = false;



            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {




                terminalSettingInfo.setEnableSellTicketIDCard(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * The nine toggles sit at the even indexes 2 through 18, and each is paired with one inverse
     * listener above and one SystemSetting flag.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView10;
    @NonNull
    private final android.widget.ToggleButton mboundView12;
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    @NonNull
    private final android.widget.ToggleButton mboundView16;
    @NonNull
    private final android.widget.ToggleButton mboundView18;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.ToggleButton mboundView6;
    @NonNull
    private final android.widget.ToggleButton mboundView8;
    /**
     * Together with mboundView1 and mboundView11, these are the nine rows at odd indexes 1 through
     * 17. Every row follows enableSellTicketMenu for visibility, and mboundView5 also follows
     * enableSellTicketPhone.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    // 0x1: terminalSettingInfo, 0x2: terminalSettingInfo field 247, 0x4: full rebind including listeners
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and collects the layout's 19 bound views into an array indexed 0 to
     * 18, then the private constructor receives that array.
     */
    public TerminalBuySettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TerminalBuySettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-object slot is reserved, slot 0, and setTerminalSettingInfo fills it with
        // the model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view's tag is cleared right after the view is read from the array, and every index
        // from 0 to 18 gets the same treatment.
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
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ToggleButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ToggleButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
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
        // Stores this binding on the root view, so a later bind or lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Leaves 0x4 pending, so the first pass reads the model, sets checked states and
        // visibilities, and attaches the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone already drives every branch of
                // executeBindings: both the 0x7 and 0x5 masks include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears the flags, and again
            // after any setter call or model change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 290: terminalSettingInfo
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
        // Moves the observer in slot 0 from the old model to the new one, so later field changes
        // reach onFieldChange with localFieldId 0. Passing null just stops observing.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // 0x1 falls inside both the 0x7 and 0x5 masks, so the next pass refreshes visibilities
            // and checked states but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Announces that the variable changed to anyone observing this binding, and only then
        // schedules the rebind that applies it to the views.
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed. A fieldId of 0 marks the whole model
     * dirty. Field 247 sets only 0x2, which lies outside the 0x5 mask, so only the visibility part
     * reruns. Any other field is ignored.
     */
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals before writing any view. With a null model, every flag
     * stays false, so all toggles end up unchecked and every row GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that lands while views are
        // being written sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean terminalSettingInfoEnableForceCheckBuyLimit = false;
        int terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE = 0;
        boolean terminalSettingInfoEnableSellTicketPhone = false;
        // terminalSettingInfoEnableSellTicketPhone ? View.VISIBLE : View.GONE
        int terminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONE = 0;
        // terminalSettingInfoEnableSellTicketMenu ? terminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONE : viewGONE
        int terminalSettingInfoEnableSellTicketMenuTerminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONEViewGONE = 0;
        boolean terminalSettingInfoEnableSellTicketRealName = false;
        boolean terminalSettingInfoEnableOpenStock = false;
        boolean terminalSettingInfoEnableSellTicketSendSMS = false;
        boolean terminalSettingInfoEnablePrinterTicketCode = false;
        boolean terminalSettingInfoEnableBuyTicketShow = false;
        boolean terminalSettingInfoEnableSellTicketIDCard = false;
        boolean terminalSettingInfoEnableSellTicketUse = false;
        // Reading the field once gives the whole pass one model, even if the setter swaps in
        // another one midway.
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // terminalSettingInfo.enableSellTicketMenu
        boolean terminalSettingInfoEnableSellTicketMenu = false;
        int viewVISIBLE = View.VISIBLE;
        int viewGONE = View.GONE;
        // terminalSettingInfo != null
        boolean terminalSettingInfoJavaLangObjectNull1 = false;
        // terminalSettingInfoEnableForceCheckBuyLimit ? true : false
        boolean terminalSettingInfoEnableForceCheckBuyLimitTrueFalse = false;
        // terminalSettingInfoEnableSellTicketRealName ? true : false
        boolean terminalSettingInfoEnableSellTicketRealNameTrueFalse = false;
        // terminalSettingInfoEnableSellTicketUse ? true : false
        boolean terminalSettingInfoEnableSellTicketUseTrueFalse = false;
        // terminalSettingInfoEnableSellTicketIDCard ? true : false
        boolean terminalSettingInfoEnableSellTicketIDCardTrueFalse = false;
        boolean terminalSettingInfoEnableSellTicketPhone1 = false;
        // terminalSettingInfoEnableSellTicketPhone ? true : false
        boolean terminalSettingInfoEnableSellTicketPhoneTrueFalse = false;
        // terminalSettingInfoEnableBuyTicketShow ? true : false
        boolean terminalSettingInfoEnableBuyTicketShowTrueFalse = false;
        // terminalSettingInfoEnablePrinterTicketCode ? true : false
        boolean terminalSettingInfoEnablePrinterTicketCodeTrueFalse = false;
        // terminalSettingInfoEnableSellTicketSendSMS ? true : false
        boolean terminalSettingInfoEnableSellTicketSendSMSTrueFalse = false;
        // terminalSettingInfoEnableOpenStock ? true : false
        boolean terminalSettingInfoEnableOpenStockTrueFalse = false;

        // 0x7 covers a new model, a field-247 change and a full rebind; with none of these
        // pending, the pass writes nothing.
        if ((dirtyFlags & 0x7L) != 0) {


            // The toggle flags are read only when the model itself changed or on a full rebind;
            // when only 0x2 is set, this block is skipped and the flags stay false.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (terminalSettingInfo != null) {
                        // read terminalSettingInfo.isEnableForceCheckBuyLimit()
                        terminalSettingInfoEnableForceCheckBuyLimit = terminalSettingInfo.isEnableForceCheckBuyLimit();
                        // read terminalSettingInfo.isEnableSellTicketRealName()
                        terminalSettingInfoEnableSellTicketRealName = terminalSettingInfo.isEnableSellTicketRealName();
                        // read terminalSettingInfo.isEnableSellTicketUse()
                        terminalSettingInfoEnableSellTicketUse = terminalSettingInfo.isEnableSellTicketUse();
                        // read terminalSettingInfo.isEnableSellTicketIDCard()
                        terminalSettingInfoEnableSellTicketIDCard = terminalSettingInfo.isEnableSellTicketIDCard();
                        // read terminalSettingInfo.isEnableSellTicketPhone()
                        terminalSettingInfoEnableSellTicketPhone = terminalSettingInfo.isEnableSellTicketPhone();
                        // read terminalSettingInfo.isEnableBuyTicketShow()
                        terminalSettingInfoEnableBuyTicketShow = terminalSettingInfo.isEnableBuyTicketShow();
                        // read terminalSettingInfo.isEnablePrinterTicketCode()
                        terminalSettingInfoEnablePrinterTicketCode = terminalSettingInfo.isEnablePrinterTicketCode();
                        // read terminalSettingInfo.isEnableSellTicketSendSMS()
                        terminalSettingInfoEnableSellTicketSendSMS = terminalSettingInfo.isEnableSellTicketSendSMS();
                        // read terminalSettingInfo.isEnableOpenStock()
                        terminalSettingInfoEnableOpenStock = terminalSettingInfo.isEnableOpenStock();
                    }
                if ((dirtyFlags & 0x100L) != 0) {
                    if(terminalSettingInfoEnableSellTicketPhone) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read terminalSettingInfoEnableForceCheckBuyLimit ? true : false
                    terminalSettingInfoEnableForceCheckBuyLimitTrueFalse = ((terminalSettingInfoEnableForceCheckBuyLimit) ? (true) : (false));
                    // read terminalSettingInfoEnableSellTicketRealName ? true : false
                    terminalSettingInfoEnableSellTicketRealNameTrueFalse = ((terminalSettingInfoEnableSellTicketRealName) ? (true) : (false));
                    // read terminalSettingInfoEnableSellTicketUse ? true : false
                    terminalSettingInfoEnableSellTicketUseTrueFalse = ((terminalSettingInfoEnableSellTicketUse) ? (true) : (false));
                    // read terminalSettingInfoEnableSellTicketIDCard ? true : false
                    terminalSettingInfoEnableSellTicketIDCardTrueFalse = ((terminalSettingInfoEnableSellTicketIDCard) ? (true) : (false));
                    // read terminalSettingInfoEnableSellTicketPhone ? true : false
                    terminalSettingInfoEnableSellTicketPhoneTrueFalse = ((terminalSettingInfoEnableSellTicketPhone) ? (true) : (false));
                    // read terminalSettingInfoEnableBuyTicketShow ? true : false
                    terminalSettingInfoEnableBuyTicketShowTrueFalse = ((terminalSettingInfoEnableBuyTicketShow) ? (true) : (false));
                    // read terminalSettingInfoEnablePrinterTicketCode ? true : false
                    terminalSettingInfoEnablePrinterTicketCodeTrueFalse = ((terminalSettingInfoEnablePrinterTicketCode) ? (true) : (false));
                    // read terminalSettingInfoEnableSellTicketSendSMS ? true : false
                    terminalSettingInfoEnableSellTicketSendSMSTrueFalse = ((terminalSettingInfoEnableSellTicketSendSMS) ? (true) : (false));
                    // read terminalSettingInfoEnableOpenStock ? true : false
                    terminalSettingInfoEnableOpenStockTrueFalse = ((terminalSettingInfoEnableOpenStock) ? (true) : (false));
            }
            // enableSellTicketMenu is read in every dirty case, because all nine row visibilities
            // depend on it.
            if (terminalSettingInfo != null) {
                // read terminalSettingInfo.enableSellTicketMenu
                terminalSettingInfoEnableSellTicketMenu = terminalSettingInfo.isEnableSellTicketMenu();
            }
            // Setting 0x100 records that the menu is on; only that bit is tested below, and it
            // gates the phone read.
            if ((dirtyFlags & 0x7L) != 0) {
                if(terminalSettingInfoEnableSellTicketMenu) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read terminalSettingInfo.enableSellTicketMenu ? View.VISIBLE : View.GONE
                terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE = ((terminalSettingInfoEnableSellTicketMenu) ? (viewVISIBLE) : (viewGONE));
        }

        // The phone row's own visibility is worked out only when the menu is on; with the menu
        // off, the combined value below is GONE whatever the phone flag says.
        if ((dirtyFlags & 0x100L) != 0) {

                // read terminalSettingInfo != null
                terminalSettingInfoJavaLangObjectNull1 = (terminalSettingInfo) != (null);
            if((dirtyFlags & 0x100L) != 0) {


                    // This read gives the phone flag even when only 0x2 was dirty and the toggle
                    // block above skipped its reads.
                    if (terminalSettingInfoJavaLangObjectNull1) {
                        // read terminalSettingInfo.isEnableSellTicketPhone()
                        terminalSettingInfoEnableSellTicketPhone1 = terminalSettingInfo.isEnableSellTicketPhone();
                    }
                if ((dirtyFlags & 0x100L) != 0) {
                    if(terminalSettingInfoEnableSellTicketPhone1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read terminalSettingInfoEnableSellTicketPhone ? true : false
                    terminalSettingInfoEnableSellTicketPhoneTrueFalse = ((terminalSettingInfoEnableSellTicketPhone1) ? (true) : (false));
            }
            if((dirtyFlags & 0x100L) != 0) {
                    // read terminalSettingInfoEnableSellTicketPhone ? View.VISIBLE : View.GONE
                    terminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONE = ((terminalSettingInfoEnableSellTicketPhoneTrueFalse) ? (viewVISIBLE) : (viewGONE));
            }
        }

        // For example, menu true and phone false gives GONE for mboundView5, menu true and phone
        // true gives VISIBLE, and menu false gives GONE in both cases.
        if ((dirtyFlags & 0x7L) != 0) {
                // read terminalSettingInfoEnableSellTicketMenu ? terminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONE : viewGONE
                terminalSettingInfoEnableSellTicketMenuTerminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONEViewGONE = ((terminalSettingInfoEnableSellTicketMenu) ? (terminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONE) : (viewGONE));
        }
        // Only mboundView5 uses the combined value, while the other eight rows follow the menu
        // flag alone; the ScrollView's visibility is never set here.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(terminalSettingInfoEnableSellTicketMenuTerminalSettingInfoEnableSellTicketPhoneViewVISIBLEViewGONEViewGONE);
            this.mboundView7.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
        }
        // Checked states are written only for a new model or a full rebind, not for a field-247
        // change. The library adapter skips the write when the state already matches, so an
        // unchanged value does not fire the inverse listeners.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, terminalSettingInfoEnableBuyTicketShowTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, terminalSettingInfoEnablePrinterTicketCodeTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, terminalSettingInfoEnableOpenStockTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, terminalSettingInfoEnableForceCheckBuyLimitTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, terminalSettingInfoEnableSellTicketRealNameTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoEnableSellTicketUseTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, terminalSettingInfoEnableSellTicketPhoneTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, terminalSettingInfoEnableSellTicketSendSMSTrueFalse);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, terminalSettingInfoEnableSellTicketIDCardTrueFalse);
        }
        // The listener fields are assigned once, when the object is built, so attaching them on a
        // full rebind is enough. The null argument means no plain OnCheckedChangeListener is
        // added, only the inverse one.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView12androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView14androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView16, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView16androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView18, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView18androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
    }
}
