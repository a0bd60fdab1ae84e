/*
 * Butter Knife binding for AppPopupDialog: the constructor finds the required llClose view and
 * sends its clicks, through a DebouncingOnClickListener, to target.onCancle. unbind() removes that
 * listener and drops both references.
 */
package www.pft.cc.smartterminal.modules.appmanagement.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AppPopupDialog_ViewBinding<T extends AppPopupDialog> implements Unbinder {
  protected T target;

  private View llCloseView;

  @UiThread
  public AppPopupDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the method in the error raised if the layout has no llClose view.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    llCloseView = view;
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
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    llCloseView.setOnClickListener(null);
    llCloseView = null;

    this.target = null;
  }
}
