/*
 * Base binding for the team_order_fragment layout. It exposes only the activityVerList
 * RecyclerView, declares no bound variables, and offers static inflate and bind factories that
 * return an instance cast to this type.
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

public abstract class TeamOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityVerList;

  /**
   * The local field count and the RecyclerView are supplied by the subclass.
   */
  protected TeamOrderFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityVerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVerList = activityVerList;
  }

  @NonNull
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout inflated is always team_order_fragment.
    return (TeamOrderFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.team_order_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (TeamOrderFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.team_order_fragment, null, false, bindingComponent);
  }

  public static TeamOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeamOrderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists; it must have been inflated from team_order_fragment.
    return (TeamOrderFragmentBinding)bind(bindingComponent, view, R.layout.team_order_fragment);
  }
}
