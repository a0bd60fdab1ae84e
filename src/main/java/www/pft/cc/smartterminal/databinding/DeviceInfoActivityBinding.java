/*
 * Declares the typed view holder for the device info screen, keeping an image view
 * (ivDeviceQrCode), a text view (tvClientName) and the included title header, together with a
 * bindable title name. The concrete subclass supplies setTitleName, and the static helpers inflate
 * or attach the layout and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class DeviceInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceQrCode;

  @NonNull
  public final TitleLabelIncludeBinding llHead;

  @NonNull
  public final TextView tvClientName;

  /**
   * Holds the last title given to setTitleName; null is allowed and is returned as is.
   */
  @Bindable
  protected String mTitleName;

  /**
   * Views arrive already cast from the mapped slots in the subclass, so the argument order must
   * match its call.
   */
  protected DeviceInfoActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceQrCode, TitleLabelIncludeBinding llHead, TextView tvClientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceQrCode = ivDeviceQrCode;
    this.llHead = llHead;
    // Registers the header so that its changes come back to this binding through onFieldChange.
    setContainedBinding(this.llHead);
    this.tvClientName = tvClientName;
  }

  public abstract void setTitleName(@Nullable String TitleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the library's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DeviceInfoActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.device_info_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return (DeviceInfoActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.device_info_activity, null, false, bindingComponent);
  }

  public static DeviceInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceInfoActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of the device info layout.
    return (DeviceInfoActivityBinding)bind(bindingComponent, view, R.layout.device_info_activity);
  }
}
