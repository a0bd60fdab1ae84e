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
 * Binding for the rental_goods_pickingup_list_item_info layout: one goods line of an order to pick up: name, count, deposit, what is left to hand out and the count to take.
 */
public abstract class RentalGoodsPickingupListItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton ibAdd;

    @NonNull
    public final android.widget.ImageButton ibMinus;

    @NonNull
    public final android.widget.TextView tvCheckedOutPendingIssuance;

    @Bindable
    protected www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo mLeaseTakeInfo;

    @Bindable
    protected boolean mShowAleradyPick;

    protected RentalGoodsPickingupListItemInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton ibAdd,
            android.widget.ImageButton ibMinus,
            android.widget.TextView tvCheckedOutPendingIssuance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibAdd = ibAdd;
        this.ibMinus = ibMinus;
        this.tvCheckedOutPendingIssuance = tvCheckedOutPendingIssuance;
    }

    public abstract void setLeaseTakeInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo leaseTakeInfo);

    @Nullable
    public www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo getLeaseTakeInfo() {
        return mLeaseTakeInfo;
    }

    public abstract void setShowAleradyPick(boolean showAleradyPick);

    public boolean getShowAleradyPick() {
        return mShowAleradyPick;
    }

    @NonNull
    public static RentalGoodsPickingupListItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalGoodsPickingupListItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsPickingupListItemInfoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_goods_pickingup_list_item_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalGoodsPickingupListItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalGoodsPickingupListItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsPickingupListItemInfoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.rental_goods_pickingup_list_item_info, null, false, bindingComponent);
    }

    public static RentalGoodsPickingupListItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalGoodsPickingupListItemInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsPickingupListItemInfoBinding) bind(bindingComponent, view, R.layout.rental_goods_pickingup_list_item_info);
    }
}
