/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout.
 * The constructor looks up five views by id and stores them on the target. Each lookup throws if
 * its view is missing or has the wrong type. The search button gets a debouncing listener that
 * calls onViewClicked. unbind reverses all of this: it nulls the fields, detaches the listener and
 * drops the target. A second call to unbind throws.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OffVerifySearchFragment_ViewBinding<T extends OffVerifySearchFragment> implements Unbinder {
  protected T target;

  /**
   * The search button is kept here so unbind can remove its click listener later.
   */
  private View view2131231821;

  @UiThread
  public OffVerifySearchFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.search_code = Utils.findRequiredViewAsType(source, R.id.search_code, "field 'search_code'", EditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.search_list = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'search_list'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.offver_list, "field 'mRecyclerView'", RecyclerView.class);
    target.offverlist = Utils.findRequiredViewAsType(source, R.id.offverlist, "field 'offverlist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view2131231821 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.search_code = null;
    target.mSwipeRefresh = null;
    target.search_list = null;
    target.mRecyclerView = null;
    target.offverlist = null;

    view2131231821.setOnClickListener(null);
    view2131231821 = null;

    this.target = null;
  }
}
