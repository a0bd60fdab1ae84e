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
 * Binding for the rental_device_search_activity layout: finding rental devices by name or number.
 */
public abstract class RentalDeviceSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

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

    @Nullable
    public java.lang.String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static RentalDeviceSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalDeviceSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalDeviceSearchActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_device_search_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalDeviceSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalDeviceSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalDeviceSearchActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_device_search_activity, null, false, bindingComponent);
    }

    public static RentalDeviceSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalDeviceSearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalDeviceSearchActivityBinding) bind(bindingComponent, view, R.layout.rental_device_search_activity);
    }
}
