/*
 * Base type for the pay-way layout binding. It holds the cash, WeChat and APay option rows and the
 * bindable terminal settings. The static inflate and bind overloads all go through DataBindingUtil
 * with rental_goods_pay_way_layout, and the overloads without a component use the default
 * component.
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

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class RentalGoodsPayWayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAPay;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llWeChat;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  protected RentalGoodsPayWayLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAPay, LinearLayout llCash, LinearLayout llWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAPay = llAPay;
    this.llCash = llCash;
    this.llWeChat = llWeChat;
  }

  /**
   * Implementations decide which payment rows are shown from these settings.
   */
  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @NonNull
  public static RentalGoodsPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RentalGoodsPayWayLayoutBinding)DataBindingUtil.<RentalGoodsPayWayLayoutBinding>inflate(inflater, R.layout.rental_goods_pay_way_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentalGoodsPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach the result, so the caller must add the returned
    // root view to a parent itself.
    return (RentalGoodsPayWayLayoutBinding)DataBindingUtil.<RentalGoodsPayWayLayoutBinding>inflate(inflater, R.layout.rental_goods_pay_way_layout, null, false, component);
  }

  public static RentalGoodsPayWayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RentalGoodsPayWayLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from rental_goods_pay_way_layout and casts the result
    // to this type.
    return (RentalGoodsPayWayLayoutBinding)bind(component, view, R.layout.rental_goods_pay_way_layout);
  }
}
