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
 * Binding for the read_card_by_hxy_urovo_activity layout: reading an ID card: the title and back.
 */
public abstract class ReadCardByHxyUrovoActivityBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mName;

    protected ReadCardByHxyUrovoActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ReadCardByHxyUrovoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadCardByHxyUrovoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ReadCardByHxyUrovoActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.read_card_by_hxy_urovo_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReadCardByHxyUrovoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadCardByHxyUrovoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ReadCardByHxyUrovoActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.read_card_by_hxy_urovo_activity, null, false, bindingComponent);
    }

    public static ReadCardByHxyUrovoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReadCardByHxyUrovoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ReadCardByHxyUrovoActivityBinding) bind(bindingComponent, view, R.layout.read_card_by_hxy_urovo_activity);
    }
}
