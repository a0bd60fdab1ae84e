/*
 * Declares the binding for the verify_activity layout: seventeen view references and nine bindable
 * properties, six nullable strings and three booleans. Each property has a getter that returns its
 * protected field. Each setter is abstract, so the subclass stores the value and schedules the
 * view update. The static inflate and bind methods pass the verify_activity layout id to
 * DataBindingUtil and cast the result to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.tools.MyKeyboardView;

public abstract class VerifyActivityBinding extends android.databinding.ViewDataBinding {
  /**
   * The strings stay null and the booleans stay false until their setters run.
   */
  @Bindable
  protected String mTitleName;
  @Bindable
  protected String mLabelName;
  @Bindable
  protected String mCode;
  @Bindable
  protected String mQtitle;
  @Bindable
  protected boolean mIsPastOrder;
  @Bindable
  protected boolean mQueryOrderExpired;
  @Bindable
  protected boolean mShowQueryOrderExpired;
  @Bindable
  protected String mBeginTime;
  @Bindable
  protected String mEndTime;
  /**
   * References fixed by the constructor. keyboardview has the app's MyKeyboardView type, so the
   * layout must declare that class for it.
   */
  @NonNull
  public final AppCompatCheckBox ckQueryOrderExpired;

  @NonNull
  public final LinearLayout erWeiMa;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final MyKeyboardView keyboardview;

  @NonNull
  public final LinearLayout llBegin;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llFindProblem;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout saoma;

  @NonNull
  public final LinearLayout shuaka;

  @NonNull
  public final TextView tvLastOrder;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final EditText verEt;

  @NonNull
  public final RelativeLayout verticket;

  /**
   * Each view argument is stored in the field of the same name. Callers must keep this exact
   * order: nine of the arguments are LinearLayouts, so swapping two of them would still compile
   * but bind the wrong views.
   */
  protected VerifyActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppCompatCheckBox ckQueryOrderExpired, LinearLayout erWeiMa, FrameLayout idContent,
                                  LinearLayout include, LinearLayout input, MyKeyboardView keyboardview,
                                  LinearLayout llBegin, LinearLayout llEnd, LinearLayout llFindProblem,
                                  LinearLayout llOrderInfo, LinearLayout llTitle, LinearLayout saoma,
                                  LinearLayout shuaka, TextView tvLastOrder, TextView tvSwitch, EditText verEt,
                                  RelativeLayout verticket) {
    super(bindingComponent, root, localFieldCount);
    this.ckQueryOrderExpired = ckQueryOrderExpired;
    this.erWeiMa = erWeiMa;
    this.idContent = idContent;
    this.include = include;
    this.input = input;
    this.keyboardview = keyboardview;
    this.llBegin = llBegin;
    this.llEnd = llEnd;
    this.llFindProblem = llFindProblem;
    this.llOrderInfo = llOrderInfo;
    this.llTitle = llTitle;
    this.saoma = saoma;
    this.shuaka = shuaka;
    this.tvLastOrder = tvLastOrder;
    this.tvSwitch = tvSwitch;
    this.verEt = verEt;
    this.verticket = verticket;
  }

  /**
   * Implementations store the value and schedule the view update; the getter beside each setter
   * only reads the field.
   */
  public abstract void setTitleName(@Nullable String TitleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setLabelName(@Nullable String LabelName);

  @Nullable
  public String getLabelName() {
    return mLabelName;
  }

  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setQtitle(@Nullable String Qtitle);

  @Nullable
  public String getQtitle() {
    return mQtitle;
  }

  /**
   * The three boolean properties cannot be null; their getters return false until a setter runs.
   */
  public abstract void setIsPastOrder(boolean IsPastOrder);

  public boolean getIsPastOrder() {
    return mIsPastOrder;
  }

  public abstract void setQueryOrderExpired(boolean QueryOrderExpired);

  public boolean getQueryOrderExpired() {
    return mQueryOrderExpired;
  }

  public abstract void setShowQueryOrderExpired(boolean ShowQueryOrderExpired);

  public boolean getShowQueryOrderExpired() {
    return mShowQueryOrderExpired;
  }

  public abstract void setBeginTime(@Nullable String BeginTime);

  @Nullable
  public String getBeginTime() {
    return mBeginTime;
  }

  public abstract void setEndTime(@Nullable String EndTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (VerifyActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_activity, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with a null parent and attachToRoot false, for callers that place the view
   * themselves.
   */
  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (VerifyActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_activity, null, false, bindingComponent);
  }
  /**
   * Returns the binding for a view already inflated from verify_activity, using the default
   * component.
   */
  public static VerifyActivityBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static VerifyActivityBinding bind(@NonNull android.view.View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (VerifyActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.verify_activity);
  }
}
