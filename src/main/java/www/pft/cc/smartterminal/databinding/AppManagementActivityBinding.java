/*
 * Declares the binding for the app_management_activity layout. It holds final references to nine
 * views (four LinearLayouts, two RecyclerViews and three TextViews) plus three bindable strings
 * with getters and abstract setters. A subclass supplies the views through the constructor and
 * implements the setters; each getter returns the last stored value, or null before any set. The
 * static inflate overloads inflate the layout through DataBindingUtil, and bind attaches to a view
 * already inflated from it.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class AppManagementActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAppConent;
    @NonNull
    public final LinearLayout llAuthContent;
    @NonNull
    public final LinearLayout llInsufficientAuthContent;
    @NonNull
    public final LinearLayout llUnBindList;
    @NonNull
    public final RecyclerView rvAuthorized;
    @NonNull
    public final RecyclerView rvInsufficientAuthority;
    @NonNull
    public final TextView tvAuthorized;
    @NonNull
    public final TextView tvAuthorizedNoData;
    @NonNull
    public final TextView tvMoreApp;

    /**
     * The bindable strings are protected so the implementing class can write them from its
     * setters; they start as null.
     */
    @Bindable
    protected String mNewVersion;

    @Bindable
    protected String mOldVersion;

    @Bindable
    protected String mTitle;
    /**
     * Each view is assigned once here and is final, so the subclass must supply all nine.
     */
    protected AppManagementActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout llAppConent,
        LinearLayout llAuthContent,
        LinearLayout llInsufficientAuthContent,
        LinearLayout llUnBindList,
        RecyclerView rvAuthorized,
        RecyclerView rvInsufficientAuthority,
        TextView tvAuthorized,
        TextView tvAuthorizedNoData,
        TextView tvMoreApp
    ) {
        // The observed-field count given by the subclass is passed straight on to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.llAppConent = llAppConent;
        this.llAuthContent = llAuthContent;
        this.llInsufficientAuthContent = llInsufficientAuthContent;
        this.llUnBindList = llUnBindList;
        this.rvAuthorized = rvAuthorized;
        this.rvInsufficientAuthority = rvInsufficientAuthority;
        this.tvAuthorized = tvAuthorized;
        this.tvAuthorizedNoData = tvAuthorizedNoData;
        this.tvMoreApp = tvMoreApp;
    }

    /**
     * Abstract, so the implementing class decides whether a new value refreshes the layout or is
     * only stored.
     */
    public abstract void setNewVersion(@Nullable String NewVersion);

    @Nullable
    public String getNewVersion() {
        return mNewVersion;
    }
    public abstract void setOldVersion(@Nullable String OldVersion);

    @Nullable
    public String getOldVersion() {
        return mOldVersion;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return (AppManagementActivityBinding) DataBindingUtil.<AppManagementActivityBinding>inflate(inflater, R.layout.app_management_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view must be
        // attached by the caller.
        return (AppManagementActivityBinding)DataBindingUtil.<AppManagementActivityBinding>inflate(inflater, R.layout.app_management_activity, null, false, bindingComponent);
    }

    public static AppManagementActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppManagementActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of an inflated app_management_activity layout.
        return (AppManagementActivityBinding)bind(bindingComponent, view, R.layout.app_management_activity);
    }
}
