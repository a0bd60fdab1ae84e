/*
 * Connects the success dialog's tvConfirm field and its two click handlers to the views in the
 * source view, and disconnects them on unbind. tvConfirm goes to onConfirm and llClose goes to
 * onCancle, each through a debouncing listener. Both views are kept in fields so unbind can remove
 * their listeners. A second unbind throws.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalPickingupSuccessDialog_ViewBinding<T extends RentalPickingupSuccessDialog> implements Unbinder {
    protected T target;
    private View view2131231300;
    private View view2131232020;

    @UiThread
    public RentalPickingupSuccessDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // tvConfirm is both a field and a click target, so it is looked up once, cast to TextView
        // for the field, and then given its listener.
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onConfirm'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view2131232020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirm(v);
            }
        });
        // llClose is only a click target, so it is found without being cast or stored on the
        // dialog.
        view = Utils.findRequiredView(source, R.id.llClose, "method 'onCancle'");
        view2131231300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancle(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvConfirm = null;

        // Removing the listeners releases their references to the dialog before the field
        // references are dropped.
        view2131232020.setOnClickListener(null);
        view2131232020 = null;
        view2131231300.setOnClickListener(null);
        view2131231300 = null;

        this.target = null;
    }
}
