/*
 * Gives callers direct handles on the dialog's two buttons and its close container, plus a
 * bindable title. QueuingOperationDialogBindingImpl writes the title into a text view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    /**
     * Holds the last title passed to setTitle. Assigning the field directly schedules no rebind.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * The button arguments come before llClose; the subclass passes them from slots 4, 3 and 2.
     */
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
}
