/*
 * Declares the view references and bindable variables for the card_pay_perform_new_activity
 * layout, along with the static entry points that inflate or bind it. The inflate overloads fill
 * in a null parent, no attach or the default DataBindingComponent and all end in
 * DataBindingUtil.inflate with this layout id. The bind overloads end in the base class bind, and
 * both paths cast the result to this type. Each variable is a protected field read by a plain
 * getter, while its setter is abstract and left to the concrete binding.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class CardPayPerformNewActivityBinding extends ViewDataBinding {
    /**
     * Views with ids in the layout, handed in by the concrete binding's constructor and fixed for
     * the binding's lifetime.
     */
    @NonNull
    public final Button btnCardPaySubmit;
    @NonNull
    public final LinearLayout carPayBuy;
    @NonNull
    public final LinearLayout carPayTitle;
    @NonNull
    public final LinearLayout llCardPayBack;
    @NonNull
    public final LinearLayout llIDInfo;
    @NonNull
    public final LinearLayout llRefreshTicket;
    @NonNull
    public final LinearLayout llTouristInfo;
    @NonNull
    public final Spinner oneSpinner;
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final RecyclerView rvPerformTicketList;
    @NonNull
    public final LinearLayout selectTime;
    @NonNull
    public final ScrollView svList;
    @NonNull
    public final TableRow tableRow1;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView tvIdtime;
    @NonNull
    public final TextView tvMoney;
    @Bindable
    protected String mBuytime;
    @Bindable
    protected String mIdCardMsg;
    @Bindable
    protected Boolean mIsCardID;
    @Bindable
    protected Boolean mIsTel;
    @Bindable
    protected String mTel;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mCardID;

    /**
     * _localFieldCount tells the base class how many observable objects the concrete binding
     * tracks; the other arguments are views found in the inflated tree and are stored as given.
     */
    protected CardPayPerformNewActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnCardPaySubmit
        , LinearLayout carPayBuy
        , LinearLayout carPayTitle
        , LinearLayout llCardPayBack
        , LinearLayout llIDInfo
        , LinearLayout llRefreshTicket
        , LinearLayout llTouristInfo
        , Spinner oneSpinner
        , RelativeLayout rlCard
        , RecyclerView rvPerformTicketList
        , LinearLayout selectTime
        , ScrollView svList
        , TableRow tableRow1
        , TextView text
        , TextView tvIdtime
        , TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCardPaySubmit = btnCardPaySubmit;
        this.carPayBuy = carPayBuy;
        this.carPayTitle = carPayTitle;
        this.llCardPayBack = llCardPayBack;
        this.llIDInfo = llIDInfo;
        this.llRefreshTicket = llRefreshTicket;
        this.llTouristInfo = llTouristInfo;
        this.oneSpinner = oneSpinner;
        this.rlCard = rlCard;
        this.rvPerformTicketList = rvPerformTicketList;
        this.selectTime = selectTime;
        this.svList = svList;
        this.tableRow1 = tableRow1;
        this.text = text;
        this.tvIdtime = tvIdtime;
        this.tvMoney = tvMoney;
    }

    /**
     * Setters are left to the concrete binding, so writing a variable runs code that can react to
     * the change, whereas the getters here only return the stored field and have no side effects.
     */
    public abstract void setBuytime(@Nullable String Buytime);

    @Nullable
    public Boolean getIsTel() {
        return mIsTel;
    }

    public abstract void setCardID(@Nullable String CardID);

    @Nullable
    public Boolean getIsCardID() {
        return mIsCardID;
    }

    @Nullable
    public String getTel() {
        return mTel;
    }

    @Nullable
    public String getCardID() {
        return mCardID;
    }

    public abstract void setTel(@Nullable String Tel);

    @Nullable
    public String getBuytime() {
        return mBuytime;
    }

    public abstract void setIdCardMsg(@Nullable String IdCardMsg);

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public String getIdCardMsg() {
        return mIdCardMsg;
    }

    public abstract void setIsTel(@Nullable Boolean IsTel);

    public abstract void setIsCardID(@Nullable Boolean IsCardID);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @NonNull
    public static CardPayPerformNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardPayPerformNewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout params, and a null root supplies none.
     */
    @NonNull
    public static CardPayPerformNewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardPayPerformNewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns the generic ViewDataBinding
        // for whatever class is registered for this layout id.
        return (CardPayPerformNewActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.card_pay_perform_new_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static CardPayPerformNewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardPayPerformNewActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing the layout id lets the base bind create the binding class registered for that
        // layout, which is then cast to this type.
        return (CardPayPerformNewActivityBinding)bind(bindingComponent, view, R.layout.card_pay_perform_new_activity);
    }
}
