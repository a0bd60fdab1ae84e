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
 * Binding for the order_sub_terminal_list layout: one sub terminal of an order: name, entries and remark.
 */
public abstract class OrderSubTerminalListBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo mOrderSubTerminalInfo;

    protected OrderSubTerminalListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrderSubTerminalInfo(@Nullable www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo orderSubTerminalInfo);

    @Nullable
    public www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalInfo getOrderSubTerminalInfo() {
        return mOrderSubTerminalInfo;
    }

    @NonNull
    public static OrderSubTerminalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSubTerminalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OrderSubTerminalListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_sub_terminal_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderSubTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSubTerminalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderSubTerminalListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_sub_terminal_list, null, false, bindingComponent);
    }

    public static OrderSubTerminalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSubTerminalListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderSubTerminalListBinding) bind(bindingComponent, view, R.layout.order_sub_terminal_list);
    }
}
