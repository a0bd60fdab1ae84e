/*
 * Holds typed references to the views of the order_query_activity layout, along with four bindable
 * values: a title, a code, a SystemSetting and a past-order flag. The getters return the stored
 * values, while the setters are abstract so that the subclass can mark its own dirty bits and
 * update the views. Every static inflate and bind method goes through DataBindingUtil with the
 * order_query_activity layout id. The shorter overloads supply the default DataBindingComponent.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public abstract class OrderQueryActivityBinding extends ViewDataBinding {

    /**
     * Backing fields that the subclass setters write and the getters below read; a fresh binding
     * holds null here, or false for mIsPastOrder.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mCode;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected boolean mIsPastOrder;

    /**
     * The public view fields are assigned once in the constructor from views the subclass has
     * found; being final, they cannot be reassigned later.
     */
    @NonNull
    public final AppCompatCheckBox ckPastOrder;

    @NonNull
    public final EditText etInputNum;

    @NonNull
    public final FrameLayout flOrderQueryContent;

    @NonNull
    public final LinearLayout head;

    @NonNull
    public final LinearLayout llOrderSearchOrderNumber;

    @NonNull
    public final LinearLayout llOrderSearchTicketCode;

    @NonNull
    public final LinearLayout llOrderSearchVoucherNumber;

    @NonNull
    public final LinearLayout llSaoma;

    @NonNull
    public final LinearLayout llSearchList;

    @NonNull
    public final LinearLayout llShuaka;

    @NonNull
    public final LinearLayout llTerminal;

    @NonNull
    public final LinearLayout llTicketBack;

    @NonNull
    public final LinearLayout llTicketSearch;

    /**
     * Typed as MyKeyboardView rather than a plain View, so callers reach its own methods without a
     * cast.
     */
    @NonNull
    public final MyKeyboardView mkbvInputNum;

    @NonNull
    public final LinearLayout tital;

    @NonNull
    public final TextView tvOrderNnumber;

    @NonNull
    public final TextView tvOrderSearchOrderNnumber;

    @NonNull
    public final TextView tvOrderSearchTicketCode;

    @NonNull
    public final TextView tvOrderSearchVoucherNumber;

    @NonNull
    public final TextView tvTicketCode;

    @NonNull
    public final TextView tvVoucherNumber;

    /**
     * Views are passed in alphabetical order of their field names. Many share the LinearLayout or
     * TextView type, so a swapped argument would still compile but wire the wrong view.
     */
    protected OrderQueryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox ckPastOrder, EditText etInputNum, FrameLayout flOrderQueryContent
        , LinearLayout head, LinearLayout llOrderSearchOrderNumber, LinearLayout llOrderSearchTicketCode
        , LinearLayout llOrderSearchVoucherNumber, LinearLayout llSaoma, LinearLayout llSearchList
        , LinearLayout llShuaka, LinearLayout llTerminal, LinearLayout llTicketBack
        , LinearLayout llTicketSearch, MyKeyboardView mkbvInputNum, LinearLayout tital
        , TextView tvOrderNnumber, TextView tvOrderSearchOrderNnumber, TextView tvOrderSearchTicketCode
        , TextView tvOrderSearchVoucherNumber, TextView tvTicketCode, TextView tvVoucherNumber) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ckPastOrder = ckPastOrder;
        this.etInputNum = etInputNum;
        this.flOrderQueryContent = flOrderQueryContent;
        this.head = head;
        this.llOrderSearchOrderNumber = llOrderSearchOrderNumber;
        this.llOrderSearchTicketCode = llOrderSearchTicketCode;
        this.llOrderSearchVoucherNumber = llOrderSearchVoucherNumber;
        this.llSaoma = llSaoma;
        this.llSearchList = llSearchList;
        this.llShuaka = llShuaka;
        this.llTerminal = llTerminal;
        this.llTicketBack = llTicketBack;
        this.llTicketSearch = llTicketSearch;
        this.mkbvInputNum = mkbvInputNum;
        this.tital = tital;
        this.tvOrderNnumber = tvOrderNnumber;
        this.tvOrderSearchOrderNnumber = tvOrderSearchOrderNnumber;
        this.tvOrderSearchTicketCode = tvOrderSearchTicketCode;
        this.tvOrderSearchVoucherNumber = tvOrderSearchVoucherNumber;
        this.tvTicketCode = tvTicketCode;
        this.tvVoucherNumber = tvVoucherNumber;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setCode(@Nullable String Code);

    @Nullable
    public String getCode() {
        return mCode;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    /**
     * Takes a primitive, so unlike the other three values this flag has no null state.
     */
    public abstract void setIsPastOrder(boolean isPastOrder);

    public boolean getIsPastOrder() {
        return mIsPastOrder;
    }

    @NonNull
    public static OrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; the cast relies on the layout
        // being mapped to this binding type.
        return (OrderQueryActivityBinding)DataBindingUtil.<OrderQueryActivityBinding>inflate(inflater, R.layout.order_query_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no container's layout params are applied and the caller must
        // attach the view.
        return (OrderQueryActivityBinding)DataBindingUtil.<OrderQueryActivityBinding>inflate(inflater, R.layout.order_query_activity, null, false, bindingComponent);
    }
    public static OrderQueryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderQueryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from order_query_activity, using the
        // given component for binding adapters.
        return (OrderQueryActivityBinding)bind(bindingComponent, view, R.layout.order_query_activity);
    }
}
