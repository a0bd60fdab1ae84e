/*
 * Holds the five views of a time list row and the static ways to create that binding, with no
 * bindable variables. The inflate and bind overloads all end in DataBindingUtil with the
 * time_recycle_item layout, falling back to the default component when none is given, and the
 * concrete binding that comes back fills the view fields through the protected constructor.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TimeRecycleItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final LinearLayout llItemClick;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvStockNum;
    @NonNull
    public final TextView tvTime;

    /**
     * Each view passed in is stored in a public final field for callers to use directly.
     */
    protected TimeRecycleItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , LinearLayout llItem
        , LinearLayout llItemClick
        , TextView tvStock
        , TextView tvStockNum
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.llItemClick = llItemClick;
        this.tvStock = tvStock;
        this.tvStockNum = tvStockNum;
        this.tvTime = tvTime;
    }
    @NonNull
    public static TimeRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates time_recycle_item and returns its binding; with attachToRoot true the new row
        // is added to root.
        return android.databinding.DataBindingUtil.<TimeRecycleItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.time_recycle_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimeRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TimeRecycleItemBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.time_recycle_item, null, false, bindingComponent);
    }
    /**
     * The view must come from the time_recycle_item layout; the result is cast to this type.
     */
    public static TimeRecycleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TimeRecycleItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TimeRecycleItemBinding) bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.time_recycle_item);
    }
}
