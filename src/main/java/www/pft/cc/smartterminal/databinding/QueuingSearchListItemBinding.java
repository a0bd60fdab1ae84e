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
 * Binding for the queuing_search_list_item layout: one queue number found: number, people, phone, time, state and how long to wait.
 */
public abstract class QueuingSearchListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llWait;

    @NonNull
    public final android.widget.TextView tvStateName;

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

    @Nullable
    public www.pft.cc.smartterminal.model.queuing.QueuingSearchInfo getQueuingSearchInfo() {
        return mQueuingSearchInfo;
    }

    @NonNull
    public static QueuingSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSearchListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_search_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSearchListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_search_list_item, null, false, bindingComponent);
    }

    public static QueuingSearchListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingSearchListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSearchListItemBinding) bind(bindingComponent, view, R.layout.queuing_search_list_item);
    }
}
