/*
 * Keeps a scrollable payment-settings screen in step with one SystemSetting object in both
 * directions. Supplying or changing that object sets bits in mDirtyFlags, and requestRebind leads
 * to executeBindings. That method reads the bits, calls only the getters they call for, and pushes
 * the values into nine ToggleButtons and into the visibility of nine RelativeLayout rows. When a
 * toggle is flipped, its InverseBindingListener writes the checked state back through the matching
 * setter. The flags are read and written under the object's lock, and the toggle listeners are
 * attached only in a pass that sees the 0x20 bit, which invalidateAll sets.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class TerminalPaySettingFragmentBindingImpl extends TerminalPaySettingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings that the view with id rvPayList goes into slot 19 of the bindings array;
     * the other slots are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvPayList, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * From here on, mboundViewN holds slot N of the bindings array: odd slots 1 to 17 are
     * RelativeLayout rows whose visibility follows one setting, and even slots 2 to 18 are
     * ToggleButtons bound in both directions.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ToggleButton mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.ToggleButton mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.ToggleButton mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.ToggleButton mboundView18;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ToggleButton mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ToggleButton mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private android.databinding.InverseBindingListener mboundView10androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when mboundView10's checked state changes and copies the new state into the bound
        // SystemSetting with setEnableOneCardPay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableOneCardPay
            boolean isEnableOneCardPig = mboundView10.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            // With no SystemSetting bound, the new state is not written anywhere, so the toggle
            // and the model can differ until an object is supplied.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableOneCardPay(((boolean) (isEnableOneCardPig)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView12androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView12, into setEnableTheTimingPay, skipped when no
        // SystemSetting is bound.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableTheTimingPay
            boolean isEnableTheTimingPay = mboundView12.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableTheTimingPay(((boolean) (isEnableTheTimingPay)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView14androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView14, into setEnablePosPay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnablePosPay
            boolean isEnablePosPay = mboundView14.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnablePosPay(((boolean) (isEnablePosPay)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView16androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView16, into setEnableUnionPay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableUnionPay
            boolean isEnableUnionPig = mboundView16.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableUnionPay(((boolean) (isEnableUnionPig)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView18androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView18, into setEnableMoneyPayConfirm.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableMoneyPayConfirm
            boolean isEnableMoneyPayConfirm = mboundView18.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableMoneyPayConfirm(((boolean) (isEnableMoneyPayConfirm)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView2, into setEnableXianjinPay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableXianjinPay
            boolean isEnableXianjinPig = mboundView2.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableXianjinPay(((boolean) (isEnableXianjinPig)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView4, into setEnableZhifubaoPay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableZhifubaoPay
            boolean isEnableZhifubaoPig = mboundView4.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableZhifubaoPay(((boolean) (isEnableZhifubaoPig)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView6, into setEnableWinxinPay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableWinxinPay
            boolean isEnableWinxinPig = mboundView6.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableWinxinPay(((boolean) (isEnableWinxinPig)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for mboundView8, into setEnableHandCardPay.
        @Override
        public void onChange() {
            // Inverse of viewmodel.isEnableHandCardPay
            boolean isEnableHandCardPig = mboundView8.isChecked();
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            SystemSetting viewmodel = mTerminalSettingInfo;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setEnableHandCardPay(((boolean) (isEnableHandCardPig)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 20 slots, index 0 being the root
     * ScrollView and 19 the RecyclerView; the private constructor then unpacks them.
     */
    public TerminalPaySettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TerminalPaySettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 of those holds the SystemSetting,
        // matching updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[19]
            );
        // Once each view is held in its field, its tag from the layout is cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass, which also installs the nine write-back listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this forces a complete
                // refresh, and it is the only bit that installs the listeners. Assigning rather
                // than OR-ing replaces the all-ones start value of the field.
                mDirtyFlags = 0x20L;
        }
        // Called outside the lock, so the rebind request does not run while the flags are held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value before
            // invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller can tell the
        // value was not taken, and a value of another type fails the cast.
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Moves the change observer from the previous SystemSetting to this one before the field
        // is replaced, so changes to the old object stop marking this binding dirty.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            // Bit 0x1 is in every value mask in executeBindings, so a new object refreshes all
            // toggles and the row visibility.
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value to anything observing this binding's bindable property.
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the bound SystemSetting into a dirty bit: fieldId 0 (the whole
     * object) gives 0x1, and four specific ids give 0x2, 0x4, 0x8 and 0x10. executeBindings uses
     * 0x2 for row visibility and 0x4, 0x8 and 0x10 for mboundView12, 14 and 16; any other id
     * returns false, so nothing is marked.
     */
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass works on the same object.
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        boolean accessSellTicket = false;
        boolean accessZhifubaoPayViewmodelIsEnableZhifubaoPay = false;
        boolean accessHandCardPayViewmodelIsEnableHandCardPay = false;
        boolean accessWinxinPayViewmodelIsEnableWinxinPay = false;
        boolean accessMoneyPayViewmodelIsEnableMoneyPayConfirm = false;
        boolean accessXianjinPayViewmodelIsEnableXianjinPay = false;
        boolean accessOneCardPayViewmodelIsEnableOneCardPay = false;
        boolean accessPosPayViewmodelIsEnablePosPay = false;
        boolean accessTheTimingViewmodelIsEnableTheTimingPay = false;
        boolean accessUnionPayViewmodelIsEnableUnionPay = false;
        boolean accessSellTicketViewmodelIsEnableSellTicketMenu = false;

        // 0x3f covers bits 0x1 through 0x20; when none is set, no getter is called and every value
        // keeps its false default. For example, with only 0x8 set, just the 0x29 test succeeds, so
        // isEnablePosPay alone is read and only mboundView14 is updated below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewmodel.isEnableZhifubaoPay
            accessZhifubaoPayViewmodelIsEnableZhifubaoPay = ((dirtyFlags & 0x21L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableZhifubaoPay() : false;
            // read viewmodel.isEnableHandCardPay
            accessHandCardPayViewmodelIsEnableHandCardPay = ((dirtyFlags & 0x21L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableHandCardPay() : false;
            // read viewmodel.isEnableWinxinPay
            accessWinxinPayViewmodelIsEnableWinxinPay = ((dirtyFlags & 0x21L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableWinxinPay() : false;
            // read viewmodel.isEnableMoneyPayConfirm
            accessMoneyPayViewmodelIsEnableMoneyPayConfirm = ((dirtyFlags & 0x21L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableMoneyPayConfirm() : false;
            // read viewmodel.isEnableXianjinPay
            accessXianjinPayViewmodelIsEnableXianjinPay = ((dirtyFlags & 0x21L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableXianjinPay() : false;
            // read viewmodel.isEnableOneCardPay
            accessOneCardPayViewmodelIsEnableOneCardPay = ((dirtyFlags & 0x21L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableOneCardPay() : false;
            // read viewmodel.isEnablePosPay
            accessPosPayViewmodelIsEnablePosPay = ((dirtyFlags & 0x29L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnablePosPay() : false;
            // read viewmodel.isEnableTheTimingPay
            accessTheTimingViewmodelIsEnableTheTimingPay = ((dirtyFlags & 0x25L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableTheTimingPay() : false;
            // read viewmodel.isEnableUnionPay
            accessUnionPayViewmodelIsEnableUnionPay = ((dirtyFlags & 0x31L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableUnionPay() : false;
            // read viewmodel.isEnableSellTicketMenu
            accessSellTicketViewmodelIsEnableSellTicketMenu = ((dirtyFlags & 0x23L) != 0) && ((terminalSettingInfo) != null) ? terminalSettingInfo.isEnableSellTicketMenu() : false;


            // A true setting gives View.VISIBLE; false, or a null SystemSetting, gives View.GONE,
            // so with no settings object all nine rows are hidden.
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewmodel.isEnableSellTicketMenu() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((accessSellTicketViewmodelIsEnableSellTicketMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.isEnableSellTicketMenu()
                accessSellTicket = accessSellTicketViewmodelIsEnableSellTicketMenu;
                if((dirtyFlags & 0x23L) != 0) {
                    if(accessSellTicket) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }


        if ((dirtyFlags & 0x23L) != 0) {

            // All nine rows share the one value, so they show or hide together.
            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewVISIBLEViewGONE);
        }
        // These six toggles have no property bit of their own in onChangeTerminalSettingInfo. They
        // refresh only when the SystemSetting is replaced, when its whole-object change (fieldId
        // 0) arrives, or when invalidateAll runs; with a null object they are unchecked.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, accessOneCardPayViewmodelIsEnableOneCardPay);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, accessMoneyPayViewmodelIsEnableMoneyPayConfirm);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, accessXianjinPayViewmodelIsEnableXianjinPay);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, accessZhifubaoPayViewmodelIsEnableZhifubaoPay);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, accessWinxinPayViewmodelIsEnableWinxinPay);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, accessHandCardPayViewmodelIsEnableHandCardPay);
        }
        // Only invalidateAll sets 0x20, so the write-back listeners are attached on the first pass
        // and after each later invalidateAll, not on ordinary value changes. No separate
        // OnCheckedChangeListener is passed.
        if ((dirtyFlags & 0x20L) != 0) {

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
        // Bit 0x4 lets mboundView12 refresh on its own, without touching the other toggles.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, accessTheTimingViewmodelIsEnableTheTimingPay);
        }
        // Bit 0x8 does the same for mboundView14.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, accessPosPayViewmodelIsEnablePosPay);
        }
        // Bit 0x10 does the same for mboundView16.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, accessUnionPayViewmodelIsEnableUnionPay);
        }
    }
}
