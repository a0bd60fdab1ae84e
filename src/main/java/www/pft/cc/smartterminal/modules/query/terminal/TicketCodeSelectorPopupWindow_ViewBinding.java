/*
 * Binds the title, list, refresh layout and close button fields of a TicketCodeSelectorPopupWindow
 * to views found by id under a source view, and clears them on unbind.
 */
package www.pft.cc.smartterminal.modules.query.terminal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TicketCodeSelectorPopupWindow_ViewBinding<T extends TicketCodeSelectorPopupWindow> implements Unbinder {
    protected T target;

    @UiThread
    public TicketCodeSelectorPopupWindow_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view has another
        // type.
        target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding is allowed once; calling it again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the popup's references to the inflated views.
        target.srlItemList = null;
        target.rvItemList = null;
        target.tvTitle = null;
        target.ivClose = null;

        this.target = null;
    }
}
