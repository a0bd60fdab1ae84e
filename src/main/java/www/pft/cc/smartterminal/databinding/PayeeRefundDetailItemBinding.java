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

import www.pft.cc.smartterminal.R;

/**
 * Binding for the payee_refund_detail_item layout: one refund of a payee record: time, amounts and remark.
 */
public abstract class PayeeRefundDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llHistoryList;

    @Bindable
    protected www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo mPayeeRefundDetailRecordInfo;

    @Bindable
    protected boolean mShowOneCard;

    protected PayeeRefundDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHistoryList = llHistoryList;
    }

    public abstract void setPayeeRefundDetailRecordInfo(@Nullable www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo payeeRefundDetailRecordInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.payee.PayeeRefundDetailRecordInfo getPayeeRefundDetailRecordInfo() {
        return mPayeeRefundDetailRecordInfo;
    }

    public abstract void setShowOneCard(boolean showOneCard);

    public boolean getShowOneCard() {
        return mShowOneCard;
    }

    @NonNull
    public static PayeeRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayeeRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (PayeeRefundDetailItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.payee_refund_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayeeRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayeeRefundDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PayeeRefundDetailItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.payee_refund_detail_item, null, false, bindingComponent);
    }

    public static PayeeRefundDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayeeRefundDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PayeeRefundDetailItemBinding) bind(bindingComponent, view, R.layout.payee_refund_detail_item);
    }
}
