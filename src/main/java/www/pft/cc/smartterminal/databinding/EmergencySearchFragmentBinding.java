/*
 * Holds the views of a search form and a result list, plus a code variable. setCode is left to a
 * subclass, while getCode reads the stored value back, so a caller can read the code whichever way
 * it was last set.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the emergency_search_fragment layout: searching the offline verify records by code.
 */
public abstract class EmergencySearchFragmentBinding extends ViewDataBinding {
    /**
     * offverList and offverlist differ only in letter case and are separate views: the first is a
     * RecyclerView, the second a LinearLayout.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView offverList;

    @NonNull
    public final android.widget.LinearLayout offverlist;

    @NonNull
    public final android.widget.Button search;

    @NonNull
    public final android.widget.EditText searchCode;

    @NonNull
    public final android.widget.LinearLayout searchList;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected java.lang.String mCode;

    protected EmergencySearchFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.support.v7.widget.RecyclerView offverList,
            android.widget.LinearLayout offverlist,
            android.widget.Button search,
            android.widget.EditText searchCode,
            android.widget.LinearLayout searchList,
            android.support.v4.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offverList = offverList;
        this.offverlist = offverlist;
        this.search = search;
        this.searchCode = searchCode;
        this.searchList = searchList;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        // Returns whatever setCode stored last, or null before any value arrives. In
        // EmergencySearchFragmentBindingImpl this includes text typed into searchCode, because its
        // inverse listener calls setCode.
        return mCode;
    }
}
