/*
 * Connects TenantActivity's layout views and click handlers and later detaches them. The
 * constructor looks up required views, failing if an id is absent. It wires btnTenant to onTenant
 * and llBack to both ticketBack and onBack through debouncing listeners. The two clicked views are
 * kept so unbind can remove their listeners. unbind nulls every bound field and the target.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TenantActivity_ViewBinding<T extends TenantActivity> implements Unbinder {
  protected T target;

  private View btnTenantClick;

  private View llBackClick;

  @UiThread
  public TenantActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTenant, "field 'btnTenant' and method 'onTenant'");
    target.btnTenant = Utils.castView(view, R.id.btnTenant, "field 'btnTenant'", Button.class);
    btnTenantClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTenant();
      }
    });
    target.btnTenantDisenable = Utils.findRequiredViewAsType(source, R.id.btnTenantDisenable, "field 'btnTenantDisenable'", Button.class);
    target.spinnerTenant = Utils.findRequiredViewAsType(source, R.id.spinnerTenant, "field 'spinnerTenant'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'ticketBack' and method 'onBack'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ticketBack runs first, setting result code 4 and finishing; onBack then calls finish
        // again.
        target.ticketBack(p0);
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.btnTenant = null;
    target.btnTenantDisenable = null;
    target.spinnerTenant = null;

    // Listeners are removed before the saved views are dropped, so the views no longer reference
    // the activity.
    btnTenantClick.setOnClickListener(null);
    btnTenantClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;

    this.target = null;
  }
}
