/*
 * Binds UpdateVersionListActivity's RecyclerView and its two buttons to the inflated layout. The
 * constructor looks up rvVersionList, llTicketBack and btnRefundCancle, throwing if any is
 * missing. It routes both clicks to the activity's handlers through debouncing listeners. unbind
 * reverses each step once and rejects a second call.
 */
package www.pft.cc.smartterminal.modules.system.version;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class UpdateVersionListActivity_ViewBinding<T extends UpdateVersionListActivity> implements Unbinder {
  protected T target;

  /**
   * The two view fields are held only so unbind can remove their listeners.
   */
  private View llTicketBackView;

  private View btnRefundCancleView;

  @UiThread
  public UpdateVersionListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvVersionList, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llTicketBack, "method 'ticketBack'");
    llTicketBackView = view;
    // The debouncing listener ignores further taps until the current click is done, so a quick
    // double tap does not call ticketBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefundCancle, "method 'btnRefundCancle'");
    btnRefundCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRefundCancle(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    llTicketBackView.setOnClickListener(null);
    llTicketBackView = null;

    btnRefundCancleView.setOnClickListener(null);
    btnRefundCancleView = null;

    this.target = null;
  }
}
