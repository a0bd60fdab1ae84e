/*
 * Butter Knife view binding for FaceVerifyFragment: the constructor finds six views in the source
 * view by id, stores them in the fragment's fields and routes capture-button clicks to onCapture.
 * unbind reverses all of this and clears the target, so each binding can be undone only once.
 */
package www.pft.cc.smartterminal.modules.verify.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class FaceVerifyFragment_ViewBinding<T extends FaceVerifyFragment> implements Unbinder {
  protected T target;

  private View btnCaptureView;

  @UiThread
  public FaceVerifyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlWcswipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.tvCheckOrderFace = Utils.findRequiredViewAsType(source, R.id.tvCheckOrderFace, "field 'tvCheckOrderFace'", TextView.class);
    target.tvFaceNotFound = Utils.findRequiredViewAsType(source, R.id.tvFaceNotFound, "field 'tvFaceNotFound'", TextView.class);
    target.tvTimeCountdown = Utils.findRequiredViewAsType(source, R.id.tvTimeCountdown, "field 'tvTimeCountdown'", TextView.class);
    View view;
    // The button is also kept in btnCaptureView so unbind can remove its listener after the
    // fragment field is nulled. A missing id throws, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.btnCapture, "field 'btnCapture' and method 'onCapture'");
    target.btnCapture = Utils.castView(view, R.id.btnCapture, "field 'btnCapture'", Button.class);
    btnCaptureView = view;
    // The debouncing listener ignores clicks that arrive while a previous one is still pending, so
    // a quick double tap reaches onCapture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCapture(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the binding as already released, so a second unbind throws instead of
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.rvOrderList = null;
    target.mSwipeRefresh = null;
    target.tvCheckOrderFace = null;
    target.tvFaceNotFound = null;
    target.tvTimeCountdown = null;
    target.btnCapture = null;

    btnCaptureView.setOnClickListener(null);
    btnCaptureView = null;

    this.target = null;
  }
}
