/*
 * Declares the views and the single bindable value of a list row that shows one queue search
 * result, leaving the setter for the subclass to mark and rebind. Only llWait and tvStateName are
 * public fields; the subclass keeps the other text views privately.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the queuing_search_list_item layout: one queue number found: number, people, phone, time, state and how long to wait.
 */
public abstract class QueuingSearchListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llWait;

    @NonNull
    public final android.widget.TextView tvStateName;

    /**
     * Protected so the subclass can read it while binding; when it is null, every row text is set
     * to null.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo mQueuingSearchInfo;

    protected QueuingSearchListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llWait,
            android.widget.TextView tvStateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWait = llWait;
        this.tvStateName = tvStateName;
    }

    public abstract void setQueuingSearchInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo queuingSearchInfo);
}
