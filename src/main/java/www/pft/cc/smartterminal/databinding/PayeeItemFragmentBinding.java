/*
 * Declares the typed view handles and bindable state for the payee_item_fragment layout, along
 * with static entry points that inflate that layout or bind an existing view. Each view handle is
 * a public final field filled once through the protected constructor. The string and boolean state
 * is read through plain getters, but every write goes through an abstract setter that the concrete
 * binding class must implement.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.tools.CountKeyboardView;

public abstract class PayeeItemFragmentBinding extends ViewDataBinding {
  /**
   * The view handles are set once from the constructor arguments and are final, so a caller may
   * keep them for as long as it keeps the binding.
   */
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final TextView buyTicketMoney;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivUnionPay;

  @NonNull
  public final CountKeyboardView keyboardview;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOneCardLayout;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llUnionPay;

  @NonNull
  public final LinearLayout llWeixinLayout;

  @NonNull
  public final LinearLayout llXianjinLayout;

  @NonNull
  public final LinearLayout llZhifubaoLayout;

  @NonNull
  public final TextView oneCardButton;

  @NonNull
  public final ImageView oneCardView;

  @NonNull
  public final LinearLayout pay;

  @NonNull
  public final TextView tvUnionPay;

  @NonNull
  public final TextView weixinButton;

  @NonNull
  public final ImageView weixinView;

  @NonNull
  public final TextView xianjinButton;

  @NonNull
  public final ImageView xianjinView;

  @NonNull
  public final TextView zhifubaoButton;

  @NonNull
  public final ImageView zhifubaoView;

  /**
   * Bindable state starts at Java defaults until a setter runs: null for the four strings and
   * false for the five payment flags.
   */
  @Bindable
  protected String mAccount;

  @Bindable
  protected String mAll;

  @Bindable
  protected String mRemarks;

  @Bindable
  protected boolean mIsxianjin;

  @Bindable
  protected boolean mIsZhifubao;

  @Bindable
  protected boolean mIsWeixin;

  @Bindable
  protected boolean mIsOneCard;

  @Bindable
  protected boolean mIsUnionPay;

  @Bindable
  protected String mCode;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the set of observable
   * fields a subclass may track. The view arguments are stored without null checks.
   */
  protected PayeeItemFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout all, TextView buyTicketMoney, EditText etCode,
      EditText etRemarks, ImageView ivUnionPay, CountKeyboardView keyboardview, LinearLayout llEdit,
      LinearLayout llOneCardLayout, LinearLayout llRemark, LinearLayout llUnionPay,
      LinearLayout llWeixinLayout, LinearLayout llXianjinLayout, LinearLayout llZhifubaoLayout,
      TextView oneCardButton, ImageView oneCardView, LinearLayout pay, TextView tvUnionPay,
      TextView weixinButton, ImageView weixinView, TextView xianjinButton, ImageView xianjinView,
      TextView zhifubaoButton, ImageView zhifubaoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.buyTicketMoney = buyTicketMoney;
    this.etCode = etCode;
    this.etRemarks = etRemarks;
    this.ivUnionPay = ivUnionPay;
    this.keyboardview = keyboardview;
    this.llEdit = llEdit;
    this.llOneCardLayout = llOneCardLayout;
    this.llRemark = llRemark;
    this.llUnionPay = llUnionPay;
    this.llWeixinLayout = llWeixinLayout;
    this.llXianjinLayout = llXianjinLayout;
    this.llZhifubaoLayout = llZhifubaoLayout;
    this.oneCardButton = oneCardButton;
    this.oneCardView = oneCardView;
    this.pay = pay;
    this.tvUnionPay = tvUnionPay;
    this.weixinButton = weixinButton;
    this.weixinView = weixinView;
    this.xianjinButton = xianjinButton;
    this.xianjinView = xianjinView;
    this.zhifubaoButton = zhifubaoButton;
    this.zhifubaoView = zhifubaoView;
  }

  /**
   * The getters only return the stored field and never read the views. Text typed into etCode or
   * etRemarks therefore shows up in getCode or getRemarks only after setCode or setRemarks is
   * called with it.
   */
  public abstract void setAccount(@Nullable String Account);

  @Nullable
  public String getAccount() {
    return mAccount;
  }

  public abstract void setAll(@Nullable String All);

  @Nullable
  public String getAll() {
    return mAll;
  }

  public abstract void setRemarks(@Nullable String Remarks);

  @Nullable
  public String getRemarks() {
    return mRemarks;
  }

  /**
   * The boolean getters return primitives, so unlike the string getters they never yield null.
   */
  public abstract void setIsxianjin(boolean Isxianjin);

  public boolean getIsxianjin() {
    return mIsxianjin;
  }

  public abstract void setIsZhifubao(boolean IsZhifubao);

  public boolean getIsZhifubao() {
    return mIsZhifubao;
  }

  public abstract void setIsWeixin(boolean IsWeixin);

  public boolean getIsWeixin() {
    return mIsWeixin;
  }

  public abstract void setIsOneCard(boolean IsOneCard);

  public boolean getIsOneCard() {
    return mIsOneCard;
  }

  public abstract void setIsUnionPay(boolean IsUnionPay);

  public boolean getIsUnionPay() {
    return mIsUnionPay;
  }

  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and when
   * attachToRoot is true it also becomes the parent of the inflated view.
   */
  @NonNull
  public static PayeeItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayeeItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast only narrows to the declared type, because DataBindingUtil chooses the concrete
    // binding from the layout id.
    return (PayeeItemFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.payee_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PayeeItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayeeItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and false flag leave the inflated view detached, so the caller must add it
    // to a view hierarchy itself.
    return (PayeeItemFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.payee_item_fragment, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated, instead of inflating a new one.
   */
  public static PayeeItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PayeeItemFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the framework which binding class to build for this view.
    return (PayeeItemFragmentBinding)bind(component, view, www.pft.cc.smartterminal.R.layout.payee_item_fragment);
  }
}
