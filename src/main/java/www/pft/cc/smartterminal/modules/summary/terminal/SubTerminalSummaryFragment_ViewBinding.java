/*
 * Wires a SubTerminalSummaryFragment to its layout. The constructor finds the per-terminal
 * expandable list and the print button, stores the list in the fragment and forwards print clicks
 * to onViewClicked. unbind reverses both and refuses to run twice.
 */
package www.pft.cc.smartterminal.modules.summary.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SubTerminalSummaryFragment_ViewBinding<T extends SubTerminalSummaryFragment> implements Unbinder {
  protected T target;

  private View view2131230868;

  @UiThread
  public SubTerminalSummaryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.expandableListview = Utils.findRequiredViewAsType(source, R.id.elvSubTerminalList, "field 'expandableListview'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btnPrint, "method 'onViewClicked'");
    view2131230868 = view;
    // The debouncing listener merges quick repeated taps into one onViewClicked call.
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
    // Calling unbind again after the target is cleared throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expandableListview = null;

    // The click listener is removed so the button no longer refers back to the fragment.
    view2131230868.setOnClickListener(null);
    view2131230868 = null;

    this.target = null;
  }
}
