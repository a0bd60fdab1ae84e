/*
 * Declares the views and bindable values of the hand-card-pay screen, plus the static ways to
 * obtain a binding for it. The views arrive once through the constructor and stay fixed. Each
 * value has a getter here, while its setter is left abstract for a subclass that must store the
 * value and refresh the views. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding with the activity_hand_card_pay layout, and uses the default binding component
 * when the caller passes none.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.tools.MyKeyboardView;

/**
 * Callers reach the screen's views through these public final fields instead of looking them up by
 * id.
 */
public abstract class ActivityHandCardPayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardBuyTop;

  @NonNull
  public final EditText cardPayEdit;

  @NonNull
  public final MyKeyboardView cardkeyboardview;

  @NonNull
  public final RelativeLayout rlScanCode;

  @NonNull
  public final LinearLayout yqOneCard;

  @NonNull
  public final TextView yqOneCardButton;

  @NonNull
  public final ImageView yqOneCardView;

  /**
   * These are protected so a subclass setter can write them. Each getter below returns the last
   * value stored here, which is null until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCardText;

  @Bindable
  protected String mEditCard;

  @Bindable
  protected String mVCode;

  /**
   * This is false until setShowCardPay stores a value.
   */
  @Bindable
  protected boolean mShowCardPay;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views are stored exactly as given.
   */
  protected ActivityHandCardPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardBuyTop, EditText cardPayEdit,
      MyKeyboardView cardkeyboardview, RelativeLayout rlScanCode, LinearLayout yqOneCard,
      TextView yqOneCardButton, ImageView yqOneCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyTop = cardBuyTop;
    this.cardPayEdit = cardPayEdit;
    this.cardkeyboardview = cardkeyboardview;
    this.rlScanCode = rlScanCode;
    this.yqOneCard = yqOneCard;
    this.yqOneCardButton = yqOneCardButton;
    this.yqOneCardView = yqOneCardView;
  }

  /**
   * The getters read the protected fields directly, so they reflect only what a setter stored, not
   * what the views currently show.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCardText(@Nullable String cardText);

  @Nullable
  public String getCardText() {
    return mCardText;
  }

  public abstract void setEditCard(@Nullable String editCard);

  @Nullable
  public String getEditCard() {
    return mEditCard;
  }

  public abstract void setVCode(@Nullable String vCode);

  @Nullable
  public String getVCode() {
    return mVCode;
  }

  public abstract void setShowCardPay(boolean showCardPay);

  public boolean getShowCardPay() {
    return mShowCardPay;
  }

  @NonNull
  public static ActivityHandCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shortcut fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the generic result to this class, and the layout id fixes which layout is
    // inflated. With attachToRoot true, the inflated view is added to root.
    return (ActivityHandCardPayBinding)DataBindingUtil.<ActivityHandCardPayBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_hand_card_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHandCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // This inflates with no parent and no attach, so the caller must add getRoot() to a view tree
    // itself.
    return (ActivityHandCardPayBinding)DataBindingUtil.<ActivityHandCardPayBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_hand_card_pay, null, false, bindingComponent);
  }

  public static ActivityHandCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHandCardPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This binds an already inflated view instead of inflating one. The view must come from the
    // activity_hand_card_pay layout for the cast to hold.
    return (ActivityHandCardPayBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.activity_hand_card_pay);
  }
}
