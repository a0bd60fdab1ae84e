/*
 * Declares the binding for an order row. It holds two TextViews and one bindable TradeQuickSearch,
 * and leaves the setter to a subclass. Static inflate and bind overloads serve the
 * order_details_list layout, and the shorter ones pass DataBindingUtil's default component.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.model.TradeQuickSearch;

public abstract class OrderDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderFacePhoto;

  @NonNull
  public final TextView tvOrderFacePhotoInfo;

  /**
   * Holds the last value passed to setTradeQuickSearch. It may be null, and the row then shows no
   * order number.
   */
  @Bindable
  protected TradeQuickSearch mTradeQuickSearch;

  protected OrderDetailsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderFacePhoto, TextView tvOrderFacePhotoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderFacePhoto = tvOrderFacePhoto;
    this.tvOrderFacePhotoInfo = tvOrderFacePhotoInfo;
  }

  /**
   * Abstract, so the subclass can register the object for change notices and refresh the row.
   */
  public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch tradeQuickSearch);

  public @Nullable TradeQuickSearch getTradeQuickSearch() {
    return mTradeQuickSearch;
  }

  @NonNull
  public static OrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every inflate overload ends in DataBindingUtil.inflate with
    // order_details_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is returned
    // detached.
    return (OrderDetailsListBinding)DataBindingUtil.<OrderDetailsListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_details_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated row is not attached and gets no layout parameters from a
    // parent.
    return (OrderDetailsListBinding)DataBindingUtil.<OrderDetailsListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_details_list, null, false, bindingComponent);
  }

  public static OrderDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from order_details_list, and the cast assumes that layout.
    return (OrderDetailsListBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.order_details_list);
  }
}
