/*
 * Wires the single clickable view of the sell-ticket screen. The constructor finds the required
 * summary-selection view in the source tree and attaches a debouncing listener that forwards each
 * click to the target's summarySelectProduct. unbind detaches that listener and drops both
 * references.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class MCardSellTicketActivity_ViewBinding<T extends MCardSellTicketActivity> implements Unbinder {
  protected T target;

  private View view2131231491;

  @UiThread
  public MCardSellTicketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llSummarySelectProduct, "method 'summarySelectProduct'");
    view2131231491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.summarySelectProduct(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here instead of
    // touching a listener that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131231491.setOnClickListener(null);
    view2131231491 = null;


    this.target = null;
  }
}
