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
 * Binding for the off_activity_home layout: the offline home: the offline functions.
 */
public abstract class OffActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final www.pft.cc.smartterminal.activity.view.MyGridLayout layout;

    @Bindable
    protected www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo;

    protected OffActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            www.pft.cc.smartterminal.activity.view.MyGridLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public abstract void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @NonNull
    public static OffActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OffActivityHomeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.off_activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OffActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OffActivityHomeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.off_activity_home, null, false, bindingComponent);
    }

    public static OffActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OffActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OffActivityHomeBinding) bind(bindingComponent, view, R.layout.off_activity_home);
    }
}
