/*
 * Binds OvertimeRecordActivity to its layout for Butter Knife. The constructor finds each required
 * view in source by id, casts it and stores it in the matching activity field. It also wires the
 * search and back views to onSearch and onBack through debouncing click listeners. Those two views
 * are kept here as well so that unbind can remove their listeners. unbind then nulls the
 * activity's fields and the target.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.overtime;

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

public class OvertimeRecordActivity_ViewBinding<T extends OvertimeRecordActivity> implements Unbinder {
  protected T target;

  private View view2131231462;

  private View view2131231283;

  @UiThread
  public OvertimeRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so the layout must contain every view
    // bound here.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearch'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view2131231462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target acts as a flag: null means the bindings are already cleared, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
