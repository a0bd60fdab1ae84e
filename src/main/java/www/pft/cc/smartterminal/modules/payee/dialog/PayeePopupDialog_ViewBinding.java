/*
 * Connects a PayeePopupDialog to its layout. The constructor finds the llClose view, failing if
 * the layout lacks it, and routes its clicks through a debouncing listener to onCancle. unbind
 * removes that listener and drops both references. It may run only once, because a second call
 * finds target null and throws.
 */
package www.pft.cc.smartterminal.modules.payee.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PayeePopupDialog_ViewBinding<T extends PayeePopupDialog> implements Unbinder {
  protected T target;

  private View llCloseView;

  @UiThread
  public PayeePopupDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    llCloseView = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    llCloseView.setOnClickListener(null);
    llCloseView = null;

    this.target = null;
  }
}
