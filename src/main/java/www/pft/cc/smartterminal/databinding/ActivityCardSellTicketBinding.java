package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the activity_card_sell_ticket layout: offline card sale: the product chosen and the buttons to choose it or go back.
 */
public abstract class ActivityCardSellTicketBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mName;

    protected ActivityCardSellTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable java.lang.String name);
}
