/*
 * Binds views of a ScanQrcodeZbarActivity into the activity. The constructor looks up llSearch and
 * btnFlashlight and wires click listeners that forward to setFlashlight and onViewClicked, keeping
 * the clicked views so that unbind can detach them. unbind clears the fields and listeners and can
 * succeed only once.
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

public class ScanQrcodeZbarActivity_ViewBinding<T extends ScanQrcodeZbarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from the btnFlashlight view.
   */
  private View view2131230841;

  private View view2131231283;

  @UiThread
  public ScanQrcodeZbarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // The view is found once and reused for both the field cast and the listener. A missing view
    // fails with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnFlashlight, "field 'btnFlashlight' and method 'setFlashlight'");
    target.btnFlashlight = Utils.castView(view, R.id.btnFlashlight, "field 'btnFlashlight'", Button.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFlashlight(p0);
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.btnFlashlight = null;

    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
