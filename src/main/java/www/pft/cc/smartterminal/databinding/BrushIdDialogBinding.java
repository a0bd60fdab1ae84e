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
 * Binding for the brush_id_dialog layout: reading ID cards for the tickets: how many are needed and the list read so far.
 */
public abstract class BrushIdDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.ExpandableListView elvIdList;

    @Bindable
    protected java.lang.String mIdCountSum;

    protected BrushIdDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.ExpandableListView elvIdList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.elvIdList = elvIdList;
    }

    public abstract void setIdCountSum(@Nullable java.lang.String idCountSum);

    @Nullable
    public java.lang.String getIdCountSum() {
        return mIdCountSum;
    }

    @NonNull
    public static BrushIdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushIdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (BrushIdDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.brush_id_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrushIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrushIdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (BrushIdDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.brush_id_dialog, null, false, bindingComponent);
    }

    public static BrushIdDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BrushIdDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BrushIdDialogBinding) bind(bindingComponent, view, R.layout.brush_id_dialog);
    }
}
