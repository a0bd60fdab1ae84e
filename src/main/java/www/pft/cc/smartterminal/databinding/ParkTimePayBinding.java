/*
 * Binding for the park_time_pay layout: public final view fields that callers use directly, two
 * bindable values (a terminal setting and a money string) with getters, and abstract setters that
 * a concrete subclass implements to trigger rebinding. The static inflate and bind helpers create
 * or attach an instance through DataBindingUtil, using the default binding component when none is
 * given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class ParkTimePayBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the last value passed to setTerminalSettingInfo and is returned by
     * getTerminalSettingInfo; it stays null until set.
     */
    @Nullable
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    /**
     * Money string for the layout; null until setMoney is called.
     */
    @Nullable
    @Bindable
    protected String mMoney;

    /**
     * Receives views already located by the subclass and stores each one in its matching final
     * field; _localFieldCount sizes the base class's observable slots.
     */
    protected ParkTimePayBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.Button btnNoPay, android.widget.HorizontalScrollView hsPay, android.widget.ImageView ivAliPay, 
        android.widget.ImageView ivCash, android.widget.ImageView ivNoPay, android.widget.ImageView ivOneCard, 
        android.widget.ImageView ivPosPay, android.widget.ImageView ivTheTiming, android.widget.ImageView ivWeChat, 
        android.widget.LinearLayout llAliPay, android.widget.LinearLayout llCash, 
        android.widget.LinearLayout llEquipmentNoPay, android.widget.LinearLayout llNoPay, android.widget.LinearLayout llOneCard, 
        android.widget.LinearLayout llPayAll, android.widget.LinearLayout llPayInfo, android.widget.LinearLayout llPosPay, 
        android.widget.LinearLayout llTheTiming, android.widget.LinearLayout llWeChat, android.widget.TextView tvAll, 
        android.widget.TextView tvBuyTicketMoney, android.widget.TextView tvMoney) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnNoPay = btnNoPay;
            this.hsPay = hsPay;
            this.ivAliPay = ivAliPay;
            this.ivCash = ivCash;
            this.ivNoPay = ivNoPay;
            this.ivOneCard = ivOneCard;
            this.ivPosPay = ivPosPay;
            this.ivTheTiming = ivTheTiming;
            this.ivWeChat = ivWeChat;
            this.llAliPay = llAliPay;
            this.llCash = llCash;
            this.llEquipmentNoPay = llEquipmentNoPay;
            this.llNoPay = llNoPay;
            this.llOneCard = llOneCard;
            this.llPayAll = llPayAll;
            this.llPayInfo = llPayInfo;
            this.llPosPay = llPosPay;
            this.llTheTiming = llTheTiming;
            this.llWeChat = llWeChat;
            this.tvAll = tvAll;
            this.tvBuyTicketMoney = tvBuyTicketMoney;
            this.tvMoney = tvMoney;
    }
    @NonNull
    public final android.widget.Button btnNoPay;
    @NonNull
    public final android.widget.HorizontalScrollView hsPay;
    @NonNull
    public final android.widget.ImageView ivAliPay;
    @NonNull
    public final android.widget.ImageView ivCash;
    @NonNull
    public final android.widget.ImageView ivNoPay;
    @NonNull
    public final android.widget.ImageView ivOneCard;
    @NonNull
    public final android.widget.ImageView ivPosPay;
    @NonNull
    public final android.widget.ImageView ivTheTiming;
    @NonNull
    public final android.widget.ImageView ivWeChat;
    @NonNull
    public final android.widget.LinearLayout llAliPay;
    @NonNull
    public final android.widget.LinearLayout llCash;
    @NonNull
    public final android.widget.LinearLayout llEquipmentNoPay;
    @NonNull
    public final android.widget.LinearLayout llNoPay;
    @NonNull
    public final android.widget.LinearLayout llOneCard;
    @NonNull
    public final android.widget.LinearLayout llPayAll;
    @NonNull
    public final android.widget.LinearLayout llPayInfo;
    @NonNull
    public final android.widget.LinearLayout llPosPay;
    @NonNull
    public final android.widget.LinearLayout llTheTiming;
    @NonNull
    public final android.widget.LinearLayout llWeChat;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvBuyTicketMoney;
    @NonNull
    public final android.widget.TextView tvMoney;
    /**
     * The overtime screen's binding calls this from executeBindings whenever bit 0x1 or the
     * full-refresh bit is set.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    /**
     * Fed by the overtime binding whenever its money bit 0x100 or the full-refresh bit is set.
     */
    public abstract void setMoney(@Nullable String Money);
    @Nullable
    public String getMoney() {
        return mMoney;
    }

    /**
     * Both root-taking overloads inflate park_time_pay, and attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static ParkTimePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ParkTimePayBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.park_time_pay, root, attachToRoot, bindingComponent);
    }
    /**
     * The no-root overloads pass null and false, so the view is never attached and the caller must
     * add getRoot() to a parent itself.
     */
    @NonNull
    public static ParkTimePayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimePayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ParkTimePayBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.park_time_pay, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view instead of inflating one; the cast assumes the view came from
     * park_time_pay.
     */
    public static ParkTimePayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so that the base bind can select the binding class for that layout.
     */
    public static ParkTimePayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ParkTimePayBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.park_time_pay);
    }
}
