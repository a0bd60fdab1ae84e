/*
 * Ties the pay_setting_list_item layout to a single PayButtonInfo value, and exposes the row's
 * RelativeLayout and ToggleButton as final fields so callers can reach them without view lookups.
 * Every inflate and bind overload ends in DataBindingUtil or ViewDataBinding with that layout id.
 * The overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). Storing
 * the value and pushing it to the views is left to the subclass's setPayButtonInfo, while
 * getPayButtonInfo only reads the shared field.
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
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;

public abstract class PaySettingListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlPayButton;
    @NonNull
    public final ToggleButton tbEnablePay;
    /**
     * Written by the subclass setter and read by the getter; it may be null, which the getter
     * passes through unchanged.
     */
    @Bindable
    protected PayButtonInfo mPayButtonInfo;

    protected PaySettingListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlPayButton, ToggleButton tbEnablePay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlPayButton = rlPayButton;
        this.tbEnablePay = tbEnablePay;
    }

    /**
     * Implementations must store the value into mPayButtonInfo, since getPayButtonInfo reads only
     * that field.
     */
    public abstract void setPayButtonInfo(@Nullable PayButtonInfo payButtonInfo);

    @Nullable
    public PayButtonInfo getPayButtonInfo() {
        return this.mPayButtonInfo;
    }

    @NonNull
    public static PaySettingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySettingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PaySettingListItemBinding) DataBindingUtil.inflate(inflater, R.layout.pay_setting_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaySettingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySettingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (PaySettingListItemBinding) DataBindingUtil.inflate(inflater, R.layout.pay_setting_list_item, (ViewGroup) null, false, bindingComponent);
    }

    public static PaySettingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaySettingListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of a pay_setting_list_item layout.
        return (PaySettingListItemBinding) bind(bindingComponent, view, R.layout.pay_setting_list_item);
    }
}
