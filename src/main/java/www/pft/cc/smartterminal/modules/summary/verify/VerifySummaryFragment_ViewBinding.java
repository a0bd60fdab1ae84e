/*
 * Connects VerifySummaryFragment to its layout. The constructor looks up rvVerifyList in the
 * source view as a RecyclerView, failing when the id is absent, and routes btnPrint clicks to
 * onViewClicked through a DebouncingOnClickListener, which ignores rapid repeat clicks. unbind
 * reverses both: it nulls the field and the listener and forgets the target.
 */
package www.pft.cc.smartterminal.modules.summary.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class VerifySummaryFragment_ViewBinding<T extends VerifySummaryFragment> implements Unbinder {
  protected T target;

  private View btnPrintView;

  @UiThread
  public VerifySummaryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvVerifyList = Utils.findRequiredViewAsType(source, R.id.rvVerifyList, "field 'rvVerifyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPrint, "method 'onViewClicked'");
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvVerifyList = null;

    btnPrintView.setOnClickListener(null);
    btnPrintView = null;

    this.target = null;
  }
}
