/*
 * Defines the binding for the log_order_list layout. Twenty views, among them buttons, row
 * containers and text views, are exposed as final fields for callers to reach. Two layout
 * variables, a TradeQuickSearch and a String, are held for subclasses to set. Static inflate and
 * bind factories create or attach the layout through DataBindingUtil, and the concrete subclass
 * decides what setting each variable does to the views.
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

public abstract class LogOrderListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetTicket;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnPrintQrcode;

  @NonNull
  public final Button btnRemovalPrint;

  @NonNull
  public final Button btnRevokePrint;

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
  public final LinearLayout llUseTimePeriod;

  @NonNull
  public final TextView tvOrderChange;

  @NonNull
  public final TextView tvOrderFacePhotoInfo;

  @NonNull
  public final TextView tvOrderRevoke;

  @NonNull
  public final TextView tvOrderSubTerminalInfo;

  @NonNull
  public final TextView tvOrderVerificationRecord;

  @NonNull
  public final TextView tvUseTimePeriod;

  /**
   * Subclasses write this in setTradeQuickSearch, and getTradeQuickSearch returns it as stored. It
   * is null until a value is set.
   */
  @Bindable
  protected TradeQuickSearch mTradeQuickSearch;

  /**
   * Holds the verchange layout variable. getVerchange returns it as stored, and it is null until
   * setVerchange runs.
   */
  @Bindable
  protected String mVerchange;

  /**
   * Each view argument goes straight into the field of the same name, so a subclass must pass the
   * views in this parameter order. _localFieldCount sizes the base class's observer slots.
   */
  protected LogOrderListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnGetTicket, Button btnPrint, Button btnPrintQrcode,
      Button btnRemovalPrint, Button btnRevokePrint, LinearLayout llButton,
      LinearLayout llGetTicket, LinearLayout llLine, LinearLayout llOperateButtons,
      LinearLayout llOrderChange, LinearLayout llOrderFacePhoto, LinearLayout llOrderRevoke,
      LinearLayout llOrderSubTerminal, LinearLayout llUseTimePeriod, TextView tvOrderChange,
      TextView tvOrderFacePhotoInfo, TextView tvOrderRevoke, TextView tvOrderSubTerminalInfo,
      TextView tvOrderVerificationRecord, TextView tvUseTimePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetTicket = btnGetTicket;
    this.btnPrint = btnPrint;
    this.btnPrintQrcode = btnPrintQrcode;
    this.btnRemovalPrint = btnRemovalPrint;
    this.btnRevokePrint = btnRevokePrint;
    this.llButton = llButton;
    this.llGetTicket = llGetTicket;
    this.llLine = llLine;
    this.llOperateButtons = llOperateButtons;
    this.llOrderChange = llOrderChange;
    this.llOrderFacePhoto = llOrderFacePhoto;
    this.llOrderRevoke = llOrderRevoke;
    this.llOrderSubTerminal = llOrderSubTerminal;
    this.llUseTimePeriod = llUseTimePeriod;
    this.tvOrderChange = tvOrderChange;
    this.tvOrderFacePhotoInfo = tvOrderFacePhotoInfo;
    this.tvOrderRevoke = tvOrderRevoke;
    this.tvOrderSubTerminalInfo = tvOrderSubTerminalInfo;
    this.tvOrderVerificationRecord = tvOrderVerificationRecord;
    this.tvUseTimePeriod = tvUseTimePeriod;
  }

  public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch TradeQuickSearch);

  @Nullable
  public TradeQuickSearch getTradeQuickSearch() {
    return mTradeQuickSearch;
  }

  @Nullable
  public String getVerchange() {
    return mVerchange;
  }

  public abstract void setVerchange(@Nullable String verchange);

  /**
   * Uses the library's default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new root stays detached.
   */
  @NonNull
  public static LogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LogOrderListBinding>inflate(inflater, R.layout.log_order_list,
        root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * view tree itself.
   */
  @NonNull
  public static LogOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LogOrderListBinding>inflate(inflater, R.layout.log_order_list,
        null, false, bindingComponent);
  }
  public static LogOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view that already shows log_order_list instead of inflating. The cast assumes the
   * binding returned for that layout id is a LogOrderListBinding.
   */
  public static LogOrderListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LogOrderListBinding)bind(bindingComponent, view, R.layout.log_order_list);
  }
}
