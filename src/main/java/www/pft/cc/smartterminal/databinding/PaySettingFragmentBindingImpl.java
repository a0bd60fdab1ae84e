/*
 * Keeps a SystemSetting and the pay setting screen in sync in both directions. Setting the
 * variable, or a change reported by the observed setting, sets bits in mDirtyFlags.
 * executeBindings then reads the matching getters to check the ten toggles and to show or hide ten
 * rows. Each toggle also gets an inverse listener on a full pass, and that listener writes its
 * checked state back through the matching setter. Bits 0x1 to 0x10 mark the whole setting or
 * single properties, and 0x20 marks a full refresh that also attaches the listeners.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.model.SystemSetting;

public class PaySettingFragmentBindingImpl extends PaySettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id, so all 21 slots come from views tagged in the layout.
        sViewsWithIds = null;
    }
    /**
     * Slot 0 is the root ScrollView. The other mboundView fields hold the RelativeLayout rows and
     * ToggleButtons at the slot named in the field, and slot 8 is the public lakalaButton.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ToggleButton mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final ToggleButton mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final ToggleButton mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final ToggleButton mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final ToggleButton mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final ToggleButton mboundView2;
    @NonNull
    private final ToggleButton mboundView20;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final ToggleButton mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final ToggleButton mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView9;
    // Inverse bindings: write each toggle's checked state back into the setting
    private InverseBindingListener lakalaButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the user has just set. If no setting is bound, the change is
            // dropped, so a toggle flipped before setTerminalSettingInfo only changes the view.
            boolean callbackArg_0 = lakalaButton.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnablelakalaPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as above: each listener pairs one toggle with one setter of the setting
            // and does nothing while the setting is null.
            boolean callbackArg_0 = mboundView10.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableHandCardPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView12androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView12.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableOneCardPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView14.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableTheTimingPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView16.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnablePosPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView18androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView18.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableUnionPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView2.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableXianjinPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView20androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView20.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableMoneyPayConfirm(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView4.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableZhifubaoPay(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView6.isChecked();
            SystemSetting terminalSettingInfo = mTerminalSettingInfo;
            boolean terminalSettingInfoJavaLangObjectNull;
            terminalSettingInfoJavaLangObjectNull = (terminalSettingInfo) != (null);
            if (terminalSettingInfoJavaLangObjectNull) {
                terminalSettingInfo.setEnableWinxinPay(((boolean) (callbackArg_0)));
            }
        }
    };

    public PaySettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover indices 0 through 20; both sIncludes and sViewsWithIds are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PaySettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the observable setting. bindings[8]
        // becomes lakalaButton in the base class, which is why there is no mboundView8 field.
        super(bindingComponent, root, 1
            , (ToggleButton) bindings[8]
            );
        this.lakalaButton.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ToggleButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ToggleButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ToggleButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ToggleButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ToggleButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ToggleButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to the full-refresh bit, so the first pass reads every
        // getter and attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes every check in executeBindings, because each mask there
                // includes it.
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
        // Only this id is accepted. Any other id returns false, and a value of another type passed
        // for this id fails the cast with ClassCastException.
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
        // Observes the new setting at local field 0 and stops observing the previous one, so the
        // old object's property changes no longer reach onFieldChange. A null setting only removes
        // the observer.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 forces a re-read of every getter, because each inner mask in executeBindings
            // contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the setting, is the only registered field. Other ids return false, and no
        // rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    // Maps a changed property of the observed setting to its dirty bit
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 is the id data binding uses when all properties changed, so it marks the
        // whole setting. The other four ids each mark a single property bit.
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
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id returns false, so no rebind follows. The seven toggles under mask
        // 0x21 are refreshed only by a whole-setting change or a full refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a change reported during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // These defaults are what the views get when the setting is null: every toggle unchecked
        // and, through the ternary below, every row GONE.
        boolean terminalSettingInfoEnablelakalaPay = false;
        boolean terminalSettingInfoEnableHandCardPay = false;
        boolean terminalSettingInfoEnableOneCardPay = false;
        boolean terminalSettingInfoEnableXianjinPay = false;
        boolean terminalSettingInfoEnableMoneyPayConfirm = false;
        boolean terminalSettingInfoEnableZhifubaoPay = false;
        boolean terminalSettingInfoEnableWinxinPay = false;
        boolean terminalSettingInfoEnableTheTimingPay = false;
        boolean terminalSettingInfoEnablePosPay = false;
        boolean terminalSettingInfoEnableUnionPay = false;
        boolean terminalSettingInfoEnableSellTicketMenu = false;
        int terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Each inner mask combines 0x20, 0x1 and at most one property bit. For example, a
                // change of field 39 leaves flags 0x4, which matches 0x25 but not 0x21, 0x29, 0x31
                // or 0x23, so only the timing getter is read and only mboundView14 is written
                // below.
                if ((dirtyFlags & 0x21L) != 0) {
                    if (terminalSettingInfo != null) {
                        terminalSettingInfoEnableZhifubaoPay = terminalSettingInfo.isEnableZhifubaoPay();
                        terminalSettingInfoEnableHandCardPay = terminalSettingInfo.isEnableHandCardPay();
                        terminalSettingInfoEnableWinxinPay = terminalSettingInfo.isEnableWinxinPay();
                        terminalSettingInfoEnableMoneyPayConfirm = terminalSettingInfo.isEnableMoneyPayConfirm();
                        terminalSettingInfoEnablelakalaPay = terminalSettingInfo.isEnablelakalaPay();
                        terminalSettingInfoEnableXianjinPay = terminalSettingInfo.isEnableXianjinPay();
                        terminalSettingInfoEnableOneCardPay = terminalSettingInfo.isEnableOneCardPay();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (terminalSettingInfo != null) {
                        terminalSettingInfoEnablePosPay = terminalSettingInfo.isEnablePosPay();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (terminalSettingInfo != null) {
                        terminalSettingInfoEnableTheTimingPay = terminalSettingInfo.isEnableTheTimingPay();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (terminalSettingInfo != null) {
                        terminalSettingInfoEnableUnionPay = terminalSettingInfo.isEnableUnionPay();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (terminalSettingInfo != null) {
                        // The visibility of the ten rows depends on this value, so it is re-read
                        // whenever the setting or its own bit 0x2 changes.
                        terminalSettingInfoEnableSellTicketMenu = terminalSettingInfo.isEnableSellTicketMenu();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        if (terminalSettingInfoEnableSellTicketMenu) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    // the payment rows are only shown while the sell ticket menu is enabled
                    terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE = ((terminalSettingInfoEnableSellTicketMenu) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The reads above and the writes below use the same masks, so a toggle is written only in
        // a pass that read its value.
        if ((dirtyFlags & 0x21L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.lakalaButton, terminalSettingInfoEnablelakalaPay);
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, terminalSettingInfoEnableHandCardPay);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, terminalSettingInfoEnableOneCardPay);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, terminalSettingInfoEnableXianjinPay);
            CompoundButtonBindingAdapter.setChecked(this.mboundView20, terminalSettingInfoEnableMoneyPayConfirm);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, terminalSettingInfoEnableZhifubaoPay);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, terminalSettingInfoEnableWinxinPay);
        }
        // Runs only on a full refresh. Passing null as the plain checked-change listener leaves
        // the inverse listener as the only reaction to a user toggle.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.lakalaButton, (CompoundButton.OnCheckedChangeListener)null, lakalaButtonandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView10, (CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView12, (CompoundButton.OnCheckedChangeListener)null, mboundView12androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, (CompoundButton.OnCheckedChangeListener)null, mboundView14androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, (CompoundButton.OnCheckedChangeListener)null, mboundView16androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView18, (CompoundButton.OnCheckedChangeListener)null, mboundView18androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, (CompoundButton.OnCheckedChangeListener)null, mboundView20androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        // For example, with isEnableSellTicketMenu false the value is View.GONE, and all ten
        // RelativeLayout rows disappear while the ScrollView root stays.
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(terminalSettingInfoEnableSellTicketMenuViewVISIBLEViewGONE);
        }
        // These three toggles are written apart from the seven above because each also reacts to
        // its own property bit.
        if ((dirtyFlags & 0x25L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, terminalSettingInfoEnableTheTimingPay);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, terminalSettingInfoEnablePosPay);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, terminalSettingInfoEnableUnionPay);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
