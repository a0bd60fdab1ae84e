/*
 * Declares the binding type for the rental_goods_onsite_fragment layout. The constructor captures
 * eight final views once. Nine bindable state fields are read through getters and changed only
 * through abstract setters, so each getter returns whatever the subclass setter stored in the
 * protected field. The static factories inflate the layout or bind an existing view, always
 * through DataBindingUtil, and cast the result to this type.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class RentalGoodsOnsiteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout llIDInfo;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRentalGoodsList;

  @NonNull
  public final RecyclerView rvRentalGoodsList;

  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRentalGoodsNoFound;

  /**
   * These fields are protected so that subclass setters can write them. The getters below return
   * them directly: null for the strings and SystemSetting, and false for the two booleans, until a
   * setter runs.
   */
  @Bindable
  protected String mAll;

  @Bindable
  protected String mBuytime;

  @Bindable
  protected String mCount;

  @Bindable
  protected boolean mIsDeposit;

  @Bindable
  protected String mPhone;

  @Bindable
  protected boolean mShowTental;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  @Bindable
  protected String mTentalInfo;

  @Bindable
  protected String mIdCardMsg;

  protected RentalGoodsOnsiteFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etMobile, LinearLayout llIDInfo, LinearLayout llList,
      LinearLayout llRentalGoodsList, RecyclerView rvRentalGoodsList, SwipeRefreshLayout sRefresh,
      TextView tvMoney, TextView tvRentalGoodsNoFound) {
    // The component, the root and the local field count go to ViewDataBinding. The view arguments
    // are then stored in the order they arrive, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.llIDInfo = llIDInfo;
    this.llList = llList;
    this.llRentalGoodsList = llRentalGoodsList;
    this.rvRentalGoodsList = rvRentalGoodsList;
    this.sRefresh = sRefresh;
    this.tvMoney = tvMoney;
    this.tvRentalGoodsNoFound = tvRentalGoodsNoFound;
  }

  /**
   * Each setter is implemented in the subclass; nothing in this type writes the matching field.
   */
  public abstract void setAll(@Nullable String all);

  public abstract void setBuytime(@Nullable String buytime);

  public abstract void setCount(@Nullable String count);

  public abstract void setIsDeposit(boolean isDeposit);

  public abstract void setPhone(@Nullable String phone);

  public abstract void setShowTental(boolean showTental);

  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  public abstract void setTentalInfo(@Nullable String tentalInfo);

  @Nullable
  public String getAll() {
    return mAll;
  }

  @Nullable
  public String getBuytime() {
    return mBuytime;
  }

  @Nullable
  public String getCount() {
    return mCount;
  }

  public boolean getIsDeposit() {
    return mIsDeposit;
  }

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public boolean getShowTental() {
    return mShowTental;
  }

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @Nullable
  public String getTentalInfo() {
    return mTentalInfo;
  }

  @Nullable
  public String getIdCardMsg() {
    return mIdCardMsg;
  }

  public abstract void setIdCardMsg(@Nullable String idCardMsg);

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static RentalGoodsOnsiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsOnsiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RentalGoodsOnsiteFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_onsite_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RentalGoodsOnsiteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsOnsiteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RentalGoodsOnsiteFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_onsite_fragment, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static RentalGoodsOnsiteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the view and casts the result, so the view is expected to come
   * from rental_goods_onsite_fragment.
   */
  public static RentalGoodsOnsiteFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RentalGoodsOnsiteFragmentBinding)bind(component, view, www.pft.cc.smartterminal.R.layout.rental_goods_onsite_fragment);
  }
}
