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
 * Binding for the activity_card_sell_ticket layout: offline card sale: the product chosen and the buttons to choose it or go back.
 */
public abstract class ActivityCardSellTicketBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mName;

    protected ActivityCardSellTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ActivityCardSellTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardSellTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardSellTicketBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_card_sell_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCardSellTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCardSellTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardSellTicketBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_card_sell_ticket, null, false, bindingComponent);
    }

    public static ActivityCardSellTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCardSellTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCardSellTicketBinding) bind(bindingComponent, view, R.layout.activity_card_sell_ticket);
    }
}
