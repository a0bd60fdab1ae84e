/*
 * Declares the handles for one goods line of a pick-up order and two bindable values: the line
 * model and a flag that shows or hides tvCheckedOutPendingIssuance.
 * RentalGoodsPickingupListItemInfoBindingImpl maps both values onto the views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_goods_pickingup_list_item_info layout: one goods line of an order to pick up: name, count, deposit, what is left to hand out and the count to take.
 */
public abstract class RentalGoodsPickingupListItemInfoBinding extends ViewDataBinding {
    /**
     * Plus and minus buttons carry no binding expression, and nothing in the binding sets their
     * click handling.
     */
    @NonNull
    public final android.widget.ImageButton ibAdd;

    @NonNull
    public final android.widget.ImageButton ibMinus;

    @NonNull
    public final android.widget.TextView tvCheckedOutPendingIssuance;

    /**
     * Observed model: any of its property changes triggers a rebind of the line's texts.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo mLeaseTakeInfo;

    /**
     * True shows tvCheckedOutPendingIssuance; false sets it GONE.
     */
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

    public abstract void setShowAleradyPick(boolean showAleradyPick);
}
