/*
 * Declares the typed view holder for the rental_goods_pickingup_pay layout. It keeps final
 * references to the layout's scroll view, icons, rows and text views, and two bindable values: a
 * SystemSetting and a money string. The abstract setters leave it to a subclass to store each
 * value and refresh the views, while the getters return the last stored value. Static inflate and
 * bind methods turn the layout resource, or a view already inflated from it, into an instance
 * through DataBindingUtil, using the default DataBindingComponent when none is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class RentalGoodsPickingupPayBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hsPay;
    @NonNull
    public final ImageView ivAliPay;
    @NonNull
    public final ImageView ivCash;
    @NonNull
    public final ImageView ivWeChat;
    @NonNull
    public final LinearLayout llAliPay;
    @NonNull
    public final LinearLayout llCash;
    @NonNull
    public final LinearLayout llPayAll;
    @NonNull
    public final LinearLayout llPayInfo;
    @NonNull
    public final LinearLayout llWeChat;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvBuyTicketMoney;
    @NonNull
    public final TextView tvMoney;
    /**
     * Read by the subclass when it binds; the getter returns it as is, so it is null until
     * setTerminalSettingInfo is called.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mMoney;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored unchanged
     * into final fields marked non-null, so the caller must pass the views that match the layout.
     */
    protected RentalGoodsPickingupPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView hsPay, ImageView ivAliPay, ImageView ivCash, ImageView ivWeChat
        , LinearLayout llAliPay, LinearLayout llCash, LinearLayout llPayAll, LinearLayout llPayInfo
        , LinearLayout llWeChat, TextView tvAll, TextView tvBuyTicketMoney, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsPay = hsPay;
        this.ivAliPay = ivAliPay;
        this.ivCash = ivCash;
        this.ivWeChat = ivWeChat;
        this.llAliPay = llAliPay;
        this.llCash = llCash;
        this.llPayAll = llPayAll;
        this.llPayInfo = llPayInfo;
        this.llWeChat = llWeChat;
        this.tvAll = tvAll;
        this.tvBuyTicketMoney = tvBuyTicketMoney;
        this.tvMoney = tvMoney;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    public abstract void setMoney(@Nullable String Money);

    @Nullable
    public String getMoney() {
        return mMoney;
    }

    /**
     * This overload and the one-argument overload only forward with
     * DataBindingUtil.getDefaultComponent(), so every inflate path ends in DataBindingUtil.inflate
     * with R.layout.rental_goods_pickingup_pay.
     */
    @NonNull
    public static RentalGoodsPickingupPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsPickingupPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsPickingupPayBinding)DataBindingUtil.<RentalGoodsPickingupPayBinding>inflate(inflater, R.layout.rental_goods_pickingup_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalGoodsPickingupPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * view hierarchy itself.
     */
    @NonNull
    public static RentalGoodsPickingupPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsPickingupPayBinding)DataBindingUtil.<RentalGoodsPickingupPayBinding>inflate(inflater, R.layout.rental_goods_pickingup_pay, null, false, bindingComponent);
    }
    public static RentalGoodsPickingupPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RentalGoodsPickingupPayBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id is passed so the view is bound as rental_goods_pickingup_pay; the view
        // must come from that layout.
        return (RentalGoodsPickingupPayBinding)bind(bindingComponent, view, R.layout.rental_goods_pickingup_pay);
    }
}
