/*
 * Typed holder for the coupons_popup_dialog layout. It exposes the close LinearLayout and the
 * title TextView, along with two bindable strings, content and title. The subclass setters store
 * these strings in mContent and mTitle and schedule a rebind, and the getters return the last
 * value set, or null before any. Instances are created by the inflate overloads, which hand the
 * layout id to DataBindingUtil with the default component unless another is given, or by bind on
 * an already-inflated view.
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

public abstract class CouponsPopupDialogBinding extends ViewDataBinding {
  /**
   * Displayed by a text view that only the subclass holds; no public field refers to it.
   */
  @Bindable
  protected String mContent;

  /**
   * Exposed only as a view; nothing in the binding writes to it.
   */
  @NonNull
  public final LinearLayout llClose;

  @Bindable
  protected String mTitle;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * The subclass passes slot 3 for llClose and slot 1 for tvPopupTitle, in that order.
   */
  protected CouponsPopupDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llClose, TextView tvPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.tvPopupTitle = tvPopupTitle;
  }

  /**
   * Content and title carry separate dirty bits in the subclass, so setting one does not rewrite
   * the other's view.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Implemented in the subclass, where its own dirty bit is set and a rebind is scheduled.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CouponsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CouponsPopupDialogBinding)DataBindingUtil.<CouponsPopupDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_popup_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponsPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is neither attached nor sized by a parent's layout params.
    return (CouponsPopupDialogBinding)DataBindingUtil.<CouponsPopupDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.coupons_popup_dialog, null, false, bindingComponent);
  }

  public static CouponsPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CouponsPopupDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for the view.
    return (CouponsPopupDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.coupons_popup_dialog);
  }
}
