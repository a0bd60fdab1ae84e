/*
 * Connects a QueuingSearchActivity to its views. The constructor looks up each bound field by id
 * under source and throws if a view is missing or of the wrong type. It then attaches click
 * listeners that call onViewClicked for llBack and onQuery for btnQuery. unbind reverses all of
 * this by nulling the fields and detaching the listeners, and it may run only once.
 */
package www.pft.cc.smartterminal.modules.queuing.search;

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

public class QueuingSearchActivity_ViewBinding<T extends QueuingSearchActivity> implements Unbinder {
  /**
   * Held until unbind clears it; a second unbind finds it null and throws IllegalStateException.
   */
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View llBackView;

  private View btnQueryView;

  @UiThread
  public QueuingSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvQueuingSearch = Utils.findRequiredViewAsType(source, R.id.rvQueuingSearch, "field 'rvQueuingSearch'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.llQueuingSearchList = Utils.findRequiredViewAsType(source, R.id.llQueuingSearchList, "field 'llQueuingSearchList'", LinearLayout.class);
    target.llSearchNull = Utils.findRequiredViewAsType(source, R.id.llSearchNull, "field 'llSearchNull'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so rapid repeated taps on back or query trigger a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuery, "method 'onQuery'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.rvQueuingSearch = null;
    target.sRefresh = null;
    target.llQueuingSearchList = null;
    target.llSearchNull = null;
    target.etCode = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;

    this.target = null;
  }
}
