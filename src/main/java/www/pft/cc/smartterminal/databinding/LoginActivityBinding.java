/*
 * Declares the binding type for the login_activity layout: 17 final view references fixed at
 * construction, plus three bindable values (version, user login info, terminal settings) whose
 * getters read protected fields. The setters are abstract so a concrete subclass can store each
 * value and refresh the views that show it. Instances come from the static inflate and bind
 * factories, which route through DataBindingUtil with the login_activity resource and cast the
 * result to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.UserLoginInfo;
import www.pft.cc.smartterminal.view.layout.CombineEdit;

public abstract class LoginActivityBinding extends ViewDataBinding {
    /**
     * Annotated non-null: the constructor assigns each view field once from the arguments a
     * subclass supplies, and none is reassigned.
     */
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnOfflinemode;
    @NonNull
    public final AppCompatCheckBox ckRemember;
    @NonNull
    public final CombineEdit etPwd;
    @NonNull
    public final CombineEdit etUsername;
    @NonNull
    public final EditText etVerify;
    @NonNull
    public final ImageView ivDeviceQrCode;
    @NonNull
    public final ImageView ivMultiTenant;
    @NonNull
    public final ImageView ivVerify;
    @NonNull
    public final LinearLayout llPopupLogin;
    @NonNull
    public final LinearLayout llSiteName;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llVerify;
    @NonNull
    public final Button online;
    @NonNull
    public final TextView tvIpc;
    @NonNull
    public final TextView tvSystemSetting;
    @NonNull
    public final TextView tvVersion;
    /**
     * Backing fields read by the getters below; each getter returns null until the matching setter
     * has stored a value.
     */
    @Bindable
    protected String mVersion;
    @Bindable
    protected UserLoginInfo mUser;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    /**
     * localFieldCount goes to ViewDataBinding to size its table of observed fields; view arguments
     * are assigned by position, so they must come in the same order as the fields they fill.
     */
    protected LoginActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnLogin, Button btnOfflinemode, AppCompatCheckBox ckRemember, CombineEdit etPwd, CombineEdit etUsername, EditText etVerify, ImageView ivDeviceQrCode, ImageView ivMultiTenant, ImageView ivVerify, LinearLayout llPopupLogin, LinearLayout llSiteName, LinearLayout llTop, LinearLayout llVerify, Button online, TextView tvIpc, TextView tvSystemSetting, TextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.btnOfflinemode = btnOfflinemode;
        this.ckRemember = ckRemember;
        this.etPwd = etPwd;
        this.etUsername = etUsername;
        this.etVerify = etVerify;
        this.ivDeviceQrCode = ivDeviceQrCode;
        this.ivMultiTenant = ivMultiTenant;
        this.ivVerify = ivVerify;
        this.llPopupLogin = llPopupLogin;
        this.llSiteName = llSiteName;
        this.llTop = llTop;
        this.llVerify = llVerify;
        this.online = online;
        this.tvIpc = tvIpc;
        this.tvSystemSetting = tvSystemSetting;
        this.tvVersion = tvVersion;
    }

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    /**
     * Abstract so a subclass can store the value and schedule a rebind of the views that display
     * it; getVersion never triggers one.
     */
    public abstract void setVersion(@Nullable String Version);

    @Nullable
    public UserLoginInfo getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable UserLoginInfo User);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    /**
     * root supplies layout parameters for the inflated view, and it is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil resolves the binding type from the layout
        // resource id, and login_activity maps to this class.
        return (LoginActivityBinding) DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.login_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with a null parent and never attaches, so the caller must place the returned
     * root view itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LoginActivityBinding) DataBindingUtil.<LoginActivityBinding>inflate(inflater, R.layout.login_activity, null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated from login_activity; uses the default
     * DataBindingComponent.
     */
    public static LoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the protected static ViewDataBinding.bind, keyed by the layout resource id,
        // which returns the binding for that layout.
        return (LoginActivityBinding) bind(bindingComponent, view, R.layout.login_activity);
    }
}
