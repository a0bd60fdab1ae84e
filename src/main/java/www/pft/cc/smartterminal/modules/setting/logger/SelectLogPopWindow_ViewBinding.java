/*
 * Butter Knife binding for the log-type popup. It fills tvTitle and recyclerView from the inflated
 * layout and sends taps on imgClose to onViewClicked, which dismisses the popup; unbind clears
 * these again.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SelectLogPopWindow_ViewBinding<T extends SelectLogPopWindow> implements Unbinder {
  protected T target;

  private View closeView;

  @UiThread
  public SelectLogPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the popup.
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
