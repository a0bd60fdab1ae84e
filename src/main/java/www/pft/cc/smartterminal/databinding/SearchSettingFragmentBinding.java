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

/**
 * Binding for the search_setting_fragment layout: search settings: whether orders may be changed and removed.
 */
public abstract class SearchSettingFragmentBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo;

    protected SearchSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @NonNull
    public static SearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SearchSettingFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_setting_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SearchSettingFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_setting_fragment, null, false, bindingComponent);
    }

    public static SearchSettingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchSettingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SearchSettingFragmentBinding) bind(bindingComponent, view, R.layout.search_setting_fragment);
    }
}
