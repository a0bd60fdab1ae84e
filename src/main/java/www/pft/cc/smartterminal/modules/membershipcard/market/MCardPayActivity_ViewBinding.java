/*
 * Binds MCardPayActivity's views and click handlers from a source view, then releases them on
 * unbind. btnBuy and btnBuyFirst both route to cardPaySubmit, llCardPayBack routes to cardPayBack,
 * and llIDInfo routes to onViewClicked. The clickable views are kept in private fields so unbind
 * can detach their listeners, even for views with no matching activity field.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class MCardPayActivity_ViewBinding<T extends MCardPayActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener; the activity gets its own reference through
   * target.btnBuy.
   */
  private View btnBuyView;

  private View btnBuyFirstView;

  private View llCardPayBackView;

  private View llIDInfoView;

  @UiThread
  public MCardPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSellTicketList, "field 'mRecyclerView'", RecyclerView.class);
    target.tvIdtime = Utils.findRequiredViewAsType(source, R.id.tvIdtime, "field 'tvIdtime'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'rlCard'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // The view is looked up once and used both as the typed field and as the click source. A
    // missing id or wrong type throws during binding.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'cardPaySubmit'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed through, so
    // cardPaySubmit can tell btnBuy from btnBuyFirst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardPaySubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyFirst, "field 'btnBuyFirst' and method 'cardPaySubmit'");
    target.btnBuyFirst = Utils.castView(view, R.id.btnBuyFirst, "field 'btnBuyFirst'", Button.class);
    btnBuyFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardPaySubmit(p0);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlWcswipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // Bound for its click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.llCardPayBack, "method 'cardPayBack'");
    llCardPayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardPayBack(p0);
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
    // Calling unbind twice throws, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvIdtime = null;
    target.rlCard = null;
    target.tvMoney = null;
    target.btnBuy = null;
    target.btnBuyFirst = null;
    target.mSwipeRefresh = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // unbound activity.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnBuyFirstView.setOnClickListener(null);
    btnBuyFirstView = null;
    llCardPayBackView.setOnClickListener(null);
    llCardPayBackView = null;
    llIDInfoView.setOnClickListener(null);
    llIDInfoView = null;

    this.target = null;
  }
}
