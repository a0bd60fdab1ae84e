/*
 * Exposes the single list view of a device-list layout as a final field for callers. The layout
 * has no bound values, so no setters are declared.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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
}
