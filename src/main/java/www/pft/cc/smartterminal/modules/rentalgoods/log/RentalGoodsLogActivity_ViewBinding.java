/*
 * Connects the rental goods log activity to its layout: the constructor finds each required view
 * in source by id, stores six of them in the activity's fields and attaches click listeners to
 * five of them. Those listeners forward to onViewClicked, onSerarch, onScan and onPrint on the
 * activity. The private View fields keep the views that carry listeners, so unbind can detach them
 * later. The constructor must run after the layout is in place, and unbind may run only once for
 * each binding.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.log;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalGoodsLogActivity_ViewBinding<T extends RentalGoodsLogActivity> implements Unbinder {
  protected T target;
  private View llBackView;
  private View tvSearchView;
  private View llSaoMaView;
  private View ivSaoMaView;
  private View btnPrintView;

  /**
   * Each lookup throws if source has no view with that id, and the quoted description is used in
   * that error message, so a layout without llBack, tvSearch, llSaoMa, ivSaoMa, btnPrint or the
   * other ids fails here rather than later with a null field.
   */
  @UiThread
  public RentalGoodsLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // llBack is both a field and a click target, so it is found once, cast to LinearLayout, and
    // kept in llBackView for unbind.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onSerarch'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSerarch(v);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.nsView, "field 'nsView'", NestedScrollView.class);
    target.llSaoMaLayout = Utils.findRequiredViewAsType(source, R.id.llSaoMaLayout, "field 'llSaoMaLayout'", LinearLayout.class);
    // llSaoMa and ivSaoMa have no field on the activity; they only share the onScan handler, which
    // receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.llSaoMa, "method 'onScan'");
    llSaoMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScan(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSaoMa, "method 'onScan'");
    ivSaoMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScan(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrint, "method 'onPrint'");
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrint(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the last step of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.llBack = null;
    target.tvSearch = null;
    target.tvNoData = null;
    target.nsView = null;
    target.llSaoMaLayout = null;

    // Detaching listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llSaoMaView.setOnClickListener(null);
    llSaoMaView = null;
    ivSaoMaView.setOnClickListener(null);
    ivSaoMaView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;

    this.target = null;
  }
}
