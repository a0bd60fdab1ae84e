/*
 * Wires the coupons-record screen's layout into a CouponsRecordActivity. The constructor looks up
 * seven views into the activity's fields and attaches click listeners to seven views that forward
 * taps to activity methods. Each clickable view is also kept in a private field so that unbind can
 * detach its listener and drop the reference. unbind then nulls the activity fields and the
 * target, so it is meant to run once, after the constructor; a second call throws.
 */
package www.pft.cc.smartterminal.modules.coupons.records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CouponsRecordActivity_ViewBinding<T extends CouponsRecordActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a repeated unbind
   * call is detected.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can remove the click listeners; each one is assigned in
   * the constructor.
   */
  private View staffDownView;

  private View backView;

  private View nowadaysView;

  private View yesterdayView;

  private View promptMessageView;

  private View beginView;

  private View endView;

  @UiThread
  public CouponsRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvCouponsRecord = Utils.findRequiredViewAsType(source, R.id.rvCouponsRecord, "field 'rvCouponsRecord'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.llCouponsRecordList = Utils.findRequiredViewAsType(source, R.id.llCouponsRecordList, "field 'llCouponsRecordList'", LinearLayout.class);
    target.llSearchNull = Utils.findRequiredViewAsType(source, R.id.llSearchNull, "field 'llSearchNull'", LinearLayout.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    // llStaffDown is both a field and a click source, so it is looked up once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.llStaffDown, "field 'llStaffDown' and method 'staffDown'");
    target.llStaffDown = Utils.castView(view, R.id.llStaffDown, "field 'llStaffDown'", LinearLayout.class);
    staffDownView = view;
    // Clicks pass through Butter Knife's debouncing listener, which suppresses back-to-back taps,
    // before staffDown is called with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.staffDown(p0);
      }
    });
    // llBack has no activity field; this stored reference is the only way unbind can reach it to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.llNowadays, "method 'setNowadaysDateTime'");
    nowadaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNowadaysDateTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYesterday, "method 'setYesterdayDateTime'");
    yesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setYesterdayDateTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPromptMessage, "method 'onPromptMessage'");
    promptMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromptMessage(p0);
      }
    });
    // llBegin and llEnd share onViewClicked, and the handler receives the clicked view, so it can
    // tell the two apart by id.
    view = Utils.findRequiredView(source, R.id.llBegin, "method 'onViewClicked'");
    beginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEnd, "method 'onViewClicked'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails fast instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.rvCouponsRecord = null;
    target.sRefresh = null;
    target.llCouponsRecordList = null;
    target.llSearchNull = null;
    target.llEmployee = null;
    target.llStaffDown = null;

    // Each listener is cleared before its view reference is dropped, so the views stop holding
    // listeners that capture the activity.
    staffDownView.setOnClickListener(null);
    staffDownView = null;
    backView.setOnClickListener(null);
    backView = null;
    nowadaysView.setOnClickListener(null);
    nowadaysView = null;
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    promptMessageView.setOnClickListener(null);
    promptMessageView = null;
    beginView.setOnClickListener(null);
    beginView = null;
    endView.setOnClickListener(null);
    endView = null;

    // Cleared last, so that any later unbind call hits the check above.
    this.target = null;
  }
}
