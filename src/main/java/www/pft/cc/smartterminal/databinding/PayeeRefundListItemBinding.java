/*
 * Declares the binding for one row of the payee refund list layout. It holds two view fields and a
 * single bindable PayeeRefundInfo whose setter is left to the concrete class. Callers create it
 * with the inflate overloads or wrap an existing row view with bind. Each of these ends in the
 * same layout resource and falls back to the default binding component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.payee.PayeeRefundInfo;

/**
 * Only llOperation and tvHistoryOperation are exposed. The row's other bound text views stay
 * private to the concrete class.
 */
public abstract class PayeeRefundListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llOperation;

    @NonNull
    public final TextView tvHistoryOperation;

    /**
     * Last row model given to the setter. While it is null, the concrete class passes null text to
     * the row's views.
     */
    @Bindable
    protected PayeeRefundInfo mPayeeRefundInfo;

    /**
     * Stores the two views located by the concrete class. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected PayeeRefundListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llOperation
        , TextView tvHistoryOperation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOperation = llOperation;
        this.tvHistoryOperation = tvHistoryOperation;
    }

    /**
     * Implemented by the concrete class, which also schedules the rebind that refreshes the row's
     * texts.
     */
    public abstract void setPayeeRefundInfo(@Nullable PayeeRefundInfo PayeeRefundInfo);
    @Nullable
    public PayeeRefundInfo getPayeeRefundInfo() {
        return mPayeeRefundInfo;
    }

    @NonNull
    public static PayeeRefundListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeRefundListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the row is not added to
        // it.
        return (PayeeRefundListItemBinding)DataBindingUtil.<PayeeRefundListItemBinding>inflate(inflater, R.layout.payee_refund_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayeeRefundListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeRefundListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row's root view gets no parent layout params.
        return (PayeeRefundListItemBinding)DataBindingUtil.<PayeeRefundListItemBinding>inflate(inflater, R.layout.payee_refund_list_item, null, false, bindingComponent);
    }
    public static PayeeRefundListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayeeRefundListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands an already inflated row view and this layout's id to the base class, which builds
        // the binding for it.
        return (PayeeRefundListItemBinding)bind(bindingComponent, view, R.layout.payee_refund_list_item);
    }
}
