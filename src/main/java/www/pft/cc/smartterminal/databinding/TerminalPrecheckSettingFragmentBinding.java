/*
 * Base binding for the pre-check settings layout: it holds that layout's two ToggleButtons and a
 * SystemSetting model, while a subclass supplies setTerminalSettingInfo and the view updates.
 * Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.terminal_precheck_setting_fragment, using the default component when none is given.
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
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalPrecheckSettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton tbPreCheckProduct;
    @NonNull
    public final ToggleButton tbPreCheckSupplier;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    protected TerminalPrecheckSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                        ToggleButton tbPreCheckProduct, ToggleButton tbPreCheckSupplier
    ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tbPreCheckProduct = tbPreCheckProduct;
        this.tbPreCheckSupplier = tbPreCheckSupplier;
    }
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @NonNull
    public static TerminalPrecheckSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalPrecheckSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TerminalPrecheckSettingFragmentBinding>inflate(inflater, R.layout.terminal_precheck_setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TerminalPrecheckSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalPrecheckSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the layout is inflated detached, so no container's layout parameters
        // are applied to its root.
        return DataBindingUtil.<TerminalPrecheckSettingFragmentBinding>inflate(inflater, R.layout.terminal_precheck_setting_fragment, null, false, bindingComponent);
    }
    public static TerminalPrecheckSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TerminalPrecheckSettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from this layout; the layout id tells the base class
        // which binding to create for it.
        return (TerminalPrecheckSettingFragmentBinding)bind(bindingComponent, view, R.layout.terminal_precheck_setting_fragment);
    }
}
