/*
 * Declares the two buttons that a prompt dialog exposes, which a subclass constructor sets once,
 * and the title value that the subclass writes into a private text view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the app_prompt_dialog layout: a question with confirm and cancel.
 */
public abstract class AppPromptDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    /**
     * Stored by setTitle and read when the bindings run; it may be null.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * The subclass passes the buttons found at slots 2 and 3.
     */
    protected AppPromptDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
