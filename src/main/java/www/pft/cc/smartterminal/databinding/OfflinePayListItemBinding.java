/*
 * Declares the binding for one offline pay list row: it has no view fields, just a
 * BuyTicketInfoOfflineData variable that the subclass renders.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the offline_pay_list_item layout: one pay way of an offline sale.
 */
public abstract class OfflinePayListItemBinding extends ViewDataBinding {
    /**
     * Last value passed to setBuyTicketInfoOfflineData, possibly null.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.BuyTicketInfoOfflineData mBuyTicketInfoOfflineData;

    /**
     * Only the base arguments are needed, since the row exposes no views by id.
     */
    protected OfflinePayListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBuyTicketInfoOfflineData(@Nullable www.pft.cc.smartterminal.model.BuyTicketInfoOfflineData buyTicketInfoOfflineData);
}
