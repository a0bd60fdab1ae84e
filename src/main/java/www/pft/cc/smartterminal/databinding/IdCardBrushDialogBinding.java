/*
 * Declares the id_card_brush_dialog views and two bindable strings, the total count and the error
 * text. IdCardBrushDialogBindingImpl implements their abstract setters by marking a dirty bit and
 * requesting a rebind.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the id_card_brush_dialog layout: reading ID cards for tickets: the count wanted, the cards read and what is missing.
 */
public abstract class IdCardBrushDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnOK;

    @NonNull
    public final android.widget.LinearLayout llIdCardBrush;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvParent;

    /**
     * Its text comes from mIdError through binding, so it is found by binding tag rather than by
     * id.
     */
    @NonNull
    public final android.widget.TextView tvError;

    /**
     * Shown in a text view of the dialog that has no public field.
     */
    @Bindable
    protected java.lang.String mIdCountSum;

    /**
     * Written into tvError on each pass where this value, or everything, is dirty.
     */
    @Bindable
    protected java.lang.String mIdError;

    protected IdCardBrushDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnCancel,
            android.widget.Button btnOK,
            android.widget.LinearLayout llIdCardBrush,
            android.support.v7.widget.RecyclerView rvParent,
            android.widget.TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.llIdCardBrush = llIdCardBrush;
        this.rvParent = rvParent;
        this.tvError = tvError;
    }

    public abstract void setIdCountSum(@Nullable java.lang.String idCountSum);

    public abstract void setIdError(@Nullable java.lang.String idError);
}
