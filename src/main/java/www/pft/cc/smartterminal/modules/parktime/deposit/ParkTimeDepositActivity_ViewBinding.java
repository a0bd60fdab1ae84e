/*
 * Connects the deposit activity's layout to its fields and its click handler. The constructor
 * looks up each view in source, stores llSearch and llOneCard on the target, and attaches a
 * debouncing listener to seven views that all forward to target.onViewClicked. unbind reverses
 * this and may be called at most once; after it, the binding holds no views.
 */
package www.pft.cc.smartterminal.modules.parktime.deposit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ParkTimeDepositActivity_ViewBinding<T extends ParkTimeDepositActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener
   * later.
   */
  private View view2131624128;

  private View view2131624818;

  private View view2131624829;

  private View view2131624830;

  private View view2131624831;

  private View view2131624832;

  private View view2131624833;

  @UiThread
  public ParkTimeDepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source, so the layout must contain
    // every bound id.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llOneCard, "field 'llOneCard' and method 'onViewClicked'");
    target.llOneCard = Utils.castView(view, R.id.llOneCard, "field 'llOneCard'", LinearLayout.class);
    view2131624128 = view;
    // Every listener calls the same onViewClicked, so the activity has to tell the views apart
    // itself, for example by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBack, llCash and the views after them only get listeners; no field on the target is set
    // for them.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    view2131624818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCash, "method 'onViewClicked'");
    view2131624829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onViewClicked'");
    view2131624830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onViewClicked'");
    view2131624831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTheTiming, "method 'onViewClicked'");
    view2131624832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPosPay, "method 'onViewClicked'");
    view2131624833 = view;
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
    // Guards against a second unbind; the view fields below are already null by then and could not
    // be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.llOneCard = null;

    // Removing each listener drops that listener's reference to target before the view field
    // itself is cleared.
    view2131624128.setOnClickListener(null);
    view2131624128 = null;
    view2131624818.setOnClickListener(null);
    view2131624818 = null;
    view2131624829.setOnClickListener(null);
    view2131624829 = null;
    view2131624830.setOnClickListener(null);
    view2131624830 = null;
    view2131624831.setOnClickListener(null);
    view2131624831 = null;
    view2131624832.setOnClickListener(null);
    view2131624832 = null;
    view2131624833.setOnClickListener(null);
    view2131624833 = null;

    this.target = null;
  }
}
