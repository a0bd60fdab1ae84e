/*
 * The typed view handle for the coupons_activity layout. It exposes fifteen view references: a
 * Button, an EditText, an ImageView, several LinearLayouts, a plain View, a RecyclerView, a
 * SwipeRefreshLayout and two TextViews. It also holds three bindable values: a title string, a
 * code string and a boolean flag. The static inflate and bind overloads obtain instances through
 * DataBindingUtil. The setters are abstract, so every instance is a concrete subclass chosen for
 * this layout.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class CouponsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQuery;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView ivTravelScan;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCouponsContent;

  @NonNull
  public final LinearLayout llCouponsList;

  /**
   * Held as a plain View rather than a LinearLayout, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View llLine;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSearchTool;

  @NonNull
  public final LinearLayout llTerminal;

  @NonNull
  public final RecyclerView rvCouponsList;

  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @NonNull
  public final TextView tvCouponsNoFound;

  @NonNull
  public final TextView tvUseRecord;

  /**
   * These bindable values are protected and written by the subclass setters. Each getter returns
   * whatever was last stored: null for the strings and false for the flag until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCode;

  @Bindable
  protected boolean mShowCouponsRecord;

  /**
   * Stores each view once in final fields, so a binding instance stays tied to the one hierarchy
   * it was built from. _localFieldCount is passed to ViewDataBinding as the number of observables
   * it tracks.
   */
  protected CouponsActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnQuery, EditText etCode, LinearLayout head,
      ImageView ivTravelScan, LinearLayout llBack, LinearLayout llCouponsContent,
      LinearLayout llCouponsList, View llLine, LinearLayout llScan, LinearLayout llSearchTool,
      LinearLayout llTerminal, RecyclerView rvCouponsList, SwipeRefreshLayout sRefresh,
      TextView tvCouponsNoFound, TextView tvUseRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.etCode = etCode;
    this.head = head;
    this.ivTravelScan = ivTravelScan;
    this.llBack = llBack;
    this.llCouponsContent = llCouponsContent;
    this.llCouponsList = llCouponsList;
    this.llLine = llLine;
    this.llScan = llScan;
    this.llSearchTool = llSearchTool;
    this.llTerminal = llTerminal;
    this.rvCouponsList = rvCouponsList;
    this.sRefresh = sRefresh;
    this.tvCouponsNoFound = tvCouponsNoFound;
    this.tvUseRecord = tvUseRecord;
  }

  /**
   * Abstract, like the other two setters; the concrete subclass decides how the new value reaches
   * the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setShowCouponsRecord(boolean showCouponsRecord);

  public boolean getShowCouponsRecord() {
    return mShowCouponsRecord;
  }

  @NonNull
  public static CouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. attachToRoot decides whether the inflated
    // root is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for
    // coupons_activity.
    return (CouponsActivityBinding)DataBindingUtil.inflate(inflater, R.layout.coupons_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and does not attach, so the root gets no parent layout parameters until
    // the caller adds it to a hierarchy.
    return (CouponsActivityBinding)DataBindingUtil.inflate(inflater, R.layout.coupons_activity, null, false, bindingComponent);
  }

  public static CouponsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view already inflated from coupons_activity; the inherited static bind looks up the
    // binding class from the layout id.
    return (CouponsActivityBinding)bind(bindingComponent, view, R.layout.coupons_activity);
  }
}
