/*
 * Gives typed access to the views of the exchange_quick_fragments layout and holds two bindable
 * values, a Callname string and a ShowMsg flag, which the subclass turns into view state. Callers
 * get an instance through the static inflate or bind methods, each of which ends in
 * DataBindingUtil with this layout id. They then set values through the abstract setters. The
 * getters only read back the fields those setters wrote, so they return null and false until a
 * setter runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ExchangeQuickFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipeRefreshLayout srlWcswipeRefresh;

  @NonNull
  public final TextView tvShowMsg;

  /**
   * Written by the subclass setter, which also marks the value dirty; assigning this field
   * directly would change what the getter returns without updating any view.
   */
  @Bindable
  protected String mCallname;

  @Bindable
  protected boolean mShowMsg;

  /**
   * The views arrive already located by the subclass, which decides which bindings slot fills each
   * parameter. _localFieldCount tells the base class how many observable fields to watch.
   */
  protected ExchangeQuickFragmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listLayout, RecyclerView rvOrderList,
      SwipeRefreshLayout srlWcswipeRefresh, TextView tvShowMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.rvOrderList = rvOrderList;
    this.srlWcswipeRefresh = srlWcswipeRefresh;
    this.tvShowMsg = tvShowMsg;
  }

  public abstract void setCallname(@Nullable String Callname);

  @Nullable
  public String getCallname() {
    return mCallname;
  }

  public abstract void setShowMsg(boolean ShowMsg);

  public boolean getShowMsg() {
    return mShowMsg;
  }

  /**
   * Fills in the default component, so binding adapters come from whatever DataBindingUtil has set
   * as its default.
   */
  @NonNull
  public static ExchangeQuickFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root, so root must then be non-null.
   */
  @NonNull
  public static ExchangeQuickFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ExchangeQuickFragmentsBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.exchange_quick_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static ExchangeQuickFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached and the caller must
   * add it to a hierarchy itself.
   */
  @NonNull
  public static ExchangeQuickFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ExchangeQuickFragmentsBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.exchange_quick_fragments, null, false, component);
  }

  public static ExchangeQuickFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an inflated exchange_quick_fragments layout.
   */
  public static ExchangeQuickFragmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ExchangeQuickFragmentsBinding)bind(component, view, www.pft.cc.smartterminal.R.layout.exchange_quick_fragments);
  }
}
