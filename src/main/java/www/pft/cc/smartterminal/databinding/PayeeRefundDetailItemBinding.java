/*
 * Declares the root view and the two variables of the payee refund item. The concrete subclass
 * implements both setters, which store into these protected fields and schedule a rebind.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the payee_refund_detail_item layout: one refund of a payee record: time, amounts and remark.
 */
public abstract class PayeeRefundDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHistoryList;

    @Bindable
    protected www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo mPayeeRefundDetailRecordInfo;

    /**
     * Read at bind time to show or hide one LinearLayout in the item; false hides it with GONE.
     */
    @Bindable
    protected boolean mShowOneCard;

    protected PayeeRefundDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistoryList = llHistoryList;
    }

    public abstract void setPayeeRefundDetailRecordInfo(@Nullable www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo payeeRefundDetailRecordInfo);

    public abstract void setShowOneCard(boolean showOneCard);
}
