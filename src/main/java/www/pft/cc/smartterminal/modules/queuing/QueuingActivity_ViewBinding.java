/*
 * Connects a QueuingActivity to the views of its layout and routes their clicks to the activity's
 * handlers through ButterKnife's Utils lookups. The constructor finds each required view in source
 * and assigns the ones that have fields on the target. For each clickable view it also keeps the
 * view in a private field and attaches a DebouncingOnClickListener that calls the matching target
 * method. unbind reverses this: it nulls the target's view fields, detaches each stored listener
 * and clears target, so a second unbind throws. The constructor must run on the UI thread before
 * any handler can fire, and unbind runs once when the views are no longer used.
 */
package www.pft.cc.smartterminal.modules.queuing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingActivity_ViewBinding<T extends QueuingActivity> implements Unbinder {
  /**
   * The bound activity; the constructor sets it and unbind nulls it, and that null is the
   * already-cleared marker unbind checks.
   */
  protected T target;

  /**
   * Each private view field keeps one clicked view so unbind can remove its listener; views with
   * no target field, such as llTicketBack, are reachable only through these.
   */
  private View view2131231367;

  private View view2131231462;

  private View view2131230809;

  private View view2131231411;

  private View view2131231502;

  private View view2131231347;

  private View view2131231376;

  private View view2131230872;

  private View view2131230875;

  private View view2131230873;

  private View view2131232054;

  private View view2131230874;

  private View view2131230876;

  private View view2131231322;

  private View view2131231508;

  /**
   * findRequiredView and findRequiredViewAsType throw when an ID is absent from source, and
   * castView throws when the view has a different type, so the layout must contain every view
   * named here with the stated class.
   */
  @UiThread
  public QueuingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llGetLineNoContent = Utils.findRequiredViewAsType(source, R.id.llGetLineNoContent, "field 'llGetLineNoContent'", LinearLayout.class);
    target.llMoreOperationContent = Utils.findRequiredViewAsType(source, R.id.llMoreOperationContent, "field 'llMoreOperationContent'", LinearLayout.class);
    // One local holder is reused for each clickable view: the view is cast into its target field
    // if it has one, stored in its private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.llKeyBoardOperation, "field 'llKeyBoardOperation' and method 'onClick'");
    target.llKeyBoardOperation = Utils.castView(view, R.id.llKeyBoardOperation, "field 'llKeyBoardOperation'", LinearLayout.class);
    view2131231367 = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by the listener, not this.target, so
        // the listener would still call the activity after unbind; that is why unbind removes
        // every listener.
        target.onClick(v);
      }
    });
    target.txtGetLine = Utils.findRequiredViewAsType(source, R.id.txtGetLine, "field 'txtGetLine'", TextView.class);
    target.txtGetLineNo = Utils.findRequiredViewAsType(source, R.id.txtGetLineNo, "field 'txtGetLineNo'", TextView.class);
    target.txtMoreOperationLine = Utils.findRequiredViewAsType(source, R.id.txtMoreOperationLine, "field 'txtMoreOperationLine'", TextView.class);
    target.txtMoreOperation = Utils.findRequiredViewAsType(source, R.id.txtMoreOperation, "field 'txtMoreOperation'", TextView.class);
    target.txtKeyBoardOperationLine = Utils.findRequiredViewAsType(source, R.id.txtKeyBoardOperationLine, "field 'txtKeyBoardOperationLine'", TextView.class);
    target.ivKeyBoard = Utils.findRequiredViewAsType(source, R.id.ivKeyBoard, "field 'ivKeyBoard'", ImageView.class);
    // llSearch is both a field and a click source, so it is found with findRequiredView and then
    // cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearch'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view2131231462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    target.rvQueuingList = Utils.findRequiredViewAsType(source, R.id.rvQueuingList, "field 'rvQueuingList'", RecyclerView.class);
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBatchEntry, "field 'btnBatchEntry' and method 'onBatchEntry'");
    target.btnBatchEntry = Utils.castView(view, R.id.btnBatchEntry, "field 'btnBatchEntry'", Button.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBatchEntry(v);
      }
    });
    // llPickedUpRemaining and llCurrentWaiting both call onRefreshClick, so a tap on either runs
    // the same handler.
    view = Utils.findRequiredView(source, R.id.llPickedUpRemaining, "field 'llPickedUpRemaining' and method 'onRefreshClick'");
    target.llPickedUpRemaining = Utils.castView(view, R.id.llPickedUpRemaining, "field 'llPickedUpRemaining'", LinearLayout.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClick(v);
      }
    });
    // llTicketBack has no target field; only the listener is bound, and the view is kept solely so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.llTicketBack, "method 'ticketBack'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ticketBack(v);
      }
    });
    // llKeyBoardOperation, llGetLineNo and llMoreOperation all call onClick, so the clicked view v
    // passed in is the handler's only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.llGetLineNo, "method 'onClick'");
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMoreOperation, "method 'onClick'");
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQueuingAllelic, "method 'onQueuingAllelic'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQueuingAllelic(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQueuingSummary, "method 'onQueuingSummary'");
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQueuingSummary(v);
      }
    });
    // btnQueuingHistory and tvHistory both call onQueuingHistory, giving two entry points to one
    // handler.
    view = Utils.findRequiredView(source, R.id.btnQueuingHistory, "method 'onQueuingHistory'");
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQueuingHistory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onQueuingHistory'");
    view2131232054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQueuingHistory(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQueuingSetting, "method 'onQueuingSetting'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQueuingSetting(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQueuingZero, "method 'onQueuingZero'");
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQueuingZero(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCurrentWaiting, "method 'onRefreshClick'");
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClick(v);
      }
    });
    // llTitle is the last clickable view; adding another one needs a new private field here and a
    // matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.llTitle, "method 'onTitleClick'");
    view2131231508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields drops the activity's references to the views once the binding ends;
    // only views that were assigned to fields in the constructor appear here.
    target.llGetLineNoContent = null;
    target.llMoreOperationContent = null;
    target.llKeyBoardOperation = null;
    target.txtGetLine = null;
    target.txtGetLineNo = null;
    target.txtMoreOperationLine = null;
    target.txtMoreOperation = null;
    target.txtKeyBoardOperationLine = null;
    target.ivKeyBoard = null;
    target.llSearch = null;
    target.llEmpty = null;
    target.llList = null;
    target.rvQueuingList = null;
    target.sRefresh = null;
    target.btnBatchEntry = null;
    target.llPickedUpRemaining = null;

    // Each setOnClickListener(null) drops the listener that captured target, and nulling the field
    // releases the view; all fifteen views that got a listener in the constructor are cleared in
    // this block.
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131231462.setOnClickListener(null);
    view2131231462 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131232054.setOnClickListener(null);
    view2131232054 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231508.setOnClickListener(null);
    view2131231508 = null;

    // Clearing target last makes any later unbind fail the null check at the top.
    this.target = null;
  }
}
