/*
 * Declares the typed view for a reprint-batch row: the reprint button, found by id, and the
 * FPticket variable that setFpticket fills and the subclass reads when it binds.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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
        // The local field count goes straight to the base class, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatchesReprint = btnBatchesReprint;
    }

    public abstract void setFpticket(@Nullable www.pft.cc.smartterminal.model.FPticket fpticket);
}
