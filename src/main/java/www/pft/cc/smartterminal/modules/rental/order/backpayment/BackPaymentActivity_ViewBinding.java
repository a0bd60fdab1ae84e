/*
 * Binds the activity's views and click handlers. The constructor looks up each required view in
 * the source view, assigns the TextView and LinearLayout fields on the target, and hooks llCash,
 * llAPay, llWeChat and llBack to target.onViewClicked through DebouncingOnClickListener. The four
 * clickable views are kept in fields so that unbind can detach their listeners after clearing the
 * target's fields.
 */
package www.pft.cc.smartterminal.modules.rental.order.backpayment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class BackPaymentActivity_ViewBinding<T extends BackPaymentActivity> implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the bindings as already released.
   */
  protected T target;

  private View view2131231294;

  private View view2131231273;

  private View view2131231525;

  private View view2131231283;

  @UiThread
  public BackPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the quoted field name goes into the message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tvTimeLength, "field 'tvTimeLength'", TextView.class);
    target.tvTimeOutLength = Utils.findRequiredViewAsType(source, R.id.tvTimeOutLength, "field 'tvTimeOutLength'", TextView.class);
    target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tvFeeType, "field 'tvFeeType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    // llCash is both a field and a click source, so the view is looked up once, cast for the
    // field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.llCash, "field 'llCash' and method 'onViewClicked'");
    target.llCash = Utils.castView(view, R.id.llCash, "field 'llCash'", LinearLayout.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAPay, "field 'llAPay' and method 'onViewClicked'");
    target.llAPay = Utils.castView(view, R.id.llAPay, "field 'llAPay'", LinearLayout.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "field 'llWeChat' and method 'onViewClicked'");
    target.llWeChat = Utils.castView(view, R.id.llWeChat, "field 'llWeChat'", LinearLayout.class);
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // llBack has no field on the activity, only the click hook, so this binding is the only holder
    // of the view.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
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
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvTimeLength = null;
    target.tvTimeOutLength = null;
    target.tvFeeType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTotalMoney = null;
    target.llCash = null;
    target.llAPay = null;
    target.llWeChat = null;
    target.llSearch = null;

    // Removing each listener drops that anonymous listener's reference to target.
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
