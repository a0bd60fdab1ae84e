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
 * Binding for the app_management_auth_list layout: one authorised app: icon, name, description and the unbind button.
 */
public abstract class AppManagementAuthListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAppRemove;

    @NonNull
    public final android.widget.ImageView ivApp;

    @NonNull
    public final android.widget.TextView tvAppTitle;

    @Bindable
    protected www.pft.cc.smartterminal.model.appmanagement.AppsInfo mAppsInfo;

    protected AppManagementAuthListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAppRemove,
            android.widget.ImageView ivApp,
            android.widget.TextView tvAppTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppRemove = btnAppRemove;
        this.ivApp = ivApp;
        this.tvAppTitle = tvAppTitle;
    }

    public abstract void setAppsInfo(@Nullable www.pft.cc.smartterminal.model.appmanagement.AppsInfo appsInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.appmanagement.AppsInfo getAppsInfo() {
        return mAppsInfo;
    }

    @NonNull
    public static AppManagementAuthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagementAuthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (AppManagementAuthListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_management_auth_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppManagementAuthListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagementAuthListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (AppManagementAuthListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_management_auth_list, null, false, bindingComponent);
    }

    public static AppManagementAuthListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppManagementAuthListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppManagementAuthListBinding) bind(bindingComponent, view, R.layout.app_management_auth_list);
    }
}
