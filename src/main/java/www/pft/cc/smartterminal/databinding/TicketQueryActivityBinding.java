/*
 * Declares the view handles and bindable state for the ticket_query_activity layout, which holds a
 * search box and a ticket list, plus factory methods that create or attach an instance. Subclasses
 * implement the setters and update the views, while the getters only read the protected fields.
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

import www.pft.cc.smartterminal.R;

public abstract class TicketQueryActivityBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView actvSearch;
    @NonNull
    public final RecyclerView rvTicket;
    /**
     * The search text, kept in step with actvSearch by the subclass.
     */
    @Bindable
    protected String mEdit;
    /**
     * Held for getSearchClean; no view update reads it.
     */
    @Bindable
    protected boolean mSearchClean;

    protected TicketQueryActivityBinding(DataBindingComponent _bindingComponent, View _root,
                                         int _localFieldCount, AutoCompleteTextView actvSearch,
                                         RecyclerView rvTicket) {
        // _localFieldCount tells the base how many observable slots to reserve.
        super(_bindingComponent, _root, _localFieldCount);
        this.actvSearch = actvSearch;
        this.rvTicket = rvTicket;
    }

    public abstract void setEdit(@Nullable String Edit);

    @Nullable
    public String getEdit() {
        return mEdit;
    }

    public abstract void setSearchClean(boolean SearchClean);

    public boolean getSearchClean() {
        return mSearchClean;
    }

    @NonNull
    public static TicketQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding instance the data binding library creates
        // for it.
        return DataBindingUtil.<TicketQueryActivityBinding>inflate(inflater, R.layout.ticket_query_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TicketQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is not attached and gets no parent layout params.
        return DataBindingUtil.<TicketQueryActivityBinding>inflate(inflater, R.layout.ticket_query_activity, null, false, bindingComponent);
    }

    public static TicketQueryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TicketQueryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from this layout.
        return (TicketQueryActivityBinding) bind(bindingComponent, view, R.layout.ticket_query_activity);
    }

}
