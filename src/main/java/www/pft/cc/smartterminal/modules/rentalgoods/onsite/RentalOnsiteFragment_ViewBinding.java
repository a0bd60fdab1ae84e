/*
 * Connects the onsite rental fragment to its layout: the constructor finds the goods list, refresh
 * layout, list container and no-results text by id, and stores them in the fragment's fields. It
 * attaches debounced click listeners to the ID info entry and three payment entries, which forward
 * to onIDInfoViewClicked and onViewClicked. The four private View fields keep the views that carry
 * listeners so that unbind can detach them. The constructor fails on a layout that lacks any of
 * these ids.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.onsite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalOnsiteFragment_ViewBinding<T extends RentalOnsiteFragment> implements Unbinder {
  protected T target;
  private View llIDInfoView;
  private View llCashView;
  private View llAPayView;
  private View llWeChatView;

  @UiThread
  public RentalOnsiteFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvRentalGoodsList = Utils.findRequiredViewAsType(source, R.id.rvRentalGoodsList, "field 'rvRentalGoodsList'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.llRentalGoodsList = Utils.findRequiredViewAsType(source, R.id.llRentalGoodsList, "field 'llRentalGoodsList'", LinearLayout.class);
    target.tvRentalGoodsNoFound = Utils.findRequiredViewAsType(source, R.id.tvRentalGoodsNoFound, "field 'tvRentalGoodsNoFound'", TextView.class);
    // The ID info entry has its own handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.llIDInfo, "method 'onIDInfoViewClicked'");
    llIDInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIDInfoViewClicked(v);
      }
    });
    // Cash, llAPay and llWeChat all go to onViewClicked, which receives the tapped view and so can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.llCash, "method 'onViewClicked'");
    llCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAPay, "method 'onViewClicked'");
    llAPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onViewClicked'");
    llWeChatView = view;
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
    // Calling unbind twice throws, because this.target is set to null as the last step of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRentalGoodsList = null;
    target.sRefresh = null;
    target.llRentalGoodsList = null;
    target.tvRentalGoodsNoFound = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment through the
    // captured target, before the view references are cleared.
    llIDInfoView.setOnClickListener(null);
    llIDInfoView = null;
    llCashView.setOnClickListener(null);
    llCashView = null;
    llAPayView.setOnClickListener(null);
    llAPayView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;

    this.target = null;
  }
}
