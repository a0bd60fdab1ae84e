/*
 * Declares the binding type for the log_order_query_activity layout: it holds final references to
 * that layout's views plus four bindable values (title, code, isPastOrder, terminal settings),
 * whose getters read protected fields and whose setters are abstract so a subclass can store the
 * value and push it into the views. Callers get an instance from the static inflate or bind
 * factories, which go through DataBindingUtil with the fixed layout resource, and then assign
 * values through the setters. The view fields are set once at construction and never reassigned,
 * so only the bindable values change over the object's life.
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

public abstract class LogOrderQueryActivityBinding extends ViewDataBinding {
    /**
     * Annotated non-null: the constructor assigns each of these view fields once from the
     * arguments a subclass supplies, so callers can use them without checks once inflate or bind
     * has returned.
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
     * Backing fields for the four bindable values; the getters below return them as stored, so a
     * getter shows the last value set, which for code and isPastOrder includes edits copied back
     * from the views by the subclass's inverse listeners.
     */
    @Bindable
    protected String mCode;
    @Bindable
    protected boolean mIsPastOrder;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the view arguments must arrive in the same order as the fields they fill, because
     * each is assigned by position.
     */
    protected LogOrderQueryActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatCheckBox ckPastOrder, EditText etInputNum, FrameLayout flOrderQueryContent, LinearLayout head, LinearLayout llOrderSearchOrderNumber, LinearLayout llOrderSearchTicketCode, LinearLayout llOrderSearchVoucherNumber, LinearLayout llSaoma, LinearLayout llSearchList, LinearLayout llShuaka, LinearLayout llTerminal, LinearLayout llTicketBack, LinearLayout llTicketSearch, MyKeyboardView mkbvInputNum, LinearLayout tital, TextView tvOrderNnumber, TextView tvOrderSearchOrderNnumber, TextView tvOrderSearchTicketCode, TextView tvOrderSearchVoucherNumber, TextView tvTicketCode, TextView tvVoucherNumber) {
        super(bindingComponent, root, localFieldCount);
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

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Abstract so the subclass can mark the title dirty and schedule a rebind; reading it through
     * getTitle never triggers one.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getCode() {
        return mCode;
    }

    public abstract void setCode(@Nullable String Code);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    /**
     * Returns false until a setter stores true, since a boolean field starts out false.
     */
    public boolean getIsPastOrder() {
        return mIsPastOrder;
    }

    public abstract void setIsPastOrder(boolean IsPastOrder);

    /**
     * root supplies layout parameters for the inflated view, and it is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static LogOrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogOrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil resolves the binding type from the layout
        // resource id, and log_order_query_activity maps to this class.
        return (LogOrderQueryActivityBinding) DataBindingUtil.<LogOrderQueryActivityBinding>inflate(inflater, R.layout.log_order_query_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LogOrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with a null parent and never attaches, so the caller must place the returned
     * root view itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static LogOrderQueryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LogOrderQueryActivityBinding) DataBindingUtil.<LogOrderQueryActivityBinding>inflate(inflater, R.layout.log_order_query_activity, null, false, bindingComponent);
    }

    /**
     * For a view that was already inflated from log_order_query_activity; uses the default
     * DataBindingComponent.
     */
    public static LogOrderQueryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LogOrderQueryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the protected static ViewDataBinding.bind, keyed by the layout resource id,
        // which returns the binding for that layout.
        return (LogOrderQueryActivityBinding) bind(bindingComponent, view, R.layout.log_order_query_activity);
    }
}
