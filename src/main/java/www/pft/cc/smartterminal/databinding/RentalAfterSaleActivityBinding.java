/*
 * Holds typed references to the views of the rental_after_sale_activity layout and the three
 * bindable values behind it: a title, a code and a coupons-record flag. Callers get an instance
 * through the static inflate or bind methods, which hand that layout id to DataBindingUtil and
 * cast the result back to this type. The getters read the protected fields directly. Each setter
 * is abstract, so storing a value and refreshing the views is left to the concrete subclass that
 * DataBindingUtil creates.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class RentalAfterSaleActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnQuery;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final LinearLayout head;
    @NonNull
    public final ImageView ivTravelScan;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llCouponsContent;
    @NonNull
    public final LinearLayout llCouponsList;
    /**
     * Typed as a plain View, unlike the LinearLayout fields around it, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View llLine;
    @NonNull
    public final LinearLayout llScan;
    @NonNull
    public final LinearLayout llSearchTool;
    @NonNull
    public final LinearLayout llTerminal;
    @NonNull
    public final RecyclerView rvCouponsList;
    @NonNull
    public final SwipeRefreshLayout sRefresh;
    @NonNull
    public final TextView tvCouponsNoFound;
    /**
     * Protected so the subclass setters can write them; the getters below return whatever was last
     * stored, which is null for the two strings until they are set.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mCode;
    @Bindable
    protected boolean mShowCouponsRecord;

    /**
     * Every view argument is stored unchanged in its final field, and _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected RentalAfterSaleActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnQuery, EditText etCode, LinearLayout head, ImageView ivTravelScan, LinearLayout llBack, LinearLayout llCouponsContent, LinearLayout llCouponsList, View llLine, LinearLayout llScan, LinearLayout llSearchTool, LinearLayout llTerminal, RecyclerView rvCouponsList, SwipeRefreshLayout sRefresh, TextView tvCouponsNoFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuery = btnQuery;
        this.etCode = etCode;
        this.head = head;
        this.ivTravelScan = ivTravelScan;
        this.llBack = llBack;
        this.llCouponsContent = llCouponsContent;
        this.llCouponsList = llCouponsList;
        this.llLine = llLine;
        this.llScan = llScan;
        this.llSearchTool = llSearchTool;
        this.llTerminal = llTerminal;
        this.rvCouponsList = rvCouponsList;
        this.sRefresh = sRefresh;
        this.tvCouponsNoFound = tvCouponsNoFound;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setCode(@Nullable String Code);

    @Nullable
    public String getCode() {
        return mCode;
    }

    /**
     * Takes a primitive, so mShowCouponsRecord holds the default false until it is first set.
     */
    public abstract void setShowCouponsRecord(boolean ShowCouponsRecored);

    public boolean getShowCouponsRecord() {
        return mShowCouponsRecord;
    }

    @NonNull
    public static RentalAfterSaleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterSaleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleActivityBinding) DataBindingUtil.<RentalAfterSaleActivityBinding>inflate(inflater, R.layout.rental_after_sale_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RentalAfterSaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RentalAfterSaleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleActivityBinding) DataBindingUtil.<RentalAfterSaleActivityBinding>inflate(inflater, R.layout.rental_after_sale_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from rental_after_sale_activity instead of inflating a new
     * one.
     */
    public static RentalAfterSaleActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RentalAfterSaleActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RentalAfterSaleActivityBinding)bind(bindingComponent, view, R.layout.rental_after_sale_activity);
    }
}
