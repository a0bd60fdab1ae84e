/*
 * Declares the binding for the park_time_deposit_refund_dialog layout, with final references to
 * its two buttons and three text views plus two bindable strings, refundDeposit and refundChannel.
 * The static inflate and bind methods produce the concrete subclass for that layout. Values go in
 * through the abstract setters, and the getters return the protected fields, which hold a value
 * only after a subclass setter assigns it. No child bindings are registered, so only the dialog's
 * own views take part.
 */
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
import android.widget.Button;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class ParkTimeDepositRefundDialogBinding extends ViewDataBinding {


    /**
     * Read back by getRefundDeposit and assigned by the subclass's setter.
     */
    @Bindable
    protected String mRefundDeposit;
    @Bindable
    protected String mRefundChannel;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDepositRefund;
    @NonNull
    public final TextView tvRefundChannel;
    @NonNull
    public final TextView tvRefundDeposit;
    @NonNull
    public final TextView tvTitle;
    /**
     * Unlike the activity bindings, this constructor registers no contained binding; it only
     * stores the views it is given.
     */
    protected ParkTimeDepositRefundDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                 Button btnCancel, Button btnDepositRefund, TextView tvRefundChannel, TextView tvRefundDeposit, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDepositRefund = btnDepositRefund;
        this.tvRefundChannel = tvRefundChannel;
        this.tvRefundDeposit = tvRefundDeposit;
        this.tvTitle = tvTitle;
    }

    public abstract void setRefundDeposit(@Nullable String RefundDeposit);
    @Nullable
    public String getRefundDeposit() {
        return mRefundDeposit;
    }
    public abstract void setRefundChannel(@Nullable String RefundChannel);
    @Nullable
    public String getRefundChannel() {
        return mRefundChannel;
    }

    @NonNull
    public static ParkTimeDepositRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the dialog layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ParkTimeDepositRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeDepositRefundDialogBinding)DataBindingUtil.<ParkTimeDepositRefundDialogBinding>inflate(inflater, R.layout.park_time_deposit_refund_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParkTimeDepositRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the dialog view is returned unattached.
     */
    @NonNull
    public static ParkTimeDepositRefundDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeDepositRefundDialogBinding)DataBindingUtil.<ParkTimeDepositRefundDialogBinding>inflate(inflater, R.layout.park_time_deposit_refund_dialog, null, false, bindingComponent);
    }
    public static ParkTimeDepositRefundDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from park_time_deposit_refund_dialog instead of inflating a
     * new one.
     */
    public static ParkTimeDepositRefundDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ParkTimeDepositRefundDialogBinding)bind(bindingComponent, view, R.layout.park_time_deposit_refund_dialog);
    }
}
