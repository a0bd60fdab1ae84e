/*
 * Gives typed access to the coupons_footerview layout through one field, llCouponsRecordList,
 * which holds the layout's LinearLayout. Callers get an instance in one of two ways: the static
 * inflate overloads pass the layout id to DataBindingUtil, using the shared default component
 * unless one is given, or bind wraps a view that is already inflated. The concrete subclass
 * supplies the rebinding behaviour.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class CouponsFooterviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCouponsRecordList;

  /**
   * The subclass passes the view it finds at slot 0 of its mapped bindings, so this field is set
   * once and never changes.
   */
  protected CouponsFooterviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCouponsRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCouponsRecordList = llCouponsRecordList;
  }

  @NonNull
  public static CouponsFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as with LayoutInflater: when it is true and root is non-null, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because the library call is generic over any ViewDataBinding.
    return (CouponsFooterviewBinding)DataBindingUtil.<CouponsFooterviewBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_footerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponsFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return (CouponsFooterviewBinding)DataBindingUtil.<CouponsFooterviewBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_footerview, null, false, bindingComponent);
  }

  public static CouponsFooterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsFooterviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for the given view.
    return (CouponsFooterviewBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.coupons_footerview);
  }
}
