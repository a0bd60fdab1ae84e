/*
 * Abstract binding for the rental_goods_returnitem_list_item layout. It holds six view references
 * and the LeaseTakeDataInfo variable, and it leaves the variable's setter to the implementing
 * class. Static factories either inflate the layout through DataBindingUtil or bind an already
 * inflated view. Overloads without a component use DataBindingUtil's default component.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeDataInfo;

public abstract class RentalGoodsReturnitemListItemBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAbnormalReturn;
    @NonNull
    public final Button btnNormalReturn;
    @NonNull
    public final Button btnWithdrawal;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llRentalListContent;
    @NonNull
    public final RecyclerView rvItemList;
    @Bindable
    protected LeaseTakeDataInfo mLeaseTakeDataInfo;

    protected RentalGoodsReturnitemListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnAbnormalReturn
        , Button btnNormalReturn
        , Button btnWithdrawal
        , LinearLayout llButton
        , LinearLayout llRentalListContent
        , RecyclerView rvItemList
    ) {
        // localFieldCount is the number of observable objects the subclass will track. The view
        // arguments are stored as given.
        super(bindingComponent, root, localFieldCount);
        this.btnAbnormalReturn = btnAbnormalReturn;
        this.btnNormalReturn = btnNormalReturn;
        this.btnWithdrawal = btnWithdrawal;
        this.llButton = llButton;
        this.llRentalListContent = llRentalListContent;
        this.rvItemList = rvItemList;
    }
    /**
     * Implementations must store the value, mark it dirty and request a rebind so the row's texts
     * update.
     */
    public abstract void setLeaseTakeDataInfo(@Nullable LeaseTakeDataInfo LeaseTakeDataInfo);
    @Nullable
    public LeaseTakeDataInfo getLeaseTakeDataInfo() {
        return mLeaseTakeDataInfo;
    }
    @NonNull
    public static RentalGoodsReturnitemListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. attachToRoot is
        // passed on as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnitemListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<RentalGoodsReturnitemListItemBinding>inflate(inflater, R.layout.rental_goods_returnitem_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static RentalGoodsReturnitemListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnitemListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<RentalGoodsReturnitemListItemBinding>inflate(inflater, R.layout.rental_goods_returnitem_list_item, null, false, component);
    }
    public static RentalGoodsReturnitemListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RentalGoodsReturnitemListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up the binding for a view that was inflated from rental_goods_returnitem_list_item
        // and casts it to this type.
        return (RentalGoodsReturnitemListItemBinding)bind(component, view, R.layout.rental_goods_returnitem_list_item);
    }
}
