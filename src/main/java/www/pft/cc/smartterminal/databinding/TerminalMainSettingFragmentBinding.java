/*
 * Binds the terminal_main_setting_fragment layout to a SystemSetting model. The abstract class
 * holds the bound model and offers static factories that either inflate the layout or wrap a view
 * already inflated from it. Both routes pass the layout id to the Android data binding library,
 * which returns the concrete binding whose setter stores the model and refreshes the views.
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

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalMainSettingFragmentBinding extends ViewDataBinding {
  /**
   * Null until a model is set; the getter returns it exactly as stored.
   */
  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  protected TerminalMainSettingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding for this layout; null is accepted and clears the model.
   */
  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @NonNull
  public static TerminalMainSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null; the four-argument overload does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalMainSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not yet in the hierarchy.
    return DataBindingUtil.<TerminalMainSettingFragmentBinding>inflate(inflater, R.layout.terminal_main_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TerminalMainSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalMainSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the layout's root gets no parent layout parameters until it is added to
    // a container.
    return DataBindingUtil.<TerminalMainSettingFragmentBinding>inflate(inflater, R.layout.terminal_main_setting_fragment, null, false, component);
  }

  public static TerminalMainSettingFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TerminalMainSettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a tree inflated from terminal_main_setting_fragment; the result
    // is cast to this type.
    return (TerminalMainSettingFragmentBinding)bind(component, view, R.layout.terminal_main_setting_fragment);
  }
}
