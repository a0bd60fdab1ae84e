/*
 * Binds the terminal list RecyclerView (id rvTerminalList) from a TerminalListActivity's root view
 * into its mRecyclerView field. Unbind nulls that field, after which this binder can't be reused.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Binds the terminal list RecyclerView onto TerminalListActivity.
 */
public class TerminalListActivity_ViewBinding<T extends TerminalListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TerminalListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvTerminalList, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Subclasses that override unbind must call this one, so the field is still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
