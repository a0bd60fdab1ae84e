/*
 * Declares the views and bindable values of the ticket search screen and the static ways to create
 * that binding. A subclass constructor hands in the four views, the three values change through
 * abstract setters and read back through plain getters, and every inflate and bind overload ends
 * in DataBindingUtil with the ticktet_search_activity layout, using the default component when
 * none is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public abstract class TicktetSearchActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AutoCompleteTextView atxSearch;
    @NonNull
    public final LinearLayout llClear;
    @NonNull
    public final LinearLayout llProductList;
    @NonNull
    public final RecyclerView rvProductList;
    // variables
    @Bindable
    protected String mEdit;
    @Bindable
    protected boolean mSearchClean;
    @Bindable
    protected String mTitleName;

    /**
     * _localFieldCount is the number of observable variables the subclass tracks; the views are
     * the ones mapBindings found.
     */
    protected TicktetSearchActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , AutoCompleteTextView atxSearch
        , LinearLayout llClear
        , LinearLayout llProductList
        , RecyclerView rvProductList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atxSearch = atxSearch;
        this.llClear = llClear;
        this.llProductList = llProductList;
        this.rvProductList = rvProductList;
    }
    /**
     * The subclass decides whether a new value marks views for rebinding.
     */
    public abstract void setEdit(@Nullable String Edit);
    @Nullable
    public String getEdit() {
        return mEdit;
    }
    public abstract void setSearchClean(boolean SearchClean);
    public boolean getSearchClean() {
        return mSearchClean;
    }
    public abstract void setTitleName(@Nullable String TitleName);
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }
    @NonNull
    public static TicktetSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the concrete binding for the inflated layout; with attachToRoot true the new
        // tree is added to root.
        return android.databinding.DataBindingUtil.<TicktetSearchActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ticktet_search_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicktetSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicktetSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent and without
        // attaching.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicktetSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TicktetSearchActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ticktet_search_activity, null, false, bindingComponent);
    }
    /**
     * The view must come from the ticktet_search_activity layout; the result is cast to this type.
     */
    public static TicktetSearchActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TicktetSearchActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TicktetSearchActivityBinding) bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.ticktet_search_activity);
    }
}
