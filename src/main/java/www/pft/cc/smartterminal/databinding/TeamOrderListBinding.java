package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the team_order_list layout: one order of a team order and its settlement total.
 */
public abstract class TeamOrderListBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.group.GroupOrderInfo mGroupOrderInfo;

    protected TeamOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGroupOrderInfo(@Nullable www.pft.cc.smartterminal.model.group.GroupOrderInfo groupOrderInfo);
}
