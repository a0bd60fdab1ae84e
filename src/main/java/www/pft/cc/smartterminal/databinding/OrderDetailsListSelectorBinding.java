/*
 * Declares the binding for the order_details_list_selector layout. It holds a back ImageView and a
 * close ImageView, a RecyclerView, a SwipeRefreshLayout and two TextViews, plus bindable title and
 * frequency-title strings. The setters are abstract, so a subclass decides how the values reach
 * the views, while the getters return whatever was last stored. Static inflate and bind overloads
 * create or attach an instance, and the shorter forms pass DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class OrderDetailsListSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final SwipeRefreshLayout srlItemList;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setTitle, and the getter may return null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Holds the last value given to setFrequencyTitle, and it is nullable like the title.
   */
  @Bindable
  protected String mFrequencyTitle;

  /**
   * Stores the views exactly as passed. _localFieldCount goes to ViewDataBinding and sets how many
   * observed objects the binding can track.
   */
  protected OrderDetailsListSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivClose, RecyclerView rvItemList,
      SwipeRefreshLayout srlItemList, TextView tvFrequency, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvItemList = rvItemList;
    this.srlItemList = srlItemList;
    this.tvFrequency = tvFrequency;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides which views the new value refreshes.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setFrequencyTitle(@Nullable String frequencyTitle);

  public @Nullable String getTitle() {
    return mTitle;
  }

  public @Nullable String getFrequencyTitle() {
    return mFrequencyTitle;
  }

  @NonNull
  public static OrderDetailsListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every inflate overload ends in DataBindingUtil.inflate with
    // the selector layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the view is returned detached, and the parent, if given, only
    // supplies layout parameters.
    return (OrderDetailsListSelectorBinding)DataBindingUtil.<OrderDetailsListSelectorBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_details_list_selector, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDetailsListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the view is detached and gets no layout parameters from a parent.
    return (OrderDetailsListSelectorBinding)DataBindingUtil.<OrderDetailsListSelectorBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_details_list_selector, null, false, bindingComponent);
  }

  public static OrderDetailsListSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailsListSelectorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing view from order_details_list_selector, and the cast assumes the layout
    // matches.
    return (OrderDetailsListSelectorBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.order_details_list_selector);
  }
}
