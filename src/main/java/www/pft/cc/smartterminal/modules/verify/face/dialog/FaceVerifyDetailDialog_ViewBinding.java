/*
 * Binds the close and face-image views from the inflated layout into the dialog's fields, and
 * clears them again on unbind.
 */
package www.pft.cc.smartterminal.modules.verify.face.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class FaceVerifyDetailDialog_ViewBinding<T extends FaceVerifyDetailDialog> implements Unbinder {
  protected T target;

  @UiThread
  public FaceVerifyDetailDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an ImageView, so the layout must
    // contain both ids.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivFaceUrl = Utils.findRequiredViewAsType(source, R.id.ivFaceUrl, "field 'ivFaceUrl'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of silently nulling fields of a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.ivFaceUrl = null;

    this.target = null;
  }
}
