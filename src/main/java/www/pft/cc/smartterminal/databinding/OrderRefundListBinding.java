/*
 * Wraps the order_refund_list layout, which the refund screen includes. It exposes a list
 * container and a price text view, and holds two bindable values, units and a TradeQuickSearch. In
 * the refund screen the parent binding pushes both values in through the abstract setters. The
 * static inflate and bind methods either create the layout or wrap an existing view from it, using
 * the default binding component unless one is given.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public abstract class OrderRefundListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchList;

  @NonNull
  public final TextView ticketPrice;

  /**
   * Both values start null and hold whatever the last setter stored; inside the refund screen they
   * are filled by the parent binding, not set directly.
   */
  @Bindable
  protected String mUnits;

  @Bindable
  protected TradeQuickSearch mTradeQuickSearch;

  /**
   * _localFieldCount sizes the set of observable objects the implementing class may listen to.
   */
  protected OrderRefundListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout searchList, TextView ticketPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
    this.ticketPrice = ticketPrice;
  }

  public abstract void setUnits(@Nullable String Units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch);

  @Nullable
  public TradeQuickSearch getTradeQuickSearch() {
    return mTradeQuickSearch;
  }

  @NonNull
  public static OrderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OrderRefundListBinding>inflate(inflater, R.layout.order_refund_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, so the returned root view is detached.
    return DataBindingUtil.<OrderRefundListBinding>inflate(inflater, R.layout.order_refund_list, null, false, bindingComponent);
  }

  public static OrderRefundListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from order_refund_list instead of creating a new one.
   */
  public static OrderRefundListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (OrderRefundListBinding)bind(bindingComponent, view, R.layout.order_refund_list);
  }
}
