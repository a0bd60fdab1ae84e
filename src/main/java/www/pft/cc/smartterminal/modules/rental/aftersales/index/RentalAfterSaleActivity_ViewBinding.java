/*
 * Binds RentalAfterSaleActivity's views and click handlers at construction and releases them in
 * unbind. The constructor looks up six views by id and stores them in the target's fields, failing
 * if any is missing or of the wrong type. It then wires the back and query views to the activity's
 * onViewClicked and onSerarch methods. The two clicked views are also kept here so unbind can
 * detach their listeners, and unbind is expected to run once, after the constructor.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalAfterSaleActivity_ViewBinding<T extends RentalAfterSaleActivity> implements Unbinder {
  protected T target;

  /**
   * Back view, kept only so unbind can remove its click listener.
   */
  private View view2131231283;

  /**
   * Query button, kept for the same reason.
   */
  private View view2131230871;

  @UiThread
  public RentalAfterSaleActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.llCouponsContent = Utils.findRequiredViewAsType(source, R.id.llCouponsContent, "field 'llCouponsContent'", LinearLayout.class);
    target.rvCouponsList = Utils.findRequiredViewAsType(source, R.id.rvCouponsList, "field 'rvCouponsList'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvCouponsNoFound = Utils.findRequiredViewAsType(source, R.id.tvCouponsNoFound, "field 'tvCouponsNoFound'", TextView.class);
    target.llCouponsList = Utils.findRequiredViewAsType(source, R.id.llCouponsList, "field 'llCouponsList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    // DebouncingOnClickListener filters repeated rapid clicks, so a quick double tap does not fire
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // A second unbind finds target null and throws, so unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCouponsContent = null;
    target.rvCouponsList = null;
    target.sRefresh = null;
    target.etCode = null;
    target.tvCouponsNoFound = null;
    target.llCouponsList = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;

    // Clearing target last drops the reference to the activity and arms the double-unbind check
    // above.
    this.target = null;
  }
}
