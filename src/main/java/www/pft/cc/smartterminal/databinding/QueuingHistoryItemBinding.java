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
 * Binding for the queuing_history_item layout: one queue number of the history: number, people, phone, state and its operations.
 */
public abstract class QueuingHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOperation;

    @NonNull
    public final android.widget.TextView tvHistoryOperation;

    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingListInfo mQueuingListInfo;

    protected QueuingHistoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llOperation,
            android.widget.TextView tvHistoryOperation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOperation = llOperation;
        this.tvHistoryOperation = tvHistoryOperation;
    }

    public abstract void setQueuingListInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingListInfo queuingListInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.queuing.QueuingListInfo getQueuingListInfo() {
        return mQueuingListInfo;
    }

    @NonNull
    public static QueuingHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingHistoryItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_history_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingHistoryItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_history_item, null, false, bindingComponent);
    }

    public static QueuingHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingHistoryItemBinding) bind(bindingComponent, view, R.layout.queuing_history_item);
    }
}
