/*
 * Wires MultiTenantDialog to its views. The constructor looks up ivClose, btnTenant and
 * spinnerTenant by id in the source view and assigns them to the dialog's fields. It also routes
 * btnClose clicks to onBtnClose through a debouncing listener. unbind reverses all of this by
 * clearing the fields and the listener; a second call throws IllegalStateException, because target
 * is already null.
 */
package www.pft.cc.smartterminal.modules.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class MultiTenantDialog_ViewBinding<T extends MultiTenantDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from btnClose.
   */
  private View btnCloseView;

  @UiThread
  public MultiTenantDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.btnTenant = Utils.findRequiredViewAsType(source, R.id.btnTenant, "field 'btnTenant'", Button.class);
    target.spinnerTenant = Utils.findRequiredViewAsType(source, R.id.spinnerTenant, "field 'spinnerTenant'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onBtnClose'");
    btnCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not call onBtnClose
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClose(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivClose = null;
    target.btnTenant = null;
    target.spinnerTenant = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;

    this.target = null;
  }
}
