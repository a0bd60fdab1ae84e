/*
 * Holds the view reference for the product title item layout, its single TextView, and offers
 * static inflate and bind entry points. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default one. All of them end in DataBindingUtil or ViewDataBinding.bind with
 * the product_title_item layout id, and that id selects which concrete binding is built.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ProductTitleItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvProductName;
    /**
     * localFieldCount goes straight to ViewDataBinding; this class adds nothing but the stored
     * view.
     */
    protected ProductTitleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvProductName) {
        super(bindingComponent, root, localFieldCount);
        this.tvProductName = tvProductName;
    }
    @NonNull
    public static ProductTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the new view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ProductTitleItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_title_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view comes back detached and the caller must add
        // it to a container itself.
        return android.databinding.DataBindingUtil.<ProductTitleItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_title_item, null, false, bindingComponent);
    }
    public static ProductTitleItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ProductTitleItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a product_title_item layout.
        return (ProductTitleItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.product_title_item);
    }
}
