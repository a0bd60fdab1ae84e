/*
 * Wires the popup's six annotated view fields to views found under a source view, and clears them
 * again on unbind. The constructor resolves each view by id and type through Butter Knife's Utils,
 * which throws if a required view is missing or of another type; unbind() nulls the same fields
 * and then its own target reference.
 */
package www.pft.cc.smartterminal.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class QuerySelectorPopupWindow_ViewBinding<T extends QuerySelectorPopupWindow>
    implements Unbinder {
  protected T target;

  @UiThread
  public QuerySelectorPopupWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.atxSearch = Utils.findRequiredViewAsType(source, R.id.atxSearch, "field 'atxSearch'", AutoCompleteTextView.class);
    target.llClear = Utils.findRequiredViewAsType(source, R.id.llClear, "field 'llClear'", LinearLayout.class);
    target.llQueryPopup = Utils.findRequiredViewAsType(source, R.id.llQueryPopup, "field 'llQueryPopup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvItemList = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.atxSearch = null;
    target.llClear = null;
    target.llQueryPopup = null;

    this.target = null;
  }
}
