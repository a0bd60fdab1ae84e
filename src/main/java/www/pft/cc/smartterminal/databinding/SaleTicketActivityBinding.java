/*
 * Declares the view references and bindable values for the sale ticket screen, and leaves every
 * setter abstract for a subclass that marks its own dirty bits. The constructor takes each view
 * from the subclass, which finds them in the inflated layout, and stores them in final fields, so
 * each reference stays fixed for the life of the binding. Every static inflate and bind helper
 * resolves to the sale_ticket_activity layout and returns the binding typed as this class. Getters
 * just return the protected fields, so a value reads back as whatever the last setter call stored.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class SaleTicketActivityBinding extends android.databinding.ViewDataBinding {
 // variables
@android.databinding.Bindable
protected String mTitle;
@android.databinding.Bindable
protected String mAll;
@android.databinding.Bindable
protected String mDeposit;
@android.databinding.Bindable
protected String mTel;
@android.databinding.Bindable
protected String mCardID;
@android.databinding.Bindable
protected String mNum;
/**
 * Boxed Boolean fields start as null and can be set back to null, unlike the primitive ones, which
 * start false. Code that reads getIsTel, getIsCardID or getShowlkl must allow for null before
 * unboxing.
 */
@android.databinding.Bindable
protected Boolean mIsTel;
@android.databinding.Bindable
protected Boolean mIsCardID;
@android.databinding.Bindable
protected Boolean mShowlkl;
@android.databinding.Bindable
protected String mBuytime;
/**
 * Primitive boolean: getIsxianjin returns false until it is set and can never return null.
 */
@android.databinding.Bindable
protected boolean mIsxianjin;
@android.databinding.Bindable
protected String mLabelName;
@android.databinding.Bindable
protected String mIdCardMsg;
/**
 * Holds the SystemSetting by reference; the getter hands back that same object, so changes made
 * through it affect what this binding holds.
 */
@android.databinding.Bindable
protected www.pft.cc.smartterminal.model.SystemSetting mTerminalSettingInfo;
@android.databinding.Bindable
protected boolean mPosPay;
@android.databinding.Bindable
protected String mCouponsActualPayment;
@android.databinding.Bindable
protected String mCouponsOfferAmount;
@android.databinding.Bindable
protected boolean mShowCouponsHint;
@android.databinding.Bindable
protected boolean mShowCoupons;
/**
 * Each view field is final and marked non-null, and is assigned once in the constructor from the
 * subclass's lookup results.
 */
@NonNull
    public final android.widget.HorizontalScrollView hsPay;
    @NonNull
    public final android.widget.ImageView ivAliPay;
    @NonNull
    public final android.widget.ImageView ivCash;
    @NonNull
    public final android.widget.ImageView ivHandCard;
    @NonNull
    public final android.widget.ImageView ivOneCard;
    @NonNull
    public final android.widget.ImageView ivPosPay;
    @NonNull
    public final android.widget.ImageView ivTheTiming;
    @NonNull
    public final android.widget.ImageView ivUnionPay;
    @NonNull
    public final android.widget.ImageView ivWeChat;
    @NonNull
    public final android.widget.ImageView ivYearCard;
    @NonNull
    public final android.widget.LinearLayout llAliPay;
    @NonNull
    public final android.widget.LinearLayout llCash;
    @NonNull
    public final android.widget.LinearLayout llCouponsBuy;
    /**
     * A binding for an included layout rather than a widget; the constructor registers it as
     * contained by this one.
     */
    @NonNull
    public final www.pft.cc.smartterminal.databinding.CouponsAddItemBinding llCouponsBuyItem;
    @NonNull
    public final android.widget.LinearLayout llHandCard;
    @NonNull
    public final android.widget.LinearLayout llIDInfo;
    @NonNull
    public final android.widget.LinearLayout llOneCard;
    @NonNull
    public final android.widget.LinearLayout llPayAll;
    @NonNull
    public final android.widget.LinearLayout llPerformTime;
    @NonNull
    public final android.widget.LinearLayout llPosPay;
    @NonNull
    public final android.widget.LinearLayout llShowTime;
    @NonNull
    public final android.widget.LinearLayout llTheTiming;
    @NonNull
    public final android.widget.LinearLayout llTimeLabel;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.LinearLayout llTouristInfo;
    @NonNull
    public final android.widget.LinearLayout llUnionPay;
    @NonNull
    public final android.widget.LinearLayout llWeChat;
    @NonNull
    public final android.widget.LinearLayout llYearCard;
    @NonNull
    public final android.widget.RelativeLayout rlShop;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPayList;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTicketList;
    @NonNull
    public final android.widget.Spinner spTime;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvBuyTicketMoney;
    @NonNull
    public final android.widget.TextView tvCouponsActualPayment;
    @NonNull
    public final android.widget.TextView tvCouponsActualPaymentTitle;
    @NonNull
    public final android.widget.TextView tvCouponsActualPaymentUnit;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPhoneTitle;
    @NonNull
    public final android.widget.TextView tvPlayTime;
    // variable setters and getters
    public abstract void setTitle(@Nullable String Title);
    /**
     * Getters are concrete and only read the field, while the matching setters are abstract, so
     * all write logic lives in the subclass.
     */
    @Nullable
    public String getTitle() { 
        return mTitle; 
    }
    /**
     * A call through this type reaches the subclass version, which decides whether a rebind is
     * scheduled.
     */
    public abstract void setAll(@Nullable String All);
    @Nullable
    public String getAll() { 
        return mAll; 
    }
    public abstract void setDeposit(@Nullable String Deposit);
    @Nullable
    public String getDeposit() { 
        return mDeposit; 
    }
    public abstract void setTel(@Nullable String Tel);
    @Nullable
    public String getTel() { 
        return mTel; 
    }
    public abstract void setCardID(@Nullable String CardID);
    @Nullable
    public String getCardID() { 
        return mCardID; 
    }
    public abstract void setNum(@Nullable String Num);
    @Nullable
    public String getNum() { 
        return mNum; 
    }
    public abstract void setIsTel(@Nullable Boolean IsTel);
    @Nullable
    public Boolean getIsTel() { 
        return mIsTel; 
    }
    public abstract void setIsCardID(@Nullable Boolean IsCardID);
    @Nullable
    public Boolean getIsCardID() { 
        return mIsCardID; 
    }
    public abstract void setShowlkl(@Nullable Boolean Showlkl);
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
     * Takes a primitive, so a caller holding a Boolean must unbox it first, and a null Boolean
     * would throw.
     */
    public abstract void setIsxianjin(boolean Isxianjin);
    public boolean getIsxianjin() { 
        return mIsxianjin; 
    }
    public abstract void setLabelName(@Nullable String LabelName);
    @Nullable
    public String getLabelName() { 
        return mLabelName; 
    }
    public abstract void setIdCardMsg(@Nullable String IdCardMsg);
    @Nullable
    public String getIdCardMsg() { 
        return mIdCardMsg; 
    }
    /**
     * Unlike the String and Boolean setters, this one passes a model object whose contents can
     * change after it is set.
     */
    public abstract void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo);
    @Nullable
    public www.pft.cc.smartterminal.model.SystemSetting getTerminalSettingInfo() { 
        return mTerminalSettingInfo; 
    }
    public abstract void setPosPay(boolean PosPay);
    public boolean getPosPay() { 
        return mPosPay; 
    }
    public abstract void setCouponsActualPayment(@Nullable String CouponsActualPayment);
    @Nullable
    public String getCouponsActualPayment() { 
        return mCouponsActualPayment; 
    }
    public abstract void setCouponsOfferAmount(@Nullable String CouponsOfferAmount);
    @Nullable
    public String getCouponsOfferAmount() { 
        return mCouponsOfferAmount; 
    }
    public abstract void setShowCouponsHint(boolean ShowCouponsHint);
    public boolean getShowCouponsHint() { 
        return mShowCouponsHint; 
    }
    public abstract void setShowCoupons(boolean ShowCoupons);
    public boolean getShowCoupons() { 
        return mShowCoupons; 
    }
        /**
         * Receives the local field count and every view already resolved. The subclass must pass
         * arguments in exactly this order, since many neighbouring parameters share a type and a
         * swap would still compile.
         */
        protected SaleTicketActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        
        , android.widget.HorizontalScrollView hsPay
        , android.widget.ImageView ivAliPay
        , android.widget.ImageView ivCash
        , android.widget.ImageView ivHandCard
        , android.widget.ImageView ivOneCard
        , android.widget.ImageView ivPosPay
        , android.widget.ImageView ivTheTiming
        , android.widget.ImageView ivUnionPay
        , android.widget.ImageView ivWeChat
        , android.widget.ImageView ivYearCard
        , android.widget.LinearLayout llAliPay
        , android.widget.LinearLayout llCash
        , android.widget.LinearLayout llCouponsBuy
        , www.pft.cc.smartterminal.databinding.CouponsAddItemBinding llCouponsBuyItem
        , android.widget.LinearLayout llHandCard
        , android.widget.LinearLayout llIDInfo
        , android.widget.LinearLayout llOneCard
        , android.widget.LinearLayout llPayAll
        , android.widget.LinearLayout llPerformTime
        , android.widget.LinearLayout llPosPay
        , android.widget.LinearLayout llShowTime
        , android.widget.LinearLayout llTheTiming
        , android.widget.LinearLayout llTimeLabel
        , android.widget.LinearLayout llTitle
        , android.widget.LinearLayout llTouristInfo
        , android.widget.LinearLayout llUnionPay
        , android.widget.LinearLayout llWeChat
        , android.widget.LinearLayout llYearCard
        , android.widget.RelativeLayout rlShop
        , android.support.v7.widget.RecyclerView rvPayList
        , android.support.v7.widget.RecyclerView rvTicketList
        , android.widget.Spinner spTime
        , android.widget.TextView tvAll
        , android.widget.TextView tvBuyTicketMoney
        , android.widget.TextView tvCouponsActualPayment
        , android.widget.TextView tvCouponsActualPaymentTitle
        , android.widget.TextView tvCouponsActualPaymentUnit
        , android.widget.TextView tvMoney
        , android.widget.TextView tvPhoneTitle
        , android.widget.TextView tvPlayTime
        ) {
        // The fields below are still null while the base constructor runs, because Java assigns
        // them only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
            this.hsPay = hsPay;
            this.ivAliPay = ivAliPay;
            this.ivCash = ivCash;
            this.ivHandCard = ivHandCard;
            this.ivOneCard = ivOneCard;
            this.ivPosPay = ivPosPay;
            this.ivTheTiming = ivTheTiming;
            this.ivUnionPay = ivUnionPay;
            this.ivWeChat = ivWeChat;
            this.ivYearCard = ivYearCard;
            this.llAliPay = llAliPay;
            this.llCash = llCash;
            this.llCouponsBuy = llCouponsBuy;
            this.llCouponsBuyItem = llCouponsBuyItem;
            // Registered right after assignment, so the included binding knows its container
            // before this constructor returns.
            setContainedBinding(this.llCouponsBuyItem);
            this.llHandCard = llHandCard;
            this.llIDInfo = llIDInfo;
            this.llOneCard = llOneCard;
            this.llPayAll = llPayAll;
            this.llPerformTime = llPerformTime;
            this.llPosPay = llPosPay;
            this.llShowTime = llShowTime;
            this.llTheTiming = llTheTiming;
            this.llTimeLabel = llTimeLabel;
            this.llTitle = llTitle;
            this.llTouristInfo = llTouristInfo;
            this.llUnionPay = llUnionPay;
            this.llWeChat = llWeChat;
            this.llYearCard = llYearCard;
            this.rlShop = rlShop;
            this.rvPayList = rvPayList;
            this.rvTicketList = rvTicketList;
            this.spTime = spTime;
            this.tvAll = tvAll;
            this.tvBuyTicketMoney = tvBuyTicketMoney;
            this.tvCouponsActualPayment = tvCouponsActualPayment;
            this.tvCouponsActualPaymentTitle = tvCouponsActualPaymentTitle;
            this.tvCouponsActualPaymentUnit = tvCouponsActualPaymentUnit;
            this.tvMoney = tvMoney;
            this.tvPhoneTitle = tvPhoneTitle;
            this.tvPlayTime = tvPlayTime;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static SaleTicketActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a root end here, passing the sale_ticket_activity layout id; the
     * type argument fixes the returned type.
     */
    @NonNull
    public static SaleTicketActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SaleTicketActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sale_ticket_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaleTicketActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static SaleTicketActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SaleTicketActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sale_ticket_activity, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component, instead of inflating a
     * new tree.
     */
    public static SaleTicketActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view passed in should come from the
     * sale_ticket_activity layout.
     */
    public static SaleTicketActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SaleTicketActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.sale_ticket_activity);
    }
}
