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
 * Binding for the offline_pay_list_item layout: one pay way of an offline sale.
 */
public abstract class OfflinePayListItemBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.BuyTicketInfoOfflineData mBuyTicketInfoOfflineData;

    protected OfflinePayListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBuyTicketInfoOfflineData(@Nullable www.pft.cc.smartterminal.model.BuyTicketInfoOfflineData buyTicketInfoOfflineData);

    @Nullable
    public www.pft.cc.smartterminal.model.BuyTicketInfoOfflineData getBuyTicketInfoOfflineData() {
        return mBuyTicketInfoOfflineData;
    }

    @NonNull
    public static OfflinePayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflinePayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OfflinePayListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.offline_pay_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OfflinePayListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflinePayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OfflinePayListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.offline_pay_list_item, null, false, bindingComponent);
    }

    public static OfflinePayListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OfflinePayListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OfflinePayListItemBinding) bind(bindingComponent, view, R.layout.offline_pay_list_item);
    }
}
