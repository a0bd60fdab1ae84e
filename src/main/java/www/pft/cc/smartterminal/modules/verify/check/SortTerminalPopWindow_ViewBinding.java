/*
 * Connects a SortTerminalPopWindow to its inflated layout. The constructor finds each required
 * TextView by id, stores it in the matching field, and attaches a click listener to the submit
 * button that calls onViewClicked. unbind undoes this by nulling those fields, removing the
 * listener and dropping the target, and it can run only once.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SortTerminalPopWindow_ViewBinding<T extends SortTerminalPopWindow> implements Unbinder {
  protected T target;

  private View view2131230896;

  @UiThread
  public SortTerminalPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvSortTerminal = Utils.findRequiredViewAsType(source, R.id.tvSortTerminal, "field 'tvSortTerminal'", TextView.class);
    target.tvLastVerifyTime = Utils.findRequiredViewAsType(source, R.id.tvLastVerifyTime, "field 'tvLastVerifyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view2131230896 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task runs on the
    // main thread, so a rapid double tap calls onViewClicked once.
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
    // target is cleared at the end of the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderTime = null;
    target.tvContact = null;
    target.tvOrderNum = null;
    target.tvValidity = null;
    target.tvStatus = null;
    target.tvSortTerminal = null;
    target.tvLastVerifyTime = null;

    // Removing the listener stops a later tap from calling into a target whose bindings were
    // cleared.
    view2131230896.setOnClickListener(null);
    view2131230896 = null;

    this.target = null;
  }
}
