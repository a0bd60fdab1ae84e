/*
 * Holds the payment screen's three pay-way views and seven text views, which a subclass
 * constructor sets once, plus a title name. The subclass does not write the title name into any of
 * these views; it forwards the value to the binding of an included title layout.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the back_payment_activity layout: paying what a rental return owes: times, fees and the pay ways.
 */
public abstract class BackPaymentActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llAPay;

    @NonNull
    public final android.widget.LinearLayout llCash;

    @NonNull
    public final android.widget.LinearLayout llWeChat;

    @NonNull
    public final android.widget.TextView tvEndTime;

    @NonNull
    public final android.widget.TextView tvFeeType;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvStartTime;

    @NonNull
    public final android.widget.TextView tvTimeLength;

    @NonNull
    public final android.widget.TextView tvTimeOutLength;

    @NonNull
    public final android.widget.TextView tvTotalMoney;

    /**
     * Stored by setTitleName; the subclass passes it on to the included layout's binding rather
     * than to a view held here.
     */
    @Bindable
    protected java.lang.String mTitleName;

    /**
     * Parameters are in name order, and the subclass fills them from slots 2 to 11 in a different
     * order, so the two lists must change together.
     */
    protected BackPaymentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llAPay,
            android.widget.LinearLayout llCash,
            android.widget.LinearLayout llWeChat,
            android.widget.TextView tvEndTime,
            android.widget.TextView tvFeeType,
            android.widget.TextView tvMoney,
            android.widget.TextView tvStartTime,
            android.widget.TextView tvTimeLength,
            android.widget.TextView tvTimeOutLength,
            android.widget.TextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAPay = llAPay;
        this.llCash = llCash;
        this.llWeChat = llWeChat;
        this.tvEndTime = tvEndTime;
        this.tvFeeType = tvFeeType;
        this.tvMoney = tvMoney;
        this.tvStartTime = tvStartTime;
        this.tvTimeLength = tvTimeLength;
        this.tvTimeOutLength = tvTimeOutLength;
        this.tvTotalMoney = tvTotalMoney;
    }

    public abstract void setTitleName(@Nullable java.lang.String titleName);
}
