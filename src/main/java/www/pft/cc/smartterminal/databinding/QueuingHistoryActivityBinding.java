/*
 * Gives callers direct handles on this screen's list, empty-state and refresh views, plus a
 * bindable title. QueuingHistoryActivityBindingImpl finds these views in the inflated tree, passes
 * them to this constructor, and pushes the title into the included title bar.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_history_activity layout: the queue history: a list that loads page by page, or a note that there is none.
 */
public abstract class QueuingHistoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llQueuingSearchList;

    @NonNull
    public final android.widget.LinearLayout llSearchNull;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvQueuingSearch;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout sRefresh;

    /**
     * Holds the last value passed to setTitle. Only the subclass reads it when binding, so
     * assigning this field directly marks nothing dirty and changes nothing on screen.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Takes views the subclass has already located. _localFieldCount is the number of tracked
     * observable fields, and the subclass passes 0.
     */
    protected QueuingHistoryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llQueuingSearchList,
            android.widget.LinearLayout llSearchNull,
            android.support.v7.widget.RecyclerView rvQueuingSearch,
            android.support.v4.widget.SwipeRefreshLayout sRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llQueuingSearchList = llQueuingSearchList;
        this.llSearchNull = llSearchNull;
        this.rvQueuingSearch = rvQueuingSearch;
        this.sRefresh = sRefresh;
    }

    /**
     * The subclass implements this to store the title, mark it dirty and schedule a rebind.
     */
    public abstract void setTitle(@Nullable java.lang.String title);
}
