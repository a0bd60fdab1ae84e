/*
 * Wraps the order_query_refund_activity layout so screen code can reach its views as typed fields
 * and feed it seven values: a title, refund amounts, a review text, units, a flag that shows or
 * hides a refund-fee row, and a TradeQuickSearch order. Views are handed to the constructor once
 * and never change. Values go in through abstract setters that OrderQueryRefundActivityBindingImpl
 * implements to schedule a view update. The getters only read back what was stored. The static
 * inflate and bind methods either create the layout or wrap a view already built from it, using
 * the default binding component unless one is passed.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public abstract class OrderQueryRefundActivityBinding extends ViewDataBinding {
  /**
   * The view fields below are final and set only by the constructor, so each keeps pointing at the
   * same view for the life of this binding.
   */
  @NonNull
  public final Button btnRefundCancle;

  @NonNull
  public final Button btnRefundConfirm;

  @NonNull
  public final AppCompatCheckBox ckDepositRefund;

  @NonNull
  public final AppCompatCheckBox ckOvertimeRefund;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout llOperateButtons;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final LinearLayout llTicketBack;

  @NonNull
  public final LinearLayout llrefundInfo;

  @NonNull
  public final RelativeLayout rlParktimeDeposit;

  @NonNull
  public final LinearLayout tital;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvRefundFee;

  @NonNull
  public final TextView tvReview;

  /**
   * The bindable values start null and hold whatever the last setter stored, so a getter returns
   * null until its setter has run.
   */
  @Bindable
  protected String mRefundValue;

  @Bindable
  protected String mRefundfee;

  /**
   * Kept as a boxed Boolean so it can be null; the implementing class unboxes null as false, which
   * hides the refund-fee row.
   */
  @Bindable
  protected Boolean mShowRefundfee;

  @Bindable
  protected String mTitle;

  @Bindable
  protected TradeQuickSearch mTradeQuickSearch;

  @Bindable
  protected String mUnits;

  @Bindable
  protected String mReview;

  /**
   * _localFieldCount sizes the set of observable objects the binding may listen to; the
   * implementing class passes 1, for the TradeQuickSearch.
   */
  protected OrderQueryRefundActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnRefundCancle, Button btnRefundConfirm,
      AppCompatCheckBox ckDepositRefund, AppCompatCheckBox ckOvertimeRefund, LinearLayout head,
      LinearLayout llOperateButtons, LinearLayout llOrderInfo, LinearLayout llTicket,
      LinearLayout llTicketBack, LinearLayout llrefundInfo, RelativeLayout rlParktimeDeposit,
      LinearLayout tital, TextView tvDepositAmount, TextView tvRefundFee, TextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefundCancle = btnRefundCancle;
    this.btnRefundConfirm = btnRefundConfirm;
    this.ckDepositRefund = ckDepositRefund;
    this.ckOvertimeRefund = ckOvertimeRefund;
    this.head = head;
    this.llOperateButtons = llOperateButtons;
    this.llOrderInfo = llOrderInfo;
    this.llTicket = llTicket;
    this.llTicketBack = llTicketBack;
    this.llrefundInfo = llrefundInfo;
    this.rlParktimeDeposit = rlParktimeDeposit;
    this.tital = tital;
    this.tvDepositAmount = tvDepositAmount;
    this.tvRefundFee = tvRefundFee;
    this.tvReview = tvReview;
  }

  /**
   * Setters are abstract because storing the value is not enough: the implementation must also
   * mark which value changed and ask for a rebind.
   */
  public abstract void setRefundValue(@Nullable String RefundValue);

  @Nullable
  public String getRefundValue() {
    return mRefundValue;
  }

  public abstract void setRefundfee(@Nullable String Refundfee);

  @Nullable
  public String getRefundfee() {
    return mRefundfee;
  }

  public abstract void setShowRefundfee(@Nullable Boolean ShowRefundfee);

  @Nullable
  public Boolean getShowRefundfee() {
    return mShowRefundfee;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch);

  @Nullable
  public TradeQuickSearch getTradeQuickSearch() {
    return mTradeQuickSearch;
  }

  public abstract void setUnits(@Nullable String Units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  public abstract void setReview(@Nullable String Review);

  @Nullable
  public String getReview() {
    return mReview;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static OrderQueryRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderQueryRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OrderQueryRefundActivityBinding>inflate(inflater, R.layout.order_query_refund_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static OrderQueryRefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderQueryRefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OrderQueryRefundActivityBinding>inflate(inflater, R.layout.order_query_refund_activity, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static OrderQueryRefundActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderQueryRefundActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (OrderQueryRefundActivityBinding)bind(bindingComponent, view, R.layout.order_query_refund_activity);
  }
}
