/*
 * Binds mScrollList, a LinearLayout with id scroll_list, from the root view and clears it on
 * unbind.
 */
package www.pft.cc.smartterminal.modules.verify.hand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Wires the fragment's list of hand-card orders by resource id.
 */
public class HandVerifyFragment_ViewBinding<T extends HandVerifyFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HandVerifyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing scroll_list, or a view of another type, makes the constructor throw.
        target.mScrollList = Utils.findRequiredViewAsType(source, R.id.scroll_list, "field 'mScrollList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once; the next call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mScrollList = null;

        this.target = null;
    }
}
