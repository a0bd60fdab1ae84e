/*
 * Holds references to the return screen's views that carry ids: a search field, a scan icon with
 * its own container and an outer scan row, a search text view and a RecyclerView for results. A
 * subclass locates them and passes them in, and no layout variables are declared.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the rental_return_fragment layout: returning rentals: the code typed or scanned and the rentals found.
 */
public abstract class RentalReturnFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchContent;

    @NonNull
    public final android.widget.ImageView ivSaoMa;

    @NonNull
    public final android.widget.LinearLayout llSaoMa;

    @NonNull
    public final android.widget.LinearLayout llSaoMaLayout;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Stores the views the subclass located, in field order; the base keeps the root and the count
     * of observed fields.
     */
    protected RentalReturnFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etSearchContent,
            android.widget.ImageView ivSaoMa,
            android.widget.LinearLayout llSaoMa,
            android.widget.LinearLayout llSaoMaLayout,
            android.support.v7.widget.RecyclerView recyclerView,
            android.widget.TextView tvSearch) {
        // The base must be built before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.ivSaoMa = ivSaoMa;
        this.llSaoMa = llSaoMa;
        this.llSaoMaLayout = llSaoMaLayout;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }
}
