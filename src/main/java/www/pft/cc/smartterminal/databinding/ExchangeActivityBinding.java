/*
 * Declares the typed view handle for the exchange_activity layout. Each public final field holds
 * one view from that layout and is handed in once by the constructor. The @Bindable fields hold
 * the six values the layout shows. The getters read those fields directly, while the setters are
 * abstract, so a subclass such as ExchangeActivityBindingImpl must store each value and schedule a
 * rebind. The static inflate and bind methods are the entry points: they create the binding, or
 * attach it to an existing view, through DataBindingUtil and ViewDataBinding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public abstract class ExchangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox ckPastOrder;

  @NonNull
  public final LinearLayout erWeiMa;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final MyKeyboardView keyboardview;

  @NonNull
  public final LinearLayout llFindProblem;

  @NonNull
  public final LinearLayout llSaoma;

  @NonNull
  public final LinearLayout llShuaka;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final RelativeLayout verticket;

  /**
   * The bindable backing fields are written only through the abstract setters, and the getters
   * below return them exactly as last set. Each string is null until its setter runs.
   */
  @Bindable
  protected String mTitleName;

  @Bindable
  protected String mLabelName;

  @Bindable
  protected String mCode;

  /**
   * The flag is false by default until setIsPastOrder runs, which the subclass also calls from the
   * checkbox's inverse listener.
   */
  @Bindable
  protected boolean mIsPastOrder;

  @Bindable
  protected String mConfirmTitle;

  @Bindable
  protected String mQuickTitle;

  /**
   * Receives views the subclass has already located. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected ExchangeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox ckPastOrder, LinearLayout erWeiMa, EditText etInput,
      FrameLayout idContent, LinearLayout include, LinearLayout input,
      MyKeyboardView keyboardview, LinearLayout llFindProblem, LinearLayout llSaoma,
      LinearLayout llShuaka, LinearLayout llTitle, TextView tvSwitch, RelativeLayout verticket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckPastOrder = ckPastOrder;
    this.erWeiMa = erWeiMa;
    this.etInput = etInput;
    this.idContent = idContent;
    this.include = include;
    this.input = input;
    this.keyboardview = keyboardview;
    this.llFindProblem = llFindProblem;
    this.llSaoma = llSaoma;
    this.llShuaka = llShuaka;
    this.llTitle = llTitle;
    this.tvSwitch = tvSwitch;
    this.verticket = verticket;
  }

  /**
   * The setter is abstract so the implementing class can mark the title dirty and request a rebind
   * after storing the value.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setLabelName(@Nullable String labelName);

  @Nullable
  public String getLabelName() {
    return mLabelName;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setIsPastOrder(boolean isPastOrder);

  public boolean getIsPastOrder() {
    return mIsPastOrder;
  }

  public abstract void setConfirmTitle(@Nullable String confirmTitle);

  @Nullable
  public String getConfirmTitle() {
    return mConfirmTitle;
  }

  public abstract void setQuickTitle(@Nullable String quickTitle);

  @Nullable
  public String getQuickTitle() {
    return mQuickTitle;
  }

  /**
   * Inflates exchange_activity with the default binding component. attachToRoot has the usual
   * LayoutInflater meaning, so with false the root only supplies layout parameters.
   */
  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ExchangeActivityBinding>inflate(inflater, R.layout.exchange_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExchangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ExchangeActivityBinding>inflate(inflater, R.layout.exchange_activity, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from exchange_activity rather than inflating a new one.
   */
  public static ExchangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExchangeActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ExchangeActivityBinding)bind(bindingComponent, view, R.layout.exchange_activity);
  }
}
