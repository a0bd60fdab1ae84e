/*
 * Wires the activity's ButterKnife-bound views: the constructor looks up llSearch and
 * btnFlashlight and routes clicks on llBack to onViewClicked, and unbind clears all of these
 * again.
 */
package www.pft.cc.smartterminal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ScanQrcodeSunmiV2Activity_ViewBinding<T extends ScanQrcodeSunmiV2Activity> implements Unbinder {
  protected T target;

  private View llBackView;

  @UiThread
  public ScanQrcodeSunmiV2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing from the layout or has another type,
    // naming the quoted field in the message.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.btnFlashlight = Utils.findRequiredViewAsType(source, R.id.btnFlashlight, "field 'btnFlashlight'", Button.class);
    View view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to onViewClicked.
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
    // unbind may run once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.btnFlashlight = null;

    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
