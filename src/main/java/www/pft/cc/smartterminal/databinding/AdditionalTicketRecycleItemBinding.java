/*
 * Declares the typed view handles of one additional_ticket_recycle_item row and its four bindable
 * values: a TicketInfo, a show flag, and stock and tip strings. The setters are left abstract for
 * a subclass that applies the values to the views. Each getter just returns the field its setter
 * is expected to fill. A row is created through inflate, or attached to a view that is already
 * inflated through bind, and every path ends in DataBindingUtil or ViewDataBinding with this
 * layout id.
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

public abstract class AdditionalTicketRecycleItemBinding extends ViewDataBinding {
    /**
     * Typed as TextView; all view handles here are final and set once in the constructor.
     */
    @NonNull
    public final TextView etAdditionalTicketNumber;
    @NonNull
    public final ImageView ivAdditionalTicketAdd;
    @NonNull
    public final ImageView ivAdditionalTicketLess;
    @NonNull
    public final LinearLayout llAdditionalTicketTime;
    /**
     * A nested list inside each row; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView rvAdditionalTicketOrderTime;
    @NonNull
    public final TextView tvAdditionalTicketIdDirections;
    @NonNull
    public final TextView tvAdditionalTicketLine;
    @NonNull
    public final TextView tvAdditionalTicketStock;
    @NonNull
    public final TextView tvAdditionalTicketTicketDetail;
    @NonNull
    public final TextView tvAdditionalTicketTitle;
    @NonNull
    public final TextView tvPullupdown;
    /**
     * The bindable fields are protected so the implementing subclass can store into them. They
     * start as null, false, null and null until a setter runs.
     */
    @Bindable
    protected TicketInfo mTicket;
    @Bindable
    protected boolean mShow;
    @Bindable
    protected String mStock;
    @Bindable
    protected String mTip;

    /**
     * Only stores the eleven view handles after the base class is set up; it reads no variable and
     * updates no view.
     */
    protected AdditionalTicketRecycleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView etAdditionalTicketNumber
            , ImageView ivAdditionalTicketAdd
            , ImageView ivAdditionalTicketLess
            , LinearLayout llAdditionalTicketTime
            , RecyclerView rvAdditionalTicketOrderTime
            , TextView tvAdditionalTicketIdDirections
            , TextView tvAdditionalTicketLine
            , TextView tvAdditionalTicketStock
            , TextView tvAdditionalTicketTicketDetail
            , TextView tvAdditionalTicketTitle
            , TextView tvPullupdown
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etAdditionalTicketNumber = etAdditionalTicketNumber;
        this.ivAdditionalTicketAdd = ivAdditionalTicketAdd;
        this.ivAdditionalTicketLess = ivAdditionalTicketLess;
        this.llAdditionalTicketTime = llAdditionalTicketTime;
        this.rvAdditionalTicketOrderTime = rvAdditionalTicketOrderTime;
        this.tvAdditionalTicketIdDirections = tvAdditionalTicketIdDirections;
        this.tvAdditionalTicketLine = tvAdditionalTicketLine;
        this.tvAdditionalTicketStock = tvAdditionalTicketStock;
        this.tvAdditionalTicketTicketDetail = tvAdditionalTicketTicketDetail;
        this.tvAdditionalTicketTitle = tvAdditionalTicketTitle;
        this.tvPullupdown = tvPullupdown;
    }

    /**
     * Abstract, so the subclass decides how a TicketInfo, including null, reaches the row's views.
     */
    public abstract void setTicket(@Nullable TicketInfo ticket);

    @Nullable
    public TicketInfo getTicket() {
        return mTicket;
    }

    public abstract void setShow(boolean show);

    /**
     * Returns false until setShow is called, the default for an unset boolean field.
     */
    public boolean getShow() {
        return mShow;
    }

    public abstract void setStock(@Nullable String stock);

    @Nullable
    public String getStock() {
        return mStock;
    }

    public abstract void setTip(@Nullable String tip);

    @Nullable
    public String getTip() {
        return mTip;
    }

    /**
     * Supplies the default component. Passing the list as root with attachToRoot false lets
     * LayoutInflater give the row layout params from that parent without attaching it.
     */
    @NonNull
    public static AdditionalTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdditionalTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdditionalTicketRecycleItemBinding) DataBindingUtil.<AdditionalTicketRecycleItemBinding>inflate(inflater, R.layout.additional_ticket_recycle_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdditionalTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdditionalTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row root comes back detached.
        return (AdditionalTicketRecycleItemBinding) DataBindingUtil.<AdditionalTicketRecycleItemBinding>inflate(inflater, R.layout.additional_ticket_recycle_item, null, false, bindingComponent);
    }

    public static AdditionalTicketRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a row view that is already inflated instead of inflating a new one; both bind
     * overloads end here.
     */
    public static AdditionalTicketRecycleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AdditionalTicketRecycleItemBinding)bind(bindingComponent, view, R.layout.additional_ticket_recycle_item);
    }
}
