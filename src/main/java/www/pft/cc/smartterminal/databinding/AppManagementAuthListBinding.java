/*
 * Holds the row's button, image and title views, which a subclass constructor hands in once, and
 * the AppsInfo value that setAppsInfo stores for later binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    /**
     * Stored by setAppsInfo in the subclass and read when the bindings run; it may be null.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.appmanagement.AppsInfo mAppsInfo;

    /**
     * _localFieldCount tells the parent how many observable fields to track; the subclass below
     * passes 0.
     */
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
}
