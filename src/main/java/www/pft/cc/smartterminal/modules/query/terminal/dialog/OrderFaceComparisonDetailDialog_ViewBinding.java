/*
 * Wires the four view fields of OrderFaceComparisonDetailDialog to the views with matching ids
 * under a source view, and clears them in unbind. Create it only after the dialog's layout exists,
 * because every lookup is required.
 */
package www.pft.cc.smartterminal.modules.query.terminal.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderFaceComparisonDetailDialog_ViewBinding<T extends OrderFaceComparisonDetailDialog> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFaceComparisonDetailDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time instead of as a later null.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.ivOrderImg, "field 'ivOrderImg'", ImageView.class);
    target.ivGateImg = Utils.findRequiredViewAsType(source, R.id.ivGateImg, "field 'ivGateImg'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnClose = null;
    target.btnBack = null;
    target.ivOrderImg = null;
    target.ivGateImg = null;

    this.target = null;
  }
}
