/*
 * Binds a deposit screen whose layout has one text view of its own and two included layouts, a
 * title include and a pay panel, and passes four variables into them. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits under the lock, then pushes only the values whose bit, or the invalidate-all
 * bit, is set. The two included bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one, so all three stay in step.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class RentalGoodsPickingupDepositActivityBindingImpl extends RentalGoodsPickingupDepositActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, which includes the title layout at slot 2 and
        // the pay layout at slot 3, and slot 1 is the text view that shows the money unit.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include", "rental_goods_pickingup_pay"},
            new int[] {2, 3},
            new int[] { R.layout.title_label_include,
                R.layout.rental_goods_pickingup_pay});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RentalGoodsPickingupDepositActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RentalGoodsPickingupDepositActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, which matches ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2]
            , (www.pft.cc.smartterminal.databinding.RentalGoodsPickingupPayBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and text view get their tags set to null once they have been mapped into
        // bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all four values, including
        // nulls for any not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in: 0x40 alone matches every mask
                // tested in executeBindings (0x50, 0x41, 0x60, 0x48), so all four values are
                // pushed again.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        llPay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or either include has changes not yet applied.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false without changing anything.
        if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Registers the setting object under local field 0, so a change it reports comes back
        // through onFieldChange case 0 and sets bit 0x1 again.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setMoneyUnit(@Nullable java.lang.String MoneyUnit) {
        this.mMoneyUnit = MoneyUnit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: setTitle alone leaves 0x10. In executeBindings, 0x10 & 0x50 is nonzero, so
            // the title include is updated, while masks 0x41, 0x60 and 0x48 give zero and skip the
            // other three pushes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so each include uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        llPay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
            case 1 :
                return onChangeLlPay((www.pft.cc.smartterminal.databinding.RentalGoodsPickingupPayBinding) object, fieldId);
            case 2 :
                return onChangeInclude((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPay(www.pft.cc.smartterminal.databinding.RentalGoodsPickingupPayBinding LlPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during the pushes
        // below sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every push in this pass uses the same values.
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String moneyUnit = mMoneyUnit;
        java.lang.String title = mTitle;
        java.lang.String money = mMoney;
        if ((dirtyFlags & 0x50L) != 0) {
            this.include.setTitleName(title);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.llPay.setTerminalSettingInfo(terminalSettingInfo);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.llPay.setMoney(money);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moneyUnit);
        }
        // Runs the includes' pending bindings after their setters above, so their views show the
        // values just pushed.
        executeBindingsOn(include);
        executeBindingsOn(llPay);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): llPay
        flag 2 (0x4L): include
        flag 3 (0x8L): moneyUnit
        flag 4 (0x10L): title
        flag 5 (0x20L): money
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
