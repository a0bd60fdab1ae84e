/*
 * Connects the dialog's fields to views in its layout. The constructor looks up five required
 * views by id, casts them into the dialog's fields, and attaches a debouncing click listener to
 * ivRefresh that calls onBtnRefresh(). unbind() reverses this once by nulling the fields and
 * detaching the listener. A second call throws, because target has already been cleared.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class FaceUploadPopupDialog_ViewBinding<T extends FaceUploadPopupDialog> implements Unbinder {
    protected T target;

    @UiThread
    public FaceUploadPopupDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // its view has another type.
        target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onBtnRefresh'");
        target.ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
        // The refresh view is kept here so that unbind() can still detach its listener after the
        // target's field is nulled.
        ivRefreshView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of
        // taps triggers one refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRefresh(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after target was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlItemList = null;
        target.rvItemList = null;
        target.tvTitle = null;
        target.ivClose = null;
        target.ivRefresh = null;
        ivRefreshView.setOnClickListener(null);
        ivRefreshView = null;

        this.target = null;
    }
    private View ivRefreshView;
}
