/*
 * ButterKnife view binder for RentalOvertimeDialog. The constructor finds four views in the dialog
 * layout and stores the confirm button into the dialog's field. It also attaches debouncing click
 * listeners that forward to onSave, to onCancle for both cancel and close, and to
 * onCouponsConfirmContentClick. Each listened view is kept here so that unbind can detach its
 * listener, clear it, and clear the dialog field and the target.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalOvertimeDialog_ViewBinding<T extends RentalOvertimeDialog> implements Unbinder {
  protected T target;

  private View confirmView;

  private View cancelView;

  private View closeView;

  private View couponsConfirmContentView;

  @UiThread
  public RentalOvertimeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "field 'btnPopupConfirm' and method 'onSave'");
    target.btnPopupConfirm = Utils.castView(view, R.id.btnPopupConfirm, "field 'btnPopupConfirm'", Button.class);
    confirmView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow one another too quickly, on
    // top of the dialog's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    // Close and cancel share one handler, so they behave the same.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCouponsConfirmContent, "method 'onCouponsConfirmContentClick'");
    couponsConfirmContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponsConfirmContentClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPopupConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    couponsConfirmContentView.setOnClickListener(null);
    couponsConfirmContentView = null;

    this.target = null;
  }
}
