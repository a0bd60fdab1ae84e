/*
 * Wires PayeeFragment's six LinearLayout fields and two EditText fields to views found by id in
 * the given root. Each lookup fails if the id is missing or the view has another type. unbind sets
 * every field back to null and clears its own target, so calling it twice throws.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class PayeeFragment_ViewBinding<T extends PayeeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PayeeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are assigned directly, so they cannot be private in PayeeFragment, which shares this
    // package.
    target.llXianjinLayout = Utils.findRequiredViewAsType(source, R.id.llXianjinLayout, "field 'llXianjinLayout'", LinearLayout.class);
    target.llWeixinLayout = Utils.findRequiredViewAsType(source, R.id.llWeixinLayout, "field 'llWeixinLayout'", LinearLayout.class);
    target.llZhifubaoLayout = Utils.findRequiredViewAsType(source, R.id.llZhifubaoLayout, "field 'llZhifubaoLayout'", LinearLayout.class);
    target.llOneCardLayout = Utils.findRequiredViewAsType(source, R.id.llOneCardLayout, "field 'llOneCardLayout'", LinearLayout.class);
    target.llUnionPay = Utils.findRequiredViewAsType(source, R.id.llUnionPay, "field 'llUnionPay'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the fragment must not use these fields until it is bound again, since each one
    // is null.
    target.llXianjinLayout = null;
    target.llWeixinLayout = null;
    target.llZhifubaoLayout = null;
    target.llOneCardLayout = null;
    target.llUnionPay = null;
    target.llEdit = null;
    target.etCode = null;
    target.etRemarks = null;

    this.target = null;
  }
}
