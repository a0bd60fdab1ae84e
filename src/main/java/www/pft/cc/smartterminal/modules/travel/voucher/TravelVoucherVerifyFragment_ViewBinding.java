/*
 * Fills the fragment's order list and swipe-refresh fields from its root view in the constructor.
 * unbind also drops the stored target, so this object keeps no reference to the fragment
 * afterwards.
 */
package www.pft.cc.smartterminal.modules.travel.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Binds the travel order list and its pull-to-refresh to the fragment's layout; unbind clears
 * them.
 */
public class TravelVoucherVerifyFragment_ViewBinding<T extends TravelVoucherVerifyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TravelVoucherVerifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field names only label error messages; the ids rvOrderList and swipeRefresh are
    // what must match the layout.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvOrderList = null;
    target.swipeRefresh = null;

    this.target = null;
  }
}
