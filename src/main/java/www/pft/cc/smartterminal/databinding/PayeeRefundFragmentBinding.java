/*
 * Declares the binding type for the payee refund fragment layout. It holds final references to
 * thirteen views of that layout and three bindable values, a code string and two flags, whose
 * setters are left to a concrete subclass. Callers get an instance through the static inflate or
 * bind methods. Each of these ends in DataBindingUtil or the base bind method with the same layout
 * resource, and uses the default binding component when none is passed. The getters only return
 * the stored fields, so they reflect whatever the subclass last stored.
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

/**
 * Abstract so that a subclass supplies the setters and the binding logic. The view fields are
 * assigned once in the constructor and never reassigned.
 */
public abstract class PayeeRefundFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnQuery;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivPayeeScan;

    @NonNull
    public final LinearLayout llCouponsContent;

    @NonNull
    public final LinearLayout llCouponsList;

    @NonNull
    public final View llLine;

    @NonNull
    public final LinearLayout llScan;

    @NonNull
    public final LinearLayout llSearchTool;

    @NonNull
    public final LinearLayout llSwipeCard;

    @NonNull
    public final RecyclerView rvCouponsList;

    @NonNull
    public final SwipeRefreshLayout sRefresh;

    @NonNull
    public final TextView tvCouponsNoFound;

    @NonNull
    public final TextView tvNote;

    /**
     * Holds the value last stored by the subclass's setCode. It is null until then, and getCode
     * returns it unchanged.
     */
    @Bindable
    protected String mCode;

    @Bindable
    protected boolean mShowCouponsRecord;

    @Bindable
    protected boolean mIsOneCard;

    /**
     * Stores each view already located in the inflated hierarchy. _localFieldCount is passed
     * straight to ViewDataBinding, and the concrete class passes 0.
     */
    protected PayeeRefundFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnQuery
        , EditText etCode
        , ImageView ivPayeeScan
        , LinearLayout llCouponsContent
        , LinearLayout llCouponsList
        , View llLine
        , LinearLayout llScan
        , LinearLayout llSearchTool
        , LinearLayout llSwipeCard
        , RecyclerView rvCouponsList
        , SwipeRefreshLayout sRefresh
        , TextView tvCouponsNoFound
        , TextView tvNote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuery = btnQuery;
        this.etCode = etCode;
        this.ivPayeeScan = ivPayeeScan;
        this.llCouponsContent = llCouponsContent;
        this.llCouponsList = llCouponsList;
        this.llLine = llLine;
        this.llScan = llScan;
        this.llSearchTool = llSearchTool;
        this.llSwipeCard = llSwipeCard;
        this.rvCouponsList = rvCouponsList;
        this.sRefresh = sRefresh;
        this.tvCouponsNoFound = tvCouponsNoFound;
        this.tvNote = tvNote;
    }

    /**
     * The concrete class implements this by storing the value in mCode, marking it dirty and
     * scheduling a rebind so etCode shows it.
     */
    public abstract void setCode(@Nullable String Code);
    @Nullable
    public String getCode() {
        return mCode;
    }

    /**
     * Only declared here. getShowCouponsRecord returns whatever the implementation stored in
     * mShowCouponsRecord, which is false until then as a Java boolean field.
     */
    public abstract void setShowCouponsRecord(boolean ShowCouponsRecord);
    public boolean getShowCouponsRecord() {
        return mShowCouponsRecord;
    }

    /**
     * The implementation stores the flag in mIsOneCard and schedules a rebind that shows or hides
     * llSwipeCard.
     */
    public abstract void setIsOneCard(boolean isOneCard);
    public boolean getIsOneCard() {
        return mIsOneCard;
    }

    /**
     * Delegates to the four-argument form with the default component. When attachToRoot is true,
     * LayoutInflater adds the inflated layout to root.
     */
    @NonNull
    public static PayeeRefundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeRefundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through. With attachToRoot false, root only supplies layout
        // params, and the caller must add the view itself.
        return (PayeeRefundFragmentBinding)DataBindingUtil.<PayeeRefundFragmentBinding>inflate(inflater, R.layout.payee_refund_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayeeRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayeeRefundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no parent layout params and is not
        // attached anywhere.
        return (PayeeRefundFragmentBinding)DataBindingUtil.<PayeeRefundFragmentBinding>inflate(inflater, R.layout.payee_refund_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static PayeeRefundFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PayeeRefundFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands the view and this layout's resource id to the base class, which builds the binding
        // for it.
        return (PayeeRefundFragmentBinding)bind(bindingComponent, view, R.layout.payee_refund_fragment);
    }
}
