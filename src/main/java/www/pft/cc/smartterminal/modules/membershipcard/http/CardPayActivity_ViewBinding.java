/*
 * Connects the views of the card payment layout to CardPayActivity. The constructor looks up each
 * view by id, stores it in the activity's fields and attaches debounced click handlers that call
 * the activity's methods. unbind undoes this. Build the binding on the UI thread and unbind it
 * only once.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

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

public class CardPayActivity_ViewBinding<T extends CardPayActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View viewBtnBuy;

  private View viewBtnBuyFirst;

  private View viewCardPayBack;

  private View viewIdInfo;

  @UiThread
  public CardPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent from the layout; the quoted text names the
    // field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvSellTicketList, "field 'mRecyclerView'", RecyclerView.class);
    target.tvIdtime = Utils.findRequiredViewAsType(source, R.id.tvIdtime, "field 'tvIdtime'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.card, "field 'rlCard'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // The view is found once, then cast to Button for the field and also given the click handler.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'cardPaySubmit'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardPaySubmit(v);
      }
    });
    // btnBuyFirst shares cardPaySubmit with btnBuy, so the passed view is the only way to tell the
    // two apart.
    view = Utils.findRequiredView(source, R.id.btnBuyFirst, "field 'btnBuyFirst' and method 'cardPaySubmit'");
    target.btnBuyFirst = Utils.castView(view, R.id.btnBuyFirst, "field 'btnBuyFirst'", Button.class);
    viewBtnBuyFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardPaySubmit(v);
      }
    });
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlWcswipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.llCardPayBack, "method 'cardPayBack'");
    viewCardPayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardPayBack(v);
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

    // Nulling the activity's fields drops its references to the views.
    target.mRecyclerView = null;
    target.tvIdtime = null;
    target.rlCard = null;
    target.tvMoney = null;
    target.btnBuy = null;
    target.btnBuyFirst = null;
    target.mSwipeRefresh = null;

    // Listeners are removed because each one captures target, which would keep the activity
    // reachable from its views.
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewBtnBuyFirst.setOnClickListener(null);
    viewBtnBuyFirst = null;
    viewCardPayBack.setOnClickListener(null);
    viewCardPayBack = null;
    viewIdInfo.setOnClickListener(null);
    viewIdInfo = null;

    this.target = null;
  }
}
