/*
 * Declares the view handles and bindable state for the ticket_recycle_item layout. Its fourteen
 * views are a PullUpDownButton, six TextViews, two ImageViews, three LinearLayouts and two nested
 * RecyclerViews. Values given to setTicket, setShow, setStock and setTip are kept in protected
 * fields and read back through the matching getters. The abstract setters leave it to a subclass
 * to decide which views refresh. The static inflate and bind methods are how callers obtain an
 * instance.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.view.button.PullUpDownButton;

public abstract class TicketRecycleItemBinding extends ViewDataBinding {
    /**
     * Each view handle is final and assigned once in the constructor from the views the subclass
     * found in the layout.
     */
    @NonNull
    public final PullUpDownButton btnPull;
    @NonNull
    public final TextView etNumber;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivLess;
    @NonNull
    public final LinearLayout llAdditionalTickets;
    @NonNull
    public final LinearLayout llAdditionalTicketsList;
    @NonNull
    public final LinearLayout llTime;
    /**
     * Nested lists; nothing here sets their adapters or layout managers.
     */
    @NonNull
    public final RecyclerView rvAdditionalTicketsList;
    @NonNull
    public final RecyclerView rvOrderTime;
    @NonNull
    public final TextView tvIdDirections;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvTicketDetail;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected TicketInfo mTicket;
    @Bindable
    protected boolean mShow;
    @Bindable
    protected String mStock;
    @Bindable
    protected String mTip;

    protected TicketRecycleItemBinding(DataBindingComponent _bindingComponent, View _root,
                                       int _localFieldCount, PullUpDownButton btnPull,
                                       TextView etNumber, ImageView ivAdd, ImageView ivLess,
                                       LinearLayout llAdditionalTickets,
                                       LinearLayout llAdditionalTicketsList, LinearLayout llTime,
                                       RecyclerView rvAdditionalTicketsList,
                                       RecyclerView rvOrderTime, TextView tvIdDirections,
                                       TextView tvLine, TextView tvStock, TextView tvTicketDetail,
                                       TextView tvTitle) {
        // _localFieldCount sets how many observable slots the base reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPull = btnPull;
        this.etNumber = etNumber;
        this.ivAdd = ivAdd;
        this.ivLess = ivLess;
        this.llAdditionalTickets = llAdditionalTickets;
        this.llAdditionalTicketsList = llAdditionalTicketsList;
        this.llTime = llTime;
        this.rvAdditionalTicketsList = rvAdditionalTicketsList;
        this.rvOrderTime = rvOrderTime;
        this.tvIdDirections = tvIdDirections;
        this.tvLine = tvLine;
        this.tvStock = tvStock;
        this.tvTicketDetail = tvTicketDetail;
        this.tvTitle = tvTitle;
    }

    /**
     * Has no body here; a subclass decides whether a new ticket marks views dirty and schedules a
     * rebind.
     */
    public abstract void setTicket(@Nullable TicketInfo Ticket);

    @Nullable
    public TicketInfo getTicket() {
        // Returns the last stored ticket, or null before any is set.
        return mTicket;
    }

    /**
     * A subclass stores the flag and decides which views follow it.
     */
    public abstract void setShow(boolean Show);

    public boolean getShow() {
        // Stays false until setShow stores a value.
        return mShow;
    }

    /**
     * Whether stock reaches any view depends on the subclass.
     */
    public abstract void setStock(@Nullable String Stock);

    @Nullable
    public String getStock() {
        // Returns null until setStock stores a value.
        return mStock;
    }

    /**
     * As with stock, refreshing views is left to the subclass.
     */
    public abstract void setTip(@Nullable String Tip);

    @Nullable
    public String getTip() {
        // Returns null until setTip stores a value.
        return mTip;
    }

    @NonNull
    public static TicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil and returns the binding created for it,
        // attached to root only when attachToRoot is true.
        return DataBindingUtil.<TicketRecycleItemBinding>inflate(inflater, R.layout.ticket_recycle_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the item view is left for the caller, such as a list
        // adapter, to place.
        return DataBindingUtil.<TicketRecycleItemBinding>inflate(inflater, R.layout.ticket_recycle_item, null, false, bindingComponent);
    }

    public static TicketRecycleItemBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TicketRecycleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (TicketRecycleItemBinding) bind(bindingComponent, view, R.layout.ticket_recycle_item);
    }

}
