/*
 * Declares the views and seven bindable values of the wc_log_search_activity layout. The views
 * include a RecyclerView under a SwipeRefreshLayout, an EditText, a custom keyboard view and an
 * included title layout. Each value has a protected field read by a plain getter and an abstract
 * setter, so every write goes through the implementing class, which decides which views update.
 * The static inflate and bind overloads resolve the layout resource and fall back to the default
 * binding component.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public abstract class WcLogSearchActivityBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title layout rather than a plain view, and the constructor
   * registers it through setContainedBinding.
   */
  @NonNull
  public final TitleLabelIncludeBinding llHead;

  @NonNull
  public final LinearLayout llWcloglist;

  @NonNull
  public final LinearLayout llWcsearchList;

  @NonNull
  public final TextView nowMonthBeginTxt;

  @NonNull
  public final RecyclerView rvWcloglist;

  @NonNull
  public final SwipeRefreshLayout srlWcswipeRefresh;

  @NonNull
  public final EditText ver;

  @NonNull
  public final MyKeyboardView wckeyboardview;

  @Bindable
  protected String mBegintime;

  @Bindable
  protected String mCode;

  @Bindable
  protected String mEndtime;

  /**
   * Unlike the String values, mShow is a primitive and reads false until setShow is called.
   */
  @Bindable
  protected boolean mShow;

  @Bindable
  protected String mStatus;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleName;

  protected WcLogSearchActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TitleLabelIncludeBinding llHead, LinearLayout llWcloglist,
      LinearLayout llWcsearchList, TextView nowMonthBeginTxt, RecyclerView rvWcloglist,
      SwipeRefreshLayout srlWcswipeRefresh, EditText ver, MyKeyboardView wckeyboardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    // Registering the included binding ties it to this one, so its pending bindings are run along
    // with this binding's.
    setContainedBinding(this.llHead);
    this.llWcloglist = llWcloglist;
    this.llWcsearchList = llWcsearchList;
    this.nowMonthBeginTxt = nowMonthBeginTxt;
    this.rvWcloglist = rvWcloglist;
    this.srlWcswipeRefresh = srlWcswipeRefresh;
    this.ver = ver;
    this.wckeyboardview = wckeyboardview;
  }

  public abstract void setBegintime(@Nullable String Begintime);

  @Nullable
  public String getBegintime() {
    return mBegintime;
  }

  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setEndtime(@Nullable String Endtime);

  @Nullable
  public String getEndtime() {
    return mEndtime;
  }

  public abstract void setShow(boolean Show);

  public boolean getShow() {
    return mShow;
  }

  public abstract void setStatus(@Nullable String Status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleName(@Nullable String TitleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  @NonNull
  public static WcLogSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WcLogSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate path ends here or in the overload below with R.layout.wc_log_search_activity,
    // so the result is the binding made for that layout.
    return DataBindingUtil.<WcLogSearchActivityBinding>inflate(inflater, R.layout.wc_log_search_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WcLogSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WcLogSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the caller places the returned root view.
    return DataBindingUtil.<WcLogSearchActivityBinding>inflate(inflater, R.layout.wc_log_search_activity, null, false, bindingComponent);
  }

  public static WcLogSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is wc_log_search_activity.
   */
  public static WcLogSearchActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (WcLogSearchActivityBinding)bind(bindingComponent, view, R.layout.wc_log_search_activity);
  }
}
