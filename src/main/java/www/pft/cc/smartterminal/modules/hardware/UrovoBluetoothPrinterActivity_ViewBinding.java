package www.pft.cc.smartterminal.modules.hardware;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Butter Knife binding for the printer screen. The constructor looks up two annotated fields and
 * five clickable views in the given root view. Each clickable view gets a debounced listener that
 * calls the matching activity method. The views are kept in fields so unbind can detach every
 * listener and null the activity's fields; after that the binding cannot be used again.
 */
public class UrovoBluetoothPrinterActivity_ViewBinding<T extends UrovoBluetoothPrinterActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener.
   */
  private View view2131231926;

  private View view2131231283;

  private View view2131231716;

  private View view2131231717;

  private View view2131231741;

  @UiThread
  public UrovoBluetoothPrinterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent from the layout, naming the field in its
    // message.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // The toggle is both a bound field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tbPrintPagerSmall, "field 'tbPrintPagerSmall' and method 'btnPrintPagerSmall'");
    target.tbPrintPagerSmall = Utils.castView(view, R.id.tbPrintPagerSmall, "field 'tbPrintPagerSmall'", ToggleButton.class);
    view2131231926 = view;
    // DebouncingOnClickListener drops further clicks until the current one is handled, so rapid
    // taps do not save or navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPrintPagerSmall();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBluetoothDeviceConnection, "method 'onBluetoothDeviceList'");
    view2131231716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBluetoothDeviceList();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBluetoothDeviceConnectionStatus, "method 'btnPrinterState'");
    view2131231717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPrinterState();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrintSelftest, "method 'btnReceiptPrint'");
    view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnReceiptPrint();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.tbPrintPagerSmall = null;

    // Detaching the listeners ends their references to the activity held through target.
    view2131231926.setOnClickListener(null);
    view2131231926 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231716.setOnClickListener(null);
    view2131231716 = null;
    view2131231717.setOnClickListener(null);
    view2131231717 = null;
    view2131231741.setOnClickListener(null);
    view2131231741 = null;

    this.target = null;
  }
}
