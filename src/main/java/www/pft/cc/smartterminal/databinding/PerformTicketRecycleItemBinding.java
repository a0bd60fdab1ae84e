/*
 * Declares the show ticket item's id-found views and four bindable variables. The concrete
 * subclass implements the setters and writes the values into the item's views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the perform_ticket_recycle_item layout: one show ticket: title, price, stock, ID card rule and the count with its buttons.
 */
public abstract class PerformTicketRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivLess;

    @NonNull
    public final android.widget.TextView tvIdDirections;

    @NonNull
    public final android.widget.TextView tvTicketDetail;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected www.pft.cc.smartterminal.model.PerformTickets mPerforticket;

    /**
     * When false, the subclass hides the price text with GONE.
     */
    @Bindable
    protected boolean mShow;

    /**
     * Written as the stock text unchanged; null clears it.
     */
    @Bindable
    protected java.lang.String mStock;

    /**
     * Written as the text of tvIdDirections.
     */
    @Bindable
    protected java.lang.String mIdCardDirections;

    /**
     * The five views arrive already cast from the subclass, which picks them from its slot array
     * in an order that differs from these parameters.
     */
    protected PerformTicketRecycleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAdd,
            android.widget.ImageView ivLess,
            android.widget.TextView tvIdDirections,
            android.widget.TextView tvTicketDetail,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivLess = ivLess;
        this.tvIdDirections = tvIdDirections;
        this.tvTicketDetail = tvTicketDetail;
        this.tvTitle = tvTitle;
    }

    public abstract void setPerforticket(@Nullable www.pft.cc.smartterminal.model.PerformTickets Perforticket);

    public abstract void setShow(boolean show);

    public abstract void setStock(@Nullable java.lang.String stock);

    public abstract void setIdCardDirections(@Nullable java.lang.String idCardDirections);
}
