/*
 * Binds the popup's four ButterKnife fields to views under source at construction time, and unbind
 * sets them back to null. Construction is marked for the UI thread, and unbind may run only once
 * per binding.
 */
package www.pft.cc.smartterminal.modules.verify.records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderVerificationRecordPopupWindow_ViewBinding<T extends OrderVerificationRecordPopupWindow> implements Unbinder {
  protected T target;

  @UiThread
  public OrderVerificationRecordPopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has a different type, and
    // its message names the field.
    target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlItemList = null;
    target.rvItemList = null;
    target.ivClose = null;
    target.ivBack = null;

    // Clearing target is what makes a second unbind call throw.
    this.target = null;
  }
}
