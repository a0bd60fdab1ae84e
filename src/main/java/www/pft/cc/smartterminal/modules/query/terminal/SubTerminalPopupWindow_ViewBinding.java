/*
 * Binds the four view fields of a SubTerminalPopupWindow to views found by id under a source view,
 * and clears them again on unbind.
 */
package www.pft.cc.smartterminal.modules.query.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class SubTerminalPopupWindow_ViewBinding<T extends SubTerminalPopupWindow> implements Unbinder {
    protected T target;

    @UiThread
    public SubTerminalPopupWindow_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if a view id is missing from the layout or has a
        // different type.
        target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding is allowed once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled so the popup no longer keeps the inflated views reachable.
        target.srlItemList = null;
        target.rvItemList = null;
        target.ivClose = null;
        target.ivBack = null;

        this.target = null;
    }
}
