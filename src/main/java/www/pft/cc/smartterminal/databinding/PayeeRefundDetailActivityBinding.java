/*
 * Declares the views and bindable values of the payee_refund_detail_activity layout: seventeen
 * view fields, one of them a nested title binding, and four @Bindable values for title, remarks,
 * refund amount and a PayeeRefundDetailDataInfo. Subclasses implement the four abstract setters,
 * while the getters here only return the protected fields. Static inflate and bind factories
 * obtain the concrete binding from DataBindingUtil for R.layout.payee_refund_detail_activity and
 * cast it to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText;

public abstract class PayeeRefundDetailActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout all;
    @NonNull
    public final Button btnRefundDetailCancel;
    @NonNull
    public final Button btnRefundDetailOk;
    @NonNull
    public final TextView buyTicketMoney;
    @NonNull
    public final ListenerKeyBackEditText etRefundAmount;
    /**
     * Binding of the included title layout rather than a plain view; the constructor links it to
     * this binding.
     */
    @NonNull
    public final TitleLabelIncludeBinding include;
    @NonNull
    public final LinearLayout llPayeeSummary;
    @NonNull
    public final LinearLayout llPayeeTitle;
    @NonNull
    public final LinearLayout llRefundDetailRecordList;
    @NonNull
    public final LinearLayout llRefundInfo;
    @NonNull
    public final LinearLayout llRefundOrderInfo;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSearchNull;
    @NonNull
    public final RecyclerView rvRefundDetailRecordList;
    @NonNull
    public final NestedScrollView svDetailList;
    @NonNull
    public final TextView tvRefundTitle;
    @NonNull
    public final TextView txtRefundAll;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mRemarks;
    @Bindable
    protected String mRefundAmount;
    @Bindable
    protected www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo mPayeeRefundDetail;

    /**
     * Receives every view already located by the subclass, in this parameter order; swapping two
     * arguments of the same type would put views in the wrong fields without any error.
     */
    protected PayeeRefundDetailActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout all
        , Button btnRefundDetailCancel
        , Button btnRefundDetailOk
        , TextView buyTicketMoney
        , ListenerKeyBackEditText etRefundAmount
        , TitleLabelIncludeBinding include
        , LinearLayout llPayeeSummary
        , LinearLayout llPayeeTitle
        , LinearLayout llRefundDetailRecordList
        , LinearLayout llRefundInfo
        , LinearLayout llRefundOrderInfo
        , LinearLayout llRemark
        , LinearLayout llSearchNull
        , RecyclerView rvRefundDetailRecordList
        , NestedScrollView svDetailList
        , TextView tvRefundTitle
        , TextView txtRefundAll
    ) {
        super(bindingComponent, root, localFieldCount);
        this.all = all;
        this.btnRefundDetailCancel = btnRefundDetailCancel;
        this.btnRefundDetailOk = btnRefundDetailOk;
        this.buyTicketMoney = buyTicketMoney;
        this.etRefundAmount = etRefundAmount;
        this.include = include;
        // Links the nested binding to this one so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.include);
        this.llPayeeSummary = llPayeeSummary;
        this.llPayeeTitle = llPayeeTitle;
        this.llRefundDetailRecordList = llRefundDetailRecordList;
        this.llRefundInfo = llRefundInfo;
        this.llRefundOrderInfo = llRefundOrderInfo;
        this.llRemark = llRemark;
        this.llSearchNull = llSearchNull;
        this.rvRefundDetailRecordList = rvRefundDetailRecordList;
        this.svDetailList = svDetailList;
        this.tvRefundTitle = tvRefundTitle;
        this.txtRefundAll = txtRefundAll;
    }
    /**
     * Abstract so the concrete subclass decides how a new title is stored and marked for
     * rebinding; getTitle returns mTitle, null until something assigns it.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setRemarks(@Nullable String Remarks);
    @Nullable
    public String getRemarks() {
        return mRemarks;
    }
    /**
     * Refund amount is held as a String, so any numeric parsing or checking happens outside this
     * binding.
     */
    public abstract void setRefundAmount(@Nullable String RefundAmount);
    @Nullable
    public String getRefundAmount() {
        return mRefundAmount;
    }
    /**
     * Same abstract-setter and plain-getter pairing for the refund detail model object.
     */
    public abstract void setPayeeRefundDetail(@Nullable www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo PayeeRefundDetail);
    @Nullable
    public www.pft.cc.smartterminal.model.payee.PayeeRefundDetailDataInfo getPayeeRefundDetail() {
        return mPayeeRefundDetail;
    }

    @NonNull
    public static PayeeRefundDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeRefundDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayeeRefundDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.payee_refund_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayeeRefundDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeRefundDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving placement of the root to the
        // caller.
        return (PayeeRefundDetailActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.payee_refund_detail_activity, null, false, bindingComponent);
    }
    public static PayeeRefundDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayeeRefundDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated earlier from this same layout instead of inflating a new one.
        return (PayeeRefundDetailActivityBinding)bind(bindingComponent, view, R.layout.payee_refund_detail_activity);
    }
}
