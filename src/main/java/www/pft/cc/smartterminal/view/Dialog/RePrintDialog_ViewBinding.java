/*
 * Wires RePrintDialog's views. It finds tvContent and both buttons in a source view, sends clicks
 * on either button to onViewClicked, and undoes all of it in unbind.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RePrintDialog_ViewBinding<T extends RePrintDialog> implements Unbinder {
  protected T target;

  private View btnClose;

  private View btnReprint;

  @UiThread
  public RePrintDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text names the failing field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnClose = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession, so one tap
    // cannot trigger onReprint twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReprint, "method 'onViewClicked'");
    btnReprint = view;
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
    // unbind works once. It clears target at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    // Removing the listeners drops the buttons' references to the dialog through the anonymous
    // listener classes.
    btnClose.setOnClickListener(null);
    btnClose = null;
    btnReprint.setOnClickListener(null);
    btnReprint = null;

    this.target = null;
  }
}
