/*
 * Connects the activity's llSummarySelectProduct view to summarySelectProduct. The constructor
 * finds that view in source, where it must be present, and installs a debouncing click listener
 * that forwards each accepted click. unbind removes the listener and drops both references, and
 * calling it a second time throws IllegalStateException.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CardSellTicketActivity_ViewBinding<T extends CardSellTicketActivity> implements Unbinder {
  protected T target;

  private View view2131231398;

  @UiThread
  public CardSellTicketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llSummarySelectProduct, "method 'summarySelectProduct'");
    view2131231398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.summarySelectProduct(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231398.setOnClickListener(null);
    view2131231398 = null;

    this.target = null;
  }
}
