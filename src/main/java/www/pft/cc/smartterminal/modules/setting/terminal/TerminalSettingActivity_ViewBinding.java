/*
 * Connects the views of TerminalSettingActivity and sends clicks on both the save view and the
 * back view to one onViewClicked method, which tells them apart by id. unbind clears the four view
 * fields and both listeners.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TerminalSettingActivity_ViewBinding<T extends TerminalSettingActivity> implements Unbinder {
  protected T target;

  /**
   * The back view and, below, the save view are kept so unbind can remove their listeners.
   */
  private View view2131231283;

  private View view2131231499;

  @UiThread
  public TerminalSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lvSetting = Utils.findRequiredViewAsType(source, R.id.lvSetting, "field 'lvSetting'", ListView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
    // The save view is looked up once, then both stored in llTextView as a LinearLayout and given
    // a listener; a view of another type makes the cast fail.
    view = Utils.findRequiredView(source, R.id.llTextView, "field 'llTextView' and method 'onViewClicked'");
    target.llTextView = Utils.castView(view, R.id.llTextView, "field 'llTextView'", LinearLayout.class);
    view2131231499 = view;
    // The clicked view is passed on so onViewClicked sees the save id; debouncing drops a quick
    // second tap, so one burst of taps does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvSetting = null;
    target.llSearch = null;
    target.tvTextView = null;
    target.llTextView = null;

    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
