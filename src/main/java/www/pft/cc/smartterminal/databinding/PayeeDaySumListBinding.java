/*
 * Declares the binding for one payee summary row layout. It holds the bindable row data (a
 * PayeeSumInfo), a units string and an incentive-payment flag, with abstract setters that
 * PayeeDaySumListBindingImpl implements. Static factories inflate the payee_day_sum_list layout or
 * attach to an existing view, and all of them go through DataBindingUtil. llPayeeIncentivePayment
 * is the only view exposed as a public field.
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
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.model.payee.PayeeSumInfo;

public abstract class PayeeDaySumListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout llPayeeIncentivePayment;
    // variables
    @Bindable
    protected PayeeSumInfo mData;
    @Bindable
    protected String mUnits;
    @Bindable
    protected boolean mShowPayeeIncentivePayment;
    // Property getters
    @Nullable
    public PayeeSumInfo getData() {
        return mData;
    }

    @Nullable
    public String getUnits() {
        return mUnits;
    }

    public boolean getShowPayeeIncentivePayment() {
        return mShowPayeeIncentivePayment;
    }

    /**
     * localFieldCount is the number of observable fields the subclass tracks; it goes to the base
     * class together with the root view.
     */
    protected PayeeDaySumListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llPayeeIncentivePayment
            ) {
        super(bindingComponent, root, localFieldCount);
        this.llPayeeIncentivePayment = llPayeeIncentivePayment;
    }
    // setters

    public abstract void setData(@Nullable PayeeSumInfo Data);

    public abstract void setUnits(@Nullable String Units);

    public abstract void setShowPayeeIncentivePayment(boolean ShowPayeeIncentivePayment);
    @NonNull
    public static PayeeDaySumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set for the process, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeDaySumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the row is added to root. If root is given, it also supplies the
        // layout params for the row.
        return DataBindingUtil.<PayeeDaySumListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.payee_day_sum_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayeeDaySumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeDaySumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row has no layout params from a container until a caller
        // adds it to one.
        return DataBindingUtil.<PayeeDaySumListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.payee_day_sum_list, null, false, bindingComponent);
    }
    public static PayeeDaySumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayeeDaySumListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a payee_day_sum_list layout for the lookup to give a
        // binding of this type.
        return (PayeeDaySumListBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.payee_day_sum_list);
    }
}
