/*
 * Declares the typed view holder for the order_time_recycle_item layout: a LinearLayout container,
 * a RecyclerView of times and a title TextView, with no bindable variables. The static inflate and
 * bind overloads forward to DataBindingUtil with this layout id, using the default binding
 * component when none is passed. Callers fill the title and the list themselves through the public
 * view fields.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OrderTimeRecycleItemBinding extends android.databinding.ViewDataBinding {
  /**
   * The root view of the layout, which the subclass supplies from binding slot 0.
   */
  @NonNull
  public final LinearLayout llOrderTime;
  @NonNull
  public final RecyclerView rvTime;
  @NonNull
  public final TextView tvTitle;
  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass gives 0 because nothing
   * observable is bound.
   */
  protected OrderTimeRecycleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderTime, RecyclerView rvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderTime = llOrderTime;
    this.rvTime = rvTime;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static OrderTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<OrderTimeRecycleItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_time_recycle_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OrderTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderTimeRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return android.databinding.DataBindingUtil.<OrderTimeRecycleItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_time_recycle_item, null, false, bindingComponent);
  }
  public static OrderTimeRecycleItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static OrderTimeRecycleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds for a view inflated from order_time_recycle_item.
    return (OrderTimeRecycleItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.order_time_recycle_item);
  }
}
