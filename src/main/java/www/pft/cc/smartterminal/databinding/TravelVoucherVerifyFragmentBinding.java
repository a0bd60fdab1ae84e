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
 * Binding for the travel_voucher_verify_fragment layout: verifying travel vouchers: the orders found.
 */
public abstract class TravelVoucherVerifyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView rvOrderList;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;

    protected TravelVoucherVerifyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.support.v7.widget.RecyclerView rvOrderList,
            android.support.v4.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrderList = rvOrderList;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static TravelVoucherVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelVoucherVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (TravelVoucherVerifyFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.travel_voucher_verify_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TravelVoucherVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TravelVoucherVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (TravelVoucherVerifyFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.travel_voucher_verify_fragment, null, false, bindingComponent);
    }

    public static TravelVoucherVerifyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TravelVoucherVerifyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TravelVoucherVerifyFragmentBinding) bind(bindingComponent, view, R.layout.travel_voucher_verify_fragment);
    }
}
