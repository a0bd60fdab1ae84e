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
 * Binding for the queuing_settting_list_item layout: one queue setting: name, phone, sizes, and delete.
 */
public abstract class QueuingSetttingListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llOperation;

    @NonNull
    public final android.widget.TextView tvQueuingSettingDel;

    @Bindable
    protected www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo mQueuingSettingInfo;

    protected QueuingSetttingListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llOperation,
            android.widget.TextView tvQueuingSettingDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOperation = llOperation;
        this.tvQueuingSettingDel = tvQueuingSettingDel;
    }

    public abstract void setQueuingSettingInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo queuingSettingInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.queuing.QueuingSettingInfo getQueuingSettingInfo() {
        return mQueuingSettingInfo;
    }

    @NonNull
    public static QueuingSetttingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSetttingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSetttingListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_settting_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingSetttingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSetttingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSetttingListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_settting_list_item, null, false, bindingComponent);
    }

    public static QueuingSetttingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingSetttingListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSetttingListItemBinding) bind(bindingComponent, view, R.layout.queuing_settting_list_item);
    }
}
