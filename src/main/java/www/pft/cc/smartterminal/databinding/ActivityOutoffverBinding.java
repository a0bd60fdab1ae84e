/*
 * Declares the activity_outoffver screen's binding. It holds twelve views handed in once through
 * the constructor, and eight string values, each with a getter here and an abstract setter that a
 * subclass must implement. The inflate and bind overloads all resolve to the activity_outoffver
 * layout. Overloads without a component fall back to the default binding component, and the
 * inflate forms without a root return a detached tree.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.tools.MyKeyboardView;

/**
 * Callers reach the views through these public final fields rather than by id lookups.
 */
public abstract class ActivityOutoffverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caidan;

  /**
   * The EditText named code is separate from the mCode string. getCode returns the string field,
   * not the text shown in this view.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final MyKeyboardView keyboardview;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView nowMonthBeginTxt;

  /**
   * Likewise, num is a view, while mNumble holds the bound string that getNumble returns.
   */
  @NonNull
  public final EditText num;

  @NonNull
  public final TextView product;

  @NonNull
  public final LinearLayout saoma;

  @NonNull
  public final LinearLayout time;

  /**
   * All eight values start as null and are written only by subclass setters. Each getter hands
   * back the field as it stands.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mLabel1;

  @Bindable
  protected String mLabel2;

  @Bindable
  protected String mLabel3;

  @Bindable
  protected String mCode;

  @Bindable
  protected String mNumble;

  @Bindable
  protected String mBegintime;

  @Bindable
  protected String mEndtime;

  /**
   * Several parameters share a type (six LinearLayouts, two EditTexts, two TextViews), so a
   * swapped argument would still compile but wire the wrong view to a field.
   */
  protected ActivityOutoffverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout caidan, EditText code, LinearLayout edit,
      FrameLayout idContent, LinearLayout include, MyKeyboardView keyboardview,
      LinearLayout llProduct, TextView nowMonthBeginTxt, EditText num, TextView product,
      LinearLayout saoma, LinearLayout time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caidan = caidan;
    this.code = code;
    this.edit = edit;
    this.idContent = idContent;
    this.include = include;
    this.keyboardview = keyboardview;
    this.llProduct = llProduct;
    this.nowMonthBeginTxt = nowMonthBeginTxt;
    this.num = num;
    this.product = product;
    this.saoma = saoma;
    this.time = time;
  }

  /**
   * The abstract setters are where a subclass records the value and triggers a view refresh. The
   * getters never touch the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLabel1(@Nullable String label1);

  @Nullable
  public String getLabel1() {
    return mLabel1;
  }

  public abstract void setLabel2(@Nullable String label2);

  @Nullable
  public String getLabel2() {
    return mLabel2;
  }

  public abstract void setLabel3(@Nullable String label3);

  @Nullable
  public String getLabel3() {
    return mLabel3;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setNumble(@Nullable String numble);

  @Nullable
  public String getNumble() {
    return mNumble;
  }

  /**
   * begintime and endtime are plain strings; no parsing or ordering check happens here.
   */
  public abstract void setBegintime(@Nullable String begintime);

  @Nullable
  public String getBegintime() {
    return mBegintime;
  }

  public abstract void setEndtime(@Nullable String endtime);

  @Nullable
  public String getEndtime() {
    return mEndtime;
  }

  @NonNull
  public static ActivityOutoffverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutoffverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the result to this class. With attachToRoot true, the inflated tree is added to root.
    return (ActivityOutoffverBinding)DataBindingUtil.<ActivityOutoffverBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_outoffver, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOutoffverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutoffverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null root with no attach, so the caller must place getRoot() itself.
    return (ActivityOutoffverBinding)DataBindingUtil.<ActivityOutoffverBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_outoffver, null, false, bindingComponent);
  }

  public static ActivityOutoffverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOutoffverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from activity_outoffver rather than inflating a new one.
    return (ActivityOutoffverBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.activity_outoffver);
  }
}
