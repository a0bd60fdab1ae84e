/*
 * Declares the abstract binding for the tanent_custom_activity layout. It holds final references
 * to two buttons, three edit texts, a content LinearLayout, two text views and the included
 * title-label binding. It also holds seven bindable values: four booleans, tenant info, status and
 * title name. The getters here only return those fields, and a subclass implements the setters
 * that store them and refresh the views. The static inflate and bind overloads resolve the layout
 * through DataBindingUtil, and the overloads without a component pass the default component.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;

public abstract class TanentCustomActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTenant;
  @NonNull
  public final Button btnTenantDisenable;
  @NonNull
  public final EditText etIpPort;
  @NonNull
  public final EditText etIpaddr;
  @NonNull
  public final EditText etUrl;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final TitleLabelIncludeBinding llHead;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvUseTip;
  /**
   * The four boolean bindables start as false and read as false until a subclass setter stores a
   * value.
   */
  @Bindable
  protected boolean mCloseAutoDomain;
  @Bindable
  protected boolean mDisableUsecache;
  @Bindable
  protected MultiTenantInfo mMultiTenantInfo;
  @Bindable
  protected boolean mOpenHttpDns;
  @Bindable
  protected boolean mOpenWeakNetwork;
  @Bindable
  protected String mStatus;
  @Bindable
  protected String mTitleName;
  
  /**
   * A subclass passes the views it found in the inflated tree, in the same order as the
   * parameters. _localFieldCount is the number of observed children that subclass tracks.
   */
  protected TanentCustomActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnTenant, Button btnTenantDisenable, EditText etIpPort,
      EditText etIpaddr, EditText etUrl, LinearLayout llContent, TitleLabelIncludeBinding llHead,
      TextView tvTitle, TextView tvUseTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTenant = btnTenant;
    this.btnTenantDisenable = btnTenantDisenable;
    this.etIpPort = etIpPort;
    this.etIpaddr = etIpaddr;
    this.etUrl = etUrl;
    this.llContent = llContent;
    this.llHead = llHead;
    // Registers the included header as owned by this binding, so it is handled as part of it.
    setContainedBinding(this.llHead);
    this.tvTitle = tvTitle;
    this.tvUseTip = tvUseTip;
  }

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  /**
   * Abstract because storing the value also has to flag the affected views. getTitleName returns
   * null until then.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setStatus(@Nullable String status);

  /**
   * Returns only the stored flag. Any effect it has on the screen depends on the subclass setter.
   */
  public boolean getCloseAutoDomain() {
    return mCloseAutoDomain;
  }

  public abstract void setCloseAutoDomain(boolean closeAutoDomain);

  public boolean getOpenWeakNetwork() {
    return mOpenWeakNetwork;
  }

  public abstract void setOpenWeakNetwork(boolean openWeakNetwork);

  public boolean getDisableUsecache() {
    return mDisableUsecache;
  }

  public abstract void setDisableUsecache(boolean disableUsecache);

  @Nullable
  public MultiTenantInfo getMultiTenantInfo() {
    return mMultiTenantInfo;
  }

  /**
   * getMultiTenantInfo returns null until this setter has stored a value.
   */
  public abstract void setMultiTenantInfo(@Nullable MultiTenantInfo MultiTenantInfo);

  public boolean getOpenHttpDns() {
    return mOpenHttpDns;
  }

  public abstract void setOpenHttpDns(boolean openHttpDns);

  @NonNull
  public static TanentCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TanentCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot follow LayoutInflater rules. The cast relies on the layout producing a
    // subclass of this type.
    return (TanentCustomActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tanent_custom_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TanentCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TanentCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null root and false leaves the new view without a parent, so the caller adds
    // getRoot() to a container.
    return (TanentCustomActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tanent_custom_activity, null, false, component);
  }

  public static TanentCustomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TanentCustomActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from tanent_custom_activity instead of creating a new
    // one.
    return (TanentCustomActivityBinding)bind(component, view, R.layout.tanent_custom_activity);
  }
}
