/*
 * Declares the typed binding for the setting_activity layout. It exposes its views as public final
 * fields, including llHead, the nested binding of an included title layout. It also holds bindable
 * values that drive the screen: a UserLoginInfo, several strings and several boolean
 * show/visibility switches. Setters are abstract for a concrete subclass. Getters return the
 * protected fields as they stand, so strings and the user are null and booleans false until set.
 * The static inflate and bind factories delegate to DataBindingUtil with
 * R.layout.setting_activity, using the default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.UserLoginInfo;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView fenEndNumber;
  @NonNull
  public final RelativeLayout fenEndSet;
  /**
   * llHead is a binding of its own, not a View. It is registered with setContainedBinding in the
   * constructor so that it is tracked as part of this binding.
   */
  @NonNull
  public final TitleLabelIncludeBinding llHead;
  @NonNull
  public final LinearLayout llRentalSpot;
  @NonNull
  public final TextView qrDeviceId;
  @NonNull
  public final TextView sysSetTxtIp;
  @NonNull
  public final TextView sysSetTxtTno;
  @NonNull
  public final RelativeLayout terminalSystemSetting;
  @NonNull
  public final LinearLayout travelTicketSetting;
  @NonNull
  public final TextView tvDeviceId;
  @NonNull
  public final TextView tvDeviceName;
  @NonNull
  public final TextView tvModifyDeviceName;
  @NonNull
  public final TextView tvMultiTenant;
  @NonNull
  public final TextView tvRentalSpot;
  @NonNull
  public final TextView tvSerialNumber;
  @NonNull
  public final TextView tvSite;
  @NonNull
  public final TextView tvTravelServiceContent;
  @NonNull
  public final TextView user;

  /**
   * Each bindable field is written by its abstract setter in the subclass. This class only reads
   * them back through the getters.
   */
  @Bindable
  protected UserLoginInfo mUser;

  @Bindable
  protected String mTerminalNumber;

  @Bindable
  protected String mIpPort;

  @Bindable
  protected String mSitename;

  /**
   * The boolean switches default to false until their setters are called, so any view they gate
   * starts in its false state.
   */
  @Bindable
  protected boolean mWwwset;

  @Bindable
  protected boolean mVisibleTerminal;

  @Bindable
  protected boolean mVisibleSys;

  @Bindable
  protected String mClientName;

  @Bindable
  protected String mClientId;

  @Bindable
  protected String mSerialNumber;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected String mMultiTenantName;

  @Bindable
  protected boolean mIsShowMultiTenant;

  @Bindable
  protected boolean mIsShowTravelVerify;

  @Bindable
  protected boolean mShowAPN;

  @Bindable
  protected boolean mIsShowRentalSpot;

  @Bindable
  protected boolean mShowAppLog;

  /**
   * The view arguments arrive already resolved by the subclass, in the same order as the fields,
   * and are stored without checks.
   */
  protected SettingActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView fenEndNumber, RelativeLayout fenEndSet,
      TitleLabelIncludeBinding llHead, LinearLayout llRentalSpot, TextView qrDeviceId,
      TextView sysSetTxtIp, TextView sysSetTxtTno, RelativeLayout terminalSystemSetting,
      LinearLayout travelTicketSetting, TextView tvDeviceId, TextView tvDeviceName,
      TextView tvModifyDeviceName, TextView tvMultiTenant, TextView tvRentalSpot,
      TextView tvSerialNumber, TextView tvSite, TextView tvTravelServiceContent, TextView user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenEndNumber = fenEndNumber;
    this.fenEndSet = fenEndSet;
    this.llHead = llHead;
    // Must run after llHead is assigned, because it registers the field's current value as the
    // contained binding.
    setContainedBinding(this.llHead);
    this.llRentalSpot = llRentalSpot;
    this.qrDeviceId = qrDeviceId;
    this.sysSetTxtIp = sysSetTxtIp;
    this.sysSetTxtTno = sysSetTxtTno;
    this.terminalSystemSetting = terminalSystemSetting;
    this.travelTicketSetting = travelTicketSetting;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvModifyDeviceName = tvModifyDeviceName;
    this.tvMultiTenant = tvMultiTenant;
    this.tvRentalSpot = tvRentalSpot;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSite = tvSite;
    this.tvTravelServiceContent = tvTravelServiceContent;
    this.user = user;
  }

  /**
   * Abstract so that the subclass can store the value together with its own dirty tracking and
   * rebind request.
   */
  public abstract void setUser(@Nullable UserLoginInfo user);

  public abstract void setTerminalNumber(@Nullable String terminalNumber);

  public abstract void setIpPort(@Nullable String ipPort);

  public abstract void setSitename(@Nullable String sitename);

  public abstract void setWwwset(boolean wwwset);

  public abstract void setVisibleTerminal(boolean visibleTerminal);

  public abstract void setVisibleSys(boolean visibleSys);

  public abstract void setClientName(@Nullable String clientName);

  public abstract void setClientId(@Nullable String clientId);

  public abstract void setSerialNumber(@Nullable String serialNumber);

  public abstract void setTitleName(@Nullable String titleName);

  public abstract void setMultiTenantName(@Nullable String multiTenantName);

  public abstract void setIsShowMultiTenant(boolean isShowMultiTenant);

  public abstract void setIsShowTravelVerify(boolean isShowTravelVerify);

  public abstract void setShowAPN(boolean showAPN);

  public abstract void setIsShowRentalSpot(boolean isShowRentalSpot);

  public abstract void setShowAppLog(boolean showAppLog);

  /**
   * The getters do no lookup. They return the last stored value, or null for unset object fields.
   */
  @Nullable
  public UserLoginInfo getUser() {
    return mUser;
  }

  @Nullable
  public String getTerminalNumber() {
    return mTerminalNumber;
  }

  @Nullable
  public String getIpPort() {
    return mIpPort;
  }

  @Nullable
  public String getSitename() {
    return mSitename;
  }

  /**
   * Boolean getters return false for any switch that was never set.
   */
  public boolean getWwwset() {
    return mWwwset;
  }

  public boolean getVisibleTerminal() {
    return mVisibleTerminal;
  }

  public boolean getVisibleSys() {
    return mVisibleSys;
  }

  @Nullable
  public String getClientName() {
    return mClientName;
  }

  @Nullable
  public String getClientId() {
    return mClientId;
  }

  @Nullable
  public String getSerialNumber() {
    return mSerialNumber;
  }

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @Nullable
  public String getMultiTenantName() {
    return mMultiTenantName;
  }

  public boolean getIsShowMultiTenant() {
    return mIsShowMultiTenant;
  }

  public boolean getIsShowTravelVerify() {
    return mIsShowTravelVerify;
  }

  public boolean getShowAPN() {
    return mShowAPN;
  }

  public boolean getIsShowRentalSpot() {
    return mIsShowRentalSpot;
  }

  public boolean getShowAppLog() {
    return mShowAppLog;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating the binding class registered for
    // R.layout.setting_activity.
    return (SettingActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.setting_activity, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, leaving the caller to place the returned root.
    return (SettingActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.setting_activity, null, false, bindingComponent);
  }
  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view that is already inflated. The view must be the root of setting_activity for the
   * lookup by layout id to produce this binding type.
   */
  public static SettingActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SettingActivityBinding)bind(bindingComponent, view, R.layout.setting_activity);
  }
}
