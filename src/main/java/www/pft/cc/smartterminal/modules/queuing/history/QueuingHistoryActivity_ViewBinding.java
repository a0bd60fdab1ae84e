/*
 * Finds the activity's views by id and stores them in its fields. It attaches debouncing click
 * listeners that call onSearch for the search row and onBack for the back row. unbind reverses
 * this: it nulls the fields, removes both listeners and clears target, so a second call throws
 * IllegalStateException.
 */
package www.pft.cc.smartterminal.modules.queuing.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingHistoryActivity_ViewBinding<T extends QueuingHistoryActivity> implements Unbinder {
  protected T target;

  private View view2131231283;

  private View view2131231462;

  @UiThread
  public QueuingHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // llSearch is both a field and a click target, so the single view found here is cast into the
    // field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearch'");
    // castView throws, naming the field, if the found view is not a LinearLayout.
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view2131231462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    // Views that have no click handler are looked up and type-checked in one step.
    target.rvQueuingSearch = Utils.findRequiredViewAsType(source, R.id.rvQueuingSearch, "field 'rvQueuingSearch'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.llQueuingSearchList = Utils.findRequiredViewAsType(source, R.id.llQueuingSearchList, "field 'llQueuingSearchList'", LinearLayout.class);
    target.llSearchNull = Utils.findRequiredViewAsType(source, R.id.llSearchNull, "field 'llSearchNull'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets the activity drop its view references after unbinding.
    target.llSearch = null;
    target.rvQueuingSearch = null;
    target.sRefresh = null;
    target.llQueuingSearchList = null;
    target.llSearchNull = null;

    view2131231462.setOnClickListener(null);
    view2131231462 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
