/*
 * Declares the binding for a refund confirmation dialog, exposing a close layout and a confirm
 * TextView and holding two bindable strings. The implementation passes in the views once and they
 * stay fixed. The title and message change only through their setters, which the implementation
 * binds to its own text views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_after_refund_confirm_dialog layout: confirming a rental refund: title, message and confirm.
 */
public abstract class RentalAfterRefundConfirmDialogBinding extends ViewDataBinding {
    /**
     * Close area supplied by the implementation from its id slot; callers attach behaviour to it
     * directly.
     */
    @NonNull
    public final android.widget.LinearLayout llClose;

    /**
     * Confirm view found by id; it has no bound text.
     */
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Title shown by the implementation's first TextView; changed only via setTitle.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Message shown by the implementation's second TextView; changed only via setMsg.
     */
    @Bindable
    protected java.lang.String mMsg;

    /**
     * Stores the two views before any binding pass can run.
     */
    protected RentalAfterRefundConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llClose,
            android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Null is allowed and results in empty title text.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    /**
     * Implementations notify id 287 and request a rebind after storing the message.
     */
    public abstract void setMsg(@Nullable java.lang.String msg);
}
