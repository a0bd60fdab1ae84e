/*
 * ButterKnife binding that connects RentalSettingActivity to its inflated layout. The constructor
 * looks up llSearch and tvRentalSpotName, stores them in the activity's fields, and wires llBack
 * and llRentalSpot to onViewClicked and onRentalSpotClick. unbind reverses every step by nulling
 * the fields and detaching the listeners, and it can run only once per binding.
 */
package www.pft.cc.smartterminal.modules.rental.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalSettingActivity_ViewBinding<T extends RentalSettingActivity> implements Unbinder {
  protected T target;

  private View view2131231283;

  private View view2131231454;

  @UiThread
  public RentalSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks the id or the view has another type, this throws with a message naming
    // the field.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvRentalSpotName = Utils.findRequiredViewAsType(source, R.id.tvRentalSpotName, "field 'tvRentalSpotName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    // Keeps the clicked view so that unbind can detach its listener later.
    view2131231283 = view;
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRentalSpot, "method 'onRentalSpotClick'");
    view2131231454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRentalSpotClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.tvRentalSpotName = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231454.setOnClickListener(null);
    view2131231454 = null;

    this.target = null;
  }
}
