/*
 * Connects CommonConfirmDialog's tvConfirm and llClose views to its onConfirm and onCancle methods
 * through debouncing click listeners, and undoes that wiring in unbind.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CommonConfirmDialog_ViewBinding<T extends CommonConfirmDialog> implements Unbinder {
  protected T target;

  private View viewTvConfirm;

  private View viewLlClose;

  @UiThread
  public CommonConfirmDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the bound
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirm'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    viewLlClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancle(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Removing the listeners drops their references to the dialog, and clearing the fields lets
    // the views be garbage-collected.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;
    this.target = null;
  }
}
