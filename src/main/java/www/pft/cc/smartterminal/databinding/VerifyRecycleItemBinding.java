/*
 * Declares the binding type for the verify_recycle_item layout: two bindable variables (a
 * TradeQuickSearch and a String use time) and public final references to the layout's 33 views,
 * all supplied through the protected constructor. Subclasses implement the two setters, and the
 * getters return the protected fields those setters are expected to fill. The static inflate and
 * bind overloads all delegate to DataBindingUtil or ViewDataBinding.bind with
 * R.layout.verify_recycle_item and cast the result to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

/**
 * Abstract so that each layout variant can supply its own binding logic while callers use these
 * shared view fields and factories.
 */
public abstract class VerifyRecycleItemBinding extends android.databinding.ViewDataBinding {
    // variables
        @Bindable
        protected TradeQuickSearch mTradeQuickSearch;
        /**
         * Remains null until setUseTime is implemented and called. Unlike the dialog binding's
         * boolean useTime, this is a String.
         */
        @Bindable
        protected String mUseTime;
    // views
    @NonNull
    public final android.widget.Button btnMedical;
    /**
     * inOperate and inVerify are typed as plain View, so callers need a cast to use anything
     * beyond View methods.
     */
    @NonNull
    public final android.view.View inOperate;
    @NonNull
    public final android.view.View inVerify;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivLess;
    @NonNull
    public final android.widget.LinearLayout listLayout;
    @NonNull
    public final android.widget.LinearLayout llOrderFacePhoto;
    @NonNull
    public final android.widget.LinearLayout llOrderSubTerminal;
    @NonNull
    public final android.widget.RelativeLayout rlBelongLayout;
    @NonNull
    public final android.widget.RelativeLayout rlExchange;
    @NonNull
    public final android.widget.RelativeLayout rlSessionLayout;
    @NonNull
    public final android.widget.RelativeLayout rlUseTime;
    @NonNull
    public final android.widget.TextView showOrdertime;
    @NonNull
    public final android.widget.TextView tvBelong;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final android.widget.TextView tvExchange;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvOrderFacePhotoInfo;
    @NonNull
    public final android.widget.TextView tvOrderNum;
    @NonNull
    public final android.widget.TextView tvOrderSearchTicketCodeHint;
    @NonNull
    public final android.widget.TextView tvOrderSubTerminalInfo;
    @NonNull
    public final android.widget.TextView tvOrderTel;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvPeriodOfValidity;
    @NonNull
    public final android.widget.TextView tvSession;
    @NonNull
    public final android.widget.TextView tvSortTerminal;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTicketNum;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUseTime;
    @NonNull
    public final android.widget.TextView tvVerifyTime;

    /**
     * The view arguments are assigned by position, so a subclass must pass them in exactly this
     * order. Swapping two views of the same type would compile but bind the wrong widgets.
     */
    protected VerifyRecycleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnMedical
        , android.view.View inOperate
        , android.view.View inVerify
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivLess
        , android.widget.LinearLayout listLayout
        , android.widget.LinearLayout llOrderFacePhoto
        , android.widget.LinearLayout llOrderSubTerminal
        , android.widget.RelativeLayout rlBelongLayout
        , android.widget.RelativeLayout rlExchange
        , android.widget.RelativeLayout rlSessionLayout
        , android.widget.RelativeLayout rlUseTime
        , android.widget.TextView showOrdertime
        , android.widget.TextView tvBelong
        , android.widget.TextView tvContact
        , android.widget.TextView tvExchange
        , android.widget.TextView tvNumber
        , android.widget.TextView tvOrderFacePhotoInfo
        , android.widget.TextView tvOrderNum
        , android.widget.TextView tvOrderSearchTicketCodeHint
        , android.widget.TextView tvOrderSubTerminalInfo
        , android.widget.TextView tvOrderTel
        , android.widget.TextView tvOrderTime
        , android.widget.TextView tvOrderType
        , android.widget.TextView tvPayType
        , android.widget.TextView tvPeriodOfValidity
        , android.widget.TextView tvSession
        , android.widget.TextView tvSortTerminal
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTicketNum
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUseTime
        , android.widget.TextView tvVerifyTime
        ) {
        // localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
        // can register.
        super(bindingComponent, root, localFieldCount);
        this.btnMedical = btnMedical;
        this.inOperate = inOperate;
        this.inVerify = inVerify;
        this.ivAdd = ivAdd;
        this.ivLess = ivLess;
        this.listLayout = listLayout;
        this.llOrderFacePhoto = llOrderFacePhoto;
        this.llOrderSubTerminal = llOrderSubTerminal;
        this.rlBelongLayout = rlBelongLayout;
        this.rlExchange = rlExchange;
        this.rlSessionLayout = rlSessionLayout;
        this.rlUseTime = rlUseTime;
        this.showOrdertime = showOrdertime;
        this.tvBelong = tvBelong;
        this.tvContact = tvContact;
        this.tvExchange = tvExchange;
        this.tvNumber = tvNumber;
        this.tvOrderFacePhotoInfo = tvOrderFacePhotoInfo;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderSearchTicketCodeHint = tvOrderSearchTicketCodeHint;
        this.tvOrderSubTerminalInfo = tvOrderSubTerminalInfo;
        this.tvOrderTel = tvOrderTel;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderType = tvOrderType;
        this.tvPayType = tvPayType;
        this.tvPeriodOfValidity = tvPeriodOfValidity;
        this.tvSession = tvSession;
        this.tvSortTerminal = tvSortTerminal;
        this.tvStatus = tvStatus;
        this.tvTicketNum = tvTicketNum;
        this.tvTitle = tvTitle;
        this.tvUseTime = tvUseTime;
        this.tvVerifyTime = tvVerifyTime;
    }
    /**
     * getTradeQuickSearch returns whatever was last stored in mTradeQuickSearch, and null before
     * any set.
     */
    public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch);
        @Nullable
        public TradeQuickSearch getTradeQuickSearch() {
            return mTradeQuickSearch;
        }
    /**
     * getUseTime likewise returns mUseTime, and null until a value is stored.
     */
    public abstract void setUseTime(@Nullable String UseTime);
        @Nullable
        public String getUseTime() {
            return mUseTime;
        }
    @NonNull
    public static VerifyRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil returns a VerifyRecycleItemBinding for this
        // layout; any other binding type throws ClassCastException.
        return (VerifyRecycleItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.verify_recycle_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerifyRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyRecycleItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes null and false for the parent and attach flag, which is the same as the
        // three-argument overload with no root.
        return (VerifyRecycleItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.verify_recycle_item, null, false, bindingComponent);
    }
    /**
     * For a view that is already inflated from verify_recycle_item, this uses the default
     * component.
     */
    public static VerifyRecycleItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerifyRecycleItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is passed so the binding is resolved for this layout, and the result is
        // cast to this type.
        return (VerifyRecycleItemBinding)bind(bindingComponent, view, R.layout.verify_recycle_item);
    }
}
