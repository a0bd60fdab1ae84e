/*
 * Binds SettingActivity's views. The constructor finds the search row, two text views and the back
 * control in the given source view, assigns the first three to the activity's fields, and wires
 * the back control's click to onViewClicked. unbind reverses this once: it nulls those fields,
 * detaches the click listener and drops the target, so a second call throws.
 */
package www.pft.cc.smartterminal.modules.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the llBack view so that unbind can remove its click listener; without this reference the
   * listener would stay attached to the view.
   */
  private View view2131231283;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvTravelServiceContent = Utils.findRequiredViewAsType(source, R.id.tvTravelServiceContent, "field 'tvTravelServiceContent'", TextView.class);
    target.tvRentalSpot = Utils.findRequiredViewAsType(source, R.id.tvRentalSpot, "field 'tvRentalSpot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.tvTravelServiceContent = null;
    target.tvRentalSpot = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
