/*
 * Abstract base for the order_list layout. It exposes the action buttons (change, get ticket,
 * print, refund, revoke), the linear layouts that group rows and buttons, and the text views for
 * order details, all as final fields. Two values are bound into the layout: a TradeQuickSearch
 * record and a string named verchange. The subclass implements both setters, while the getters
 * return whatever was last stored, null until then. The constructor only stores the views it is
 * given, so each argument's position must match the view the subclass passes in that slot. Static
 * inflate overloads create the layout through DataBindingUtil, and bind wraps an existing view
 * from the same layout.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public abstract class OrderListBinding extends ViewDataBinding {
    /**
     * The button fields are in alphabetical order, which is also the order the constructor takes
     * them.
     */
    @NonNull
    public final Button btnChange;
    @NonNull
    public final Button btnGetTicket;
    @NonNull
    public final Button btnPrint;
    @NonNull
    public final Button btnRefund;
    @NonNull
    public final Button btnRevoke;
    /**
     * The ten LinearLayout fields are fixed at construction and never reassigned, so callers may
     * keep these references for the life of the binding.
     */
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llGetTicket;
    @NonNull
    public final LinearLayout llLine;
    @NonNull
    public final LinearLayout llOperateButtons;
    @NonNull
    public final LinearLayout llOrderChange;
    @NonNull
    public final LinearLayout llOrderFacePhoto;
    @NonNull
    public final LinearLayout llOrderRevoke;
    @NonNull
    public final LinearLayout llOrderSubTerminal;
    @NonNull
    public final LinearLayout llRefund;
    @NonNull
    public final LinearLayout llUseTimePeriod;
    /**
     * The text views are also assigned once. The layout's own bound expressions may write to some
     * of them on a rebind, so text set from outside can be overwritten.
     */
    @NonNull
    public final TextView tvOrderChange;
    @NonNull
    public final TextView tvOrderFacePhotoInfo;
    @NonNull
    public final TextView tvOrderRevoke;
    @NonNull
    public final TextView tvOrderSubTerminalInfo;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvOrderVerificationRecord;
    @NonNull
    public final TextView tvUseTimePeriod;
    /**
     * Null until setTradeQuickSearch runs; the field should be written only through that setter.
     */
    @Bindable
    protected TradeQuickSearch mTradeQuickSearch;
    /**
     * Holds the verchange string as passed in, null until setVerchange is called.
     */
    @Bindable
    protected String mVerchange;

    /**
     * Twenty-two views follow the local field count, grouped by type: five buttons, ten linear
     * layouts and seven text views. The subclass must pass them in exactly this order, because
     * arguments of the same type can be swapped without a compile error.
     */
    protected OrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnChange, Button btnGetTicket, Button btnPrint,
        Button btnRefund, Button btnRevoke, LinearLayout llButton, LinearLayout llGetTicket,
        LinearLayout llLine, LinearLayout llOperateButtons, LinearLayout llOrderChange,
        LinearLayout llOrderFacePhoto, LinearLayout llOrderRevoke,
        LinearLayout llOrderSubTerminal, LinearLayout llRefund, LinearLayout llUseTimePeriod,
        TextView tvOrderChange, TextView tvOrderFacePhotoInfo, TextView tvOrderRevoke,
        TextView tvOrderSubTerminalInfo, TextView tvOrderType,
        TextView tvOrderVerificationRecord, TextView tvUseTimePeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnGetTicket = btnGetTicket;
        this.btnPrint = btnPrint;
        this.btnRefund = btnRefund;
        this.btnRevoke = btnRevoke;
        this.llButton = llButton;
        this.llGetTicket = llGetTicket;
        this.llLine = llLine;
        this.llOperateButtons = llOperateButtons;
        this.llOrderChange = llOrderChange;
        this.llOrderFacePhoto = llOrderFacePhoto;
        this.llOrderRevoke = llOrderRevoke;
        this.llOrderSubTerminal = llOrderSubTerminal;
        this.llRefund = llRefund;
        this.llUseTimePeriod = llUseTimePeriod;
        this.tvOrderChange = tvOrderChange;
        this.tvOrderFacePhotoInfo = tvOrderFacePhotoInfo;
        this.tvOrderRevoke = tvOrderRevoke;
        this.tvOrderSubTerminalInfo = tvOrderSubTerminalInfo;
        this.tvOrderType = tvOrderType;
        this.tvOrderVerificationRecord = tvOrderVerificationRecord;
        this.tvUseTimePeriod = tvUseTimePeriod;
    }
    /**
     * Abstract so the subclass can both store the record and mark it dirty. Assigning
     * mTradeQuickSearch directly would skip whatever rebind the setter schedules.
     */
    public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch);
    @Nullable
    public TradeQuickSearch getTradeQuickSearch() {
        return mTradeQuickSearch;
    }
    /**
     * Same contract as setTradeQuickSearch: the implementation stores the string and requests a
     * rebind.
     */
    public abstract void setVerchange(@Nullable String Verchange);
    @Nullable
    public String getVerchange() {
        return mVerchange;
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's shared default component for any binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root provides layout params; with attachToRoot true, the inflated view is also added
        // under root.
        return (OrderListBinding)DataBindingUtil.<OrderListBinding>inflate(inflater, R.layout.order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is neither attached nor given parent layout
        // params.
        return (OrderListBinding)DataBindingUtil.<OrderListBinding>inflate(inflater, R.layout.order_list, null, false, bindingComponent);
    }
    public static OrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks the view up by the order_list layout id, so it must come from that layout.
        return (OrderListBinding)bind(bindingComponent, view, R.layout.order_list);
    }
}
