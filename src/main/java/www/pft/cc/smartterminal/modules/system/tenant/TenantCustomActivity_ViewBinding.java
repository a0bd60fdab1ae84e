/*
 * Wires TenantCustomActivity's layout into its fields and click handlers, and undoes that wiring
 * on unbind. The constructor looks up each required view under source and stores five of them in
 * the activity's fields. It also attaches a debouncing click listener to four views, which forward
 * clicks to the activity's handlers. Those four views are kept in this object's fields so that
 * unbind can detach the listeners. unbind may run only once, after construction, because a second
 * call throws.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TenantCustomActivity_ViewBinding<T extends TenantCustomActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the btnTenant view so unbind can remove its listener; the three view fields below do the
   * same for llBack, btnTenantDisenable and llContent.
   */
  private View view2131230905;

  private View view2131231283;

  private View view2131230906;

  private View view2131231306;

  @UiThread
  public TenantCustomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, so layout changes must keep these ids and widget types.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // btnTenant is both an activity field and a click target, so it is found once as a plain View,
    // cast for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btnTenant, "field 'btnTenant' and method 'onTenant'");
    target.btnTenant = Utils.castView(view, R.id.btnTenant, "field 'btnTenant'", Button.class);
    view2131230905 = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onTenant once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTenant(p0);
      }
    });
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.etUrl, "field 'etUrl'", EditText.class);
    target.etIpaddr = Utils.findRequiredViewAsType(source, R.id.etIpaddr, "field 'etIpaddr'", EditText.class);
    target.etIpPort = Utils.findRequiredViewAsType(source, R.id.etIpPort, "field 'etIpPort'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'ticketBack' and method 'onBack'");
    view2131231283 = view;
    // A single click on llBack runs ticketBack and then onBack, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketBack(p0);
        target.onBack();
      }
    });
    // This view and llContent get only a listener and no activity field, so they are kept solely
    // in this binding.
    view = Utils.findRequiredView(source, R.id.btnTenantDisenable, "method 'onTenantDisenable'");
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTenantDisenable(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llContent, "method 'onContent'");
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.btnTenant = null;
    target.etUrl = null;
    target.etIpaddr = null;
    target.etIpPort = null;

    // Detaching the listeners drops the views' references to the anonymous listeners that hold the
    // activity.
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;

    this.target = null;
  }
}
