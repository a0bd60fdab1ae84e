/*
 * Defines the binding for the summary_list layout: one view with an id, tvSummaryTicketName, and
 * two nullable String properties for a ticket name and a ticket number. The setters are abstract.
 * The static inflate and bind methods pass R.layout.summary_list to DataBindingUtil and cast the
 * result, using the default component when none is given.
 */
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class SummaryListBinding extends ViewDataBinding {
    /**
     * Both properties stay null until a setter runs, and the getters return them unchanged.
     */
    @Bindable
    protected String mSumTicketName;
    @Bindable
    protected String mSumTicketNum;
    @NonNull
    public final TextView tvSummaryTicketName;

    /**
     * The TextView is stored as passed, so it must be the one from the inflated summary_list
     * layout.
     */
    protected SummaryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvSummaryTicketName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSummaryTicketName = tvSummaryTicketName;
    }

    @Nullable
    public String getSumTicketName() {
        return this.mSumTicketName;
    }

    @Nullable
    public String getSumTicketNum() {
        return this.mSumTicketNum;
    }

    /**
     * Abstract, so the concrete binding decides how a new value is recorded and shown.
     */
    public abstract void setSumTicketName(@Nullable String str);

    public abstract void setSumTicketNum(@Nullable String str);

    @NonNull
    public static SummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SummaryListBinding) DataBindingUtil.inflate(inflater, R.layout.summary_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SummaryListBinding) DataBindingUtil.inflate(inflater, R.layout.summary_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SummaryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned
        // binding's root view to a container.
        return (SummaryListBinding) DataBindingUtil.inflate(inflater, R.layout.summary_list, null, false, bindingComponent);
    }

    public static SummaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a summary_list layout, because that layout id is passed to the
     * base bind.
     */
    public static SummaryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SummaryListBinding) bind(bindingComponent, view, R.layout.summary_list);
    }
}
