/*
 * Butter Knife binding for MipcaActivity. The constructor looks up the search layout, preview
 * surface, viewfinder and flashlight button from source and assigns them to the target's fields.
 * It sends clicks on the flashlight button and llBack to onViewClicked. unbind undoes all of this.
 */
package www.pft.cc.smartterminal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mining.app.zxing.view.ViewfinderView;

import www.pft.cc.smartterminal.R;

public class MipcaActivity_ViewBinding<T extends MipcaActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the flashlight button so unbind can remove its listener.
   */
  private View view2131230841;

  private View view2131231283;

  @UiThread
  public MipcaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.svPreview = Utils.findRequiredViewAsType(source, R.id.svPreview, "field 'svPreview'", SurfaceView.class);
    target.vfViewfinder = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'vfViewfinder'", ViewfinderView.class);
    // Butter Knife's findRequiredView throws if the id is missing, so the layout must contain
    // every id looked up here.
    view = Utils.findRequiredView(source, R.id.btnFlashlight, "field 'btnFlashlight' and method 'onViewClicked'");
    target.btnFlashlight = Utils.castView(view, R.id.btnFlashlight, "field 'btnFlashlight'", Button.class);
    view2131230841 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so onViewClicked
    // does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.svPreview = null;
    target.vfViewfinder = null;
    target.btnFlashlight = null;

    // Removing the listeners drops the anonymous listeners' references to target, along with the
    // cleared fields.
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
