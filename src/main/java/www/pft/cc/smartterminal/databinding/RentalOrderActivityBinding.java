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
 * Binding for the rental_order_activity layout: rental orders: the tabs rent out, return and after sale over their pages.
 */
public abstract class RentalOrderActivityBinding extends ViewDataBinding {
    @NonNull
    public final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llHead;

    @NonNull
    public final android.widget.RelativeLayout rlRentalOut;

    @NonNull
    public final android.widget.RelativeLayout rlReturn;

    @NonNull
    public final android.widget.RelativeLayout rlSaleAfter;

    @NonNull
    public final android.widget.TextView tvRentalOut;

    @NonNull
    public final android.widget.TextView tvReturn;

    @NonNull
    public final android.view.View vRentalOut;

    @NonNull
    public final android.view.View vReturn;

    @NonNull
    public final www.pft.cc.smartterminal.activity.view.NoScrollViewPager viewpager;

    @Bindable
    protected java.lang.String mTitleName;

    protected RentalOrderActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llHead,
            android.widget.RelativeLayout rlRentalOut,
            android.widget.RelativeLayout rlReturn,
            android.widget.RelativeLayout rlSaleAfter,
            android.widget.TextView tvRentalOut,
            android.widget.TextView tvReturn,
            android.view.View vRentalOut,
            android.view.View vReturn,
            www.pft.cc.smartterminal.activity.view.NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHead = llHead;
        this.rlRentalOut = rlRentalOut;
        this.rlReturn = rlReturn;
        this.rlSaleAfter = rlSaleAfter;
        this.tvRentalOut = tvRentalOut;
        this.tvReturn = tvReturn;
        this.vRentalOut = vRentalOut;
        this.vReturn = vReturn;
        this.viewpager = viewpager;
    }

    public abstract void setTitleName(@Nullable java.lang.String titleName);

    @Nullable
    public java.lang.String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static RentalOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalOrderActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_order_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalOrderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalOrderActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_order_activity, null, false, bindingComponent);
    }

    public static RentalOrderActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalOrderActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalOrderActivityBinding) bind(bindingComponent, view, R.layout.rental_order_activity);
    }
}
