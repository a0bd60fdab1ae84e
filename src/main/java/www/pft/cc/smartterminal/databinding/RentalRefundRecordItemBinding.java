/*
 * Declares the views of one refund record row: a contact text view, plus the single bindable
 * TimingOrderRefundsInfo whose trade type name, money, trade time and subject the Impl subclass
 * shows.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_refund_record_item layout: one refund of a rental order: how, how much, what for, when, and its state.
 */
public abstract class RentalRefundRecordItemBinding extends ViewDataBinding {
    /**
     * The only text view exposed by id; the row's other texts are filled only through the bound
     * data.
     */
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
}
