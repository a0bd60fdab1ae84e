/*
 * Binds one list row from the face_verify_recycle_item layout. It exposes a verify button, two
 * LinearLayouts, a nested RecyclerView and two TextViews as final fields, and it carries two
 * bindable values, a FaceOrderListInfo and a boxed Boolean. A subclass has to implement the
 * setters for both values, and each getter returns the value last stored, or null if none has been
 * set. The static inflate and bind overloads resolve the row layout through DataBindingUtil or
 * ViewDataBinding.bind, and they use the default DataBindingComponent when the caller passes none.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.face.FaceOrderListInfo;

public abstract class FaceVerifyRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFaceVefify;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RecyclerView rvTicketCode;

  @NonNull
  public final TextView tvOrderVerificationRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so the subclass setter can store it; it reads null until that setter is first
   * called.
   */
  @Bindable
  protected FaceOrderListInfo mFaceOrderListInfo;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mShowVerificationRecord;

  /**
   * The six views arrive already resolved by the subclass and are kept in final fields for direct
   * access.
   */
  protected FaceVerifyRecycleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnFaceVefify, LinearLayout llButton, LinearLayout llRefund,
      RecyclerView rvTicketCode, TextView tvOrderVerificationRecord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaceVefify = btnFaceVefify;
    this.llButton = llButton;
    this.llRefund = llRefund;
    this.rvTicketCode = rvTicketCode;
    this.tvOrderVerificationRecord = tvOrderVerificationRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation is what stores the value and schedules the row's views to update;
   * this class only declares it.
   */
  public abstract void setFaceOrderListInfo(@Nullable FaceOrderListInfo faceOrderListInfo);

  @Nullable
  public FaceOrderListInfo getFaceOrderListInfo() {
    return mFaceOrderListInfo;
  }

  public abstract void setShowVerificationRecord(@Nullable Boolean showVerificationRecord);

  @Nullable
  public Boolean getShowVerificationRecord() {
    return mShowVerificationRecord;
  }

  /**
   * Inflates a row with the default component and attaches it to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FaceVerifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceVerifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyRecycleItemBinding)DataBindingUtil.<FaceVerifyRecycleItemBinding>inflate(inflater, R.layout.face_verify_recycle_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceVerifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root is detached.
   */
  @NonNull
  public static FaceVerifyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyRecycleItemBinding)DataBindingUtil.<FaceVerifyRecycleItemBinding>inflate(inflater, R.layout.face_verify_recycle_item, null, false, bindingComponent);
  }

  public static FaceVerifyRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a row view that is already inflated from face_verify_recycle_item, instead of
   * inflating a new one.
   */
  public static FaceVerifyRecycleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FaceVerifyRecycleItemBinding)bind(bindingComponent, view, R.layout.face_verify_recycle_item);
  }
}
