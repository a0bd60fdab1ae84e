/*
 * Binds HomeActivity's reminder layout and home list from the inflated view, and nulls them on
 * unbind so the activity keeps no view references afterwards.
 */
package www.pft.cc.smartterminal.modules.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HomeActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
        // quoted field name is used in that error message.
        target.llEnterNetReminder = Utils.findRequiredViewAsType(source, R.id.llEnterNetReminder, "field 'llEnterNetReminder'", LinearLayout.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.llEnterNetReminder = null;
        target.rvHome = null;
        this.target = null;
    }
}
