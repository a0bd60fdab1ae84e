/*
 * Abstract binding for the fenpi_list row. It exposes the insert-time and tNum text views, the
 * print button and the bound FPticket. Its static factories pass the default component or a given
 * one, together with the fenpi_list layout id, to the binding utilities, which build the concrete
 * subclass.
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
import android.widget.Button;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.FPticket;

public abstract class FenpiListBinding extends ViewDataBinding {
  @NonNull
  public final TextView fpItemShowInsertTime;

  @NonNull
  public final Button fpprintBtn;

  @NonNull
  public final TextView tNum;

  /**
   * Stores the ticket set through the subclass's setter. getFpticket returns it as is, which may
   * be null.
   */
  @Bindable
  protected FPticket mFpticket;

  protected FenpiListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView fpItemShowInsertTime, Button fpprintBtn, TextView tNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpItemShowInsertTime = fpItemShowInsertTime;
    this.fpprintBtn = fpprintBtn;
    this.tNum = tNum;
  }

  /**
   * The subclass stores the ticket, starts observing it and schedules a rebind.
   */
  public abstract void setFpticket(@Nullable FPticket fpticket);

  @Nullable
  public FPticket getFpticket() {
    return mFpticket;
  }

  @NonNull
  public static FenpiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenpiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return (FenpiListBinding)DataBindingUtil.<FenpiListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fenpi_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FenpiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenpiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the row view itself.
    return (FenpiListBinding)DataBindingUtil.<FenpiListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fenpi_list, null, false, bindingComponent);
  }

  public static FenpiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FenpiListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fenpi_list. The layout id selects which binding class is
    // built.
    return (FenpiListBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.fenpi_list);
  }
}
