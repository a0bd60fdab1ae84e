/*
 * Binds the park-time overtime screen's views to nine variables and to two included child
 * bindings. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then writes only the views whose mask
 * overlaps them. Bit 0x800 is the full-refresh bit and belongs to every mask, so invalidateAll
 * rewrites everything. Typed text in the two edit fields flows back through inverse listeners into
 * setFreeMoney and setFreeRemark, which closes a two-way loop over the same rebind path.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ParkTimeOvertimeActivityBindingImpl extends ParkTimeOvertimeActivityBinding  {

    /**
     * Slot layout for the 29-entry bindings array that mapBindings fills: the root at slot 0
     * includes the title layout at slot 14 and the pay layout at slot 15, and their bindings reach
     * the superclass as include and llPay.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id and the slot each lands in; slots 1 to 12 are absent here and are
     * instead found through view tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include", "park_time_pay"},
            new int[] {14, 15},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include, www.pft.cc.smartterminal.R.layout.park_time_pay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llLine, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.nsvList, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llOvertimeContent, 17);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvParktimeOvertime, 18);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llEquipmentOvertimeTotalPrice, 19);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvEquipmentOvertimeTotalPrice, 20);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llEquipmentBanlance, 21);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvEquipmentBanlance, 22);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSupplementType, 23);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnSupplementNormal, 24);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnSupplementFull, 25);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnSupplementPartial, 26);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvOverTimeAmount, 27);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvOverTimeReasons, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etReductionAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after the text watcher installed in executeBindings sees the reduction-amount
        // field change; reading the text and calling setFreeMoney keeps mFreeMoney equal to the
        // user's edit, and the rebind that follows writes the same string back.
        @Override
        public void onChange() {
            // Inverse of freeMoney: push the edited text back into the variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etReductionAmount);
            setFreeMoney(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same two-way path for the remark field, feeding mFreeRemark through setFreeRemark.
     */
    private InverseBindingListener etReductionRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of freeRemark: push the edited text back into the variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etReductionRemark);
            setFreeRemark(((java.lang.String) (callbackArg_0)));
        }
    };

    /**
     * mapBindings walks the root view tree once and returns the views and child bindings indexed
     * by the slot numbers declared in the static block.
     */
    public ParkTimeOvertimeActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ParkTimeOvertimeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (0 terminal setting, 1 llPay, 2 include)
        // that onFieldChange dispatches on; the casts hand slotted views to the superclass in its
        // parameter order, so each slot here must match sIncludes or sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[26]
            , (www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (www.pft.cc.smartterminal.databinding.ParkTimePayBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on views that were located by tag, now that the references are
        // held in fields.
        this.etReductionAmount.setTag(null);
        this.etReductionRemark.setTag(null);
        this.llReasons.setTag(null);
        this.llReductionAmount.setTag(null);
        this.llSupplementTypeLine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x800, so the first
        // executeBindings writes every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are dropped because 0x800 alone already
                // selects every update in executeBindings.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated as well, since their views are not covered by this
        // object's flags.
        include.invalidateAll();
        llPay.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this object has any dirty bit or if either included binding does,
     * stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (llPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by numeric variable id; each recognised id casts the value and calls
     * its typed setter, so a value of the wrong type throws ClassCastException, and an unknown id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setTimingOperationBean((www.pft.cc.smartterminal.model.TimingOperationBean) variable);
        }
        else if (219 == variableId) {
            setFreeRemark((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (115 == variableId) {
            setFreeMoney((java.lang.String) variable);
        }
        else if (327 == variableId) {
            setMoneyUnit((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (190 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setTimeCardOvertimePayInfo((www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo) variable);
        }
        else if (137 == variableId) {
            setOverTimeRule((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each typed setter takes the same three steps: store the value, OR its own bit (here 0x8)
     * into mDirtyFlags under the lock, then notify the property and schedule a rebind. Setting an
     * equal value again still marks it dirty.
     */
    @Override
    public void setTimingOperationBean(@Nullable www.pft.cc.smartterminal.model.TimingOperationBean TimingOperationBean) {
        this.mTimingOperationBean = TimingOperationBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setFreeRemark(@Nullable java.lang.String freeRemark) {
        this.mFreeRemark = freeRemark;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // updateRegistration runs first so that the listener at local field 0 moves from the
        // previous SystemSetting to the new one; later changes inside that object reach
        // onChangeTerminalSettingInfo and set bit 0x1 without a call to this setter.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setFreeMoney(@Nullable java.lang.String freeMoney) {
        this.mFreeMoney = freeMoney;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setMoneyUnit(@Nullable java.lang.String moneyUnit) {
        this.mMoneyUnit = moneyUnit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.String money) {
        this.mMoney = money;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setTimeCardOvertimePayInfo(@Nullable www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo TimeCardOvertimePayInfo) {
        this.mTimeCardOvertimePayInfo = TimeCardOvertimePayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setOverTimeRule(@Nullable java.lang.String overTimeRule) {
        this.mOverTimeRule = overTimeRule;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        llPay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable to its handler by local field id; ids outside 0
     * to 2 return false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
            case 1 :
                return onChangeLlPay((www.pft.cc.smartterminal.databinding.ParkTimePayBinding) object, fieldId);
            case 2 :
                return onChangeInclude((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Only fieldId 0 marks the setting as changed (bit 0x1); any other field id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the pay child binding, which marks bit 0x2.
     */
    private boolean onChangeLlPay(www.pft.cc.smartterminal.databinding.ParkTimePayBinding LlPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title include, which marks bit 0x4.
     */
    private boolean onChangeInclude(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and all nine variables into locals, so a setter called during this pass
     * affects only the next pass, then tests each view's mask against the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent setter either lands in this
        // snapshot or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // timingOperationBean
        www.pft.cc.smartterminal.model.TimingOperationBean timingOperationBean = mTimingOperationBean;
        // freeRemark
        java.lang.String freeRemark = mFreeRemark;
        // terminalSettingInfo
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        // freeMoney
        java.lang.String freeMoney = mFreeMoney;
        // moneyUnit
        java.lang.String moneyUnit = mMoneyUnit;
        // title
        java.lang.String title = mTitle;
        // money
        java.lang.String money = mMoney;
        // timeCardOvertimePayInfo
        www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo timeCardOvertimePayInfo = mTimeCardOvertimePayInfo;
        // overTimeRule
        java.lang.String overTimeRule = mOverTimeRule;
        // timingOperationBean != null
        boolean timingOperationBeanJavaLangObjectNull = false;
        // timingOperationBean.end_time
        java.lang.String timingOperationBeanEndTime = null;
        // timeCardOvertimePayInfo != null
        boolean timeCardOvertimePayInfoJavaLangObjectNull = false;
        // timingOperationBean.begin_time
        java.lang.String timingOperationBeanBeginTime = null;
        // timeCardOvertimePayInfo.overTime
        java.lang.String timeCardOvertimePayInfoOverTime = null;
        // timeCardOvertimePayInfo.lessTime
        java.lang.String timeCardOvertimePayInfoLessTime = null;

        // Mask 0x808 is the bean's bit 0x8 or the full-refresh bit. A null bean leaves both time
        // strings null, so the begin and end views get null text and are not skipped.
        if ((dirtyFlags & 0x808L) != 0) {

            timingOperationBeanJavaLangObjectNull = (timingOperationBean) != (null);
            if (timingOperationBeanJavaLangObjectNull) {


                timingOperationBeanEndTime = timingOperationBean.getEnd_time();
                timingOperationBeanBeginTime = timingOperationBean.getBegin_time();
            }
        }
        // Mask 0xa00 is the pay-info bit 0x200 plus full refresh; a null info object sends null to
        // both the less-time and over-time views.
        if ((dirtyFlags & 0xa00L) != 0) {

            timeCardOvertimePayInfoJavaLangObjectNull = (timeCardOvertimePayInfo) != (null);
            if (timeCardOvertimePayInfoJavaLangObjectNull) {


                timeCardOvertimePayInfoOverTime = timeCardOvertimePayInfo.getOverTime();
                timeCardOvertimePayInfoLessTime = timeCardOvertimePayInfo.getLessTime();
            }
        }

        // Example: after setFreeMoney alone, dirtyFlags is 0x20; 0x20 & 0x820 is nonzero, so the
        // amount field is written, while 0x20 & 0x800 is zero, so the watcher block below is
        // skipped.
        if ((dirtyFlags & 0x820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etReductionAmount, freeMoney);
        }
        // Watchers are attached only on a full refresh; the null callbacks leave the inverse
        // listener as the only active one.
        if ((dirtyFlags & 0x800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReductionAmount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            ,
            etReductionAmountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReductionRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            ,
            etReductionRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etReductionRemark, freeRemark);
        }
        // The title goes into the title include's own variable and is rendered when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0x880L) != 0) {

            this.include.setTitleName(title);
        }
        // The setting info, and money under bit 0x100, are forwarded to the pay include, which
        // tracks its own dirty state.
        if ((dirtyFlags & 0x801L) != 0) {

            this.llPay.setTerminalSettingInfo(terminalSettingInfo);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.llPay.setMoney(money);
        }
        // Mask 0x840 is the money-unit bit 0x40 plus full refresh.
        if ((dirtyFlags & 0x840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moneyUnit);
        }
        // Less time goes to mboundView3 and over time to mboundView4, both taken from the values
        // read under the same mask above.
        if ((dirtyFlags & 0xa00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeCardOvertimePayInfoLessTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeCardOvertimePayInfoOverTime);
        }
        // Mask 0xc00 combines the overtime-rule bit 0x400 with full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, overTimeRule);
        }
        // Begin and end times fill mboundView6 and mboundView7, using the strings read under the
        // same mask at the top.
        if ((dirtyFlags & 0x808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timingOperationBeanBeginTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, timingOperationBeanEndTime);
        }
        // The children run last so they see the values pushed into them earlier in this pass.
        executeBindingsOn(include);
        executeBindingsOn(llPay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): llPay
        flag 2 (0x4L): include
        flag 3 (0x8L): timingOperationBean
        flag 4 (0x10L): freeRemark
        flag 5 (0x20L): freeMoney
        flag 6 (0x40L): moneyUnit
        flag 7 (0x80L): title
        flag 8 (0x100L): money
        flag 9 (0x200L): timeCardOvertimePayInfo
        flag 10 (0x400L): overTimeRule
        flag 11 (0x800L): null
    flag mapping end*/
}
