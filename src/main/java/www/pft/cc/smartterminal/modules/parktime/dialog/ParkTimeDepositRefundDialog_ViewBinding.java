/*
 * Connects ParkTimeDepositRefundDialog to its layout for Butter Knife. The constructor looks up
 * both buttons in the given source view, stores them in the dialog's fields and attaches listeners
 * that call onDepositRefund and onCancel. unbind later undoes all of this. The private View fields
 * keep the views that got listeners so that unbind can detach them.
 */
package www.pft.cc.smartterminal.modules.parktime.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ParkTimeDepositRefundDialog_ViewBinding<T extends ParkTimeDepositRefundDialog> implements Unbinder {
  protected T target;

  private View btnDepositRefundView;

  private View btnCancelView;

  @UiThread
  public ParkTimeDepositRefundDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error. castView fails the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnDepositRefund, "field 'btnDepositRefund' and method 'onDepositRefund'");
    target.btnDepositRefund = Utils.castView(view, R.id.btnDepositRefund, "field 'btnDepositRefund'", Button.class);
    btnDepositRefundView = view;
    // A DebouncingOnClickListener turns all such listeners off after a click until a posted reset
    // runs on the main thread. This sits in front of the dialog's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepositRefund(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call is rejected here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnDepositRefund = null;
    target.btnCancel = null;

    // The listeners are removed so the views no longer hold anonymous listeners that reference the
    // dialog.
    btnDepositRefundView.setOnClickListener(null);
    btnDepositRefundView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
