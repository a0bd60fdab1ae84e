/*
 * Holds the order list RecyclerView and the SwipeRefreshLayout of travel_voucher_verify_fragment,
 * set once through the constructor.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the travel_voucher_verify_fragment layout: verifying travel vouchers: the orders found.
 */
public abstract class TravelVoucherVerifyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView rvOrderList;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Views arrive by position, the list first and the refresh layout second.
     * TravelVoucherVerifyFragmentBindingImpl matches this by passing slot 2 and then slot 1, with
     * _localFieldCount as 0.
     */
    protected TravelVoucherVerifyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.support.v7.widget.RecyclerView rvOrderList,
            android.support.v4.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOrderList = rvOrderList;
        this.swipeRefresh = swipeRefresh;
    }
}
