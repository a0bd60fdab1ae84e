/*
 * Declares the typed binding for the product_seletor_item layout. It exposes a currently-using row
 * and a title TextView and holds one bindable text string. getText returns the stored field, while
 * the abstract setText leaves storing the value and updating the views to a subclass. The static
 * inflate and bind methods produce instances for this layout through DataBindingUtil.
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
import android.widget.TextView;

public abstract class ProductSeletorItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCurrentlyUsing;

    @NonNull
    public final TextView tvTitle;

    /**
     * Text value returned by getText. It is null until a subclass's setText assigns it.
     */
    @Bindable
    protected String mText;

    /**
     * Receives the row and title view already located by the subclass. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ProductSeletorItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llCurrentlyUsing, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCurrentlyUsing = llCurrentlyUsing;
        this.tvTitle = tvTitle;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ProductSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, delegating to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When inflating a list row, pass the parent as root with attachToRoot false: the row gets
        // correct layout parameters, and the list adds it itself.
        return (ProductSeletorItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_seletor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSeletorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must place getRoot() in a hierarchy.
        return (ProductSeletorItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_seletor_item, null, false, bindingComponent);
    }
    public static ProductSeletorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductSeletorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from product_seletor_item instead of inflating a new one.
        return (ProductSeletorItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.product_seletor_item);
    }
}
