/*
 * Connects the close view of CouponsPopupDialog to its onCancle handler and removes that
 * connection later. The constructor requires a view with id llClose in source and sends its
 * debounced clicks to target. unbind clears the listener and both references.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CouponsPopupDialog_ViewBinding<T extends CouponsPopupDialog> implements Unbinder {
  protected T target;

  private View llClose;

  @UiThread
  public CouponsPopupDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    llClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    llClose.setOnClickListener(null);
    llClose = null;

    this.target = null;
  }
}
