/*
 * Binds the other_setting_fragment layout to code: it exposes two RelativeLayout rows and three
 * ToggleButtons as final view fields and holds three bindable values (a SystemSetting, a Global
 * and a Boolean that decides whether the printer row shows). The setters are abstract, so the
 * concrete subclass stores each value, marks what must be redrawn and schedules a rebind, while
 * the getters here only return the stored field. All static inflate and bind overloads resolve to
 * the same layout resource, and those without a DataBindingComponent fall back to
 * DataBindingUtil's default component.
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
import www.pft.cc.smartterminal.tools.Global;

public abstract class OtherSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNfcReadIdCard;

  @NonNull
  public final RelativeLayout rlNfcReadIdCardLog;

  @NonNull
  public final ToggleButton tbBluetoothPrinter;

  @NonNull
  public final ToggleButton tbDebugger;

  @NonNull
  public final ToggleButton tbOrderInvoice;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  @Bindable
  protected Global mGlobal;

  @Bindable
  protected Boolean mIsShowBluetoothPrinter;

  /**
   * Stores the view references the subclass picked out of the inflated hierarchy; _localFieldCount
   * tells ViewDataBinding how many observable objects it may track, one slot per local field id.
   */
  protected OtherSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlNfcReadIdCard, RelativeLayout rlNfcReadIdCardLog,
      ToggleButton tbBluetoothPrinter, ToggleButton tbDebugger, ToggleButton tbOrderInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNfcReadIdCard = rlNfcReadIdCard;
    this.rlNfcReadIdCardLog = rlNfcReadIdCardLog;
    this.tbBluetoothPrinter = tbBluetoothPrinter;
    this.tbDebugger = tbDebugger;
    this.tbOrderInvoice = tbOrderInvoice;
  }

  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  public abstract void setGlobal(@Nullable Global global);

  @Nullable
  public Global getGlobal() {
    return mGlobal;
  }

  public abstract void setIsShowBluetoothPrinter(@Nullable Boolean isShowBluetoothPrinter);

  @Nullable
  public Boolean getIsShowBluetoothPrinter() {
    return mIsShowBluetoothPrinter;
  }

  /**
   * Same as the four-argument overload, using the default DataBindingComponent, so any custom
   * binding adapters come from that global component.
   */
  @NonNull
  public static OtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OtherSettingFragmentBinding)DataBindingUtil.<OtherSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.other_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the new hierarchy is not attached anywhere and gets no
    // layout params from a parent; the caller must add the root view itself.
    return (OtherSettingFragmentBinding)DataBindingUtil.<OtherSettingFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.other_setting_fragment, null, false, component);
  }

  public static OtherSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives a binding for a view already inflated from other_setting_fragment instead of inflating a
   * new one; the cast assumes the view really came from that layout.
   */
  public static OtherSettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (OtherSettingFragmentBinding)bind(component, view, www.pft.cc.smartterminal.R.layout.other_setting_fragment);
  }
}
