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
 * Binding for the rental_setting_activity layout: rental settings: the rental spot in use.
 */
public abstract class RentalSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRentalSpot;

    @NonNull
    public final android.widget.TextView tvRentalSpotName;

    @Bindable
    protected java.lang.String mTitleName;

    protected RentalSettingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llRentalSpot,
            android.widget.TextView tvRentalSpotName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRentalSpot = llRentalSpot;
        this.tvRentalSpotName = tvRentalSpotName;
    }

    public abstract void setTitleName(@Nullable java.lang.String titleName);

    @Nullable
    public java.lang.String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static RentalSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalSettingActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_setting_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalSettingActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_setting_activity, null, false, bindingComponent);
    }

    public static RentalSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalSettingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalSettingActivityBinding) bind(bindingComponent, view, R.layout.rental_setting_activity);
    }
}
