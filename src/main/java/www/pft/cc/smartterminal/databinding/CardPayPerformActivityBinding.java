/*
 * Declares the typed view of the card_pay_perform_activity layout: seventeen public view fields,
 * five bindable values (IsTel, IsCardID, Tel, CardID and Buytime) with getters, and static
 * factories that inflate or bind that layout. The setters are abstract, so a subclass handles
 * storing a value and refreshing the views; the getters return the last stored value. The
 * protected constructor fills each final view field once, in the order of its parameters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class CardPayPerformActivityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCardPaySubmit;
    @NonNull
    public final android.widget.LinearLayout carPayBuy;
    @NonNull
    public final android.widget.LinearLayout carPayTitle;
    @NonNull
    public final android.widget.RelativeLayout card;
    @NonNull
    public final android.widget.LinearLayout idcard;
    @NonNull
    public final android.widget.LinearLayout llCardPayBack;
    @NonNull
    public final android.widget.LinearLayout llRefreshTicket;
    /**
     * oneSpinner is the only Spinner among these fields, and sfz the only EditText.
     */
    @NonNull
    public final android.widget.Spinner oneSpinner;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPerformTicketList;
    @NonNull
    public final android.widget.LinearLayout selectTime;
    @NonNull
    public final android.widget.EditText sfz;
    @NonNull
    public final android.widget.ScrollView svList;
    @NonNull
    public final android.widget.TableRow tableRow1;
    /**
     * tel is a view, unrelated to the string mTel below. getTel returns that string, not this
     * layout.
     */
    @NonNull
    public final android.widget.LinearLayout tel;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView tvIdtime;
    @NonNull
    public final android.widget.TextView tvMoney;
    /**
     * These are boxed Booleans with three states: null when unset, true and false. Code that
     * unboxes getIsTel or getIsCardID must handle null.
     */
    @Bindable
    protected Boolean mIsTel;
    @Bindable
    protected Boolean mIsCardID;
    @Bindable
    protected String mTel;
    @Bindable
    protected String mCardID;
    @Bindable
    protected String mBuytime;

    /**
     * Each view parameter is stored as given, so a subclass must pass them in exactly this order.
     * Swapping two of the same type, such as the LinearLayouts, would compile but point fields at
     * the wrong views.
     */
    protected CardPayPerformActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnCardPaySubmit
        , android.widget.LinearLayout carPayBuy
        , android.widget.LinearLayout carPayTitle
        , android.widget.RelativeLayout card
        , android.widget.LinearLayout idcard
        , android.widget.LinearLayout llCardPayBack
        , android.widget.LinearLayout llRefreshTicket
        , android.widget.Spinner oneSpinner
        , android.support.v7.widget.RecyclerView rvPerformTicketList
        , android.widget.LinearLayout selectTime
        , android.widget.EditText sfz
        , android.widget.ScrollView svList
        , android.widget.TableRow tableRow1
        , android.widget.LinearLayout tel
        , android.widget.TextView text
        , android.widget.TextView tvIdtime
        , android.widget.TextView tvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCardPaySubmit = btnCardPaySubmit;
        this.carPayBuy = carPayBuy;
        this.carPayTitle = carPayTitle;
        this.card = card;
        this.idcard = idcard;
        this.llCardPayBack = llCardPayBack;
        this.llRefreshTicket = llRefreshTicket;
        this.oneSpinner = oneSpinner;
        this.rvPerformTicketList = rvPerformTicketList;
        this.selectTime = selectTime;
        this.sfz = sfz;
        this.svList = svList;
        this.tableRow1 = tableRow1;
        this.tel = tel;
        this.text = text;
        this.tvIdtime = tvIdtime;
        this.tvMoney = tvMoney;
    }
    /**
     * Abstract so the subclass can record its own dirty state and request a rebind along with
     * storing mIsTel.
     */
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
    public abstract void setTel(@Nullable String Tel);
    @Nullable
    public String getTel() {
        return mTel;
    }
    /**
     * As with the other setters, getCardID sees the value only after the subclass has written it
     * to mCardID.
     */
    public abstract void setCardID(@Nullable String CardID);
    @Nullable
    public String getCardID() {
        return mCardID;
    }
    public abstract void setBuytime(@Nullable String Buytime);
    @Nullable
    public String getBuytime() {
        return mBuytime;
    }
    @NonNull
    public static CardPayPerformActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPayPerformActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return android.databinding.DataBindingUtil.<CardPayPerformActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.card_pay_perform_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardPayPerformActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardPayPerformActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must place the returned root view in a container
        // itself.
        return android.databinding.DataBindingUtil.<CardPayPerformActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.card_pay_perform_activity, null, false, bindingComponent);
    }
    public static CardPayPerformActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardPayPerformActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view was inflated from card_pay_perform_activity. bind uses that layout
        // id to choose which binding class to create.
        return (CardPayPerformActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.card_pay_perform_activity);
    }
}
