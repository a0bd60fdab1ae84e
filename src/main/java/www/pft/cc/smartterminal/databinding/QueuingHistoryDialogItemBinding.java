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
 * Binding for the queuing_history_dialog_item layout: one operation on a queue number: what and when.
 */
public abstract class QueuingHistoryDialogItemBinding extends ViewDataBinding {
    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo mQueuingHistoryInfo;

    protected QueuingHistoryDialogItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setQueuingHistoryInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo queuingHistoryInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo getQueuingHistoryInfo() {
        return mQueuingHistoryInfo;
    }

    @NonNull
    public static QueuingHistoryDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingHistoryDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingHistoryDialogItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_history_dialog_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingHistoryDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingHistoryDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingHistoryDialogItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_history_dialog_item, null, false, bindingComponent);
    }

    public static QueuingHistoryDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingHistoryDialogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingHistoryDialogItemBinding) bind(bindingComponent, view, R.layout.queuing_history_dialog_item);
    }
}
