/*
 * A ButterKnife binder that looks up the OK and cancel buttons in the dialog's view and sends
 * their clicks through debouncing listeners to onOk and onCancle. unbind removes both listeners
 * and clears the stored views and target. It must run at most once.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ContentDialog_ViewBinding<T extends ContentDialog> implements Unbinder {
  protected T target;

  private View btnOkView;

  private View btnCancelView;

  @UiThread
  public ContentDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the button is missing, and the method name goes into its error
    // message.
    view = Utils.findRequiredView(source, R.id.btnDialogOk, "method 'onOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOk(p0);
      }
    });
    // The same local is reused for the cancel button, and each view is saved to its own field so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btnDialogCancel, "method 'onCancle'");
    btnCancelView = view;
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
