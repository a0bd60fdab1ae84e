/*
 * Binds and releases the popup's ButterKnife view fields. The constructor looks up the swipe
 * layout, the list and two image buttons by ID in the source view and assigns them to the target's
 * package-visible fields; unbind nulls those fields and drops the target.
 */
package www.pft.cc.smartterminal.modules.query.records;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class VerificationRecordPopupWindow_ViewBinding<T extends VerificationRecordPopupWindow> implements Unbinder {

    protected T target;

    @UiThread
    public VerificationRecordPopupWindow_ViewBinding(T target, View source) {

        this.target = target;

        // findRequiredViewAsType throws when an ID is missing from the layout or its view has
        // another type, naming the quoted field in the message.
        target.srlItemList = Utils.findRequiredViewAsType(source, R.id.srlItemList, "field 'srlItemList'", SwipeRefreshLayout.class);
        target.rvItemList = Utils.findRequiredViewAsType(source, R.id.rvItemList, "field 'rvItemList'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        target.srlItemList = null;
        target.rvItemList = null;
        target.ivClose = null;
        target.ivBack = null;

        this.target = null;
    }
}
