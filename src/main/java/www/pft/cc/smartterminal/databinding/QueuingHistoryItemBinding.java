/*
 * Gives callers direct handles on one history row's operation area and its text view, plus a
 * bindable QueuingListInfo model. QueuingHistoryItemBindingImpl writes the model's fields into the
 * row's remaining text views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_history_item layout: one queue number of the history: number, people, phone, state and its operations.
 */
public abstract class QueuingHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOperation;

    @NonNull
    public final android.widget.TextView tvHistoryOperation;

    /**
     * Holds the last model passed to setQueuingListInfo. Assigning the field directly schedules no
     * rebind.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingListInfo mQueuingListInfo;

    /**
     * Takes the two views the subclass has located; 0 observable fields are tracked.
     */
    protected QueuingHistoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llOperation,
            android.widget.TextView tvHistoryOperation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOperation = llOperation;
        this.tvHistoryOperation = tvHistoryOperation;
    }

    public abstract void setQueuingListInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingListInfo queuingListInfo);
}
