/*
 * Assigns ExchangeSettingFragment's two toggle fields from the views with matching ids and nulls
 * them on unbind, after which this binder is spent.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Looks up the toggles of ExchangeSettingFragment in the inflated view.
 */
public class ExchangeSettingFragment_ViewBinding<T extends ExchangeSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExchangeSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup throws when its view is absent or of another type; the quoted name only labels
    // that error.
    target.tbEnableExchangQuick = Utils.findRequiredViewAsType(source, R.id.tbEnableExchangQuick, "field 'tbEnableExchangQuick'", ToggleButton.class);
    target.tbEnableExchangConfirm = Utils.findRequiredViewAsType(source, R.id.tbEnableExchangConfirm, "field 'tbEnableExchangConfirm'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy of target, checked once; null means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbEnableExchangQuick = null;
    target.tbEnableExchangConfirm = null;

    this.target = null;
  }
}
