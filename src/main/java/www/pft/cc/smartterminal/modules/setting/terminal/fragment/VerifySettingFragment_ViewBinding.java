/*
 * Stores the LinearLayout with id llVerifyResultTime into VerifySettingFragment's verify_time
 * field and releases it on unbind.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Looks up the container VerifySettingFragment fills with the verify-result time editor.
 */
public class VerifySettingFragment_ViewBinding<T extends VerifySettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VerifySettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no such view or it is not a LinearLayout, instead of
    // leaving verify_time null.
    target.verify_time = Utils.findRequiredViewAsType(source, R.id.llVerifyResultTime, "field 'verify_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verify_time = null;

    // Dropping target marks this binder as cleared, so another unbind throws.
    this.target = null;
  }
}
