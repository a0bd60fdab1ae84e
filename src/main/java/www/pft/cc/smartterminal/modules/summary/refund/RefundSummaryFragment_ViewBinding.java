/*
 * Connects a RefundSummaryFragment to its inflated layout. The constructor finds the refund
 * expandable list and the print button in the source view, stores the list in the fragment and
 * sends print clicks to onViewClicked. unbind undoes both, and the binding cannot be used again
 * after that.
 */
package www.pft.cc.smartterminal.modules.summary.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RefundSummaryFragment_ViewBinding<T extends RefundSummaryFragment> implements Unbinder {
  protected T target;

  private View view2131230868;

  @UiThread
  public RefundSummaryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.elvRefundList, "field 'expandableListview'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btnPrint, "method 'onViewClicked'");
    view2131230868 = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing a fragment that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expandableListview = null;

    view2131230868.setOnClickListener(null);
    view2131230868 = null;

    this.target = null;
  }
}
