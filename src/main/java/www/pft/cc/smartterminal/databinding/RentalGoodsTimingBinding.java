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
 * Binding for the rental_goods_timing layout: the time range a rental list is searched in.
 */
public abstract class RentalGoodsTimingBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mBeginTime;

    @Bindable
    protected java.lang.String mEndTime;

    protected RentalGoodsTimingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBeginTime(@Nullable java.lang.String beginTime);

    @Nullable
    public java.lang.String getBeginTime() {
        return mBeginTime;
    }

    public abstract void setEndTime(@Nullable java.lang.String endTime);

    @Nullable
    public java.lang.String getEndTime() {
        return mEndTime;
    }

    @NonNull
    public static RentalGoodsTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalGoodsTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsTimingBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_goods_timing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalGoodsTimingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalGoodsTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsTimingBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_goods_timing, null, false, bindingComponent);
    }

    public static RentalGoodsTimingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalGoodsTimingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsTimingBinding) bind(bindingComponent, view, R.layout.rental_goods_timing);
    }
}
