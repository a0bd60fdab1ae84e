/*
 * Binds six views from the face-detail dialog's layout into the target dialog's fields, and clears
 * them again on unbind. The constructor looks up each view in source by id and casts it. unbind
 * sets the same fields to null and then drops the target reference, so the binding can be used
 * once only.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderFaceDetailDialog_ViewBinding<T extends OrderFaceDetailDialog> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFaceDetailDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, so the layout must
    // contain all six views.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivPrevious = Utils.findRequiredViewAsType(source, R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.ivFaceUrl = Utils.findRequiredViewAsType(source, R.id.ivFaceUrl, "field 'ivFaceUrl'", ImageView.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", Button.class);
    target.btnEditFace = Utils.findRequiredViewAsType(source, R.id.btnEditFace, "field 'btnEditFace'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.ivFaceUrl = null;
    target.btnVerify = null;
    target.btnEditFace = null;

    this.target = null;
  }
}
