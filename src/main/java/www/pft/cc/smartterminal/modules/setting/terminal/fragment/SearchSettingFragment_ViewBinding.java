/*
 * Looks up the two search-setting toggles, tbEnableToReChange and tbEnableToReMove, in the
 * inflated view and stores them in the fragment's fields, then clears them on unbind. Each lookup
 * requires the view to exist with the ToggleButton type.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SearchSettingFragment_ViewBinding<T extends SearchSettingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchSettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tbEnableToReChange = Utils.findRequiredViewAsType(source, R.id.tbEnableToReChange, "field 'tbEnableToReChange'", ToggleButton.class);
    target.tbEnableToReMove = Utils.findRequiredViewAsType(source, R.id.tbEnableToReMove, "field 'tbEnableToReMove'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tbEnableToReChange = null;
    target.tbEnableToReMove = null;

    this.target = null;
  }
}
