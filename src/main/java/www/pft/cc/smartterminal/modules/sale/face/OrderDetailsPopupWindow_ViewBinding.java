/*
 * Connects OrderDetailsPopupWindow's refresh layout, list and both icons to the views of a given
 * source view through ButterKnife, and clears those fields again on unbind.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderDetailsPopupWindow_ViewBinding<T extends OrderDetailsPopupWindow> implements Unbinder {
    protected T target;

    @UiThread
    public OrderDetailsPopupWindow_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing from source or its view has another
        // type, so the layout must contain all four ids.
        target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once. The first call drops target, so a second call finds it null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlItemList = null;
        target.rvItemList = null;
        target.ivClose = null;
        target.ivBack = null;

        this.target = null;
    }
}
