/*
 * Declares the typed view of the card_pay_new_activity layout: fourteen public view fields, four
 * bindable values (Tel, Buytime, TerminalSettingInfo and IdCardMsg) with getters, and static
 * factories that inflate or bind that layout. The setters are abstract;
 * CardPayNewActivityBindingImpl stores each value, marks it dirty and schedules a rebind, so the
 * getters here only return what was last stored. The constructor is protected, so instances come
 * from inflate, bind or a subclass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class CardPayNewActivityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBuy;
    @NonNull
    public final android.widget.Button btnBuyFirst;
    @NonNull
    public final android.widget.LinearLayout carPayBuy;
    @NonNull
    public final android.widget.LinearLayout carPayTitle;
    /**
     * card is the layout's root view. Every view field is final and assigned once in the
     * constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout card;
    @NonNull
    public final android.widget.LinearLayout llCardPayBack;
    @NonNull
    public final android.widget.LinearLayout llIDInfo;
    @NonNull
    public final android.widget.LinearLayout llTimeLabel;
    @NonNull
    public final android.widget.LinearLayout llTouristInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSellTicketList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlWcswipeRefresh;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView tvIdtime;
    @NonNull
    public final android.widget.TextView tvMoney;
    @Bindable
    protected String mTel;
    @Bindable
    protected String mBuytime;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mIdCardMsg;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks;
     * CardPayNewActivityBindingImpl passes 1, for the terminal setting.
     */
    protected CardPayNewActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnBuy
        , android.widget.Button btnBuyFirst
        , android.widget.LinearLayout carPayBuy
        , android.widget.LinearLayout carPayTitle
        , android.widget.RelativeLayout card
        , android.widget.LinearLayout llCardPayBack
        , android.widget.LinearLayout llIDInfo
        , android.widget.LinearLayout llTimeLabel
        , android.widget.LinearLayout llTouristInfo
        , android.support.v7.widget.RecyclerView rvSellTicketList
        , android.support.v4.widget.SwipeRefreshLayout srlWcswipeRefresh
        , android.widget.TextView text
        , android.widget.TextView tvIdtime
        , android.widget.TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.btnBuyFirst = btnBuyFirst;
        this.carPayBuy = carPayBuy;
        this.carPayTitle = carPayTitle;
        this.card = card;
        this.llCardPayBack = llCardPayBack;
        this.llIDInfo = llIDInfo;
        this.llTimeLabel = llTimeLabel;
        this.llTouristInfo = llTouristInfo;
        this.rvSellTicketList = rvSellTicketList;
        this.srlWcswipeRefresh = srlWcswipeRefresh;
        this.text = text;
        this.tvIdtime = tvIdtime;
        this.tvMoney = tvMoney;
    }
    /**
     * An implementation must store the value in mTel and request a rebind. getTel returns null
     * until something sets it.
     */
    public abstract void setTel(@Nullable String Tel);
    @Nullable
    public String getTel() {
        return mTel;
    }
    public abstract void setBuytime(@Nullable String Buytime);
    @Nullable
    public String getBuytime() {
        return mBuytime;
    }
    /**
     * Unlike the three strings, the subclass observes this object, so a change inside it can
     * refresh the views without calling the setter again.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    public abstract void setIdCardMsg(@Nullable String IdCardMsg);
    @Nullable
    public String getIdCardMsg() {
        return mIdCardMsg;
    }
    @NonNull
    public static CardPayNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPayNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<CardPayNewActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.card_pay_new_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardPayNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPayNewActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root view
        // to a container itself.
        return android.databinding.DataBindingUtil.<CardPayNewActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.card_pay_new_activity, null, false, bindingComponent);
    }
    public static CardPayNewActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardPayNewActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The layout id tells the library which binding
        // class to create for it before the cast.
        return (CardPayNewActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.card_pay_new_activity);
    }
}
