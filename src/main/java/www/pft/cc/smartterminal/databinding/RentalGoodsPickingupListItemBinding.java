/*
 * Declares the handles for one pick-up order row: the confirm button, the container and list for
 * its goods lines, and a single bindable order model. RentalGoodsPickingupListItemBindingImpl
 * turns that model into six text views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_goods_pickingup_list_item layout: one order to pick up: buyer, phone, order, code, times, its goods and the confirm button.
 */
public abstract class RentalGoodsPickingupListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.LinearLayout llButton;

    @NonNull
    public final android.widget.LinearLayout llRentalListContent;

    /**
     * Nested list for the order's goods lines. The binding writes no data to it, so its contents
     * come from whatever adapter is set on it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvItemList;

    /**
     * Only value the row binds. Changes inside it are not observed, so a new value must be set to
     * refresh the texts.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo mLeaseTakeDataInfo;

    protected RentalGoodsPickingupListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnConfirm,
            android.widget.LinearLayout llButton,
            android.widget.LinearLayout llRentalListContent,
            android.support.v7.widget.RecyclerView rvItemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.llButton = llButton;
        this.llRentalListContent = llRentalListContent;
        this.rvItemList = rvItemList;
    }

    public abstract void setLeaseTakeDataInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo leaseTakeDataInfo);
}
