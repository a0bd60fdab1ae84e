/*
 * Binds DeviceInfoActivity's QR image, client-name text and search row from the source view, and
 * wires the back control's click to onViewClicked, which takes no View argument here. unbind
 * clears those fields, detaches the listener and drops the target; a second call throws
 * IllegalStateException.
 */
package www.pft.cc.smartterminal.modules.setting.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class DeviceInfoActivity_ViewBinding<T extends DeviceInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the llBack view only so that unbind can detach its click listener.
   */
  private View view2131231283;

  @UiThread
  public DeviceInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent or has the
    // wrong type, so the layout must contain all three ids.
    target.ivDeviceQrCode = Utils.findRequiredViewAsType(source, R.id.ivDeviceQrCode, "field 'ivDeviceQrCode'", ImageView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.tvClientName, "field 'clientName'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDeviceQrCode = null;
    target.clientName = null;
    target.llSearch = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
