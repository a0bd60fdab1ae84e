/*
 * Connects LoginDialog to its views: it stores the ivClose view in the dialog's field and sends
 * btnClose clicks to onBtnClose through a debouncing listener. unbind reverses both steps. A
 * second unbind call throws IllegalStateException because the first call clears target.
 */
package www.pft.cc.smartterminal.modules.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class LoginDialog_ViewBinding<T extends LoginDialog> implements Unbinder {
  protected T target;

  /**
   * Keeps the btnClose view so that unbind can remove its click listener.
   */
  private View view2131230821;

  @UiThread
  public LoginDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This lookup throws if the id is not in source, and the error message names the ivClose
    // field.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onBtnClose'");
    view2131230821 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
    // onBtnClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;

    view2131230821.setOnClickListener(null);
    view2131230821 = null;

    this.target = null;
  }
}
