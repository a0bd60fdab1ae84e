/*
 * Ties the card-pay performance screen's views to a CardPayPerformActivity. The constructor looks
 * up the ticket list and the time and money text views, then wires three clickable views (back,
 * submit, refresh ticket) to the activity's handlers. unbind undoes each step and can run only
 * once.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CardPayPerformActivity_ViewBinding<T extends CardPayPerformActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back button's listener; the other two view fields do the
   * same for submit and refresh.
   */
  private View view2131231229;

  private View view2131230807;

  private View view2131231360;

  @UiThread
  public CardPayPerformActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvPerformTicketList, "field 'mRecyclerView'", RecyclerView.class);
    target.tvIdtime = Utils.findRequiredViewAsType(source, R.id.tvIdtime, "field 'tvIdtime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCardPayBack, "method 'cardPayBack'");
    view2131231229 = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap reaches
    // cardPayBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cardPayBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCardPaySubmit, "method 'cardPaySubmit'");
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cardPaySubmit(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRefreshTicket, "method 'refreshTicket'");
    view2131231360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshTicket(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvIdtime = null;
    target.tvMoney = null;

    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131231360.setOnClickListener(null);
    view2131231360 = null;

    this.target = null;
  }
}
