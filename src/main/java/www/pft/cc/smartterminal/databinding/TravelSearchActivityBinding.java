/*
 * Declares the typed binding for the travel_search_activity layout. It holds final references to
 * the search box, the clear, list and context containers and the RecyclerView, plus three bindable
 * values (Edit, TitleName, SearchClean) whose setters a subclass must supply. The static inflate
 * overloads inflate that layout through DataBindingUtil and fall back to the default binding
 * component when none is given. The bind overloads wrap a view that has already been inflated. The
 * getters return the protected fields as the concrete setters last stored them.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TravelSearchActivityBinding extends android.databinding.ViewDataBinding {
    /**
     * These are protected so the subclass setters can assign them directly. The getters below read
     * them back without copying or checking them.
     */
    @android.databinding.Bindable
    protected String mEdit;
    @android.databinding.Bindable
    protected String mTitleName;
    @android.databinding.Bindable
    protected boolean mSearchClean;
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
     * The subclass passes every view reference after it has mapped the layout. _localFieldCount
     * goes up to the base class unchanged.
     */
    protected TravelSearchActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView atxSearch, android.widget.LinearLayout llClear, android.widget.LinearLayout llProductList
        , android.widget.LinearLayout llSearchContext, android.support.v7.widget.RecyclerView rvProductList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atxSearch = atxSearch;
        this.llClear = llClear;
        this.llProductList = llProductList;
        this.llSearchContext = llSearchContext;
        this.rvProductList = rvProductList;
    }
    public abstract void setEdit(@Nullable String Edit);
    public abstract void setTitleName(@Nullable String TitleName);
    public abstract void setSearchClean(boolean SearchClean);
    @Nullable
    public String getEdit() {
        return mEdit;
    }
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }
    public boolean getSearchClean() {
        return mSearchClean;
    }
    @NonNull
    public static TravelSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters. Either way the result is this layout's binding.
     */
    @NonNull
    public static TravelSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelSearchActivityBinding)android.databinding.DataBindingUtil.<TravelSearchActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_search_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TravelSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form inflates with no parent, so the view stays detached and gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static TravelSearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelSearchActivityBinding)android.databinding.DataBindingUtil.<TravelSearchActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_search_activity, null, false, bindingComponent);
    }
    public static TravelSearchActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from travel_search_activity; the cast assumes the binding built for
     * it is of this type.
     */
    public static TravelSearchActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelSearchActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.travel_search_activity);
    }
}
