/*
 * Abstract binding for the terminal_other_setting_fragment layout. It exposes three rows and three
 * toggles from that layout as public final fields, and holds two bindable inputs: a SystemSetting
 * model and a Boolean that the name ties to the Bluetooth printer. A subclass supplies the setters
 * that store these inputs and schedule a redraw; the getters here only return the stored fields.
 * The static inflate and bind methods hand the layout id to DataBindingUtil or ViewDataBinding and
 * cast the result to this type, using the default component when none is given.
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
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalOtherSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNfcReadIcCard;

  @NonNull
  public final RelativeLayout rlNfcReadIdCard;

  @NonNull
  public final RelativeLayout rlNfcReadIdCardLog;

  @NonNull
  public final ToggleButton tbBluetoothPrinter;

  @NonNull
  public final ToggleButton tbCloseNfcICCard;

  @NonNull
  public final ToggleButton tbOrderInvoice;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  /**
   * A boxed Boolean, so three states are possible: null before it is set, true and false.
   */
  @Bindable
  protected Boolean mIsShowBluetoothPrinter;

  /**
   * The six views are stored in the order the subclass passes them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected TerminalOtherSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlNfcReadIcCard, RelativeLayout rlNfcReadIdCard,
      RelativeLayout rlNfcReadIdCardLog, ToggleButton tbBluetoothPrinter,
      ToggleButton tbCloseNfcICCard, ToggleButton tbOrderInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNfcReadIcCard = rlNfcReadIcCard;
    this.rlNfcReadIdCard = rlNfcReadIdCard;
    this.rlNfcReadIdCardLog = rlNfcReadIdCardLog;
    this.tbBluetoothPrinter = tbBluetoothPrinter;
    this.tbCloseNfcICCard = tbCloseNfcICCard;
    this.tbOrderInvoice = tbOrderInvoice;
  }

  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  public abstract void setIsShowBluetoothPrinter(@Nullable Boolean isShowBluetoothPrinter);

  @Nullable
  public Boolean getIsShowBluetoothPrinter() {
    return mIsShowBluetoothPrinter;
  }

  @NonNull
  public static TerminalOtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalOtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TerminalOtherSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_other_setting_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TerminalOtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalOtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return DataBindingUtil.<TerminalOtherSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.terminal_other_setting_fragment, null, false, bindingComponent);
  }

  public static TerminalOtherSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TerminalOtherSettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding on an existing view rather than inflating a new one.
    return (TerminalOtherSettingFragmentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.terminal_other_setting_fragment);
  }
}
