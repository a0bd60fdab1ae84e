/*
 * Abstract binding for the terminal_offline_setting_fragment layout. It holds the offlineip view
 * and the SystemSetting model field that a subclass binds. Its static inflate and bind methods
 * hand the layout id to DataBindingUtil or ViewDataBinding and return the typed binding. Overloads
 * without a component fall back to DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalOfflineSettingFragmentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass maps, and final after that.
     */
    @NonNull
    public final LinearLayout offlineip;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding and is the number of observed fields the
     * subclass may register.
     */
    protected TerminalOfflineSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout offlineip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offlineip = offlineip;
    }
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    @NonNull
    public static TerminalOfflineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalOfflineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot true adds the inflated tree to that parent.
        return DataBindingUtil.<TerminalOfflineSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_offline_setting_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TerminalOfflineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TerminalOfflineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller must add the returned root view
        // itself.
        return DataBindingUtil.<TerminalOfflineSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_offline_setting_fragment, null, false, bindingComponent);
    }
    public static TerminalOfflineSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TerminalOfflineSettingFragmentBinding bind(@NonNull View view,
          @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding on a view that already exists instead of inflating a new one, and
        // casts the result to this type.
        return (TerminalOfflineSettingFragmentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.terminal_offline_setting_fragment);
    }
}
