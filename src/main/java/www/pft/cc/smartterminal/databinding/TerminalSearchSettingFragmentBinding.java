/*
 * Declares the binding for the search settings layout. It holds two public toggle views, captured
 * at construction, and a nullable SystemSetting variable whose setter a subclass supplies. The
 * inflate overloads create it from R.layout.terminal_search_setting_fragment, and the bind
 * overloads attach it to an existing view of that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalSearchSettingFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable protected SystemSetting mTerminalSettingInfo;
    /**
     * Both toggles are final and assigned once by the constructor, so they are usable right after
     * inflation or binding.
     */
    @NonNull
    public final android.widget.ToggleButton tbEnableToReChange;
    @NonNull
    public final android.widget.ToggleButton tbEnableToReMove;


    /**
     * Receives the toggles already cast by the subclass. _localFieldCount is handed to the
     * ViewDataBinding constructor unchanged.
     */
    protected TerminalSearchSettingFragmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton tbEnableToReChange
        , android.widget.ToggleButton tbEnableToReMove
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbEnableToReChange = tbEnableToReChange;
        this.tbEnableToReMove = tbEnableToReMove;
    }
    /**
     * A subclass decides how storing the model updates the two toggles.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        // Returns the last stored model, or null before any has been set.
        return mTerminalSettingInfo;
    }
    @NonNull
    public static TerminalSearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalSearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The three-argument overload delegates here with the default component, so both paths
        // inflate the same layout.
        return android.databinding.DataBindingUtil.<TerminalSearchSettingFragmentBinding>inflate(inflater, R.layout.terminal_search_setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TerminalSearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalSearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is not attached and the caller must
        // add it.
        return android.databinding.DataBindingUtil.<TerminalSearchSettingFragmentBinding>inflate(inflater, R.layout.terminal_search_setting_fragment, null, false, bindingComponent);
    }
    public static TerminalSearchSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TerminalSearchSettingFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view is the root of the search settings layout, since bind is
        // given that layout id.
        return (TerminalSearchSettingFragmentBinding)bind(bindingComponent, view, R.layout.terminal_search_setting_fragment);
    }
}
