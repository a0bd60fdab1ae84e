/*
 * Declares the views, bindable variables and entry points of the sale_perform_ticket_activity
 * layout. The protected constructor assigns each view once, in final public fields, from the
 * arguments a subclass passes in. Eight variables sit in protected fields: each abstract setter's
 * implementation writes one, and the matching getter reads it back. Callers obtain an instance
 * through inflate or bind, which go through DataBindingUtil and cast the result to this type.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class SalePerformTicketActivityBinding extends ViewDataBinding {
    /**
     * Public and final, so callers can use these views directly, but a reference never changes
     * after construction.
     */
    @NonNull
    public final HorizontalScrollView hsPay;
    @NonNull
    public final ImageView ivAliPay;
    @NonNull
    public final ImageView ivCash;
    @NonNull
    public final ImageView ivLKLPay;
    @NonNull
    public final ImageView ivParkCard;
    @NonNull
    public final ImageView ivPosPay;
    @NonNull
    public final ImageView ivUnionPay;
    @NonNull
    public final ImageView ivWeChat;
    @NonNull
    public final ImageView ivYearCard;
    /**
     * The LinearLayout fields, like the other view fields, follow alphabetical order, which is
     * also the order the constructor takes them in.
     */
    @NonNull
    public final LinearLayout llAliPay;
    @NonNull
    public final LinearLayout llCash;
    @NonNull
    public final LinearLayout llLKLPay;
    @NonNull
    public final LinearLayout llParkCard;
    @NonNull
    public final LinearLayout llPay;
    @NonNull
    public final LinearLayout llPayAll;
    @NonNull
    public final LinearLayout llPosPay;
    @NonNull
    public final LinearLayout llSelectTime;
    @NonNull
    public final LinearLayout llShowDate;
    @NonNull
    public final LinearLayout llShowTime;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final LinearLayout llTouristInfo;
    @NonNull
    public final LinearLayout llUnionPay;
    @NonNull
    public final LinearLayout llWeChat;
    @NonNull
    public final LinearLayout llYearCard;
    @NonNull
    public final RelativeLayout rlMode;
    @NonNull
    public final RelativeLayout rlShop;
    /**
     * Uses the support-library RecyclerView, so a subclass must pass that class, not another list
     * view.
     */
    @NonNull
    public final RecyclerView rvTicketList;
    @NonNull
    public final Spinner spTime;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvBuyTicketMoney;

    /**
     * Every bindable field is null until its setter runs. The getters do not read any view.
     */
    @Bindable
    protected String mAll;
    @Bindable
    protected String mBuytime;
    @Bindable
    protected String mCardID;
    @Bindable
    protected String mLabelName;
    /**
     * Boxed Boolean, so getShowlkl can return null as well as true or false.
     */
    @Bindable
    protected Boolean mShowlkl;
    @Bindable
    protected String mTel;
    /**
     * Holds a whole SystemSetting object rather than a single value.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mTitle;

    /**
     * Arguments are assigned by position. The nine ImageViews and sixteen LinearLayouts share
     * types, so passing two neighbours in swapped order compiles and silently binds the wrong
     * views.
     */
    protected SalePerformTicketActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               HorizontalScrollView hsPay, ImageView ivAliPay, ImageView ivCash,
                                               ImageView ivLKLPay, ImageView ivParkCard, ImageView ivPosPay,
                                               ImageView ivUnionPay, ImageView ivWeChat, ImageView ivYearCard,
                                               LinearLayout llAliPay, LinearLayout llCash, LinearLayout llLKLPay,
                                               LinearLayout llParkCard, LinearLayout llPay, LinearLayout llPayAll,
                                               LinearLayout llPosPay, LinearLayout llSelectTime, LinearLayout llShowDate,
                                               LinearLayout llShowTime, LinearLayout llTitle, LinearLayout llTouristInfo,
                                               LinearLayout llUnionPay, LinearLayout llWeChat, LinearLayout llYearCard,
                                               RelativeLayout rlMode, RelativeLayout rlShop, RecyclerView rvTicketList,
                                               Spinner spTime, TextView tvAll, TextView tvBuyTicketMoney) {
        // The local field count is forwarded unchanged, so the subclass decides how many
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.hsPay = hsPay;
        this.ivAliPay = ivAliPay;
        this.ivCash = ivCash;
        this.ivLKLPay = ivLKLPay;
        this.ivParkCard = ivParkCard;
        this.ivPosPay = ivPosPay;
        this.ivUnionPay = ivUnionPay;
        this.ivWeChat = ivWeChat;
        this.ivYearCard = ivYearCard;
        this.llAliPay = llAliPay;
        this.llCash = llCash;
        this.llLKLPay = llLKLPay;
        this.llParkCard = llParkCard;
        this.llPay = llPay;
        this.llPayAll = llPayAll;
        this.llPosPay = llPosPay;
        this.llSelectTime = llSelectTime;
        this.llShowDate = llShowDate;
        this.llShowTime = llShowTime;
        this.llTitle = llTitle;
        this.llTouristInfo = llTouristInfo;
        this.llUnionPay = llUnionPay;
        this.llWeChat = llWeChat;
        this.llYearCard = llYearCard;
        this.rlMode = rlMode;
        this.rlShop = rlShop;
        this.rvTicketList = rvTicketList;
        this.spTime = spTime;
        this.tvAll = tvAll;
        this.tvBuyTicketMoney = tvBuyTicketMoney;
    }

    /**
     * Every setter is abstract: the subclass decides how a value is stored and which views
     * refresh.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setAll(@Nullable String all);

    @Nullable
    public String getAll() {
        return mAll;
    }

    public abstract void setTel(@Nullable String tel);

    @Nullable
    public String getTel() {
        return mTel;
    }

    public abstract void setCardID(@Nullable String cardID);

    @Nullable
    public String getCardID() {
        return mCardID;
    }

    /**
     * Takes a nullable Boolean, so null is a valid third state beside true and false.
     */
    public abstract void setShowlkl(@Nullable Boolean showlkl);

    @Nullable
    public Boolean getShowlkl() {
        return mShowlkl;
    }

    public abstract void setBuytime(@Nullable String buytime);

    @Nullable
    public String getBuytime() {
        return mBuytime;
    }

    /**
     * Whatever object is passed is stored, and getTerminalSettingInfo returns that same reference.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    public abstract void setLabelName(@Nullable String labelName);

    @Nullable
    public String getLabelName() {
        return mLabelName;
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component. The
     * overloads with a root parent under it when attachToRoot is true.
     */
    @NonNull
    public static SalePerformTicketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SalePerformTicketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SalePerformTicketActivityBinding) DataBindingUtil.inflate(inflater, R.layout.sale_perform_ticket_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SalePerformTicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SalePerformTicketActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return (SalePerformTicketActivityBinding) DataBindingUtil.inflate(inflater, R.layout.sale_perform_ticket_activity, null, false, bindingComponent);
    }

    /**
     * Delegates to the two-argument bind with the default component.
     */
    public static SalePerformTicketActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SalePerformTicketActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view inflated from sale_perform_ticket_activity, cast to this
        // type.
        return (SalePerformTicketActivityBinding) bind(bindingComponent, view, R.layout.sale_perform_ticket_activity);
    }
}
