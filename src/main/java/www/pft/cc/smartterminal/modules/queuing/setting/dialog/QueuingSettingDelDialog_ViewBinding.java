/*
 * Wires the delete dialog's three clickable views to its handlers and later detaches them. The
 * constructor looks up each view in source, keeps it in a field and installs a ButterKnife
 * DebouncingOnClickListener that forwards the click to onSave or onCancle. unbind must run once
 * afterwards to remove those listeners and drop the references.
 */
package www.pft.cc.smartterminal.modules.queuing.setting.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingSettingDelDialog_ViewBinding<T extends www.pft.cc.smartterminal.modules.queuing.setting.dialog.QueuingSettingDelDialog> implements Unbinder {
  protected T target;

  private View view2131230866;

  private View view2131230865;

  private View view2131231300;

  @UiThread
  public QueuingSettingDelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "method 'onSave'");
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    // Two views, the cancel button and the close area, share onCancle, so each gets its own
    // listener and field.
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
    view2131231300 = view;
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
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;

    this.target = null;
  }
}
