/*
 * Fills a LogOrderQueryContentFragment's mRecyclerView from the activity_ver_list view of its
 * layout and empties it again on unbind. Each bind pairs with exactly one unbind.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Wires a LogOrderQueryContentFragment's order list field.
 */
public class LogOrderQueryContentFragment_ViewBinding<T extends LogOrderQueryContentFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public LogOrderQueryContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails fast with an exception if the view is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_ver_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
