/*
 * Wires QueuingOperationDialog's close, print and cancel views to onClose, onPrint and onCancle
 * through debouncing click listeners. No dialog fields are bound, so unbind only detaches the
 * three listeners and drops the target. A second unbind throws.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingOperationDialog_ViewBinding<T extends QueuingOperationDialog> implements Unbinder {
  protected T target;

  /**
   * These three fields hold, in order, the llClose, btnPrint and btnCancel views, as assigned in
   * the constructor.
   */
  private View view2131231300;

  private View view2131230868;

  private View view2131230815;

  @UiThread
  public QueuingOperationDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source, so the layout must contain all three
    // ids.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onClose'");
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrint, "method 'onPrint'");
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrint(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancle'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated unbind finds target null and throws; with no dialog fields bound, only listeners
    // remain to clear.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;

    this.target = null;
  }
}
