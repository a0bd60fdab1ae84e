/*
 * Binds the coupon screen's views and clicks with ButterKnife. The constructor looks up six
 * widgets in the source view and assigns them to the activity's fields. It then attaches debounced
 * click listeners to the back area, the query button and the use-record text, and these forward to
 * the activity's handlers. unbind reverses this by clearing the fields and listeners, and it can
 * run only once.
 */
package www.pft.cc.smartterminal.modules.coupons;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * 优惠券
 */
public class CouponsActivity_ViewBinding<T extends CouponsActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The three click views are kept only so that unbind can remove their listeners.
   */
  private View llBackView;
  private View btnQueryView;
  private View tvUseRecordView;

  @UiThread
  public CouponsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.llCouponsContent = Utils.findRequiredViewAsType(source, R.id.llCouponsContent, "field 'llCouponsContent'", LinearLayout.class);
    target.rvCouponsList = Utils.findRequiredViewAsType(source, R.id.rvCouponsList, "field 'rvCouponsList'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvCouponsNoFound = Utils.findRequiredViewAsType(source, R.id.tvCouponsNoFound, "field 'tvCouponsNoFound'", TextView.class);
    target.llCouponsList = Utils.findRequiredViewAsType(source, R.id.llCouponsList, "field 'llCouponsList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the back area
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuery, "method 'onSerarch'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onSerarch and onUseRecord receive the clicked view, unlike onViewClicked, which takes no
        // argument.
        target.onSerarch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUseRecord, "method 'onUseRecord'");
    tvUseRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUseRecord(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCouponsContent = null;
    target.rvCouponsList = null;
    target.sRefresh = null;
    target.etCode = null;
    target.tvCouponsNoFound = null;
    target.llCouponsList = null;

    // Each listener is removed before its reference is dropped, so the view no longer points back
    // to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    tvUseRecordView.setOnClickListener(null);
    tvUseRecordView = null;

    this.target = null;
  }
}
