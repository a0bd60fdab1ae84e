/*
 * Connects a PayeeRefundFragment to its layout by reading six views from the source view into the
 * fragment's fields and attaching debounced click handlers to four views. Each clickable view is
 * also kept in a private field so that unbind can detach its listener later. Both ivPayeeScan and
 * llScan lead to onPayeeScan, llSwipeCard leads to onSwipeCard, and btnQuery leads to onSerarch.
 * unbind nulls everything this constructor set, so it may run only once per binding.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PayeeRefundFragment_ViewBinding<T extends PayeeRefundFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  private View view2131231209;

  private View view2131231459;

  private View view2131231495;

  private View view2131230871;

  @UiThread
  public PayeeRefundFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing from source or the
    // view has another type, so a layout change breaks binding here rather than later.
    target.llCouponsContent = Utils.findRequiredViewAsType(source, R.id.llCouponsContent, "field 'llCouponsContent'", LinearLayout.class);
    target.rvCouponsList = Utils.findRequiredViewAsType(source, R.id.rvCouponsList, "field 'rvCouponsList'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvCouponsNoFound = Utils.findRequiredViewAsType(source, R.id.tvCouponsNoFound, "field 'tvCouponsNoFound'", TextView.class);
    target.llCouponsList = Utils.findRequiredViewAsType(source, R.id.llCouponsList, "field 'llCouponsList'", LinearLayout.class);
    // ivPayeeScan is both a field and a click target, so the view is found once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ivPayeeScan, "field 'ivPayeeScan' and method 'onPayeeScan'");
    target.ivPayeeScan = Utils.castView(view, R.id.ivPayeeScan, "field 'ivPayeeScan'", ImageView.class);
    view2131231209 = view;
    // The debouncing listener drops rapid repeat taps, so onPayeeScan is not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayeeScan(p0);
      }
    });
    // llScan has no field, only a handler, and it shares onPayeeScan with ivPayeeScan.
    view = Utils.findRequiredView(source, R.id.llScan, "method 'onPayeeScan'");
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayeeScan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSwipeCard, "method 'onSwipeCard'");
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwipeCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuery, "method 'onSerarch'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSerarch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCouponsContent = null;
    target.rvCouponsList = null;
    target.sRefresh = null;
    target.etCode = null;
    target.tvCouponsNoFound = null;
    target.llCouponsList = null;
    target.ivPayeeScan = null;

    // Removing each listener drops the view's reference to the anonymous listener, which refers to
    // the fragment.
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;

    this.target = null;
  }
}
