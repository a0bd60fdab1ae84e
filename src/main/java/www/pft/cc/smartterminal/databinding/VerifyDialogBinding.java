/*
 * Declares the thirteen views and six bindable variables of the verify_dialog layout. The variable
 * setters are abstract, while the getters just read the protected fields. Callers obtain instances
 * only through the static inflate and bind factories, which delegate to DataBindingUtil with
 * R.layout.verify_dialog and cast the result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.OrderInfo;

/**
 * <p>Binding class for the verify_dialog layout.
 * It extends {@link ViewDataBinding} which holds a set of variables and their values.</p>
 */
public abstract class VerifyDialogBinding extends ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected OrderInfo mTicketOrderInfo;
    /**
     * The flag variables are primitive booleans, so they read false until assigned and can never
     * be null.
     */
    @android.databinding.Bindable
    protected boolean mUseTime;
    @android.databinding.Bindable
    protected boolean mBuy;
    @android.databinding.Bindable
    protected boolean mPerform;
    /**
     * This one is nullable and stays null until assigned.
     */
    @android.databinding.Bindable
    protected java.lang.String mUseDay;
    @android.databinding.Bindable
    protected java.lang.String mFirstVerify;
    // views
    @NonNull
    public final Button dialogCancel;
    @NonNull
    public final Button dialogReprint;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView performTime;
    @NonNull
    public final TextView product;
    @NonNull
    public final TextView seat;
    @NonNull
    public final TextView seatZone;
    @NonNull
    public final TextView useTime;
    @NonNull
    public final TextView verifyClient;
    @NonNull
    public final Button verifyOk;
    @NonNull
    public final RecyclerView verifyTicketList;
    @NonNull
    public final TextView verifyTime;
    @NonNull
    public final TextView verifyTitle;

    /**
     * The constructor takes the views already resolved by the caller. Their order here must match
     * the order in which the subclass passes them.
     */
    protected VerifyDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button dialogCancel, Button dialogReprint, TextView payWay, TextView performTime
        , TextView product, TextView seat, TextView seatZone, TextView useTime, TextView verifyClient
        , Button verifyOk, RecyclerView verifyTicketList, TextView verifyTime, TextView verifyTitle) {
        // localFieldCount is forwarded unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogReprint = dialogReprint;
        this.payWay = payWay;
        this.performTime = performTime;
        this.product = product;
        this.seat = seat;
        this.seatZone = seatZone;
        this.useTime = useTime;
        this.verifyClient = verifyClient;
        this.verifyOk = verifyOk;
        this.verifyTicketList = verifyTicketList;
        this.verifyTime = verifyTime;
        this.verifyTitle = verifyTitle;
    }
    /**
     * The getter returns whatever is currently in mTicketOrderInfo, which is null until something
     * assigns it.
     */
    public abstract void setTicketOrderInfo(@Nullable OrderInfo ticketOrderInfo);
    @Nullable
    public OrderInfo getTicketOrderInfo() {
        return mTicketOrderInfo;
    }
    public abstract void setUseTime(boolean useTime);
    public boolean getUseTime() {
        return mUseTime;
    }
    public abstract void setBuy(boolean buy);
    public boolean getBuy() {
        return mBuy;
    }
    public abstract void setPerform(boolean perform);
    public boolean getPerform() {
        return mPerform;
    }
    public abstract void setUseDay(@Nullable String useDay);
    @Nullable
    public String getUseDay() {
        return mUseDay;
    }
    public abstract void setFirstVerify(@Nullable String firstVerify);
    @Nullable
    public String getFirstVerify() {
        return mFirstVerify;
    }

    @NonNull
    public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned unattached, and the
        // caller must add it to a view hierarchy.
        return android.databinding.DataBindingUtil.<VerifyDialogBinding>inflate(inflater, R.layout.verify_dialog,
            null, false, bindingComponent);
    }
    @NonNull
    public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerifyDialogBinding>inflate(inflater, R.layout.verify_dialog,
            root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from verify_dialog, using the default component.
     */
    public static VerifyDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerifyDialogBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The generic result is cast to VerifyDialogBinding.
        return (VerifyDialogBinding)bind(bindingComponent, view, R.layout.verify_dialog);
    }

}
