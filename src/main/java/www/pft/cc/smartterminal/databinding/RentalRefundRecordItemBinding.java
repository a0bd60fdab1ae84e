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

import www.pft.cc.smartterminal.R;

/**
 * Binding for the rental_refund_record_item layout: one refund of a rental order: its state, set by the list.
 */
public abstract class RentalRefundRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContact;

    @Bindable
    protected www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderRefundsInfo mTimingOrderRefundsInfo;

    protected RentalRefundRecordItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContact = tvContact;
    }

    public abstract void setTimingOrderRefundsInfo(@Nullable www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderRefundsInfo timingOrderRefundsInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderRefundsInfo getTimingOrderRefundsInfo() {
        return mTimingOrderRefundsInfo;
    }

    @NonNull
    public static RentalRefundRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalRefundRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalRefundRecordItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_refund_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalRefundRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalRefundRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalRefundRecordItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_refund_record_item, null, false, bindingComponent);
    }

    public static RentalRefundRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalRefundRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalRefundRecordItemBinding) bind(bindingComponent, view, R.layout.rental_refund_record_item);
    }
}
