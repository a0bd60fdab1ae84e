/*
 * Holds the view references and bindable values for the order_query_coupons_refund_activity
 * layout, and provides the static entry points that build a binding for it. A subclass constructor
 * passes in each view, and this constructor stores it in a public final field. The bindable values
 * can be read through the getters here, while writing them is left to abstract setters that a
 * subclass must implement. The inflate overloads and bind look up the layout through
 * DataBindingUtil and use its default component when the caller gives none.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;

/**
 * The class is abstract, so callers get a concrete instance back from inflate or bind rather than
 * constructing one.
 */
public abstract class OrderQueryCouponsRefundActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRefundCancle;
    @NonNull
    public final android.widget.Button btnRefundConfirm;
    /**
     * The two checkboxes are exposed the same way as the other views. Nothing in this class reads
     * or writes their checked state.
     */
    @NonNull
    public final AppCompatCheckBox ckDepositRefund;
    @NonNull
    public final AppCompatCheckBox ckOvertimeRefund;
    @NonNull
    public final android.widget.LinearLayout head;
    @NonNull
    public final android.widget.LinearLayout llOperateButtons;
    @NonNull
    public final android.widget.LinearLayout llOrderInfo;
    @NonNull
    public final android.widget.LinearLayout llOrderRefundCoupons;
    @NonNull
    public final android.widget.LinearLayout llOrderRefundCoupons2;
    @NonNull
    public final android.widget.LinearLayout llOrderRefundRevocation;
    @NonNull
    public final android.widget.LinearLayout llRefundInfoTip;
    @NonNull
    public final android.widget.LinearLayout llTicketBack;
    @NonNull
    public final android.widget.LinearLayout llTicketRefundInfo;
    @NonNull
    public final android.widget.RelativeLayout rlOrderRefundPoint;
    @NonNull
    public final android.widget.RelativeLayout rlParktimeDeposit;
    @NonNull
    public final android.widget.TextView tvDepositAmount;
    @NonNull
    public final android.widget.TextView tvPaywayName;
    @NonNull
    public final android.widget.TextView tvRefundActualAmount;
    @NonNull
    public final android.widget.TextView tvRefundActualAmountNo;
    @NonNull
    public final android.widget.TextView tvRefundPartRemark;
    @NonNull
    public final android.widget.TextView tvRefundRemark;
    @NonNull
    public final android.widget.TextView tvRefundRules;
    @NonNull
    public final android.widget.TextView tvRefundTicketNum;
    @NonNull
    public final android.widget.TextView tvRefundTitle;
    @NonNull
    public final android.widget.TextView tvRefundValue;
    @NonNull
    public final android.widget.TextView tvReview;
    @Bindable
    protected String mTitle;
    /**
     * This is a primitive boolean, so it starts as false, whereas the String and model fields
     * start as null until their setters run.
     */
    @Bindable
    protected boolean mShowRefundfee;
    @Bindable
    protected String mReview;
    /**
     * This is the only bindable value that is a model object rather than a String or boolean.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.TradeQuickSearch mTradeQuickSearch;
    @Bindable
    protected String mUnits;
    @Bindable
    protected String mNum;
    @Bindable
    protected String mCouponDiscountMoney;
    @Bindable
    protected String mRefundCommission;
    @Bindable
    protected String mRefundMoney;
    @Bindable
    protected String mRealRefundMoney;
    @Bindable
    protected String mLastRefundMoney;
    @Bindable
    protected String mRefundPoint;
    @Bindable
    protected String mPointDiscountAmount;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * binding can register. The view parameters must be passed in the order declared here, because
     * each one is stored in the field with the same name.
     */
    protected OrderQueryCouponsRefundActivityBinding(DataBindingComponent _bindingComponent, android.view.View _root,
        int _localFieldCount, android.widget.Button btnRefundCancle, android.widget.Button btnRefundConfirm,
        AppCompatCheckBox ckDepositRefund, AppCompatCheckBox ckOvertimeRefund,
        android.widget.LinearLayout head, android.widget.LinearLayout llOperateButtons,
        android.widget.LinearLayout llOrderInfo, android.widget.LinearLayout llOrderRefundCoupons,
        android.widget.LinearLayout llOrderRefundCoupons2, android.widget.LinearLayout llOrderRefundRevocation,
        android.widget.LinearLayout llRefundInfoTip, android.widget.LinearLayout llTicketBack,
        android.widget.LinearLayout llTicketRefundInfo, android.widget.RelativeLayout rlOrderRefundPoint,
        android.widget.RelativeLayout rlParktimeDeposit, android.widget.TextView tvDepositAmount,
        android.widget.TextView tvPaywayName, android.widget.TextView tvRefundActualAmount,
        android.widget.TextView tvRefundActualAmountNo, android.widget.TextView tvRefundPartRemark,
        android.widget.TextView tvRefundRemark, android.widget.TextView tvRefundRules,
        android.widget.TextView tvRefundTicketNum, android.widget.TextView tvRefundTitle,
        android.widget.TextView tvRefundValue, android.widget.TextView tvReview
    ) {
        // The superclass call has to come first, and the field assignments follow it one per
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefundCancle = btnRefundCancle;
        this.btnRefundConfirm = btnRefundConfirm;
        this.ckDepositRefund = ckDepositRefund;
        this.ckOvertimeRefund = ckOvertimeRefund;
        this.head = head;
        this.llOperateButtons = llOperateButtons;
        this.llOrderInfo = llOrderInfo;
        this.llOrderRefundCoupons = llOrderRefundCoupons;
        this.llOrderRefundCoupons2 = llOrderRefundCoupons2;
        this.llOrderRefundRevocation = llOrderRefundRevocation;
        this.llRefundInfoTip = llRefundInfoTip;
        this.llTicketBack = llTicketBack;
        this.llTicketRefundInfo = llTicketRefundInfo;
        this.rlOrderRefundPoint = rlOrderRefundPoint;
        this.rlParktimeDeposit = rlParktimeDeposit;
        this.tvDepositAmount = tvDepositAmount;
        this.tvPaywayName = tvPaywayName;
        this.tvRefundActualAmount = tvRefundActualAmount;
        this.tvRefundActualAmountNo = tvRefundActualAmountNo;
        this.tvRefundPartRemark = tvRefundPartRemark;
        this.tvRefundRemark = tvRefundRemark;
        this.tvRefundRules = tvRefundRules;
        this.tvRefundTicketNum = tvRefundTicketNum;
        this.tvRefundTitle = tvRefundTitle;
        this.tvRefundValue = tvRefundValue;
        this.tvReview = tvReview;
    }
    /**
     * The getter only returns mTitle, so it yields null until a subclass's setTitle has stored a
     * value.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * getShowRefundfee returns false until setShowRefundfee has been called.
     */
    public abstract void setShowRefundfee(boolean ShowRefundfee);
    public boolean getShowRefundfee() {
        return mShowRefundfee;
    }
    public abstract void setReview(@Nullable String Review);
    @Nullable
    public String getReview() {
        return mReview;
    }
    /**
     * The getter returns the field it holds, without making a copy.
     */
    public abstract void setTradeQuickSearch(@Nullable www.pft.cc.smartterminal.model.TradeQuickSearch TradeQuickSearch);
    @Nullable
    public www.pft.cc.smartterminal.model.TradeQuickSearch getTradeQuickSearch() {
        return mTradeQuickSearch;
    }
    public abstract void setUnits(@Nullable String Units);
    @Nullable
    public String getUnits() {
        return mUnits;
    }
    public abstract void setNum(@Nullable String Num);
    @Nullable
    public String getNum() {
        return mNum;
    }
    public abstract void setCouponDiscountMoney(@Nullable String CouponDiscountMoney);
    @Nullable
    public String getCouponDiscountMoney() {
        return mCouponDiscountMoney;
    }
    public abstract void setRefundCommission(@Nullable String RefundCommission);
    @Nullable
    public String getRefundCommission() {
        return mRefundCommission;
    }
    public abstract void setRefundMoney(@Nullable String RefundMoney);
    @Nullable
    public String getRefundMoney() {
        return mRefundMoney;
    }
    public abstract void setRealRefundMoney(@Nullable String RealRefundMoney);
    @Nullable
    public String getRealRefundMoney() {
        return mRealRefundMoney;
    }
    public abstract void setLastRefundMoney(@Nullable String LastRefundMoney);
    @Nullable
    public String getLastRefundMoney() {
        return mLastRefundMoney;
    }
    public abstract void setRefundPoint(@Nullable String RefundPoint);
    @Nullable
    public String getRefundPoint() {
        return mRefundPoint;
    }
    public abstract void setPointDiscountAmount(@Nullable String PointDiscountAmount);
    @Nullable
    public String getPointDiscountAmount() {
        return mPointDiscountAmount;
    }
    /**
     * This overload delegates to the four-argument version using DataBindingUtil's default
     * component.
     */
    @NonNull
    public static OrderQueryCouponsRefundActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderQueryCouponsRefundActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to order_query_coupons_refund_activity. With attachToRoot true,
        // the inflated view is added to root.
        return (OrderQueryCouponsRefundActivityBinding)DataBindingUtil.<OrderQueryCouponsRefundActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_query_coupons_refund_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderQueryCouponsRefundActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent, so it delegates with the default component and the next
        // overload passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderQueryCouponsRefundActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent means the view is not attached anywhere, and its layout
        // params come only from the layout itself.
        return (OrderQueryCouponsRefundActivityBinding)DataBindingUtil.<OrderQueryCouponsRefundActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_query_coupons_refund_activity, null, false, bindingComponent);
    }
    /**
     * Builds a binding over a view that has already been inflated, using the default component.
     */
    public static OrderQueryCouponsRefundActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderQueryCouponsRefundActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind helper with this layout's id, then casts the result
        // to this type.
        return (OrderQueryCouponsRefundActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.order_query_coupons_refund_activity);
    }
}
