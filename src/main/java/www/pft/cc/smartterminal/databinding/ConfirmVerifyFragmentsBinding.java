/*
 * The typed view handle for the confirm_verify_fragments layout. It holds the order list, the
 * swipe-refresh container and the message text view, plus two bindable values: a caller name
 * string and a show-message flag. The static inflate and bind overloads return an instance through
 * DataBindingUtil. ConfirmVerifyFragmentsBindingImpl supplies the setters and pushes both values
 * into tvShowMsg.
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

public abstract class ConfirmVerifyFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipeRefreshLayout srlWcswipeRefresh;

  @NonNull
  public final TextView tvShowMsg;

  /**
   * Holds the last value passed to setCallname, and may be null. The implementation writes it as
   * the text of tvShowMsg on the next binding pass.
   */
  @Bindable
  protected String mCallname;

  /**
   * Starts as false, so the first binding pass sets tvShowMsg to GONE until setShowMsg(true) is
   * called.
   */
  @Bindable
  protected boolean mShowMsg;

  /**
   * _localFieldCount is the number of observable objects ViewDataBinding tracks for this binding;
   * the implementation passes 0.
   */
  protected ConfirmVerifyFragmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrderList, SwipeRefreshLayout srlWcswipeRefresh,
      TextView tvShowMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderList = rvOrderList;
    this.srlWcswipeRefresh = srlWcswipeRefresh;
    this.tvShowMsg = tvShowMsg;
  }

  public abstract void setCallname(@Nullable String callname);

  @Nullable
  public String getCallname() {
    return mCallname;
  }

  public abstract void setShowMsg(boolean showMsg);

  public boolean getShowMsg() {
    return mShowMsg;
  }

  @NonNull
  public static ConfirmVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ConfirmVerifyFragmentsBinding)DataBindingUtil.inflate(inflater, R.layout.confirm_verify_fragments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfirmVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmVerifyFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ConfirmVerifyFragmentsBinding)DataBindingUtil.inflate(inflater, R.layout.confirm_verify_fragments, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from confirm_verify_fragments instead of inflating a
   * new one.
   */
  public static ConfirmVerifyFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ConfirmVerifyFragmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ConfirmVerifyFragmentsBinding)bind(bindingComponent, view, R.layout.confirm_verify_fragments);
  }
}
