/*
 * Declares the typed handle for the activity_tools layout. It holds public final references to
 * eight views (linear, relative and frame layouts plus an edit text) and three bindable variables:
 * a title string, a code string and a boolean status flag. Getters return the stored fields. The
 * setters are abstract, so the concrete binding decides how each write schedules a rebind. The
 * static inflate overloads create views and binding together, and bind wraps a view tree that was
 * already inflated from this layout.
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
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;

public abstract class ActivityToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caidan;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final LinearLayout llInputContext;

  @NonNull
  public final LinearLayout llReadCard;

  @NonNull
  public final RelativeLayout select;

  @NonNull
  public final EditText verEt;

  @NonNull
  public final RelativeLayout verticket;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCode;

  @Bindable
  protected boolean mVerticketStatus;

  /**
   * Each view argument arrives already cast by the subclass, so a type mismatch fails there rather
   * than here; the fields are assigned once.
   */
  protected ActivityToolsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout caidan, FrameLayout idContent, LinearLayout include,
      LinearLayout llInputContext, LinearLayout llReadCard, RelativeLayout select, EditText verEt,
      RelativeLayout verticket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caidan = caidan;
    this.idContent = idContent;
    this.include = include;
    this.llInputContext = llInputContext;
    this.llReadCard = llReadCard;
    this.select = select;
    this.verEt = verEt;
    this.verticket = verticket;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  /**
   * The flag is a primitive, so a null passed through setVariable fails while unboxing before it
   * reaches this setter.
   */
  public abstract void setVerticketStatus(boolean verticketStatus);

  public boolean getVerticketStatus() {
    return mVerticketStatus;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return DataBindingUtil.<ActivityToolsBinding>inflate(inflater, R.layout.activity_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root comes back unattached and gets no
    // parent-derived layout parameters.
    return DataBindingUtil.<ActivityToolsBinding>inflate(inflater, R.layout.activity_tools, null, false, component);
  }

  public static ActivityToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityToolsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view was inflated from activity_tools.
    return (ActivityToolsBinding)bind(component, view, R.layout.activity_tools);
  }
}
