/*
 * Holds the three text views of one pay-type row in the sale summary (its money, name and count)
 * as final references given once to the constructor. The base declares no bindable variables.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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

    /**
     * Arguments come in money, name, count order, which differs from the row's id slots.
     */
    protected SummaryBuyListPaytypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView sumTicketMoney,
            android.widget.TextView sumTicketName,
            android.widget.TextView sumTicketNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sumTicketMoney = sumTicketMoney;
        this.sumTicketName = sumTicketName;
        this.sumTicketNum = sumTicketNum;
    }
}
