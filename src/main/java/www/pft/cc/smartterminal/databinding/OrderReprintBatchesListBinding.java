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
 * Binding for the order_reprint_batches_list layout: one ticket batch of an order, with its reprint button.
 */
public abstract class OrderReprintBatchesListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBatchesReprint;

    @Bindable
    protected www.pft.cc.smartterminal.model.FPticket mFpticket;

    protected OrderReprintBatchesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnBatchesReprint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatchesReprint = btnBatchesReprint;
    }

    public abstract void setFpticket(@Nullable www.pft.cc.smartterminal.model.FPticket fpticket);

    @Nullable
    public www.pft.cc.smartterminal.model.FPticket getFpticket() {
        return mFpticket;
    }

    @NonNull
    public static OrderReprintBatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReprintBatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (OrderReprintBatchesListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_reprint_batches_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderReprintBatchesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReprintBatchesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OrderReprintBatchesListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_reprint_batches_list, null, false, bindingComponent);
    }

    public static OrderReprintBatchesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderReprintBatchesListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OrderReprintBatchesListBinding) bind(bindingComponent, view, R.layout.order_reprint_batches_list);
    }
}
