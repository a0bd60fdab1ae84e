/*
 * Declares the typed view holder for the rental_goods_return_compensation layout. It holds final
 * references to the layout's button, text fields, radio buttons and radio group, plus four
 * bindable values: three strings and a Boolean. Each value has an abstract setter, which a
 * subclass implements to store the value and refresh the views, and a getter that returns the
 * stored field, which is null until set. The static inflate and bind methods create or attach an
 * instance for that layout through DataBindingUtil, falling back to the default
 * DataBindingComponent.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText;

public abstract class RentalGoodsReturnCompensationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnReturnCompensation;
    @NonNull
    public final TextView buyTicketMoney;
    @NonNull
    public final EditText etCode;
    /**
     * Typed as ListenerKeyBackEditText rather than a plain EditText, so the layout must declare
     * that class for this view.
     */
    @NonNull
    public final ListenerKeyBackEditText etCompensationMoney;
    @NonNull
    public final RadioButton rbAbnormalTypeDamaged;
    @NonNull
    public final RadioButton rbAbnormalTypeDirty;
    @NonNull
    public final RadioButton rbAbnormalTypeLoss;
    /**
     * The radio buttons and their group are kept as separate fields; no bindable value here tracks
     * which button is checked.
     */
    @NonNull
    public final RadioGroup rgQueryType;
    @NonNull
    public final TextView tvBuyTicketMoney;
    @NonNull
    public final TextView tvMoney;
    /**
     * The four protected fields are written only by the subclass setters; the getters below read
     * them without any refresh.
     */
    @Bindable
    protected String mMemo;
    @Bindable
    protected String mCompensationMoney;
    @Bindable
    protected String mReturnMoney;
    /**
     * A Boolean object rather than a boolean, so it can be null as well as true or false, and
     * getShowCompensation returns it unchanged.
     */
    @Bindable
    protected Boolean mShowCompensation;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. Each view argument is stored as
     * given into a final non-null field, so the subclass must supply the ten views in exactly this
     * order.
     */
    protected RentalGoodsReturnCompensationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnReturnCompensation, TextView buyTicketMoney, EditText etCode
        , ListenerKeyBackEditText etCompensationMoney, RadioButton rbAbnormalTypeDamaged
        , RadioButton rbAbnormalTypeDirty, RadioButton rbAbnormalTypeLoss, RadioGroup rgQueryType
        , TextView tvBuyTicketMoney, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReturnCompensation = btnReturnCompensation;
        this.buyTicketMoney = buyTicketMoney;
        this.etCode = etCode;
        this.etCompensationMoney = etCompensationMoney;
        this.rbAbnormalTypeDamaged = rbAbnormalTypeDamaged;
        this.rbAbnormalTypeDirty = rbAbnormalTypeDirty;
        this.rbAbnormalTypeLoss = rbAbnormalTypeLoss;
        this.rgQueryType = rgQueryType;
        this.tvBuyTicketMoney = tvBuyTicketMoney;
        this.tvMoney = tvMoney;
    }

    public abstract void setMemo(@Nullable String Memo);

    @Nullable
    public String getMemo() {
        return mMemo;
    }

    public abstract void setCompensationMoney(@Nullable String CompensationMoney);

    @Nullable
    public String getCompensationMoney() {
        return mCompensationMoney;
    }

    public abstract void setReturnMoney(@Nullable String ReturnMoney);

    @Nullable
    public String getReturnMoney() {
        return mReturnMoney;
    }

    /**
     * A null argument is allowed; callers reading the value back must handle null before unboxing
     * it.
     */
    public abstract void setShowCompensation(@Nullable Boolean ShowCompensation);

    @Nullable
    public Boolean getShowCompensation() {
        return mShowCompensation;
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent(), as the one-argument overload does, so
     * every inflate path uses R.layout.rental_goods_return_compensation.
     */
    @NonNull
    public static RentalGoodsReturnCompensationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnCompensationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsReturnCompensationBinding)DataBindingUtil.<RentalGoodsReturnCompensationBinding>inflate(inflater, R.layout.rental_goods_return_compensation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RentalGoodsReturnCompensationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnCompensationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not yet
        // attached to any view.
        return (RentalGoodsReturnCompensationBinding)DataBindingUtil.<RentalGoodsReturnCompensationBinding>inflate(inflater, R.layout.rental_goods_return_compensation, null, false, bindingComponent);
    }
    public static RentalGoodsReturnCompensationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from rental_goods_return_compensation; passing the layout id
     * ties the binding to that layout, and the cast assumes the view came from it.
     */
    public static RentalGoodsReturnCompensationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (RentalGoodsReturnCompensationBinding)bind(bindingComponent, view, R.layout.rental_goods_return_compensation);
    }
}
