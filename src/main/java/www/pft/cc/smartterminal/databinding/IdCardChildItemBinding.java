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
 * Binding for the id_card_child_item layout: one ID card read for a ticket: name and number, editable, and delete.
 */
public abstract class IdCardChildItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.EditText tvIdCode;

    @NonNull
    public final android.widget.EditText tvIdName;

    protected IdCardChildItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivDelete,
            android.widget.EditText tvIdCode,
            android.widget.EditText tvIdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvIdCode = tvIdCode;
        this.tvIdName = tvIdName;
    }

    @NonNull
    public static IdCardChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IdCardChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (IdCardChildItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.id_card_child_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IdCardChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IdCardChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (IdCardChildItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.id_card_child_item, null, false, bindingComponent);
    }

    public static IdCardChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IdCardChildItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (IdCardChildItemBinding) bind(bindingComponent, view, R.layout.id_card_child_item);
    }
}
