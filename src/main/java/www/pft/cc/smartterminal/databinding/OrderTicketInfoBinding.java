/*
 * Declares the typed view holder for the order_ticket_info layout. The layout shows a title, an
 * order status name, and an editable count between minus and add icons, all driven by one bindable
 * TradeQuickSearch model. Every static inflate and bind method reaches DataBindingUtil with this
 * layout id and the default binding component unless another is passed. The concrete subclass
 * implements setTradeQuickSearch and copies the model's fields into the views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.TradeQuickSearch;

public abstract class OrderTicketInfoBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the model last handed to setTradeQuickSearch; null is accepted, and the subclass then
   * sets both texts to null and shows a count of 0.
   */
  @Bindable
  protected TradeQuickSearch mTradeQuickSearch;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivMinus;
  @NonNull
  public final LinearLayout llOperate;
  /**
   * Count field that the subclass fills with the model's operate number converted to text.
   */
  @NonNull
  public final EditText tNum;
  @NonNull
  public final TextView tvItemShowCount;
  @NonNull
  public final TextView tvOrderStatusName;
  @NonNull
  public final TextView tvTitle;
  /**
   * The subclass passes 1 for _localFieldCount because it observes the TradeQuickSearch model for
   * property changes.
   */
  protected OrderTicketInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAdd, ImageView ivMinus, LinearLayout llOperate, EditText tNum, TextView tvItemShowCount
      , TextView tvOrderStatusName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.llOperate = llOperate;
    this.tNum = tNum;
    this.tvItemShowCount = tvItemShowCount;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvTitle = tvTitle;
  }
  public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch);
  @Nullable
  public TradeQuickSearch getTradeQuickSearch() {
    return mTradeQuickSearch;
  }
  @NonNull
  public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<OrderTicketInfoBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_ticket_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return android.databinding.DataBindingUtil.<OrderTicketInfoBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_ticket_info, null, false, bindingComponent);
  }
  public static OrderTicketInfoBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static OrderTicketInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds for a view inflated from order_ticket_info.
    return (OrderTicketInfoBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.order_ticket_info);
  }
}
