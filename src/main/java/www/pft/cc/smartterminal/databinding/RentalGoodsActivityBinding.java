/*
 * Declares the views of a goods rental screen: three tabs, each made of a container, a text and an
 * extra view, over a pager, plus a title value whose setter the implementing class supplies. The
 * constructor receives each view already found by the implementation and keeps it in a final
 * field, so callers can reach each tab's parts and the pager directly.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_goods_activity layout: goods rental: the tabs on site, pick-up and return over their pages.
 */
public abstract class RentalGoodsActivityBinding extends ViewDataBinding {
    /**
     * The three tab containers come in the order on site, picking up, return. The text and view
     * fields below follow the same order.
     */
    @NonNull
    public final android.widget.RelativeLayout rlRentalGoodsOnsite;

    @NonNull
    public final android.widget.RelativeLayout rlRentalGoodsPickingup;

    @NonNull
    public final android.widget.RelativeLayout rlRentalGoodsReturn;

    @NonNull
    public final android.widget.TextView tvRentalGoodsOnsite;

    @NonNull
    public final android.widget.TextView tvRentalGoodsPickingup;

    @NonNull
    public final android.widget.TextView tvRentalGoodsReturn;

    @NonNull
    public final android.view.View vRentalGoodsOnsite;

    @NonNull
    public final android.view.View vRentalGoodsPickingup;

    @NonNull
    public final android.view.View vRentalGoodsReturn;

    @NonNull
    public final www.pft.cc.smartterminal.activity.view.NoScrollViewPager viewpager;

    /**
     * Holds the title last set, which the implementation passes on to the included title layout.
     * No getter is declared.
     */
    @Bindable
    protected java.lang.String mTitleName;

    protected RentalGoodsActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout rlRentalGoodsOnsite,
            android.widget.RelativeLayout rlRentalGoodsPickingup,
            android.widget.RelativeLayout rlRentalGoodsReturn,
            android.widget.TextView tvRentalGoodsOnsite,
            android.widget.TextView tvRentalGoodsPickingup,
            android.widget.TextView tvRentalGoodsReturn,
            android.view.View vRentalGoodsOnsite,
            android.view.View vRentalGoodsPickingup,
            android.view.View vRentalGoodsReturn,
            www.pft.cc.smartterminal.activity.view.NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRentalGoodsOnsite = rlRentalGoodsOnsite;
        this.rlRentalGoodsPickingup = rlRentalGoodsPickingup;
        this.rlRentalGoodsReturn = rlRentalGoodsReturn;
        this.tvRentalGoodsOnsite = tvRentalGoodsOnsite;
        this.tvRentalGoodsPickingup = tvRentalGoodsPickingup;
        this.tvRentalGoodsReturn = tvRentalGoodsReturn;
        this.vRentalGoodsOnsite = vRentalGoodsOnsite;
        this.vRentalGoodsPickingup = vRentalGoodsPickingup;
        this.vRentalGoodsReturn = vRentalGoodsReturn;
        this.viewpager = viewpager;
    }

    /**
     * Abstract so the implementation can flag the change and request a rebind after storing the
     * value.
     */
    public abstract void setTitleName(@Nullable java.lang.String titleName);
}
