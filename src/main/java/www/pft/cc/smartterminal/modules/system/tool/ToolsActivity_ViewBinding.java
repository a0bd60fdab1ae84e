/*
 * Wires ToolsActivity's fields to views in an inflated layout and routes taps on llBack to
 * toolsBack, and unbind undoes both. The constructor must run with a source view that contains
 * every listed id before the activity reads those fields. unbind may run only once, and afterwards
 * the target's view fields are null and the back row has no listener.
 */
package www.pft.cc.smartterminal.modules.system.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ToolsActivity_ViewBinding<T extends ToolsActivity> implements Unbinder {
  /**
   * Non-null while bound, and unbind uses null here as its "already unbound" marker.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener set on it.
   */
  private View llBackView;

  @UiThread
  public ToolsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.verticket = Utils.findRequiredViewAsType(source, R.id.rlVerticket, "field 'verticket'", RelativeLayout.class);
    target.tvScanAndIdcardTxt = Utils.findRequiredViewAsType(source, R.id.tvScanAndIdcardTxt, "field 'tvScanAndIdcardTxt'", TextView.class);
    target.tvScanAndIdcard = Utils.findRequiredViewAsType(source, R.id.tvScanAndIdcard, "field 'tvScanAndIdcard'", TextView.class);
    target.tvTestPrinterTxt = Utils.findRequiredViewAsType(source, R.id.tvTestPrinterTxt, "field 'tvTestPrinterTxt'", TextView.class);
    target.tvTestPrinter = Utils.findRequiredViewAsType(source, R.id.tvTestPrinter, "field 'tvTestPrinter'", TextView.class);
    target.tvAllVersionTxt = Utils.findRequiredViewAsType(source, R.id.tvAllVersionTxt, "field 'tvAllVersionTxt'", TextView.class);
    target.tvAllVersion = Utils.findRequiredViewAsType(source, R.id.tvAllVersion, "field 'tvAllVersion'", TextView.class);
    target.llScanAndIdcard = Utils.findRequiredViewAsType(source, R.id.llScanAndIdcard, "field 'llScanAndIdcard'", LinearLayout.class);
    target.llInputContext = Utils.findRequiredViewAsType(source, R.id.llInputContext, "field 'llInputContext'", LinearLayout.class);
    target.llTestPrinter = Utils.findRequiredViewAsType(source, R.id.llTestPrinter, "field 'llTestPrinter'", LinearLayout.class);
    target.llReadCard = Utils.findRequiredViewAsType(source, R.id.llReadCard, "field 'llReadCard'", LinearLayout.class);
    target.llAllVersion = Utils.findRequiredViewAsType(source, R.id.llAllVersion, "field 'llAllVersion'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // The quoted text names toolsBack as the method that needed this view, for the error raised
    // when llBack is missing.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'toolsBack'");
    llBackView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap calls toolsBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toolsBack(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.verticket = null;
    target.tvScanAndIdcardTxt = null;
    target.tvScanAndIdcard = null;
    target.tvTestPrinterTxt = null;
    target.tvTestPrinter = null;
    target.tvAllVersionTxt = null;
    target.tvAllVersion = null;
    target.llScanAndIdcard = null;
    target.llInputContext = null;
    target.llTestPrinter = null;
    target.llReadCard = null;
    target.llAllVersion = null;
    target.llSearch = null;

    // Removing the listener stops the anonymous class from keeping the activity reachable through
    // the view.
    llBackView.setOnClickListener(null);
    llBackView = null;

    this.target = null;
  }
}
