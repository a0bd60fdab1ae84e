/*
 * Binds the settlement screen's layout to a ShoppingSettlementActivity with ButterKnife. The
 * constructor looks up three views into the target's fields. It also hooks eight clickable
 * containers to the target's single onViewClicked method, keeping each container in its own field.
 * unbind later reverses both steps, so it must run once, after construction.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ShoppingSettlementActivity_ViewBinding<T extends ShoppingSettlementActivity> implements Unbinder {
  protected T target;

  /**
   * Fields like this one keep each clickable container so unbind can detach its listener; this one
   * holds llBack, and the others are paired at their assignments below.
   */
  private View view2131231283;

  private View view2131231294;

  private View view2131231384;

  private View view2131231525;

  private View view2131231279;

  private View view2131231415;

  private View view2131231350;

  private View view2131231356;

  @UiThread
  public ShoppingSettlementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change fails here rather than later as a null field.
    target.llPayAll = Utils.findRequiredViewAsType(source, R.id.llPayAll, "field 'llPayAll'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvPayList = Utils.findRequiredViewAsType(source, R.id.rvPayList, "field 'rvPayList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    // All eight listeners call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by the view's id. The debouncing base drops a click that arrives before its
    // reset, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCash, "method 'onViewClicked'");
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onViewClicked'");
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onViewClicked'");
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHandCard, "method 'onViewClicked'");
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIDInfo, "method 'onViewClicked'");
    view2131231356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOneCard, "method 'onViewClicked'");
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPosPay, "method 'onViewClicked'");
    view2131231415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call, or one after the target has been cleared, throws here instead of
    // failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPayAll = null;
    target.llSearch = null;
    target.rvPayList = null;

    // Clearing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231356.setOnClickListener(null);
    view2131231356 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231415.setOnClickListener(null);
    view2131231415 = null;

    // Nulling target marks this binding as cleared for the check above.
    this.target = null;
  }
}
