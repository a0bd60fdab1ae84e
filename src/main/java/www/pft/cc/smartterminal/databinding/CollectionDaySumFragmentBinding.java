/*
 * Exposes the views of the collection_day_sum_fragment layout, including a print button, a scroll
 * view and a RecyclerView, as final fields, and holds begin and end time strings behind abstract
 * setters a subclass implements. The inflate overloads all end in DataBindingUtil.inflate with
 * that layout, with the shorter ones supplying the default binding component. bind wraps a view
 * already inflated from it.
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
import android.widget.ScrollView;

public abstract class CollectionDaySumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDayPrint;
  @NonNull
  public final LinearLayout llBegin;
  @NonNull
  public final LinearLayout llEnd;
  @NonNull
  public final LinearLayout llNowadays;
  @NonNull
  public final LinearLayout llQueryContent;
  @NonNull
  public final LinearLayout llYesterday;
  @NonNull
  public final RecyclerView rvDaySumList;
  @NonNull
  public final ScrollView svDaySumList;
  @NonNull
  public final LinearLayout tital;
  /**
   * Both times are written only by subclass setters; until then the getters return null.
   */
  @Bindable
  protected String mBeginTime;
  @Bindable
  protected String mEndTime;
  /**
   * Stores views the subclass has already located; the RecyclerView and ScrollView are kept as
   * found, with no adapter or other setup done here.
   */
  protected CollectionDaySumFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDayPrint, LinearLayout llBegin, LinearLayout llEnd,
      LinearLayout llNowadays, LinearLayout llQueryContent, LinearLayout llYesterday,
      RecyclerView rvDaySumList, ScrollView svDaySumList, LinearLayout tital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDayPrint = btnDayPrint;
    this.llBegin = llBegin;
    this.llEnd = llEnd;
    this.llNowadays = llNowadays;
    this.llQueryContent = llQueryContent;
    this.llYesterday = llYesterday;
    this.rvDaySumList = rvDaySumList;
    this.svDaySumList = svDaySumList;
    this.tital = tital;
  }
  /**
   * Abstract so the subclass can flag the change and schedule a rebind in addition to storing the
   * value.
   */
  public abstract void setBeginTime(@Nullable String BeginTime);
  @Nullable
  public String getBeginTime() {
    return mBeginTime;
  }
  public abstract void setEndTime(@Nullable String EndTime);
  @Nullable
  public String getEndTime() {
    return mEndTime;
  }
  @NonNull
  public static CollectionDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CollectionDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CollectionDaySumFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.collection_day_sum_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CollectionDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes no parent, so the returned view is detached and has no parent layout parameters.
   */
  @NonNull
  public static CollectionDaySumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CollectionDaySumFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.collection_day_sum_fragment, null, false, bindingComponent);
  }
  public static CollectionDaySumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Valid only for a view inflated from collection_day_sum_fragment, as that layout id decides
   * which binding class is built.
   */
  public static CollectionDaySumFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CollectionDaySumFragmentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.collection_day_sum_fragment);
  }
}
