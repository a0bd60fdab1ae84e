/*
 * Binds the overtime activity's layout for Butter Knife. The constructor fills 19 view fields on
 * the activity and attaches debouncing click listeners to 12 views, and unbind clears both. Clicks
 * go to two handlers: onTypeClicked gets the three supplement buttons and btnNoPay, and
 * onViewClicked gets llEquipmentNoPay, llBack and six other areas. Each handler must therefore
 * branch on the view's id. Some views are both a field and a click source, and others are only one
 * of the two. Every lookup is required, so the layout must contain all of these ids.
 */
package www.pft.cc.smartterminal.modules.parktime.overtime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ParkTimeOvertimeActivity_ViewBinding<T extends ParkTimeOvertimeActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View here is a view that received a listener, kept only so that unbind can detach
   * it. The activity's own fields are not stored in this class.
   */
  private View btnSupplementNormalView;

  private View btnSupplementFullView;

  private View btnSupplementPartialView;

  private View llEquipmentNoPayView;

  private View llBackView;

  private View llCashView;

  private View llAliPayView;

  private View llWeChatView;

  private View llOneCardView;

  private View llTheTimingView;

  private View llPosPayView;

  private View btnNoPayView;

  @UiThread
  public ParkTimeOvertimeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. These two views are plain fields with
    // no click handling.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.etReductionRemark = Utils.findRequiredViewAsType(source, R.id.etReductionRemark, "field 'etReductionRemark'", EditText.class);
    // The three supplement buttons share onTypeClicked, so that handler tells them apart by id.
    // Each button is also stored as a Button field on the activity.
    view = Utils.findRequiredView(source, R.id.btnSupplementNormal, "field 'btnSupplementNormal' and method 'onTypeClicked'");
    target.btnSupplementNormal = Utils.castView(view, R.id.btnSupplementNormal, "field 'btnSupplementNormal'", Button.class);
    btnSupplementNormalView = view;
    // A DebouncingOnClickListener turns all such listeners off after a click until a posted reset
    // runs on the main thread. Two quick taps on different views here therefore do not both get
    // through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSupplementFull, "field 'btnSupplementFull' and method 'onTypeClicked'");
    target.btnSupplementFull = Utils.castView(view, R.id.btnSupplementFull, "field 'btnSupplementFull'", Button.class);
    btnSupplementFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSupplementPartial, "field 'btnSupplementPartial' and method 'onTypeClicked'");
    target.btnSupplementPartial = Utils.castView(view, R.id.btnSupplementPartial, "field 'btnSupplementPartial'", Button.class);
    btnSupplementPartialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
    // These containers and text views are bound only as fields, and none of them gets a listener.
    target.llReductionAmount = Utils.findRequiredViewAsType(source, R.id.llReductionAmount, "field 'llReductionAmount'", LinearLayout.class);
    target.llReasons = Utils.findRequiredViewAsType(source, R.id.llReasons, "field 'llReasons'", LinearLayout.class);
    target.llPayInfo = Utils.findRequiredViewAsType(source, R.id.llPayInfo, "field 'llPayInfo'", LinearLayout.class);
    target.llNoPay = Utils.findRequiredViewAsType(source, R.id.llNoPay, "field 'llNoPay'", LinearLayout.class);
    target.llPayAll = Utils.findRequiredViewAsType(source, R.id.llPayAll, "field 'llPayAll'", LinearLayout.class);
    target.tvOverTimeAmount = Utils.findRequiredViewAsType(source, R.id.tvOverTimeAmount, "field 'tvOverTimeAmount'", TextView.class);
    target.tvOverTimeReasons = Utils.findRequiredViewAsType(source, R.id.tvOverTimeReasons, "field 'tvOverTimeReasons'", TextView.class);
    target.tvEquipmentOvertimeTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvEquipmentOvertimeTotalPrice, "field 'tvEquipmentOvertimeTotalPrice'", TextView.class);
    target.tvEquipmentBanlance = Utils.findRequiredViewAsType(source, R.id.tvEquipmentBanlance, "field 'tvEquipmentBanlance'", TextView.class);
    target.tvParktimeOvertime = Utils.findRequiredViewAsType(source, R.id.tvParktimeOvertime, "field 'tvParktimeOvertime'", TextView.class);
    target.llSupplementTypeLine = Utils.findRequiredViewAsType(source, R.id.llSupplementTypeLine, "field 'llSupplementTypeLine'", LinearLayout.class);
    target.llSupplementType = Utils.findRequiredViewAsType(source, R.id.llSupplementType, "field 'llSupplementType'", LinearLayout.class);
    // llEquipmentNoPay is the one LinearLayout that is both a field and a click source. Its clicks
    // go to onViewClicked rather than onTypeClicked.
    view = Utils.findRequiredView(source, R.id.llEquipmentNoPay, "field 'llEquipmentNoPay' and method 'onViewClicked'");
    target.llEquipmentNoPay = Utils.castView(view, R.id.llEquipmentNoPay, "field 'llEquipmentNoPay'", LinearLayout.class);
    llEquipmentNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOvertimeContent = Utils.findRequiredViewAsType(source, R.id.llOvertimeContent, "field 'llOvertimeContent'", LinearLayout.class);
    // llBack and the six views from llCash to llPosPay are click-only. The activity holds no field
    // for them and can only react to them by id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCash, "method 'onViewClicked'");
    llCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAliPay, "method 'onViewClicked'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeChat, "method 'onViewClicked'");
    llWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOneCard, "method 'onViewClicked'");
    llOneCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTheTiming, "method 'onViewClicked'");
    llTheTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPosPay, "method 'onViewClicked'");
    llPosPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnNoPay is click-only too, but it goes to onTypeClicked with the supplement buttons, not to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnNoPay, "method 'onTypeClicked'");
    btnNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these lines the activity's 19 view fields are null, so any code that reads them after
    // unbind sees null.
    target.llSearch = null;
    target.etReductionRemark = null;
    target.btnSupplementNormal = null;
    target.btnSupplementFull = null;
    target.btnSupplementPartial = null;
    target.llReductionAmount = null;
    target.llReasons = null;
    target.llPayInfo = null;
    target.llNoPay = null;
    target.llPayAll = null;
    target.tvOverTimeAmount = null;
    target.tvOverTimeReasons = null;
    target.tvEquipmentOvertimeTotalPrice = null;
    target.tvEquipmentBanlance = null;
    target.tvParktimeOvertime = null;
    target.llSupplementTypeLine = null;
    target.llSupplementType = null;
    target.llEquipmentNoPay = null;
    target.llOvertimeContent = null;

    // Each of the 12 views with a listener is detached and released. This list has to match the
    // constructor's, or a view keeps a listener that points at the activity.
    btnSupplementNormalView.setOnClickListener(null);
    btnSupplementNormalView = null;
    btnSupplementFullView.setOnClickListener(null);
    btnSupplementFullView = null;
    btnSupplementPartialView.setOnClickListener(null);
    btnSupplementPartialView = null;
    llEquipmentNoPayView.setOnClickListener(null);
    llEquipmentNoPayView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCashView.setOnClickListener(null);
    llCashView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    llOneCardView.setOnClickListener(null);
    llOneCardView = null;
    llTheTimingView.setOnClickListener(null);
    llTheTimingView = null;
    llPosPayView.setOnClickListener(null);
    llPosPayView = null;
    btnNoPayView.setOnClickListener(null);
    btnNoPayView = null;

    // target is cleared last so the check above rejects any repeat unbind.
    this.target = null;
  }
}
