/*
 * Butter Knife binding for AppPromptDialog: the constructor finds the required confirm and cancel
 * buttons and wires each, through a DebouncingOnClickListener, to onSave and onCancle. unbind()
 * clears both listeners and all references, and it may run only once.
 */
package www.pft.cc.smartterminal.modules.appmanagement.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AppPromptDialog_ViewBinding<T extends AppPromptDialog> implements Unbinder {
  protected T target;

  private View btnPopupConfirmView;

  private View btnPopupCancelView;

  @UiThread
  public AppPromptDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout has no btnPopupConfirm view, the lookup fails with an error naming onSave.
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "method 'onSave'");
    btnPopupConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    // The local view variable is reused; each button's reference is saved in its own field first
    // so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
    btnPopupCancelView = view;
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
    // Once the bindings are cleared, target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    btnPopupConfirmView.setOnClickListener(null);
    btnPopupConfirmView = null;
    btnPopupCancelView.setOnClickListener(null);
    btnPopupCancelView = null;

    this.target = null;
  }
}
