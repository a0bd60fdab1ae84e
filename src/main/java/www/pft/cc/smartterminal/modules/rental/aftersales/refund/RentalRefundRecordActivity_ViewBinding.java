/*
 * Connects RentalRefundRecordActivity's annotated fields and back-button handler to the views
 * under a given root. The constructor looks up each view by id and wires the click, and unbind
 * reverses every assignment so the activity stops holding the views.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalRefundRecordActivity_ViewBinding<T extends RentalRefundRecordActivity>
    implements Unbinder {
  protected T target;

  private View llBack;

  @UiThread
  public RentalRefundRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change that drops one of these ids fails at bind time.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvQueuingSearch = Utils.findRequiredViewAsType(source, R.id.rvQueuingSearch, "field 'rvQueuingSearch'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.llQueuingSearchList = Utils.findRequiredViewAsType(source, R.id.llQueuingSearchList, "field 'llQueuingSearchList'", LinearLayout.class);
    target.llSearchNull = Utils.findRequiredViewAsType(source, R.id.llSearchNull, "field 'llSearchNull'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    llBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.rvQueuingSearch = null;
    target.sRefresh = null;
    target.llQueuingSearchList = null;
    target.llSearchNull = null;

    llBack.setOnClickListener(null);
    llBack = null;
    this.target = null;
  }
}
