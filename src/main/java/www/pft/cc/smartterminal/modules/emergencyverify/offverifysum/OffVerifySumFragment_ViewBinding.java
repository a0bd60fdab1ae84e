/*
 * Connects an OffVerifySumFragment to its inflated layout. The constructor finds each required
 * view by id under the source view, stores it in the fragment's fields, and wires the delete
 * button and the two print buttons to fragment handlers through debouncing click listeners. unbind
 * reverses this: it nulls the fields, detaches the listeners and drops the target. It can succeed
 * only once per binding.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OffVerifySumFragment_ViewBinding<T extends OffVerifySumFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners; the two print
   * buttons have no field on the fragment at all.
   */
  private View tvDeleteView;

  private View btnSummaryPrinterView;

  private View btnSummaryDetailPrinterView;

  @UiThread
  public OffVerifySumFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.offline_info_list, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.llDefault, "field 'llDefault'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOffLineNum = Utils.findRequiredViewAsType(source, R.id.llOffLineNum, "field 'llOffLineNum'", LinearLayout.class);
    target.llsyncNum = Utils.findRequiredViewAsType(source, R.id.llsyncNum, "field 'llsyncNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSummaryPrinter, "method 'summaryPrinter'");
    btnSummaryPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.summaryPrinter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSummaryDetailPrinter, "method 'summaryDetailPrinter'");
    btnSummaryDetailPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.summaryDetailPrinter(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.ll_title = null;
    target.llDefault = null;
    target.tvDelete = null;
    target.llOffLineNum = null;
    target.llsyncNum = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    btnSummaryPrinterView.setOnClickListener(null);
    btnSummaryPrinterView = null;
    btnSummaryDetailPrinterView.setOnClickListener(null);
    btnSummaryDetailPrinterView = null;

    this.target = null;
  }
}
