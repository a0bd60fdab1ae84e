/*
 * Base type for the product and ticket search layout: it holds six views from that layout, two
 * bindable values, edit and searchClean, and static factories that inflate the layout or attach to
 * an existing view. The constructor only stores the views it is given, and both setters are left
 * to a subclass, so instances come from inflate or bind. Each factory without a component argument
 * passes DataBindingUtil's default component to the overload that takes one.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityProductTicketSearchBinding extends ViewDataBinding {
  /**
   * Returned by getEdit and changed only through the subclass's setEdit.
   */
  @Bindable
  protected String mEdit;
  @Bindable
  protected boolean mSearchClean;
  @NonNull
  public final EditText etProduct;
  @NonNull
  public final EditText etTicket;
  @NonNull
  public final LinearLayout llContext;
  @NonNull
  public final LinearLayout llSelectProduct;
  @NonNull
  public final LinearLayout llSelectTicket;
  @NonNull
  public final TextView tvTitle;
  /**
   * The views arrive already located by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityProductTicketSearchBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText etProduct, EditText etTicket,
      LinearLayout llContext, LinearLayout llSelectProduct, LinearLayout llSelectTicket,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProduct = etProduct;
    this.etTicket = etTicket;
    this.llContext = llContext;
    this.llSelectProduct = llSelectProduct;
    this.llSelectTicket = llSelectTicket;
    this.tvTitle = tvTitle;
  }
  public abstract void setEdit(@Nullable String Edit);
  @Nullable
  public String getEdit() {
    return mEdit;
  }
  public abstract void setSearchClean(boolean SearchClean);
  public boolean getSearchClean() {
    return mSearchClean;
  }
  @NonNull
  public static ActivityProductTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityProductTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return android.databinding.DataBindingUtil.<ActivityProductTicketSearchBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_product_ticket_search, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityProductTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityProductTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes a null root and false, so the view is created unattached and without parent layout
    // parameters.
    return android.databinding.DataBindingUtil.<ActivityProductTicketSearchBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.activity_product_ticket_search, null, false, bindingComponent);
  }
  public static ActivityProductTicketSearchBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityProductTicketSearchBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which layout the view came from, and the result is cast to
    // this type.
    return (ActivityProductTicketSearchBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.activity_product_ticket_search);
  }
}
