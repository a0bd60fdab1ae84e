/*
 * Declares the binding for the order_verify_record_list_selector layout. It exposes five views,
 * two icons, a swipe-refresh container, a RecyclerView and a title text, plus one bindable title
 * string. The static inflate and bind factories delegate to DataBindingUtil with that layout id.
 * Overloads without a DataBindingComponent pass the default one. A subclass implements setTitle to
 * store the string and refresh the title view.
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

import www.pft.cc.smartterminal.R;

public abstract class OrderVerifyRecordListSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final SwipeRefreshLayout srlItemList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Title text for the layout, written only through setTitle so the change is notified and
   * rebound.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views arrive already found inside _root. _localFieldCount is the number of observable
   * objects the subclass watches.
   */
  protected OrderVerifyRecordListSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivClose, RecyclerView rvItemList,
      SwipeRefreshLayout srlItemList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvItemList = rvItemList;
    this.srlItemList = srlItemList;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mTitle and schedule a rebind. A null title is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static OrderVerifyRecordListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderVerifyRecordListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return (OrderVerifyRecordListSelectorBinding)DataBindingUtil.<OrderVerifyRecordListSelectorBinding>inflate(inflater, R.layout.order_verify_record_list_selector, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderVerifyRecordListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderVerifyRecordListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment, so the root element's layout params are not resolved against a
    // container.
    return (OrderVerifyRecordListSelectorBinding)DataBindingUtil.<OrderVerifyRecordListSelectorBinding>inflate(inflater, R.layout.order_verify_record_list_selector, null, false, bindingComponent);
  }

  public static OrderVerifyRecordListSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderVerifyRecordListSelectorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated order_verify_record_list_selector layout; the
    // cast assumes the binding found for it is of this type.
    return (OrderVerifyRecordListSelectorBinding)bind(bindingComponent, view, R.layout.order_verify_record_list_selector);
  }
}
