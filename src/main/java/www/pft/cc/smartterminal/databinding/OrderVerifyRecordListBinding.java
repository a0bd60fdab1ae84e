/*
 * Declares the binding for the order_verify_record_list layout. It exposes fourteen of the
 * layout's views as public final fields and holds one bindable TradeQuickSearch record for a
 * subclass to display. The static inflate and bind factories hand the layout id to DataBindingUtil
 * and return the binding it produces. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component. A subclass must implement setTradeQuickSearch, which
 * records the model and schedules the view update.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TradeQuickSearch;

public abstract class OrderVerifyRecordListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLine;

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
  public final TextView tvOrderStatusName;

  @NonNull
  public final TextView tvOrderSubTerminalInfo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderVerificationRecord;

  @NonNull
  public final TextView tvUseTimePeriod;

  /**
   * The record shown by the layout, or null before one is set. Subclasses write it in
   * setTradeQuickSearch, so change notification and rebinding happen together.
   */
  @Bindable
  protected TradeQuickSearch mTradeQuickSearch;

  /**
   * The views arrive already located inside _root. _localFieldCount is how many observable objects
   * the subclass tracks, and it is passed on to ViewDataBinding.
   */
  protected OrderVerifyRecordListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLine, LinearLayout llOrderChange, LinearLayout llOrderFacePhoto,
      LinearLayout llOrderRevoke, LinearLayout llOrderSubTerminal, LinearLayout llUseTimePeriod,
      TextView tvOrderChange, TextView tvOrderFacePhotoInfo, TextView tvOrderRevoke,
      TextView tvOrderStatusName, TextView tvOrderSubTerminalInfo, TextView tvOrderType,
      TextView tvOrderVerificationRecord, TextView tvUseTimePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine = llLine;
    this.llOrderChange = llOrderChange;
    this.llOrderFacePhoto = llOrderFacePhoto;
    this.llOrderRevoke = llOrderRevoke;
    this.llOrderSubTerminal = llOrderSubTerminal;
    this.llUseTimePeriod = llUseTimePeriod;
    this.tvOrderChange = tvOrderChange;
    this.tvOrderFacePhotoInfo = tvOrderFacePhotoInfo;
    this.tvOrderRevoke = tvOrderRevoke;
    this.tvOrderStatusName = tvOrderStatusName;
    this.tvOrderSubTerminalInfo = tvOrderSubTerminalInfo;
    this.tvOrderType = tvOrderType;
    this.tvOrderVerificationRecord = tvOrderVerificationRecord;
    this.tvUseTimePeriod = tvUseTimePeriod;
  }

  /**
   * Implementations must store the record in mTradeQuickSearch, watch it for field changes and
   * request a rebind; null is accepted and clears the displayed values.
   */
  public abstract void setTradeQuickSearch(@Nullable TradeQuickSearch tradeQuickSearch);

  @Nullable
  public TradeQuickSearch getTradeQuickSearch() {
    // Returns the last value given to setTradeQuickSearch, without copying it.
    return mTradeQuickSearch;
  }

  @NonNull
  public static OrderVerifyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderVerifyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // As with LayoutInflater, root supplies layout params and is the parent only when attachToRoot
    // is true.
    return (OrderVerifyRecordListBinding)DataBindingUtil.<OrderVerifyRecordListBinding>inflate(inflater, R.layout.order_verify_record_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderVerifyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderVerifyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root element's layout params are not resolved against any container.
    return (OrderVerifyRecordListBinding)DataBindingUtil.<OrderVerifyRecordListBinding>inflate(inflater, R.layout.order_verify_record_list, null, false, bindingComponent);
  }

  public static OrderVerifyRecordListBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderVerifyRecordListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an inflated order_verify_record_list layout; the cast
    // assumes the binding found for it is of this type.
    return (OrderVerifyRecordListBinding)bind(bindingComponent, view, R.layout.order_verify_record_list);
  }
}
