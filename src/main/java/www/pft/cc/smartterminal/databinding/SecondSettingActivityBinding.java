/*
 * Declares the typed binding for the second_setting_activity layout. It exposes the FrameLayout
 * idContent as a field and a bindable title string whose setter is left abstract for a concrete
 * subclass. Its static inflate and bind factories route through DataBindingUtil, and the overloads
 * without a component use DataBindingUtil's default component.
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
import android.widget.FrameLayout;

import www.pft.cc.smartterminal.R;

public abstract class SecondSettingActivityBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and fixed for the life of the binding.
   */
  @NonNull
  public final FrameLayout idContent;

  /**
   * Read by getTitleName as it stands, so it is null until a title is set.
   */
  @Bindable
  protected String mTitleName;

  protected SecondSettingActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout idContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idContent = idContent;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static SecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil creating the binding class registered for
    // R.layout.second_setting_activity.
    return (SecondSettingActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.second_setting_activity, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static SecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SecondSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, so the caller must add the returned root view
    // itself.
    return (SecondSettingActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.second_setting_activity, null, false, bindingComponent);
  }
  public static SecondSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps an already inflated view instead of inflating a new one. The view must be the root of
   * second_setting_activity for the lookup by layout id to match.
   */
  public static SecondSettingActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SecondSettingActivityBinding)bind(bindingComponent, view, R.layout.second_setting_activity);
  }
}
