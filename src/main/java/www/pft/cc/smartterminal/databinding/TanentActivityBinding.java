/*
 * Declares the abstract binding for the tanent_activity layout. It holds final references to two
 * buttons, a spinner, a title text view and the included title-label binding, plus three bindable
 * values: tenant info, status and title name. The getters here only return those fields, while the
 * setters that store them and refresh the views are left to a subclass. The static inflate and
 * bind overloads resolve the layout through DataBindingUtil and cast the result to this type, and
 * the overloads without a component pass the default component.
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
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;

public abstract class TanentActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnTenant;
    @NonNull
    public final Button btnTenantDisenable;
    @NonNull
    public final TitleLabelIncludeBinding llHead;
    @NonNull
    public final Spinner spinnerTenant;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MultiTenantInfo mMultiTenantInfo;
    @Bindable
    protected String mStatus;
    @Bindable
    protected String mTitleName;

    /**
     * Subclasses supply the views already found in the inflated tree. setContainedBinding marks
     * llHead as owned by this binding, so the included header is handled as part of this one.
     */
    protected TanentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnTenant, Button btnTenantDisenable, TitleLabelIncludeBinding llHead, Spinner spinnerTenant, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTenant = btnTenant;
        this.btnTenantDisenable = btnTenantDisenable;
        this.llHead = llHead;
        setContainedBinding(this.llHead);
        this.spinnerTenant = spinnerTenant;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    /**
     * Abstract because storing the value also has to flag which views need refreshing. Until a
     * subclass stores one, getTitleName returns null.
     */
    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public abstract void setStatus(@Nullable String status);

    @Nullable
    public MultiTenantInfo getMultiTenantInfo() {
        return mMultiTenantInfo;
    }

    /**
     * getMultiTenantInfo returns null until this setter has stored a value.
     */
    public abstract void setMultiTenantInfo(@Nullable MultiTenantInfo MultiTenantInfo);

    @NonNull
    public static TanentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TanentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot follow LayoutInflater rules: with a root and true, the view is
        // added to root, and with false, root only supplies layout parameters. The cast relies on
        // the layout producing a subclass of this type.
        return (TanentActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tanent_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TanentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TanentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null root and false leaves the new view without a parent, so the caller must
        // add getRoot() to a container itself.
        return (TanentActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tanent_activity, null, false, component);
    }

    public static TanentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TanentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from tanent_activity instead of creating a new
        // one.
        return (TanentActivityBinding)bind(component, view, R.layout.tanent_activity);
    }
}
