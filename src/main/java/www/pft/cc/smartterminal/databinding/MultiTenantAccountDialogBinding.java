/*
 * Exposes the confirm button and close icon of the account dialog, plus one bindable string, the
 * account. The subclass keeps this string in step with an edit field in both directions. Text the
 * user types comes back through setAccount, so getAccount returns the latest typed value as well
 * as any value set by code.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the multi_tenant_account_dialog layout: the account for a tenant.
 */
public abstract class MultiTenantAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * Null until it is set. It is read through getAccount.
     */
    @Bindable
    protected java.lang.String mAccount;

    /**
     * The views come in alphabetical order: btnConfirm, then ivClose.
     */
    protected MultiTenantAccountDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnConfirm,
            android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
    }

    public abstract void setAccount(@Nullable java.lang.String account);

    /**
     * Reflects user edits without a rebind, because the inverse listener calls setAccount on every
     * text change.
     */
    @Nullable
    public java.lang.String getAccount() {
        return mAccount;
    }
}
