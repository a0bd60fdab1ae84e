/*
 * Declares the binding for the pay setting layout: it exposes one toggle by name and holds the
 * bindable SystemSetting, and a subclass must supply the setter. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.pay_setting_fragment. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument pass the default
 * component.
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
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class PaySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton lakalaButton;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  protected PaySettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToggleButton lakalaButton) {
    // The local field count tells the base class how many observable objects the subclass can
    // register; the implementation passes 1 for the setting.
    super(_bindingComponent, _root, _localFieldCount);
    this.lakalaButton = lakalaButton;
  }

  public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    // Returns the last value given to the setter, or null before any setting is bound.
    return mTerminalSettingInfo;
  }

  @NonNull
  public static PaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource produces this binding type.
    return (PaySettingFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pay_setting_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return (PaySettingFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.pay_setting_fragment, null, false, bindingComponent);
  }

  public static PaySettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PaySettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which binding class to create for the existing view.
    return (PaySettingFragmentBinding)bind(bindingComponent, view, R.layout.pay_setting_fragment);
  }
}
