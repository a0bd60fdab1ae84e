/*
 * ButterKnife binding for CustomVerifyIpActivity. The constructor fills three required view fields
 * and attaches debouncing click listeners to the back button, the open and close buttons and the
 * content area, each calling the matching handler with the clicked view. unbind detaches every
 * listener and nulls the fields and stored views.
 */
package www.pft.cc.smartterminal.modules.system.network;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CustomVerifyIpActivity_ViewBinding<T extends CustomVerifyIpActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept so unbind can remove their listeners later.
   */
  private View backView;

  private View closeView;

  private View openView;

  private View contentView;

  @UiThread
  public CustomVerifyIpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.etIpaddr = Utils.findRequiredViewAsType(source, R.id.etIpaddr, "field 'etIpaddr'", EditText.class);
    target.etIpPort = Utils.findRequiredViewAsType(source, R.id.etIpPort, "field 'etIpPort'", EditText.class);
    // Both back handlers share one view, so a single listener serves them.
    backView = Utils.findRequiredView(source, R.id.llBack, "method 'ticketBack' and method 'onBack'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ticketBack runs first, so result code 4 is set before any finish call from onBack.
        target.ticketBack(p0);
        target.onBack();
      }
    });
    closeView = Utils.findRequiredView(source, R.id.btnClose, "method 'onClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    openView = Utils.findRequiredView(source, R.id.btnOpen, "method 'onOpen'");
    openView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpen(p0);
      }
    });
    contentView = Utils.findRequiredView(source, R.id.llContent, "method 'onContent'");
    contentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.etIpaddr = null;
    target.etIpPort = null;

    // Listeners are removed before the references are dropped, so the views stop holding handlers
    // that reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    openView.setOnClickListener(null);
    openView = null;
    contentView.setOnClickListener(null);
    contentView = null;

    this.target = null;
  }
}
