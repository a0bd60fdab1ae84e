/*
 * Connects the dialog's layout views to its fields and click handlers. The constructor looks up
 * tvConfirm, txtConfirmMsg and llClose in source, assigns the two fields, and forwards clicks to
 * onConfirm and onCancle through debouncing listeners. The clicked views are kept so unbind can
 * detach their listeners and clear the target's fields. unbind works once; after it, target is
 * null.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalReturnItemOperationSuccessDialog_ViewBinding<T extends RentalReturnItemOperationSuccessDialog> implements Unbinder {
  protected T target;

  private View viewTvConfirm;

  private View viewLlClose;

  @UiThread
  public RentalReturnItemOperationSuccessDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm(v);
      }
    });
    target.txtConfirmMsg = Utils.findRequiredViewAsType(source, R.id.txtConfirmMsg, "field 'txtConfirmMsg'", TextView.class);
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvConfirm = null;
    target.txtConfirmMsg = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewLlClose.setOnClickListener(null);
    viewLlClose = null;

    this.target = null;
  }
}
