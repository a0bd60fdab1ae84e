/*
 * Binds the zoom dialog's close button and image view into its fields, and sends clicks on the
 * refresh view to onRefresh through a debouncing listener. unbind nulls both fields, detaches that
 * listener and forgets the refresh view and the target, so a repeated call throws.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderFaceDetailZoomDialog_ViewBinding<T extends OrderFaceDetailZoomDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131231218;

  @UiThread
  public OrderFaceDetailZoomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    view2131231218 = Utils.findRequiredView(source, R.id.ivRefresh, "method 'onRefresh'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so quick repeated taps do not start several reloads.
    view2131231218.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefresh(clickedView);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.ivImg = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;

    this.target = null;
  }
}
