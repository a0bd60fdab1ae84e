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
 * Binding for the queuing_operation_dialog layout: what to do with a queue number: print it again or cancel it.
 */
public abstract class QueuingOperationDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnPrint;

    @NonNull
    public final android.widget.LinearLayout llClose;

    @Bindable
    protected java.lang.String mTitle;

    protected QueuingOperationDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnPrint,
            android.widget.LinearLayout llClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPrint = btnPrint;
        this.llClose = llClose;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static QueuingOperationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingOperationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingOperationDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_operation_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingOperationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingOperationDialogBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_operation_dialog, null, false, bindingComponent);
    }

    public static QueuingOperationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingOperationDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingOperationDialogBinding) bind(bindingComponent, view, R.layout.queuing_operation_dialog);
    }
}
