/*
 * Connects the layout's btnConfirm view to CropActivity.done with ButterKnife, and undoes that
 * link on unbind. The constructor finds the view in the given source, keeps it, and installs a
 * debouncing click listener. unbind clears that listener and both stored references.
 */
package www.pft.cc.smartterminal.modules.face.crop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CropActivity_ViewBinding<T extends CropActivity> implements Unbinder {
  protected T target;

  private View view2131230823;

  @UiThread
  public CropActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'done'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131230823.setOnClickListener(null);
    view2131230823 = null;

    this.target = null;
  }
}
