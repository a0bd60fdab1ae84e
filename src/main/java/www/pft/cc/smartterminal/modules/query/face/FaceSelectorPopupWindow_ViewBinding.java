/*
 * Butter Knife binding for FaceSelectorPopupWindow. The constructor looks up the five views by id
 * in the given source view and stores them in the target's fields, failing if any is missing or of
 * the wrong type. It also wires the refresh icon to onBtnRefresh through a debouncing listener.
 * unbind clears those fields and the listener, and can succeed only once.
 */
package www.pft.cc.smartterminal.modules.query.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class FaceSelectorPopupWindow_ViewBinding<T extends FaceSelectorPopupWindow> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the refresh icon.
   */
  private View ivRefreshView;

  @UiThread
  public FaceSelectorPopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onBtnRefresh'");
    target.ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onBtnRefresh is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnRefresh(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlItemList = null;
    target.rvItemList = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.ivRefresh = null;

    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;

    this.target = null;
  }
}
