/*
 * Holds the typed views of the rental_goods_returnitem_operation_item layout, a container plus a
 * RecyclerView, together with the LeaseTakeInfo shown in it. The static factories inflate or bind
 * that layout through DataBindingUtil and return this type. A concrete subclass implements the
 * setter that stores the info and causes the views to refresh.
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
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTakeInfo;

public abstract class RentalGoodsReturnitemOperationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRentalListContent;

  @NonNull
  public final RecyclerView rvItemList;

  /**
   * The info last passed to setLeaseTakeDataInfo, which may be null. The subclass also observes it
   * for changes.
   */
  @Bindable
  protected LeaseTakeInfo mLeaseTakeDataInfo;

  protected RentalGoodsReturnitemOperationItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LinearLayout llRentalListContent, RecyclerView rvItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRentalListContent = llRentalListContent;
    this.rvItemList = rvItemList;
  }

  /**
   * Implementations store the info, start watching it for property changes and schedule a rebind.
   */
  public abstract void setLeaseTakeDataInfo(@Nullable LeaseTakeInfo MLeaseTakeDataInfo);

  @Nullable
  public LeaseTakeInfo getLeaseTakeDataInfo() {
    return mLeaseTakeDataInfo;
  }

  @NonNull
  public static RentalGoodsReturnitemOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsReturnitemOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil uses this layout id to create the matching binding, which is why the generic
    // result can be returned as this type.
    return DataBindingUtil.<RentalGoodsReturnitemOperationItemBinding>inflate(inflater, R.layout.rental_goods_returnitem_operation_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RentalGoodsReturnitemOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalGoodsReturnitemOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching. A RecyclerView adapter or another caller
    // must add getRoot() to the hierarchy.
    return DataBindingUtil.<RentalGoodsReturnitemOperationItemBinding>inflate(inflater, R.layout.rental_goods_returnitem_operation_item, null, false, bindingComponent);
  }

  public static RentalGoodsReturnitemOperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RentalGoodsReturnitemOperationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from this item layout. A view from another layout yields a different
    // binding class, and the cast then fails.
    return (RentalGoodsReturnitemOperationItemBinding)bind(bindingComponent, view, R.layout.rental_goods_returnitem_operation_item);
  }
}
