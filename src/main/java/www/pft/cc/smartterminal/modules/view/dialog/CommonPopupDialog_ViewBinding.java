/*
 * A ButterKnife binder that finds llClose in the dialog's view and routes its clicks through a
 * debouncing listener to onCancle, which applies its own AntiShake check on top. unbind detaches
 * the listener and clears both references.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CommonPopupDialog_ViewBinding<T extends CommonPopupDialog> implements Unbinder {
  protected T target;

  private View llCloseView;

  @UiThread
  public CommonPopupDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if llClose is absent, and the method name is given for its error
    // message.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binder can be unbound only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    llCloseView.setOnClickListener(null);
    llCloseView = null;

    this.target = null;
  }
}
