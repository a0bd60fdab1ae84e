/*
 * Exposes the views of the collection_buttons layout as final fields and holds two bindable label
 * strings set through abstract setters that a subclass implements. The inflate overloads all end
 * in DataBindingUtil.inflate with that layout, the shorter ones supplying the default binding
 * component. bind wraps a view already inflated from it.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CollectionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCollection;
  @NonNull
  public final LinearLayout llSum;
  @NonNull
  public final TextView tvCollection;
  @NonNull
  public final TextView tvCollectionBg;
  @NonNull
  public final TextView tvSum;
  @NonNull
  public final TextView tvSumBg;
  /**
   * Both labels are written only by subclass setters, so each getter returns null until its setter
   * has run.
   */
  @Bindable
  protected String mLabel1;
  @Bindable
  protected String mLabel2;
  /**
   * Keeps the views the subclass has already located in the inflated layout.
   */
  protected CollectionButtonsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCollection, LinearLayout llSum, TextView tvCollection,
      TextView tvCollectionBg, TextView tvSum, TextView tvSumBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollection = llCollection;
    this.llSum = llSum;
    this.tvCollection = tvCollection;
    this.tvCollectionBg = tvCollectionBg;
    this.tvSum = tvSum;
    this.tvSumBg = tvSumBg;
  }
  /**
   * Abstract so the subclass can mark the label dirty and schedule a rebind as well as store it.
   */
  public abstract void setLabel1(@Nullable String Label1);
  @Nullable
  public String getLabel1() {
    return mLabel1;
  }
  public abstract void setLabel2(@Nullable String Label2);
  @Nullable
  public String getLabel2() {
    return mLabel2;
  }
  @NonNull
  public static CollectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static CollectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CollectionButtonsBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.collection_buttons, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CollectionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static CollectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CollectionButtonsBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.collection_buttons, null, false, bindingComponent);
  }
  public static CollectionButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Works only for a view inflated from collection_buttons, since that layout id decides which
   * binding class is built.
   */
  public static CollectionButtonsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CollectionButtonsBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.collection_buttons);
  }
}
