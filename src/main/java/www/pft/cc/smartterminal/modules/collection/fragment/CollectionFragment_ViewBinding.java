/*
 * Connects the six LinearLayout fields of CollectionFragment to views found by id in the source
 * view, and unbind sets them back to null. Each lookup is required and typed, so a view that is
 * absent or of another type fails at construction, with the quoted field name in the message.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class CollectionFragment_ViewBinding<T extends CollectionFragment> implements Unbinder {
    /**
     * Kept so unbind can reach the same fragment; it is null once unbind has run.
     */
    protected T target;

    @UiThread
    public CollectionFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.llXianjinLayout = Utils.findRequiredViewAsType(source, R.id.llXianjinLayout, "field 'llXianjinLayout'", LinearLayout.class);
        target.llWeixinLayout = Utils.findRequiredViewAsType(source, R.id.llWeixinLayout, "field 'llWeixinLayout'", LinearLayout.class);
        target.llZhifubaoLayout = Utils.findRequiredViewAsType(source, R.id.llZhifubaoLayout, "field 'llZhifubaoLayout'", LinearLayout.class);
        target.llOneCardLayout = Utils.findRequiredViewAsType(source, R.id.llOneCardLayout, "field 'llOneCardLayout'", LinearLayout.class);
        target.llUnionPay = Utils.findRequiredViewAsType(source, R.id.llUnionPay, "field 'llUnionPay'", LinearLayout.class);
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llXianjinLayout = null;
        target.llWeixinLayout = null;
        target.llZhifubaoLayout = null;
        target.llOneCardLayout = null;
        target.llUnionPay = null;
        target.llEdit = null;
        // Clearing target last lets the check above detect repeated unbinds.
        this.target = null;
    }
}
