/*
 * Binds QueuingHistoryDialog's RecyclerView and SwipeRefreshLayout fields and forwards llClose
 * clicks to onCancle through a debouncing listener. unbind nulls both fields, detaches the
 * listener and throws if it is called a second time.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingHistoryDialog_ViewBinding<T extends QueuingHistoryDialog> implements Unbinder {
  protected T target;

  private View view2131230815;

  @UiThread
  public QueuingHistoryDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvQueuingSearch = Utils.findRequiredViewAsType(source, R.id.rvQueuingSearch, "field 'rvQueuingSearch'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    // llClose is bound only to a method, so its view is kept in the private field purely for
    // unbind to detach.
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the dialog's list and refresh fields are null; initConfig and updateRecyclerView
    // would fail if run after unbind.
    target.rvQueuingSearch = null;
    target.sRefresh = null;

    view2131230815.setOnClickListener(null);
    view2131230815 = null;

    this.target = null;
  }
}
