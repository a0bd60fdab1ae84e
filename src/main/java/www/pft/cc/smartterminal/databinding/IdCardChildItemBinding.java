/*
 * Holds typed references to the three views of one ID card row: a delete icon and two editable
 * text fields. The subclass supplies them once through the protected constructor. The fields are
 * final, so they keep the same views for the life of the binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the id_card_child_item layout: one ID card read for a ticket: name and number, editable, and delete.
 */
public abstract class IdCardChildItemBinding extends ViewDataBinding {
    /**
     * Tapping this icon does nothing by itself, because no click handler is bound in this layout.
     */
    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.EditText tvIdCode;

    @NonNull
    public final android.widget.EditText tvIdName;

    /**
     * The views come in alphabetical field order, and the subclass casts its binding slots to
     * match that order.
     */
    protected IdCardChildItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivDelete,
            android.widget.EditText tvIdCode,
            android.widget.EditText tvIdName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvIdCode = tvIdCode;
        this.tvIdName = tvIdName;
    }
}
