/*
 * Declares the view handles and bindable values for one rentable goods row.
 * RentalGoodsListItemBindingImpl fills these handles from the inflated layout and turns the two
 * values into view updates.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

    /**
     * Row model whose item name, price strings and count feed the row's text views; it is held
     * here so the implementation can read it on each rebind.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.rentalgoods.onsite.RentSaleInfo mRentSaleInfo;

    /**
     * When false, the minus button and two text views are set GONE rather than only made
     * invisible.
     */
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

    public abstract void setShowMinus(boolean showMinus);
}
