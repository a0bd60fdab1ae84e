/*
 * Binds the views of a QueuingBatchEntryDialog layout into the dialog's fields and routes their
 * clicks to the dialog's handler methods, then undoes all of it in unbind. The constructor looks
 * up each required view under the given root. Where the dialog has a field for it, the view is
 * cast and stored there. Each clicked view is also kept in a private field and gets a
 * DebouncingOnClickListener that forwards to a target method. unbind clears the target's fields,
 * detaches every listener and drops the target, so it can succeed only once per binding.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * T lets a subclass of QueuingBatchEntryDialog use this binding; the target is held from
 * construction until unbind.
 */
public class QueuingBatchEntryDialog_ViewBinding<T extends QueuingBatchEntryDialog> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps a view that got a click listener, so unbind can still detach it
   * after the target's own field is nulled; five of these views (confirm, cancel, previous step,
   * submit, close) have no target field at all.
   */
  private View view2131230827;

  private View view2131230828;

  private View view2131230830;

  private View view2131230837;

  private View view2131230832;

  private View view2131230829;

  private View view2131230947;

  private View view2131230866;

  private View view2131230865;

  private View view2131230940;

  private View view2131230937;

  private View view2131230815;

  @UiThread
  public QueuingBatchEntryDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clicked view; its value is copied into that view's own private
    // field before the next lookup overwrites it.
    View view;
    target.llExpected = Utils.findRequiredViewAsType(source, R.id.llExpected, "field 'llExpected'", LinearLayout.class);
    target.llActual = Utils.findRequiredViewAsType(source, R.id.llActual, "field 'llActual'", LinearLayout.class);
    target.llBtnExpected = Utils.findRequiredViewAsType(source, R.id.llBtnExpected, "field 'llBtnExpected'", LinearLayout.class);
    target.llBtnActual = Utils.findRequiredViewAsType(source, R.id.llBtnActual, "field 'llBtnActual'", LinearLayout.class);
    // The six preset buttons and etNum all call target.onBtnClick, so that method must tell them
    // apart from the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.btnFive, "field 'btnFive' and method 'onBtnClick'");
    target.btnFive = Utils.castView(view, R.id.btnFive, "field 'btnFive'", Button.class);
    view2131230827 = view;
    // DebouncingOnClickListener skips a click that comes before the previous one has been cleared
    // on the main thread, so two quick taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTen, "field 'btnTen' and method 'onBtnClick'");
    target.btnTen = Utils.castView(view, R.id.btnTen, "field 'btnTen'", Button.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFifteen, "field 'btnFifteen' and method 'onBtnClick'");
    target.btnFifteen = Utils.castView(view, R.id.btnFifteen, "field 'btnFifteen'", Button.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTwenty, "field 'btnTwenty' and method 'onBtnClick'");
    target.btnTwenty = Utils.castView(view, R.id.btnTwenty, "field 'btnTwenty'", Button.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThirty, "field 'btnThirty' and method 'onBtnClick'");
    target.btnThirty = Utils.castView(view, R.id.btnThirty, "field 'btnThirty'", Button.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForty, "field 'btnForty' and method 'onBtnClick'");
    target.btnForty = Utils.castView(view, R.id.btnForty, "field 'btnForty'", Button.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // etNum is cast to EditText but wired to the same handler as the buttons, so tapping the field
    // also calls onBtnClick.
    view = Utils.findRequiredView(source, R.id.etNum, "field 'etNum' and method 'onBtnClick'");
    target.etNum = Utils.castView(view, R.id.etNum, "field 'etNum'", EditText.class);
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // llEdit is only found and stored; it gets no listener and so has no private view field.
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    // From here each view is bound only to a method; the target has no field for it, so the
    // private field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.btnPopupConfirm, "method 'onSave'");
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPopupCancel, "method 'onCancle'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPreviousStep, "method 'onPreviousStep'");
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousStep(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmit'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClose, "method 'onClose'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the dialog's view fields are null, so dialog code must not touch
    // them once unbound.
    target.llExpected = null;
    target.llActual = null;
    target.llBtnExpected = null;
    target.llBtnActual = null;
    target.btnFive = null;
    target.btnTen = null;
    target.btnFifteen = null;
    target.btnTwenty = null;
    target.btnThirty = null;
    target.btnForty = null;
    target.etNum = null;
    target.llEdit = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so leaving them attached would keep the dialog reachable from its views.
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;

    // Clearing target last is what the null check above relies on to detect a repeated call.
    this.target = null;
  }
}
