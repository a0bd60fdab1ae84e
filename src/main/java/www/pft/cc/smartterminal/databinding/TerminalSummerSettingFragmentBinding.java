/*
 * Typed view holder for the terminal_summer_setting_fragment layout. It exposes a LinearLayout
 * field named tvSummaryPassword and stores a SystemSetting variable, whose setter subclasses
 * implement. The static inflate overloads pass this layout's id to DataBindingUtil, with or
 * without a parent, and fill in the default component when none is given. bind wraps a view that
 * is already inflated.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalSummerSettingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tvSummaryPassword;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    protected TerminalSummerSettingFragmentBinding(DataBindingComponent bindingComponent, View root_, int sdk_int, LinearLayout tvSummaryPassword) {
        super(bindingComponent, root_, sdk_int);
        this.tvSummaryPassword = tvSummaryPassword;
    }

    /**
     * Implementations store the model and schedule a rebind so the views reflect it.
     */
    public abstract void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @NonNull
    public static TerminalSummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalSummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout params, and the new view is added to it only when attachToParent is
        // true.
        return android.databinding.DataBindingUtil.<TerminalSummerSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_summer_setting_fragment, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static TerminalSummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalSummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching.
        return android.databinding.DataBindingUtil.<TerminalSummerSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_summer_setting_fragment, null, false, bindingComponent);
    }
    public static TerminalSummerSettingFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout with the default component instead of inflating.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TerminalSummerSettingFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TerminalSummerSettingFragmentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.terminal_summer_setting_fragment);
    }
}
