/*
 * Declares the typed binding for the product_search_activity layout. It exposes the search box,
 * the clear and list containers and the product RecyclerView, and keeps three bindable values: the
 * edit text, a searchClean flag and a title. Getters return the stored fields directly. The
 * setters are abstract, so writing a value and refreshing the views happen in a subclass. The
 * static inflate and bind methods create or attach an instance for this layout id through
 * DataBindingUtil.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public abstract class ProductSearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final AutoCompleteTextView atxSearch;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final LinearLayout llProductList;

    @NonNull
    public final LinearLayout llSearchContext;

    @NonNull
    public final RecyclerView rvProductList;

    /**
     * Search text that is kept in step with atxSearch. It is null until a setter assigns it.
     */
    @Bindable
    protected String mEdit;

    /**
     * A primitive, so it reads false until setSearchClean is called and is never null.
     */
    @Bindable
    protected boolean mSearchClean;

    @Bindable
    protected String mTitleName;

    /**
     * Receives views already located by the subclass. _localFieldCount goes to ViewDataBinding as
     * the number of observable fields it watches.
     */
    protected ProductSearchActivityBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, AutoCompleteTextView atxSearch, LinearLayout llClear,
        LinearLayout llProductList, LinearLayout llSearchContext, RecyclerView rvProductList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atxSearch = atxSearch;
        this.llClear = llClear;
        this.llProductList = llProductList;
        this.llSearchContext = llSearchContext;
        this.rvProductList = rvProductList;
    }

    public abstract void setEdit(@Nullable String edit);

    @Nullable
    public String getEdit() {
        return mEdit;
    }

    public abstract void setSearchClean(boolean searchClean);

    public boolean getSearchClean() {
        return mSearchClean;
    }

    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static ProductSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, delegating to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ProductSearchActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_search_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller attaches getRoot() itself.
        return (ProductSearchActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.product_search_activity, null, false, bindingComponent);
    }
    public static ProductSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProductSearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view tree already inflated from product_search_activity instead of
        // inflating a new one.
        return (ProductSearchActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.product_search_activity);
    }
}
