/*
 * Typed holder for the coupons_record_activity layout. It exposes an included title-label binding,
 * an ImageView, eleven LinearLayouts, a RecyclerView, a SwipeRefreshLayout and a TextView, plus
 * six bindable strings: title, staff name, num, amount, begin time and end time. Each string is
 * stored by an abstract setter that a subclass implements and is read back by its getter, which
 * returns null until a value is set. The constructor registers the included binding with
 * setContainedBinding, linking it to this one as a child. Instances come from the static inflate
 * overloads, which pass the layout id to DataBindingUtil with the default component unless another
 * is given, or from bind on an existing view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CouponsRecordActivityBinding extends ViewDataBinding {
  /**
   * Like the other bindable strings here, this has no logic of its own; the subclass setter must
   * store it and schedule the rebind.
   */
  @Bindable
  protected String mAmount;

  /**
   * Binding for the included title-label layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final TitleLabelIncludeBinding include;

  @Bindable
  protected String mStaffName;

  @NonNull
  public final ImageView ivPromptMessage;

  @NonNull
  public final LinearLayout llBegin;

  @NonNull
  public final LinearLayout llCouponsRecordList;

  @NonNull
  public final LinearLayout llCurrentWaiting;

  @NonNull
  public final LinearLayout llEmployee;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llNowadays;

  @NonNull
  public final LinearLayout llPickedUpRemaining;

  @NonNull
  public final LinearLayout llSearchNull;

  @NonNull
  public final LinearLayout llSearchTool;

  @NonNull
  public final LinearLayout llStaffDown;

  @NonNull
  public final LinearLayout llYesterday;

  /**
   * Begin and end times are kept as plain strings; this class neither parses them nor checks their
   * order.
   */
  @Bindable
  protected String mBeginTime;

  @Bindable
  protected String mEndTime;

  /**
   * The count is held as a String, so any number formatting is up to the caller.
   */
  @Bindable
  protected String mNum;

  /**
   * This class sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvCouponsRecord;

  /**
   * Only exposed here; refresh listeners and spinner state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout sRefresh;

  @Bindable
  protected String mTitle;

  @NonNull
  public final TextView tvSummaryTicketName;

  /**
   * Arguments must stay in this order, because a subclass passes views positionally. Swapping two
   * LinearLayout parameters would still compile but would bind the wrong views.
   */
  protected CouponsRecordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TitleLabelIncludeBinding include, ImageView ivPromptMessage,
      LinearLayout llBegin, LinearLayout llCouponsRecordList, LinearLayout llCurrentWaiting,
      LinearLayout llEmployee, LinearLayout llEnd, LinearLayout llNowadays,
      LinearLayout llPickedUpRemaining, LinearLayout llSearchNull, LinearLayout llSearchTool,
      LinearLayout llStaffDown, LinearLayout llYesterday, RecyclerView rvCouponsRecord,
      SwipeRefreshLayout sRefresh, TextView tvSummaryTicketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Done right after the field is assigned, so the included binding is tied to this one before
    // the constructor returns.
    setContainedBinding(this.include);
    this.ivPromptMessage = ivPromptMessage;
    this.llBegin = llBegin;
    this.llCouponsRecordList = llCouponsRecordList;
    this.llCurrentWaiting = llCurrentWaiting;
    this.llEmployee = llEmployee;
    this.llEnd = llEnd;
    this.llNowadays = llNowadays;
    this.llPickedUpRemaining = llPickedUpRemaining;
    this.llSearchNull = llSearchNull;
    this.llSearchTool = llSearchTool;
    this.llStaffDown = llStaffDown;
    this.llYesterday = llYesterday;
    this.rvCouponsRecord = rvCouponsRecord;
    this.sRefresh = sRefresh;
    this.tvSummaryTicketName = tvSummaryTicketName;
  }

  /**
   * The subclass stores the title and requests a rebind; the getter below only reads the field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setStaffName(@Nullable String staffName);

  @Nullable
  public String getStaffName() {
    return mStaffName;
  }

  public abstract void setNum(@Nullable String num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setBeginTime(@Nullable String beginTime);

  @Nullable
  public String getBeginTime() {
    return mBeginTime;
  }

  public abstract void setEndTime(@Nullable String endTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  @NonNull
  public static CouponsRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CouponsRecordActivityBinding)DataBindingUtil.<CouponsRecordActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_record_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponsRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching.
    return (CouponsRecordActivityBinding)DataBindingUtil.<CouponsRecordActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_record_activity, null, false, bindingComponent);
  }

  public static CouponsRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsRecordActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already-inflated view; the layout id tells the library which binding to build.
    return (CouponsRecordActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.coupons_record_activity);
  }
}
