/*
 * Declares the search field, clear icon and result list of a device search layout, plus a title
 * value whose setter the implementing class supplies. The constructor keeps the views it is handed
 * in final fields for callers.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_device_search_activity layout: finding rental devices by name or number.
 */
public abstract class RentalDeviceSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Holds the title last set, which the implementation passes to the included title layout. No
     * getter is declared.
     */
    @Bindable
    protected java.lang.String mTitleName;

    protected RentalDeviceSearchActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearch,
            android.widget.ImageView ivClear,
            android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitleName(@Nullable java.lang.String titleName);
}
