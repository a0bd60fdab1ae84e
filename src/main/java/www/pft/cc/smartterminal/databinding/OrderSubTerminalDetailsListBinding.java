/*
 * Declares the typed view for one sub-terminal detail row: it exposes no views, only the
 * OrderSubTerminalDetailsInfo variable that the subclass reads to fill its texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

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
}
