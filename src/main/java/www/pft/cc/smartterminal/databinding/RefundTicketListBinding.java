/*
 * Declares the binding for the refund_ticket_list layout: two views with ids, a Button and a
 * RecyclerView, plus bindable mRefundNum, mRefundMoney, mShow and mMsg whose getters return the
 * stored fields. The setters are abstract, so a concrete subclass decides how each value reaches
 * the views. The static inflate and bind methods obtain that subclass from DataBindingUtil for
 * this layout id.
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
import android.widget.Button;

import www.pft.cc.smartterminal.R;

public abstract class RefundTicketListBinding extends ViewDataBinding {
    @NonNull
    public final Button refundPrinter;
    @NonNull
    public final RecyclerView refundTicketSumList;
    /**
     * Each field holds the value last passed to its setter. The Strings start as null and mShow
     * starts as false until their setters run.
     */
    @Bindable
    protected String mRefundNum;
    @Bindable
    protected String mRefundMoney;
    @Bindable
    protected boolean mShow;
    @Bindable
    protected String mMsg;

    /**
     * The views arrive already looked up, and localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected RefundTicketListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button refundPrinter
            , RecyclerView refundTicketSumList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refundPrinter = refundPrinter;
        this.refundTicketSumList = refundTicketSumList;
    }

    public abstract void setRefundNum(@Nullable String RefundNum);

    @Nullable
    public String getRefundNum() {
        return mRefundNum;
    }

    public abstract void setRefundMoney(@Nullable String RefundMoney);

    @Nullable
    public String getRefundMoney() {
        return mRefundMoney;
    }

    public abstract void setShow(boolean Show);

    public boolean getShow() {
        return mShow;
    }

    public abstract void setMsg(@Nullable String Msg);

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    @NonNull
    public static RefundTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. When attachToRoot is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RefundTicketListBinding) DataBindingUtil.<RefundTicketListBinding>inflate(inflater, R.layout.refund_ticket_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefundTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated standalone and the caller must
        // add it to a container.
        return (RefundTicketListBinding) DataBindingUtil.<RefundTicketListBinding>inflate(inflater, R.layout.refund_ticket_list, null, false, bindingComponent);
    }

    public static RefundTicketListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RefundTicketListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from refund_ticket_list. The cast assumes the
        // binding created for that layout is this type.
        return (RefundTicketListBinding) bind(bindingComponent, view, R.layout.refund_ticket_list);
    }
}
