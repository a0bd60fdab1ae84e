/*
 * Wires the views of TerminalSecondSettingActivity. The constructor stores the search bar in
 * llSearch and routes clicks on the back view to onViewClicked; unbind undoes both.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TerminalSecondSettingActivity_ViewBinding<T extends TerminalSecondSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131231283;

  @UiThread
  public TerminalSecondSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    // The debouncing listener drops taps that come in quick succession, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
