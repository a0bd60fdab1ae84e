/*
 * Connects TicketSearchActivity to its inflated layout. The constructor finds four views by id,
 * assigns them to the activity's fields, and sends llBack and llClear clicks to onViewClicked.
 * unbind reverses this by nulling those fields and listeners, and it may run only once.
 */
package www.pft.cc.smartterminal.modules.view.activity.ticketsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TicketSearchActivity_ViewBinding<T extends TicketSearchActivity> implements Unbinder {
  protected T target;

  private View llBackView;

  private View llClearView;

  @UiThread
  public TicketSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type, so the layout must contain all four views.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.atxSearch = Utils.findRequiredViewAsType(source, R.id.atxSearch, "field 'atxSearch'", AutoCompleteTextView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.llProductList, "field 'llProductList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClear, "method 'onViewClicked'");
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.atxSearch = null;
    target.rvProductList = null;
    target.llProductList = null;

    // The click listeners are removed before the stored views are dropped, so those views stop
    // referring back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llClearView.setOnClickListener(null);
    llClearView = null;

    this.target = null;
  }
}
