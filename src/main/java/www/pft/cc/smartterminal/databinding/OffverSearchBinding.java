/*
 * Gives typed access to the views of the offver_search layout and holds one String as its bound
 * variable. Each static inflate and bind method passes the offver_search layout id to
 * DataBindingUtil and casts the result to this type. The concrete subclass implements setCode and
 * keeps the variable in step with the search text field. getCode returns whatever was stored last,
 * whether by a caller or by a text change in that field.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;

public abstract class OffverSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout head;
    @NonNull
    public final RecyclerView offverList;
    @NonNull
    public final LinearLayout offverlist;
    @NonNull
    public final RelativeLayout search;
    @NonNull
    public final EditText searchCode;
    @NonNull
    public final LinearLayout searchList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Written only through setCode, which the subclass also calls when the search field's text
     * changes, so it reflects the latest text.
     */
    @Bindable
    protected String mCode;

    /**
     * offverList and offverlist are two different views, a RecyclerView and a LinearLayout, and
     * must not be swapped.
     */
    protected OffverSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout head, RecyclerView offverList, LinearLayout offverlist, RelativeLayout search
        , EditText searchCode, LinearLayout searchList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.offverList = offverList;
        this.offverlist = offverlist;
        this.search = search;
        this.searchCode = searchCode;
        this.searchList = searchList;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setCode(@Nullable String code);

    @Nullable
    public String getCode() {
        return mCode;
    }

    @NonNull
    public static OffverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OffverSearchBinding)DataBindingUtil.inflate(inflater, R.layout.offver_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OffverSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffverSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return (OffverSearchBinding)DataBindingUtil.inflate(inflater, R.layout.offver_search, null, false, bindingComponent);
    }

    public static OffverSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OffverSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here decides which binding class is built for the view.
        return (OffverSearchBinding)bind(bindingComponent, view, R.layout.offver_search);
    }
}
