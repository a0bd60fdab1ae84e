/*
 * Binds the photo-shoot activity's views from a root view in the constructor and undoes that in
 * unbind. Six fields are looked up by id and type, and the back row gets a debounced click
 * listener that forwards to onViewClicked. unbind nulls the same fields and detaches the listener,
 * and it may run only once.
 */
package www.pft.cc.smartterminal.modules.face.annual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AnnualPhotoShootActivity_ViewBinding<T extends AnnualPhotoShootActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  @UiThread
  public AnnualPhotoShootActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted string names the field in that error.
    target.btnCapture = Utils.findRequiredViewAsType(source, R.id.btnCapture, "field 'btnCapture'", Button.class);
    target.btnReCapture = Utils.findRequiredViewAsType(source, R.id.btnReCapture, "field 'btnReCapture'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCropImage = Utils.findRequiredViewAsType(source, R.id.btnCropImage, "field 'btnCropImage'", Button.class);
    target.ivPhote = Utils.findRequiredViewAsType(source, R.id.ivPhote, "field 'ivPhote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    // Kept so unbind can detach the listener, since the activity has no field for this view.
    llBackView = view;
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
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnCapture = null;
    target.btnReCapture = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.btnCropImage = null;
    target.ivPhote = null;

    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
