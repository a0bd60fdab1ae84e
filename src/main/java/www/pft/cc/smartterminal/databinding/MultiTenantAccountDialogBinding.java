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
 * Binding for the multi_tenant_account_dialog layout: the account for a tenant.
 */
public abstract class MultiTenantAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.ImageView ivClose;

    @Bindable
    protected java.lang.String mAccount;

    protected MultiTenantAccountDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnConfirm,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
    }

    public abstract void setAccount(@Nullable java.lang.String account);

    @Nullable
    public java.lang.String getAccount() {
        return mAccount;
    }

    @NonNull
    public static MultiTenantAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiTenantAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (MultiTenantAccountDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.multi_tenant_account_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MultiTenantAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultiTenantAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MultiTenantAccountDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.multi_tenant_account_dialog, null, false, bindingComponent);
    }

    public static MultiTenantAccountDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MultiTenantAccountDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MultiTenantAccountDialogBinding) bind(bindingComponent, view, R.layout.multi_tenant_account_dialog);
    }
}
