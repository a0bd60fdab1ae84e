/*
 * Binds the onsite rental-goods screen's variables to its views and to an included pay-way
 * binding. Each setter stores a value, sets its bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings then takes and clears that mask and rewrites only the views
 * whose bits are set. The included pay-way binding receives terminalSettingInfo and runs last.
 * Edits in etMobile and mboundView4 flow back through setPhone and setIdCardMsg, which makes those
 * two fields two-way.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalGoodsOnsiteFragmentBindingImpl extends RentalGoodsOnsiteFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots in all. The layout in slot 0 includes
        // rental_goods_pay_way_layout, and its binding is placed in bindings[7].
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"rental_goods_pay_way_layout"},
            new int[] {7},
            new int[] { www.pft.cc.smartterminal.R.layout.rental_goods_pay_way_layout});
        // Maps view ids to slots 8 to 13. These views are found by id and have no expressions
        // bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llList, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvRentalGoodsNoFound, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llRentalGoodsList, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.sRefresh, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvRentalGoodsList, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llIDInfo, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.RentalGoodsPayWayLayoutBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String etMobilegetText = android.databinding.adapters.TextViewBindingAdapter.getTextString(RentalGoodsOnsiteFragmentBindingImpl.this.etMobile);
            java.lang.String phone = mPhone;
            if (RentalGoodsOnsiteFragmentBindingImpl.this != null) {
                RentalGoodsOnsiteFragmentBindingImpl.this.setPhone(etMobilegetText);
            }
        }
    };
    /**
     * Does the same for mboundView4: its text goes to setIdCardMsg, which sets bit 0x20 and
     * notifies property 230.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView4 = android.databinding.adapters.TextViewBindingAdapter.getTextString(RentalGoodsOnsiteFragmentBindingImpl.this.mboundView4);
            java.lang.String idCardMsg = mIdCardMsg;
            if (RentalGoodsOnsiteFragmentBindingImpl.this != null) {
                RentalGoodsOnsiteFragmentBindingImpl.this.setIdCardMsg(mboundView4);
            }
        }
    };
    /**
     * One bit per variable: 0x1 terminalSettingInfo, 0x2 phone, 0x4 all, 0x8 showTental, 0x10
     * tentalInfo, 0x20 idCardMsg. Bit 0x200 forces a full pass. The field starts at all ones, and
     * the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    public RentalGoodsOnsiteFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-entry array, using view tags and
        // sViewsWithIds to decide which view goes in which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RentalGoodsOnsiteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one observable local field, slot 0, used for terminalSettingInfo. The views
        // are passed to the base class in the order its constructor expects, for example
        // bindings[2] as etMobile and bindings[5] as tvMoney.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views.
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (www.pft.cc.smartterminal.databinding.RentalGoodsPayWayLayoutBinding) bindings[7];
        // Registers the included pay-way binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every view is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every block in executeBindings tests a mask that
                // includes 0x200, so a full pass rewrites all views. The child binding is
                // invalidated as well.
                mDirtyFlags = 0x200L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this mask is non-zero or while the child still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each numeric variable id to its setter, for example 240 to setPhone and 41 to
        // setShowTental. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (240 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (311 == variableId) {
            setAll((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setShowTental((boolean) variable);
        }
        else if (151 == variableId) {
            setTentalInfo((java.lang.String) variable);
        }
        else if (230 == variableId) {
            setIdCardMsg((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setCount((String) variable);
        }
        else if (199 == variableId) {
            setBuytime((String) variable);
        }
        else if (11 == variableId) {
            setIsDeposit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        // All six observable setters follow the same order: store the value, set one dirty bit
        // under the lock, notify the property id, then request a rebind.
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves the observer on local field 0 to the new SystemSetting, so later property changes
        // on it arrive through onFieldChange.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setAll(@Nullable java.lang.String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setShowTental(boolean ShowTental) {
        this.mShowTental = ShowTental;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTentalInfo(@Nullable java.lang.String TentalInfo) {
        this.mTentalInfo = TentalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIdCardMsg(@Nullable java.lang.String IdCardMsg) {
        this.mIdCardMsg = IdCardMsg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable String Count) {
        // setCount, setBuytime and setIsDeposit only store the value. They set no dirty bit and
        // request no rebind, and executeBindings reads none of these fields.
        this.mCount = Count;
    }
    @Override
    public void setBuytime(@Nullable String Buytime) {
        this.mBuytime = Buytime;
    }
    @Override
    public void setIsDeposit(boolean IsDeposit) {
        this.mIsDeposit = IsDeposit;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the child so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, terminalSettingInfo, is observed. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfoObj, int fieldId) {
        // A change with fieldId 0 marks bit 0x1 and returns true, which asks for a rebind. Changes
        // with other field ids are ignored.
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
        // Copies and clears the mask under the lock. A setter that runs during this pass
        // re-dirties its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String all = mAll;
        boolean showTental = mShowTental;
        java.lang.String tentalInfo = mTentalInfo;
        java.lang.String idCardMsg = mIdCardMsg;

        // These defaults apply when terminalSettingInfo is null: both flags stay false, so both
        // rows get visibility 8 (GONE).
        boolean terminalSettingInfoIsEnableSellTicketIDCard = false;
        boolean terminalSettingInfoIsEnableSellTicketPhone = false;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        java.lang.String allString = null;
        int mboundView6Andvisible = 0;

        // Mask 0x201 means either the settings changed or a full pass is running. Example: ID card
        // enabled and phone disabled gives mboundView3 0 (VISIBLE) and mboundView1 8.
        if ((dirtyFlags & 0x201L) != 0) {


                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.isEnableSellTicketIDCard
                    terminalSettingInfoIsEnableSellTicketIDCard = terminalSettingInfo.isEnableSellTicketIDCard();
                    // read terminalSettingInfo.isEnableSellTicketPhone
                    terminalSettingInfoIsEnableSellTicketPhone = terminalSettingInfo.isEnableSellTicketPhone();
                }
            if ((dirtyFlags & 0x201L) != 0) {
                if (!terminalSettingInfoIsEnableSellTicketIDCard) {
                    // Bits from 0x400 up only record which side of each condition was taken,
                    // alongside the variable bits.
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (!terminalSettingInfoIsEnableSellTicketPhone) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
                // read terminalSettingInfo.isEnableSellTicketIDCard ? 0 : 8
                mboundView3Visibility = (terminalSettingInfoIsEnableSellTicketIDCard) ? (0) : (8);
                // read terminalSettingInfo.isEnableSellTicketPhone ? 0 : 8
                mboundView1Visibility = (terminalSettingInfoIsEnableSellTicketPhone) ? (0) : (8);
        }
        if ((dirtyFlags & 0x204L) != 0) {


                // Uses plain string concatenation: all "12.50" gives "￥12.50", and a null all
                // gives "￥null".
                if ((dirtyFlags & 0x204L) != 0) {
                    // read "￥" + all
                    allString = ("￥") + (all);
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {



                if ((dirtyFlags & 0x208L) != 0) {
                        // showTental true gives 0 (VISIBLE) for mboundView6, and false gives 8.
                        if ((showTental)) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }
                if ((dirtyFlags & 0x208L) != 0) {
                        // read (showTental) ? (0) : (8)
                        mboundView6Andvisible = ((showTental)) ? (0) : (8);
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The phone text is pushed only when bit 0x2 or a full pass is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, phone);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The text watchers are attached only on a full pass. Later passes leave them in place
            // instead of adding them again.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The child receives the settings before this binding sets row visibility. The child's
            // own views are updated in the executeBindingsOn call at the end.
            this.mboundView01.setTerminalSettingInfo(terminalSettingInfo);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, idCardMsg);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tentalInfo);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            // Visibility is applied after the text, and both depend on separate bits, 0x208 and
            // 0x210.
            this.mboundView6.setVisibility(mboundView6Andvisible);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, allString);
        }
        // Runs the child's pending bindings in this same pass, so the pay-way rows reflect the
        // settings just passed to it.
        executeBindingsOn(mboundView01);
    }
}
