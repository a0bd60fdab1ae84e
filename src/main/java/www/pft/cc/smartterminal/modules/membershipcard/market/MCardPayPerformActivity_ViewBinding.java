/*
 * Binds MCardPayPerformActivity's four view fields and four click handlers from a source view, and
 * reverses both on unbind. llCardPayBack routes to cardPayBack, btnCardPaySubmit to cardPaySubmit,
 * llRefreshTicket to refreshTicket, and llIDInfo to onViewClicked. Unlike
 * MCardPayActivity_ViewBinding, the submit button here has no activity field. It is kept only in
 * btnCardPaySubmitView for listener removal.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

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

public class MCardPayPerformActivity_ViewBinding<T extends MCardPayPerformActivity> implements Unbinder {
  protected T target;

  private View llCardPayBackView;

  private View llRefreshTicketView;

  private View llIDInfoView;

  private View btnCardPaySubmitView;

  @UiThread
  public MCardPayPerformActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes each lookup throw, so the layout must contain every id
    // listed here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvPerformTicketList, "field 'mRecyclerView'", RecyclerView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    target.tvIdtime = Utils.findRequiredViewAsType(source, R.id.tvIdtime, "field 'tvIdtime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // Click-only bindings need no activity field. Their views go into private fields that unbind
    // later uses.
    view = Utils.findRequiredView(source, R.id.llCardPayBack, "method 'cardPayBack'");
    llCardPayBackView = view;
    // Repeated quick taps are debounced, so a double tap does not call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardPayBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCardPaySubmit, "method 'cardPaySubmit'");
    btnCardPaySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardPaySubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRefreshTicket, "method 'refreshTicket'");
    llRefreshTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshTicket(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIDInfo, "method 'onViewClicked'");
    llIDInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.rlCard = null;
    target.tvIdtime = null;
    target.tvMoney = null;

    // Each listener is detached before its reference is dropped, so clicks no longer reach the
    // unbound activity.
    llCardPayBackView.setOnClickListener(null);
    llCardPayBackView = null;
    btnCardPaySubmitView.setOnClickListener(null);
    btnCardPaySubmitView = null;
    llRefreshTicketView.setOnClickListener(null);
    llRefreshTicketView = null;
    llIDInfoView.setOnClickListener(null);
    llIDInfoView = null;

    this.target = null;
  }
}
