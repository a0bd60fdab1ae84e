/*
 * Looks up the two pre-check toggles in the inflated view and stores them in the fragment's
 * fields, then clears those fields on unbind. Each lookup requires the view to exist with the
 * expected ToggleButton type.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PreCheckFragment_ViewBinding<T extends PreCheckFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PreCheckFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tbPreCheckProduct = Utils.findRequiredViewAsType(source, R.id.tbPreCheckProduct, "field 'tbPreCheckProduct'", ToggleButton.class);
    target.tbPreCheckSupplier = Utils.findRequiredViewAsType(source, R.id.tbPreCheckSupplier, "field 'tbPreCheckSupplier'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbPreCheckProduct = null;
    target.tbPreCheckSupplier = null;

    this.target = null;
  }
}
