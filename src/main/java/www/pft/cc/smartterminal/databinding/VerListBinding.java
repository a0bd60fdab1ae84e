/*
 * Holds the views of the ver_list layout and one bindable Ticket. The static inflate and bind
 * methods all route through DataBindingUtil with R.layout.ver_list and cast the result to this
 * type. The setter is abstract, so pushing a Ticket into the views is left to the subclass.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import www.pft.cc.smartterminal.model.Ticket;

public abstract class VerListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView jia;
  @NonNull
  public final android.widget.ImageView jian;
  @NonNull
  public final android.widget.EditText tNum;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * Written only through setTickets in the subclass; getTickets returns it as last set, and it may
   * be null.
   */
  @Bindable
  protected Ticket mTickets;

  protected VerListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ImageView jia
    , android.widget.ImageView jian
    , android.widget.EditText tNum
    , android.widget.TextView tvTitle
  ) {
    // _localFieldCount is the number of objects the binding can observe for changes;
    // VerListBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.jia = jia;
    this.jian = jian;
    this.tNum = tNum;
    this.tvTitle = tvTitle;
  }
  /**
   * Implementations set the field and schedule a rebind; the base class only declares the method.
   */
  public abstract void setTickets(@Nullable Ticket Tickets);
  @Nullable
  public Ticket getTickets() {
    return mTickets;
  }

  @NonNull
  public static VerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<VerListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ver_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VerListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return android.databinding.DataBindingUtil.<VerListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.ver_list, null, false, bindingComponent);
  }
  public static VerListBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static VerListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds to a view that has already been inflated. The cast assumes the view came from
    // ver_list.
    return (VerListBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.ver_list);
  }
}
