/*
 * Binds the photo-shoot screen's views to the activity's fields with Butter Knife and routes taps
 * on the back area to onViewClicked. The constructor finds five buttons and an image view by id
 * and fails if any is absent or of the wrong type. unbind clears those fields and the click
 * listener and may run only once.
 */
package www.pft.cc.smartterminal.modules.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PhotoShootActivity_ViewBinding<T extends PhotoShootActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view2131231283;

  @UiThread
  public PhotoShootActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.btnCapture = Utils.findRequiredViewAsType(source, R.id.btnCapture, "field 'btnCapture'", Button.class);
    target.btnReCapture = Utils.findRequiredViewAsType(source, R.id.btnReCapture, "field 'btnReCapture'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCropImage = Utils.findRequiredViewAsType(source, R.id.btnCropImage, "field 'btnCropImage'", Button.class);
    target.ivPhote = Utils.findRequiredViewAsType(source, R.id.ivPhote, "field 'ivPhote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // call onViewClicked twice.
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
    // A second call throws because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnCapture = null;
    target.btnReCapture = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.btnCropImage = null;
    target.ivPhote = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
