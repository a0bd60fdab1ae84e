/*
 * Declares the typed binding for the shopping_settlement_activity layout. Final fields expose the
 * layout's views and an included title binding, and @Bindable fields hold nine screen variables.
 * Abstract setters leave the update logic to a subclass, while the getters return the stored
 * fields directly. Static inflate and bind methods create or attach the binding, and each overload
 * without a component uses DataBindingUtil's default.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class ShoppingSettlementActivityBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsPay;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final ImageView ivHandCard;

  @NonNull
  public final ImageView ivOneCard;

  @NonNull
  public final ImageView ivPosPay;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llHandCard;

  /**
   * Unlike the other view fields, this holds a child binding for an included layout. The
   * constructor registers it with setContainedBinding so that it takes part in this binding's
   * rebinds.
   */
  @NonNull
  public final TitleLabelIncludeBinding llHead;

  @NonNull
  public final LinearLayout llIDInfo;

  @NonNull
  public final LinearLayout llOneCard;

  @NonNull
  public final LinearLayout llPayAll;

  @NonNull
  public final LinearLayout llPosPay;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPayList;

  @NonNull
  public final TextView tvBuyTicketMoney;

  @Bindable
  protected String mBuytime;

  @Bindable
  protected String mIdCardMsg;

  @Bindable
  protected boolean mIsxianjin;

  @Bindable
  protected boolean mPosPay;

  @Bindable
  protected String mTel;

  @Bindable
  protected SystemSetting mTerminalSettingInfo;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected String mTotalMoney;

  @Bindable
  protected String mTotalNum;

  /**
   * Receives views already located by the subclass and passes the local field count through to
   * ViewDataBinding unchanged.
   */
  protected ShoppingSettlementActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsPay, ImageView ivAliPay, ImageView ivCash,
      ImageView ivHandCard, ImageView ivOneCard, ImageView ivPosPay, ImageView ivWeChat,
      LinearLayout llAliPay, LinearLayout llCash, LinearLayout llHandCard,
      TitleLabelIncludeBinding llHead, LinearLayout llIDInfo, LinearLayout llOneCard,
      LinearLayout llPayAll, LinearLayout llPosPay, LinearLayout llWeChat,
      RecyclerView recyclerView, RecyclerView rvPayList, TextView tvBuyTicketMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsPay = hsPay;
    this.ivAliPay = ivAliPay;
    this.ivCash = ivCash;
    this.ivHandCard = ivHandCard;
    this.ivOneCard = ivOneCard;
    this.ivPosPay = ivPosPay;
    this.ivWeChat = ivWeChat;
    this.llAliPay = llAliPay;
    this.llCash = llCash;
    this.llHandCard = llHandCard;
    this.llHead = llHead;
    setContainedBinding(this.llHead);
    this.llIDInfo = llIDInfo;
    this.llOneCard = llOneCard;
    this.llPayAll = llPayAll;
    this.llPosPay = llPosPay;
    this.llWeChat = llWeChat;
    this.recyclerView = recyclerView;
    this.rvPayList = rvPayList;
    this.tvBuyTicketMoney = tvBuyTicketMoney;
  }

  /**
   * The setter bodies live in the subclass, which decides which views a change refreshes.
   */
  public abstract void setBuytime(@Nullable String Buytime);

  @Nullable
  public String getBuytime() {
    return mBuytime;
  }

  public abstract void setIdCardMsg(@Nullable String IdCardMsg);

  @Nullable
  public String getTel() {
    return mTel;
  }

  public abstract void setTel(@Nullable String Tel);

  @Nullable
  public SystemSetting getTerminalSettingInfo() {
    return mTerminalSettingInfo;
  }

  public abstract void setTerminalSettingInfo(
      @Nullable SystemSetting TerminalSettingInfo);

  /**
   * Returns false until set, because the boolean field defaults to false.
   */
  public boolean getIsxianjin() {
    return mIsxianjin;
  }

  public abstract void setIsxianjin(boolean Isxianjin);

  @Nullable
  public String getIdCardMsg() {
    return mIdCardMsg;
  }

  public abstract void setTotalMoney(@Nullable String TotalMoney);

  @Nullable
  public String getTotalMoney() {
    return mTotalMoney;
  }

  public abstract void setTotalNum(@Nullable String TotalNum);

  @Nullable
  public String getTotalNum() {
    return mTotalNum;
  }

  public abstract void setTitleName(@Nullable String TitleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  public abstract void setPosPay(boolean PosPay);

  public boolean getPosPay() {
    return mPosPay;
  }

  /**
   * Inflates with the default component; attachToParent decides whether the root is added to
   * parent.
   */
  @NonNull
  public static ShoppingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShoppingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class from the layout id, so the cast holds when that id
    // resolves to this type.
    return (ShoppingSettlementActivityBinding) DataBindingUtil.inflate(inflater, R.layout.shopping_settlement_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ShoppingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root is not placed in any container until
   * the caller adds it.
   */
  @NonNull
  public static ShoppingSettlementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ShoppingSettlementActivityBinding) DataBindingUtil.inflate(inflater, R.layout.shopping_settlement_activity, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ShoppingSettlementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ShoppingSettlementActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the layout id so that the binding created for the view matches
    // shopping_settlement_activity.
    return (ShoppingSettlementActivityBinding) bind(component, view, R.layout.shopping_settlement_activity);
  }
}
