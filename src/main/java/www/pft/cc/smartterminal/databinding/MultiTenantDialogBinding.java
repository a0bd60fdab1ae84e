/*
 * Exposes the close button, confirm button, close icon and tenant spinner of the tenant chooser.
 * It also declares two bindable variables, a title string and a MultiTenantInfo, which the
 * subclass shows in two text views. The spinner's entries and the buttons' handlers are not bound
 * here, so they have to be set through the public fields.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the multi_tenant_dialog layout: choosing a tenant: the list of tenants and the confirm and close buttons.
 */
public abstract class MultiTenantDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnClose;

    @NonNull
    public final android.widget.Button btnTenant;

    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * No entries are bound to this spinner, so it stays empty until an adapter is set on it
     * directly.
     */
    @NonNull
    public final android.widget.Spinner spinnerTenant;

    /**
     * The title text is shown unchanged, and null leaves the view empty.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Only its server name is shown, and a null value leaves that text empty.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.tenant.MultiTenantInfo mMultiTenantInfo;

    /**
     * The views are passed in alphabetical field order, which matches the casts in the subclass.
     */
    protected MultiTenantDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnClose,
            android.widget.Button btnTenant,
            android.widget.ImageView ivClose,
            android.widget.Spinner spinnerTenant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnTenant = btnTenant;
        this.ivClose = ivClose;
        this.spinnerTenant = spinnerTenant;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    /**
     * No getters are declared for either variable, so the values live only in the protected
     * fields.
     */
    public abstract void setMultiTenantInfo(@Nullable www.pft.cc.smartterminal.model.tenant.MultiTenantInfo multiTenantInfo);
}
