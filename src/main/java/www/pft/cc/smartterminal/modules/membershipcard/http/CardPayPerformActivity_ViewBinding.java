/*
 * Connects the performance-ticket card payment layout to CardPayPerformActivity. The constructor
 * binds four display views to activity fields and wires four debounced click handlers, and unbind
 * clears both. Build the binding on the UI thread and unbind it only once.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CardPayPerformActivity_ViewBinding<T extends CardPayPerformActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second call then throws IllegalStateException.
   */
  protected T target;

  /**
   * These four views are held only so unbind can remove their listeners; none of them is stored in
   * the activity.
   */
  private View viewCardPayBack;

  private View viewCardPaySubmit;

  private View viewRefreshTicket;

  private View viewIdInfo;

  @UiThread
  public CardPayPerformActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing; the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvPerformTicketList, "field 'mRecyclerView'", RecyclerView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    target.tvIdtime = Utils.findRequiredViewAsType(source, R.id.tvIdtime, "field 'tvIdtime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCardPayBack, "method 'cardPayBack'");
    viewCardPayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardPayBack(v);
      }
    });
    // The submit button is bound only as a click target; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btnCardPaySubmit, "method 'cardPaySubmit'");
    viewCardPaySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardPaySubmit(v);
      }
    });
    // Clicks on the refresh row reach refreshTicket through the same debounced listener type.
    view = Utils.findRequiredView(source, R.id.llRefreshTicket, "method 'refreshTicket'");
    viewRefreshTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshTicket(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIDInfo, "method 'onViewClicked'");
    viewIdInfo = view;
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

    // Only the four fields set in the constructor are nulled here.
    target.mRecyclerView = null;
    target.rlCard = null;
    target.tvIdtime = null;
    target.tvMoney = null;

    // Detaching the listeners breaks the link from each view back to target, which the anonymous
    // classes hold.
    viewCardPayBack.setOnClickListener(null);
    viewCardPayBack = null;
    viewCardPaySubmit.setOnClickListener(null);
    viewCardPaySubmit = null;
    viewRefreshTicket.setOnClickListener(null);
    viewRefreshTicket = null;
    viewIdInfo.setOnClickListener(null);
    viewIdInfo = null;

    this.target = null;
  }
}
