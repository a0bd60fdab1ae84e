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

import www.pft.cc.smartterminal.R;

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

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }

    @NonNull
    public static QueuingSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSearchActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_search_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSearchActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_search_activity, null, false, bindingComponent);
    }

    public static QueuingSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingSearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSearchActivityBinding) bind(bindingComponent, view, R.layout.queuing_search_activity);
    }
}
