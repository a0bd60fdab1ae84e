/*
 * Declares the typed handle for the activity_update_version_list layout. It holds public final
 * references to three LinearLayouts, a Button, a ScrollView and the RecyclerView, plus five
 * bindable strings for title, code, status, begin time and end time. Getters return the fields
 * directly. The setters are abstract, so the concrete binding decides whether a change triggers a
 * rebind. The static inflate overloads build the view tree together with its binding, and bind
 * wraps a tree that was inflated earlier.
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

public abstract class ActivityUpdateVersionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final Button refundCancle;

  @NonNull
  public final ScrollView svticketlist;

  @NonNull
  public final LinearLayout tital;

  @NonNull
  public final RecyclerView versionList;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mCode;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mBegintime;

  @Bindable
  protected String mEndtime;

  /**
   * The subclass passes the views already cast to these types; each is stored once, so the public
   * fields never change after construction.
   */
  protected ActivityUpdateVersionListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBottom, LinearLayout head, Button refundCancle,
      ScrollView svticketlist, LinearLayout tital, RecyclerView versionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.head = head;
    this.refundCancle = refundCancle;
    this.svticketlist = svticketlist;
    this.tital = tital;
    this.versionList = versionList;
  }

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

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setBegintime(@Nullable String begintime);

  @Nullable
  public String getBegintime() {
    return mBegintime;
  }

  public abstract void setEndtime(@Nullable String endtime);

  @Nullable
  public String getEndtime() {
    return mEndtime;
  }

  @NonNull
  public static ActivityUpdateVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the next inflate the same layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root immediately; with false, root only supplies
    // layout parameters for the inflated root.
    return DataBindingUtil.<ActivityUpdateVersionListBinding>inflate(inflater, R.layout.activity_update_version_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateVersionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and false flag return a detached root that the caller must place in a
    // hierarchy itself.
    return DataBindingUtil.<ActivityUpdateVersionListBinding>inflate(inflater, R.layout.activity_update_version_list, null, false, component);
  }

  public static ActivityUpdateVersionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateVersionListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to create; the cast assumes the view was
    // inflated from activity_update_version_list.
    return (ActivityUpdateVersionListBinding)bind(component, view, R.layout.activity_update_version_list);
  }
}
