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
 * Binding for the summary_buy_list_paytype layout: one pay way of the sale sums: name, count and money.
 */
public abstract class SummaryBuyListPaytypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView sumTicketMoney;

    @NonNull
    public final android.widget.TextView sumTicketName;

    @NonNull
    public final android.widget.TextView sumTicketNum;

    protected SummaryBuyListPaytypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView sumTicketMoney,
            android.widget.TextView sumTicketName,
            android.widget.TextView sumTicketNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sumTicketMoney = sumTicketMoney;
        this.sumTicketName = sumTicketName;
        this.sumTicketNum = sumTicketNum;
    }

    @NonNull
    public static SummaryBuyListPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SummaryBuyListPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SummaryBuyListPaytypeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.summary_buy_list_paytype, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SummaryBuyListPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SummaryBuyListPaytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SummaryBuyListPaytypeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.summary_buy_list_paytype, null, false, bindingComponent);
    }

    public static SummaryBuyListPaytypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SummaryBuyListPaytypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SummaryBuyListPaytypeBinding) bind(bindingComponent, view, R.layout.summary_buy_list_paytype);
    }
}
