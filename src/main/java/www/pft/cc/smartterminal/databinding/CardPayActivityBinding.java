/*
 * Holds the views of the card payment layout R.layout.card_pay_activity: two buttons, several
 * layouts, a RecyclerView for the ticket list and three text views. It declares no bindable
 * variables and no setters, so the screen's code fills these views directly. The static inflate
 * and bind methods create an instance either by inflating the layout or by attaching to a view
 * that already exists.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class CardPayActivityBinding extends ViewDataBinding {
    /**
     * These fields are final and set once by the constructor. Callers hold them as direct
     * references to the views instead of looking the views up by id.
     */
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnBuyFirst;
    @NonNull
    public final LinearLayout carPayBuy;
    @NonNull
    public final LinearLayout carPayTitle;
    @NonNull
    public final RelativeLayout card;
    @NonNull
    public final LinearLayout llCardPayBack;
    @NonNull
    public final RecyclerView rvSellTicketList;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvIdtime;
    @NonNull
    public final TextView tvMoney;

    /**
     * The ten views are handed in by the concrete subclass. _localFieldCount goes unchanged to
     * ViewDataBinding, which uses it for observable field tracking.
     */
    protected CardPayActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnBuy, Button btnBuyFirst, LinearLayout carPayBuy, LinearLayout carPayTitle, RelativeLayout card, LinearLayout llCardPayBack, RecyclerView rvSellTicketList, TextView text, TextView tvIdtime, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.btnBuyFirst = btnBuyFirst;
        this.carPayBuy = carPayBuy;
        this.carPayTitle = carPayTitle;
        this.card = card;
        this.llCardPayBack = llCardPayBack;
        this.rvSellTicketList = rvSellTicketList;
        this.text = text;
        this.tvIdtime = tvIdtime;
        this.tvMoney = tvMoney;
    }

    /**
     * This delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static CardPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil.inflate returns the binding type registered for
     * R.layout.card_pay_activity. Passing attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static CardPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CardPayActivityBinding)DataBindingUtil.inflate(inflater, R.layout.card_pay_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This inflates with a null parent and false for attachToRoot, so the returned root view has
     * no parent and the caller must attach it.
     */
    @NonNull
    public static CardPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (CardPayActivityBinding)DataBindingUtil.inflate(inflater, R.layout.card_pay_activity, null, false, bindingComponent);
    }

    /**
     * This delegates to the two-argument bind with the default binding component.
     */
    public static CardPayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This wraps a view already inflated from R.layout.card_pay_activity and casts the result to
     * this type.
     */
    public static CardPayActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (CardPayActivityBinding)bind(bindingComponent, view, R.layout.card_pay_activity);
    }
}
