/*
 * Declares the binding for the summer_setting_fragment layout. It keeps that layout's
 * tvSummaryPassword LinearLayout and a bindable SystemSetting, leaves the setter to a subclass and
 * returns the stored object from the getter. Each static inflate or bind overload resolves to
 * DataBindingUtil or ViewDataBinding.bind with R.layout.summer_setting_fragment. When no component
 * is passed, DataBindingUtil.getDefaultComponent() is filled in.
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

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class SummerSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvSummaryPassword;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  /**
   * The local field count is how many observable objects ViewDataBinding can register for this
   * binding; SummerSettingFragmentBindingImpl passes 1 for its SystemSetting.
   */
  protected SummerSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tvSummaryPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSummaryPassword = tvSummaryPassword;
  }

  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @NonNull
  public static SummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the component-taking ones, so all inflation
    // goes through one DataBindingUtil call per shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<SummerSettingFragmentBinding>inflate(inflater, R.layout.summer_setting_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return DataBindingUtil.<SummerSettingFragmentBinding>inflate(inflater, R.layout.summer_setting_fragment, null, false, bindingComponent);
  }

  public static SummerSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SummerSettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from summer_setting_fragment.
    return (SummerSettingFragmentBinding)bind(bindingComponent, view, R.layout.summer_setting_fragment);
  }
}
