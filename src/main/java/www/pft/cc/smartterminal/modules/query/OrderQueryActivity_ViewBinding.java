/*
 * Connects an OrderQueryActivity to its inflated layout. The constructor looks up each required
 * view under `source`, writes the views into the activity's fields, and attaches click listeners
 * that call the matching activity methods. `unbind` reverses this exactly once: it clears the
 * activity's view fields, removes every listener and drops the target, so the activity no longer
 * holds references to the views.
 */
package www.pft.cc.smartterminal.modules.query;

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

/**
 * Keeps a reference to each clicked view so `unbind` can detach its listener; only shuaka and
 * saoma are also exposed as activity fields.
 */
public class OrderQueryActivity_ViewBinding<T extends OrderQueryActivity> implements Unbinder {
  protected T target;

  private View shuakaView;

  private View saomaView;

  /**
   * This view, like the two after it, is kept only to remove its listener later; the activity gets
   * no field for it.
   */
  private View view2131231502;

  private View view2131231505;

  private View view2131231497;

  @UiThread
  public OrderQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's `findRequiredViewAsType` throws if the id is absent from `source` or the view
    // has a different class, so a layout change fails here rather than later with a null field.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.llSearchList, "field 'mLinearLayout'", LinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.flOrderQueryContent, "field 'mFrameLayout'", FrameLayout.class);
    target.tvTicketCode = Utils.findRequiredViewAsType(source, R.id.tvTicketCode, "field 'tvTicketCode'", TextView.class);
    target.tvOrderSearchOrderNnumber = Utils.findRequiredViewAsType(source, R.id.tvOrderSearchOrderNnumber, "field 'tvOrderSearchOrderNnumber'", TextView.class);
    target.tvOrderSearchVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderSearchVoucherNumber, "field 'tvOrderSearchVoucherNumber'", TextView.class);
    target.tvOrderNnumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNnumber, "field 'tvOrderNnumber'", TextView.class);
    target.tvVoucherNumber = Utils.findRequiredViewAsType(source, R.id.tvVoucherNumber, "field 'tvVoucherNumber'", TextView.class);
    target.tvOrderSearchTicketCode = Utils.findRequiredViewAsType(source, R.id.tvOrderSearchTicketCode, "field 'tvOrderSearchTicketCode'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInputNum, "field 'etInput'", EditText.class);
    // The view is fetched once and used for both the activity field and the click listener; the
    // description string is what appears in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.llShuaka, "field 'shuaka' and method 'shuaka'");
    target.shuaka = Utils.castView(view, R.id.llShuaka, "field 'shuaka'", LinearLayout.class);
    shuakaView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap triggers `shuaka`
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shuaka(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSaoma, "field 'saoma' and method 'saoMa'");
    target.saoma = Utils.castView(view, R.id.llSaoma, "field 'saoma'", LinearLayout.class);
    saomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saoMa(clicked);
      }
    });
    // Not assigned to any activity field; only the `ticketBack` click handler is attached.
    view = Utils.findRequiredView(source, R.id.llTicketBack, "method 'ticketBack'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ticketBack(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTicketSearch, "method 'ticketSearch'");
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ticketSearch(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTerminal, "method 'terminal'");
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.terminal(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field into a local lets the check and the clearing work on one reference, even
    // though `this.target` is cleared at the end.
    T target = this.target;
    // A second `unbind` fails fast here, before the view fields below are touched, because the
    // first call set `target` to null.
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

    // Listeners are removed before the references are dropped; reversing these steps would throw a
    // NullPointerException on `setOnClickListener`.
    shuakaView.setOnClickListener(null);
    shuakaView = null;
    saomaView.setOnClickListener(null);
    saomaView = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;

    this.target = null;
  }
}
