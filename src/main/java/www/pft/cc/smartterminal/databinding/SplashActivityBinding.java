/*
 * An abstract binding type for the splash_activity layout that creates a binding either by
 * inflating the layout or by attaching to an existing view. The overloads without a component fill
 * in DataBindingUtil's default DataBindingComponent. They then delegate to the matching overload,
 * which passes R.layout.splash_activity and casts the result to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SplashActivityBinding extends ViewDataBinding {
    
    /**
     * Declares no view fields of its own; the local field count passes straight through to
     * ViewDataBinding.
     */
    protected SplashActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot go unchanged to DataBindingUtil, so whether the inflated view is
        // added to root depends on the caller's flag.
        return (SplashActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.splash_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return (SplashActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.splash_activity, null, false, bindingComponent);
    }
    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SplashActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, using the splash_activity layout id, and casts
        // the result to this type.
        return (SplashActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.splash_activity);
    }
    
}
