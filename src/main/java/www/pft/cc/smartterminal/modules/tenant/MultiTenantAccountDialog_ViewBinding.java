/*
 * Looks up the dialog's close icon and confirm button in the given view when the binding is built,
 * and nulls both fields in unbind, after which it holds no target.
 */
package www.pft.cc.smartterminal.modules.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Binds the close icon and the confirm button onto MultiTenantAccountDialog, which sets their
 * listeners itself.
 */
public class MultiTenantAccountDialog_ViewBinding<T extends MultiTenantAccountDialog> implements Unbinder {
  protected T target;

  @UiThread
  public MultiTenantAccountDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in the source view with the declared types, or the constructor throws
    // before the dialog can use them.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.btnConfirm = null;

    this.target = null;
  }
}
