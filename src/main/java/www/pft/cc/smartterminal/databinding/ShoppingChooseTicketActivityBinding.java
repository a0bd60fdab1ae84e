/*
 * Holds the views of the ticket-choosing screen and seven bindable values for it: a label, a
 * title, the total count and money, the buy time, the show time and whether the performance row is
 * shown. The constructor only stores the view references it is given. A subclass supplies each
 * setter, which must store its value into the matching protected field and refresh the views. Only
 * the buy time can be read back, through getBuytime.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the shopping_choose_ticket_activity layout: the shopping cart: products, tickets, the date to buy for, show times and the cart with its total.
 */
public abstract class ShoppingChooseTicketActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContainer;

    @NonNull
    public final android.widget.LinearLayout llPerformTime;

    @NonNull
    public final android.widget.LinearLayout llShowTime;

    @NonNull
    public final android.widget.LinearLayout llTimeLabel;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewProduct;

    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTicket;

    @NonNull
    public final android.widget.RelativeLayout rlShoppingCar;

    @NonNull
    public final android.widget.Spinner spTime;

    @NonNull
    public final android.widget.TextView tvAll;

    @NonNull
    public final android.widget.TextView tvBuyTicketMoney;

    @NonNull
    public final android.widget.TextView tvChosen;

    @NonNull
    public final android.widget.TextView tvTotalNum;

    /**
     * Each string below is null until its setter stores a value.
     */
    @Bindable
    protected java.lang.String mLabelName;

    @Bindable
    protected java.lang.String mTotalNum;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mTotalMoney;

    /**
     * A plain boolean, so it reads false until setIsShowPerformance is called.
     */
    @Bindable
    protected boolean mIsShowPerformance;

    @Bindable
    protected java.lang.String mBuytime;

    @Bindable
    protected java.lang.String mShowTime;

    /**
     * Every view argument is kept as given in a final field, so the references never change for
     * the life of the binding. The parent constructor runs first with the root and the count of
     * watched observable fields.
     */
    protected ShoppingChooseTicketActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llContainer,
            android.widget.LinearLayout llPerformTime,
            android.widget.LinearLayout llShowTime,
            android.widget.LinearLayout llTimeLabel,
            android.widget.LinearLayout llTitle,
            android.support.v7.widget.RecyclerView recyclerViewProduct,
            android.support.v7.widget.RecyclerView recyclerViewTicket,
            android.widget.RelativeLayout rlShoppingCar,
            android.widget.Spinner spTime,
            android.widget.TextView tvAll,
            android.widget.TextView tvBuyTicketMoney,
            android.widget.TextView tvChosen,
            android.widget.TextView tvTotalNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.llPerformTime = llPerformTime;
        this.llShowTime = llShowTime;
        this.llTimeLabel = llTimeLabel;
        this.llTitle = llTitle;
        this.recyclerViewProduct = recyclerViewProduct;
        this.recyclerViewTicket = recyclerViewTicket;
        this.rlShoppingCar = rlShoppingCar;
        this.spTime = spTime;
        this.tvAll = tvAll;
        this.tvBuyTicketMoney = tvBuyTicketMoney;
        this.tvChosen = tvChosen;
        this.tvTotalNum = tvTotalNum;
    }

    public abstract void setLabelName(@Nullable java.lang.String labelName);

    public abstract void setTotalNum(@Nullable java.lang.String totalNum);

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setTotalMoney(@Nullable java.lang.String totalMoney);

    /**
     * Takes a primitive, so this flag has no null state.
     */
    public abstract void setIsShowPerformance(boolean isShowPerformance);

    public abstract void setBuytime(@Nullable java.lang.String buytime);

    @Nullable
    public java.lang.String getBuytime() {
        return mBuytime;
    }

    public abstract void setShowTime(@Nullable java.lang.String showTime);
}
