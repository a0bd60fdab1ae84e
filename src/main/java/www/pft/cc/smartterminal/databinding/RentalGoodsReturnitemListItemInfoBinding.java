/*
 * Abstract binding for the rental_goods_returnitem_list_item_info layout. It exposes one TextView
 * and two variables, a LeaseTakeInfo and a boolean flag, whose setters the implementing class
 * provides. Static factories either inflate the layout through DataBindingUtil or bind an existing
 * view. Overloads without a component use the default component.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;

public abstract class RentalGoodsReturnitemListItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCheckedOutPendingIssuance;
    @Bindable
    protected LeaseTakeInfo mLeaseTakeInfo;
    /**
     * A primitive boolean, so until the setter runs the getter returns false rather than null.
     */
    @Bindable
    protected boolean mShowAleradyPick;

    protected RentalGoodsReturnitemListItemInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvCheckedOutPendingIssuance
    ) {
        // Stores the view reference as given, after the superclass has been set up with the
        // observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.tvCheckedOutPendingIssuance = tvCheckedOutPendingIssuance;
    }
    /**
     * Implementations store the info and schedule a rebind so the layout reflects it.
     */
    public abstract void setLeaseTakeInfo(@Nullable LeaseTakeInfo LeaseTakeInfo);
    @Nullable
    public LeaseTakeInfo getLeaseTakeInfo() {
        return mLeaseTakeInfo;
    }
    /**
     * Takes a primitive, so callers cannot pass null. The value is kept in mShowAleradyPick for
     * the getter below.
     */
    public abstract void setShowAleradyPick(boolean ShowAleradyPick);
    public boolean getShowAleradyPick() {
        return mShowAleradyPick;
    }
    @NonNull
    public static RentalGoodsReturnitemListItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnitemListItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RentalGoodsReturnitemListItemInfoBinding>inflate(inflater, R.layout.rental_goods_returnitem_list_item_info, root, attachToRoot, component);
    }
    @NonNull
    public static RentalGoodsReturnitemListItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnitemListItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and unattached, so the caller places the returned root.
        return DataBindingUtil.<RentalGoodsReturnitemListItemInfoBinding>inflate(inflater, R.layout.rental_goods_returnitem_list_item_info, null, false, component);
    }
    public static RentalGoodsReturnitemListItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RentalGoodsReturnitemListItemInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from
        // rental_goods_returnitem_list_item_info, cast to this type.
        return (RentalGoodsReturnitemListItemInfoBinding)bind(component, view, R.layout.rental_goods_returnitem_list_item_info);
    }
}
