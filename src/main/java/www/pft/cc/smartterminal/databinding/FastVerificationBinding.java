/*
 * Declares the public side of the binding for the layout fast_verification. It exposes no views,
 * holds one bindable String title whose setter a subclass supplies, and offers inflate and bind
 * factories keyed on that layout id.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FastVerificationBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected String mTitle;

    /**
     * No view fields are passed in; subclasses forward only the component, the root and the local
     * field count.
     */
    protected FastVerificationBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static FastVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FastVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a root lets the layout's params be resolved against it even when attachToRoot is
        // false.
        return android.databinding.DataBindingUtil.<FastVerificationBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fast_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FastVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FastVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view stays detached until the caller attaches it.
        return android.databinding.DataBindingUtil.<FastVerificationBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fast_verification, null, false, bindingComponent);
    }
    public static FastVerificationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FastVerificationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of an inflated fast_verification layout.
        return (FastVerificationBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.fast_verification);
    }
}
