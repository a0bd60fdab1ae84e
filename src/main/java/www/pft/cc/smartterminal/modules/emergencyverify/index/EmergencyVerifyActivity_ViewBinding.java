/*
 * Binds the emergency verification screen's views by resource id and attaches debounced click
 * listeners that forward to the activity's handlers. Ten views go only to fields. Three are both
 * fields and click targets, and five more are click targets with no field. Each click view is also
 * kept here so unbind can remove its listener after nulling the activity's fields.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Binds EmergencyVerifyActivity's @BindView fields and wires its @OnClick methods. The activity
 * names four of its click views by number (llFirstLabel, llSecondLabel, llSetBegintime,
 * llSetEndtime); res/values/public.xml keeps those numbers.
 */
public class EmergencyVerifyActivity_ViewBinding<T extends EmergencyVerifyActivity> implements Unbinder {
  /**
   * Nulled at the end of unbind; a null target marks the bindings as released.
   */
  protected T target;

  /**
   * Each View field below holds one click target and is kept only so unbind can detach its
   * listener.
   */
  private View llProductView;

  private View tvUpdateOffOrderView;

  private View llScanQrcodeView;

  private View llFirstLabelView;

  private View llSecondLabelView;

  private View llSetBegintimeView;

  private View llSetEndtimeView;

  private View ivTitleBackView;

  @UiThread
  public EmergencyVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class, so the layout and the field types must stay in step.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.tvFirstLabel = Utils.findRequiredViewAsType(source, R.id.tvFirstLabel, "field 'tvFirstLabel'", TextView.class);
    target.tvSecondLabelBottom = Utils.findRequiredViewAsType(source, R.id.tvSecondLabelBottom, "field 'tvSecondLabelBottom'", TextView.class);
    target.tvFirstLabelBottom = Utils.findRequiredViewAsType(source, R.id.tvFirstLabelBottom, "field 'tvFirstLabelBottom'", TextView.class);
    target.tvSecondLabel = Utils.findRequiredViewAsType(source, R.id.tvSecondLabel, "field 'tvSecondLabel'", TextView.class);
    target.snStatus = Utils.findRequiredViewAsType(source, R.id.snStatus, "field 'snStatus'", Spinner.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field and reused for the listener. The description string names both uses in the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.llProduct, "field 'llProduct' and method 'getOutProduct'");
    target.llProduct = Utils.castView(view, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
    llProductView = view;
    // Debouncing ignores a click that arrives while an earlier one is still pending, so a quick
    // double tap calls getOutProduct once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOutProduct(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpdateOffOrder, "field 'tvUpdateOffOrder' and method 'updateOffOrder'");
    target.tvUpdateOffOrder = Utils.castView(view, R.id.tvUpdateOffOrder, "field 'tvUpdateOffOrder'", TextView.class);
    tvUpdateOffOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateOffOrder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llScanQrcode, "field 'llScanQrcode' and method 'saoMa'");
    target.llScanQrcode = Utils.castView(view, R.id.llScanQrcode, "field 'llScanQrcode'", LinearLayout.class);
    llScanQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saoMa(p0);
      }
    });
    // This and the next four click targets have no field in the activity; only their listeners are
    // wired.
    view = Utils.findRequiredView(source, R.id.llFirstLabel, "method 'collection'");
    llFirstLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSecondLabel, "method 'daySum'");
    llSecondLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daySum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetBegintime, "method 'setBegintime'");
    llSetBegintimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBegintime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetEndtime, "method 'setEndtime'");
    llSetEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndtime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTitleBack, "method 'verBack'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are nulled before the listeners are removed, so the activity must not
    // touch these views after unbind.
    target.etCode = null;
    target.etNum = null;
    target.llTime = null;
    target.llSearch = null;
    target.llEdit = null;
    target.tvFirstLabel = null;
    target.tvSecondLabelBottom = null;
    target.tvFirstLabelBottom = null;
    target.tvSecondLabel = null;
    target.snStatus = null;
    target.llProduct = null;
    target.tvUpdateOffOrder = null;
    target.llScanQrcode = null;

    // Removing each listener stops later clicks from reaching the activity, and nulling the view
    // drops this object's reference to it.
    llProductView.setOnClickListener(null);
    llProductView = null;
    tvUpdateOffOrderView.setOnClickListener(null);
    tvUpdateOffOrderView = null;
    llScanQrcodeView.setOnClickListener(null);
    llScanQrcodeView = null;
    llFirstLabelView.setOnClickListener(null);
    llFirstLabelView = null;
    llSecondLabelView.setOnClickListener(null);
    llSecondLabelView = null;
    llSetBegintimeView.setOnClickListener(null);
    llSetBegintimeView = null;
    llSetEndtimeView.setOnClickListener(null);
    llSetEndtimeView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;

    this.target = null;
  }
}
