/*
 * Connects the dialog's views to its handlers. The constructor finds each required view in the
 * source and assigns btnPopupConfirm to the dialog's field. It attaches debouncing click listeners
 * that forward to onSave, to onCancle for both the cancel button and the close area, and to
 * onCouponsConfirmContentClick. unbind clears the field and every listener, and it may run only
 * once.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CouponsConfirmVerifyDialog_ViewBinding<T extends CouponsConfirmVerifyDialog> implements Unbinder {
  protected T target;

  /**
   * These views are kept so that unbind can remove the listeners attached to them.
   */
  private View btnPopupConfirmView;

  private View btnPopupCancelView;

  private View llCloseView;

  private View llCouponsConfirmContentView;

  @UiThread
  public CouponsConfirmVerifyDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "field 'btnPopupConfirm' and method 'onSave'");
    target.btnPopupConfirm = Utils.castView(view, R.id.btnPopupConfirm, "field 'btnPopupConfirm'", Button.class);
    btnPopupConfirmView = view;
    // The debouncing listener drops a click that arrives right after another, on top of the
    // dialog's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
    btnPopupCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    // The close area shares onCancle with the cancel button.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCouponsConfirmContent, "method 'onCouponsConfirmContentClick'");
    llCouponsConfirmContentView = view;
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPopupConfirm = null;

    btnPopupConfirmView.setOnClickListener(null);
    btnPopupConfirmView = null;
    btnPopupCancelView.setOnClickListener(null);
    btnPopupCancelView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llCouponsConfirmContentView.setOnClickListener(null);
    llCouponsConfirmContentView = null;

    this.target = null;
  }
}
