/*
 * Declares the binding for the park_time_deposit_activity layout. It nests two child bindings, a
 * title include and a ParkTimePayBinding named llPay, and exposes four bindable values: title,
 * terminal settings, money and money unit. Callers get the concrete subclass through the static
 * inflate or bind methods, then set values through the abstract setters. The getters return the
 * protected fields those setters assign.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class ParkTimeDepositActivityBinding extends ViewDataBinding {


    @Bindable
    protected String mTitle;
    /**
     * Holds a SystemSetting object rather than a string; the subclass observes it and forwards it
     * to llPay.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mMoney;
    @Bindable
    protected String mMoneyUnit;
    @NonNull
    public final TitleLabelIncludeBinding include;
    /**
     * This is the binding of the included pay layout, not a plain view, so values reach it through
     * its own setters.
     */
    @NonNull
    public final www.pft.cc.smartterminal.databinding.ParkTimePayBinding llPay;
    /**
     * localFieldCount sizes the observed-field table; the subclass passes 3, covering the settings
     * object and the two child bindings.
     */
    protected ParkTimeDepositActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             TitleLabelIncludeBinding include, www.pft.cc.smartterminal.databinding.ParkTimePayBinding llPay) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        // Both child bindings are registered as contained bindings so that their changes reach
        // this binding.
        setContainedBinding(this.include);
        this.llPay = llPay;
        setContainedBinding(this.llPay);
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    public abstract void setMoney(@Nullable String Money);
    @Nullable
    public String getMoney() {
        return mMoney;
    }
    public abstract void setMoneyUnit(@Nullable String MoneyUnit);
    @Nullable
    public String getMoneyUnit() {
        return mMoneyUnit;
    }

    @NonNull
    public static ParkTimeDepositActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view stays
     * unattached.
     */
    @NonNull
    public static ParkTimeDepositActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeDepositActivityBinding)DataBindingUtil.<ParkTimeDepositActivityBinding>inflate(inflater, R.layout.park_time_deposit_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParkTimeDepositActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeDepositActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeDepositActivityBinding)DataBindingUtil.<ParkTimeDepositActivityBinding>inflate(inflater, R.layout.park_time_deposit_activity, null, false, bindingComponent);
    }
    public static ParkTimeDepositActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from park_time_deposit_activity instead of inflating a new
     * one.
     */
    public static ParkTimeDepositActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeDepositActivityBinding)bind(bindingComponent, view, R.layout.park_time_deposit_activity);
    }
}
