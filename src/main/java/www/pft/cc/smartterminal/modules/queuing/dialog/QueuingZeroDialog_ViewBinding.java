/*
 * Wires the confirm and cancel buttons of a QueuingZeroDialog to its onSave and onCancle handlers
 * through debouncing click listeners, and unbind detaches them again. The constructor must run
 * before unbind, and unbind may succeed only once.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingZeroDialog_ViewBinding<T extends QueuingZeroDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  private View view2131230866;

  private View view2131230865;

  @UiThread
  public QueuingZeroDialog_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such view; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "method 'onSave'");
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
    view2131230865 = view;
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
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;

    this.target = null;
  }
}
