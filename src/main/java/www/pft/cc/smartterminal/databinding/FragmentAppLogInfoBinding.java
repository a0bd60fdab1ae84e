/*
 * Abstract binding for the fragment_app_log_info layout. It holds the upload button, the
 * time-choosing layout, the included title header, a relative layout, the time display and the
 * system-log toggle. It also declares three bindable values: time, title name and whether the
 * system log is open. The setters are left abstract for a subclass. The getters return the stored
 * fields unchanged. Static factories inflate the layout or wrap an existing view, with the default
 * component unless one is given.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

public abstract class FragmentAppLogInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUploadCashLog;

  @NonNull
  public final LinearLayout llChooseTime;

  /**
   * This is the binding of the included title_label layout, not a view, so the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final TitleLabelIncludeBinding llHead;

  @NonNull
  public final RelativeLayout rlNfcReadIcCard;

  @NonNull
  public final LinearLayout showtime;

  @NonNull
  public final ToggleButton tbOpenSystemLog;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mTitleName;

  /**
   * The flag is a boxed Boolean, so getOpenSystemLog can return null as well as true or false.
   */
  @Bindable
  protected Boolean mOpenSystemLog;

  protected FragmentAppLogInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnUploadCashLog, LinearLayout llChooseTime,
      TitleLabelIncludeBinding llHead, RelativeLayout rlNfcReadIcCard, LinearLayout showtime,
      ToggleButton tbOpenSystemLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadCashLog = btnUploadCashLog;
    this.llChooseTime = llChooseTime;
    this.llHead = llHead;
    // Registration happens as soon as the header is assigned, so this binding's rebinds also reach
    // the header.
    setContainedBinding(this.llHead);
    this.rlNfcReadIcCard = rlNfcReadIcCard;
    this.showtime = showtime;
    this.tbOpenSystemLog = tbOpenSystemLog;
  }

  public abstract void setTime(@Nullable String time);

  public abstract void setTitleName(@Nullable String titleName);

  /**
   * The subclass stores the flag and schedules a rebind.
   */
  public abstract void setOpenSystemLog(@Nullable Boolean openSystemLog);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @Nullable
  public Boolean getOpenSystemLog() {
    return mOpenSystemLog;
  }

  @NonNull
  public static FragmentAppLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return (FragmentAppLogInfoBinding)DataBindingUtil.<FragmentAppLogInfoBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fragment_app_log_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAppLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller adds the view itself.
    return (FragmentAppLogInfoBinding)DataBindingUtil.<FragmentAppLogInfoBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fragment_app_log_info, null, false, bindingComponent);
  }

  public static FragmentAppLogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppLogInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_app_log_info. The layout id selects which
    // binding class is built.
    return (FragmentAppLogInfoBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.fragment_app_log_info);
  }
}
