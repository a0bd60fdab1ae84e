/*
 * Holds the spot-search screen's views: an AutoCompleteTextView for the query, a clear control,
 * the list container and its RecyclerView. It also holds three bindable values: a clear-search
 * flag, a title and an edit string. Each value has an abstract setter for a subclass to implement,
 * and the constructor only stores the views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_spot_search_activity layout: choosing the rental spot: a search field and the spots found.
 */
public abstract class RentalSpotSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView atxSearch;

    @NonNull
    public final android.widget.LinearLayout llClear;

    @NonNull
    public final android.widget.LinearLayout llProductList;

    @NonNull
    public final android.widget.LinearLayout llSearchContext;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvProductList;

    /**
     * Defaults to false until setSearchClean is called.
     */
    @Bindable
    protected boolean mSearchClean;

    /**
     * Starts null until setTitleName is called.
     */
    @Bindable
    protected java.lang.String mTitleName;

    @Bindable
    protected java.lang.String mEdit;

    /**
     * The views arrive already located; the count of observed fields goes to the base.
     */
    protected RentalSpotSearchActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.AutoCompleteTextView atxSearch,
            android.widget.LinearLayout llClear,
            android.widget.LinearLayout llProductList,
            android.widget.LinearLayout llSearchContext,
            android.support.v7.widget.RecyclerView rvProductList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atxSearch = atxSearch;
        this.llClear = llClear;
        this.llProductList = llProductList;
        this.llSearchContext = llSearchContext;
        this.rvProductList = rvProductList;
    }

    public abstract void setSearchClean(boolean searchClean);

    public abstract void setTitleName(@Nullable java.lang.String titleName);

    public abstract void setEdit(@Nullable java.lang.String edit);
}
