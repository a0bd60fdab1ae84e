/*
 * Holds the views and bindable values for the buy summary screen's layout and exposes them to the
 * screen's code. The view fields are assigned once in the constructor. Each bindable value is read
 * through a plain getter and written only through an abstract setter, which a concrete subclass
 * implements. The static inflate and bind methods create an instance from
 * R.layout.buy_summary_fragment, either by inflating the layout or by attaching to a view that is
 * already inflated. The caller then pushes values into the instance through the setters.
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
import android.widget.Button;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.widget.SuperExpandableListView;

public abstract class BuySummaryFragmentBinding extends ViewDataBinding {
    /**
     * These view references are final and set only by the constructor, so callers can keep them
     * for as long as the binding lives and never need to look the views up again.
     */
    @NonNull
    public final Button btnPrint;
    @NonNull
    public final SuperExpandableListView elvBuySummaryList;
    @NonNull
    public final SuperExpandableListView elvBuySummaryRevokeList;
    @NonNull
    public final LinearLayout llBuySummaryRevokeList;
    @NonNull
    public final LinearLayout llPrint;
    /**
     * The bindable variables are protected and have no setter body here. A concrete subclass must
     * override each abstract setter to store the value and update the layout. Unset String fields
     * are null and unset boolean fields are false, which is what the getters return before the
     * first set.
     */
    @Bindable
    protected String mTicketall;
    @Bindable
    protected String mMoneyall;
    @Bindable
    protected String mXjall;
    @Bindable
    protected boolean mXianjin;
    @Bindable
    protected String mSxzfall;
    @Bindable
    protected boolean mShouxinzhifu;
    @Bindable
    protected String mZfball;
    @Bindable
    protected boolean mZhifubao;
    @Bindable
    protected String mWxall;
    @Bindable
    protected boolean mWeixin;
    @Bindable
    protected String mYlall;
    @Bindable
    protected boolean mYinlian;
    @Bindable
    protected String mNkall;
    @Bindable
    protected boolean mNianka;
    @Bindable
    protected String mYktall;
    @Bindable
    protected boolean mYikatong;
    /**
     * mBuytotol and mBuyTotol differ only in letter case, as do mRechange and mReChange. In each
     * pair one is a String and the other a boolean, and their getters and setters also differ only
     * by case, so check the type before you pick one.
     */
    @Bindable
    protected String mBuytotol;
    @Bindable
    protected String mRechange;
    @Bindable
    protected boolean mBuyTotol;
    @Bindable
    protected boolean mReChange;
    @Bindable
    protected boolean mShow;
    @Bindable
    protected String mMsg;
    @Bindable
    protected boolean mShowCoupons;
    @Bindable
    protected String mCouponsAmount;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. It tells the base class how many
     * observable local fields the subclass tracks, so it must match what the subclass's change
     * handler expects.
     */
    protected BuySummaryFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnPrint, SuperExpandableListView elvBuySummaryList, SuperExpandableListView elvBuySummaryRevokeList, LinearLayout llBuySummaryRevokeList, LinearLayout llPrint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.elvBuySummaryList = elvBuySummaryList;
        this.elvBuySummaryRevokeList = elvBuySummaryRevokeList;
        this.llBuySummaryRevokeList = llBuySummaryRevokeList;
        this.llPrint = llPrint;
    }

    /**
     * Returns the stored field as it is, with no copy and no rebind. The value can be null until
     * setTicketall has been called with a non-null string.
     */
    @Nullable
    public String getTicketall() {
        return mTicketall;
    }

    @Nullable
    public String getMoneyall() {
        return mMoneyall;
    }

    @Nullable
    public String getXjall() {
        return mXjall;
    }

    public boolean getXianjin() {
        return mXianjin;
    }

    @Nullable
    public String getSxzfall() {
        return mSxzfall;
    }

    public boolean getShouxinzhifu() {
        return mShouxinzhifu;
    }

    @Nullable
    public String getZfball() {
        return mZfball;
    }

    public boolean getZhifubao() {
        return mZhifubao;
    }

    @Nullable
    public String getWxall() {
        return mWxall;
    }

    public boolean getWeixin() {
        return mWeixin;
    }

    @Nullable
    public String getYlall() {
        return mYlall;
    }

    public boolean getYinlian() {
        return mYinlian;
    }

    @Nullable
    public String getNkall() {
        return mNkall;
    }

    public boolean getNianka() {
        return mNianka;
    }

    @Nullable
    public String getYktall() {
        return mYktall;
    }

    public boolean getYikatong() {
        return mYikatong;
    }

    @Nullable
    public String getBuytotol() {
        return mBuytotol;
    }

    @Nullable
    public String getRechange() {
        return mRechange;
    }

    public boolean getBuyTotol() {
        return mBuyTotol;
    }

    public boolean getReChange() {
        return mReChange;
    }

    public boolean getShow() {
        return mShow;
    }

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    public boolean getShowCoupons() {
        return mShowCoupons;
    }

    @Nullable
    public String getCouponsAmount() {
        return mCouponsAmount;
    }

    /**
     * These setters are abstract, so the change to the field, the dirty flags and the view update
     * all live in the subclass. Calling a setter is the only way these values reach the layout.
     */
    public abstract void setTicketall(@Nullable String Ticketall);

    public abstract void setMoneyall(@Nullable String Moneyall);

    public abstract void setXjall(@Nullable String Xjall);

    public abstract void setXianjin(boolean Xianjin);

    public abstract void setSxzfall(@Nullable String Sxzfall);

    public abstract void setShouxinzhifu(boolean Shouxinzhifu);

    public abstract void setZfball(@Nullable String Zfball);

    public abstract void setZhifubao(boolean Zhifubao);

    public abstract void setWxall(@Nullable String Wxall);

    public abstract void setWeixin(boolean Weixin);

    public abstract void setYlall(@Nullable String Ylall);

    public abstract void setYinlian(boolean Yinlian);

    public abstract void setNkall(@Nullable String Nkall);

    public abstract void setNianka(boolean Nianka);

    public abstract void setYktall(@Nullable String Yktall);

    public abstract void setYikatong(boolean Yikatong);

    public abstract void setBuytotol(@Nullable String Buytotol);

    public abstract void setRechange(@Nullable String Rechange);

    public abstract void setBuyTotol(boolean BuyTotol);

    public abstract void setReChange(boolean ReChange);

    public abstract void setShow(boolean Show);

    public abstract void setMsg(@Nullable String Msg);

    public abstract void setShowCoupons(boolean ShowCoupons);

    public abstract void setCouponsAmount(@Nullable String CouponsAmount);

    /**
     * This delegates to the four-argument overload with the default binding component, so the
     * result is the same as passing DataBindingUtil.getDefaultComponent() yourself.
     */
    @NonNull
    public static BuySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil.inflate builds the binding that is registered for
     * R.layout.buy_summary_fragment. Passing attachToRoot true adds the inflated view to root
     * straight away.
     */
    @NonNull
    public static BuySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BuySummaryFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.buy_summary_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * This passes a null root and false for attachToRoot. The inflated view therefore has no
     * parent, and the caller must attach it.
     */
    @NonNull
    public static BuySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (BuySummaryFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.buy_summary_fragment, null, false, bindingComponent);
    }

    /**
     * Use this for a view that was already inflated from R.layout.buy_summary_fragment; it binds
     * to the existing view hierarchy instead of inflating a new one.
     */
    public static BuySummaryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BuySummaryFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BuySummaryFragmentBinding)bind(bindingComponent, view, R.layout.buy_summary_fragment);
    }
}
