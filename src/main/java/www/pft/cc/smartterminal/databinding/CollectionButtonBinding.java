/*
 * Exposes the views of the collection_button layout as final fields and holds four bindable label
 * strings whose setters a subclass supplies. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout, and the shorter overloads fill in the default binding
 * component. bind instead wraps a view already inflated from the layout. Callers set labels
 * through the setters, and the subclass copies them into text views on the next binding pass.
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

public abstract class CollectionButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectionIv;
  @NonNull
  public final TextView collectionTv;
  @NonNull
  public final TextView ivRefund;
  @NonNull
  public final LinearLayout llCollection;
  @NonNull
  public final LinearLayout llPointTerminal;
  @NonNull
  public final LinearLayout llRefund;
  @NonNull
  public final LinearLayout llSum;
  @NonNull
  public final TextView sumIv;
  @NonNull
  public final TextView sumTv;
  @NonNull
  public final TextView tvLine;
  @NonNull
  public final TextView tvPointTerminal;
  @NonNull
  public final TextView tvRefund;
  /**
   * The four label values are written only by subclass setters; until one runs, the matching
   * getter returns null.
   */
  @Bindable
  protected String mLabel1;
  @Bindable
  protected String mLabel2;
  @Bindable
  protected String mLabel3;
  @Bindable
  protected String mLabel4;
  /**
   * Takes views the subclass has already looked up in the inflated layout and keeps them in final
   * fields.
   */
  protected CollectionButtonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView collectionIv, TextView collectionTv, TextView ivRefund,
      LinearLayout llCollection, LinearLayout llPointTerminal, LinearLayout llRefund,
      LinearLayout llSum, TextView sumIv, TextView sumTv, TextView tvLine, TextView tvPointTerminal,
      TextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionIv = collectionIv;
    this.collectionTv = collectionTv;
    this.ivRefund = ivRefund;
    this.llCollection = llCollection;
    this.llPointTerminal = llPointTerminal;
    this.llRefund = llRefund;
    this.llSum = llSum;
    this.sumIv = sumIv;
    this.sumTv = sumTv;
    this.tvLine = tvLine;
    this.tvPointTerminal = tvPointTerminal;
    this.tvRefund = tvRefund;
  }
  /**
   * Each setter is abstract so the subclass can record which label changed and schedule a rebind,
   * which a plain field write here could not do.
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
  public abstract void setLabel3(@Nullable String Label3);
  @Nullable
  public String getLabel3() {
    return mLabel3;
  }
  public abstract void setLabel4(@Nullable String Label4);
  @Nullable
  public String getLabel4() {
    return mLabel4;
  }
  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CollectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CollectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CollectionButtonBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.collection_button, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CollectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the returned root view is detached and carries no parent
   * layout parameters.
   */
  @NonNull
  public static CollectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CollectionButtonBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.collection_button, null, false, bindingComponent);
  }
  public static CollectionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Relies on view having been inflated from collection_button, since the layout id passed here
   * decides which binding class is built.
   */
  public static CollectionButtonBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CollectionButtonBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.collection_button);
  }
}
