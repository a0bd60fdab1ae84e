/*
 * Base type for the activity_string layout: it exposes its RecyclerView and title view, a bindable
 * title value, and static factories that inflate the layout or attach to an existing view.
 * setTitle is left to a subclass, which decides how the value reaches the view, and getTitle
 * returns whatever that setter last stored.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ActivityStringBinding extends ViewDataBinding {
  /**
   * Read through getTitle and written only by the subclass's setTitle.
   */
  @Bindable
  protected String mTitle;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView title;
  /**
   * The views arrive already located; _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected ActivityStringBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }
  public abstract void setTitle(@Nullable String Title);
  @Nullable
  public String getTitle() {
    return mTitle;
  }
  @NonNull
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return android.databinding.DataBindingUtil.<ActivityStringBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_string, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null root and false yield a detached view without parent layout parameters.
    return android.databinding.DataBindingUtil.<ActivityStringBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_string, null, false, bindingComponent);
  }
  public static ActivityStringBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityStringBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which layout the view came from, and the result is cast to
    // this type.
    return (ActivityStringBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.activity_string);
  }
}
