/*
 * Declares the typed view handle for the exchange_fragments layout. It exposes the order list, its
 * swipe-refresh container and a message text view as public final fields set once by the
 * constructor. Two @Bindable values, a visibility flag and a message string, are read through
 * plain getters. Their setters are left abstract for a subclass to store the value and request a
 * rebind. The static inflate and bind overloads create or attach the binding through
 * DataBindingUtil using R.layout.exchange_fragments, and fall back to the default binding
 * component when none is given.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class ExchangeFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipeRefreshLayout srlWcswipeRefresh;

  @NonNull
  public final TextView tvShowMsg;

  /**
   * False until setShowMsg runs; the subclass uses it to decide whether tvShowMsg is shown.
   */
  @Bindable
  protected boolean mShowMsg;

  /**
   * Holds the text shown in tvShowMsg, which is null until it is set.
   */
  @Bindable
  protected String mCallname;

  protected ExchangeFragmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrderList, SwipeRefreshLayout srlWcswipeRefresh,
      TextView tvShowMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.srlWcswipeRefresh = srlWcswipeRefresh;
    this.tvShowMsg = tvShowMsg;
  }

  public abstract void setShowMsg(boolean showMsg);

  public boolean getShowMsg() {
    return mShowMsg;
  }

  public abstract void setCallname(@Nullable String callname);

  @Nullable
  public String getCallname() {
    return mCallname;
  }

  @NonNull
  public static ExchangeFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ExchangeFragmentsBinding>inflate(inflater, R.layout.exchange_fragments, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static ExchangeFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ExchangeFragmentsBinding>inflate(inflater, R.layout.exchange_fragments, null, false, bindingComponent);
  }

  /**
   * Binds to an already inflated exchange_fragments view instead of inflating a new one.
   */
  public static ExchangeFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExchangeFragmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ExchangeFragmentsBinding)bind(bindingComponent, view, R.layout.exchange_fragments);
  }
}
