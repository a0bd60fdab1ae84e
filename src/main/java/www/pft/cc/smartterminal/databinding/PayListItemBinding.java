/*
 * Declares three views and three bindable values for the pay_list_item layout: a payment name, its
 * prefix and a Boolean show flag. Static factories inflate that layout or wrap an existing view
 * through DataBindingUtil. The setters are abstract, so the concrete object the factories return
 * decides how each value reaches the views. The getters only return the last value stored.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class PayListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCustomPay;
    @NonNull
    public final LinearLayout llCustomPay;
    @NonNull
    public final TextView tvOverlayText;
    @Bindable
    protected String mPaynamePrefix;
    @Bindable
    protected String mPayname;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing the result of getShowPay
     * throws NullPointerException when it is null.
     */
    @Bindable
    protected Boolean mShowPay;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete subclass may
     * register; the three views are stored once and never reassigned.
     */
    protected PayListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivCustomPay, LinearLayout llCustomPay, TextView tvOverlayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCustomPay = ivCustomPay;
        this.llCustomPay = llCustomPay;
        this.tvOverlayText = tvOverlayText;
    }

    public abstract void setPaynamePrefix(@Nullable String paynamePrefix);

    @Nullable
    public String getPaynamePrefix() {
        // Returns the last stored prefix, or null before the setter runs.
        return mPaynamePrefix;
    }

    public abstract void setPayname(@Nullable String payname);

    @Nullable
    public String getPayname() {
        return mPayname;
    }

    public abstract void setShowPay(@Nullable Boolean showPay);

    @Nullable
    public Boolean getShowPay() {
        return mShowPay;
    }

    @NonNull
    public static PayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and receives the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayListItemBinding)DataBindingUtil.<PayListItemBinding>inflate(inflater, R.layout.pay_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null root and false inflate the view unattached and without parent layout params.
        return (PayListItemBinding)DataBindingUtil.<PayListItemBinding>inflate(inflater, R.layout.pay_list_item, null, false, bindingComponent);
    }
    public static PayListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from pay_list_item; the cast assumes it came from that
        // layout.
        return (PayListItemBinding)bind(bindingComponent, view, R.layout.pay_list_item);
    }
}
