/*
 * ButterKnife binding for the activity. The constructor looks up llSearch and wires the back,
 * llParkCard and confirm views to onViewClicked, keeping each clicked view so unbind can undo the
 * wiring.
 */
package www.pft.cc.smartterminal.modules.sale.pay.timing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TheTimingPayActivity_ViewBinding<T extends TheTimingPayActivity> implements Unbinder {
  protected T target;

  private View viewLlBack;

  private View viewLlParkCard;

  private View viewBtnConfirm;

  @UiThread
  public TheTimingPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if an id is absent from the layout, so all
    // four ids must exist in it.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    viewLlBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one. This filtering runs before the AntiShake check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llParkCard, "method 'onViewClicked'");
    viewLlParkCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;

    // Listeners are removed and references dropped so the views no longer keep the activity
    // reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlParkCard.setOnClickListener(null);
    viewLlParkCard = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    this.target = null;
  }
}
