/*
 * Base binding for the team_order layout: it exposes the order list RecyclerView and a bindable
 * GroupOrderDetailInfo, and its static inflate and bind factories return an instance cast to this
 * type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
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
import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;

public abstract class TeamOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGroupOrderList;

  @Bindable
  protected GroupOrderDetailInfo mGroupOrderDetailInfo;

  /**
   * The local field count and the RecyclerView are supplied by the subclass.
   */
  protected TeamOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGroupOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroupOrderList = rvGroupOrderList;
  }

  /**
   * The subclass stores the value and schedules the views to refresh.
   */
  public abstract void setGroupOrderDetailInfo(@Nullable GroupOrderDetailInfo groupOrderDetailInfo);

  @Nullable
  public GroupOrderDetailInfo getGroupOrderDetailInfo() {
    return mGroupOrderDetailInfo;
  }

  @NonNull
  public static TeamOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout inflated is always team_order.
    return (TeamOrderBinding) DataBindingUtil.inflate(inflater, R.layout.team_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TeamOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (TeamOrderBinding) DataBindingUtil.inflate(inflater, R.layout.team_order, null, false, bindingComponent);
  }

  public static TeamOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeamOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists; it must have been inflated from team_order.
    return (TeamOrderBinding)bind(bindingComponent, view, R.layout.team_order);
  }
}
