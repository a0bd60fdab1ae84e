/*
 * Connects WcLogSearchActivity's view fields and click handlers to the layout, and undoes both.
 * The constructor looks up four required views by id and stores them in the activity's fields. It
 * then sends clicks on the back and search views to onViewClicked through debouncing listeners.
 * unbind clears the fields, removes the listeners and drops the target, so a second call throws.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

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

public class WcLogSearchActivity_ViewBinding<T extends WcLogSearchActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewSearch;

  @UiThread
  public WcLogSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.llWcsearchList, "field 'mLinearLayout'", LinearLayout.class);
    target.loglist = Utils.findRequiredViewAsType(source, R.id.llWcloglist, "field 'loglist'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvWcloglist, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlWcswipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // The button views are kept so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.loglist = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    this.target = null;
  }
}
