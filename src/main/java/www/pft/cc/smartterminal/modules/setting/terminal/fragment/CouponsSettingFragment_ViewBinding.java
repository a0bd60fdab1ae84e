/*
 * Resolves the three coupon toggles of a CouponsSettingFragment from its inflated view and clears
 * them on unbind. The fragment's initEvent dereferences these fields, so binding must complete
 * before it runs.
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
 * Looks up the toggles of CouponsSettingFragment in the inflated view.
 */
public class CouponsSettingFragment_ViewBinding<T extends CouponsSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CouponsSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order; if a later one throws, the earlier fields have already been
    // assigned.
    target.tbEnableCouponsBuy = Utils.findRequiredViewAsType(source, R.id.tbEnableCouponsBuy, "field 'tbEnableCouponsBuy'", ToggleButton.class);
    target.tbEnableCouponsVerify = Utils.findRequiredViewAsType(source, R.id.tbEnableCouponsVerify, "field 'tbEnableCouponsVerify'", ToggleButton.class);
    target.tbEnableCouponsRecord = Utils.findRequiredViewAsType(source, R.id.tbEnableCouponsRecord, "field 'tbEnableCouponsRecord'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbEnableCouponsBuy = null;
    target.tbEnableCouponsVerify = null;
    target.tbEnableCouponsRecord = null;

    this.target = null;
  }
}
