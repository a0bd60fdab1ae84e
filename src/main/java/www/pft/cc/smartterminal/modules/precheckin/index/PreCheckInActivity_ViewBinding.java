/*
 * Butter Knife binding for PreCheckInActivity. The constructor looks up each listed view in the
 * source hierarchy, casts it to its declared type and stores it on the target. It also wires
 * debounced clicks on the search and back views to target.onViewClicked. unbind reverses all of
 * this: it nulls the target's view fields and detaches both click listeners. It can run only once,
 * because a second call finds target null and throws.
 */
package www.pft.cc.smartterminal.modules.precheckin.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public class PreCheckInActivity_ViewBinding<T extends PreCheckInActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the search view's click listener.
   */
  private View view2131231462;

  /**
   * Kept so that unbind can remove the back view's click listener; the back view is not stored on
   * the target.
   */
  private View view2131231283;

  @UiThread
  public PreCheckInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has another
    // type, and the quoted field name appears in the message.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    target.tvPreCheckTitle = Utils.findRequiredViewAsType(source, R.id.tvPreCheckTitle, "field 'tvPreCheckTitle'", TextView.class);
    target.tvPreCheckLine = Utils.findRequiredViewAsType(source, R.id.tvPreCheckLine, "field 'tvPreCheckLine'", TextView.class);
    target.llPreCheckTitle = Utils.findRequiredViewAsType(source, R.id.llPreCheckTitle, "field 'llPreCheckTitle'", LinearLayout.class);
    target.etPreCheckVoucher = Utils.findRequiredViewAsType(source, R.id.etPreCheckVoucher, "field 'etPreCheckVoucher'", EditText.class);
    target.llSwipeCard = Utils.findRequiredViewAsType(source, R.id.llSwipeCard, "field 'llSwipeCard'", LinearLayout.class);
    target.llScan = Utils.findRequiredViewAsType(source, R.id.llScan, "field 'llScan'", LinearLayout.class);
    target.llPreCheckSearch = Utils.findRequiredViewAsType(source, R.id.llPreCheckSearch, "field 'llPreCheckSearch'", LinearLayout.class);
    target.keyboardview = Utils.findRequiredViewAsType(source, R.id.keyboardview, "field 'keyboardview'", MyKeyboardView.class);
    target.tvLastOrder = Utils.findRequiredViewAsType(source, R.id.tvLastOrder, "field 'tvLastOrder'", TextView.class);
    // The search view is both a field and a click source. It is found once, then cast and
    // assigned, and the same reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view2131231462 = view;
    // The debouncing listener collapses rapid repeat taps, so quick double taps do not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The back view is only a click source. Both views route to the same onViewClicked, which must
    // tell them apart by the view passed in.
    view2131231283 = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSwitch = null;
    target.tvPreCheckTitle = null;
    target.tvPreCheckLine = null;
    target.llPreCheckTitle = null;
    target.etPreCheckVoucher = null;
    target.llSwipeCard = null;
    target.llScan = null;
    target.llPreCheckSearch = null;
    target.keyboardview = null;
    target.tvLastOrder = null;
    target.llSearch = null;
    target.tvTitle = null;

    view2131231462.setOnClickListener(null);
    view2131231462 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
