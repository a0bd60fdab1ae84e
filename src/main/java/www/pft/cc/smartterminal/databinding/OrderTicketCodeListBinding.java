/*
 * Declares the typed view for one ticket-code row: no views are exposed, only the
 * TicketCodeAndIdCard variable that the subclass reads to fill its two texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the order_ticket_code_list layout: one ticket code of an order.
 */
public abstract class OrderTicketCodeListBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.TicketCodeAndIdCard mTicketCodeAndIdCard;

    protected OrderTicketCodeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTicketCodeAndIdCard(@Nullable www.pft.cc.smartterminal.model.TicketCodeAndIdCard ticketCodeAndIdCard);
}
