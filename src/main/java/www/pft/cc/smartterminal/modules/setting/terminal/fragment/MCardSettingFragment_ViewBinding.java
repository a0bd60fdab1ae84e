/*
 * Binds three LinearLayout rows from a fragment's inflated layout into the fragment's fields, and
 * clears them again when unbound. The constructor looks up each view by id through
 * findRequiredViewAsType, which throws if the id is missing or the view has another class. unbind
 * nulls the three fields and then its own target reference, so each binding can be unbound only
 * once.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class MCardSettingFragment_ViewBinding<T extends MCardSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MCardSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.card_message = Utils.findRequiredViewAsType(source, R.id.llCardMessage, "field 'card_message'", LinearLayout.class);
    target.idcard_time = Utils.findRequiredViewAsType(source, R.id.llIdcardTime, "field 'idcard_time'", LinearLayout.class);
    target.firstTime = Utils.findRequiredViewAsType(source, R.id.llFirstTime, "field 'firstTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.card_message = null;
    target.idcard_time = null;
    target.firstTime = null;

    this.target = null;
  }
}
