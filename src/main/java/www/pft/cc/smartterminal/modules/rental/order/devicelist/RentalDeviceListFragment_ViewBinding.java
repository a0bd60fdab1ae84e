/*
 * Attaches the device list RecyclerView of a RentalDeviceListFragment by looking up the
 * recyclerView id in the fragment's view. It detaches the list on unbind, so the fragment stops
 * holding the old view.
 */
package www.pft.cc.smartterminal.modules.rental.order.devicelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Binds RentalDeviceListFragment's device list from the fragment's view.
 */
public class RentalDeviceListFragment_ViewBinding<T extends RentalDeviceListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RentalDeviceListFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        this.target = null;
    }
}
