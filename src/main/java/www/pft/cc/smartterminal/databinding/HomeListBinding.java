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
 * Binding for the home_list layout: one function of the home menu: its icon and name.
 */
public abstract class HomeListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHome;

    @NonNull
    public final android.widget.LinearLayout llHomeBtn;

    @NonNull
    public final android.widget.TextView tvHomeTitle;

    protected HomeListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivHome,
            android.widget.LinearLayout llHomeBtn,
            android.widget.TextView tvHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHome = ivHome;
        this.llHomeBtn = llHomeBtn;
        this.tvHomeTitle = tvHomeTitle;
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (HomeListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HomeListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_list, null, false, bindingComponent);
    }

    public static HomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeListBinding) bind(bindingComponent, view, R.layout.home_list);
    }
}
