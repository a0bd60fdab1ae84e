/*
 * Implements the deposit-screen binding with a dirty-bit scheme: 0x1 settings, 0x2 llPay, 0x4
 * include, 0x8 money unit, 0x10 title, 0x20 money and 0x40 full rebind. Each setter sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then forwards the title to the title
 * include, the terminal settings and money to llPay, and the money unit to a TextView, skipping
 * values whose bits are clear. The terminal settings object is also registered for observation, so
 * a change it reports marks it dirty through onFieldChange.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public class ParkTimeDepositActivityBindingImpl extends ParkTimeDepositActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the money unit TextView, 2 the title include and 3 the pay
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include", "park_time_pay"},
            new int[] {2, 3},
            new int[] {R.layout.title_label_include, R.layout.park_time_pay});
        // No view is found by id alone; every slot comes from the root, an include or a binding
        // tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView moneyUnitView;

    /**
     * mapBindings fills the four slots in one walk of the view tree before the private constructor
     * casts them.
     */
    public ParkTimeDepositActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) { this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)); }
    private ParkTimeDepositActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields: 0 the terminal settings, 1 llPay and 2 include,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2]
            , (www.pft.cc.smartterminal.databinding.ParkTimePayBinding) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyUnitView = (android.widget.TextView) bindings[1];
        // Clears the tag that marked this view for mapping.
        this.moneyUnitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone satisfies every mask in executeBindings, so the first pass pushes all
                // four values.
                mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        llPay.invalidateAll();
        requestRebind();
    }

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
        // Pending work in either child binding counts as pending here.
        if (llPay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (327 == variableId) {
            setMoneyUnit((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (190 == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        // Registers the new object under local field 0, in place of any earlier one, so the
        // changes it reports arrive in onChangeTerminalSettingInfo.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setMoneyUnit(@Nullable String MoneyUnit) {
        this.mMoneyUnit = MoneyUnit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        // Both child bindings get the same lifecycle owner as this one.
        llPay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
            case 1 :
                return onChangeLlPay((www.pft.cc.smartterminal.databinding.ParkTimePayBinding) object, fieldId);
            case 2 :
                return onChangeInclude((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        // Only fieldId 0 sets the settings bit 0x1, so executeBindings sends the same object to
        // llPay again; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlPay(www.pft.cc.smartterminal.databinding.ParkTimePayBinding LlPay, int fieldId) {
        // Sets bit 0x2, which keeps hasPendingBindings true until the next pass.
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
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so setters called during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        java.lang.String moneyUnit = mMoneyUnit;
        java.lang.String title = mTitle;
        java.lang.String money = mMoney;
        // 0x50 means title (0x10) or full rebind (0x40). For example, after setMoney alone
        // dirtyFlags is 0x20, and 0x20 & 0x50 is 0, so the title is skipped.
        if ((dirtyFlags & 0x50L) != 0) {
            this.include.setTitleName(title);
        }
        // 0x41 means settings (0x1) or full rebind; a change reported by the settings object also
        // lands here through onChangeTerminalSettingInfo.
        if ((dirtyFlags & 0x41L) != 0) {
            this.llPay.setTerminalSettingInfo(terminalSettingInfo);
        }
        // 0x60 means money (0x20) or full rebind; with dirtyFlags 0x20 the test gives 0x20, so
        // llPay receives the new amount.
        if ((dirtyFlags & 0x60L) != 0) {
            this.llPay.setMoney(money);
        }
        // 0x48 means money unit (0x8) or full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.moneyUnitView, moneyUnit);
        }
        // The child bindings run after receiving their new values, so they show them in this same
        // pass.
        executeBindingsOn(include);
        executeBindingsOn(llPay);
    }
    /**
     * Starts with every bit set; as a field initializer it runs before the constructor body, whose
     * invalidateAll then sets it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
