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
 * Binding for the order_sub_terminal_details_list layout: one entry of a sub terminal: time, terminal and remark.
 */
public abstract class OrderSubTerminalDetailsListBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo mOrderSubTerminalDetailsInfo;

    protected OrderSubTerminalDetailsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrderSubTerminalDetailsInfo(@Nullable www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo orderSubTerminalDetailsInfo);

    @Nullable
    public www.pft.cc.smartterminal.entities.order.terminal.OrderSubTerminalDetailsInfo getOrderSubTerminalDetailsInfo() {
        return mOrderSubTerminalDetailsInfo;
    }

    @NonNull
    public static OrderSubTerminalDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSubTerminalDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OrderSubTerminalDetailsListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_sub_terminal_details_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderSubTerminalDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSubTerminalDetailsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderSubTerminalDetailsListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_sub_terminal_details_list, null, false, bindingComponent);
    }

    public static OrderSubTerminalDetailsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderSubTerminalDetailsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderSubTerminalDetailsListBinding) bind(bindingComponent, view, R.layout.order_sub_terminal_details_list);
    }
}
