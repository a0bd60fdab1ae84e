/*
 * Ties the payee_day_sum_fragment layout to six bindable values and exposes seventeen of its views
 * as final fields. Five of the values are nullable strings for the begin and end times, an amount,
 * and the receipt and refund totals; the sixth is a showRefund flag. The setters are abstract, so
 * the subclass decides how the values reach the views, while each getter returns the protected
 * field the subclass writes. The inflate and bind overloads resolve to DataBindingUtil or
 * ViewDataBinding with the payee_day_sum_fragment layout id, using the default
 * DataBindingComponent when none is passed.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class PayeeDaySumFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDayPrint;
    @NonNull
    public final ImageView ivPromptMessage;
    @NonNull
    public final LinearLayout llBegin;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llNowadays;
    @NonNull
    public final LinearLayout llPayeeRefundTitle;
    @NonNull
    public final LinearLayout llPayeeSummary;
    @NonNull
    public final LinearLayout llPayeeTitle;
    @NonNull
    public final LinearLayout llPickedUpRemaining;
    @NonNull
    public final LinearLayout llQueryContent;
    @NonNull
    public final LinearLayout llRefunds;
    @NonNull
    public final LinearLayout llSummary;
    @NonNull
    public final LinearLayout llYesterday;
    /**
     * Both lists are handed out as plain fields; nothing in this class sets a layout manager or
     * adapter on them.
     */
    @NonNull
    public final RecyclerView rvDaySumList;
    @NonNull
    public final RecyclerView rvRefundDaySumList;
    @NonNull
    public final NestedScrollView svDaySumList;
    @NonNull
    public final TextView tvReceivedAmount;
    /**
     * The five string values may be null, and their getters pass null through.
     */
    @Bindable
    protected String mBeginTime;
    @Bindable
    protected String mEndTime;
    @Bindable
    protected String mAmount;
    @Bindable
    protected String mTotalReceipts;
    @Bindable
    protected String mTotalRefunds;
    /**
     * A primitive, so unlike the strings it can never be null; getShowRefund returns the stored
     * value as is.
     */
    @Bindable
    protected boolean mShowRefund;

    /**
     * Views arrive positionally and are stored in the same order. A subclass must pass its mapped
     * views in exactly this order, since several share a type and a mix-up would still compile.
     */
    protected PayeeDaySumFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnDayPrint, ImageView ivPromptMessage, LinearLayout llBegin, LinearLayout llEnd, LinearLayout llNowadays, LinearLayout llPayeeRefundTitle, LinearLayout llPayeeSummary, LinearLayout llPayeeTitle, LinearLayout llPickedUpRemaining, LinearLayout llQueryContent, LinearLayout llRefunds, LinearLayout llSummary, LinearLayout llYesterday, RecyclerView rvDaySumList, RecyclerView rvRefundDaySumList, NestedScrollView svDaySumList, TextView tvReceivedAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDayPrint = btnDayPrint;
        this.ivPromptMessage = ivPromptMessage;
        this.llBegin = llBegin;
        this.llEnd = llEnd;
        this.llNowadays = llNowadays;
        this.llPayeeRefundTitle = llPayeeRefundTitle;
        this.llPayeeSummary = llPayeeSummary;
        this.llPayeeTitle = llPayeeTitle;
        this.llPickedUpRemaining = llPickedUpRemaining;
        this.llQueryContent = llQueryContent;
        this.llRefunds = llRefunds;
        this.llSummary = llSummary;
        this.llYesterday = llYesterday;
        this.rvDaySumList = rvDaySumList;
        this.rvRefundDaySumList = rvRefundDaySumList;
        this.svDaySumList = svDaySumList;
        this.tvReceivedAmount = tvReceivedAmount;
    }

    /**
     * Implementations must write mBeginTime, which getBeginTime reads; each of the other five
     * setters has the same duty toward its own field.
     */
    public abstract void setBeginTime(@Nullable String beginTime);

    @Nullable
    public String getBeginTime() {
        return this.mBeginTime;
    }

    public abstract void setEndTime(@Nullable String endTime);

    @Nullable
    public String getEndTime() {
        return this.mEndTime;
    }

    public abstract void setAmount(@Nullable String amount);

    @Nullable
    public String getAmount() {
        return this.mAmount;
    }

    public abstract void setTotalReceipts(@Nullable String totalReceipts);

    @Nullable
    public String getTotalReceipts() {
        return this.mTotalReceipts;
    }

    public abstract void setTotalRefunds(@Nullable String totalRefunds);

    @Nullable
    public String getTotalRefunds() {
        return this.mTotalRefunds;
    }

    public abstract void setShowRefund(boolean showRefund);

    public boolean getShowRefund() {
        return this.mShowRefund;
    }

    @NonNull
    public static PayeeDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form defers to the four-argument one with the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayeeDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (PayeeDaySumFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.payee_day_sum_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayeeDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayeeDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return (PayeeDaySumFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.payee_day_sum_fragment, (ViewGroup) null, false, bindingComponent);
    }

    public static PayeeDaySumFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayeeDaySumFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of a payee_day_sum_fragment layout.
        return (PayeeDaySumFragmentBinding) bind(bindingComponent, view, R.layout.payee_day_sum_fragment);
    }
}
