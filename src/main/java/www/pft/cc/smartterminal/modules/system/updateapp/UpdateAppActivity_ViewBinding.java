/*
 * Connects UpdateAppActivity's fields and back button to views in the inflated layout, and undoes
 * that on unbind. The constructor fills llSearch and tvUpdateAppTip and routes clicks on llBack to
 * onBack. unbind clears these and the listener, and may run only once.
 */
package www.pft.cc.smartterminal.modules.system.updateapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class UpdateAppActivity_ViewBinding<T extends UpdateAppActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from llBack.
   */
  private View llBackView;

  @UiThread
  public UpdateAppActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvUpdateAppTip = Utils.findRequiredViewAsType(source, R.id.tvUpdateAppTip, "field 'tvUpdateAppTip'", TextView.class);
    View view;
    // A required lookup throws at bind time if the layout lacks llBack, naming onBack in the
    // message.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.tvUpdateAppTip = null;

    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
