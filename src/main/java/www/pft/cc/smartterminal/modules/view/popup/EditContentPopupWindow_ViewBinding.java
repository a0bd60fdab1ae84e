/*
 * Connects EditContentPopupWindow to its views. It looks up the number field and both buttons in
 * the given root view, stores the field on the target, and routes button clicks to onPopupConfirm
 * and onPopupCancel. unbind reverses all of this and may be called only once.
 */
package www.pft.cc.smartterminal.modules.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class EditContentPopupWindow_ViewBinding<T extends EditContentPopupWindow> implements Unbinder {
  protected T target;

  private View btnPopupConfirmView;

  private View btnPopupCancelView;

  @UiThread
  public EditContentPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here rather than later
    // on a null view.
    target.etPopupNum = Utils.findRequiredViewAsType(source, R.id.etPopupNum, "field 'etPopupNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "method 'onPopupConfirm'");
    btnPopupConfirmView = view;
    // Debouncing listeners suppress rapid repeat clicks, so a single tap does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPopupConfirm(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onPopupCancel'");
    btnPopupCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPopupCancel(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPopupNum = null;

    // Removing the listeners stops the buttons from holding references to the popup.
    btnPopupConfirmView.setOnClickListener(null);
    btnPopupConfirmView = null;
    btnPopupCancelView.setOnClickListener(null);
    btnPopupCancelView = null;

    this.target = null;
  }
}
