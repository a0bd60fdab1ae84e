/*
 * Declares the home_activity views and three bindable values: the terminal settings, the tenant
 * name and whether to show that name. HomeActivityBindingImpl implements the abstract setters and
 * turns the values into view updates.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    /**
     * HomeActivityBindingImpl reads this to decide whether one button is shown; null hides the
     * button.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo;

    /**
     * Shown in a text view whose visibility depends on mIsShowMultiTenant.
     */
    @Bindable
    protected java.lang.String mMultiTenantName;

    /**
     * False hides the tenant name text view with GONE, so it takes no space.
     */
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

    public abstract void setMultiTenantName(@Nullable java.lang.String multiTenantName);

    public abstract void setIsShowMultiTenant(boolean isShowMultiTenant);
}
