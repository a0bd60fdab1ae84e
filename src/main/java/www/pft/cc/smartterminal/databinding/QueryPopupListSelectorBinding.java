/*
 * Holds the view references for a query popup: a search box, a close icon, two layouts, an item
 * list and a title. It also holds two bindable strings, title and edit. Subclasses supply the
 * setters, which decide how a new value reaches the views; the getters here only return the
 * protected fields. Static inflate and bind methods route through DataBindingUtil with the
 * query_popup_list_selector layout id, and use the default DataBindingComponent when none is
 * given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class QueryPopupListSelectorBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView atxSearch;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llClear;
    @NonNull
    public final LinearLayout llQueryPopup;
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mEdit;
    /**
     * Several arguments share the LinearLayout type, so a swapped pair still compiles but wires
     * the wrong view; callers must keep this order.
     */
    protected QueryPopupListSelectorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AutoCompleteTextView atxSearch
        , ImageView ivClose
        , LinearLayout llClear
        , LinearLayout llQueryPopup
        , RecyclerView rvItemList
        , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.atxSearch = atxSearch;
        this.ivClose = ivClose;
        this.llClear = llClear;
        this.llQueryPopup = llQueryPopup;
        this.rvItemList = rvItemList;
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * In the concrete class of this package, edit is bound both ways to atxSearch, so getEdit also
     * returns what the user typed.
     */
    public abstract void setEdit(@Nullable String Edit);
    @Nullable
    public String getEdit() {
        return mEdit;
    }
    @NonNull
    public static QueryPopupListSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueryPopupListSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return android.databinding.DataBindingUtil.<QueryPopupListSelectorBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.query_popup_list_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QueryPopupListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueryPopupListSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false give a detached view that the caller must attach.
        return android.databinding.DataBindingUtil.<QueryPopupListSelectorBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.query_popup_list_selector, null, false, bindingComponent);
    }
    public static QueryPopupListSelectorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QueryPopupListSelectorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a query_popup_list_selector layout.
        return (QueryPopupListSelectorBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.query_popup_list_selector);
    }
}
