/*
 * Binds the terminal_membership_card_setting_fragment layout to a SystemSetting model and exposes
 * three LinearLayouts from it as final fields, so callers reach those containers without looking
 * them up. The concrete binding, TerminalMembershipCardSettingFragmentBindingImpl, resolves those
 * views and passes them to the constructor. It also stores the model in the protected field and
 * refreshes the screen from it. The static factories inflate the layout or wrap an inflated view
 * through DataBindingUtil and return that binding under this type.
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

public abstract class TerminalMembershipCardSettingFragmentBinding extends ViewDataBinding {
  /**
   * The three layouts are set once in the constructor and cannot be reassigned for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout llCardMessage;

  @NonNull
  public final LinearLayout llFirstTime;

  @NonNull
  public final LinearLayout llIdcardTime;

  /**
   * Null until a model is set; the getter returns it exactly as stored.
   */
  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  /**
   * _localFieldCount is the number of observable objects the concrete binding tracks; the three
   * views arrive already resolved from the layout.
   */
  protected TerminalMembershipCardSettingFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llCardMessage, LinearLayout llFirstTime,
      LinearLayout llIdcardTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCardMessage = llCardMessage;
    this.llFirstTime = llFirstTime;
    this.llIdcardTime = llIdcardTime;
  }

  /**
   * Implemented in TerminalMembershipCardSettingFragmentBindingImpl, which also registers to
   * observe the model and schedules a rebind.
   */
  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @NonNull
  public static TerminalMembershipCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null; the four-argument overload does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalMembershipCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet in the hierarchy.
    return DataBindingUtil.<TerminalMembershipCardSettingFragmentBinding>inflate(inflater, R.layout.terminal_membership_card_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TerminalMembershipCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalMembershipCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the layout's root gets no parent layout parameters until it is added to
    // a container.
    return DataBindingUtil.<TerminalMembershipCardSettingFragmentBinding>inflate(inflater, R.layout.terminal_membership_card_setting_fragment, null, false, component);
  }

  public static TerminalMembershipCardSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TerminalMembershipCardSettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a tree inflated from terminal_membership_card_setting_fragment;
    // the result is cast to this type.
    return (TerminalMembershipCardSettingFragmentBinding)bind(component, view, R.layout.terminal_membership_card_setting_fragment);
  }
}
