/*
 * Holds the two views with ids that the get-ticket layout exposes, the text field and the custom
 * keyboard, plus the title and code values. ActivityGetTicketBindingImpl supplies the setters and
 * the binding logic.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the activity_get_ticket layout: taking tickets: the product, the code typed or scanned, and the keyboard.
 */
public abstract class ActivityGetTicketBinding extends ViewDataBinding {
    /**
     * Filled from the layout during construction and never reassigned.
     */
    @NonNull
    public final android.widget.EditText getTicletEt;

    @NonNull
    public final www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mCode;

    protected ActivityGetTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText getTicletEt,
            www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getTicletEt = getTicletEt;
        this.keyboardview = keyboardview;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setCode(@Nullable java.lang.String code);

    /**
     * The last code set, including text the user typed, which the Impl's inverse listener pushes
     * back through setCode.
     */
    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }
}
