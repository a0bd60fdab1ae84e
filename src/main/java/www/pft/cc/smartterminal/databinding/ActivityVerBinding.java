/*
 * Gives typed access to the single RecyclerView of the activity_ver layout, which declares no data
 * variables. Every inflate and bind overload ends in a DataBindingUtil or ViewDataBinding call
 * with that layout id, and uses the default component when the caller passes none.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import www.pft.cc.smartterminal.R;

public abstract class ActivityVerBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it keeps pointing at the list view of the inflated
   * layout.
   */
  @NonNull
  public final RecyclerView activityVerList;

  protected ActivityVerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityVerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVerList = activityVerList;
  }

  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Shared end point of both rooted inflate forms; the root and attachToRoot flag are passed
    // through unchanged.
    return (ActivityVerBinding)DataBindingUtil.<ActivityVerBinding>inflate(inflater, R.layout.activity_ver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root comes back detached for
    // the caller to place.
    return (ActivityVerBinding)DataBindingUtil.<ActivityVerBinding>inflate(inflater, R.layout.activity_ver, null, false, component);
  }

  public static ActivityVerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view of this layout that already exists instead of inflating one.
    return (ActivityVerBinding)bind(component, view, R.layout.activity_ver);
  }
}
