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
 * Binding for the emergency_clear_cache_fragment layout: clearing the offline verify cache: how many records it holds.
 */
public abstract class EmergencyClearCacheFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button deleteInfo;

    @Bindable
    protected java.lang.String mAll;

    protected EmergencyClearCacheFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button deleteInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteInfo = deleteInfo;
    }

    public abstract void setAll(@Nullable java.lang.String all);

    @Nullable
    public java.lang.String getAll() {
        return mAll;
    }

    @NonNull
    public static EmergencyClearCacheFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmergencyClearCacheFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (EmergencyClearCacheFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.emergency_clear_cache_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmergencyClearCacheFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmergencyClearCacheFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EmergencyClearCacheFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.emergency_clear_cache_fragment, null, false, bindingComponent);
    }

    public static EmergencyClearCacheFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmergencyClearCacheFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EmergencyClearCacheFragmentBinding) bind(bindingComponent, view, R.layout.emergency_clear_cache_fragment);
    }
}
