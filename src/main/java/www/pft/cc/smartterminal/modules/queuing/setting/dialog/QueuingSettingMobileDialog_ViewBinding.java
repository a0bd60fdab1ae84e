/*
 * Binds the phone dialog's input field and its two buttons. It assigns etPopupNum and installs
 * debounced listeners that forward confirm to onSave and cancel to onCancle. Both listeners and
 * the field stay attached until unbind, which may be called only once.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingSettingMobileDialog_ViewBinding<T extends www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingMobileDialog> implements Unbinder {
  protected T target;

  private View view2131230866;

  private View view2131230865;

  @UiThread
  public QueuingSettingMobileDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup uses a required-view helper that fails with the given description if the layout
    // lacks the view, so binding does not complete with etPopupNum unset.
    target.etPopupNum = Utils.findRequiredViewAsType(source, R.id.etPopupNum, "field 'etPopupNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "method 'onSave'");
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The dialog's own field is cleared along with the listeners, so it holds no view reference
    // after unbinding.
    target.etPopupNum = null;

    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;

    this.target = null;
  }
}
