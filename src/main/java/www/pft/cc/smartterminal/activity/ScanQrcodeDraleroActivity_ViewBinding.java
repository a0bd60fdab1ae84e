/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up
 * llSearch and assigns it, then attaches a debounced listener to llBack that forwards to
 * onViewClicked. unbind undoes each step and may run only once.
 */
package www.pft.cc.smartterminal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ScanQrcodeDraleroActivity_ViewBinding<T extends ScanQrcodeDraleroActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view2131231283;

  @UiThread
  public ScanQrcodeDraleroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no llSearch view or if that view is not a LinearLayout.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    // The debouncing listener drops clicks that come right after another, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails fast here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
