/*
 * ButterKnife binding for the network diagnosis activity. The constructor finds each required view
 * in the source view, stores three of them in the activity's fields and attaches debounced click
 * listeners that forward to the activity's handler methods. unbind undoes all of this in reverse
 * and may run only once per instance.
 */
package www.pft.cc.smartterminal.modules.system.network;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class NetworkDiagnosisActivity_ViewBinding<T extends NetworkDiagnosisActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in a field only so that unbind can detach its listener later.
   */
  private View view2131231283;

  private View view2131230801;

  private View view2131230814;

  private View view2131230863;

  private View view2131230910;

  @UiThread
  public NetworkDiagnosisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or of another type, so a layout missing any of these ids fails
    // at bind time rather than on first use.
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.etUrl, "field 'etUrl'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // Both methods annotated for the back control share one listener and run in this order:
    // ticketBack sets the result and finishes, then onBack finishes again.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'ticketBack' and method 'onBack'");
    view2131231283 = view;
    // The debouncing base class drops a second click that arrives while an earlier one is still
    // being dispatched, so a double tap starts only one trace.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ticketBack(clicked);
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btTrace, "method 'onTrace'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTrace();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyTicket, "method 'onTraceBuyTicket'");
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTraceBuyTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onTracePay'");
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTracePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerify, "method 'onTraceVerify'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTraceVerify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds the target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUrl = null;
    target.tvResult = null;
    target.llSearch = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;

    // Clearing the target last marks this binding as spent for the check above.
    this.target = null;
  }
}
