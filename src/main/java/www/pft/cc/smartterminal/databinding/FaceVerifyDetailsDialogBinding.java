/*
 * Binds the face_verify_details_dialog layout: it exposes the close icon, the face image and the
 * title view as final fields, and holds three bindable values, an OrderFaceInfo, a title string
 * and a nullable Boolean, whose setters a subclass supplies. Every static inflate and bind
 * overload resolves that one layout id, through DataBindingUtil or ViewDataBinding.bind, and uses
 * the default DataBindingComponent when none is passed. Callers get an instance from these
 * factories rather than from the constructor. Each getter returns whatever the matching setter
 * last stored, or null before any set.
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
import android.widget.ImageView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;

public abstract class FaceVerifyDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFaceUrl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter, which also schedules the views to be refreshed, so
   * assigning this field directly would change what the getter returns without updating the
   * dialog.
   */
  @Bindable
  protected OrderFaceInfo mOrderFaceInfo;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsShareTerminal;

  /**
   * The views arrive already located by the subclass, and the local field count is passed straight
   * to ViewDataBinding, which uses it to size its watcher slots.
   */
  protected FaceVerifyDetailsDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivFaceUrl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFaceUrl = ivFaceUrl;
    this.tvTitle = tvTitle;
  }

  public abstract void setOrderFaceInfo(@Nullable OrderFaceInfo orderFaceInfo);

  @Nullable
  public OrderFaceInfo getOrderFaceInfo() {
    return mOrderFaceInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsShareTerminal(@Nullable Boolean isShareTerminal);

  @Nullable
  public Boolean getIsShareTerminal() {
    return mIsShareTerminal;
  }

  /**
   * Uses the default binding component and adds the inflated tree to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FaceVerifyDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceVerifyDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyDetailsDialogBinding)DataBindingUtil.<FaceVerifyDetailsDialogBinding>inflate(inflater, R.layout.face_verify_details_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceVerifyDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FaceVerifyDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyDetailsDialogBinding)DataBindingUtil.<FaceVerifyDetailsDialogBinding>inflate(inflater, R.layout.face_verify_details_dialog, null, false, bindingComponent);
  }

  public static FaceVerifyDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree that is already inflated from face_verify_details_dialog, instead of
   * inflating a new one.
   */
  public static FaceVerifyDetailsDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyDetailsDialogBinding)bind(bindingComponent, view, R.layout.face_verify_details_dialog);
  }
}
