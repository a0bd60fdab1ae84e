/*
 * Declares the views and the two bindable strings of the search screen's binding, and leaves the
 * setters to the subclass so that each can mark its value dirty and schedule a rebind. The
 * constructor hands the root and binding component to ViewDataBinding, then fixes the six view
 * fields once. Title has only a setter. Code also has a getter, so callers can read the last
 * stored value, including text typed into etCode.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_search_activity layout: finding queue numbers by phone or number.
 */
public abstract class QueuingSearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnQuery;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.LinearLayout llQueuingSearchList;

    @NonNull
    public final android.widget.LinearLayout llSearchNull;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvQueuingSearch;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout sRefresh;

    /**
     * Protected so the subclass can write it in setTitle and read it during binding; nothing in
     * this class reads it.
     */
    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mCode;

    protected QueuingSearchActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnQuery,
            android.widget.EditText etCode,
            android.widget.LinearLayout llQueuingSearchList,
            android.widget.LinearLayout llSearchNull,
            android.support.v7.widget.RecyclerView rvQueuingSearch,
            android.support.v4.widget.SwipeRefreshLayout sRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuery = btnQuery;
        this.etCode = etCode;
        this.llQueuingSearchList = llQueuingSearchList;
        this.llSearchNull = llSearchNull;
        this.rvQueuingSearch = rvQueuingSearch;
        this.sRefresh = sRefresh;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        // Null until a value is stored by setCode, whether a caller makes the call or the
        // subclass's text listener does.
        return mCode;
    }
}
