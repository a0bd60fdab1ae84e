/*
 * Base type for the deposit pick-up activity binding. It exposes two included child bindings, a
 * title label and a pay section, along with bindable title, settings, money and money-unit values.
 * The subclass implements the setters and the getters return the stored fields. The static inflate
 * and bind overloads all use rental_goods_pickingup_deposit_activity.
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

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class RentalGoodsPickingupDepositActivityBinding extends ViewDataBinding {
  @NonNull
  public final TitleLabelIncludeBinding include;

  @NonNull
  public final RentalGoodsPickingupPayBinding llPay;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  @Bindable
  protected String mMoney;

  @Bindable
  protected String mMoneyUnit;

  protected RentalGoodsPickingupDepositActivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TitleLabelIncludeBinding include,
      RentalGoodsPickingupPayBinding llPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers each included binding as a child of this one, so both are tracked together with
    // it.
    setContainedBinding(this.include);
    this.llPay = llPay;
    setContainedBinding(this.llPay);
  }

  /**
   * Each setter is implemented by the subclass, which stores the value read back by the matching
   * getter below.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  public abstract void setMoney(@Nullable String money);

  public abstract void setMoneyUnit(@Nullable String moneyUnit);

  @Nullable
  public String getTitle() {
    // Returns null until setTitle has been called.
    return mTitle;
  }

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  @Nullable
  public String getMoneyUnit() {
    return mMoneyUnit;
  }

  @NonNull
  public static RentalGoodsPickingupDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsPickingupDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RentalGoodsPickingupDepositActivityBinding)DataBindingUtil.<RentalGoodsPickingupDepositActivityBinding>inflate(inflater, R.layout.rental_goods_pickingup_deposit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RentalGoodsPickingupDepositActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsPickingupDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false for attach, so the caller must place the returned root view
    // in a parent.
    return (RentalGoodsPickingupDepositActivityBinding)DataBindingUtil.<RentalGoodsPickingupDepositActivityBinding>inflate(inflater, R.layout.rental_goods_pickingup_deposit_activity, null, false, component);
  }

  public static RentalGoodsPickingupDepositActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RentalGoodsPickingupDepositActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view and casts the result. The view must come from
    // rental_goods_pickingup_deposit_activity.
    return (RentalGoodsPickingupDepositActivityBinding)bind(component, view, R.layout.rental_goods_pickingup_deposit_activity);
  }
}
