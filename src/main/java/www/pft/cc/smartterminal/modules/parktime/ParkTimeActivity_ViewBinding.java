/*
 * Binds ParkTimeActivity's layout: eight views are stored in activity fields, and six views get
 * debounced click listeners that call activity handlers. The title row, back and search views all
 * call onViewClicked. The query button, card-swipe and scan views call their own handlers. Views
 * that carry listeners are also kept in private fields so that unbind can detach them before it
 * drops the activity.
 */
package www.pft.cc.smartterminal.modules.parktime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public class ParkTimeActivity_ViewBinding<T extends ParkTimeActivity> implements Unbinder {
  protected T target;

  /**
   * These six references exist only so unbind can remove the listeners. llBack, llSearch, llShuaka
   * and llScan have no field on the activity.
   */
  private View btnQueryView;

  private View llTitleNameView;

  private View llBackView;

  private View llSearchView;

  private View llShuakaView;

  private View llScanView;

  @UiThread
  public ParkTimeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, then copied into its own field before the next
    // lookup.
    View view;
    target.rvTimeOrder = Utils.findRequiredViewAsType(source, R.id.rvTimeOrder, "field 'rvTimeOrder'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.llOrderList, "field 'llOrderList'", LinearLayout.class);
    target.llBrushCard = Utils.findRequiredViewAsType(source, R.id.llBrushCard, "field 'llBrushCard'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.keyboardview = Utils.findRequiredViewAsType(source, R.id.keyboardview, "field 'keyboardview'", MyKeyboardView.class);
    // The description names both the field and the method, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.btnQuery, "field 'btnQuery' and method 'onSerarch'");
    target.btnQuery = Utils.castView(view, R.id.btnQuery, "field 'btnQuery'", Button.class);
    btnQueryView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, which keeps
    // repeated taps from firing the same handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSerarch(p0);
      }
    });
    // Three views share onViewClicked. The handler must tell them apart by the view it receives as
    // p0.
    view = Utils.findRequiredView(source, R.id.llTitleName, "field 'llTitleName' and method 'onViewClicked'");
    target.llTitleName = Utils.castView(view, R.id.llTitleName, "field 'llTitleName'", LinearLayout.class);
    llTitleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, but the lookup is still required, so a layout without
    // llBack fails in this constructor.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShuaka, "method 'onShuaka'");
    llShuakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShuaka(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScan, "method 'onScan'");
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTimeOrder = null;
    target.sRefresh = null;
    target.llOrderList = null;
    target.llBrushCard = null;
    target.etCode = null;
    target.keyboardview = null;
    target.btnQuery = null;
    target.llTitleName = null;

    // Removing each listener stops a later click from calling a handler on an activity whose bound
    // fields are now null.
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    llTitleNameView.setOnClickListener(null);
    llTitleNameView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llShuakaView.setOnClickListener(null);
    llShuakaView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;

    // Cleared last, so the check at the top rejects any further unbind.
    this.target = null;
  }
}
