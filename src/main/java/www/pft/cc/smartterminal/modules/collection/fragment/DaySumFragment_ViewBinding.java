/*
 * Connects DaySumFragment to its layout. The constructor looks up each required view in source,
 * fills the fragment's two view fields and attaches click listeners that forward to the fragment's
 * handler methods. Each clickable view is also kept in its own field, so unbind can detach its
 * listener, clear the fragment's view fields and drop the target.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class DaySumFragment_ViewBinding<T extends DaySumFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the print button so unbind can remove its listener; the following view fields do the
   * same for the begin, end, today and yesterday rows.
   */
  private View view2131230827;

  private View view2131231284;

  private View view2131231334;

  private View view2131231382;

  private View view2131231529;

  @UiThread
  public DaySumFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id, and the description string
    // names the field or method in that error.
    target.rvDaySumList = Utils.findRequiredViewAsType(source, R.id.rvDaySumList, "field 'rvDaySumList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnDayPrint, "field 'btnDayPrint' and method 'onBtnDayPrint'");
    target.btnDayPrint = Utils.castView(view, R.id.btnDayPrint, "field 'btnDayPrint'", Button.class);
    view2131230827 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, on top of the AntiShake check inside
    // onBtnDayPrint.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnDayPrint(p0);
      }
    });
    // The begin and end rows share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.llBegin, "method 'onViewClicked'");
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnd, "method 'onViewClicked'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNowadays, "method 'setNowadaysDateTime'");
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNowadaysDateTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYesterday, "method 'setYesterdayDateTime'");
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setYesterdayDateTime(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvDaySumList = null;
    target.btnDayPrint = null;

    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231529.setOnClickListener(null);
    view2131231529 = null;

    this.target = null;
  }
}
