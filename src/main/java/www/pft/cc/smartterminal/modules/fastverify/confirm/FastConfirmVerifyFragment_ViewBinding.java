/*
 * Butter Knife binding that looks up the confirm fragment's RecyclerView and SwipeRefreshLayout by
 * id and assigns them to the fragment's fields. unbind clears both fields and may run only once.
 */
package www.pft.cc.smartterminal.modules.fastverify.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Wires the fragment's order list and its pull-to-refresh layout by resource id.
 */
public class FastConfirmVerifyFragment_ViewBinding<T extends FastConfirmVerifyFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FastConfirmVerifyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
        // The field mSwipeRefresh is bound to the id srlWcswipeRefresh, so a rename on either side
        // must be carried over to this lookup.
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlWcswipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvOrderList = null;
        target.mSwipeRefresh = null;

        this.target = null;
    }
}
