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
 * Binding for the equipment_operation_activity layout: equipment operation; its views are found by id.
 */
public abstract class EquipmentOperationActivityBinding extends ViewDataBinding {
    protected EquipmentOperationActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EquipmentOperationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentOperationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (EquipmentOperationActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.equipment_operation_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EquipmentOperationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentOperationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EquipmentOperationActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.equipment_operation_activity, null, false, bindingComponent);
    }

    public static EquipmentOperationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EquipmentOperationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EquipmentOperationActivityBinding) bind(bindingComponent, view, R.layout.equipment_operation_activity);
    }
}
