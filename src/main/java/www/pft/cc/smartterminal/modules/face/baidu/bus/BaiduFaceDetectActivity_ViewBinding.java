package www.pft.cc.smartterminal.modules.face.baidu.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Binds BaiduFaceDetectActivity's views from a layout root. The constructor looks up five buttons
 * and an image view by id, stores them in the activity's fields, and attaches a debounced click
 * listener to llBack that calls onViewClicked. unbind undoes all of this and may run only once.
 */
public class BaiduFaceDetectActivity_ViewBinding<T extends BaiduFaceDetectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View llBackView;

  @UiThread
  public BaiduFaceDetectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.btnCapture = Utils.findRequiredViewAsType(source, R.id.btnCapture, "field 'btnCapture'", Button.class);
    target.btnReCapture = Utils.findRequiredViewAsType(source, R.id.btnReCapture, "field 'btnReCapture'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCropImage = Utils.findRequiredViewAsType(source, R.id.btnCropImage, "field 'btnCropImage'", Button.class);
    target.ivPhote = Utils.findRequiredViewAsType(source, R.id.ivPhote, "field 'ivPhote'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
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
    // A second unbind throws here, because the first one set target to null.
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
