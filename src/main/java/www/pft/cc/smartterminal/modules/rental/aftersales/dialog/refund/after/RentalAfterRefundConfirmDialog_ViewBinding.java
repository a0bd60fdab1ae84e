/*
 * Connects RentalAfterRefundConfirmDialog to its inflated layout with ButterKnife. The constructor
 * finds the confirm text view and the close area in source and stores the first in the dialog's
 * tvConfirm field. It then attaches debouncing click listeners that forward to onConfirm and
 * onCancle. unbind undoes all of this and may run only once.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalAfterRefundConfirmDialog_ViewBinding<T extends RentalAfterRefundConfirmDialog> implements Unbinder {
  protected T target;

  private View view2131232020;

  private View view2131231300;

  @UiThread
  public RentalAfterRefundConfirmDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description names the
    // field and method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view2131232020 = view;
    // The debouncing listener drops clicks that follow another click too closely, on top of the
    // dialog's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    view2131231300 = view;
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
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;

    // Detaching the listeners means the views no longer hold the dialog through the anonymous
    // listener classes.
    view2131232020.setOnClickListener(null);
    view2131232020 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
  }
}
