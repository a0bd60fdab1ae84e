/*
 * Connects the views of a TravelTicketSettingActivity layout to the activity's fields and routes
 * taps on eight views to its single onViewClicked(View) method. The constructor does every lookup
 * and all listener wiring at once from a root view. unbind later reverses this: it nulls the
 * activity's fields, removes each listener and drops the activity reference. The private View
 * fields are the state the two share, kept so unbind can reach the clicked views again.
 */
package www.pft.cc.smartterminal.modules.setting.travelsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TravelTicketSettingActivity_ViewBinding<T extends TravelTicketSettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value marks the binding as
   * already released, and unbind checks for that first.
   */
  protected T target;

  /**
   * Each of the eight private View fields holds one view that got a click listener. Five of them
   * (llBack, llChooseProduct, llChooseTicket, llChooseService, tvSave) have no field on the
   * activity, so these references are the only way unbind can clear their listeners.
   */
  private View view2131231179;

  private View view2131230823;

  private View view2131231499;

  private View view2131232183;

  private View view2131231283;

  private View view2131231296;

  private View view2131231298;

  private View view2131231297;

  /**
   * Runs on the UI thread with a source view that must contain every listed id.
   * Utils.findRequiredView throws an IllegalStateException when an id is missing, and castView or
   * findRequiredViewAsType fail when a view is not of the declared class, so a layout that drops
   * or retypes any of these views fails binding for the whole screen.
   */
  @UiThread
  public TravelTicketSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvChooseTitle = Utils.findRequiredViewAsType(source, R.id.tvChooseTitle, "field 'tvChooseTitle'", TextView.class);
    target.rlChooseItem = Utils.findRequiredViewAsType(source, R.id.rlChooseItem, "field 'rlChooseItem'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131231179 = view;
    // Every clickable view forwards to the same target.onViewClicked(v), so the activity must tell
    // the views apart by the passed view, for example by its id. The debouncing listener ignores a
    // second tap that arrives before the main thread re-enables clicks, so a quick double tap on
    // the confirm button leads to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTextView, "field 'llTextView' and method 'onViewClicked'");
    target.llTextView = Utils.castView(view, R.id.llTextView, "field 'llTextView'", LinearLayout.class);
    view2131231499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvChosenProductName = Utils.findRequiredViewAsType(source, R.id.tvChosenProductName, "field 'tvChosenProductName'", TextView.class);
    target.tvChosenTicketName = Utils.findRequiredViewAsType(source, R.id.tvChosenTicketName, "field 'tvChosenTicketName'", TextView.class);
    target.tvChosenServiceName = Utils.findRequiredViewAsType(source, R.id.tvChosenServiceName, "field 'tvChosenServiceName'", TextView.class);
    // From here on, views are bound only for their clicks, and the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseProduct, "method 'onViewClicked'");
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseTicket, "method 'onViewClicked'");
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseService, "method 'onViewClicked'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    view2131232183 = view;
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
    // A second call to unbind fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChooseTitle = null;
    target.rlChooseItem = null;
    target.ivClose = null;
    target.btnConfirm = null;
    target.tvTextView = null;
    target.llTextView = null;
    target.recyclerView = null;
    target.llSearch = null;
    target.tvChosenProductName = null;
    target.tvChosenTicketName = null;
    target.tvChosenServiceName = null;

    // Each anonymous listener holds the final target, so leaving the listeners set would keep the
    // activity reachable from its views after unbinding.
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131232183.setOnClickListener(null);
    view2131232183 = null;

    this.target = null;
  }
}
