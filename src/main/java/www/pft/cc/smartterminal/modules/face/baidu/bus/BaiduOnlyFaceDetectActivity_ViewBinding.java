/*
 * Binds the detect screen's views. The constructor finds llBack and btnReCapture in the source
 * view and fails if either is absent. It stores llBack in the activity's field and attaches
 * debounced click listeners that call onViewClicked and onReCaptureClicked. Both views are kept
 * here so unbind can remove their listeners and clear the field.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class BaiduOnlyFaceDetectActivity_ViewBinding<T extends BaiduOnlyFaceDetectActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View btnReCaptureView;

  @UiThread
  public BaiduOnlyFaceDetectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReCapture, "method 'onReCaptureClicked'");
    btnReCaptureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReCaptureClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btnReCaptureView.setOnClickListener(null);
    btnReCaptureView = null;

    this.target = null;
  }
}
