/*
 * Wraps the emergency_verify_activity layout in one typed object. Public final fields give direct
 * access to its views. Seven bindable String properties (title, two labels, code, number, begin
 * time and end time) hold the values shown in those views. The static inflate and bind methods
 * build an instance from a LayoutInflater or from a view that is already inflated, and return the
 * subclass that DataBindingUtil picks for this layout. The getters here only read the stored
 * fields, and the abstract setters are left to the subclass, which stores each value and schedules
 * the views to refresh.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import www.pft.cc.smartterminal.tools.MyKeyboardView;

public abstract class EmergencyVerifyActivityBinding extends android.databinding.ViewDataBinding {
  /**
   * Each view field is set once in the constructor and, being final, keeps pointing at the same
   * view for the life of the binding, so reading it never needs a rebind.
   */
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etNum;
  @NonNull
  public final FrameLayout idContent;
  @NonNull
  public final LinearLayout include;
  @NonNull
  public final MyKeyboardView keyboardview;
  @NonNull
  public final LinearLayout llBack;
  @NonNull
  public final LinearLayout llEdit;
  @NonNull
  public final LinearLayout llMenu;
  @NonNull
  public final LinearLayout llProduct;
  @NonNull
  public final LinearLayout llScanQrcode;
  @NonNull
  public final LinearLayout llSearch;
  @NonNull
  public final LinearLayout llSetBegintime;
  @NonNull
  public final LinearLayout llSetEndtime;
  @NonNull
  public final LinearLayout llTime;
  @NonNull
  public final TextView nowMonthBeginTxt;
  @NonNull
  public final Spinner snStatus;
  @NonNull
  public final TextView tvProductTitle;
  @NonNull
  public final TextView tvUpdateOffOrder;
  /**
   * Backing fields for the bindable properties. They start as null, the subclass setters write
   * them, and the getters below read them.
   */
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mLabel1;
  @Bindable
  protected String mLabel2;
  @Bindable
  protected String mCode;
  @Bindable
  protected String mNumber;
  @Bindable
  protected String mBegintime;
  @Bindable
  protected String mEndtime;

  /**
   * Receives views that the subclass has already found in the layout and stores each one.
   * localFieldCount goes to ViewDataBinding and tells it how many observable fields to track.
   */
  protected EmergencyVerifyActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , EditText etCode, EditText etNum, FrameLayout idContent, LinearLayout include, MyKeyboardView keyboardview
    , LinearLayout llBack, LinearLayout llEdit, LinearLayout llMenu, LinearLayout llProduct
    , LinearLayout llScanQrcode, LinearLayout llSearch, LinearLayout llSetBegintime, LinearLayout llSetEndtime
    , LinearLayout llTime, TextView nowMonthBeginTxt, Spinner snStatus, TextView tvProductTitle
    , TextView tvUpdateOffOrder) {
    super(bindingComponent, root, localFieldCount);
    this.etCode = etCode;
    this.etNum = etNum;
    this.idContent = idContent;
    this.include = include;
    this.keyboardview = keyboardview;
    this.llBack = llBack;
    this.llEdit = llEdit;
    this.llMenu = llMenu;
    this.llProduct = llProduct;
    this.llScanQrcode = llScanQrcode;
    this.llSearch = llSearch;
    this.llSetBegintime = llSetBegintime;
    this.llSetEndtime = llSetEndtime;
    this.llTime = llTime;
    this.nowMonthBeginTxt = nowMonthBeginTxt;
    this.snStatus = snStatus;
    this.tvProductTitle = tvProductTitle;
    this.tvUpdateOffOrder = tvUpdateOffOrder;
  }

  /**
   * Returns the stored value, which stays null until setTitle has been called.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the view text changes
   * on a later pass and not inside this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getLabel1() {
    return mLabel1;
  }

  public abstract void setLabel1(@Nullable String label1);

  @Nullable
  public String getLabel2() {
    return mLabel2;
  }

  public abstract void setLabel2(@Nullable String label2);

  /**
   * The subclass also calls setCode when the user edits etCode, so after typing this holds the
   * edited text without any manual setter call.
   */
  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getBegintime() {
    return mBegintime;
  }

  public abstract void setBegintime(@Nullable String begintime);

  @Nullable
  public String getEndtime() {
    return mEndtime;
  }

  public abstract void setEndtime(@Nullable String endtime);

  @NonNull
  public static EmergencyVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root (attaching it when attachToRoot is true) and casts the result.
   * The cast holds because the binding registered for this layout id extends this type.
   */
  @NonNull
  public static EmergencyVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EmergencyVerifyActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.emergency_verify_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static EmergencyVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergencyVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (EmergencyVerifyActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.emergency_verify_activity, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from emergency_verify_activity, using the default component.
   */
  public static EmergencyVerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EmergencyVerifyActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EmergencyVerifyActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.emergency_verify_activity);
  }
}
