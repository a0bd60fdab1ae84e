/*
 * Typed holder for the coupons_list_item layout. It exposes the layout's two buttons, a
 * LinearLayout and five text views as final fields, plus one bindable CouponsInfo variable. The
 * subclass's setCouponsInfo stores the variable in mCouponsInfo, getCouponsInfo reads it back, and
 * the subclass turns it into text on the views. Instances come from the static inflate overloads,
 * which hand the layout id to DataBindingUtil with the default component unless another is given,
 * or from bind on an existing view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.coupons.CouponsInfo;

public abstract class CouponsListItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter and may be null; in that case every bound text view is
   * given null text.
   */
  @Bindable
  protected CouponsInfo mCouponsInfo;

  @NonNull
  public final Button btnCouponsUse;

  @NonNull
  public final Button btnCouponsVerify;

  @NonNull
  public final LinearLayout llSimpleTicket;

  @NonNull
  public final TextView tvBuyTicketMoney;

  @NonNull
  public final TextView tvDiscountRuleDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvSuitGoodsTypeDesc;

  /**
   * Views are assigned in parameter order, and the subclass passes them positionally from its
   * bindings array. Reordering parameters of the same type would still compile but would attach
   * the wrong views to these fields.
   */
  protected CouponsListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnCouponsUse, Button btnCouponsVerify, LinearLayout llSimpleTicket,
      TextView tvBuyTicketMoney, TextView tvDiscountRuleDesc, TextView tvMoney, TextView tvPopupTitle,
      TextView tvSuitGoodsTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponsUse = btnCouponsUse;
    this.btnCouponsVerify = btnCouponsVerify;
    this.llSimpleTicket = llSimpleTicket;
    this.tvBuyTicketMoney = tvBuyTicketMoney;
    this.tvDiscountRuleDesc = tvDiscountRuleDesc;
    this.tvMoney = tvMoney;
    this.tvPopupTitle = tvPopupTitle;
    this.tvSuitGoodsTypeDesc = tvSuitGoodsTypeDesc;
  }

  /**
   * The subclass implements this to store the value, mark it dirty, notify listeners and schedule
   * a rebind.
   */
  public abstract void setCouponsInfo(@Nullable CouponsInfo couponsInfo);

  @Nullable
  public CouponsInfo getCouponsInfo() {
    return mCouponsInfo;
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true and a non-null root, the item is added to root as it is inflated.
    return (CouponsListItemBinding)DataBindingUtil.<CouponsListItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is neither attached nor laid out with a parent's params.
    return (CouponsListItemBinding)DataBindingUtil.<CouponsListItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_list_item, null, false, bindingComponent);
  }

  public static CouponsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for the view.
    return (CouponsListItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.coupons_list_item);
  }
}
