/*
 * Binds the popup's swipe layout, list and two icons by view id into the target's fields and
 * clears them again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which throws when a view is missing or has the wrong type.
 */
package www.pft.cc.smartterminal.modules.query.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SubTerminalDetailsPopupWindow_ViewBinding<T extends SubTerminalDetailsPopupWindow> implements Unbinder {
  protected T target;

  @UiThread
  public SubTerminalDetailsPopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.srlItemList = null;
    target.rvItemList = null;
    target.ivClose = null;
    target.ivBack = null;
    this.target = null;
  }
}
