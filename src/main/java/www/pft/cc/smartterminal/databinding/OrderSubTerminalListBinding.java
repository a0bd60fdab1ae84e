/*
 * Declares the typed view for one sub-terminal row: no views are exposed, only the
 * OrderSubTerminalInfo variable that the subclass reads to fill its name, entry count and remark
 * texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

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
}
