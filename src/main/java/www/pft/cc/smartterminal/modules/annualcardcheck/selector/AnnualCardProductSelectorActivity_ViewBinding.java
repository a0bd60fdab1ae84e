/*
 * Binds the selector activity's six view fields from the inflated layout and wires llTextView to
 * onConfirm and llBack to ticketSearchBack using ButterKnife. The two clickable views are kept so
 * that unbind can detach their listeners. unbind then clears every field and may be called only
 * once.
 */
package www.pft.cc.smartterminal.modules.annualcardcheck.selector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class AnnualCardProductSelectorActivity_ViewBinding<T extends AnnualCardProductSelectorActivity> implements Unbinder {
  protected T target;

  /**
   * Kept from the constructor so unbind can remove its click listener.
   */
  private View view2131231499;

  private View view2131231283;

  @UiThread
  public AnnualCardProductSelectorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of the wrong type, naming the field
    // in the message.
    target.etProduct = Utils.findRequiredViewAsType(source, R.id.etProduct, "field 'etProduct'", EditText.class);
    target.etTicket = Utils.findRequiredViewAsType(source, R.id.etTicket, "field 'etTicket'", EditText.class);
    target.llSelectProduct = Utils.findRequiredViewAsType(source, R.id.llSelectProduct, "field 'llSelectProduct'", LinearLayout.class);
    target.llSelectTicket = Utils.findRequiredViewAsType(source, R.id.llSelectTicket, "field 'llSelectTicket'", LinearLayout.class);
    target.llContext = Utils.findRequiredViewAsType(source, R.id.llContext, "field 'llContext'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llTextView, "method 'onConfirm'");
    view2131231499 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    // Back goes to ticketSearchBack, which confirms or asks before leaving.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'ticketSearchBack'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketSearchBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etProduct = null;
    target.etTicket = null;
    target.llSelectProduct = null;
    target.llSelectTicket = null;
    target.llContext = null;
    target.rlContent = null;

    // Detaching the listeners drops their references to the activity before the fields are
    // released.
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
