/*
 * Holds the typed views of one row in the return-item list: the add and minus buttons and three
 * text views. It also keeps the row's LeaseTakeInfo, LeaseReturnPaymentInfo and a flag for whether
 * the return controls appear. The static factories inflate or bind the
 * rental_goods_returnitem_operation_list_item layout through DataBindingUtil. The subclass that
 * builds this binding implements the three setters and decides how each value reaches the views.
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
import android.widget.ImageButton;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;

public abstract class RentalGoodsReturnitemOperationListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final TextView tvReturnItemNum;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView txtNum;

  /**
   * The take info last passed to setLeaseTakeInfo. getLeaseTakeInfo returns it unchanged, and it
   * may be null.
   */
  @Bindable
  protected LeaseTakeInfo mLeaseTakeInfo;

  /**
   * The payment info last passed to setLeaseReturnPaymentInfo. getLeaseReturnPaymentInfo returns
   * it unchanged, and it may be null.
   */
  @Bindable
  protected LeaseReturnPaymentInfo mLeaseReturnPaymentInfo;

  /**
   * A primitive boolean, so it reads false until setShowReturnOperation is called.
   */
  @Bindable
  protected boolean mShowReturnOperation;

  protected RentalGoodsReturnitemOperationListItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageButton ibAdd, ImageButton ibMinus,
      TextView tvReturnItemNum, TextView tvTakeTime, TextView txtNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibAdd = ibAdd;
    this.ibMinus = ibMinus;
    this.tvReturnItemNum = tvReturnItemNum;
    this.tvTakeTime = tvTakeTime;
    this.txtNum = txtNum;
  }

  /**
   * Implementations store the take info so the row's bound views can be refreshed from it.
   */
  public abstract void setLeaseTakeInfo(@Nullable LeaseTakeInfo MLeaseTakeInfo);

  @Nullable
  public LeaseTakeInfo getLeaseTakeInfo() {
    return mLeaseTakeInfo;
  }

  public abstract void setLeaseReturnPaymentInfo(@Nullable LeaseReturnPaymentInfo MLeaseReturnPaymentInfo);

  @Nullable
  public LeaseReturnPaymentInfo getLeaseReturnPaymentInfo() {
    return mLeaseReturnPaymentInfo;
  }

  /**
   * Implementations store the flag. The getter below reports false until this is called.
   */
  public abstract void setShowReturnOperation(boolean MShowReturnOperation);

  public boolean getShowReturnOperation() {
    return mShowReturnOperation;
  }

  @NonNull
  public static RentalGoodsReturnitemOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsReturnitemOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil uses this layout id to choose the binding class, so the generic result fits
    // this type only for this layout.
    return DataBindingUtil.<RentalGoodsReturnitemOperationListItemBinding>inflate(inflater, R.layout.rental_goods_returnitem_operation_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RentalGoodsReturnitemOperationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsReturnitemOperationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated without a parent and left unattached, so the adapter or other caller
    // must add getRoot() itself.
    return DataBindingUtil.<RentalGoodsReturnitemOperationListItemBinding>inflate(inflater, R.layout.rental_goods_returnitem_operation_list_item, null, false, bindingComponent);
  }

  public static RentalGoodsReturnitemOperationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RentalGoodsReturnitemOperationListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this list-item layout, or the binding returned for it is of another
    // class and this cast fails.
    return (RentalGoodsReturnitemOperationListItemBinding)bind(bindingComponent, view, R.layout.rental_goods_returnitem_operation_list_item);
  }
}
