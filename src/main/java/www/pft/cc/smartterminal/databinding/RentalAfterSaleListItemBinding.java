/*
 * Holds typed references to the buttons, containers and text views of one
 * rental_after_sale_list_item row, and a single bindable TimingOrderInfo value. Instances come
 * from the static inflate or bind methods, which pass that layout id to DataBindingUtil and cast
 * the result to this type. getTimingOrderInfo returns the stored field. setTimingOrderInfo is
 * abstract, so how a new value reaches the row's views is decided by the concrete subclass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;

public abstract class RentalAfterSaleListItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancelOrder;
    @NonNull
    public final Button btnFreeOvertime;
    @NonNull
    public final Button btnOvertimePay;
    @NonNull
    public final Button btnOvertimeRecord;
    @NonNull
    public final Button btnRefund;
    @NonNull
    public final Button btnRefundAfterSale;
    @NonNull
    public final Button btnRefundRecord;
    @NonNull
    public final Button btnReprint;
    @NonNull
    public final LinearLayout glButtonList;
    @NonNull
    public final LinearLayout glButtonListFirst;
    @NonNull
    public final LinearLayout glButtonListSecond;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llRentalListContent;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvMoreThanTime;
    @NonNull
    public final TextView tvOrderStatus;
    /**
     * Null until a value is set; it is protected so the subclass setter can store into it.
     */
    @Bindable
    protected TimingOrderInfo mTimingOrderInfo;

    /**
     * Stores each view argument unchanged in its final field. The arguments must follow the
     * declared order, because neighbours such as the eight Button parameters share a type and a
     * swap would still compile.
     */
    protected RentalAfterSaleListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnCancelOrder, Button btnFreeOvertime, Button btnOvertimePay, Button btnOvertimeRecord, Button btnRefund, Button btnRefundAfterSale, Button btnRefundRecord, Button btnReprint, LinearLayout glButtonList, LinearLayout glButtonListFirst, LinearLayout glButtonListSecond, LinearLayout llButton, LinearLayout llRentalListContent, TextView tvContact, TextView tvMoreThanTime, TextView tvOrderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelOrder = btnCancelOrder;
        this.btnFreeOvertime = btnFreeOvertime;
        this.btnOvertimePay = btnOvertimePay;
        this.btnOvertimeRecord = btnOvertimeRecord;
        this.btnRefund = btnRefund;
        this.btnRefundAfterSale = btnRefundAfterSale;
        this.btnRefundRecord = btnRefundRecord;
        this.btnReprint = btnReprint;
        this.glButtonList = glButtonList;
        this.glButtonListFirst = glButtonListFirst;
        this.glButtonListSecond = glButtonListSecond;
        this.llButton = llButton;
        this.llRentalListContent = llRentalListContent;
        this.tvContact = tvContact;
        this.tvMoreThanTime = tvMoreThanTime;
        this.tvOrderStatus = tvOrderStatus;
    }

    /**
     * Abstract here, so a call on this type dispatches to the concrete binding created by inflate
     * or bind.
     */
    public abstract void setTimingOrderInfo(@Nullable TimingOrderInfo TimingOrderInfo);

    @Nullable
    public TimingOrderInfo getTimingOrderInfo() {
        return mTimingOrderInfo;
    }

    @NonNull
    public static RentalAfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleListItemBinding) DataBindingUtil.<RentalAfterSaleListItemBinding>inflate(inflater, R.layout.rental_after_sale_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalAfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterSaleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleListItemBinding) DataBindingUtil.<RentalAfterSaleListItemBinding>inflate(inflater, R.layout.rental_after_sale_list_item, null, false, bindingComponent);
    }

    /**
     * Wraps a row view already inflated from rental_after_sale_list_item, using the default
     * DataBindingComponent.
     */
    public static RentalAfterSaleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalAfterSaleListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleListItemBinding)bind(bindingComponent, view, R.layout.rental_after_sale_list_item);
    }
}
