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
 * Binding for the order_ticket_code_list layout: one ticket code of an order.
 */
public abstract class OrderTicketCodeListBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.TicketCodeAndIdCard mTicketCodeAndIdCard;

    protected OrderTicketCodeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTicketCodeAndIdCard(@Nullable www.pft.cc.smartterminal.model.TicketCodeAndIdCard ticketCodeAndIdCard);

    @Nullable
    public www.pft.cc.smartterminal.model.TicketCodeAndIdCard getTicketCodeAndIdCard() {
        return mTicketCodeAndIdCard;
    }

    @NonNull
    public static OrderTicketCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderTicketCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OrderTicketCodeListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_ticket_code_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderTicketCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderTicketCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderTicketCodeListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_ticket_code_list, null, false, bindingComponent);
    }

    public static OrderTicketCodeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderTicketCodeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderTicketCodeListBinding) bind(bindingComponent, view, R.layout.order_ticket_code_list);
    }
}
