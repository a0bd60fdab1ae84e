/*
 * Connects a LogOrderQueryActivity to its inflated layout. The constructor looks up views by id in
 * source, stores them in the activity's fields, and attaches debounced click listeners that
 * forward to six activity methods. The views that got listeners are kept in this object so unbind
 * can detach them later. unbind nulls the activity fields and the kept views, then drops the
 * target, and it may run only once per binding.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class LogOrderQueryActivity_ViewBinding<T extends LogOrderQueryActivity> implements Unbinder {
  /**
   * Set to null only at the end of unbind; a null target is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These six views are kept only so unbind can clear their listeners without another lookup by
   * id.
   */
  private View shuakaClickable;
  private View saomaClickable;
  private View ticketBackClickable;
  private View ticketSearchClickable;
  private View terminalClickable;
  private View orderSearchClickable;

  @UiThread
  public LogOrderQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view
    // has the wrong type; the quoted text names the field in that error message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.llSearchList, "field 'mLinearLayout'", LinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.flOrderQueryContent, "field 'mFrameLayout'", FrameLayout.class);
    target.tvTicketCode = Utils.findRequiredViewAsType(source, R.id.tvTicketCode, "field 'tvTicketCode'", TextView.class);
    target.tvOrderSearchOrderNnumber = Utils.findRequiredViewAsType(source, R.id.tvOrderSearchOrderNnumber, "field 'tvOrderSearchOrderNnumber'", TextView.class);
    target.tvOrderSearchVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderSearchVoucherNumber, "field 'tvOrderSearchVoucherNumber'", TextView.class);
    target.tvOrderNnumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNnumber, "field 'tvOrderNnumber'", TextView.class);
    target.tvVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tvVoucherNumber, "field 'tvVoucherNumber'", TextView.class);
    target.tvOrderSearchTicketCode = Utils.findRequiredViewAsType(source, R.id.tvOrderSearchTicketCode, "field 'tvOrderSearchTicketCode'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInputNum, "field 'etInput'", EditText.class);
    // llShuaka is both stored in a field and made clickable, so it is found once, cast for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.llShuaka, "field 'shuaka' and method 'shuaka'");
    target.shuaka = Utils.castView(view, R.id.llShuaka, "field 'shuaka'", LinearLayout.class);
    shuakaClickable = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession after one is
    // accepted, so a fast double tap calls shuaka only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shuaka(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaoma, "field 'saoma' and method 'saoMa'");
    target.saoma = Utils.castView(view, R.id.llSaoma, "field 'saoma'", LinearLayout.class);
    saomaClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saoMa(p0);
      }
    });
    // The next four views only forward clicks to activity methods; no activity field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.llTicketBack, "method 'ticketBack'");
    ticketBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTicketSearch, "method 'ticketSearch'");
    ticketSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ticketSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTerminal, "method 'terminal'");
    terminalClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.terminal(p0);
      }
    });
    // Clicks on the order-number search row go to onSearchOrderTitle.
    view = Utils.findRequiredView(source, R.id.ll_order_search_order_number, "method 'onSearchOrderTitle'");
    orderSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchOrderTitle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the last step of this method nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mFrameLayout = null;
    target.tvTicketCode = null;
    target.tvOrderSearchOrderNnumber = null;
    target.tvOrderSearchVoucherNumber = null;
    target.tvOrderNnumber = null;
    target.tvVoucherNumber = null;
    target.tvOrderSearchTicketCode = null;
    target.etInput = null;
    target.shuaka = null;
    target.saoma = null;

    // Each listener is an anonymous class that holds target, so clearing it stops these views from
    // keeping the activity reachable.
    shuakaClickable.setOnClickListener(null);
    shuakaClickable = null;
    saomaClickable.setOnClickListener(null);
    saomaClickable = null;
    ticketBackClickable.setOnClickListener(null);
    ticketBackClickable = null;
    ticketSearchClickable.setOnClickListener(null);
    ticketSearchClickable = null;
    terminalClickable.setOnClickListener(null);
    terminalClickable = null;
    orderSearchClickable.setOnClickListener(null);
    orderSearchClickable = null;

    // Marks this binding as cleared; any later unbind call throws.
    this.target = null;
  }
}
