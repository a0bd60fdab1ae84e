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
 * Binding for the rental_goods_list_item layout: one goods item to rent: picture, name, price, deposit and the count with its buttons.
 */
public abstract class RentalGoodsListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton ibAdd;

    @NonNull
    public final android.widget.ImageButton ibMinus;

    @NonNull
    public final android.widget.ImageView rrvImageview;

    @Bindable
    protected www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo mRentSaleInfo;

    @Bindable
    protected boolean mShowMinus;

    protected RentalGoodsListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton ibAdd,
            android.widget.ImageButton ibMinus,
            android.widget.ImageView rrvImageview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAdd = ibAdd;
        this.ibMinus = ibMinus;
        this.rrvImageview = rrvImageview;
    }

    public abstract void setRentSaleInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo rentSaleInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo getRentSaleInfo() {
        return mRentSaleInfo;
    }

    public abstract void setShowMinus(boolean showMinus);

    public boolean getShowMinus() {
        return mShowMinus;
    }

    @NonNull
    public static RentalGoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalGoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_goods_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalGoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsListItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_goods_list_item, null, false, bindingComponent);
    }

    public static RentalGoodsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalGoodsListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsListItemBinding) bind(bindingComponent, view, R.layout.rental_goods_list_item);
    }
}
