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
 * Binding for the home_activity layout: the home menu: tenant name, network reminder and the grid of functions.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llEnterNetReminder;

    @NonNull
    public final android.widget.LinearLayout llHomeContent;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvHome;

    @Bindable
    protected www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo;

    @Bindable
    protected java.lang.String mMultiTenantName;

    @Bindable
    protected boolean mIsShowMultiTenant;

    protected HomeActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llEnterNetReminder,
            android.widget.LinearLayout llHomeContent,
            android.support.v7.widget.RecyclerView rvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEnterNetReminder = llEnterNetReminder;
        this.llHomeContent = llHomeContent;
        this.rvHome = rvHome;
    }

    public abstract void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    public abstract void setMultiTenantName(@Nullable java.lang.String multiTenantName);

    @Nullable
    public java.lang.String getMultiTenantName() {
        return mMultiTenantName;
    }

    public abstract void setIsShowMultiTenant(boolean isShowMultiTenant);

    public boolean getIsShowMultiTenant() {
        return mIsShowMultiTenant;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (HomeActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HomeActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_activity, null, false, bindingComponent);
    }

    public static HomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeActivityBinding) bind(bindingComponent, view, R.layout.home_activity);
    }
}
