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
 * Binding for the rental_device_list_fragment layout: the rental devices of a kind.
 */
public abstract class RentalDeviceListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected RentalDeviceListFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RentalDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalDeviceListFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_device_list_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalDeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalDeviceListFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_device_list_fragment, null, false, bindingComponent);
    }

    public static RentalDeviceListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalDeviceListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalDeviceListFragmentBinding) bind(bindingComponent, view, R.layout.rental_device_list_fragment);
    }
}
