/*
 * Binds FaceCaptureActivity's views from a root view. The constructor looks up the four buttons
 * and the image view by id, then attaches a debounced click listener to the back area that calls
 * onViewClicked. unbind reverses this by nulling the fields and the listener, and it may run only
 * once.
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

public class FaceCaptureActivity_ViewBinding<T extends FaceCaptureActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  @UiThread
  public FaceCaptureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong type, and names the field
    // in the message.
    target.btnCapture = Utils.findRequiredViewAsType(source, R.id.btnCapture, "field 'btnCapture'", Button.class);
    target.btnReCapture = Utils.findRequiredViewAsType(source, R.id.btnReCapture, "field 'btnReCapture'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.ivPhote = Utils.findRequiredViewAsType(source, R.id.ivPhote, "field 'ivPhote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap does not run
    // onViewClicked twice.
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnCapture = null;
    target.btnReCapture = null;
    target.btnConfirm = null;
    target.btnCancel = null;
    target.ivPhote = null;

    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
