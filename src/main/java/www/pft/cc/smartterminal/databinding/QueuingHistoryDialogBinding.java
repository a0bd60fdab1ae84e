/*
 * Gives callers direct handles on the dialog's close control and its refreshable list, plus a
 * bindable title. QueuingHistoryDialogBindingImpl locates these views and writes the title into a
 * text view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_history_dialog layout: the operations done on one queue number.
 */
public abstract class QueuingHistoryDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvQueuingSearch;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout sRefresh;

    /**
     * Holds the last title passed to setTitle. Assigning the field directly marks nothing dirty,
     * so the screen is not updated.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Receives views the subclass has already located; the subclass passes 0 tracked observable
     * fields.
     */
    protected QueuingHistoryDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llClose,
            android.support.v7.widget.RecyclerView rvQueuingSearch,
            android.support.v4.widget.SwipeRefreshLayout sRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.rvQueuingSearch = rvQueuingSearch;
        this.sRefresh = sRefresh;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
