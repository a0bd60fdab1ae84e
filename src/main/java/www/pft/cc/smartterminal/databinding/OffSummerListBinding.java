/*
 * Abstract binding for the off_summer_list layout. It holds the three text views a subclass passes
 * to its constructor and three bindable variables: a ticket record, a code name and an order
 * message. Subclasses implement the setters and store into the protected fields that the getters
 * here return. The static inflate overloads build the view tree through DataBindingUtil and cast
 * the result to this type, while bind attaches to a view already inflated from the same layout.
 */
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

public abstract class OffSummerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView ticketCode;
    @NonNull
    public final TextView ticketVerifyTime;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected OffLineVerInfo mTickets;
    @Bindable
    protected String mCodeName;
    @Bindable
    protected String mOrderMsg;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * may register; the subclass in this package passes 1.
     */
    protected OffSummerListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   TextView ticketCode, TextView ticketVerifyTime, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.ticketCode = ticketCode;
        this.ticketVerifyTime = ticketVerifyTime;
        this.tvStatus = tvStatus;
    }

    public abstract void setTickets(@Nullable OffLineVerInfo tickets);

    @Nullable
    public OffLineVerInfo getTickets() {
        return mTickets;
    }

    public abstract void setCodeName(@Nullable String codeName);

    @Nullable
    public String getCodeName() {
        return mCodeName;
    }

    public abstract void setOrderMsg(@Nullable String orderMsg);

    @Nullable
    public String getOrderMsg() {
        return mOrderMsg;
    }

    /**
     * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), so every
     * inflate form ends in a DataBindingUtil.inflate call on off_summer_list.
     */
    @NonNull
    public static OffSummerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffSummerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attach, so the returned root is detached and the caller
     * adds it where needed.
     */
    @NonNull
    public static OffSummerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (OffSummerListBinding) DataBindingUtil.inflate(inflater, R.layout.off_summer_list, null, false, bindingComponent);
    }

    @NonNull
    public static OffSummerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OffSummerListBinding) DataBindingUtil.inflate(inflater, R.layout.off_summer_list, root, attachToRoot, bindingComponent);
    }

    public static OffSummerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from off_summer_list.
     */
    public static OffSummerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (OffSummerListBinding) bind(bindingComponent, view, R.layout.off_summer_list);
    }
}
