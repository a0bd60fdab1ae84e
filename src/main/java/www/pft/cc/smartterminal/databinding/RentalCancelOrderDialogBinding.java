/*
 * Declares the view handles and one bindable order value for a cancel-order dialog, with the
 * setter left abstract for the implementing class. The constructor takes views the implementation
 * has already found and keeps them in final fields for callers to reach directly.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_cancel_order_dialog layout: cancelling a rental order: what is returned and how.
 */
public abstract class RentalCancelOrderDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPopupCancel;

    @NonNull
    public final android.widget.Button btnPopupConfirm;

    @NonNull
    public final android.widget.LinearLayout llClose;

    @NonNull
    public final android.widget.LinearLayout llCouponsConfirmContent;

    /**
     * Holds the order last set. The implementation reads its refund amount and pay-type name into
     * two texts, and no getter is declared for it.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo mTimingOrderButtonDataInfo;

    protected RentalCancelOrderDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPopupCancel,
            android.widget.Button btnPopupConfirm,
            android.widget.LinearLayout llClose,
            android.widget.LinearLayout llCouponsConfirmContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPopupCancel = btnPopupCancel;
        this.btnPopupConfirm = btnPopupConfirm;
        this.llClose = llClose;
        this.llCouponsConfirmContent = llCouponsConfirmContent;
    }

    public abstract void setTimingOrderButtonDataInfo(@Nullable www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderButtonDataInfo timingOrderButtonDataInfo);
}
