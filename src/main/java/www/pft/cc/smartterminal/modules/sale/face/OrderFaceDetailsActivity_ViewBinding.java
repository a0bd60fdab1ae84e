/*
 * Connects OrderFaceDetailsActivity's search bar, refresh layout and list by id, and routes clicks
 * on llBack to verBack. unbind undoes both the fields and the listener.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class OrderFaceDetailsActivity_ViewBinding<T extends OrderFaceDetailsActivity> implements Unbinder {
    protected T target;

    private View llBackView;

    @UiThread
    public OrderFaceDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
        View view;
        // llBack has no field in the activity. Its view is kept here only so unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'verBack'");
        llBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeated clicks in quick succession, so
        // a fast double tap calls verBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.verBack(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llSearch = null;
        target.srlItemList = null;
        target.rvItemList = null;

        // The listener is removed so the view no longer reaches the activity through this binding.
        llBackView.setOnClickListener(null);
        llBackView = null;

        this.target = null;
    }
}
