/*
 * Declares the typed handle for the collection_item_fragment layout. It has twenty public final
 * view fields, each stored once by the constructor, and eight @Bindable values: five booleans and
 * three strings. Getters read the protected fields directly. Every setter is abstract, so the
 * subclass decides how a new value marks work and schedules a rebind. All inflate and bind
 * overloads end in DataBindingUtil or ViewDataBinding.bind with this layout id, and the resulting
 * binding is cast back to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class CollectionItemFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout all;
    @NonNull
    public final TextView buyTicketMoney;
    @NonNull
    public final ImageView ivUnionPay;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout llOneCardLayout;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llUnionPay;
    @NonNull
    public final LinearLayout llWeixinLayout;
    @NonNull
    public final LinearLayout llXianjinLayout;
    @NonNull
    public final LinearLayout llZhifubaoLayout;
    @NonNull
    public final TextView oneCardButton;
    @NonNull
    public final ImageView oneCardView;
    @NonNull
    public final LinearLayout pay;
    @NonNull
    public final TextView tvUnionPay;
    @NonNull
    public final TextView weixinButton;
    @NonNull
    public final ImageView weixinView;
    @NonNull
    public final TextView xianjinButton;
    @NonNull
    public final ImageView xianjinView;
    @NonNull
    public final TextView zhifubaoButton;
    @NonNull
    public final ImageView zhifubaoView;
    /**
     * These values are written only through the abstract setters, and the getters below return
     * them as stored. In the shown subclass a getter sees a new value as soon as its setter runs,
     * before any rebind has touched the views.
     */
    @Bindable
    protected String mAccount;
    @Bindable
    protected String mAll;
    @Bindable
    protected boolean mIsOneCard;
    @Bindable
    protected boolean mIsUnionPay;
    @Bindable
    protected boolean mIsWeixin;
    @Bindable
    protected boolean mIsZhifubao;
    @Bindable
    protected boolean mIsxianjin;
    @Bindable
    protected String mRemarks;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments come in the field
     * order above, and each is assigned exactly once to its final field. A subclass must therefore
     * resolve every view before calling this constructor.
     */
    protected CollectionItemFragmentBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, LinearLayout all, TextView buyTicketMoney,
            ImageView ivUnionPay, LinearLayout llEdit, LinearLayout llOneCardLayout,
            LinearLayout llRemark, LinearLayout llUnionPay, LinearLayout llWeixinLayout,
            LinearLayout llXianjinLayout, LinearLayout llZhifubaoLayout,
            TextView oneCardButton, ImageView oneCardView, LinearLayout pay, TextView tvUnionPay,
            TextView weixinButton, ImageView weixinView, TextView xianjinButton,
            ImageView xianjinView, TextView zhifubaoButton, ImageView zhifubaoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.buyTicketMoney = buyTicketMoney;
        this.ivUnionPay = ivUnionPay;
        this.llEdit = llEdit;
        this.llOneCardLayout = llOneCardLayout;
        this.llRemark = llRemark;
        this.llUnionPay = llUnionPay;
        this.llWeixinLayout = llWeixinLayout;
        this.llXianjinLayout = llXianjinLayout;
        this.llZhifubaoLayout = llZhifubaoLayout;
        this.oneCardButton = oneCardButton;
        this.oneCardView = oneCardView;
        this.pay = pay;
        this.tvUnionPay = tvUnionPay;
        this.weixinButton = weixinButton;
        this.weixinView = weixinView;
        this.xianjinButton = xianjinButton;
        this.xianjinView = xianjinView;
        this.zhifubaoButton = zhifubaoButton;
        this.zhifubaoView = zhifubaoView;
    }

    @Nullable
    public String getAccount() {
        return mAccount;
    }

    /**
     * Abstract like every setter here; a subclass chooses whether storing the account also
     * schedules any view work.
     */
    public abstract void setAccount(@Nullable String Account);

    @Nullable
    public String getAll() {
        return mAll;
    }

    public abstract void setAll(@Nullable String All);

    @Nullable
    public String getRemarks() {
        return mRemarks;
    }

    public abstract void setRemarks(@Nullable String Remarks);

    public boolean getIsxianjin() {
        return mIsxianjin;
    }

    public abstract void setIsxianjin(boolean Isxianjin);

    public boolean getIsZhifubao() {
        return mIsZhifubao;
    }

    public abstract void setIsZhifubao(boolean IsZhifubao);

    public boolean getIsWeixin() {
        return mIsWeixin;
    }

    public abstract void setIsWeixin(boolean IsWeixin);

    public boolean getIsOneCard() {
        return mIsOneCard;
    }

    public abstract void setIsOneCard(boolean IsOneCard);

    public boolean getIsUnionPay() {
        return mIsUnionPay;
    }

    public abstract void setIsUnionPay(boolean IsUnionPay);

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot keep their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static CollectionItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout resolves to a binding class that is not
        // this type or a subclass.
        return (CollectionItemFragmentBinding) DataBindingUtil
                .inflate(inflater, R.layout.collection_item_fragment, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static CollectionItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectionItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Same as the four-argument inflate with a null root and attachToRoot false.
        return (CollectionItemFragmentBinding) DataBindingUtil
                .inflate(inflater, R.layout.collection_item_fragment, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from collection_item_fragment, using the default component.
     */
    public static CollectionItemFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionItemFragmentBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from collection_item_fragment, or the lookup and cast cannot yield
        // this type.
        return (CollectionItemFragmentBinding) bind(bindingComponent, view, R.layout.collection_item_fragment);
    }
}
