/*
 * Wires the three clickable areas of ParkTimeEndlDialog for Butter Knife. Each area is found in
 * the source view and given a listener that calls onEndRefundDeposit, onEndOnly or onCancle, and
 * unbind removes those listeners again. The dialog declares no bound view fields, so none are set
 * here. The private View fields exist only so that unbind can reach the views.
 */
package www.pft.cc.smartterminal.modules.parktime.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ParkTimeEndlDialog_ViewBinding<T extends ParkTimeEndlDialog> implements Unbinder {
  protected T target;

  private View llEndRefundDepositView;

  private View llEndOnlyView;

  private View llCancleView;

  @UiThread
  public ParkTimeEndlDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.llEndRefundDeposit, "method 'onEndRefundDeposit'");
    llEndRefundDepositView = view;
    // The debouncing listener blocks a second click until its posted reset runs on the main
    // thread, ahead of the dialog's AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndRefundDeposit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEndOnly, "method 'onEndOnly'");
    llEndOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndOnly(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancle, "method 'onCancle'");
    llCancleView = view;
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
    // A repeat unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    llEndRefundDepositView.setOnClickListener(null);
    llEndRefundDepositView = null;
    llEndOnlyView.setOnClickListener(null);
    llEndOnlyView = null;
    llCancleView.setOnClickListener(null);
    llCancleView = null;

    // Clearing target last marks this binding as used up for the check above.
    this.target = null;
  }
}
