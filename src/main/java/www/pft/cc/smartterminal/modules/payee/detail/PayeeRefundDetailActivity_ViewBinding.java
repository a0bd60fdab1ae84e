/*
 * Wires a PayeeRefundDetailActivity's views and click handlers from an inflated layout, and undoes
 * that wiring on unbind. The constructor looks up each required view by id, stores five views in
 * the activity's fields, and attaches debounced click listeners that forward to activity methods.
 * The clickable views are also kept here so unbind can detach their listeners. unbind works once:
 * it nulls the activity fields and the listeners, then clears target, so a second call throws.
 */
package www.pft.cc.smartterminal.modules.payee.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PayeeRefundDetailActivity_ViewBinding<T extends PayeeRefundDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its listener; the back, cancel, OK and refund-all views are
   * held the same way.
   */
  private View llRefundInfoView;

  private View llBackView;

  private View btnRefundDetailCancelView;

  private View btnRefundDetailOkView;

  private View txtRefundAllView;

  @UiThread
  public PayeeRefundDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source lacks the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvRefundDetailRecordList = Utils.findRequiredViewAsType(source, R.id.rvRefundDetailRecordList, "field 'rvRefundDetailRecordList'", RecyclerView.class);
    target.llRefundDetailRecordList = Utils.findRequiredViewAsType(source, R.id.llRefundDetailRecordList, "field 'llRefundDetailRecordList'", LinearLayout.class);
    target.llSearchNull = Utils.findRequiredViewAsType(source, R.id.llSearchNull, "field 'llSearchNull'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llRefundInfo, "field 'llRefundInfo' and method 'onLlRefundInfo'");
    target.llRefundInfo = Utils.castView(view, R.id.llRefundInfo, "field 'llRefundInfo'", LinearLayout.class);
    llRefundInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlRefundInfo(p0);
      }
    });
    // llBack and btnRefundDetailCancel both call onBack, so the back arrow and the cancel button
    // act the same.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefundDetailCancel, "method 'onBack'");
    btnRefundDetailCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRefundDetailOk, "method 'onRefundDetailOk'");
    btnRefundDetailOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundDetailOk(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRefundAll, "method 'onTxtRefundAll'");
    txtRefundAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onTxtRefundAll takes no argument, so the clicked view is not
        // passed on.
        target.onTxtRefundAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.rvRefundDetailRecordList = null;
    target.llRefundDetailRecordList = null;
    target.llSearchNull = null;
    target.llRefundInfo = null;

    // Listeners are removed before the references are dropped, so the views stop holding handlers
    // that reach the activity.
    llRefundInfoView.setOnClickListener(null);
    llRefundInfoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnRefundDetailCancelView.setOnClickListener(null);
    btnRefundDetailCancelView = null;
    btnRefundDetailOkView.setOnClickListener(null);
    btnRefundDetailOkView = null;
    txtRefundAllView.setOnClickListener(null);
    txtRefundAllView = null;

    this.target = null;
  }
}
