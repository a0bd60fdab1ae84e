/*
 * Declares the binding for the one-card payment screen. It holds the screen's button,
 * MyKeyboardView, card EditText, included title binding, image, LinearLayout and RelativeLayout,
 * plus five bindable values: title, card text, edited card, VCode and a show flag. Getters return
 * the stored values, but the setters are abstract, so a subclass decides how a change reaches the
 * views. Static inflate and bind overloads create or attach an instance for the
 * one_card_pay_activity layout, and the shorter forms pass DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.tools.MyKeyboardView;

public abstract class OneCardPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final MyKeyboardView cardkeyboardview;

  @NonNull
  public final EditText etCardPay;

  /**
   * inLabel is the binding of an included layout, not a plain view. The constructor links it to
   * this binding through setContainedBinding.
   */
  @NonNull
  public final TitleLabelIncludeBinding inLabel;

  @NonNull
  public final ImageView ivParkCard;

  @NonNull
  public final LinearLayout llParkCard;

  @NonNull
  public final RelativeLayout rlScanCode;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCardText;

  @Bindable
  protected String mEditCard;

  @Bindable
  protected String mVCode;

  @Bindable
  protected boolean mShowCardPay;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects with it.
   * The views are stored as given, so a subclass must pass them already cast from its mapped
   * views.
   */
  protected OneCardPayActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, MyKeyboardView cardkeyboardview,
      EditText etCardPay, TitleLabelIncludeBinding inLabel, ImageView ivParkCard,
      LinearLayout llParkCard, RelativeLayout rlScanCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cardkeyboardview = cardkeyboardview;
    this.etCardPay = etCardPay;
    this.inLabel = inLabel;
    // This call must come after inLabel is assigned, because it is passed the field itself and
    // would get null before that.
    setContainedBinding(this.inLabel);
    this.ivParkCard = ivParkCard;
    this.llParkCard = llParkCard;
    this.rlScanCode = rlScanCode;
  }

  public @Nullable String getTitle() {
    return mTitle;
  }

  public @Nullable String getCardText() {
    return mCardText;
  }

  public @Nullable String getEditCard() {
    return mEditCard;
  }

  public @Nullable String getVCode() {
    return mVCode;
  }

  public boolean getShowCardPay() {
    return mShowCardPay;
  }

  /**
   * The setters are abstract, so the subclass stores the value and picks which views to refresh.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setCardText(@Nullable String cardText);

  public abstract void setEditCard(@Nullable String editCard);

  public abstract void setVCode(@Nullable String VCode);

  public abstract void setShowCardPay(boolean showCardPay);

  @NonNull
  public static OneCardPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so every overload ends in DataBindingUtil.inflate
    // with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneCardPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, the root only supplies layout parameters, and the returned root
    // view is not added to it.
    return (OneCardPayActivityBinding)DataBindingUtil.<OneCardPayActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.one_card_pay_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OneCardPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneCardPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated view is detached and gets no
    // layout parameters from a parent.
    return (OneCardPayActivityBinding)DataBindingUtil.<OneCardPayActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.one_card_pay_activity, null, false, bindingComponent);
  }

  public static OneCardPayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OneCardPayActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from one_card_pay_activity, and the cast assumes the layout
    // matches.
    return (OneCardPayActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.one_card_pay_activity);
  }
}
