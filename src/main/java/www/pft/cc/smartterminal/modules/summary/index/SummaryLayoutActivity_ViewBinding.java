/*
 * Connects a SummaryLayoutActivity to its inflated layout. The constructor looks up each required
 * view by resource id and stores the display views in the activity's fields. It attaches
 * debouncing click listeners that forward taps to the activity's onViewClicked, staffDown,
 * setNowadaysDateTime or setYesterdayDateTime. Each view that gets a listener is also kept in a
 * private field so unbind can detach it later. unbind is meant to run once after the constructor;
 * a second call throws because target is already null.
 */
package www.pft.cc.smartterminal.modules.summary.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SummaryLayoutActivity_ViewBinding<T extends SummaryLayoutActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the very end of unbind,
   * which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * This and the following View fields each hold one view whose click listener was set in the
   * constructor, so that unbind can remove exactly those listeners.
   */
  private View view2131231301;

  private View view2131231413;

  private View view2131231443;

  private View view2131231490;

  private View view2131231487;

  private View view2131231283;

  private View view2131231489;

  private View view2131231284;

  private View view2131231334;

  private View view2131231382;

  private View view2131231529;

  /**
   * ButterKnife's findRequiredView and findRequiredViewAsType throw when an id is missing from the
   * layout or has the wrong type, so a layout change surfaces here rather than as a null field
   * later.
   */
  @UiThread
  public SummaryLayoutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // These text views and the employee layout are only stored in the activity; they get no
    // listener, so unbind simply nulls them.
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    target.tvCollectionLine = Utils.findRequiredViewAsType(source, R.id.tvCollectionLine, "field 'tvCollectionLine'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.tvSumLine = Utils.findRequiredViewAsType(source, R.id.tvSumLine, "field 'tvSumLine'", TextView.class);
    target.tvPointTerminal = Utils.findRequiredViewAsType(source, R.id.tvPointTerminal, "field 'tvPointTerminal'", TextView.class);
    target.tvPointTerminalLine = Utils.findRequiredViewAsType(source, R.id.tvPointTerminalLine, "field 'tvPointTerminalLine'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tvRefund, "field 'tvRefund'", TextView.class);
    target.tvRefundLine = Utils.findRequiredViewAsType(source, R.id.tvRefundLine, "field 'tvRefundLine'", TextView.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    // view is reused as scratch for each clickable view: it is found once, cast into the activity
    // field where one exists, saved in its private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.llCollection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    view2131231301 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click's
    // re-enable has run on the main thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The four tab layouts and the back, sum, begin and end rows all share onViewClicked,
        // which gets the tapped view so the activity can tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPointTerminal, "field 'llPointTerminal' and method 'onViewClicked'");
    target.llPointTerminal = Utils.castView(view, R.id.llPointTerminal, "field 'llPointTerminal'", LinearLayout.class);
    view2131231413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRefund, "field 'llRefund' and method 'onViewClicked'");
    target.llRefund = Utils.castView(view, R.id.llRefund, "field 'llRefund'", LinearLayout.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSummary, "field 'llSummary' and method 'onViewClicked'");
    target.llSummary = Utils.castView(view, R.id.llSummary, "field 'llSummary'", LinearLayout.class);
    view2131231490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llProductAndStaff = Utils.findRequiredViewAsType(source, R.id.llProductAndStaff, "field 'llProductAndStaff'", LinearLayout.class);
    // llStaffDown is the only bound layout routed to staffDown instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.llStaffDown, "field 'llStaffDown' and method 'staffDown'");
    target.llStaffDown = Utils.castView(view, R.id.llStaffDown, "field 'llStaffDown'", LinearLayout.class);
    view2131231487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.staffDown(v);
      }
    });
    // From here on the rows have a listener but no activity field, so the private field is the
    // only reference this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSum, "method 'onViewClicked'");
    view2131231489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBegin, "method 'onViewClicked'");
    view2131231284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnd, "method 'onViewClicked'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two date shortcut rows call their own setters rather than the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.llNowadays, "method 'setNowadaysDateTime'");
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNowadaysDateTime(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYesterday, "method 'setYesterdayDateTime'");
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setYesterdayDateTime(v);
      }
    });
  }

  /**
   * Nulls every activity field, then detaches each listener, then clears target; subclasses
   * overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would reach setOnClickListener on view fields that the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCollection = null;
    target.tvCollectionLine = null;
    target.tvSum = null;
    target.tvSumLine = null;
    target.tvPointTerminal = null;
    target.tvPointTerminalLine = null;
    target.tvRefund = null;
    target.tvRefundLine = null;
    target.llEmployee = null;
    target.llCollection = null;
    target.llPointTerminal = null;
    target.llRefund = null;
    target.llSummary = null;
    target.llProductAndStaff = null;
    target.llStaffDown = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its views after unbinding.
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
    view2131231284.setOnClickListener(null);
    view2131231284 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231529.setOnClickListener(null);
    view2131231529 = null;

    // Cleared last so any later unbind call hits the guard above.
    this.target = null;
  }
}
