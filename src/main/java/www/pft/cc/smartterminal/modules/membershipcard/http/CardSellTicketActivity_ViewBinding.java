/*
 * Binds a CardSellTicketActivity to its layout: the constructor finds the required
 * llSummarySelectProduct view in the source and routes its clicks, through a debouncing listener,
 * to the activity's summarySelectProduct method. unbind detaches that listener and drops both the
 * view and the target references.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CardSellTicketActivity_ViewBinding<T extends CardSellTicketActivity> implements Unbinder {
  protected T target;

  private View llSummarySelectProductView;

  @UiThread
  public CardSellTicketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    llSummarySelectProductView = Utils.findRequiredView(source, R.id.llSummarySelectProduct, "method 'summarySelectProduct'");
    llSummarySelectProductView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.summarySelectProduct(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    llSummarySelectProductView.setOnClickListener(null);
    llSummarySelectProductView = null;

    this.target = null;
  }
}
