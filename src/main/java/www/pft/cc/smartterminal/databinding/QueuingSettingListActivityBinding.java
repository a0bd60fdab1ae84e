/*
 * Gives typed access to the queuing_setting_list_activity layout (an add button, a list, a
 * pull-to-refresh container and a tip label) and to nine bindable values. Each value has a getter
 * here that returns its protected field. Each also has an abstract setter, and the subclass
 * decides whether a change reaches any view. Instances come from the static inflate or bind
 * methods, which pass this layout to DataBindingUtil and cast the result.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class QueuingSettingListActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddQueuingSetting;

  @NonNull
  public final RecyclerView rvQueuingSettingList;

  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @NonNull
  public final TextView tvAddQueuingSettingTip;

  /**
   * The bindable values are filled only through the subclass setters. Each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected String mNum;

  @Bindable
  protected String mLineNoNum;

  @Bindable
  protected String mExpectedNum;

  @Bindable
  protected String mTitle;

  /**
   * These are Boolean wrappers rather than primitives, so a value that was never set reads back as
   * null, not false.
   */
  @Bindable
  protected Boolean mZeroLine;

  @Bindable
  protected Boolean mTakeOnlineNum;

  @Bindable
  protected String mMobile;

  @Bindable
  protected String mName;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  protected QueuingSettingListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddQueuingSetting, RecyclerView rvQueuingSettingList,
      SwipeRefreshLayout sRefresh, TextView tvAddQueuingSettingTip) {
    // _localFieldCount sizes the slots for observed fields; the subclass passes one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddQueuingSetting = btnAddQueuingSetting;
    this.rvQueuingSettingList = rvQueuingSettingList;
    this.sRefresh = sRefresh;
    this.tvAddQueuingSettingTip = tvAddQueuingSettingTip;
  }

  /**
   * The setters are abstract so the subclass decides whether a change marks the views dirty. In
   * the shown subclass, only setTitle does.
   */
  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setLineNoNum(@Nullable String LineNoNum);

  @Nullable
  public String getLineNoNum() {
    return mLineNoNum;
  }

  public abstract void setExpectedNum(@Nullable String ExpectedNum);

  @Nullable
  public String getExpectedNum() {
    return mExpectedNum;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setZeroLine(@Nullable Boolean ZeroLine);

  @Nullable
  public Boolean getZeroLine() {
    return mZeroLine;
  }

  public abstract void setTakeOnlineNum(@Nullable Boolean TakeOnlineNum);

  @Nullable
  public Boolean getTakeOnlineNum() {
    return mTakeOnlineNum;
  }

  public abstract void setMobile(@Nullable String Mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @NonNull
  public static QueuingSettingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingSettingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type. attachToRoot decides
    // whether the tree is added to root.
    return (QueuingSettingListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_list_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QueuingSettingListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingSettingListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (QueuingSettingListActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_list_activity, null, false, bindingComponent);
  }

  public static QueuingSettingListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QueuingSettingListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (QueuingSettingListActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.queuing_setting_list_activity);
  }
}
