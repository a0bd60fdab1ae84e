/*
 * Looks up the open-card-unit RelativeLayout and the delete-time LinearLayout by id in a
 * fragment's root view and stores them in its fields. The lookup fails at once if either view is
 * absent or has another type. unbind clears both fields and its own target reference, and a second
 * call throws.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OfflineCardSettingFragment_ViewBinding<T extends OfflineCardSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OfflineCardSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.open_card_unit = Utils.findRequiredViewAsType(source, R.id.rlOopenCardUnit, "field 'open_card_unit'", RelativeLayout.class);
    target.delete_time = Utils.findRequiredViewAsType(source, R.id.llDeleteTime, "field 'delete_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which is what makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.open_card_unit = null;
    target.delete_time = null;

    this.target = null;
  }
}
