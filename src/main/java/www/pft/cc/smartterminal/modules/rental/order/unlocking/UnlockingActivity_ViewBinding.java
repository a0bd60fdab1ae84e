/*
 * Connects UnlockingActivity's @BindView fields and its onViewClicked handler to the inflated
 * layout. The constructor looks up each view in source, fails at once if a required one is absent
 * or of the wrong type, assigns the fields, and attaches click listeners that forward to
 * onViewClicked. The four clickable views are kept in fields so that unbind can detach their
 * listeners, and unbind reverses all of this and may run only once.
 */
package www.pft.cc.smartterminal.modules.rental.order.unlocking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class UnlockingActivity_ViewBinding<T extends UnlockingActivity> implements Unbinder {
  /**
   * Cleared by unbind, which marks the binding as used up.
   */
  protected T target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131232057;

  private View view2131232182;

  private View view2131231979;

  private View view2131231283;

  @UiThread
  public UnlockingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or not an ImageView, and the error message names the field.
    target.ivSuccess = Utils.findRequiredViewAsType(source, R.id.ivSuccess, "field 'ivSuccess'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvOpenFirstHint = Utils.findRequiredViewAsType(source, R.id.tvOpenFirstHint, "field 'tvOpenFirstHint'", TextView.class);
    target.tvOpenSecondHint = Utils.findRequiredViewAsType(source, R.id.tvOpenSecondHint, "field 'tvOpenSecondHint'", TextView.class);
    target.llErrorOpen = Utils.findRequiredViewAsType(source, R.id.llErrorOpen, "field 'llErrorOpen'", LinearLayout.class);
    // tvHomeBack is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvHomeBack, "field 'tvHomeBack' and method 'onViewClicked'");
    target.tvHomeBack = Utils.castView(view, R.id.tvHomeBack, "field 'tvHomeBack'", TextView.class);
    view2131232057 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not, for example,
    // send two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSaleAfter, "method 'onViewClicked'");
    view2131232182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgainOpen, "method 'onViewClicked'");
    view2131231979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views.
    target.ivSuccess = null;
    target.progressbar = null;
    target.tvOpenFirstHint = null;
    target.tvOpenSecondHint = null;
    target.llErrorOpen = null;
    target.tvHomeBack = null;
    target.llSearch = null;

    view2131232057.setOnClickListener(null);
    view2131232057 = null;
    view2131232182.setOnClickListener(null);
    view2131232182 = null;
    view2131231979.setOnClickListener(null);
    view2131231979 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    this.target = null;
  }
}
