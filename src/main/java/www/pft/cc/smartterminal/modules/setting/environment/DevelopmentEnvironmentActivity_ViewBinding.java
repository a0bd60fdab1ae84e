/*
 * Butter Knife binding for the environment screen. The constructor fills rgDevelop and llSearch
 * from the source view and routes taps on the sign-out row to outLogin and taps on the back row to
 * onViewClicked. unbind undoes all of this and may be called only once.
 */
package www.pft.cc.smartterminal.modules.setting.environment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class DevelopmentEnvironmentActivity_ViewBinding<T extends DevelopmentEnvironmentActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View outLoginView;

  @UiThread
  public DevelopmentEnvironmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks the id or the view has
    // another type.
    target.rgDevelop = Utils.findRequiredViewAsType(source, R.id.rgDevelop, "field 'rgDevelop'", RadioGroup.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDevelopOutLogin, "method 'outLogin'");
    outLoginView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed, so a double tap shows one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.outLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgDevelop = null;
    target.llSearch = null;

    // Removing the listeners drops their references to the activity.
    outLoginView.setOnClickListener(null);
    outLoginView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
