/*
 * Declares the views and the two string variables of the end-of-timing dialog layout, plus static
 * factories that inflate that layout or bind an existing view to it. The setters are abstract, so
 * a subclass stores each value and schedules the rebind. The getters here only return what was
 * last stored. Callers get a binding through inflate or bind and then set the variables. Views are
 * reached through the public final fields, which the constructor fills once.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ParkTimeEndDialogBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout llCancle;
    @NonNull
    public final android.widget.LinearLayout llEndOnly;
    @NonNull
    public final android.widget.LinearLayout llEndRefundDeposit;
    @NonNull
    public final android.widget.TextView tvCancle;
    @NonNull
    public final android.widget.TextView tvEndOnly;
    @NonNull
    public final android.widget.TextView tvEndRefundDeposit;
    @NonNull
    public final android.widget.TextView tvRefundChannel;
    @NonNull
    public final android.widget.TextView tvRefundDeposit;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected String mRefundDeposit;
    @Bindable
    protected String mRefundChannel;

    /**
     * localFieldCount is the base class's count of observed fields. Each view argument is stored
     * as given, so a subclass must pass its looked-up views in exactly this parameter order.
     */
    protected ParkTimeEndDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llCancle
        , android.widget.LinearLayout llEndOnly
        , android.widget.LinearLayout llEndRefundDeposit
        , android.widget.TextView tvCancle
        , android.widget.TextView tvEndOnly
        , android.widget.TextView tvEndRefundDeposit
        , android.widget.TextView tvRefundChannel
        , android.widget.TextView tvRefundDeposit
        , android.widget.TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llCancle = llCancle;
        this.llEndOnly = llEndOnly;
        this.llEndRefundDeposit = llEndRefundDeposit;
        this.tvCancle = tvCancle;
        this.tvEndOnly = tvEndOnly;
        this.tvEndRefundDeposit = tvEndRefundDeposit;
        this.tvRefundChannel = tvRefundChannel;
        this.tvRefundDeposit = tvRefundDeposit;
        this.tvTitle = tvTitle;
    }
    public abstract void setRefundDeposit(@Nullable String RefundDeposit);
    @Nullable
    public String getRefundDeposit() {
        return mRefundDeposit;
    }
    public abstract void setRefundChannel(@Nullable String RefundChannel);
    @Nullable
    public String getRefundChannel() {
        return mRefundChannel;
    }
    @NonNull
    public static ParkTimeEndDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and hands off to the
        // four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeEndDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates park_time_end_dialog; the cast relies on that layout yielding a binding of this
        // type. With attachToRoot true, the new views are added to root.
        return (ParkTimeEndDialogBinding)android.databinding.DataBindingUtil.<ParkTimeEndDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.park_time_end_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParkTimeEndDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeEndDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned views are detached and no parent layout
        // params are applied.
        return (ParkTimeEndDialogBinding)android.databinding.DataBindingUtil.<ParkTimeEndDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.park_time_end_dialog, null, false, bindingComponent);
    }
    public static ParkTimeEndDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ParkTimeEndDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a park_time_end_dialog layout; the layout id tells the base
        // class which binding to build.
        return (ParkTimeEndDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.park_time_end_dialog);
    }
}
