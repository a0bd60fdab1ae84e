/*
 * Declares the single bindable model for one history entry in the dialog list;
 * QueuingHistoryDialogItemBindingImpl writes its fields into two text views. No views are exposed,
 * so callers change the row only through setQueuingHistoryInfo.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_history_dialog_item layout: one operation on a queue number: what and when.
 */
public abstract class QueuingHistoryDialogItemBinding extends ViewDataBinding {
    /**
     * Holds the last model passed to setQueuingHistoryInfo. Assigning it directly schedules
     * nothing.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo mQueuingHistoryInfo;

    protected QueuingHistoryDialogItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setQueuingHistoryInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo queuingHistoryInfo);
}
