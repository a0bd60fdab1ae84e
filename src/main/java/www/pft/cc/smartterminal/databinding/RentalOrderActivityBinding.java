/*
 * Declares the views of the rental order screen: a head bar from an included title layout, three
 * tab rows, two tab labels, two indicator views and a paging view that holds the pages. Only the
 * title name is bindable, and no getter is declared for it. The tabs and the pager are exposed as
 * public final fields for direct access.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_order_activity layout: rental orders: the tabs rent out, return and after sale over their pages.
 */
public abstract class RentalOrderActivityBinding extends ViewDataBinding {
    /**
     * This is the binding of the included title layout, not a plain view; its own views and
     * variables are reached through it.
     */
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

    /**
     * Set through setTitleName; no getter is declared, so it cannot be read back through this
     * type.
     */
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
        // Each view reference is stored once here and never changes for the life of the binding.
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
}
