/*
 * Connects PrinterSettingActivity to its layout. The constructor looks up each annotated view in
 * source, assigns it to the activity's field and attaches click listeners on the Save and back
 * views that call onViewClicked. unbind reverses this by clearing the fields and listeners, and it
 * works only once.
 */
package www.pft.cc.smartterminal.modules.setting.printer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PrinterSettingActivity_ViewBinding<T extends PrinterSettingActivity> implements Unbinder {
  protected T target;

  private View view2131231499;

  private View view2131231283;

  @UiThread
  public PrinterSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type, so the layout and the activity's fields must stay in step.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.llContext1, "field 'linearLayout1'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.llContext2, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.llContext3, "field 'linearLayout3'", LinearLayout.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.llContext4, "field 'linearLayout4'", LinearLayout.class);
    target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.llContext5, "field 'linearLayout5'", LinearLayout.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.llContext6, "field 'linearLayout6'", LinearLayout.class);
    target.printtime = Utils.findRequiredViewAsType(source, R.id.llPrinttime, "field 'printtime'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
    // The Save view is both a field and a click source, which is why the lookup message names
    // both.
    view = Utils.findRequiredView(source, R.id.llTextView, "field 'llTextView' and method 'onViewClicked'");
    target.llTextView = Utils.castView(view, R.id.llTextView, "field 'llTextView'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later.
    view2131231499 = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap does not start two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbPrintMerger = Utils.findRequiredViewAsType(source, R.id.tbPrintMerger, "field 'tbPrintMerger'", ToggleButton.class);
    // Back has no field; only its listener is attached, and the view is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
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
    // A second unbind throws here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
    target.linearLayout5 = null;
    target.linearLayout6 = null;
    target.printtime = null;
    target.llSearch = null;
    target.tvTextView = null;
    target.llTextView = null;
    target.tbPrintMerger = null;

    // Removing the listeners ends the views' hold on the activity through target.
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
