/*
 * Binds the refund screen's views to fields of an OrderQueryCouponsRefundActivity and routes four
 * clickable views to its handler methods, using ButterKnife. The constructor looks up each view by
 * id in source and stores it on target or, for click-only views, in one of the view fields here.
 * It gives each clickable view a DebouncingOnClickListener that passes the clicked view to the
 * matching method. unbind undoes this: it nulls the target's fields, removes the listeners and
 * clears target, so it can succeed only once after construction.
 */
package www.pft.cc.smartterminal.modules.query.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderQueryCouponsRefundActivity_ViewBinding<T extends OrderQueryCouponsRefundActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared, which unbind checks
   * before doing anything else.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners: view2131230882 is the
   * confirm button, view2131232164 the rules text, view2131231502 the back area and view2131230881
   * the cancel button.
   */
  private View view2131230882;

  private View view2131232164;

  private View view2131231502;

  private View view2131230881;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if the id is absent from source,
   * and the description string names the field or method that needed it. The layout must therefore
   * contain every id used here.
   */
  @UiThread
  public OrderQueryCouponsRefundActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rlParktimeDeposit = Utils.findRequiredViewAsType(source, R.id.rlParktimeDeposit, "field 'rlParktimeDeposit'", RelativeLayout.class);
    target.rlOrderRefundPoint = Utils.findRequiredViewAsType(source, R.id.rlOrderRefundPoint, "field 'rlOrderRefundPoint'", RelativeLayout.class);
    target.llOrderRefundCoupons = Utils.findRequiredViewAsType(source, R.id.llOrderRefundCoupons, "field 'llOrderRefundCoupons'", LinearLayout.class);
    target.llOrderRefundCoupons2 = Utils.findRequiredViewAsType(source, R.id.llOrderRefundCoupons2, "field 'llOrderRefundCoupons2'", LinearLayout.class);
    target.llOrderRefundRevocation = Utils.findRequiredViewAsType(source, R.id.llOrderRefundRevocation, "field 'llOrderRefundRevocation'", LinearLayout.class);
    target.llRefundInfoTip = Utils.findRequiredViewAsType(source, R.id.llRefundInfoTip, "field 'llRefundInfoTip'", LinearLayout.class);
    target.tvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tvRefundRemark, "field 'tvRefundRemark'", TextView.class);
    target.tvRefundPartRemark = Utils.findRequiredViewAsType(source, R.id.tvRefundPartRemark, "field 'tvRefundPartRemark'", TextView.class);
    target.tvRefundTitle = Utils.findRequiredViewAsType(source, R.id.tvRefundTitle, "field 'tvRefundTitle'", TextView.class);
    View view;
    // The confirm button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btnRefundConfirm, "field 'btnRefundConfirm' and method 'btnRefundConfirm'");
    target.btnRefundConfirm = Utils.castView(view, R.id.btnRefundConfirm, "field 'btnRefundConfirm'", Button.class);
    view2131230882 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from such a
    // listener is still pending, so a fast double tap calls btnRefundConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRefundConfirm(p0);
      }
    });
    target.tvRefundTicketNum = Utils.findRequiredViewAsType(source, R.id.tvRefundTicketNum, "field 'tvRefundTicketNum'", TextView.class);
    target.tvPaywayName = Utils.findRequiredViewAsType(source, R.id.tvPaywayName, "field 'tvPaywayName'", TextView.class);
    target.tvRefundActualAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundActualAmount, "field 'tvRefundActualAmount'", TextView.class);
    target.tvRefundActualAmountNo = Utils.findRequiredViewAsType(source, R.id.tvRefundActualAmountNo, "field 'tvRefundActualAmountNo'", TextView.class);
    // The rules text, back area and cancel button are bound only for clicks and get no field on
    // target, so the view is referenced only from this class.
    view = Utils.findRequiredView(source, R.id.tvRefundRules, "method 'onRefundRulesClick'");
    view2131232164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundRulesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTicketBack, "method 'ticketBack'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefundCancle, "method 'btnRefundCancle'");
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRefundCancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlParktimeDeposit = null;
    target.rlOrderRefundPoint = null;
    target.llOrderRefundCoupons = null;
    target.llOrderRefundCoupons2 = null;
    target.llOrderRefundRevocation = null;
    target.llRefundInfoTip = null;
    target.tvRefundRemark = null;
    target.tvRefundPartRemark = null;
    target.tvRefundTitle = null;
    target.btnRefundConfirm = null;
    target.tvRefundTicketNum = null;
    target.tvPaywayName = null;
    target.tvRefundActualAmount = null;
    target.tvRefundActualAmountNo = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures target and would otherwise keep it reachable from its view.
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;

    this.target = null;
  }
}
