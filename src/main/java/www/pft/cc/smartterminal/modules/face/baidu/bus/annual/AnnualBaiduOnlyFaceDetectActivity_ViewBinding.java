/*
 * Binds the activity's back-button layout by view id and forwards its taps to onViewClicked;
 * unbind clears the field, the listener and the target, and may run only once per binding.
 */
package www.pft.cc.smartterminal.modules.face.baidu.bus.annual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AnnualBaiduOnlyFaceDetectActivity_ViewBinding<T extends AnnualBaiduOnlyFaceDetectActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  @UiThread
  public AnnualBaiduOnlyFaceDetectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks R.id.llBack, so the layout must keep that id.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener suppresses clicks arriving in quick succession, so one double tap
    // does not run onViewClicked twice.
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
    // A second unbind fails here, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
