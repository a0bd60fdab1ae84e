/*
 * Declares the typed view holder for the development environment screen. It keeps public
 * references to the title header include, a radio group with ten radio buttons and a linear layout
 * named llDevelopOutLogin, plus a bindable title name. The concrete subclass supplies setTitleName
 * and the rebind logic. The static helpers inflate or attach the layout and cast the result to
 * this type.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import www.pft.cc.smartterminal.R;

/**
 * Fields are final and set once in the constructor, so they stay tied to the views of one inflated
 * tree.
 */
public abstract class DevelopmentEnvironmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevelopOutLogin;

  /**
   * The included title header has its own binding; the subclass forwards the title to it.
   */
  @NonNull
  public final TitleLabelIncludeBinding llHead;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio167;

  @NonNull
  public final RadioButton radio170;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio247;

  @NonNull
  public final RadioButton radio248;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioGroup rgDevelop;

  /**
   * Holds the last title passed to setTitleName; the getter returns it as is, null included.
   */
  @Bindable
  protected String mTitleName;

  /**
   * Parameters must arrive in this order; the subclass picks each one out of the mapped view
   * slots.
   */
  protected DevelopmentEnvironmentActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDevelopOutLogin, TitleLabelIncludeBinding llHead,
      RadioButton radio0, RadioButton radio1, RadioButton radio167, RadioButton radio170,
      RadioButton radio2, RadioButton radio247, RadioButton radio248, RadioButton radio3,
      RadioButton radio4, RadioButton radio5, RadioGroup rgDevelop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevelopOutLogin = llDevelopOutLogin;
    this.llHead = llHead;
    // Registers the header binding with this one so that changes in it are reported back through
    // onFieldChange as local field 0.
    setContainedBinding(this.llHead);
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio167 = radio167;
    this.radio170 = radio170;
    this.radio2 = radio2;
    this.radio247 = radio247;
    this.radio248 = radio248;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.rgDevelop = rgDevelop;
  }

  public abstract void setTitleName(@Nullable String TitleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static DevelopmentEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevelopmentEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters without
    // the view being added to it.
    return (DevelopmentEnvironmentActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.development_environment_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DevelopmentEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevelopmentEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DevelopmentEnvironmentActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.development_environment_activity, null, false, bindingComponent);
  }

  public static DevelopmentEnvironmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DevelopmentEnvironmentActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of the development environment layout.
    return (DevelopmentEnvironmentActivityBinding)bind(bindingComponent, view, R.layout.development_environment_activity);
  }
}
