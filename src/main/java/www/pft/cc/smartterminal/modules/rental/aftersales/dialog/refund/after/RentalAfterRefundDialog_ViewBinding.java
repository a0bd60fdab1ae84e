/*
 * Connects RentalAfterRefundDialog to its inflated layout with ButterKnife. The constructor finds
 * five required views and stores the confirm button in btnPopupConfirm. It gives each view a
 * debouncing listener that forwards to the matching handler, and both the cancel button and the
 * close area go to onCancle. unbind removes the listeners and the field and may run only once.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalAfterRefundDialog_ViewBinding<T extends RentalAfterRefundDialog> implements Unbinder {
  protected T target;

  private View view2131230866;

  private View view2131230865;

  private View view2131231300;

  private View view2131231318;

  private View view2131232310;

  @UiThread
  public RentalAfterRefundDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the text names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "field 'btnPopupConfirm' and method 'onSave'");
    target.btnPopupConfirm = Utils.castView(view, R.id.btnPopupConfirm, "field 'btnPopupConfirm'", Button.class);
    view2131230866 = view;
    // Debouncing drops a click that follows another too closely, before onSave's own AntiShake
    // check is reached.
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
    // The close area shares onCancle with the cancel button, so the two behave identically.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCouponsConfirmContent, "method 'onCouponsConfirmContentClick'");
    view2131231318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponsConfirmContentClick(p0);
      }
    });
    // The refund-all text fills the amount field with the full refundable balance through
    // onRefundAllClick.
    view = Utils.findRequiredView(source, R.id.txtRefundAll, "method 'onRefundAllClick'");
    view2131232310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundAllClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPopupConfirm = null;

    // Detaching each listener stops the views from holding the dialog after unbind.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131232310.setOnClickListener(null);
    view2131232310 = null;
  }
}
