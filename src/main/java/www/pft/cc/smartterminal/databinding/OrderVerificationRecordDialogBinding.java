/*
 * Declares the typed view holder for the order_verification_record_dialog layout: a face image
 * with previous and next arrows, edit-face and verify buttons, a close icon and a title. It
 * exposes three bindable variables: an OrderFaceInfo, a Boolean share-terminal flag and a title
 * string. Each variable has an abstract setter for a concrete subclass and a getter that returns
 * the stored field. Every static inflate and bind overload reaches DataBindingUtil with this
 * layout id, using the default binding component unless one is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;

public abstract class OrderVerificationRecordDialogBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the face record last set through setOrderFaceInfo; getOrderFaceInfo returns it as is.
   */
  @Bindable
  protected OrderFaceInfo mOrderFaceInfo;
  /**
   * A boxed Boolean, so null is a third possible value besides true and false for any code that
   * reads it.
   */
  @Bindable
  protected Boolean mIsShareTerminal;
  @NonNull
  public final Button btnEditFace;
  /**
   * Holds the title last passed to setTitle; getTitle returns it.
   */
  @Bindable
  protected String mTitle;
  @NonNull
  public final Button btnVerify;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivFaceUrl;
  @NonNull
  public final ImageView ivNext;
  @NonNull
  public final ImageView ivPrevious;
  @NonNull
  public final TextView tvTitle;
  /**
   * The subclass locates the views and passes them in this parameter order; they are stored in the
   * final public fields and never reassigned.
   */
  protected OrderVerificationRecordDialogBinding(DataBindingComponent _bindingComponent, View _root
      , int _localFieldCount, Button btnEditFace, Button btnVerify, ImageView ivClose
      , ImageView ivFaceUrl, ImageView ivNext, ImageView ivPrevious, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditFace = btnEditFace;
    this.btnVerify = btnVerify;
    this.ivClose = ivClose;
    this.ivFaceUrl = ivFaceUrl;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvTitle = tvTitle;
  }
  public abstract void setOrderFaceInfo(@Nullable OrderFaceInfo OrderFaceInfo);
  @Nullable
  public OrderFaceInfo getOrderFaceInfo() {
    return mOrderFaceInfo;
  }
  public abstract void setIsShareTerminal(@Nullable Boolean IsShareTerminal);
  @Nullable
  public Boolean getIsShareTerminal() {
    return mIsShareTerminal;
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  @NonNull
  public static OrderVerificationRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderVerificationRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root during inflation.
    return android.databinding.DataBindingUtil.<OrderVerificationRecordDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_verification_record_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static OrderVerificationRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static OrderVerificationRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller must add getRoot() to a container, such as a dialog's
    // content view, itself.
    return android.databinding.DataBindingUtil.<OrderVerificationRecordDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.order_verification_record_dialog, null, false, bindingComponent);
  }
  public static OrderVerificationRecordDialogBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static OrderVerificationRecordDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds for a view inflated from order_verification_record_dialog.
    return (OrderVerificationRecordDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.order_verification_record_dialog);
  }
}
