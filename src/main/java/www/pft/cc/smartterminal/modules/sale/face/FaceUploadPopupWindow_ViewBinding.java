/*
 * Binds the popup's views by id into its fields and routes clicks on the refresh icon to
 * onBtnRefresh through Butter Knife's debouncing listener; unbind clears those fields and the
 * listener, and a second unbind throws.
 */
package www.pft.cc.smartterminal.modules.sale.face;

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

public class FaceUploadPopupWindow_ViewBinding<T extends FaceUploadPopupWindow> implements Unbinder {
  protected T target;

  private View ivRefreshView;

  /**
   * Each required lookup throws if source has no view with that id or the type doesn't match.
   */
  @UiThread
  public FaceUploadPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onBtnRefresh'");
    target.ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    // The debouncing listener ignores more clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnRefresh(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlItemList = null;
    target.rvItemList = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.ivRefresh = null;

    // Dropping the listener stops the icon from holding a reference to target after unbinding.
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;

    this.target = null;
  }
}
