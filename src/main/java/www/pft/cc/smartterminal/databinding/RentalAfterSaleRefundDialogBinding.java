/*
 * Declares the view handles and bindable values for a refund dialog, leaving the setters to the
 * implementing class. The constructor receives each view already looked up by the implementation
 * and keeps it in a final field, so callers can reach the buttons, containers and amount field
 * directly. The three protected values hold whatever was last set. The getters read them back, and
 * this includes text typed into the amount and reason fields once the implementation copies that
 * text back through the setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_after_sale_refund_dialog layout: refunding a rental order after sale: what may be refunded, the amount and the reason.
 */
public abstract class RentalAfterSaleRefundDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @NonNull
    public final www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText etRefundAmount;

    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.widget.LinearLayout llCouponsConfirmContent;

    @NonNull
    public final android.widget.TextView txtRefundAll;

    /**
     * Holds the order data whose amount fields fill the dialog's read-only texts. No getter is
     * declared for it, unlike the amount and reason below.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo mTimingOrderButtonDataInfo;

    @Bindable
    protected java.lang.String mRefundAmount;

    @Bindable
    protected java.lang.String mReason;

    protected RentalAfterSaleRefundDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm,
            www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText etRefundAmount,
            android.widget.LinearLayout llClose,
            android.widget.LinearLayout llCouponsConfirmContent,
            android.widget.TextView txtRefundAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.etRefundAmount = etRefundAmount;
        this.llClose = llClose;
        this.llCouponsConfirmContent = llCouponsConfirmContent;
        this.txtRefundAll = txtRefundAll;
    }

    /**
     * The setters are abstract so that the implementation can mark the matching dirty flag and
     * schedule a rebind after storing the value.
     */
    public abstract void setTimingOrderButtonDataInfo(@Nullable www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo timingOrderButtonDataInfo);

    public abstract void setRefundAmount(@Nullable java.lang.String refundAmount);

    @Nullable
    public java.lang.String getRefundAmount() {
        return mRefundAmount;
    }

    public abstract void setReason(@Nullable java.lang.String reason);

    @Nullable
    public java.lang.String getReason() {
        return mReason;
    }
}
