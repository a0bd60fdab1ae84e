/*
 * Declares the typed view holder for the order_ticket_code_list_selector layout: a close icon, a
 * swipe-to-refresh wrapper around a recycler list, and a title text bound to one string variable.
 * Every static inflate and bind method ends in DataBindingUtil with this layout id, using the
 * default binding component unless a caller passes one. A concrete subclass implements setTitle
 * and writes the title into tvTitle when bindings run.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OrderTicketCodeListSelectorBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the last value given to setTitle; getTitle returns it, and the subclass copies it into
   * tvTitle during executeBindings.
   */
  @Bindable
  protected String mTitle;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final RecyclerView rvItemList;
  @NonNull
  public final SwipeRefreshLayout srlItemList;
  @NonNull
  public final TextView tvTitle;
  /**
   * The subclass locates the child views and passes them in; _localFieldCount is the number of
   * observable fields it watches and goes straight to ViewDataBinding.
   */
  protected OrderTicketCodeListSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose, RecyclerView rvItemList, SwipeRefreshLayout srlItemList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvItemList = rvItemList;
    this.srlItemList = srlItemList;
    this.tvTitle = tvTitle;
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  @NonNull
  public static OrderTicketCodeListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this behaves like the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderTicketCodeListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<OrderTicketCodeListSelectorBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_ticket_code_list_selector, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OrderTicketCodeListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderTicketCodeListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return android.databinding.DataBindingUtil.<OrderTicketCodeListSelectorBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_ticket_code_list_selector, null, false, bindingComponent);
  }
  public static OrderTicketCodeListSelectorBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static OrderTicketCodeListSelectorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds if view was inflated from order_ticket_code_list_selector, since
    // ViewDataBinding.bind picks the binding class from this layout id.
    return (OrderTicketCodeListSelectorBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.order_ticket_code_list_selector);
  }
}
