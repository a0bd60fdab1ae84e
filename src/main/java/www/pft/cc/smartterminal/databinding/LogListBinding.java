/*
 * Defines the binding for the log_list layout. The layout's views are exposed as final fields, and
 * a LoggingInfo value is held for subclasses to set and render. Static factories inflate or attach
 * the layout through DataBindingUtil. Callers get an instance from inflate or bind, then call
 * setVer to fill the views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.LoggingInfo;

public abstract class LogListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewDesigner;

  @NonNull
  public final TextView operationResult;

  @NonNull
  public final TextView operationTime;

  @NonNull
  public final TextView operationTname;

  @NonNull
  public final LinearLayout ordernum;

  @NonNull
  public final TextView salerName;

  @NonNull
  public final TextView userName;

  /**
   * Subclasses write this in setVer, and getVer returns it as stored. It is null before any setVer
   * call or after setVer(null).
   */
  @Bindable
  protected LoggingInfo mVer;

  /**
   * Each view argument goes straight into the field of the same name. _localFieldCount tells the
   * base class how many observable values it may track.
   */
  protected LogListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewDesigner, TextView operationResult, TextView operationTime,
      TextView operationTname, LinearLayout ordernum, TextView salerName, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDesigner = cardViewDesigner;
    this.operationResult = operationResult;
    this.operationTime = operationTime;
    this.operationTname = operationTname;
    this.ordernum = ordernum;
    this.salerName = salerName;
    this.userName = userName;
  }

  public abstract void setVer(@Nullable LoggingInfo Ver);

  @Nullable
  public LoggingInfo getVer() {
    return mVer;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LogListBinding>inflate(inflater, R.layout.log_list,
        root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * view tree.
   */
  @NonNull
  public static LogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LogListBinding>inflate(inflater, R.layout.log_list,
        null, false, bindingComponent);
  }
  public static LogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view that already shows log_list instead of inflating. The cast assumes the binding
   * returned for that layout id is a LogListBinding.
   */
  public static LogListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LogListBinding)bind(bindingComponent, view, R.layout.log_list);
  }
}
