/*
 * Binds llSearch into a ScanQrcodeZxingLiteActivity and wires the llBack and ivTorch clicks to
 * onViewClicked and onTorch through debouncing listeners. unbind undoes all of this, once.
 */
package www.pft.cc.smartterminal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ScanQrcodeZxingLiteActivity_ViewBinding<T extends ScanQrcodeZxingLiteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the llBack listener; the next field does the same for ivTorch.
   */
  private View view2131231283;

  private View view2131231226;

  @UiThread
  public ScanQrcodeZxingLiteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivTorch is required, so a layout without it fails at bind time with a message naming
    // onTorch.
    view = Utils.findRequiredView(source, R.id.ivTorch, "method 'onTorch'");
    view2131231226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTorch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;

    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231226.setOnClickListener(null);
    view2131231226 = null;

    this.target = null;
  }
}
