/*
 * Declares the typed handle for the activity_ticket_search layout: public final references to its
 * auto-complete text box and its RecyclerView, plus two bindable variables, a search-clean flag
 * and an edit string. Plain getters read the variables, while the setters are left abstract so the
 * concrete binding can decide whether a write schedules a rebind. The static inflate overloads
 * build the view tree and its binding in one step, and bind attaches a binding to a tree that
 * already exists. Each of these falls back to DataBindingUtil's default component when none is
 * passed.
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
import android.widget.AutoCompleteTextView;

import www.pft.cc.smartterminal.R;

public abstract class ActivityTicketSearchBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView mainAutoTx;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected boolean mSearchClean;

  @Bindable
  protected String mEdit;

  /**
   * The subclass calls this after it has located and cast the views; each view argument is stored
   * once and never reassigned.
   */
  protected ActivityTicketSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView mainAutoTx, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAutoTx = mainAutoTx;
    this.recycler = recycler;
  }

  public abstract void setSearchClean(boolean searchClean);

  public boolean getSearchClean() {
    return mSearchClean;
  }

  public abstract void setEdit(@Nullable String edit);

  @Nullable
  public String getEdit() {
    return mEdit;
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both overloads inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTicketSearchBinding>inflate(inflater, R.layout.activity_ticket_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy itself.
    return DataBindingUtil.<ActivityTicketSearchBinding>inflate(inflater, R.layout.activity_ticket_search, null, false, component);
  }

  public static ActivityTicketSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTicketSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityTicketSearchBinding)bind(component, view, R.layout.activity_ticket_search);
  }
}
