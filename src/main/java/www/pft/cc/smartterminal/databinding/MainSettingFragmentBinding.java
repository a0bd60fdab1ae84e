/*
 * Declares the binding type for the main_setting_fragment layout, holding one SystemSetting
 * variable whose setter a subclass provides. Its static factories either inflate the layout or
 * bind an existing view. Forms with no component fall back to DataBindingUtil's default component,
 * and the result is cast to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

/**
 * No view fields are exposed, so callers reach the layout only through getRoot or the variable.
 */
public abstract class MainSettingFragmentBinding extends android.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    protected MainSettingFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations decide how a new settings object is observed and when views refresh.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    /**
     * Uses the default component, then delegates to the four-argument form with the same parent
     * and attach flag.
     */
    @NonNull
    public static MainSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MainSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.main_setting_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static MainSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSettingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MainSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.main_setting_fragment, null, false, bindingComponent);
    }
    public static MainSettingFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a main_setting_fragment layout for this cast to hold.
     */
    public static MainSettingFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MainSettingFragmentBinding) bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.main_setting_fragment);
    }
}
