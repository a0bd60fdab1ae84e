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

    @Bindable
    protected boolean mShow;

    @Bindable
    protected java.lang.String mStock;

    @Bindable
    protected java.lang.String mIdCardDirections;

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

    @Nullable
    public www.pft.cc.smartterminal.model.PerformTickets getPerforticket() {
        return mPerforticket;
    }

    public abstract void setShow(boolean show);

    public boolean getShow() {
        return mShow;
    }

    public abstract void setStock(@Nullable java.lang.String stock);

    @Nullable
    public java.lang.String getStock() {
        return mStock;
    }

    public abstract void setIdCardDirections(@Nullable java.lang.String idCardDirections);

    @Nullable
    public java.lang.String getIdCardDirections() {
        return mIdCardDirections;
    }

    @NonNull
    public static PerformTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerformTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (PerformTicketRecycleItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.perform_ticket_recycle_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerformTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerformTicketRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (PerformTicketRecycleItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.perform_ticket_recycle_item, null, false, bindingComponent);
    }

    public static PerformTicketRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PerformTicketRecycleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PerformTicketRecycleItemBinding) bind(bindingComponent, view, R.layout.perform_ticket_recycle_item);
    }
}
