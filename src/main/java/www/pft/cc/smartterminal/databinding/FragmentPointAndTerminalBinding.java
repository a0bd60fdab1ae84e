/*
 * Declares the views and bindable values of the fragment_point_and_terminal layout, leaving the
 * setters abstract so a subclass decides how each one updates the screen. Callers build an
 * instance with one of the inflate overloads, or attach to an existing view with bind. Each of
 * these resolves to DataBindingUtil or ViewDataBinding.bind with this layout and casts the result.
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

import www.pft.cc.smartterminal.R;

public abstract class FragmentPointAndTerminalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkTicketSumList;

  @NonNull
  public final Button summaryPrinter;

  @Bindable
  protected String mAll;

  @Bindable
  protected boolean mShow;

  @Bindable
  protected String mMsg;

  protected FragmentPointAndTerminalBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView checkTicketSumList, Button summaryPrinter) {
    // _localFieldCount tells the base how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTicketSumList = checkTicketSumList;
    this.summaryPrinter = summaryPrinter;
  }

  public abstract void setAll(@Nullable String All);

  @Nullable
  public String getAll() {
    return mAll;
  }

  public abstract void setShow(boolean Show);

  public boolean getShow() {
    return mShow;
  }

  public abstract void setMsg(@Nullable String Msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  @NonNull
  public static FragmentPointAndTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointAndTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentPointAndTerminalBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_point_and_terminal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPointAndTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointAndTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (FragmentPointAndTerminalBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_point_and_terminal, null, false, bindingComponent);
  }

  public static FragmentPointAndTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPointAndTerminalBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a fragment_point_and_terminal layout.
    return (FragmentPointAndTerminalBinding)bind(bindingComponent, view, R.layout.fragment_point_and_terminal);
  }
}
