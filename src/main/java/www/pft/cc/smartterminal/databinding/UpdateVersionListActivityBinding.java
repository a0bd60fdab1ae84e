/*
 * Holds typed references for the update_version_list_activity layout and five bindable string
 * fields, with static factories that inflate or bind that layout. The views are four linear
 * layouts, a button, a recycler view and a scroll view, and none of them is an included binding.
 * Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.update_version_list_activity, using the default component when none is given. The
 * subclass implements the five setters, and the getters here return the stored fields.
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

import www.pft.cc.smartterminal.R;

public abstract class UpdateVersionListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBottom;
  @NonNull
  public final Button btnRefundCancle;
  @NonNull
  public final LinearLayout head;
  @NonNull
  public final LinearLayout llTicketBack;
  /**
   * The recycler view is only exposed here; its adapter and items are set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvVersionList;
  @NonNull
  public final ScrollView svticketlist;
  @NonNull
  public final LinearLayout tital;
  /**
   * Each of these five fields is written by its subclass setter and returned unchanged, null
   * included, by its getter.
   */
  @Bindable
  protected String mStatus;
  @Bindable
  protected String mEndtime;
  @Bindable
  protected String mCode;
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mBegintime;

  protected UpdateVersionListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBottom, Button btnRefundCancle, LinearLayout head,
      LinearLayout llTicketBack, RecyclerView rvVersionList, ScrollView svticketlist,
      LinearLayout tital) {
    // Unlike the header-based bindings, nothing is registered with setContainedBinding because
    // this layout has no included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnRefundCancle = btnRefundCancle;
    this.head = head;
    this.llTicketBack = llTicketBack;
    this.rvVersionList = rvVersionList;
    this.svticketlist = svticketlist;
    this.tital = tital;
  }

  /**
   * Implemented by the subclass, which decides whether the value changes any view.
   */
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setEndtime(@Nullable String endtime);

  @Nullable
  public String getEndtime() {
    return mEndtime;
  }

  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  /**
   * Implemented by the subclass; setTitle is the setter that leads to a view update there.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBegintime(@Nullable String begintime);

  @Nullable
  public String getBegintime() {
    return mBegintime;
  }

  @NonNull
  public static UpdateVersionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateVersionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because DataBindingUtil chooses the binding class from this layout id.
    return (UpdateVersionListActivityBinding) DataBindingUtil
        .<ViewDataBinding>inflate(inflater, R.layout.update_version_list_activity, root,
            attachToRoot, bindingComponent);
  }

  @NonNull
  public static UpdateVersionListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateVersionListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the caller adds getRoot() to a parent itself.
    return (UpdateVersionListActivityBinding) DataBindingUtil
        .<ViewDataBinding>inflate(inflater, R.layout.update_version_list_activity, null, false,
            bindingComponent);
  }

  public static UpdateVersionListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UpdateVersionListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps views already inflated from this layout instead of inflating new ones.
    return (UpdateVersionListActivityBinding) bind(bindingComponent, view, R.layout.update_version_list_activity);
  }
}
