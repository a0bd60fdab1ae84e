/*
 * Binds the terminal_offline_card_setting_fragment layout to two variables, a String show id and a
 * SystemSetting model, and exposes three views from the layout as final fields. Each variable has
 * a protected field read by its getter and an abstract setter left to the concrete binding. The
 * static factories either inflate the layout or wrap a view already inflated from it through
 * DataBindingUtil, and return that binding under this type.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class TerminalOfflineCardSettingFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the concrete binding resolves in the layout; none
   * can be reassigned afterwards.
   */
  @NonNull
  public final LinearLayout llDeleteTime;

  @NonNull
  public final TextView right;

  @NonNull
  public final RelativeLayout rlOopenCardUnit;

  /**
   * Null until a value is set; the getter returns whatever was last stored.
   */
  @Bindable
  protected String mShowid;

  /**
   * Null until a model is set; the getter returns it exactly as stored.
   */
  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  /**
   * _localFieldCount is the number of observable objects the concrete binding tracks.
   */
  protected TerminalOfflineCardSettingFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llDeleteTime, TextView right,
      RelativeLayout rlOopenCardUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeleteTime = llDeleteTime;
    this.right = right;
    this.rlOopenCardUnit = rlOopenCardUnit;
  }

  /**
   * Implemented by the concrete binding for this layout; null is accepted.
   */
  public abstract void setShowid(@Nullable String showid);

  @Nullable
  public String getShowid() {
    return mShowid;
  }

  /**
   * Implemented by the concrete binding; it is independent of setShowid, so the two variables can
   * be set in either order.
   */
  public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  @NonNull
  public static TerminalOfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null; the four-argument overload does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalOfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet in the hierarchy.
    return DataBindingUtil.<TerminalOfflineCardSettingFragmentBinding>inflate(inflater, R.layout.terminal_offline_card_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TerminalOfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TerminalOfflineCardSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the layout's root gets no parent layout parameters until it is added to
    // a container.
    return DataBindingUtil.<TerminalOfflineCardSettingFragmentBinding>inflate(inflater, R.layout.terminal_offline_card_setting_fragment, null, false, component);
  }

  public static TerminalOfflineCardSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TerminalOfflineCardSettingFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a tree inflated from terminal_offline_card_setting_fragment;
    // the result is cast to this type.
    return (TerminalOfflineCardSettingFragmentBinding)bind(component, view, R.layout.terminal_offline_card_setting_fragment);
  }
}
