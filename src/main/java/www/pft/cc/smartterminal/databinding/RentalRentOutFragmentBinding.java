/*
 * Holds direct references to the rent-out screen's views that carry ids: a tab strip and pager,
 * the selected-item row with its title and status text, a list container, the mobile field with
 * its clear and search controls, the money text, the rule row and text, and three pay-way rows. A
 * subclass locates the views and passes them to the constructor, so screen code reads them as
 * fields instead of searching the tree. No layout variables are declared, so none of these views
 * gets its content from bound data.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the rental_rent_out_fragment layout: renting out: the kinds and items, the renter's phone, the money, the rule and the pay ways.
 */
public abstract class RentalRentOutFragmentBinding extends ViewDataBinding {
    /**
     * The binding never reads or writes this field's text, since the layout binds no expressions;
     * screen code owns its content.
     */
    @NonNull
    public final android.widget.EditText etMobile;

    @NonNull
    public final android.widget.LinearLayout llAPay;

    @NonNull
    public final android.widget.LinearLayout llCash;

    @NonNull
    public final android.widget.LinearLayout llList;

    @NonNull
    public final android.widget.LinearLayout llRule;

    @NonNull
    public final android.widget.LinearLayout llWeChat;

    @NonNull
    public final android.widget.RelativeLayout rlClear;

    @NonNull
    public final android.widget.RelativeLayout rlSelectItem;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;

    @NonNull
    public final android.widget.TextView tvMoney;

    @NonNull
    public final android.widget.TextView tvRule;

    @NonNull
    public final android.widget.TextView tvSearch;

    @NonNull
    public final android.widget.TextView tvSelectItemStatus;

    @NonNull
    public final android.widget.TextView tvSelectItemTitle;

    @NonNull
    public final www.pft.cc.smartterminal.activity.view.NoScrollViewPager viewpager;

    /**
     * Takes views that the subclass has already located; the root and the count of observed fields
     * go to ViewDataBinding, which keeps the root for getRoot(). Arguments are in field order, not
     * in the order of the subclass's slots.
     */
    protected RentalRentOutFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etMobile,
            android.widget.LinearLayout llAPay,
            android.widget.LinearLayout llCash,
            android.widget.LinearLayout llList,
            android.widget.LinearLayout llRule,
            android.widget.LinearLayout llWeChat,
            android.widget.RelativeLayout rlClear,
            android.widget.RelativeLayout rlSelectItem,
            com.flyco.tablayout.SlidingTabLayout slidingTabLayout,
            android.widget.TextView tvMoney,
            android.widget.TextView tvRule,
            android.widget.TextView tvSearch,
            android.widget.TextView tvSelectItemStatus,
            android.widget.TextView tvSelectItemTitle,
            www.pft.cc.smartterminal.activity.view.NoScrollViewPager viewpager) {
        // Java requires the base to be built first, and the final fields below can only be
        // assigned here, once.
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.llAPay = llAPay;
        this.llCash = llCash;
        this.llList = llList;
        this.llRule = llRule;
        this.llWeChat = llWeChat;
        this.rlClear = rlClear;
        this.rlSelectItem = rlSelectItem;
        this.slidingTabLayout = slidingTabLayout;
        this.tvMoney = tvMoney;
        this.tvRule = tvRule;
        this.tvSearch = tvSearch;
        this.tvSelectItemStatus = tvSelectItemStatus;
        this.tvSelectItemTitle = tvSelectItemTitle;
        this.viewpager = viewpager;
    }
}
