/*
 * Holds the typed view references and the title and message values for the
 * rental_goods_returnitem_operation_dialog layout. The static inflate and bind methods build an
 * instance through DataBindingUtil, using the default binding component unless one is passed in. A
 * concrete subclass supplies the title and message setters, and those setters decide how values
 * reach the views. Callers then read the views through the public final fields.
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
import android.widget.ScrollView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class RentalGoodsReturnitemOperationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout loadMsgLayout;

  @NonNull
  public final LinearLayout rlDialogContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtConfirmMsg;

  /**
   * Last value passed to setTitle. The subclass writes it before it schedules a rebind, and
   * getTitle returns it unchanged, including null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Last value passed to setMsg, from callers or from the message view's two-way listener. getMsg
   * returns it unchanged.
   */
  @Bindable
  protected String mMsg;

  protected RentalGoodsReturnitemOperationDialogBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llClose, LinearLayout loadMsgLayout,
      LinearLayout rlDialogContent, ScrollView scrollView, TextView tvConfirm, TextView tvTitle,
      TextView txtConfirmMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.loadMsgLayout = loadMsgLayout;
    this.rlDialogContent = rlDialogContent;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.txtConfirmMsg = txtConfirmMsg;
  }

  /**
   * Implementations store the value in mTitle and mark the title for the next binding pass.
   */
  public abstract void setTitle(@Nullable String MTitle);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMsg(@Nullable String MMsg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  /**
   * Uses the default component, so any custom binding adapters come from whatever component
   * DataBindingUtil has registered globally.
   */
  @NonNull
  public static RentalGoodsReturnitemOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsReturnitemOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id ties this call to this binding type. DataBindingUtil inflates that layout and
    // returns the binding it maps to, so the cast is only valid for this layout.
    return DataBindingUtil.<RentalGoodsReturnitemOperationDialogBinding>inflate(inflater, R.layout.rental_goods_returnitem_operation_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RentalGoodsReturnitemOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsReturnitemOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the view is not added to any parent. The
    // caller must place getRoot() into its dialog or container.
    return DataBindingUtil.<RentalGoodsReturnitemOperationDialogBinding>inflate(inflater, R.layout.rental_goods_returnitem_operation_dialog, null, false, bindingComponent);
  }

  public static RentalGoodsReturnitemOperationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RentalGoodsReturnitemOperationDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this same layout. A view from any other layout
    // gives a binding of a different type, and this cast then fails.
    return (RentalGoodsReturnitemOperationDialogBinding)bind(bindingComponent, view, R.layout.rental_goods_returnitem_operation_dialog);
  }
}
