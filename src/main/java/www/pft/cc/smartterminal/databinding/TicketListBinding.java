/*
 * Declares the typed holder for the ticket list row layout. It exposes public references to the
 * row's views, four bindable variables (a ticket, a show flag, stock text and tip text) with
 * getters, and static helpers that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass decides how each variable reaches the views, and the getters only return the
 * last stored value. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.ticket_list and uses the default binding component when none is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import www.pft.cc.smartterminal.model.TicketInfo;

public abstract class TicketListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView jia;
    @NonNull
    public final android.widget.ImageView jian;
    @Nullable
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.LinearLayout llTicketInfo;
    @Nullable
    public final android.widget.LinearLayout llTime;
    @Nullable
    public final android.support.v7.widget.RecyclerView rvOrderTime;
    @NonNull
    public final android.widget.TextView tvIdDirections;
    @Nullable
    public final android.widget.TextView tvStock;
    @NonNull
    public final android.widget.EditText txtNum;
    @Nullable
    public final android.widget.TextView txtTip;
    @NonNull
    public final android.widget.TextView txtTitle;
    @Nullable
    public final android.widget.TextView txtTprice;
    // variables
    @Bindable
    protected TicketInfo mTicket;
    @Bindable
    protected boolean mShow;
    @Bindable
    protected String mStock;
    @Bindable
    protected String mTip;

    /**
     * Receives views the subclass has already found and only stores them; localFieldCount tells
     * the base class how many observable objects this binding can watch.
     */
    protected TicketListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView jia
        , android.widget.ImageView jian
        , android.widget.LinearLayout llPrice
        , android.widget.LinearLayout llTicketInfo
        , android.widget.LinearLayout llTime
        , android.support.v7.widget.RecyclerView rvOrderTime
        , android.widget.TextView tvIdDirections
        , android.widget.TextView tvStock
        , android.widget.EditText txtNum
        , android.widget.TextView txtTip
        , android.widget.TextView txtTitle
        , android.widget.TextView txtTprice
        ) {
        super(bindingComponent, root, localFieldCount);
        this.jia = jia;
        this.jian = jian;
        this.llPrice = llPrice;
        this.llTicketInfo = llTicketInfo;
        this.llTime = llTime;
        this.rvOrderTime = rvOrderTime;
        this.tvIdDirections = tvIdDirections;
        this.tvStock = tvStock;
        this.txtNum = txtNum;
        this.txtTip = txtTip;
        this.txtTitle = txtTitle;
        this.txtTprice = txtTprice;
    }
    public abstract void setTicket(@Nullable TicketInfo Ticket);
    @Nullable
    public TicketInfo getTicket() {
        return mTicket;
    }
    public abstract void setShow(boolean Show);
    /**
     * Returns the stored primitive, which is false until setShow is called.
     */
    public boolean getShow() {
        return mShow;
    }
    public abstract void setStock(@Nullable String Stock);
    @Nullable
    public String getStock() {
        return mStock;
    }
    public abstract void setTip(@Nullable String Tip);
    @Nullable
    public String getTip() {
        return mTip;
    }
    @NonNull
    public static TicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TicketListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ticket_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TicketListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ticket_list, null, false, bindingComponent);
    }
    /**
     * Expects a view whose layout is ticket_list, since the result is cast to TicketListBinding.
     */
    public static TicketListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TicketListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TicketListBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.ticket_list);
    }
}
