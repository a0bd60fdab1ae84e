/*
 * Declares the typed view holder for the day summary list row layout, which holds one summary
 * record whose setter the concrete subclass fills in; the static inflate and bind helpers create
 * or attach it and cast the result to this type.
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
import www.pft.cc.smartterminal.model.SummaryData;

public abstract class DaySumListBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in the subclass; it can be null, which leaves the row texts null.
   */
  @Bindable
  protected SummaryData mData;

  protected DaySumListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SummaryData Data);

  @Nullable
  public SummaryData getData() {
    return mData;
  }

  @NonNull
  public static DaySumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the library's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaySumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DaySumListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.day_sum_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DaySumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaySumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // itself.
    return (DaySumListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.day_sum_list, null, false, bindingComponent);
  }

  public static DaySumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DaySumListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must come from the day summary list layout; the cast assumes a binding of this type
    // is returned.
    return (DaySumListBinding)bind(bindingComponent, view, R.layout.day_sum_list);
  }
}
