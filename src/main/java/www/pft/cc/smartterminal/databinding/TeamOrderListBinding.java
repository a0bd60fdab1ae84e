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
 * Binding for the team_order_list layout: one order of a team order and its settlement total.
 */
public abstract class TeamOrderListBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.group.GroupOrderInfo mGroupOrderInfo;

    protected TeamOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGroupOrderInfo(@Nullable www.pft.cc.smartterminal.model.group.GroupOrderInfo groupOrderInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.group.GroupOrderInfo getGroupOrderInfo() {
        return mGroupOrderInfo;
    }

    @NonNull
    public static TeamOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (TeamOrderListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.team_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeamOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (TeamOrderListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.team_order_list, null, false, bindingComponent);
    }

    public static TeamOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TeamOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TeamOrderListBinding) bind(bindingComponent, view, R.layout.team_order_list);
    }
}
