/*
 * Declares the typed binding for the product_selector layout. It exposes the summary, employee and
 * staff-down rows and holds two bindable strings, product name and staff name. Getters return the
 * stored fields. The setters are abstract, so how values reach the views is left to a subclass.
 * Static inflate and bind methods create an instance from this layout, or attach one to it,
 * through DataBindingUtil.
 */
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
import android.widget.LinearLayout;

public abstract class ProductSelectorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llEmployee;

    @NonNull
    public final LinearLayout llStaffDown;

    @NonNull
    public final LinearLayout llSummary;

    /**
     * Product name text. It is null until a subclass's setProductName assigns it.
     */
    @Bindable
    protected String mProductName;

    /**
     * Staff name text. It is null until a subclass's setStaffName assigns it.
     */
    @Bindable
    protected String mStaffName;

    /**
     * Receives the three rows already located by the subclass. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ProductSelectorBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llEmployee, LinearLayout llStaffDown,
        LinearLayout llSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmployee = llEmployee;
        this.llStaffDown = llStaffDown;
        this.llSummary = llSummary;
    }

    public abstract void setProductName(@Nullable String productName);

    @Nullable
    public String getProductName() {
        return mProductName;
    }

    public abstract void setStaffName(@Nullable String staffName);

    @Nullable
    public String getStaffName() {
        return mStaffName;
    }

    @NonNull
    public static ProductSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (ProductSelectorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must place getRoot() in a hierarchy.
        return (ProductSelectorBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_selector, null, false, bindingComponent);
    }
    public static ProductSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated product_selector tree instead of creating new views.
        return (ProductSelectorBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.product_selector);
    }
}
