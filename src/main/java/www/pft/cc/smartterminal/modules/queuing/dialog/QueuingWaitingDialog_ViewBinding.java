/*
 * Forwards clicks on llClose to QueuingWaitingDialog.onCancle through a debouncing listener.
 * unbind detaches that listener and drops the target, and throws if called again.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingWaitingDialog_ViewBinding<T extends QueuingWaitingDialog> implements Unbinder {
  protected T target;

  private View view2131230815;

  @UiThread
  public QueuingWaitingDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws if llClose is missing from the layout; the view is kept only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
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
    // The null check makes a second unbind fail instead of calling setOnClickListener on a cleared
    // field.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131230815.setOnClickListener(null);
    view2131230815 = null;

    this.target = null;
  }
}
