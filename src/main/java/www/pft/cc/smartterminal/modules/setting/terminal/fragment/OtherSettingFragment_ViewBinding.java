/*
 * Connects the fragment's two toggle buttons and two NFC rows to their views by id when
 * constructed, and nulls all four when unbound. Each lookup goes through findRequiredViewAsType,
 * which throws with the quoted field name if the id is missing or the view has another class, so a
 * layout mismatch fails here instead of at first use.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OtherSettingFragment_ViewBinding<T extends OtherSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OtherSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tbOrderInvoice = Utils.findRequiredViewAsType(source, R.id.tbOrderInvoice, "field 'tbOrderInvoice'", ToggleButton.class);
    target.rlNfcReadIdCard = Utils.findRequiredViewAsType(source, R.id.rlNfcReadIdCard, "field 'rlNfcReadIdCard'", RelativeLayout.class);
    target.rlNfcReadIcCard = Utils.findRequiredViewAsType(source, R.id.rlNfcReadIcCard, "field 'rlNfcReadIcCard'", RelativeLayout.class);
    target.tbCloseNfcICCard = Utils.findRequiredViewAsType(source, R.id.tbCloseNfcICCard, "field 'tbCloseNfcICCard'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one clears the target reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbOrderInvoice = null;
    target.rlNfcReadIdCard = null;
    target.rlNfcReadIcCard = null;
    target.tbCloseNfcICCard = null;

    this.target = null;
  }
}
